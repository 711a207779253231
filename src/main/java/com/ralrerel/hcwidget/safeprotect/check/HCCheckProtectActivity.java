/*
 * Hosts the login-protection check. initData reads the protected SID, the protect type and the
 * check type from the intent, takes the callback held by LoginProtectService, and shows the MFA,
 * phone or email check fragment in R.id.fl_check. Fragments read the SID through getSid and end
 * the page with finishWithResult, which passes the verification flag and ticket to the callback.
 * Both back paths report onCanceled instead.
 */
package com.ralrerel.hcwidget.safeprotect.check;

import android.view.View;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.safeprotect.check.fragment.BaseCheckFragment;
import com.ralrerel.hcwidget.safeprotect.check.fragment.EmailCheckFragment;
import com.ralrerel.hcwidget.safeprotect.check.fragment.MfaCheckFragment;
import com.ralrerel.hcwidget.safeprotect.check.fragment.PhoneCheckFragment;

import unnamed.ActivityTransitions;
import unnamed.LoginCheckCallback;
import unnamed.LoginProtectService;

/**
 * 安全验证页面
 */
public class HCCheckProtectActivity extends HCBaseActivity {

    /**
     * 保护的SID
     */
    public String sid;

    /**
     * 需要验证的TYPE
     */
    public String protectType;

    /**
     * 页面Title
     */
    public String title = "登录保护验证";

    /**
     * 安全项验证回调
     */
    public LoginCheckCallback callback;

    /**
     * 显示页面类型
     *
     * @param checkedType 验证类型
     */
    public final void showCheckFragment(String checkedType) {
        BaseCheckFragment checkProtectFragment;
        // The choice matches the operation-protection page: "vmfa" picks MFA, "sms" picks phone,
        // and anything else, null included, picks email.
        if (SafeProtectTypeEnum.MFA.getValue().equals(checkedType)) {
            checkProtectFragment = new MfaCheckFragment();
        } else if (SafeProtectTypeEnum.PHONE.getValue().equals(checkedType)) {
            checkProtectFragment = new PhoneCheckFragment();
        } else {
            checkProtectFragment = new EmailCheckFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_check, checkProtectFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackClick() {
        // onCanceled is sent before super closes the page. The callback is set in initData, so
        // initData must have run first.
        callback.onCanceled();
        super.onBackClick();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_protect;
    }

    @Override
    public String getTAG() {
        return HCCheckProtectActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        return title;
    }

    @Override
    public void initData() {
        // The SID may be null or empty, in which case the email fragment falls back to the ticket
        // from its own send-code response.
        sid = getIntent().getStringExtra("safeProtectSid");
        protectType = getIntent().getStringExtra("safeProtectType");
        callback = LoginProtectService.getInstance().getCallback();
        showCheckFragment(getIntent().getStringExtra("checkedType"));
    }

    public String getSid() {
        return sid;
    }

    @Override
    public void onBackPressed() {
        callback.onCanceled();
        super.onBackPressed();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void initViewAndEventListeners(View rootView) {

    }

    /**
     * 校验完成结束页面
     *
     * @param verificationFlag verificationFlag
     * @param ticket           ticket
     */
    public void finishWithResult(String verificationFlag, String ticket) {
        // The flag and ticket are handed over before finish, so the callback runs while this page
        // still exists.
        callback.onVerified(verificationFlag, ticket);
        finish();
        ActivityTransitions.applyCloseAnimation(this);
    }
}
