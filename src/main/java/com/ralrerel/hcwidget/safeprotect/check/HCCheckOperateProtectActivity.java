/*
 * Hosts the operation-protection check. initData reads the check type and the protected item's
 * type from the launching intent, takes the shared verify callback from OperateProtectDataManager,
 * and swaps in the matching check fragment. The fragment drives the check and ends the page
 * through finishWithSuccess, which passes the ticket to the callback, while either back path
 * reports failed(1001). The slide launcher is registered in a field initializer, so it exists
 * before the activity starts, as the AndroidX result API requires. startSlideActivity opens the
 * slide page, and a returned code of 10000 is forwarded to the presenter given through
 * setPresenter.
 */
package com.ralrerel.hcwidget.safeprotect.check;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.safeprotect.check.operatefragment.BaseOperateCheckFragment;
import com.ralrerel.hcwidget.safeprotect.check.operatefragment.EmailOperateCheckFragment;
import com.ralrerel.hcwidget.safeprotect.check.operatefragment.MfaOperateCheckFragment;
import com.ralrerel.hcwidget.safeprotect.check.operatefragment.PhoneOperateCheckFragment;
import com.ralrerel.hcwidget.slide.HCOperateSlideActivity;

import unnamed.ActivityTransitions;
import unnamed.CloudVerifyCallback;
import unnamed.HCLanguage;
import unnamed.OperateProtectDataManager;
import unnamed.SlideVerifyListener;

/**
 * 操作保护验证页面
 */
public class HCCheckOperateProtectActivity extends HCBaseActivity {
    /**
     * verify result callback
     */
    public CloudVerifyCallback checkCallback;

    /**
     * operate presenter
     */
    public SlideVerifyListener presenter;
    public String title = HCLanguage.getString("m_operate_protect_check");
    public String protectType;

    /**
     * 滑块activity回调
     */
    public final ActivityResultLauncher<Intent> slideLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // This runs for every result code, but the presenter only hears that the slide step
            // passed when the slide page returned 10000, the code it sets after a matching swipe.
            HCLog.d(getTAG(), "HCCheckOperateProtectActivity onActivityResult  resultCode : " + result.getResultCode());
            if (result.getResultCode() == 10000) {
                // presenter is used here without a null check, so setPresenter must have been
                // called before the slide page returns 10000.
                presenter.onVerifyPassed();
            }
        }
    });


    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_protect;
    }

    @Override
    public String getTAG() {
        return HCCheckOperateProtectActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        return title;
    }

    @Override
    public void initData() {
        protectType = getIntent().getStringExtra("safeProtectType");
        // The callback is taken only here, and onBackClick, onBackPressed and finishWithSuccess
        // all call through it, so initData must run before any of them.
        checkCallback = OperateProtectDataManager.getInstance().getCallback();
        showCheckFragment(getIntent().getStringExtra("checkedType"));
    }

    /**
     * 显示验证页面
     *
     * @param checkedType 验证类型
     */
    public final void showCheckFragment(String checkedType) {
        BaseOperateCheckFragment checkProtectFragment;
        // "vmfa" (MFA) and "sms" (PHONE) are matched explicitly, and any other value, null
        // included, falls through to the email check. Calling equals on the enum's value keeps a
        // null extra from throwing.
        if (SafeProtectTypeEnum.MFA.getValue().equals(checkedType)) {
            checkProtectFragment = new MfaOperateCheckFragment();
        } else if (SafeProtectTypeEnum.PHONE.getValue().equals(checkedType)) {
            checkProtectFragment = new PhoneOperateCheckFragment();
        } else {
            checkProtectFragment = new EmailOperateCheckFragment();
        }
        // replace keeps a single check fragment in R.id.fl_check. commitAllowingStateLoss commits
        // even after the state has been saved instead of throwing, so the change may not survive a
        // restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_check, checkProtectFragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackClick() {
        // The failure is reported before super closes the page, so the caller hears of the cancel
        // on both back paths.
        checkCallback.failed(1001);
        super.onBackClick();
        ActivityTransitions.applyCloseAnimation(this);
    }

    @Override
    public void onBackPressed() {
        checkCallback.failed(1001);
        super.onBackPressed();
        ActivityTransitions.applyCloseAnimation(this);

    }

    @Override
    public void initViewAndEventListeners(View rootView) {

    }


    /**
     * 得到安全项名字
     *
     * @return 安全项名字
     */
    public String getSafeProtectName() {
        return getIntent().getStringExtra("safeProtectName");
    }

    public void setPresenter(SlideVerifyListener presenter) {
        this.presenter = presenter;
    }

    /**
     * 校验成功，结束页面
     *
     * @param ticket 临时Token
     */
    public void finishWithSuccess(String ticket) {
        // The ticket reaches the shared callback before finish, and the close animation is then
        // applied to this exit.
        checkCallback.success(ticket);
        finish();
        ActivityTransitions.applyCloseAnimation(this);
    }

    /**
     * 打开滑块验证页面
     */
    public void startSlideActivity() {
        Intent intent = new Intent(this, HCOperateSlideActivity.class);
        slideLauncher.launch(intent);
    }
}
