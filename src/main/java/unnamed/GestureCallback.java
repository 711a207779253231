package unnamed;

/**
 * Told how the gesture setting page (SettingGestureActivity) ended: left by its back key, or a new
 * gesture was set.
 */
public interface GestureCallback {
    void notifyBackClick();

    void notifySetGesture();
}
