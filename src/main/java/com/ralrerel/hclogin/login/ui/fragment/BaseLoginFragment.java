/*
 * Runs the shared login flow for login screens: subclasses supply the layout and setup hooks, call
 * login with the entered credentials, and get the outcome back through callbacks routed into this
 * fragment. login records the type, ids and password in fields, builds a request and hands it to
 * LoginManager. A failure rebuilds those fields into a LoginParamsModel and branches on the error
 * code to toasts, dialogs, password reset, message verification, image verification or login
 * protection. Login protection parses the raw result and then either asks the user to bind a
 * method or runs verification and calls afterCheckLogin. Its success joins the normal success
 * path, which stores the domain id and saves the user info.
 */
package com.ralrerel.hclogin.login.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclogin.codeverification.MessageVerifyActivity;
import com.ralrerel.hclogin.login.ui.HCLoginActivity;
import com.ralrerel.hclogin.modle.AfterCheckLoginRequestModel;
import com.ralrerel.hclogin.modle.LoginParamsModel;
import com.ralrerel.hclogin.modle.LoginProtectModel;
import com.ralrerel.hclogin.modle.LoginReqModel;
import com.ralrerel.hclogin.passwordreset.ResetActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.login.HCLoginTypeEnum;

import f.e.b.e_2;
import unnamed.StringUtils;
import lib.hc.framework.user.CompletionCallback;
import lib.hc.framework.user.UserInfoSaver;
import unnamed.DialogUtils;
import lib.hc.login.callback.LoginCallback;
import lib.hc.login.helper.LoginTracker;
import lib.hc.login.helper.LoginViewHelper;
import lib.hc.login.manager.LoginManager;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.hc.middleware.network.result.LoginResult;
import lib.hc.middleware.resource.ResourceUtils;
import lib.hc.middleware.storage.PreferenceStore;
import lib.hc.safe.protect.callback.SafeProtectCallback;
import lib.hc.safe.protect.manager.impl.SafeProtectManager;
import lib.hc.ui.dialog.AppDialog.AlertDialogBuilder;
import unnamed.ToastUtils;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseLoginFragment extends Fragment {

    public View rootView;

    public HCLoginActivity loginActivity;

    public LoginViewHelper viewHelper;

    /**
     * Type passed to the latest login call; onLoginSuccess and onLoginFailed read it, so they
     * always describe the most recent attempt, including a protected login finished through
     * afterCheckLogin.
     */
    public int loginType;

    /**
     * Raw loginId with its spaces kept, unlike the request; for IAM login this is the value sent
     * as the domain name.
     */
    public String userName;

    /**
     * The domainName argument of login; it is only read back for IAM failures, where it becomes
     * the user name.
     */
    public String accountName;

    public String password;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Root view, activity and helper are set before the four init hooks run, so every hook can
        // rely on rootView, loginActivity and viewHelper.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // The cast throws ClassCastException if the host activity is not an HCLoginActivity.
        loginActivity = (HCLoginActivity) getActivity();
        viewHelper = new LoginViewHelper(getActivity());
        viewHelper.attachView(rootView);
        initViews();
        initData();
        initListeners();
        initOthers();

        return rootView;
    }


    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    public abstract void initOthers();

    public abstract void showLoading();

    public abstract void hideLoading();

    /**
     * INVISIBLE keeps the local title's layout space while the activity title takes over;
     * hintTopTitle undoes exactly this pair of changes.
     */
    public void showTopTitle(View topTitleView) {
        if (topTitleView != null) {
            topTitleView.setVisibility(View.INVISIBLE);
        }
        if (loginActivity != null) {
            loginActivity.setTitleVisible(true);
        }

    }

    public void hintTopTitle(View topTitleView) {
        if (loginActivity != null) {
            loginActivity.setTitleVisible(false);
        }
        if (topTitleView != null) {
            topTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps fields by type: for IAM, loginId "my domain" and domainName "alice" send domain
     * "mydomain" and user "alice"; account login strips spaces from loginId into the user name;
     * any other type does the same and adds account type "uniportal".
     */
    public void login(String loginId, String domainName, String loginPassword, int type, HCSubmitButton loginButton) {
        Logger.info(getLogTag(),"Login !!!");

        LoginReqModel model = new LoginReqModel();
        if (HCLoginTypeEnum.IAM_LOGIN.getValue() == type) {
            model.setUserName(domainName);
            model.setDomainName(loginId.replace(" ", ""));
        } else if (HCLoginTypeEnum.ACCOUNT_LOGIN.getValue() == type) {
            model.setUserName(loginId.replace(" ", ""));
        } else {
            model.setUserName(loginId.replace(" ", ""));
            model.setAccountType("uniportal");
        }
        model.setUserPwd(loginPassword);
        // The activity's image-verification result is attached to every attempt, so a check opened
        // after IAM.0017 is carried into the next login call.
        model.setSlideImgFlag(loginActivity.consumeImageVerifiedResult());

        // Stored before the request so the callbacks can rebuild the attempt; these keep the
        // unstripped input.
        loginType = type;
        userName = loginId;
        accountName = domainName;
        password = loginPassword;

        LoginManager.login(loginActivity, model, new LoginCallback() {
            @Override
            public void onFailure(LoginResult result) {
                // On failure the button's loading state is stopped before routing to onLoginFailed
                // and handleLoginError.
                loginButton.stopLoading(loginActivity);
                Logger.debug(getLogTag(), "accountLogin | onFailed");
                dispatchLoginFailure(BaseLoginFragment.this, result);
            }

            @Override
            public void onSuccess(HCUserInfoData model) {
                Logger.debug(getLogTag(), "accountLogin | onSuccess");
                dispatchLoginSuccess(BaseLoginFragment.this,model);
            }
        });


    }

    // Network and server errors show a toast; known business codes get a dialog or their own flow.
    public void handleLoginError(String errCode, String errMsg, String resultStr, LoginParamsModel loginParamsModel) {


        Logger.debug(getLogTag(), "handleLoginError | errCode = " + errCode + ", errMsg = " + errMsg);
        // Codes -3, -2 and -1 map to the network, timeout and server-error toasts; afterCheckLogin
        // repeats the same mapping.
        if ("-3".equals(errCode)) {
            ToastUtils.show(ResourceUtils.getString("t_global_network_error"));
        } else if ("-2".equals(errCode)) {
            ToastUtils.show(ResourceUtils.getString("t_global_network_timeout"));
        } else if ("-1".equals(errCode)) {
            ToastUtils.show(ResourceUtils.getString("t_global_server_error"));
        } else if ("90000007".equals(errCode) | "90000012".equals(errCode)) {

            DialogUtils.showDialog(getActivity(), errMsg, ResourceUtils.getString("m_register_resume_load"));
        } else if ("LOGIN.0020".equals(errCode)) {
            // login protection verification is required
            startLoginSafeProtect(resultStr);
        } else {
            // The final else in handleIamErrorCode shows errMsg in a dialog, so every remaining
            // code gets some feedback.
            handleIamErrorCode(errCode, errMsg, resultStr, loginParamsModel);
        }

    }

    /**
     * Most codes, and any unknown one, show errMsg in a dialog; only IAM.0011, IAM.0016 and
     * IAM.0017 start their own flow.
     */
    public final void handleIamErrorCode(String errCode, String errMsg, String resultStr, LoginParamsModel loginParamsModel) {
        if ("IAM.0002".equals(errCode)) {
            DialogUtils.showDialog(getActivity(), errMsg, ResourceUtils.getString("m_register_resume_load"));

        } else if ("IAM.0011".equals(errCode)) {
            // password must be changed before the first login
            String userId = "";
            try {
                JSONObject jsonObject = resultStr == null ? null : new JSONObject(resultStr).optJSONObject("data");
                // On a JSON error or without data userId stays empty, so the user gets the
                // m_login_fail toast instead of the reset screen.
                if (jsonObject != null) {
                    userId = jsonObject.optString("userId");
                }
            } catch (JSONException e) {
                Logger.error(getLogTag(), e.toString());
            }
            if (StringUtils.isEmpty(userId)) {
                ToastUtils.show(ResourceUtils.getString("m_login_fail"));
            } else {
                Intent intent = new Intent(loginActivity, ResetActivity.class);
                intent.putExtra("isIamFirstLogin", true);
                intent.putExtra("userId", userId);
                // For IAM login onLoginFailed put the typed login id into the domain name, so the
                // reset screen gets that id and the typed password.
                intent.putExtra("oldPwd", loginParamsModel.getPwd());
                intent.putExtra("name", loginParamsModel.getDomainName());
                startActivity(intent);
            }
        } else if ("IAM.0016".equals(errCode)) {
            Intent intent = new Intent(loginActivity, MessageVerifyActivity.class);
            // The verification screen gets the full credentials built by onLoginFailed, with an
            // empty verification flag.
            intent.putExtra("loginParamsModel", loginParamsModel);
            startActivity(intent);

        } else if ("IAM.0017".equals(errCode)) {

            // The image check's result is read by consumeImageVerifiedResult when login is next
            // called.
            loginActivity.openImageVerified();

        } else if ("IAM.0018".equals(errCode)) {
            DialogUtils.showDialog(getActivity(), errMsg, ResourceUtils.getString("m_register_resume_load"));

        } else if ("IAM.0009".equals(errCode)) {
            DialogUtils.showDialog(getActivity(), errMsg, ResourceUtils.getString("m_register_resume_load"));
        } else if ("IAM.0019".equals(errCode)) {
            DialogUtils.showDialog(getActivity(), errMsg, ResourceUtils.getString("m_register_resume_load"));

        } else {
            DialogUtils.showDialog(getActivity(), errMsg, ResourceUtils.getString("m_register_resume_load"));
        }

    }

    /**
     * Bad or missing protect data is only logged, so the user sees nothing and stays on the login
     * screen.
     */
    public void startLoginSafeProtect(String resultStr) {
        Logger.info(getLogTag(),"startLoginSafeProtect");
        HCResponseModel<LoginProtectModel> loginProtectModel = parseLoginProtectModel(resultStr);
        if (loginProtectModel == null) {
            Logger.error(getLogTag(),"safeProtect data error !!!");
            return;
        }
        LoginProtectModel protectModel = loginProtectModel.getData();
        if (protectModel == null) {
            Logger.error(getLogTag(),"safeProtect data error !!!");
            return;
        }
        String protectType = protectModel.getProtectType();
        String protectTypeInfo = protectModel.getProtectTypeInfo();

        // A type with empty info asks the user to bind a method; any other case, even when both
        // are empty, goes on to verification.
        if (!StringUtils.isEmpty(protectType) && StringUtils.isEmpty(protectTypeInfo)) {
            // a protection type is set but nothing is bound to it yet
            showSafeProtectDialog(protectType);
            return;
        }

        // The protect info text serves as both check title and name of the item to verify.
        LoginProtectItemModel itemModel = new LoginProtectItemModel();
        itemModel.setType(protectModel.getProtectType());
        itemModel.setCheckTitle(protectModel.getProtectTypeInfo());
        itemModel.setName(protectModel.getProtectTypeInfo());
        itemModel.setSid(protectModel.getSid());

        SafeProtectManager.getInstance().startVerify(loginActivity, itemModel, new SafeProtectCallback() {
            @Override
            public void success(String token) {
                // The verification token and the sid from the same protect response form the
                // second-step login request.
                AfterCheckLoginRequestModel requestModel = new AfterCheckLoginRequestModel();
                requestModel.setVerificationFlag(token);
                requestModel.setSid(protectModel.getSid());
                dispatchAfterCheckLogin(BaseLoginFragment.this,requestModel);
            }

            @Override
            public void failed() {

            }
        });

    }

    /**
     * Returns null when parsing throws, which startLoginSafeProtect treats as a data error.
     */
    public final HCResponseModel<LoginProtectModel> parseLoginProtectModel(String resultStr) {
        HCResponseModel<LoginProtectModel> loginProtectModel = null;

        e_2 gson = new e_2();
        try {
            Type type = new f.e.b.w.a<HCResponseModel<LoginProtectModel>>() {
            }.e();
            loginProtectModel = (HCResponseModel<LoginProtectModel>) gson.j(resultStr, type);
        } catch (Exception e) {
            Logger.debug(getClass().getSimpleName(), e.getMessage());
        }

        return loginProtectModel;
    }

    // Asks the user to bind the given protection type first.
    public final void showSafeProtectDialog(String safeProtectType) {
        String message = "";
        // Message is the bind prefix plus phone, email, or the MFA title for any other type.
        if (SafeProtectTypeEnum.PHONE.getValue().equals(safeProtectType)) {
            message = ResourceUtils.getString("m_login_protect_bind_message") + ResourceUtils.getString("m_iam_phone");
        } else if (SafeProtectTypeEnum.EMAIL.getValue().equals(safeProtectType)) {
            message = ResourceUtils.getString("m_login_protect_bind_message") + ResourceUtils.getString("m_iam_email");
        } else {
            message = ResourceUtils.getString("m_login_protect_bind_message") + ResourceUtils.getString("m_login_protect_mfa_title");
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(loginActivity);
        builder.setMessage(message);
        builder.setTitleHidden(true);
        builder.setSingleButton(true);
        builder.setButtonColor(getResources().getColor(R.color.hc_color_c13));
        // Not cancelable, so only the single button closes the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton(ResourceUtils.getString("d_global_i_know"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger.info(getTag(),"know");
            }
        });
        // Showing a dialog on a finishing or destroyed activity can fail, so it is skipped in that
        // state.
        if (!loginActivity.isFinishing() && !loginActivity.isDestroyed()) {
            builder.create().show();
        }
    }

    /**
     * Every subclass logs under the base class name unless it overrides this.
     */
    public String getLogTag() {
        return BaseLoginFragment.class.getCanonicalName();
    }

    /**
     * The static dispatchers just forward to the instance; the anonymous callbacks call them with
     * BaseLoginFragment.this.
     */
    public static void dispatchLoginSuccess(BaseLoginFragment fragment, HCUserInfoData model) {
        fragment.onLoginSuccess(model);
    }

    public static void dispatchLoginFailure(BaseLoginFragment fragment, LoginResult result) {
        fragment.onLoginFailed(result);
    }

    public static void dispatchAfterCheckLogin(BaseLoginFragment fragment, AfterCheckLoginRequestModel requestModel) {
        fragment.afterCheckLogin(requestModel);
    }

    public final void onLoginSuccess(HCUserInfoData model) {
        // The domain id is stored under "UID" before the user info is saved.
        PreferenceStore.getInstance().putString("UID", model.getDomainId());
        // Only IAM keeps its type; every other type, including the third login branch, is saved as
        // ACCOUNT_LOGIN.
        if (HCLoginTypeEnum.IAM_LOGIN.getValue() == loginType) {
            LoginTracker.trackEvent("login_IAMlogin",
                    "success");
            model.setUserType(HCLoginTypeEnum.IAM_LOGIN.getValue());
        } else {
            LoginTracker.trackEvent("login_login",
                    "success");
            model.setUserType(HCLoginTypeEnum.ACCOUNT_LOGIN.getValue());
        }

        // Both save outcomes end the login the same way, so a failed save still completes the
        // flow.
        UserInfoSaver.save(loginActivity, model, new CompletionCallback() {
            @Override
            public void onSuccess() {
                LoginTracker.onLoginComplete(loginActivity, false);
            }

            @Override
            public void failed() {
                LoginTracker.onLoginComplete(loginActivity, false);
            }
        });
    }

    public final void onLoginFailed(LoginResult result) {
        hideLoading();

        LoginParamsModel loginParamsModel = new LoginParamsModel();
        loginParamsModel.setPwd(password);
        loginParamsModel.setUserType(String.valueOf(loginType));
        // The first attempt carries no verification flag.
        loginParamsModel.setVerificationFlag("");

        if (HCLoginTypeEnum.IAM_LOGIN.getValue() == loginType) {
            // Tracking label joins both codes, e.g. error "IAM.0017" and sub code "x" give
            // "failure_IAM.0017_x".
            LoginTracker.trackEvent("login_IAMlogin",
                    "failure_" + result.getErrorCode() + "_" + result.getSubCode());
            // Reverses the IAM swap in login: the typed login id goes back to domain name and
            // accountName to user name, without the space stripping.
            loginParamsModel.setDomainName(userName);
            loginParamsModel.setUserName(accountName);
        } else {
            LoginTracker.trackEvent("login_login",
                    "failure_" + result.getErrorCode() + "_" + result.getSubCode());

            // Non-IAM failures carry an empty domain name and the unstripped login id as user
            // name.
            loginParamsModel.setDomainName("");
            loginParamsModel.setUserName(userName);
        }

        handleLoginError(result.getErrorCode(), result.getErrorMessage(), result.getResultStr(),loginParamsModel);
    }

    public final void afterCheckLogin(AfterCheckLoginRequestModel requestModel) {
        // Loading is shown here and hidden only on failure; success goes through onLoginSuccess.
        showLoading();
        LoginManager.afterCheckLogin(loginActivity, requestModel, new LoginCallback() {
            @Override
            public void onFailure(LoginResult result) {

                hideLoading();
                Logger.debug(getLogTag(), "accountLogin | onFailed");
                if ("-3".equals(result.getErrorCode())) {
                    Logger.info(getLogTag(), "afterCheckProtectLogin errorMessage = " + result.getErrorMessage());
                    ToastUtils.show(ResourceUtils.getString("t_global_network_error"));
                } else if ("-2".equals(result.getErrorCode())) {
                    Logger.info(getLogTag(), "afterCheckProtectLogin errorMessage = " + result.getErrorMessage());
                    ToastUtils.show(ResourceUtils.getString("t_global_network_timeout"));
                } else if ("-1".equals(result.getErrorCode())) {
                    Logger.info(getLogTag(), "afterCheckProtectLogin errorMessage = " + result.getErrorMessage());
                    ToastUtils.show(ResourceUtils.getString("t_global_server_error"));
                } else {
                    // Unlike handleLoginError, business codes get no special handling here;
                    // anything not -3, -2 or -1 shows the server-error toast.
                    ToastUtils.show(ResourceUtils.getString("t_global_server_error"));
                }
            }

            @Override
            public void onSuccess(HCUserInfoData model) {
                // Joins the normal success path, so the type of the original login call still
                // decides the saved user type.
                dispatchLoginSuccess(BaseLoginFragment.this, model);
            }
        });
    }
}
