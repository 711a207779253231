/*
 * Shows the screen where the user picks a verification method. initData fills the option labels
 * with localized text, using makeBoldText for the titles. It then shows or hides the face and
 * bank-card rows by the VerifiedConfigSwitch flags, but only once the global config and its
 * identity-verification category map are present. A tap on either row goes through onClick, which
 * reports a click event with the session entry source and starts HCIDCardInfoActivity or
 * BankCardIDCardInfoActivity. The feedback line gets a clickable phrase that reports a click and
 * opens log upload. Backing out ends the verify session and sends a user-cancel result, and an
 * intent with operate=finish closes the screen on resume.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import unnamed.ActivityUtils;
import core.common.framework.i18n.Localizer;
import com.lormenia.portalapp.log.HCLog;
import core.common.framework.message.result.ResultNotifier;
import core.common.framework.report.ReportEvent;
import core.common.framework.report.ReportManager;
import unnamed.StringUtils;
import core.common.platform.config.ConfigManager;
import core.common.utils.click.ClickGuard;
import com.ralrerel.hcmiddleware.log.Logger;
import core.common.verified.UserSession;
import core.common.verified.settings.VerifiedConfigSwitch;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcmobileframework.memorycenter.model.UserVerifiedTypeModel;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.bankcard.BankCardIDCardInfoActivity;
import com.ralrerel.hcuserverified.databinding.ActivityVerifiedTypeSelectBinding;

import java.util.Map;

public class HCVerifyTypeActivity extends HCBaseActivity {
    /**
     * Set in initViewAndEventListeners; initData dereferences it, so initData must not run before
     * that binding.
     */
    public ActivityVerifiedTypeSelectBinding verifiedTypeBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verified_type_select;
    }

    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_usv_verify");
    }

    /**
     * Returns an empty SpannableString when StringUtils.isEmpty reports the content empty, and an
     * unstyled copy when it has fewer than two characters. Otherwise the sans-serif-medium family
     * covers the whole text, so "Ab" is styled over indices 0 to 2 while "A" stays plain.
     */
    public final SpannableString makeBoldText(String content) {
        if (StringUtils.isEmpty(content)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(content);
        if (StringUtils.isEmpty(content) || content.length() < 2) {
            return spannableString;
        }

        // 设置待加粗内容区间
        spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void initData() {
        verifiedTypeBinding.tvUserVerifiedPersonal.setText(makeBoldText(Localizer.getString("m_user_verified_personal")));
        verifiedTypeBinding.tvUserVerifiedUser.setText(makeBoldText(Localizer.getString("m_user_verified_user")));
        verifiedTypeBinding.tvUserVerifiedUserDesc.setText(Localizer.getString("m_user_verified_identify_and_face"));
        verifiedTypeBinding.tvBankCardVerified.setText(makeBoldText(Localizer.getString("m_bankcard_verified_title")));
        verifiedTypeBinding.tvBankCardVerifiedDesc.setText(Localizer.getString("m_bankcard_verified_title_desc"));

        // 获取配置
        HCConfigModel configData = ConfigManager.getInstance().getConfig();
        // A null config returns after the labels are set, so both option rows keep the visibility
        // the layout gives them.
        if (configData == null) {
            HCLog.error(getTAG(), "userVerifiedType pager ,config data  is  empty !!");
            return;
        }
        // 获取包含各种验证方式的列表
        Map<String, UserVerifiedTypeModel> userVerifiedTypeModels = configData.getIdentityVerificationCategory();
        // Here the map only needs to hold at least one entry; an absent or empty map stops before
        // the visibility switches are read.
        if (userVerifiedTypeModels == null || userVerifiedTypeModels.isEmpty()) {
            HCLog.error(getTAG(), "userVerifiedType pager , identityVerificationCategory data is empty !!");
            return;
        }

        // Each row is shown or removed from layout on its own, so with both switches off the
        // screen lists no option.
        verifiedTypeBinding.flFace.setVisibility(VerifiedConfigSwitch.getInstance().isFaceVerifyEnabled() ? View.VISIBLE : View.GONE);
        verifiedTypeBinding.flBank.setVisibility(VerifiedConfigSwitch.getInstance().isBankCardVerifyEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        verifiedTypeBinding = ActivityVerifiedTypeSelectBinding.bind(rootView);
        // Both rows use this activity as their listener, and onClick tells them apart by view id.
        verifiedTypeBinding.rlFace.setOnClickListener(this);
        verifiedTypeBinding.rlBankCard.setOnClickListener(this);
        bindUploadLogLink(verifiedTypeBinding.tvFeedback);
    }

    /**
     * Leaves the TextView untouched when the message is empty, and shows plain text when the link
     * phrase is not inside it. Otherwise it spans the phrase's first occurrence: for the message
     * "Tap Upload logs to send" and the phrase "Upload logs", frontIndex is 4 and the span covers
     * 4 to 15.
     */
    public final void bindUploadLogLink(TextView link) {
        String msg = Localizer.getString("m_user_verified_upload_log_message");
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        SpannableStringBuilder result = new SpannableStringBuilder(msg);
        // LinkMovementMethod is what sends taps on the TextView to the ClickableSpan; without it
        // the span's onClick would not fire.
        link.setMovementMethod(LinkMovementMethod.getInstance());

        // 截取需要设置跳转事件的文字
        String fromString = Localizer.getString("d_verified_upload_log_title");
        if (!msg.contains(fromString)) {
            link.setText(msg);
            return;
        }

        // 获取需要跳转文字位置  起始位置和终点位置
        int frontIndex = msg.indexOf(fromString);

        result.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //日志上报按钮点击事件埋点上报
                ReportEvent reportEvent = new ReportEvent();
                reportEvent.setActionName("realnameLogUploadEntrance");
                reportEvent.setActionType("click");
                ReportManager.getInstance().report(reportEvent);
                // 设置跳转到上传日志页面
                Logger.openLogUpload(HCVerifyTypeActivity.this, UserSession.getInstance().getEntrySource());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The span takes the hc_color_c16a100 colour with no underline, because
                // super.updateDrawState is not called and the default link style is never applied.
                ds.setColor(HCVerifyTypeActivity.this.getResources().getColor(R.color.hc_color_c16a100));
                ds.setUnderlineText(false);
            }
        }, frontIndex, frontIndex + fromString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setText(result);
    }

    /**
     * Backing out counts as a cancel. The verify session is exited and a syncUserVerified result
     * of errorUserCancel is sent before the exit animation plays.
     */
    @Override
    public void onBackClick() {
        UserSession.getInstance().exitVerify(this);
        super.onBackClick();
        ResultNotifier.getInstance().sendResult("syncUserVerified", "errorUserCancel");
        ActivityUtils.exitAnimation(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.rl_face) {
            // When ClickGuard.isFastClick reports a fast click, nothing is reported and no screen
            // is started.
            if (ClickGuard.isFastClick()) {
                return;
            }
            //人脸认证按钮点击事件埋点上报
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.setActionName("realname_IndividualAuthentication");
            reportEvent.setActionType("click");
            reportEvent.setExtra(UserSession.getInstance().getEntrySource());
            ReportManager.getInstance().report(reportEvent);
            startActivity(new Intent(HCVerifyTypeActivity.this, HCIDCardInfoActivity.class));
            ActivityUtils.enterAnimation(this);
        } else if (viewId == R.id.rl_bank_card) {
            //银行卡认证按钮点击事件埋点上报
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.setActionName("realname_BankcardAuthentication");
            reportEvent.setActionType("click");
            reportEvent.setExtra(UserSession.getInstance().getEntrySource());
            ReportManager.getInstance().report(reportEvent);
            startActivity(new Intent(HCVerifyTypeActivity.this, BankCardIDCardInfoActivity.class));
            ActivityUtils.enterAnimation(this);
        }
    }

    @Override
    public String getTAG() {
        return "HCVerifyTypeActivity";
    }

    /**
     * Android calls onNewIntent before onResume when a running instance gets a new intent.
     * setIntent makes that intent the one onResume reads, so an operate extra sent later still
     * takes effect.
     */
    @Override
    public void onNewIntent(Intent intent) {
        HCLog.info("HCVerifyTypeActivity", "onNewIntent");
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.getIntent().putExtras(intent);
    }

    /**
     * The constant-first equals makes a missing operate extra a no-op instead of a
     * NullPointerException.
     */
    @Override
    public void onResume() {
        super.onResume();
        String operateString = this.getIntent().getStringExtra("operate");
        if ("finish".equals(operateString)) {
            this.finish();
        }
    }
}
