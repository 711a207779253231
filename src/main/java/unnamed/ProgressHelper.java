package unnamed;

import android.app.Activity;

import com.ralrerel.hcmobileframework.activity.HCActivity;

/**
 * The loading shown on the current page while an app is being opened.
 */
public class ProgressHelper {
    /**
     * The stages of the action that the loading now covers; reset(), onFailed() and onFinished()
     * report onReset, onFailure and onComplete to them.
     */
    private static ActionCallbacks pending;

    /**
     * Shows the loading on the current page while an action runs.
     */
    public static void execute(ActionCallbacks callbacks) {
        pending = callbacks;
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof HCActivity) {
            ((HCActivity) activity).showLoadingView();
        }
    }

    /**
     * The action is over: the loading goes and its callbacks are dropped.
     */
    public static void dismiss() {
        pending = null;
        reset();
    }

    /**
     * The action failed: onFailure goes to its callbacks, then the loading goes.
     */
    public static void onFailed() {
        ActionCallbacks callbacks = pending;
        pending = null;
        if (callbacks != null) {
            callbacks.onFailure();
        }
        reset();
    }

    /**
     * The action is done: onComplete goes to its callbacks, then the loading goes.
     */
    public static void onFinished() {
        ActionCallbacks callbacks = pending;
        pending = null;
        if (callbacks != null) {
            callbacks.onComplete();
        }
        reset();
    }

    /**
     * The check was called off: the same as reset().
     */
    public static void cancelProgress() {
        reset();
    }

    /**
     * The page hides its loading: the same as reset().
     */
    public static void hideProgress() {
        reset();
    }

    /**
     * The same as dismiss().
     */
    public static void dismissProgress() {
        dismiss();
    }

    /**
     * Takes the loading off the current page; pages that are not HCActivity show none.
     */
    public static void reset() {
        ActionCallbacks callbacks = pending;
        pending = null;
        if (callbacks != null) {
            callbacks.onReset();
        }
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity instanceof HCActivity) {
            ((HCActivity) activity).hideLoadingView();
        }
    }
}
