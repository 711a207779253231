package unnamed;

import android.webkit.CookieManager;

import com.ralrerel.hcmiddleware.log.Logger;

/**
 * The app's request config for the real-name SDK: puts the signed-in session (APP_SID) on the
 * cloud domain of the app server, as the app's own web pages get it.
 */
public class DefaultRequestConfig implements RequestConfig {

    @Override
    public void syncAuthCookie(boolean isForce, SyncResult callback) {
        String sessionId = UserDataCenter.getInstance().getRecentSessionId();
        if (StringUtils.isEmpty(sessionId)) {
            Logger.warn("DefaultRequestConfig", "syncAuthCookie | no session");
            callback.onResult(false);
            return;
        }
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        String domain = CloudConfig.getInstance().getHuaweiCloudDomain();
        cm.setCookie("https://" + domain,
                CookieConfig.getInstance().getCookieName() + "=" + sessionId + ";Domain=." + domain + ";Path=/");
        callback.onResult(true);
    }
}
