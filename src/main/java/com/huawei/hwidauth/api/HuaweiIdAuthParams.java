/*
 * Holds the parameters for a HUAWEI ID sign-in and turns them into an intent that opens
 * WebViewActivity. getWebViewActivity reports an entry event, then calls checkParams, which
 * validates the fields and fills in appId and operation according to loginMode. It then copies the
 * fields into intent extras. A null return means either the checks failed or filling the extras
 * threw, and the catch blocks report that second case with code 404.
 */
package com.huawei.hwidauth.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huawei.hms.utils.Util;
import com.huawei.hwidauth.datatype.DeviceInfo;
import com.huawei.hwidauth.ui.WebViewActivity;

import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.ReportUtil;

/**
 * Huawei Account Authorization Parameters
 */

public class HuaweiIdAuthParams {

    private static final String TAG = "HuaweiIdAuthParams";

    /**
     * Scope string as built by HuaweiIdAuthParamsHelper.setScopes: each scope is followed by a
     * space, so a non-empty value ends with a trailing space.
     */
    public String scopes;

    public String redirectUri;

    // Caller-defined string, passed on unchanged to the sign-in page.
    public String extendsParam;

    public String deviceInfo;

    // SDK login mode. The value 1 signs in through the CP login page at cpLoginUrl.
    public int loginMode = 0;

    public String cpLoginUrl;

    /**
     * Not set by either constructor; checkParams writes it on success.
     */
    public String operation;

    /**
     * Filled only by checkParams when loginMode is not 1; in mode 1 it keeps its prior value, null
     * by default.
     */
    public String appId;

    public String grsAppName;

    public HuaweiIdAuthParams(String scopes,
                               String redirectUri,
                               String extendsParam,
                               int loginMode,
                               String cpLoginUrl,
                               String deviceInfo,
                               String grsAppName) {
        this.scopes = scopes;
        this.redirectUri = redirectUri;
        this.extendsParam = extendsParam;
        this.loginMode = loginMode;
        this.cpLoginUrl = cpLoginUrl;
        this.deviceInfo = deviceInfo;
        this.grsAppName = grsAppName;
    }

    /**
     * Leaves every field at its default, loginMode 0, so checkParams then fails on the empty
     * redirectUri unless the fields are assigned directly.
     */
    public HuaweiIdAuthParams() {

    }

    public Intent getWebViewActivity(Activity activity) {
        Logger.info(TAG, "getWebViewActivity start.", true);
        // One trace id is shared by the entry report and any failure report, so both events of a
        // call can be matched.
        String traceId = ReportUtil.createTraceId();
        ReportUtil.report(activity, 907115001, 0, "getSignInIntent", traceId, "accountPickerH5.signIn_v3", "api_entry");
        // Must run before the extras are filled, because it sets appId and operation, which are
        // read below.
        if (!checkParams(activity)) {
            return null;
        }

        Intent intent = new Intent(activity, WebViewActivity.class);
        try {
            intent.putExtra("key_redirecturi", redirectUri);
            intent.putExtra("key_app_id", appId);
            intent.putExtra("key_scopes", scopes);
            intent.putExtra("key_oper", operation);
            intent.putExtra("key_cp_login_url", cpLoginUrl);
            intent.putExtra("key_device_info", (Parcelable) DeviceInfo.k(activity, deviceInfo));
            intent.putExtra("key_extends_param", extendsParam);
            intent.putExtra("grs_app_name", grsAppName);
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "IllegalArgumentException", true);
            ReportUtil.report(activity, 907115001, 404, "IllegalArgumentException" + e.getMessage(), traceId, "accountPickerH5.signIn_v3", "api_ret");
            return null;
        } catch (RuntimeException localRuntimeException) {
            Logger.error(TAG, "RuntimeException", true);
            ReportUtil.report(activity, 907115001, 404, "RuntimeException" + localRuntimeException.getMessage(), traceId, "accountPickerH5.signIn_v3", "api_ret");
            return null;
        } catch (Exception e) {
            Logger.error(TAG, "Exception", true);
            ReportUtil.report(activity, 907115001, 404, "Exception" + e.getMessage(), traceId, "accountPickerH5.signIn_v3", "api_ret");
            return null;
        }
        return intent;
    }

    // Validates the parameters and fills in appId and operation for the chosen login mode.
    public final boolean checkParams(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            Logger.error(TAG, "getWebViewActivity Activity status invalid", true);
            return false;
        }
        if (TextUtils.isEmpty(redirectUri)) {
            Logger.error(TAG, "getWebViewActivity redirectUri is null", true);
            return false;
        }
        if (TextUtils.isEmpty(grsAppName)) {
            Logger.error(TAG, "getWebViewActivity grsAppName is empty", true);
            return false;
        }
        // Example: with loginMode 1 and a non-empty cpLoginUrl, operation becomes
        // "from_other_app_signin" and no app id is looked up. Any other value, including the
        // default 0, takes the app-id branch.
        if (loginMode == 1) {
            if (TextUtils.isEmpty(cpLoginUrl)) {
                Logger.error(TAG, "getWebViewActivity url is null", true);
                return false;
            }
            operation = "from_other_app_signin";
        } else {
            // The assignment stores the looked-up id in appId before it is tested, so appId is
            // overwritten even when the check then fails.
            if (TextUtils.isEmpty(appId = Util.getAppId(activity))) {
                Logger.error(TAG, "getWebViewActivity app id error", true);
                return false;
            }
            operation = "from_v3_signin";
        }
        return true;
    }
}
