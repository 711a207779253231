/*
 * Implements the sign-in service on top of a stored Activity and a separate HuaweiIdAuthParams.
 * getSignInIntent hands that activity to the params object's getWebViewActivity. signOut clears
 * the WebView cookie store and reports an entry event and a result event under one trace id. It
 * returns a task built by buildSignOutResult.
 */
package com.huawei.hwidauth.api;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;

import unnamed.AuthTask;
import unnamed.AuthTaskSource;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.ReportUtil;

/**
 * HMS authentication service implementation class.
 */
public class HuaweiIdAuthServiceImpl extends HuaweiIdAuthParams implements HuaweiIdAuthService {
    private static final String TAG = "HuaweiIdAuthServiceImpl";
    public Activity activity;

    public HuaweiIdAuthParams params;

    public HuaweiIdAuthServiceImpl(Activity activity) {
        this.activity = activity;
    }

    public HuaweiIdAuthServiceImpl(Activity activity, HuaweiIdAuthParams params) {
        this.activity = activity;
        this.params = params;
    }

    /**
     * obtain the Huawei account authorization page intent.
     */
    @Override
    public Intent getSignInIntent() {
        Logger.info(TAG, "getSignInIntent", true);
        return params.getWebViewActivity(activity);
    }

    /**
     * Sign out the current user and allow the user to select an account again.
     *
     * @return Task carrying the sign-out status, 200 on success and 404 on failure.
     */
    @Override
    public AuthTask<Void> signOut() {
        final String traceId = ReportUtil.createTraceId();
        Logger.info(TAG, "signOut.", true);
        ReportUtil.report(activity, 907115002, 0, "enter signOut", traceId, "accountPickerH5.signOut_v3", "api_entry");
        // A missing or finishing activity returns failure before any cookie is touched, and only
        // the entry event is reported.
        if (activity == null || activity.isFinishing()) {
            Logger.error(TAG, "mActivity is null.", true);
            return buildSignOutResult(false);
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // Cookies are enabled before both session and persistent cookies are removed.
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            ReportUtil.report(activity, 907115002, 200, "Sign Out Success", traceId, "accountPickerH5.signOut_v3", "api_ret");
            return buildSignOutResult(true);
        } catch (RuntimeException e) {
            Logger.error(TAG, "RuntimeException", true);
            ReportUtil.report(activity, 907115002, 404, "RuntimeException:" + e.getMessage(), traceId, "accountPickerH5.signOut_v3", "api_ret");
        } catch (Exception e) {
            Logger.error(TAG, "Exception", true);
            ReportUtil.report(activity, 907115002, 404, "Exception:" + e.getMessage(), traceId, "accountPickerH5.signOut_v3", "api_ret");
        }
        // Reached only after a caught exception, so a failed sign-out reports twice: first the
        // exception detail, then this generic failure.
        ReportUtil.report(activity, 907115002, 404, "Sign Out Fail", traceId, "accountPickerH5.signOut_v3", "api_ret");
        return buildSignOutResult(false);
    }

    /**
     * Both outcomes complete the task through setException with an ApiStatusResult, code 200 for
     * success and 404 for failure. Callers therefore read the code to tell them apart.
     */
    public static AuthTask<Void> buildSignOutResult(boolean isSuccess) {
        AuthTaskSource<Void> tcs = new AuthTaskSource<>();
        if (isSuccess) {
            tcs.setException(new ApiStatusResult(200, "Sign Out Success"));
        } else {
            tcs.setException(new ApiStatusResult(404, "Sign Out Fail"));
        }
        return tcs.getTask();
    }

}
