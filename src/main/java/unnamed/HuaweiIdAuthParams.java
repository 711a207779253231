/*
 * Holds the settings for opening WebViewActivity and turns them into its Intent. getSignInIntent2
 * reports an entry event, then calls checkParams, which validates the activity, redirectUri and
 * grsAppName. For type 1 checkParams requires cpLoginUrl; for any other type it reads appId from
 * the activity. On success checkParams also sets op, so the extras are only complete after that
 * check has passed. Invalid input yields null, and exceptions while filling extras are reported
 * with code 404.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.huawei.hms.utils.Util;
import com.huawei.hwidauth.datatype.DeviceInfo;
import com.huawei.hwidauth.ui.WebViewActivity;

public class HuaweiIdAuthParams {
    public String appId;
    public String cpLoginUrl;
    public String deviceInfoParam;
    public String extendsParam;
    public String grsAppName;
    public String op;
    public String redirectUri;
    public String scopes;
    public int type;

    public HuaweiIdAuthParams() {
    }

    /**
     * Arguments map in order to scopes, redirectUri, extendsParam, type, cpLoginUrl,
     * deviceInfoParam and grsAppName; appId and op are left for checkParams to fill.
     */
    public HuaweiIdAuthParams(String str, String str2, String str3, int i, String str4, String str5, String str6) {
        this.scopes = str;
        this.redirectUri = str2;
        this.extendsParam = str3;
        this.type = i;
        this.cpLoginUrl = str4;
        this.deviceInfoParam = str5;
        this.grsAppName = str6;
    }

    public Intent getSignInIntent2(Activity activity) {
        AccountPickerLog.info("HuaweiIdAuthParams", "getWebViewActivity start.", true);
        // One transaction id links the entry report to any error report from the same call.
        String transactionId = AuthAnalytics.newTransactionId();
        AuthAnalytics.report(activity, 907115001, 0, "getSignInIntent", transactionId, "accountPickerH5.signIn_v3", "api_entry");
        // Must run before the extras are filled, since it sets op and, for types other than 1,
        // appId.
        if (!checkParams(activity)) {
            return null;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        try {
            intent.putExtra("key_redirecturi", this.redirectUri);
            intent.putExtra("key_app_id", this.appId);
            intent.putExtra("key_scopes", this.scopes);
            intent.putExtra("key_oper", this.op);
            intent.putExtra("key_cp_login_url", this.cpLoginUrl);
            // The value from DeviceInfo.a for this activity and deviceInfoParam is stored as a
            // Parcelable extra; an exception here is caught by the handlers below.
            intent.putExtra("key_device_info", (Parcelable) DeviceInfo.a(activity, this.deviceInfoParam));
            intent.putExtra("key_extends_param", this.extendsParam);
            intent.putExtra("grs_app_name", this.grsAppName);
            return intent;
        } catch (IllegalArgumentException e) {
            AccountPickerLog.error("HuaweiIdAuthParams", "IllegalArgumentException", true);
            AuthAnalytics.report(activity, 907115001, 404, "IllegalArgumentException" + e.getMessage(), transactionId, "accountPickerH5.signIn_v3", "api_ret");
            // The partly filled intent is still handed back in this case
            return intent;
        } catch (RuntimeException e) {
            AccountPickerLog.error("HuaweiIdAuthParams", "RuntimeException", true);
            AuthAnalytics.report(activity, 907115001, 404, "RuntimeException" + e.getMessage(), transactionId, "accountPickerH5.signIn_v3", "api_ret");
            return null;
        } catch (Exception e) {
            AccountPickerLog.error("HuaweiIdAuthParams", "Exception", true);
            AuthAnalytics.report(activity, 907115001, 404, "Exception" + e.getMessage(), transactionId, "accountPickerH5.signIn_v3", "api_ret");
            return null;
        }
    }

    /**
     * Checks run in order and stop at the first failure, whose message is logged before false is
     * returned. Example: type 1 with a non-empty cpLoginUrl passes without reading appId. Any
     * other type, including 0, needs a non-empty value from Util.getAppId.
     */
    public final boolean checkParams(Activity activity) {
        String str;
        if (activity == null || activity.isFinishing()) {
            str = "getWebViewActivity Activity status invalid";
        } else if (TextUtils.isEmpty(this.redirectUri)) {
            str = "getWebViewActivity redirectUri is null";
        } else if (TextUtils.isEmpty(this.grsAppName)) {
            str = "getWebViewActivity grsAppName is empty";
        } else {
            int i = this.type;
            if (i == 1) {
                if (!TextUtils.isEmpty(this.cpLoginUrl)) {
                    this.op = "from_other_app_signin";
                    return true;
                }
                str = "getWebViewActivity url is null";
            } else {
                // appId is overwritten even when the lookup is empty, so a failed check leaves it
                // empty or null.
                String appId = Util.getAppId(activity);
                this.appId = appId;
                if (!TextUtils.isEmpty(appId)) {
                    this.op = "from_v3_signin";
                    return true;
                }
                str = "getWebViewActivity app id error";
            }
        }
        AccountPickerLog.error("HuaweiIdAuthParams", str, true);
        return false;
    }
}
