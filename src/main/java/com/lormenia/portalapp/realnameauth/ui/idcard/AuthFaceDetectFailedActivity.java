/*
 * Adapts the shared face-detection failure page for app authentication. The locking state comes
 * from UserVerifiedErrorManager. Loading data also records the failure with the real-name token
 * and the error message. The "other verified" link reports an event and switches to bank-card ID
 * entry.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.content.Intent;
import android.view.View;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectFailedActivity;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.ui.bankcard.BankCardIDCardInfoActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.AppState;
import unnamed.EventReporter;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.UserVerifiedErrorManager;
import unnamed.VerifiedUploadLogManager;

/**
 * app认证的活体失败场景
 *
 */
public class AuthFaceDetectFailedActivity extends HCFaceDetectFailedActivity {
    @Override
    public String getTAG() {
        return "AuthFaceDetectFailedActivity";
    }

    @Override
    public boolean isLockingMode() {
        // Locking is decided by UserVerifiedErrorManager.checkLocked for this context rather than
        // by the base class.
        return UserVerifiedErrorManager.checkLocked(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The base onClick runs first. Only tv_other_verified is handled here.
        if (id == R.id.tv_other_verified) {
            Logger.debug(getTAG(), "click other verified");
            // 埋点
            EventReporter.getInstance().report("", "RealnameIndividualAuthentication_detection_JumptoBankcardAuthentication", "click", AppState.getRealNameToken(), "");
            Intent intent = new Intent(this, BankCardIDCardInfoActivity.class);
            startActivity(intent);
            ActivityTransitions.applyOpenAnimation(this);
            // BankCardIDCardInfoActivity is started before ActivityStackManager.clearFlow runs.
            ActivityStackManager.getInstance().clearFlow();
        }
    }

    @Override
    public void initData() {
        // The failure is recorded after base initData, with the message prefixed. An error message
        // "timeout" is recorded as "idCardFaceDetectFailed : timeout".
        super.initData();
        // 认证失败数据上报
        VerifiedUploadLogManager.recordVerifiedFailure(this, AppState.getRealNameToken(), "idCardFaceDetectFailed : " + getErrorMessage());
    }
}
