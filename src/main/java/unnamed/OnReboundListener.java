package unnamed;

/**
 * Told when the user pulls a rebound view (HCReboundView) past its end and lets go.
 */
public interface OnReboundListener {
    void onRebound();
}
