package unnamed;

/**
 * A callback with the single no-argument method scrollTopViewClick.
 */
public interface ScrollTopListener {

    void scrollTopViewClick();
}
