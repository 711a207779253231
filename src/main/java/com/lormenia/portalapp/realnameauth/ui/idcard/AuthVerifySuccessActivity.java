/*
 * Shows the individual verification success page and, for one host package, an NPS survey. The
 * survey uses the NPS data model that AuthIdentityVerifyActivity.saveSuccessData stored in
 * UserSession. Back and the button both report USER_VERIFIED_SUCCESS with
 * "application_exit_success" and exit the app. The button finishes the current activity first.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import com.lormenia.portalapp.garrador.ui.idcard.HCVerifySuccessActivity;
import com.lormenia.portalapp.nps.model.NpsDataModel;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;

import unnamed.ActivityStackManager;
import unnamed.AppState;
import unnamed.AuthInitVerifiedLogic;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.NpsCallback;
import unnamed.NpsListener;
import unnamed.NpsManager;
import unnamed.UserSession;

/**
 * 认证成功页面，实名认证成功，展示nps
 *
 */
public class AuthVerifySuccessActivity extends HCVerifySuccessActivity {
    private static final String TAG = "AuthVerifySuccessActivity";

    @Override
    public void initData() {
        super.initData();
        // The survey is attempted after base initData has run.
        showNps();
    }

    /**
     * onBackClick
     */
    @Override
    public void onBackClick() {
        Logger.debug(TAG, "onBackClick call");
        // Back does not return to the verify steps. It reports success and exits the app.
        AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue(), "application_exit_success");
        ActivityStackManager.getInstance().exitApp();
    }

    @Override
    public void goBack() {
        Logger.debug(TAG, "onButtonClick call");
        // The current activity is finished before onBackClick, so the button ends in the same
        // report and exit as back.
        ActivityStackManager.getInstance().finishCurrent();
        onBackClick();
    }

    public final void showNps() {
        String packageName = getPackageName();
        // NPS is shown only when the package name is com.ralrerel. Any other host package skips it.
        if (!"com.ralrerel".equals(packageName)) {
            Logger.debug(TAG, "showNps | not hwcloud app!");
            return;
        }
        Logger.debug(TAG, "showNps call");
        //在实名认证成功弹出nps
        NpsDataModel mNPSDataModel = UserSession.getInstance().getNpsDataModel();
        // With no saved model, for example after a failed parse in saveSuccessData, no survey is
        // shown.
        if (mNPSDataModel != null) {
            //手动设置ticket
            if (AppState.getTicket() != null) {
                // The model's ticket is overwritten only when AppState has one; otherwise the
                // model keeps whatever ticket it already held.
                mNPSDataModel.setTicket(AppState.getTicket().getTicket());
            }
            // The listener and callback are built from AppState values read at this moment. The
            // final argument is passed as null.
            NpsManager.show(
                    this, mNPSDataModel,
                    new NpsListener(
                            AppState.isAuthEnabled(),
                            AppState.isRealNameFinished(),
                            AppState.isRealNameActive(),
                            AppState.getNickname(),
                            AppState.getUserName()
                    ),
                    new NpsCallback(
                            AppState.getMobileNumber(),
                            AppState.getAppId(),
                            AppState.getUserId(),
                            AppState.getAccountName()
                    ),
                    null
            );
        }
    }

}
