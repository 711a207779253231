package com.huawei.hwidauth.api;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;

import unnamed.AuthTask;
import unnamed.AuthTaskSource;
import com.ralrerel.hcmiddleware.log.Logger;

/**
 * HuaweiId Authentication Access Portal.
 */

public class HuaweiIdAuthManager {
    private static final String TAG = "HuaweiIdAuthManager";

    /**
     * Creates a HuaweiIdAuthService object that signs in with the given parameters.
     */
    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams parameters) {
        return new HuaweiIdAuthServiceImpl(activity, parameters);
    }

    /**
     * Obtain the account information of the current authorization.
     *
     * @return HuaweiIdAuthResult parsed from the intent, or null if the intent has no result or it cannot be parsed.
     */
    public static HuaweiIdAuthResult getSignInResultFromIntent(Intent data) {
        HuaweiIdAuthResult result = null;
        // A null intent and an intent without the result extra both fall through to a null result.
        if (data != null && data.hasExtra("HUAWEIID_SIGNIN_RESULT")) {
            String resultJson = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
            Logger.info(TAG, "getSignInResultFromIntent resultJson ==" + resultJson, false);
            try {
                // Malformed JSON is logged and also yields null, so callers cannot tell it from a
                // missing extra.
                result = new HuaweiIdAuthResult().fromJson(resultJson);
            } catch (JSONException e) {
                Logger.error(TAG, "getSignInResultFromIntent JSONException", true);
            }
        } else {
            Logger.info(TAG, "getSignInResultFromIntent null", true);
        }
        return result;
    }

    /**
     * Creates a HuaweiIdAuthService object without sign-in parameters.
     */
    public static HuaweiIdAuthService getService(Activity activity) {
        return new HuaweiIdAuthServiceImpl(activity);
    }

    /**
     * Obtain the account information of the current authorization.
     *
     * @return task holding the signed-in account, or failing with the error of the result.
     */
    public static AuthTask<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        AuthTaskSource<AuthHuaweiId> taskCompletionSource = new AuthTaskSource<>();
        HuaweiIdAuthResult authResult = getSignInResultFromIntent(data);
        // Null covers a null intent, a missing extra and unparsable JSON; all three fail the task
        // with code 404.
        if (authResult == null) {
            Logger.info(TAG, "parseAuthResultFromIntent result null", true);
            taskCompletionSource.setException(new ApiStatusResult(404, "result null"));
        } else if (authResult.isSuccess() && authResult.getHuaweiId() != null) {
            Logger.info(TAG, "parseAuthResultFromIntent success", true);
            taskCompletionSource.setResult(authResult.getHuaweiId());
        } else {
            Logger.info(TAG, "parseAuthResultFromIntent fail", true);
            // The task fails with whatever exception the result itself carries.
            taskCompletionSource.setException(authResult.getException());
        }
        return taskCompletionSource.getTask();
    }

}
