package unnamed;

/**
 * Told how the gesture check page (CheckGestureActivity) ended: verified, or left without.
 */
public interface PushServiceHandle {
    void onVerifySuccess();

    void onVerifyCancel();
}
