package unnamed;

import android.app.Activity;

import com.ralrerel.hcmobileframework.activity.HCActivity;

/**
 * The loading shown on the current page while an app is being opened.
 */
public class ProgressHelper {

    /**
     * Takes the loading off the current page; pages that are not HCActivity show none.
     */
    public static void reset() {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof HCActivity) {
            ((HCActivity) activity).hideLoadingView();
        }
    }
}
