package unnamed;

/**
 * Reports the user's actions on interest labels: the buttons of the remove dialog, and the
 * outcome of adding (type 1) or removing (type 0) a label.
 */
public interface OnDeviceEventListener {
    /**
     * A button of the remove dialog was tapped; label is its text.
     */
    void onEvent(String label);

    void onReportSuccess(int type, String labelName);

    void onReportFailure(int type, String message);
}
