package unnamed;

/**
 * The clear button of a search box was tapped.
 */
public interface ClearListener {
    void onClear();
}
