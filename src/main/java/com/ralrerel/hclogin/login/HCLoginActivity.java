/*
 * Hosts the login screen and handles what follows a login attempt. initData picks an account or
 * IAM login fragment by login type and reads the launch mode, which later decides how back leaves
 * the screen. On success, IAM user info is stored and cached, or user info is fetched, and either
 * way LoginNavigator moves on. Error codes become toasts, dialogs, or jumps to password reset,
 * message verification or image verification. The image-verification result is kept as a one-shot
 * flag, and a stored login token refills the account field on restart.
 */
package com.ralrerel.hclogin.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.hclogin.R;
import com.google.gson.Gson;
import com.ralrerel.hccommonui.dialog.CommonDialog.AlertDialogBuilder;
import unnamed.ToastUtils;
import com.ralrerel.hccommonui.transition.ActivityTransition;
import unnamed.StringUtils;
import com.ralrerel.hclogin.LoginTypeManager;
import com.ralrerel.hclogin.listener.LoginCallback;
import com.ralrerel.hclogin.listener.TouchHelper;
import com.ralrerel.hclogin.mode.LaunchModeManager;
import com.ralrerel.hclogin.codeverification.MessageVerifyActivity;
import com.ralrerel.hclogin.utils.StatusBarUtils;
import com.ralrerel.hclogin.login.fragment.AccountLoginFragment;
import com.ralrerel.hclogin.login.fragment.IamLoginFragment;
import com.ralrerel.hclogin.modle.HCLoginTypeEnum;
import com.ralrerel.hclogin.modle.LoginParamsModel;
import com.ralrerel.hclogin.passwordreset.ResetActivity;
import com.ralrerel.hclogin.register.HCImageVerifiedActivity;
import unnamed.CacheCallback;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import com.ralrerel.hcmiddleware.data.dataModel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.dataModel.HCUserInfoData;
import com.ralrerel.hcmiddleware.language.StringResources;
import unnamed.ListenerRegistry2;
import com.ralrerel.hcmiddleware.logic.UserInfoManager;
import com.ralrerel.hcmiddleware.logic.callback.UserInfoCallback;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import unnamed.ActivityUtils2;
import unnamed.ActivityStack;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class HCLoginActivity extends HCBaseActivity {
    /**
     * Null until setTouchHelper is called; dispatchTouchEvent skips forwarding while it is null.
     */
    private TouchHelper touchHelper;
    private LoginCallback loginCallback;

    private TextView titleView;

    /**
     * Code last passed to setLoginType; onRestart compares it to avoid rebuilding the account
     * fragment.
     */
    private int loginType;
    /**
     * Set in initData; "resetToHomepage" and "clearTop" change how back leaves, and any other
     * value simply finishes.
     */
    private String launchMode;

    /**
     * Empty by default, replaced by the stored login token in onRestart and reset by clearAccount.
     */
    public String account = "";
    /**
     * Set when image verification returns request 111 with result 112, and read and reset by
     * consumeVerifyResult.
     */
    public boolean imageVerified = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isShowTitleBar() {
        return false;
    }

    @Override
    protected String getTAG() {
        return "LoginWidget";
    }

    @Override
    protected void initViewAndEventListeners(View rootView) {
        Logger.i("LoginWidget", "initViewAndEventListeners");

        StatusBarUtils.setStatusBarPadding(rootView.findViewById(R.id.status_bar), this);

        rootView.findViewById(R.id.rl_back).setOnClickListener(this);
        // setLoginType and showTitle use titleView, so they rely on this assignment having run.
        titleView = rootView.findViewById(R.id.title);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            onBackClick();
        }
    }

    @Override
    protected void onBackClick() {
        // Every back tap is recorded as a "back" click for this page before the screen is left.
        StatEvent event = new StatEvent();
        event.setCategory("");
        event.setAction("back");
        event.setEventType("click");
        event.setPageName(HCLoginActivity.class.getSimpleName());
        StatManager.getInstance().record(event);

        // resetToHomepage opens the main activity and finishes; the other modes first dispatch an
        // empty "syncAuth" update, then clearTop clears the stack and any other mode just
        // finishes.
        if ("resetToHomepage".equals(launchMode)) {
            ActivityUtils2.startMainActivity(HCLoginActivity.this);
            finish();
        } else {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("syncAuth");
            if ("clearTop".equals(launchMode)) {
                ActivityStack.getInstance().clearTop();
            } else {
                finish();
            }
        }
        // Applied on every back path, whichever branch ran.
        ActivityTransition.applyBackAnimation(this);
    }

    @Override
    protected void initData() {
        Logger.i("LoginWidget", "initData");
        //加载登录方式
        setLoginType(LoginTypeManager.getInstance().getLoginType());

        //加载启动模式
        launchMode = LaunchModeManager.getInstance().getLaunchMode();
        // The mode is only read here; onBackClick acts on it.
        Logger.i("LoginWidget", "initData | mode = " + launchMode);
    }

    public void setTouchHelper(TouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void showTitle(boolean visible) {
        Logger.i("LoginWidget", "showTitle | isShow = " + visible);
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLoginType(int type) {
        Logger.i("LoginWidget", "setLoginType | loginType = " + type);
        loginType = type;
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.a();
        // Only the ACCOUNT_LOGIN code selects the account fragment; any other value, unknown codes
        // included, gets the IAM title and fragment, and each call creates a new fragment.
        if (type == HCLoginTypeEnum.ACCOUNT_LOGIN.getCode()) {
            titleView.setText(StringResources.getString("m_login_account_login"));
            transaction.b(R.id.fl_login_replace, new AccountLoginFragment()).d();
        } else {    // 默认用IAM登录
            titleView.setText(StringResources.getString("m_login_iam_account_login"));
            transaction.b(R.id.fl_login_replace, new IamLoginFragment()).d();
        }
    }

    public void handleLoginSuccess(HCUserInfoData data) {
        Logger.i("LoginWidget", "loginSuccess | userInfoData = " + data);
        // Without IAM user info the user info is fetched, and the next page opens on fetch success
        // and failure alike, so navigation never waits on that result.
        HCIamUserInfoData iamUserInfoData = LoginUserInfoParser.parse(data).getIamUserInfo();
        if (iamUserInfoData == null) {
            UserInfoManager.getInstance().fetchUserInfo(this, new UserInfoCallback() {
                @Override
                public void successCallback(boolean fetched, Object result) {
                    Logger.i("LoginWidget", "loginSuccess | getUserInfo | successCallback");
                    LoginNavigator.goToNextPage(HCLoginActivity.this);
                }

                @Override
                public void failureCallback(String errCode, String errorMsg) {
                    Logger.i("LoginWidget", "loginSuccess | getUserInfo | failureCallback");
                    LoginNavigator.goToNextPage(HCLoginActivity.this);
                }
            });
        } else {
            DataCenter2.getInstance().setIamUserInfo(iamUserInfoData);
            // The info is cached as Gson JSON under "iamUserInfo", and navigation waits for the
            // cache write to complete.
            CacheManager.getInstance().put(new Gson().toJson(iamUserInfoData), "iamUserInfo", new CacheCallback() {
                @Override
                public void onComplete() {
                    LoginNavigator.goToNextPage(HCLoginActivity.this);
                }
            });
        }
    }

    /**
     * Codes are compared as literal.equals(errCode), so a null or unlisted code falls to the
     * generic failure dialog; e.g. "-2" shows the timeout toast, "IAM.0017" opens image
     * verification.
     */
    public void handleLoginError(String errCode, String errMsg, String errData, LoginParamsModel loginParamsModel){
        Logger.i("LoginWidget", "handleLoginError | errCode = " + errCode + ", errMsg = " + errMsg);
        if ("-3".equals(errCode)) {
            ToastUtils.show(StringResources.getString("t_global_network_error"));
        }else if ("-2".equals(errCode)) {
            ToastUtils.show(StringResources.getString("t_global_network_timeout"));
        }else if ("-1".equals(errCode)) {
            ToastUtils.show(StringResources.getString("t_global_server_error"));
        }else if ("90000007".equals(errCode) || "90000012".equals(errCode)) {
            showErrorDialog(StringResources.getString("m_login_fail"), StringResources.getString("m_register_resume_load"));
        }else if ("IAM.0002".equals(errCode)) {
            showErrorDialog(errMsg, StringResources.getString("m_register_resume_load"));
        }else if ("IAM.0011".equals(errCode)) {
            String userId = "";
            try {
                // The user id is read from the "data" object inside errData, e.g.
                // {"data":{"userId":"u1"}} gives "u1"; null errData, a missing object or malformed
                // JSON leaves it empty.
                JSONObject rtnData = errData == null ? null : new JSONObject(errData).optJSONObject("data");
                if (rtnData != null) {
                    userId = rtnData.optString("userId");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Without a user id the reset screen is not opened; a failure toast is shown instead.
            if (StringUtils.isEmpty(userId)) {
                ToastUtils.show(StringResources.getString("m_login_fail"));
                return;
            }
            Intent intent = new Intent(HCLoginActivity.this, ResetActivity.class);
            intent.putExtra("isIamFirstLogin", true);
            intent.putExtra("userId", userId);
            // Reads the password and name from loginParamsModel, so this branch needs a non-null
            // model.
            intent.putExtra("oldPwd", loginParamsModel.getPassword());
            intent.putExtra("name", loginParamsModel.getName());
            startActivity(intent);
        }else if ("IAM.0016".equals(errCode)) {
            Intent intent = new Intent(HCLoginActivity.this, MessageVerifyActivity.class);
            // Passing the model as an extra means LoginParamsModel is Parcelable or Serializable,
            // so the verification screen gets its own copy.
            intent.putExtra("loginParamsModel", loginParamsModel);
            startActivity(intent);
        }else if ("IAM.0017".equals(errCode)) {
            Intent intent = new Intent(HCLoginActivity.this, HCImageVerifiedActivity.class);
            intent.putExtra("type", "login");
            // Request code 111 is matched in onActivityResult, where result 112 marks the image as
            // verified.
            startActivityForResult(intent, 111);
        }else if ("IAM.0018".equals(errCode)) {
            showErrorDialog(StringResources.getString("m_login_verify_fail"), StringResources.getString("m_register_resume_load"));
        }else if ("IAM.0009".equals(errCode)) {
            showErrorDialog(StringResources.getString("IAM_0009"), StringResources.getString("m_register_resume_load"));
        }else if ("IAM.0019".equals(errCode)) {
            showErrorDialog(StringResources.getString("IAM.0019"), StringResources.getString("m_register_resume_load"));
        } else{
            showErrorDialog(StringResources.getString("m_login_fail"), StringResources.getString("m_register_resume_load"));
        }
    }

    public String getAccount() {
        return account;
    }

    public void clearAccount() {
        this.account = "";
        // Also clears the shared token, so the next onRestart does not refill the account.
        LoginTokenHolder.getInstance().setLoginToken(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A non-empty token switches to account login when another type is shown, and is then
        // filled in through touchHelper.
        String token = LoginTokenHolder.getInstance().getLoginToken();
        if (!StringUtils.isEmpty(token)) {
            account = token;
            if (loginType != HCLoginTypeEnum.ACCOUNT_LOGIN.getCode()) {
                setLoginType(HCLoginTypeEnum.ACCOUNT_LOGIN.getCode());
            }
            touchHelper.fillAccount(token);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code leaves the flag unchanged.
        if (requestCode == 111 && resultCode == 112) {
            this.imageVerified = true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is forwarded, and every event still goes on to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && touchHelper != null) {
            touchHelper.handleTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showErrorDialog(String title, String buttonText){
        AlertDialogBuilder builder = new AlertDialogBuilder(HCLoginActivity.this);
        // The dialog can be dismissed with back or the close button but not by touching outside
        // it.
        builder.setTitle(title)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setShowCloseButton(true)
                .setPositiveButtonColor(getResources().getColor(R.color.hc_color_c13))
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // Showing a dialog on a finishing or destroyed activity would fail on its dead window, so
        // it is skipped then.
        if (!isFinishing() && !isDestroyed()) {
            builder.build().show();
        }
    }

    /**
     * Returns true at most once per successful verification; later calls return false until
     * another one succeeds.
     */
    public boolean consumeVerifyResult() {
        boolean rtn = imageVerified;
        imageVerified = false;
        return rtn;
    }
}
