/*
 * Runs an account sign-in from a window shrunk to one pixel in the top-left corner, so the
 * activity itself is not visible. onCreate starts the sign-in: it signs out first, builds auth
 * parameters from device info and app settings, and launches the sign-in intent with request code
 * 17. onActivityResult handles result code 8 with a retValue extra by opening the IAM or account
 * login screen. Otherwise it sends a successful task to the login-process screen and a failed one
 * to status handling and fault reporting. The activity is held in SignInActivityHolder before
 * launching and released in onDestroy.
 */
package com.ralrerel.hclogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hclogin.hwid.HwIdAccountLoginActivity;
import com.ralrerel.hclogin.hwid.HwIdIAMLoginActivity;
import com.ralrerel.hclogin.hwid.HwIdLoginProcessActivity;
import com.ralrerel.hclogin.modle.HwIdLoginReqModel;
import com.ralrerel.hcmobileframework.activity.HCActivity;

import e.f.e.b.e_2;
import e.f.e.b.g_2;
import app.analytics.sdk.fault.FaultReporter;
import app.core.feature.account.AccountManager;
import unnamed.StringUtils;
import unnamed.ActivityStack;
import app.core.framework.activity.HomeNavigator;
import app.core.framework.activity.marker.ActivityMarker;
import app.core.framework.holder.SignInActivityHolder;
import app.core.framework.login.FindPwdUrlProvider;
import app.core.framework.login.LoginModeManager;
import app.core.framework.report.ReportSceneProvider;
import app.core.middleware.log.report.ErrorLogReporter;
import app.core.middleware.monitor.trace.TraceManager;
import unnamed.ActivityUtils;

/**
 * 登录页面
 *
 */
public class PixelLoginActivity extends HCActivity implements ActivityMarker
{
    public final void handleStatusCode(int statusCode)
    {
        // Status 6 is the only code with its own handling; every other status just closes the
        // activity.
        if (6 == statusCode)
        {
            if (AccountManager.getInstance().isLoggedIn())
            {
                finish();
                return;
            }
            // The login mode picks the exit: "resetToHomepage" goes to the home page and closes,
            // "clearTop" clears the activity stack without calling finish here, and any other mode
            // only closes.
            String from = LoginModeManager.getInstance().getMode();
            if ("resetToHomepage".equals(from))
            {
                HomeNavigator.resetToHomepage(this);
                finish();
            }
            else if ("clearTop".equals(from))
            {
                ActivityStack.getInstance().clearTop();
            }
            else
            {
                finish();
            }
        }
        else
        {
            finish();
        }
    }

    public final void handleSignInResult(e.f.c.d.f_2<e.f.e.b.b> authHuaweiIdTask)
    {
        TraceManager.getInstance().endTrace("syncAuth");
        e.f.e.b.a result = (e.f.e.b.a) authHuaweiIdTask.d();
        // Both values start empty, so a missing result still reaches the check below with an empty
        // code.
        String statusCode = "";
        String statusMessage = "";
        if (result != null)
        {
            statusCode = String.valueOf(result.a());
            statusMessage = result.b();
            HCLog.i("HuaWeiId", "SignIn statusCode = " + statusCode + " &statusMessage = "
                + result.b());
            FaultReporter.report(ReportSceneProvider.getInstance().getSignInResultScene(),
                "CBCAPP.00003" + statusCode);
            handleStatusCode(result.a());
        }
        else
        {
            FaultReporter.report(ReportSceneProvider.getInstance().getSignInNoResultScene(), "CBCAPP.00004");
            finish();
        }

        // The check compares strings, so a null result (empty statusCode) is also reported here,
        // along with any status other than 6.
        if (!String.valueOf(6).equals(statusCode))
        {
            ErrorLogReporter.report("HWCAppLogin.0001",
                "login sdk init failed, errorCode is " + statusCode + ", errorMessage is " + statusMessage);
        }
    }

    public final void loginWithAuthResult(e.f.c.d.f_2<e.f.e.b.b> authHuaweiIdTask)
    {
        e.f.e.b.b authHuaweiId = authHuaweiIdTask.e();
        if (authHuaweiId != null)
        {
            HwIdLoginReqModel hwIdLoginReqModel = new HwIdLoginReqModel();
            // When d() is true the request uses ticket type "token" with g() as the ticket;
            // otherwise it uses type "code" with c() as the ticket and fills risks and state from
            // e() and f().
            if (authHuaweiId.d())
            {
                hwIdLoginReqModel.setTicketType("token");
                hwIdLoginReqModel.setLoginTicket(authHuaweiId.g());
            }
            else
            {
                hwIdLoginReqModel.setTicketType("code");
                hwIdLoginReqModel.setLoginTicket(authHuaweiId.c());
                hwIdLoginReqModel.setRisks(authHuaweiId.e());
                hwIdLoginReqModel.setState(authHuaweiId.f());
            }
            HwIdLoginProcessActivity.start(this, hwIdLoginReqModel);
        }

        // finish runs whether or not an account came back, so a null value simply closes the
        // activity.
        finish();
    }

    public final void openAccountLogin()
    {
        Intent accountLoginIntent = new Intent(this, HwIdAccountLoginActivity.class);
        startActivity(accountLoginIntent);
        // The enter transition is overridden right after startActivity, and finishing removes this
        // one-pixel activity from the back stack.
        ActivityUtils.overrideEnterTransition(this);
        finish();
    }

    public final void openIamLogin()
    {
        Intent iamLoginIntent = new Intent(this, HwIdIAMLoginActivity.class);
        startActivity(iamLoginIntent);
        ActivityUtils.overrideEnterTransition(this);
        finish();
    }

    public final void startHuaweiSignIn()
    {
        // A sign-out is issued before the new sign-in parameters are built.
        e_2.a(this).signOut();

        String deviceInfo = FindPwdUrlProvider.getDeviceInfo(this);
        // Without device info the flow reports CBCAPP.00001 and closes, so no sign-in intent is
        // launched.
        if (StringUtils.isEmpty(deviceInfo))
        {
            HCLog.e("HuaWeiId", "startLogin deviceInfo is empty!!!");
            FaultReporter.report(ReportSceneProvider.getInstance().getDeviceInfoEmptyScene(), "CBCAPP.00001");
            finish();
            return;
        }

        g_2 authParams = new g_2();
        authParams.c(1);
        authParams.d(FindPwdUrlProvider.getAppId());
        authParams.e(FindPwdUrlProvider.getFindPwdUrl());
        authParams.b(deviceInfo);

        Intent intent = e_2.b(this, authParams.a()).getSignInIntent();
        // A null intent is reported as CBCAPP.00002 and closes the activity before anything is
        // held or launched.
        if (intent == null)
        {
            HCLog.e("HuaWeiId", "HuaweiIdAuthService intent is empty!!!");
            FaultReporter.report(ReportSceneProvider.getInstance().getSignInIntentEmptyScene(), "CBCAPP.00002");
            finish();
            return;
        }

        // The holder is filled only on this path, just before launching; onDestroy releases it on
        // every path, including the early exits above.
        SignInActivityHolder.getInstance().hold(this);

        // Request code 17 must match the check in onActivityResult, where any other request code
        // just closes the activity.
        startActivityForResult(intent, 17);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        HCLog.i("HuaWeiId", "onActivityResult requestCode = " + requestCode + " &resultCode = "
            + resultCode);
        try
        {
            if (17 == requestCode)
            {
                // Result code 8 with retValue "iam_login" or "account_login" opens the matching
                // alternative login screen. All other results go to e_2.d, and the task's h() flag
                // chooses between loginWithAuthResult and handleSignInResult.
                if (resultCode == 8 && data != null && "iam_login".equals(data.getStringExtra("retValue")))
                {
                    openIamLogin();
                    return;
                }

                if (resultCode == 8 && data != null && "account_login".equals(data.getStringExtra("retValue")))
                {
                    openAccountLogin();
                    return;
                }

                e.f.c.d.f_2<e.f.e.b.b> authInfoTask = e_2.d(data);
                if (authInfoTask.h())
                {
                    loginWithAuthResult(authInfoTask);
                }
                else
                {
                    handleSignInResult(authInfoTask);
                }
            }
            else
            {
                finish();
            }
        }
        catch (Exception ex)
        {
            // An exception here is only logged; the activity is not finished on this path.
            HCLog.e("HuaWeiId", "onActivityResult occurs exception!");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 窗口缩小为左上角1像素
        Window window = getWindow();
        // Left-top gravity with x and y at 0 and a 1×1 size pins the window to the top-left pixel.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;
        window.setAttributes(params);

        startHuaweiSignIn();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        SignInActivityHolder.getInstance().release();
    }
}
