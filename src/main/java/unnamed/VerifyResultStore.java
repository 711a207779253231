package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;

/**
 * The appeal (account request) verification started from a scanned code: the liveness run with
 * the appeal's own upload page, and its result handed back to the caller once a result page
 * closes.
 */
public final class VerifyResultStore {
    private BooleanCallback resultCallback;

    private VerifyResultStore() {
    }

    public static VerifyResultStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void initConfig(GarraDorRequest config) {
        if (config == null) {
            HCLog.i("VerifyResultStore", "initConfig sdkConfig is null");
            return;
        }
        GarraDorManager4.getInstance().initConfig(config);
    }

    public void startVerify(Activity activity, BooleanCallback callback) {
        if (activity == null) {
            HCLog.i("VerifyResultStore", "startVerify activity is null");
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        resultCallback = callback;
        GarraDorManager4.getInstance().startGarraDor(activity, new AppealVerifyRoute());
    }

    public void setVerifyPassed(boolean passed) {
        if (resultCallback == null) {
            HCLog.i("VerifyResultStore", "setVerifyPassed resultCallback is null");
            return;
        }
        resultCallback.onResult(passed);
    }

    private static final class InstanceHolder {
        private static final VerifyResultStore INSTANCE = new VerifyResultStore();
    }
}
