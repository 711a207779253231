// Stand-in for the face liveness wrapper around the vendor liveness SDK (com.dravelin.ivs /
// com.megvii engines), which this build does not have: a detection cannot start here, so every
// request is answered as failed to initialise.
package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.garrador.core.model.HCDetectFailedEnum;

public final class GarraDorWrapper {
    private static final GarraDorWrapper INSTANCE = new GarraDorWrapper();

    private GarraDorWrapper() {
    }

    public static GarraDorWrapper getInstance() {
        return INSTANCE;
    }

    private GarraDorCallback callback;

    public void setup(Activity activity, String appId, String userId, GarraDorCallback callback) {
        this.callback = callback;
        callback.failed(null, null, HCDetectFailedEnum.ERROR_INIT, null);
    }

    /**
     * A detection started from a page: it cannot start either, and the last set-up caller hears so.
     */
    public void startNativeDetect(Activity activity) {
        if (callback != null) {
            callback.failed(null, null, HCDetectFailedEnum.ERROR_INIT, null);
        }
    }
}
