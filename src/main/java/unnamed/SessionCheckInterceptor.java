package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;

/**
 * Checks the login kept from the last run before the home page opens. A stored session counts
 * only together with the user info saved at login; a session without it (a login cut off before
 * the user info was stored) is cleared, so the app opens logged out instead of half logged in.
 */
public class SessionCheckInterceptor implements PageInterceptor {
    private static final String TAG = "SessionCheckInterceptor";

    private final Activity launcher;

    public SessionCheckInterceptor(Activity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void intercept(InterceptorContext context) {
        if (UserDataCenter.getInstance().isLoggedIn() && UserDataCenter.getInstance().loadUserInfo() == null) {
            HCLog.i(TAG, "session without user info, clear login");
            UserDataCenter.getInstance().resetUserData(false);
        }
        // The launcher may have been closed meanwhile (the home page cache event); then there is
        // nothing left to open the home page from.
        if (ActivityUtils2.isActivityAlive(launcher)) {
            context.proceed();
        }
    }
}
