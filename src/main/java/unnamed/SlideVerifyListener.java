package unnamed;

/**
 * Told when the slide check that guards a new code request has ended.
 */
public interface SlideVerifyListener {
    void onVerifyPassed();
}
