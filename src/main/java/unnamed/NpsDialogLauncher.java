package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.nps.model.NpsDataModel;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

/**
 * Shows an NPS survey dialog over the activity, with the app's channel, version, session and
 * device data (as the web container's evaluation menu passes them).
 */
public final class NpsDialogLauncher {
    private NpsDialogLauncher() {
    }

    public static void show(Activity activity, NpsDataModel npsData) {
        boolean isDebug = BuildUtil.isOverseas() || BuildUtil.isDebug() || BuildUtil.isTest();
        NpsListener npsListener = new NpsListener(BuildUtil.getChannel(), isDebug, BuildUtil.getVersion(),
                CookieConfig.getInstance().getCookieName(), SessionState.getInstance().getToken() + "/v2/rest/cbc/cbcappserver");
        NpsCallback npsCallback = new NpsCallback(HCDeviceUtils.getDeviceId(activity), HCDeviceUtils.getImei(activity),
                UserDataCenter.getInstance().getRecentLoginUserId(), UserDataCenter.getInstance().getRecentSessionId());
        NpsManager.show(activity, npsData, npsListener, npsCallback, null);
    }
}
