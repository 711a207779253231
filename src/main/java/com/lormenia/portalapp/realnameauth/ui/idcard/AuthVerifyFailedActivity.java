/*
 * Adapts the shared verification-failure page for app authentication. The inherited showOtherType
 * flag steers both back and recertify. When it is false, back reports a failed verify result and
 * recertify restarts at the home activity. When it is true, recertify pops back to
 * HCIDCardInfoActivity. Loading data records the failure only when the intent's "needSaveFailed"
 * extra is true, and the "other verified" link moves to bank-card entry.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.content.Intent;
import android.view.View;

import com.lormenia.portalapp.garrador.ui.idcard.HCVerifyFailedActivity;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.ui.bankcard.BankCardIDCardInfoActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.AppState;
import unnamed.AuthInitVerifiedLogic;
import unnamed.EventReporter;
import unnamed.GarraDorConfig;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.VerifiedUploadLogManager;

/**
 * AuthVerifyFailedActivity
 *
 */
public class AuthVerifyFailedActivity extends HCVerifyFailedActivity {
    @Override
    public String getTAG() {
        return "AuthVerifyFailedActivity";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The base onClick runs first. Here, only the "other verified" link starts
        // BankCardIDCardInfoActivity and then calls ActivityStackManager.clearFlow.
        if (id == R.id.tv_other_verified) {
            Logger.debug(getTAG(), "click other verified");
            // 埋点
            EventReporter.getInstance().report("", "RealnameIndividualAuthentication_JumptoBankcardAuthentication", "click", AppState.getRealNameToken(), "");
            Intent intent = new Intent(this, BankCardIDCardInfoActivity.class);
            startActivity(intent);
            ActivityTransitions.applyOpenAnimation(this);
            ActivityStackManager.getInstance().clearFlow();
        }
    }

    @Override
    public void onBackClick() {
        Logger.debug(getTAG(), "onBackClick isNeedShowOtherType : " + showOtherType);
        // The failure is notified only when no other verification type is offered.
        // super.onBackClick runs in both cases.
        if (!showOtherType) {
            AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_FAILED.stringValue(), "application_exit_fail");

        }
        super.onBackClick();
    }

    @Override
    public void exitAndRecertify() {
        Logger.debug(getTAG(), "onRecognizeButtonClick isNeedShowOtherType : " + showOtherType);
        EventReporter.getInstance().report("", "RealnameIndividualAuthentication_restart", "click", GarraDorConfig.getInstance().getSessionToken(), "");
        if (showOtherType) {
            // With other types available, the stack is unwound to the ID-card entry page by its
            // simple class name so the user can choose again.
            ActivityStackManager.getInstance().popUntil(HCIDCardInfoActivity.class.getSimpleName());
        } else {
            //认证失败退出
            Intent i = new Intent(this, ActivityStackManager.getInstance().getHomeActivityClass());
            // Without other types, the home activity is brought back with CLEAR_TOP and SINGLE_TOP
            // instead of returning to ID entry.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
        }
        // super.exitAndRecertify runs after either branch's navigation has been started.
        super.exitAndRecertify();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing extra reads as false, so no failure record is made unless the launcher asks
        // for one.
        boolean isNeedSaveFailed = intent.getBooleanExtra("needSaveFailed", false);
        if (isNeedSaveFailed) {
            // 认证失败数据上报
            VerifiedUploadLogManager.recordVerifiedFailure(this, AppState.getRealNameToken(), "idCardVerifyFailed : " + getErrorMsg());
        }

    }

}
