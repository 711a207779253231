// Stand-in for the vendor account-picker SDK's entry point (HMS account kit, no served package;
// its copies in src, HuaweiIdAuthManager, are left-out vendor internals).
// The picker is a plain screen (AccountPickerActivity) that sends the account and password to the
// sign-in service stand-in and hands back the authorization code it answers with.
package unnamed;

import com.huawei.hwidauth.AccountPickerActivity;
import com.huawei.hwidauth.SignInParams;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.common.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public final class HuaweiIdAuthHelper {
    private HuaweiIdAuthHelper() {
    }

    public static AuthService getAuthService(Activity activity) {
        return new AuthService(activity, null);
    }

    public static AuthService getAuthServiceWithOptions(Activity activity, SignInParams authParams) {
        return new AuthService(activity, authParams);
    }

    /**
     * The picker's answer: the signed-in account's code, or the status it ended with. No answer at
     * all fails with 404.
     */
    public static Task<AuthResult> parseAuthResultFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(AccountPickerActivity.EXTRA_RESULT);
        if (json == null) {
            return Task.failure(new ApiException(404, "result null"));
        }
        try {
            JSONObject result = new JSONObject(json);
            JSONObject status = result.getJSONObject("status");
            int statusCode = status.getInt("statusCode");
            JSONObject account = result.optJSONObject("huaweiId");
            if (statusCode != 0 || account == null) {
                return Task.failure(new ApiException(statusCode, status.optString("statusMessage")));
            }
            return Task.success(AuthResult.parse(account));
        } catch (JSONException e) {
            return Task.failure(new ApiException(404, "result null"));
        }
    }
}
