/*
 * Drives the login-protection step of a login flow. handleSafeProtect parses a JSON response into
 * a LoginContinueResultBean. If the protect type has no bound info, it shows a dialog asking the
 * user to bind it. Otherwise it stores a user-info copy holding only a session id and starts a
 * check through LoginProtectService. LoginProtectCallback clears that copy on cancel or
 * verification, and after verification calls protectRelogin. Its nested listener sends failure to
 * an error toast, and sends success to statistics, the service-contract check and login
 * completion. A single manager instance is shared through SingletonHolder.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hclogin.iamlogin.modle.LoginContinueResultBean;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.ralrerel.hcmobileframework.activity.HCActivity;

public class LoginProtectManager {
    /**
     * Holder-class idiom: INSTANCE is built when SingletonHolder is first initialized, which the
     * first getInstance call triggers.
     */
    public static class SingletonHolder {
        public static final LoginProtectManager INSTANCE = new LoginProtectManager();
    }

    /**
     * Receives the outcome of LoginProtectService.startCheck and keeps the manager and activity,
     * so relogin and success handling can run against them later.
     */
    public static class LoginProtectCallback implements LoginCheckCallback {
        public final HCActivity activity;
        public final LoginProtectManager loginProtectManager;


        public LoginProtectCallback(LoginProtectManager loginProtectManager, HCActivity hcActivity) {
            this.loginProtectManager = loginProtectManager;
            this.activity = hcActivity;
        }

        @Override
        public void onCanceled() {
            HCLog.e("LoginProtectManager", "checkLoginFailed");
            // Cancelling discards the session-only user copy that updateSessionId set before the
            // check started.
            clearSession(loginProtectManager);
        }

        @Override
        public void onVerified(String ticket, String userAccount) {
            // The temporary copy is cleared before relogin starts; protectRelogin then receives
            // the verified account and ticket.
            clearSession(loginProtectManager);
            LoginController.getInstance().protectRelogin(activity, userAccount, ticket, new LoginProtectResultListener(this));
        }

        /**
         * Routes the outcome of protectRelogin back to the manager's static helpers, using the
         * outer callback's stored manager and activity.
         */
        public static class LoginProtectResultListener implements ProtectVerifyCallback {
            public final LoginProtectCallback callback;

            public LoginProtectResultListener(LoginProtectCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onFailure(HCErrorInfo hcErrorInfo) {
                onLoginError(callback.loginProtectManager, hcErrorInfo);
            }

            @Override
            public void onSuccess(HCUserInfoData hcUserInfoData) {
                onLoginSuccess(callback.loginProtectManager, callback.activity, hcUserInfoData);
            }
        }
    }

    public static LoginProtectManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * This and the next two static helpers only forward to the matching instance method on the
     * given manager.
     */
    public static void clearSession(LoginProtectManager loginProtectManager) {
        loginProtectManager.resetUserSession();
    }

    public static void onLoginError(LoginProtectManager loginProtectManager, HCErrorInfo hcErrorInfo) {
        loginProtectManager.showErrorToast(hcErrorInfo);
    }

    public static void onLoginSuccess(LoginProtectManager loginProtectManager, HCActivity hcActivity, HCUserInfoData hcUserInfoData) {
        loginProtectManager.handleLoginSuccess(hcActivity, hcUserInfoData);
    }

    /**
     * Returns null when Gson parsing throws, for example on malformed JSON; handleSafeProtect then
     * logs and stops.
     */
    public final HCResponseModel<LoginContinueResultBean> parseContinueResult(String safeProtect) {
        HCResponseModel<LoginContinueResultBean> continueLoginResult = null;
        try {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson can build the
            // nested HCResponseModel<LoginContinueResultBean>.
            continueLoginResult = GsonUtils.fromJsonType(safeProtect, new TypeToken<HCResponseModel<LoginContinueResultBean>>() {
            }.getType());
        } catch (Exception e) {
            HCLog.e("LoginProtectManager", "fromJsonObject occurs exception!");
        }
        return continueLoginResult;
    }

    public final void showErrorToast(HCErrorInfo hcErrorInfo) {
        String msg;
        // Code -3 maps to network error and -2 to timeout; -1, any other code and a null code all
        // show the server-error text, because the literal is the receiver of equals.
        if ("-3".equals(hcErrorInfo.getErrCode())) {
            msg = HCLanguage.getString("t_global_network_error");
        } else if ("-2".equals(hcErrorInfo.getErrCode())) {
            msg = HCLanguage.getString("t_global_network_timeout");
        } else if ("-1".equals(hcErrorInfo.getErrCode())) {
            msg = HCLanguage.getString("t_global_server_error");
        } else {
            msg = HCLanguage.getString("t_global_server_error");
        }
        ToastUtils.show(msg);
    }

    public final void handleLoginSuccess(HCActivity hcActivity, HCUserInfoData hcUserInfoData) {
        // The domain id is recorded as UID and the success click is tracked before the contract
        // check runs.
        UBAStatManager.getInstance().putParam("UID", hcUserInfoData.getDomainId());
        LoginFinishUtils.trackClick("login_IAMlogin", "success");
        // Confirm and cancel both finish login the same way, so the user's choice in the contract
        // check does not block completion.
        LoginHelper.checkServiceContract(hcActivity,hcUserInfoData,new DialogCallback() {
            @Override
            public void onConfirm() {
                LoginFinishUtils.handleLoginSuccess(hcActivity);
            }

            @Override
            public void onCancel() {
                LoginFinishUtils.handleLoginSuccess(hcActivity);
            }
        });

    }

    /**
     * Clears the user-info copy that updateSessionId sets.
     */
    public final void resetUserSession() {
        UserDataCenter.getInstance().setUserInfoCopy(null);
    }

    /**
     * Publishes a fresh HCUserInfoData whose only field set is the session id taken from
     * getExtraData.
     */
    public final void updateSessionId() {
        HCUserInfoData hcUserInfoData = new HCUserInfoData();
        hcUserInfoData.setSessionId(UserDataCenter.getInstance().getExtraData());
        UserDataCenter.getInstance().setUserInfoCopy(hcUserInfoData);
    }

    /**
     * The title is the shared bind message followed by phone, email, or, for any other type, the
     * MFA title.
     */
    public final void showProtectDialog(Activity hcActivity, String type) {
        String dialogTitle;

        if (SafeProtectTypeEnum.PHONE.getChannelCode().equals(type)) {
            dialogTitle = HCLanguage.getString("m_login_protect_bind_message") + HCLanguage.getString("m_iam_phone");
        } else if (SafeProtectTypeEnum.EMAIL.getChannelCode().equals(type)) {
            dialogTitle = HCLanguage.getString("m_login_protect_bind_message") + HCLanguage.getString("m_iam_email");
        } else {
            dialogTitle = HCLanguage.getString("m_login_protect_bind_message") + HCLanguage.getString("m_login_protect_mfa_title");
        }

        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(hcActivity);
        // Not cancelable, so the dialog closes only through its single button, which just logs.
        builder.setTitle(dialogTitle).setTitleHasMinHeight(true)
                .setLayoutStyle(1)
                .setSingleButtonTextColor(hcActivity.getResources().getColor(R.color.hc_color_c13)).setCancelable(false)
                .setPositiveButton(HCLanguage.getString("d_global_i_know"), (dialogInterface, which) -> HCLog.i("LoginProtectManager", "showLoginProtectDialog know"));
        // The dialog is built but not shown when the activity is no longer alive.
        if (ActivityUtils.isActivityAlive(hcActivity)) {
            builder.create().show();
        }
    }

    /**
     * A null parse result or null data is logged and ignored, with no dialog and no check.
     */
    public void handleSafeProtect(HCActivity hcActivity, String safeProtect) {
        HCResponseModel<LoginContinueResultBean> continueLoginResult = parseContinueResult(safeProtect);
        if (continueLoginResult == null) {
            HCLog.e("LoginProtectManager", "safeProtect is empty! ");
            return;
        }
        LoginContinueResultBean data = continueLoginResult.getData();
        if (data == null) {
            HCLog.e("LoginProtectManager", "safeProtect data is empty");
            return;
        }
        String name = data.getProtectTypeInfo();
        String type = data.getProtectType();
        // A protect type without bound info: ask the user to bind it
        if (!StringUtils.isEmpty(type) && StringUtils.isEmpty(name)) {
            showProtectDialog(hcActivity, type);
        } else {
            // Reached when the type is empty or the info is present, so an empty type with empty
            // info still starts a check.
            String ticket = data.getTicket();
            LoginProtectItemModel loginProtectItemModel = new LoginProtectItemModel();
            loginProtectItemModel.setType(type);
            loginProtectItemModel.setCheckTitle(name);
            // The same info string is used as both the check title and the name.
            loginProtectItemModel.setName(name);
            loginProtectItemModel.setTicket(ticket);
            // The session copy is set before startCheck; the callback clears it again on cancel or
            // verification.
            updateSessionId();
            LoginProtectService.getInstance().startCheck(hcActivity, loginProtectItemModel, new LoginProtectCallback(LoginProtectManager.this, hcActivity));
        }
    }
}
