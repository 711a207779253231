package unnamed;

import com.lormenia.portalapp.network.service.HCRemoteContext;

/**
 * Sends the two login calls, the sign-in (/auth/app, biz code login) and the user-info call
 * (/auth/userinfo/get), through the app's request manager.
 */
public final class LoginHttpClient {
    private LoginHttpClient() {
    }

    public static void requestLogin(HCRemoteContext remoteContext, AbstractCallbackHandler callback) {
        RestRequestManager.getInstance().request(remoteContext, callback);
    }

    public static void requestLoginContinue(HCRemoteContext remoteContext, AbstractCallbackHandler callback) {
        RestRequestManager.getInstance().request(remoteContext, callback);
    }
}
