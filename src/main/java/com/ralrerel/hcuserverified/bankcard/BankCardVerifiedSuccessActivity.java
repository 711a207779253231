/*
 * Result screen for a successful bank card verification. initData shows the masked name and number
 * taken from UserSession, writes status "3" into the user info held by UserDataCenter, and
 * dispatches "userAuthorityChange" through ListenerRegistry2. Both the close button and the back
 * button dispatch "user_verified_application_exit" with "success" and exit the micro application;
 * the back button first finishes the current activity. The screen is added to ActivityStackManager
 * in onCreate and removed in onDestroy.
 */
package com.ralrerel.hcuserverified.bankcard;

import android.os.Bundle;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import unnamed.ActivityStackManager;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.MicroAppManager;
import unnamed.StringUtils;
import unnamed.UserDataCenter;
import unnamed.UserSession;

import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityBankCardSuccessBinding;

/**
 * <p>
 * 个人实名认证银行卡认证成功页面
 */

public class BankCardVerifiedSuccessActivity extends HCBaseActivity {
    private ActivityBankCardSuccessBinding binding;

    /**
     * 获取当前展示layout的resId
     *
     * @return int
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_card_success;
    }

    /**
     * 获取当前activity的标题
     *
     * @return String
     */
    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_verified_audit_results");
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
        return "BankCardVerifiedSuccessActivity";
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
        String name = UserSession.getInstance().getUserId();
        // The getUserId value is shown as the name. A value that already contains "*" is shown
        // unchanged, a null or empty value becomes "", and anything else goes through maskName.
        name = StringUtils.isEmpty(name) ? "" : name.contains("*") ? name : StringUtils.maskName(name);

        String number = UserSession.getInstance().getNickname();
        // The getNickname value is shown as the number and masked with maskIdNumber unless it is
        // empty or already contains "*".
        number = StringUtils.isEmpty(number) ? "" : number.contains("*") ? number : StringUtils.maskIdNumber(number);

        binding.nameContent.setText(name);
        binding.numberContent.setText(number);

        updateVerifiedStatus();
    }

    private void updateVerifiedStatus() {
        HCIamUserInfoData userInfoData = UserDataCenter.getInstance().getIamUserInfo();
        // With no user info in UserDataCenter, neither the status write nor the
        // "userAuthorityChange" dispatch happens.
        if (userInfoData == null) {
            HCLog.warn(getTAG(), "updateVerifiedStatus | iamUserInfoData is null!");
            return;
        }

        userInfoData.setUserVerifyStatus("3");
        // The changed object is stored back before listeners are told, so listeners reading it see
        // status "3".
        UserDataCenter.getInstance().setIamUserInfo(userInfoData);
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("userAuthorityChange");
    }

    /**
     * 初始化控件项，为控件设置属性/相关属性 注册相应事件..
     *
     * @param view view
     */
    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityBankCardSuccessBinding.bind(view);

        binding.papersLabel.setText(HCLanguage.getString("m_verified_document"));

        binding.papersContent.setText(HCLanguage.getString("m_verified_identity_card"));
        binding.nameLabel.setText(HCLanguage.getString("m_verified_name"));
        binding.numberLabel.setText(HCLanguage.getString("m_verified_identity_number"));

        binding.nextButton.setText(HCLanguage.getString("m_global_back"));
        binding.nextButton.setOnClickListener(this);

        binding.successMessage.setTypeface(FontsUtil.getTypeface(this));
    }

    /**
     * 标题返回事件
     */
    @Override
    public void onBackClick() {
        ListenerRegistry2.getInstance().dispatchUpdate("user_verified_application_exit", "success");
        // microApplication is the field inherited from HCBaseActivity; exitApplication is called
        // with true.
        MicroAppManager.getInstance().exitApplication(microApplication, true);
    }

    /**
     * onClick view.getId 获取触发该方法的控件id 具体到哪个功能由id判断
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_next) {
            // The current activity is finished first, then the same exit path as the close button
            // runs.
            ActivityStackManager.getInstance().finishCurrent();
            onBackClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //注册event
        ActivityStackManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        //取消订阅
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
