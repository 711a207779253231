/*
 * Entry page where the user types ID-card details for app authentication. Its privacy texts come
 * from AppState's privacy config, and OCR and next-step events are reported. Passing the ID-card
 * check stores the entered name and number in UserSession and starts verified detection.
 * AuthIdentityVerifyActivity.getUpLoadInfo later sends these values as "name" and
 * "verified_number". Back shows a quit confirmation. Confirming ends the flow and notifies a
 * cancel when a ticket exists; otherwise it returns to HCVerifyTypeActivity.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.ui.HCBaseIDCardInfoActivity;
import com.lormenia.portalapp.realnameauth.ui.HCVerifyTypeActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.AppState;
import unnamed.AuthInitVerifiedLogic;
import unnamed.CustomDialog;
import unnamed.EventReporter;
import unnamed.LanguageManager4;
import unnamed.GarraDorManager2;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * APP认证的身份证信息录入页面，点击下一步开启认证
 *
 */
public class HCIDCardInfoActivity extends HCBaseIDCardInfoActivity {
    @Override
    public String getPrivacyUrl() {
        // Each of the four privacy getters returns "" when the privacy config is missing or the
        // field is empty. A config whose request URL is "" therefore yields "", the same as having
        // no config.
        return AppState.getPrivacy() != null
                && !StringUtils.isEmpty(AppState.getPrivacy().getRequestUrl()) ? AppState.getPrivacy().getRequestUrl() : "";
    }

    @Override
    public String getPrivacyTitle() {
        return AppState.getPrivacy() != null
                && !StringUtils.isEmpty(AppState.getPrivacy().getPageTitle()) ? AppState.getPrivacy().getPageTitle() : "";
    }

    @Override
    public String getAgreeText() {
        return AppState.getPrivacy() != null
                && !StringUtils.isEmpty(AppState.getPrivacy().getPrivacyRemindText()) ? AppState.getPrivacy().getPrivacyRemindText() : "";
    }

    @Override
    public String getAgreeLinkText() {
        return AppState.getPrivacy() != null
                && !StringUtils.isEmpty(AppState.getPrivacy().getPrivacyLinkText()) ? AppState.getPrivacy().getPrivacyLinkText() : "";
    }

    @Override
    public void handleBack() {
        // 创建取消按钮的点击监听器
        DialogInterface.OnClickListener cancelClickListener = (dialog, which) -> onCancelQuitClick(dialog, which);
        // 创建确认按钮的点击监听器
        DialogInterface.OnClickListener confirmClickListener = (dialog, which) -> onConfirmQuitClick(dialog, which);

        // The quit dialog cannot be dismissed by touching outside it. It is shown only while the
        // activity is neither finishing nor destroyed.
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        builder.setTitle(LanguageManager4.getInstance().getText("d_user_verified_quit_title"))
                .setTitleGravity(Gravity.START)
                .setMessage(LanguageManager4.getInstance().getText("d_user_verified_quit_content"))
                .setCancelOnTouchOutside(false)
                .setMessageColor(getColor(R.color.real_name_user_user_verified_line_error_color))
                .setPositiveButton(LanguageManager4.getInstance().getText("d_user_verified_quit"),
                        confirmClickListener)
                .setNegativeButton(LanguageManager4.getInstance().getText("oper_global_cancel"),
                        cancelClickListener);
        // Display dialog if activity is not finishing and not destroyed
        if (!isFinishing() && !isDestroyed()) {
            builder.build().show();
        }
    }

    private void onCancelQuitClick(DialogInterface dialog, int which) {
        // Cancel only logs and leaves the user on this page.
        Logger.info(getTAG(), "onBackClick cancel");
    }

    private void onConfirmQuitClick(DialogInterface dialog, int which) {
        // When a ticket exists, the flow is cleared and a cancel is notified with the reason
        // "errorUserCancel". The status sent is read from AppState.getMobile();
        // AuthIdentityVerifyActivity.updateVerifyInfo passes verify statuses to
        // AppState.setMobile.
        if (AppState.hasTicket()) {
            ActivityStackManager.getInstance().clearFlow();
            ActivityTransitions.applyCloseAnimation(HCIDCardInfoActivity.this);
            AuthInitVerifiedLogic.notifyVerifyResult(AppState.getMobile(), "errorUserCancel");
        } else {
            // 退出流程
            Intent i = new Intent(this, HCVerifyTypeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            ActivityTransitions.applyCloseAnimation(HCIDCardInfoActivity.this);
            finish();
        }
    }

    @Override
    public void onOcrStarted() {
        // ocr识别埋点上报
        EventReporter.getInstance().report("", "ocr", "click", AppState.getRealNameToken(), "");
    }

    @Override
    public void reportEvent(String result) {
        // The OCR result string from the base class is sent as the event label. onOcrFinished
        // sends the fixed label "success" for the same event name.
        EventReporter.getInstance().report("", "ocr_result", "click", AppState.getRealNameToken(), result);
    }

    @Override
    public void onOcrFinished() {
        EventReporter.getInstance().report("", "ocr_result", "click", AppState.getRealNameToken(), "success");
    }

    @Override
    public void onIdCardMaxPassed() {

        // 点击下一步埋点上报
        EventReporter.getInstance().report("", "RealnameIndividualAuthentication_next", "click", AppState.getRealNameToken(), "success");
        // The base class's userName and idCardNumber fields are copied to locals before they are
        // stored and used to start detection.
        String userName = this.userName;
        String idCardNumber = this.idCardNumber;

        // 设置认证用户身份信息
        UserSession.getInstance().setUserId(userName);
        // The ID card number is stored through setNickname. getUpLoadInfo reads it back from there
        // as "verified_number".
        UserSession.getInstance().setNickname(idCardNumber);
        // 跳转到实名认证页面
        GarraDorManager2.getInstance().startVerifiedDetect(this, userName, idCardNumber);


    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getText("m_user_verified_user");
    }
}
