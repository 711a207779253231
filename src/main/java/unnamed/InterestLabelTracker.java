/*
 * Turns each interest label event into one EventReporter.report call with an empty first argument
 * and a fixed event name. The events are the settings click, the list exposure with either the
 * label count or a failure code, the remove dialog click, and the outcome of an add or remove.
 */
package unnamed;

/**
 * Sends the interest label events of InterestLabelLogTag and OnDeviceEventListener to the UBA
 * statistics through EventReporter.
 */
public class InterestLabelTracker implements InterestLabelLogTag, OnDeviceEventListener {
    @Override
    public void log() {
        EventReporter.getInstance().report("", "setting_InterestLabel", "click", "", null);
    }

    @Override
    public void reportLabelCount(int count) {
        // The count is sent as text, so 3 labels go out as "3".
        EventReporter.getInstance().report("", "InterestLabel_list", "expose", "", String.valueOf(count));
    }

    @Override
    public void reportError(String code) {
        // The code is prefixed by concatenation, so "404" is sent as "failure_404" and a null code
        // as "failure_null".
        EventReporter.getInstance().report("", "InterestLabel_list", "expose", "", "failure_" + code);
    }

    @Override
    public void onEvent(String label) {
        EventReporter.getInstance().report("", "InterestLabel_remove_dialog", "click", label, null);
    }

    @Override
    public void onReportSuccess(int type, String labelName) {
        // Only type 1 is reported as an add; any other value, including 0 or a negative one, is
        // reported as a remove.
        EventReporter.getInstance().report("", type == 1 ? "InterestLabel_add" : "InterestLabel_remove", "click",
            labelName, "success");
    }

    @Override
    public void onReportFailure(int type, String message) {
        EventReporter.getInstance().report("", type == 1 ? "InterestLabel_add" : "InterestLabel_remove", "click",
            message, "failure");
    }
}
