/*
 * Routes error, failure and success results to callback objects, either posting them to the UI
 * thread or calling them directly. Each dispatch method checks the callback's type and its
 * needUIThreadCallback flag, and the posted Runnable calls the matching run method. The arguments
 * are captured as final locals, so a posted call uses the values given at dispatch time.
 */
package unnamed;

public final class CallbackDispatcher {
    /**
     * Private constructor, so no instances can be made outside this class; every member is static.
     */
    private CallbackDispatcher() {
    }

    /**
     * A null callback is ignored. Callbacks that are not AbstractCallbackHandler, or that ask for
     * the UI thread, are posted through UiThreadUtil. All others run at once on the calling thread.
     */
    public static <T extends ErrorCallback2> void dispatchError(final T callback, final String errorCode, final String errorDesc) {
        if (callback == null) {
            return;
        }
        // The cast only runs after the instanceof test has passed, because || stops early, so
        // callbacks of other types never reach it.
        if (!(callback instanceof AbstractCallbackHandler) || ((AbstractCallbackHandler) callback).needUIThreadCallback()) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallbackDispatcher.runErrorCallback(callback, errorCode, errorDesc);
                }
            });
        } else {
            callback.errorCallback(errorCode, errorDesc);
        }
    }

    /**
     * Uses the same routing as dispatchError: a null callback is ignored, other handler types or
     * UI-thread requests are posted, and the rest are called inline with title, description and
     * key.
     */
    public static <T extends FailureCallback> void dispatchFailure(final T callback, final String title, final String description, final String key) {
        if (callback == null) {
            return;
        }
        if (!(callback instanceof AbstractCallbackHandler) || ((AbstractCallbackHandler) callback).needUIThreadCallback()) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallbackDispatcher.runFailureCallback(callback, title, description, key);
                }
            });
        } else {
            callback.failureCallback(title, description, key);
        }
    }

    /**
     * Uses the same routing for a success result, so callers never pick the thread themselves.
     */
    public static <T extends StringCallback2> void dispatchSuccess(final T callback, final String result) {
        if (callback == null) {
            return;
        }
        if (!(callback instanceof AbstractCallbackHandler) || ((AbstractCallbackHandler) callback).needUIThreadCallback()) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallbackDispatcher.runSuccessCallback(callback, result);
                }
            });
        } else {
            callback.successCallback(result);
        }
    }

    /**
     * Called from the posted Runnable. The callback must be non-null, which the dispatch methods
     * have already checked.
     */
    public static void runErrorCallback(ErrorCallback2 callback, String errorCode, String errorDesc) {
        callback.errorCallback(errorCode, errorDesc);
    }

    public static void runFailureCallback(FailureCallback callback, String title, String description, String key) {
        callback.failureCallback(title, description, key);
    }

    public static void runSuccessCallback(StringCallback2 callback, String result) {
        callback.successCallback(result);
    }
}
