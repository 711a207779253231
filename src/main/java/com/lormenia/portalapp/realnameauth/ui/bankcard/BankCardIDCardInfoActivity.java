/*
 * First step of bank card verification, built on HCBaseIDCardInfoActivity. This class supplies the
 * title, the privacy texts and the event-reporting hooks that the base calls. When the base calls
 * onIdCardMaxPassed, submitBankCardInfo runs on the UI thread. It stores the inherited userName
 * and idCardNumber in UserSession, signs the privacy agreement and opens the next screen. Which
 * screen opens depends on whether UserSession holds an access token. Back asks for confirmation;
 * quitting returns to HCVerifyTypeActivity. onDestroy deletes the cache at the token path and
 * blanks the token.
 */
package com.lormenia.portalapp.realnameauth.ui.bankcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.ui.HCBaseIDCardInfoActivity;
import com.lormenia.portalapp.realnameauth.ui.HCVerifyTypeActivity;

import unnamed.ActivityTransitions;
import unnamed.AgreementLogic;
import unnamed.AppState;
import unnamed.CustomDialog;
import unnamed.EventReporter;
import unnamed.FileUtil;
import unnamed.LanguageManager4;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * 银行卡认证第一步 - 身份证信息页面
 */
public class BankCardIDCardInfoActivity extends HCBaseIDCardInfoActivity {

    /**
     * Static because the static onCancelClicked logs with it.
     */
    private static final String TAG = "BankCardIDCardInfoActivity";

    @Override
    public void handleBack() {
        DialogInterface.OnClickListener cancelListener = (dialog, which) -> onCancelClicked(dialog, which);
        DialogInterface.OnClickListener quitListener = (dialog, which) -> onQuitConfirmed(dialog, which);
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        // Outside touches cannot cancel the dialog, so the user has to pick quit or cancel.
        builder.setTitle(LanguageManager4.getInstance().getString("d_user_verified_quit_title"))
                .setTitleGravity(Gravity.LEFT | Gravity.START)
                .setMessage(LanguageManager4.getInstance().getString("d_user_verified_quit_content"))
                .setMessageColor(getColor(R.color.real_name_user_user_verified_line_error_color))
                .setCancelOnTouchOutside(false)
                .setPositiveButton(LanguageManager4.getInstance().getString("d_user_verified_quit"), quitListener)
                .setNegativeButton(LanguageManager4.getInstance().getString("oper_global_cancel"), cancelListener);
        // The dialog is not shown while this activity is finishing or destroyed, so it is never
        // attached to a closing window.
        if (!this.isFinishing() && !this.isDestroyed()) {
            builder.build().show();
        }
    }

    /**
     * Cancel only logs, and the user stays on this step.
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {
        Logger.i(TAG, "onBackClick cancel");
        // 点击取消
    }

    private void onQuitConfirmed(DialogInterface dialog, int which) {
        Intent intent = new Intent(this, HCVerifyTypeActivity.class);
        // CLEAR_TOP removes the screens above an existing HCVerifyTypeActivity. SINGLE_TOP makes
        // that instance receive onNewIntent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityTransitions.applyCloseAnimation(BankCardIDCardInfoActivity.this);
        // This screen is finished explicitly in case it is not cleared by the flags.
        this.finish();
    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getString("m_bankcard_verified_title");
    }

    @Override
    public void reportEvent(String ev_label) {
        //上报：OCR识别结果
        EventReporter.getInstance().report("", "RealnameBankcardAuthentication_ocr_result", "click", AppState.getRealNameToken(), ev_label);
    }

    @Override
    public void onIdCardMaxPassed() {
        // The base may call this from any thread; switching to the UI thread lets
        // submitBankCardInfo start an activity safely.
        this.runOnUiThread(() -> {
            submitBankCardInfo();
        });
    }

    @Override
    public void onOcrStarted() {
        //上报：点击OCR
        EventReporter.getInstance().report("", "RealnameBankcardAuthentication_ocr", "click", AppState.getRealNameToken(), "");
    }

    @Override
    public void onOcrFinished() {
        //上报：OCR识别结果返回后
        EventReporter.getInstance().report("", "RealnameBankcardAuthentication_ocr_result", "click", AppState.getRealNameToken(), "success");
    }

    private void submitBankCardInfo() {
        //上报：最后进入新的Activity之前
        EventReporter.getInstance().report("", "RealnameBankcardAuthentication_next", "click", AppState.getRealNameToken(), "success");
        // The name is stored as the user ID and the ID number as the nickname; both are also sent
        // as extras below.
        UserSession.getInstance().setUserId(userName);
        UserSession.getInstance().setNickname(idCardNumber);
        String type = "faceDetector";
        AgreementLogic.signPrivacyAgreement(BankCardIDCardInfoActivity.this, type);

        Intent bankCardIntent;
        //根据TOKEN判断是否跳过开始页
        if (!StringUtils.isEmpty(UserSession.getInstance().getAccessToken())) {
            bankCardIntent = new Intent(BankCardIDCardInfoActivity.this, BankCardPhotoActivity.class);
        } else {
            bankCardIntent = new Intent(BankCardIDCardInfoActivity.this, BankCardStartActivity.class);
        }
        String temp = userName;
        bankCardIntent.putExtra("paramBankVerifiedIdCardName", temp);
        temp = idCardNumber;
        bankCardIntent.putExtra("paramBankVerifiedIdCardNumber", temp);
        startActivity(bankCardIntent);
        ActivityTransitions.applyOpenAnimation(BankCardIDCardInfoActivity.this);
    }

    @Override
    public void recordError(String temp) {
    }

    @Override
    public String getAgreeText() {
        // Each privacy getter returns the agreement field only when the agreement object exists
        // and the field is non-empty; otherwise it returns "", so callers never get null from
        // here.
        if (AppState.getPrivacyAgreed() != null && !StringUtils.isEmpty(AppState.getPrivacyAgreed().getPrivacyRemindText())) {
            return AppState.getPrivacyAgreed().getPrivacyRemindText();
        }
        return "";
    }

    @Override
    public String getAgreeLinkText() {
        if (AppState.getPrivacyAgreed() != null && !StringUtils.isEmpty(AppState.getPrivacyAgreed().getPrivacyLinkText())) {
            return AppState.getPrivacyAgreed().getPrivacyLinkText();
        }
        return "";
    }

    @Override
    public String getPrivacyUrl() {
        if (AppState.getPrivacyAgreed() != null && !StringUtils.isEmpty(AppState.getPrivacyAgreed().getRequestUrl())) {
            return AppState.getPrivacyAgreed().getRequestUrl();
        }
        return "";
    }

    @Override
    public String getPrivacyTitle() {
        if (AppState.getPrivacyAgreed() != null && !StringUtils.isEmpty(AppState.getPrivacyAgreed().getPageTitle())) {
            return AppState.getPrivacyAgreed().getPageTitle();
        }
        return "";
    }

    @Override
    public void onDestroy() {
        //清除页面缓冲文件
        FileUtil.deleteFileOrDir(UserSession.getInstance().getAccessToken());
        // 清除页面缓存token
        UserSession.getInstance().setAccessToken("");
        // The superclass teardown runs only after this page's cleanup.
        super.onDestroy();
    }

}
