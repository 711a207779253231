/*
 * Result screen for a failed bank card verification. initData shows the failure message passed in,
 * or a default text when none is given, writes status "4" into the cached IAM user info, records
 * the failure, and sends "userAuthorityChange". Restart unwinds to BankCardIDCardInfoActivity
 * through EventBusHelper.finishTo. The other option opens HCIDCardInfoActivity and then finishes
 * every registered screen, and the close button also finishes them all. The screen registers with
 * EventBusHelper in onCreate and unregisters in onDestroy.
 */
package com.ralrerel.hcuserverified.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import common.mobile.middleware.data.account.AccountManager;
import common.mobile.middleware.language.Localizer;
import com.lormenia.portalapp.log.HCLog;
import common.mobile.middleware.message.bus.MessageBus;
import common.mobile.middleware.report.ReportEvent;
import common.mobile.middleware.report.ReportManager;
import unnamed.StringUtils;
import unnamed.FontsUtil;
import unnamed.ActivityUtils;
import common.mobile.verified.SessionInfoProvider;
import common.mobile.verified.helper.EventBusHelper;
import common.mobile.widget.result.VerifyFailureRecorder;

import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityBankCardFailedBinding;
import com.ralrerel.hcuserverified.ui.HCIDCardInfoActivity;

/**
 * <p>
 * 验证失败
 */
public class BankCardVerifiedFailedActivity extends HCBaseActivity {
    private ActivityBankCardFailedBinding binding;

    /**
     * 获取当前展示layout的resId
     *
     * @return int
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_card_failed;
    }

    /**
     * 获取当前activity的标题
     *
     * @return String
     */
    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_verified_audit_results");
    }

    /**
     * 获取标题左侧按钮的icon resId
     *
     * @return icon resId
     */
    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTAG() {
        return "BankCardVerifiedFailedActivity";
    }

    /**
     * 是否显示title底部的分隔线
     *
     * @return boolean 默认显示
     */
    @Override
    public boolean isShowTitleBottomLine() {
        return true;
    }

    /**
     * 请在此方法内准备初始化数据
     */
    @Override
    public void initData() {
        binding.failedTitle.setTypeface(FontsUtil.getTypeface(this));
        String message = getIntent().getStringExtra("bankVerifiedFailedMessage");
        // A missing or empty extra falls back to the default not-passed text.
        binding.failedMessage.setText(StringUtils.isEmpty(message) ? Localizer.getString("m_bankcard_verified_info_nopass") : message);

        // Sent after and independently of the status update, so listeners read the failed status,
        // and it goes out even when no user info is cached.
        updateVerifiedStatus();
        // The comment above about send order already applies here; this message goes out even when
        // updateVerifiedStatus returns early.
        MessageBus.getInstance().sendMessage("userAuthorityChange");
    }

    private void updateVerifiedStatus() {
        HCIamUserInfoData userInfoData = AccountManager.getInstance().getIamUserInfo();
        // Without cached user info nothing is written, and the failure is not recorded either.
        if (userInfoData == null) {
            HCLog.warn(getTAG(), "updateVerifiedStatus | iamUserInfoData is null!");
            return;
        }

        userInfoData.setUserVerifyStatus("4");
        // The changed object is passed back through setIamUserInfo so that AccountManager holds
        // the updated status.
        AccountManager.getInstance().setIamUserInfo(userInfoData);
        VerifyFailureRecorder.recordFailure(this, SessionInfoProvider.getInstance().getSource());
    }

    /**
     * 初始化控件项，为控件设置属性/相关属性 注册相应事件..
     *
     * @param view view
     */
    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityBankCardFailedBinding.bind(view);
        binding.otherVerified.setText(Localizer.getString("m_verified_user_face_verified"));
        binding.restartButton.setText(Localizer.getString("m_verified_recertification"));
        binding.restartButton.setOnClickListener(this);
        binding.otherVerified.setOnClickListener(this);
    }

    /**
     * 标题返回事件
     */
    @Override
    public void onBackClick() {
        // Closing finishes every screen registered with EventBusHelper instead of only this one.
        EventBusHelper.getInstance().finishAll();
        ActivityUtils.playExitAnimation(this);
    }

    /**
     * onClick view.getId 获取触发该方法的控件id 具体到哪个功能由id判断
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_restart) {
            ReportEvent event = new ReportEvent();
            event.setEventId("RealnameBankcardAuthentication_restart");
            event.setEventType("click");
            event.setSource(SessionInfoProvider.getInstance().getSource());
            ReportManager.getInstance().report(event);
            // finishTo matches on the simple class name, so renaming BankCardIDCardInfoActivity
            // changes the target it unwinds to.
            EventBusHelper.getInstance().finishTo(BankCardIDCardInfoActivity.class.getSimpleName());
        } else if (id == R.id.tv_other_verified) {
            ReportEvent event = new ReportEvent();
            event.setEventId("RealnameBankcardAuthentication_JumptoIndividualAuthentication");
            event.setEventType("click");
            event.setSource(SessionInfoProvider.getInstance().getSource());
            ReportManager.getInstance().report(event);
            // The new activity is started before finishAll runs on the registered screens.
            startActivity(new Intent(this, HCIDCardInfoActivity.class));
            ActivityUtils.enterAnimation(this);
            EventBusHelper.getInstance().finishAll();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //注册event
        EventBusHelper.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        //取消订阅
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }
}
