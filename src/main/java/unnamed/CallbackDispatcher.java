package unnamed;

/**
 * Delivers results to callbacks, on the UI thread unless the callback opts out.
 */
public final class CallbackDispatcher {
    private CallbackDispatcher() {
    }

    /**
     * A null callback is ignored. Callbacks that are not AbstractCallbackHandler, or that ask for
     * the UI thread, are posted through UiThreadUtil. All others run at once on the calling thread.
     */
    public static <T extends ErrorCallback2> void dispatchError(final T t, final String str, final String str2) {
        if (t == null) {
            return;
        }
        if (!(t instanceof AbstractCallbackHandler) || ((AbstractCallbackHandler) t).needUIThreadCallback()) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallbackDispatcher.runErrorCallback(t, str, str2);
                }
            });
        } else {
            t.errorCallback(str, str2);
        }
    }

    /**
     * Uses the same null and thread rules as dispatchError.
     */
    public static <T extends FailureCallback> void dispatchFailure(final T t, final String str, final String str2, final String str3) {
        if (t == null) {
            return;
        }
        if (!(t instanceof AbstractCallbackHandler) || ((AbstractCallbackHandler) t).needUIThreadCallback()) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallbackDispatcher.runFailureCallback(t, str, str2, str3);
                }
            });
        } else {
            t.failureCallback(str, str2, str3);
        }
    }

    /**
     * Uses the same null and thread rules as dispatchError.
     */
    public static <T extends StringCallback2> void dispatchSuccess(final T t, final String str) {
        if (t == null) {
            return;
        }
        if (!(t instanceof AbstractCallbackHandler) || ((AbstractCallbackHandler) t).needUIThreadCallback()) {
            UiThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CallbackDispatcher.runSuccessCallback(t, str);
                }
            });
        } else {
            t.successCallback(str);
        }
    }

    public static void runErrorCallback(ErrorCallback2 errorCallback2, String str, String str2) {
        errorCallback2.errorCallback(str, str2);
    }

    public static void runFailureCallback(FailureCallback failureCallback, String str, String str2, String str3) {
        failureCallback.failureCallback(str, str2, str3);
    }

    public static void runSuccessCallback(StringCallback2 stringCallback2, String str) {
        stringCallback2.successCallback(str);
    }
}
