/*
 * Starts Huawei ID sign-in from an almost invisible 1x1-pixel window and routes the result it gets
 * back. onCreate calls startHuaweiSignIn, which signs out, builds the sign-in intent, begins the
 * SignInSession and launches the intent with request code 17. onActivityResult either opens the
 * IAM or account login screen, or parses the returned auth task. A successful task becomes a
 * ticket- or code-type LoginRequest for IAMHwIdLoginProcessActivity. A failed one goes to
 * handleStatusCode, where status 6 reads the stored refresh token to pick a screen. The session
 * begun before launch is released in onDestroy.
 */
package com.ralrerel.hclogin.iamlogin;

import android.content.Intent;
import unnamed.ListenerRegistry2;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.huawei.hms.common.ApiException;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclogin.iamlogin.hwid.IAMHwIdLoginProcessActivity;
import com.ralrerel.hclogin.iamlogin.hwid.NativeAccountLoginActivity;
import com.ralrerel.hclogin.iamlogin.hwid.NativeIAMLoginActivity;
import com.ralrerel.hclogin.iamlogin.modle.LoginRequest;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import unnamed.ActivityStack;
import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.AppLogReporter;
import unnamed.AuthConfig;
import unnamed.AuthResult;
import unnamed.CloudConfig;
import unnamed.HuaweiIdAuthHelper;
import unnamed.HuaweiIdAuthParamsBuilder;
import unnamed.LoginHelper;
import unnamed.SafeProtectManager;
import unnamed.SignInSession;
import unnamed.StatusCodeHandler;
import unnamed.StringUtils;
import unnamed.Task;
import unnamed.TokenStore;

public class HWIDLoginEntryActivity extends HCActivity implements StatusCodeHandler {

    private static final String TAG = "HWIDLoginEntryActivity";

    /**
     * Status that makes handleStatusCode check the refresh token; as the string "6" it is also the
     * one code onAuthFailed does not report.
     */
    private static final int NEED_GOTO_LOGIN = 6;

    /**
     * Request code for the sign-in screen; onActivityResult handles only this code and finishes on
     * any other.
     */
    private static final int SLIDE_TO_LOGIN_PAGE = 17;

    /**
     * Shares the value 8 with PASSWORD_LOGIN, so only the retValue extra tells the IAM and account
     * branches apart.
     */
    private static final int IAM_LOGIN = 8; //跳转到IAM账户登录界面

    private static final int PASSWORD_LOGIN = 8;

    private static final String TYPE_IAM_LOGIN = "iam_login";

    private static final String TYPE_PASSWORD_LOGIN = "account_login";

    public final void onAuthFailed(Task<AuthResult> authResultTask) {
        HCLog.i(TAG, "auth failed.");
        // Listeners under "syncAuth" get an empty update first, on every failure path.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("syncAuth");
        // The cast expects an ApiException; any other exception type throws here and is caught by
        // onActivityResult's handler.
        ApiException signInResult = (ApiException) authResultTask.getException();
        String errCode = "";
        String errMsg = "";
        if (signInResult != null) {
            errCode = String.valueOf(signInResult.getStatusCode());
            errMsg = signInResult.getStatusMessage();
            HCLog.e(TAG, "SignIn statusCode = " + errCode + " &statusMessage = " + signInResult.getStatusMessage());
            handleStatusCode(signInResult.getStatusCode());
        } else {
            // With no exception there is no status code, so errCode stays empty and the failure is
            // still reported below.
            finish();
        }
        // Example: status 6 gives "6" and skips the report; any other status, or an empty code
        // from a missing exception, is reported.
        if (!String.valueOf(NEED_GOTO_LOGIN).equals(errCode)) {
            AppLogReporter.report("HWCAppLogin.0001",
                    "login sdk init failed, errorCode is " + errCode + ", errorMessage is " + errMsg);
        }
    }

    public final void onAuthSuccess(Task<AuthResult> authResultTask) {
        HCLog.i(TAG, "auth success.");
        AuthResult signInHuaweiId = authResultTask.getResult();
        if (signInHuaweiId != null) {
            startProcessLogin(signInHuaweiId);
        }
        // Runs whether or not a result was present, so a null result closes the entry without
        // starting the login process.
        finish();
    }

    /**
     * A present ticket wins; otherwise the request is a code-type login carrying the code, risks
     * and state.
     */
    public final void startProcessLogin(AuthResult authResult) {
        LoginRequest idLoginModel = new LoginRequest();
        if (authResult.isTicketPresent()) {
            idLoginModel.setLoginType("ticket");
            idLoginModel.setTicket(authResult.getTicket());
        } else {
            idLoginModel.setLoginType("code");
            idLoginModel.setCode(authResult.getCode());
            idLoginModel.setRisks(authResult.getRisks());
            idLoginModel.setState(authResult.getState());
        }
        IAMHwIdLoginProcessActivity.start(this, idLoginModel);
    }

    /**
     * Only status 6 looks further, letting the refresh token's value pick the next screen; every
     * other code just closes the entry.
     */
    public final void handleStatusCode(int statusCode) {
        switch (statusCode) {
            case NEED_GOTO_LOGIN:
                // While an app-lock verify page is up, the entry just closes without reading the
                // refresh token.
                if (SafeProtectManager.getInstance().isVerifyPageStarted()) {
                    finish();
                    return;
                }
                // Only the resetToHomepage branch and the fallback call finish here; the homepage
                // and clearTop branches do not.
                String refreshToken = TokenStore.getInstance().getRefreshToken();
                if ("serviceContractFromGalaxy".equals(refreshToken)) {

                    HCApplicationCenter.getInstance().openPageById("homepage");

                } else if ("resetToHomepage".equals(refreshToken)) {

                    ActivityUtils2.startMainActivity(this);

                    finish();

                } else if ("clearTop".equals(refreshToken)) {

                    ActivityStack.getInstance().clearTop();

                } else {
                    finish();
                }
                break;

            default:
                finish();
                break;
        }
    }

    public final void openIamLogin() {
        startActivity(new Intent(HWIDLoginEntryActivity.this, NativeIAMLoginActivity.class));
        ActivityUtils.applyExitAnimation(this);
        finish();
    }

    public final void openAccountLogin() {
        startActivity(new Intent(HWIDLoginEntryActivity.this, NativeAccountLoginActivity.class));
        ActivityUtils.applyExitAnimation(this);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HCLog.i(TAG, "onActivityResult requestCode = "
                + requestCode + " &resultCode = " + resultCode);
        try {
            switch (requestCode) {
                case SLIDE_TO_LOGIN_PAGE:
                    // data must be non-null and carry the matching retValue; otherwise, including
                    // when data is null, the intent is parsed as a sign-in result.
                    if (resultCode == IAM_LOGIN && data != null && TYPE_IAM_LOGIN.equals(data.getStringExtra("retValue"))) {
                        openIamLogin();
                    } else if (resultCode == PASSWORD_LOGIN && data != null && TYPE_PASSWORD_LOGIN.equals(data.getStringExtra("retValue"))) {
                        openAccountLogin();
                    } else {
                        Task<AuthResult> authResultTask = HuaweiIdAuthHelper.parseAuthResultFromIntent(data);
                        // 解析登录授权Intent的最终登录结果
                        if (authResultTask.isSuccessful()) {
                            onAuthSuccess(authResultTask);
                        } else {
                            onAuthFailed(authResultTask);
                        }
                    }
                    break;
                default:
                    finish();
                    break;
            }
        } catch (Exception exp) {
            HCLog.e(TAG, "onActivityResult occurs exception!");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Places a 1x1-pixel window at the top-left corner, so this entry barely shows while the
        // sign-in screen runs.
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;
        window.setAttributes(params);

        startHuaweiSignIn();
    }

    /**
     * 华为登录
     */
    public final void startHuaweiSignIn() {
        // Existing sessions are signed out before the new sign-in request is built.
        LoginHelper.signOutAll(this);
        String deviceInfo = AuthConfig.getDeviceInfo(this);
        // Without device info no intent is built, and the activity stays open with nothing
        // launched.
        if (StringUtils.isEmpty(deviceInfo)) {
            HCLog.e(TAG, "startLogin deviceInfo is empty!!!");
            return;
        }

        Intent intent = HuaweiIdAuthHelper.getAuthServiceWithOptions(HWIDLoginEntryActivity.this,
                new HuaweiIdAuthParamsBuilder()
                        .setAuthType(1)
                        .setRedirectUri(AuthConfig.getLoginRedirectUrl())
                        .setLoginUrl(AuthConfig.getLoginUrl())
                        .setDeviceInfo(deviceInfo)
                        .setGrsAppName(CloudConfig.getInstance().getHwidGrsAppName())
                        .build())
                .getSignInIntent();
        if (intent == null) {
            HCLog.e(TAG, "HuaweiIdAuthService intent is empty!!!");
            return;
        }
        // The session begins only once an intent exists; onDestroy releases it.
        SignInSession.getInstance().begin(HWIDLoginEntryActivity.this);
        HCLog.i(TAG, "start auth.");
        startActivityForResult(intent, SLIDE_TO_LOGIN_PAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SignInSession.getInstance().release();
    }
}
