package unnamed;

/**
 * Told when the "back to top" button of a list is clicked
 */
public interface ScrollTopClickListener {
    void scrollTopViewClick();
}
