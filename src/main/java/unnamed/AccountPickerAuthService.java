/*
 * Provides sign-in and sign-out for an account picker. Sign-in is delegated to a separate params
 * object, which builds the intent from the stored activity. Sign-out clears the WebView cookie
 * store and the stored site ID, and reports each stage to analytics under one trace ID. Every
 * outcome is returned as a task that buildSignOutResult has already completed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;

public class AccountPickerAuthService extends HuaweiIdAuthParams implements AuthService {
    public Activity activity;
    /**
     * Optional: only the two-argument constructor sets it, and getSignInIntent reads it.
     */
    public HuaweiIdAuthParams signInFallback;

    public AccountPickerAuthService(Activity activity) {
        this.activity = activity;
    }

    public AccountPickerAuthService(Activity activity, HuaweiIdAuthParams signInFallback) {
        this.activity = activity;
        this.signInFallback = signInFallback;
    }

    /**
     * Both outcomes complete the task exceptionally with an ApiException2 (code 200 on success,
     * 404 on failure), so callers tell them apart by the code in the exception.
     */
    public static Task<Void> buildSignOutResult(boolean success) {
        TaskHolder taskHolder = new TaskHolder<>();
        if (success) {
            taskHolder.setException(new ApiException2(200, "Sign Out Success"));
        } else {
            taskHolder.setException(new ApiException2(404, "Sign Out Fail"));
        }

        return taskHolder.getTask();
    }

    @Override
    public Intent getSignInIntent() {
        AccountPickerLog.i("HuaweiIdAuthServiceImpl", "getSignInIntent", true);
        return signInFallback.getSignInIntent2(activity);
    }

    @Override
    public Task<Void> signOut() {
        String traceId = AuthAnalytics.getTraceId();
        AccountPickerLog.i("HuaweiIdAuthServiceImpl", "signOut.", true);

        AuthAnalytics.report(activity, 907115002, 0, "enter signOut",
                traceId, "accountPickerH5.signOut_v3", "api_entry");

        // Returning here keeps the cookie and preference steps from running against a null or
        // finishing activity. This early return also skips the generic failure report at the end.
        if (activity == null || activity.isFinishing()) {
            AccountPickerLog.e("HuaweiIdAuthServiceImpl", "mActivity is null.", true);
            return buildSignOutResult(false);
        }
        try {
            CookieManager mCookieManager = CookieManager.getInstance();
            mCookieManager.setAcceptCookie(true);
            mCookieManager.removeSessionCookie();
            mCookieManager.removeAllCookie();
            SharedPreferencesHelper.getInstance(activity).remove("siteID");
            AuthAnalytics.report(activity, 907115002, 200,
                    "Sign Out Success", traceId, "accountPickerH5.signOut_v3", "api_ret");
            return buildSignOutResult(true);
        } catch (RuntimeException e) {
            AccountPickerLog.e("HuaweiIdAuthServiceImpl", "RuntimeException", true);
            AuthAnalytics.report(activity, 907115002, 404,
                    "RuntimeException:" + e.getMessage(), traceId,
                    "accountPickerH5.signOut_v3", "api_ret");
        } catch (Exception e) {
            AccountPickerLog.e("HuaweiIdAuthServiceImpl", "Exception", true);
            AuthAnalytics.report(activity, 907115002, 404,
                    "Exception:" + e.getMessage(), traceId, "accountPickerH5.signOut_v3",
                    "api_ret");
        }
        AuthAnalytics.report(activity, 907115002, 404, "Sign Out Fail",
                traceId, "accountPickerH5.signOut_v3", "api_ret");
        return buildSignOutResult(false);
    }
}
