/*
 * Logs the user out and wipes their session. logout tells LoginStateManager about the logout,
 * passing the top activity, then clears the session: it dispatches an empty "bindPushToken"
 * update, flags the user as logged out, removes cached account data and deletes WebView cookies.
 */
package com.ralrerel.hclogin;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ralrerel.hcfoundation.microservice.MicroService;
import com.ralrerel.hclogin.state.LoginStateManager;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import unnamed.ListenerRegistry2;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.ActivityStack;

public class HCLogoutMicroService implements MicroService {
    private static final String TAG = "HCLogoutMicroService";

    private Context context;

    @Override
    public void attachContext(Context context) {
        // Keeps the application context, not the caller's context.
        this.context = context.getApplicationContext();
    }

    @Override
    public void logout() {
        LoginStateManager.getInstance().onLogout(ActivityStack.getInstance().getTopActivity());
        clearSession();
    }

    private void clearSession() {
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("bindPushToken");
        DataCenter2.getInstance().setLoggedOut(true);
        clearAccountData();
        removeCookies();
    }

    private void clearAccountData() {
        CacheManager.getInstance().remove("account_info_data");
    }

    private void removeCookies() {
        try {
            // createInstance must run before CookieSyncManager.getInstance, which the pre-Lollipop
            // branch below uses.
            CookieSyncManager.createInstance(ActivityStack.getInstance().getTopActivity());
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
            // Below Lollipop the removal is persisted with CookieSyncManager.sync; from Lollipop
            // on, CookieManager.flush does it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
        } catch(Exception e) {
            // Cookie errors are logged and swallowed, so logout still completes when cookie
            // clearing fails.
            Logger.e(TAG, "removeCookies exception = " + e.getMessage());
        }
    }

    @Override
    public void release() {

    }
}
