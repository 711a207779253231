/*
 * Creates account-picker AuthService instances and turns the sign-in result carried in an activity
 * result Intent into an AuthResult task. parseAuthResultFromIntent relies on
 * getSignInResultFromIntent, which reads a JSON string extra and parses it into a SignInResult,
 * returning null on missing or unparseable input.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;

public class HuaweiIdAuthManager {
    private static final String TAG = "HuaweiIdAuthManager";

    public static AuthService getAuthService(Activity activity) {
        return new AccountPickerAuthService(activity);
    }

    public static AuthService getAuthServiceWithOptions(
            Activity activity, HuaweiIdAuthParams authParams) {
        return new AccountPickerAuthService(activity, authParams);
    }

    public static SignInResult getSignInResultFromIntent(Intent data) {
        // A null intent or a missing extra returns null without an exception;
        // parseAuthResultFromIntent maps that null to a 404 error.
        if (data == null || !data.hasExtra("HUAWEIID_SIGNIN_RESULT")) {
            AccountPickerLog.i(TAG, "getSignInResultFromIntent null", true);
            return null;
        }
        final String jsonStr = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        AccountPickerLog.i(TAG, "getSignInResultFromIntent resultJson received", false);
        SignInResult result = null;
        try {
            result = new SignInResult().parse(jsonStr);
        } catch (JSONException e) {
            AccountPickerLog.e(TAG, "getSignInResultFromIntent JSONException", true);
        }
        return result;
    }

    public static Task<AuthResult> parseAuthResultFromIntent(Intent data) {
        // Each branch below sets either a result or an exception on the holder, never both, before
        // its task is returned.
        TaskHolder<AuthResult> holder = new TaskHolder<>();
        SignInResult result = getSignInResultFromIntent(data);
        if (result == null) {
            AccountPickerLog.i(TAG, "parseAuthResultFromIntent result null", true);
            ApiException2 exception = new ApiException2(404, "result null");
            holder.setException(exception);
        } else if (result.isSuccess()) {
            AuthResult authResult = result.getHuaweiId();
            // A success flag without an account object is treated as failure and reports the
            // result's own error.
            if (authResult == null) {
                AccountPickerLog.i(TAG, "parseAuthResultFromIntent fail", true);
                ApiException2 exception = result.getError();
                holder.setException(exception);
            } else {
                AccountPickerLog.i(TAG, "parseAuthResultFromIntent success", true);
                holder.setResult(authResult);
            }
        } else {
            AccountPickerLog.i(TAG, "parseAuthResultFromIntent fail", true);
            ApiException2 exception = result.getError();
            holder.setException(exception);
        }

        return holder.getTask();
    }
}
