package unnamed;

import com.lormenia.portalapp.log.HCLog;

/**
 * State of the face check a scan micro app hands off: started, its result, or the error that kept
 * it from starting (900001: the scanned code carried no data).
 */
public final class VerifyStateManager {
    private boolean verifying;
    private Boolean identifyResult;
    private int errorCode;

    private VerifyStateManager() {
    }

    public static VerifyStateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void startVerifying() {
        HCLog.i("VerifyStateManager", "start verifying");
        verifying = true;
        identifyResult = null;
        errorCode = 0;
    }

    public void setIdentifyResult(boolean success) {
        HCLog.i("VerifyStateManager", "identify result: " + success);
        verifying = false;
        identifyResult = success;
    }

    public void reportError(int code) {
        HCLog.w("VerifyStateManager", "verify error: " + code);
        verifying = false;
        errorCode = code;
    }

    private static final class InstanceHolder {
        private static final VerifyStateManager INSTANCE = new VerifyStateManager();
    }
}
