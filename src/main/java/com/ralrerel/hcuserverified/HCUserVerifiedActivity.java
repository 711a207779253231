/*
 * Runs real-name verification inside a micro app. onCreate shrinks the window and starts
 * RealNameAuth with handleVerifyInfo as the callback. The result is routed by auth result and
 * verify status. Depending on the route, it broadcasts an update through ListenerRegistry2, stores
 * the new status on the cached IAM user info, or shows a toast. The cancel, unknown-status,
 * null-result and application-exit paths close the micro app.
 */
package com.ralrerel.hcuserverified;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmobileframework.activity.HCActivity;

import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.MicroAppManager;
import unnamed.RealNameAuth;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

/**
 * 跳转到实名认证Activity
 */
public class HCUserVerifiedActivity extends HCActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //配置window属性
        Window window = getWindow();
        // Anchors the window at the top-left and sizes it to 1×1 pixel, so the activity itself
        // takes up a single pixel in that corner.
        window.setGravity(Gravity.TOP + Gravity.START);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.height = 1;
        layoutParams.width = 1;
        window.setAttributes(layoutParams);
        // The method reference makes handleVerifyInfo the callback that receives the
        // UserVerifyInfo result.
        RealNameAuth.startUserVerify(this,this::handleVerifyInfo);

    }

    private void handleVerifyInfo(UserVerifyInfo userVerifyInfo) {
        HCLog.i("HCUserVerifiedActivity", "userVerifyInfo userVerifyStatus : " +
                userVerifyInfo.getUserVerifyStatus() + " , authResult : " + userVerifyInfo.getAuthResult());
        // This check runs before the unknown-status check. A user cancel is passed to
        // handleAuthResult, which dispatches a syncUserVerified update and closes the app.
        if("errorUserCancel".equals(userVerifyInfo.getAuthResult())) {
            HCLog.w("HCUserVerifiedActivity", "authresult is cancel");
            handleAuthResult(userVerifyInfo.getAuthResult(), userVerifyInfo.getUserVerifyStatus());
        } else {
            // An unknown status closes the micro app without any dispatch. The server's errorMsg
            // is shown when present; otherwise the localized t_global_server_error text is shown.
            if (HCUserVerifiedStatusEnum.USER_VERIFIED_UNKNOWN.stringValue().equals(userVerifyInfo.getUserVerifyStatus())) {
                String errorMsg = userVerifyInfo.getErrorMsg();
                if (StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.show(HCLanguage.getString("t_global_server_error"));
                } else {
                    ToastUtils.show(errorMsg);
                }
                closeMicroApp();
            } else {
                handleAuthResult(userVerifyInfo.getAuthResult(), userVerifyInfo.getUserVerifyStatus());
            }
        }
    }

    public final void closeMicroApp(){
       MicroAppManager.getInstance().exitApplication(getMicroApplication(), true);
    }

    public final void handleAuthResult(String authResult, String userVerifyStatus){
        // A null result closes the micro app without dispatching anything.
        if (authResult == null) {
            HCLog.w("HCUserVerifiedActivity", "handleAuthResult | authResult is null!");
            closeMicroApp();
            return;
        }

        // "success" and "fail" broadcast on syncUserVerified and store the status, but leave the
        // micro app open. "errorUserCancel" and both application_exit values broadcast and then
        // close it. Any other string matches no case, so nothing is dispatched and nothing closes.
        // For example, "fail" with status "2" dispatches ("syncUserVerified", "fail") and writes
        // "2" into the cached user info.
        switch (authResult) {
            case "success":
                ListenerRegistry2.getInstance().dispatchUpdate("syncUserVerified", "success");
                updateVerifiedStatus(userVerifyStatus);
                break;
            case "fail":
                ListenerRegistry2.getInstance().dispatchUpdate("syncUserVerified", "fail");
                updateVerifiedStatus(userVerifyStatus);
                break;
            case "errorUserCancel":
                ListenerRegistry2.getInstance().dispatchUpdate("syncUserVerified", "errorUserCancel");
                closeMicroApp();
                break;
            case "application_exit_success":
                ListenerRegistry2.getInstance().dispatchUpdate("user_verified_application_exit", "success");
                closeMicroApp();
                break;
            case "application_exit_fail":
                ListenerRegistry2.getInstance().dispatchUpdate("user_verified_application_exit", "fail");
                closeMicroApp();
                break;
        }
    }

    public final void updateVerifiedStatus(String userVerifyStatus) {
        // Fetches the cached IAM user info, replaces its status and hands the object back through
        // setIamUserInfo. When no info is cached, the status is dropped after a warning.
        HCIamUserInfoData temp = UserDataCenter.getInstance().getIamUserInfo();
        if (temp == null) {
            HCLog.w("HCUserVerifiedActivity", "updateVerifiedStatus | iamUserInfoData is null!");
            return;
        }
        temp.setUserVerifyStatus(userVerifyStatus);
        UserDataCenter.getInstance().setIamUserInfo(temp);
    }
}
