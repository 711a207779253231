/*
 * Lets the user pick one of three verification routes: ID card with face check, bank card, or
 * enterprise. initView sends taps on the three rows to onClick. onClick logs the choice, reports a
 * click event and hands the target screen class to startTargetActivity. addActivity and
 * removeActivity register and unregister this screen with VerifyActivityManager. Backing out
 * clears that manager and reports a user-cancel result for the current mobile number.
 */
package com.lormenia.portalapp.realnameauth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.databinding.ActivityVerifyTypeBinding;
import com.lormenia.portalapp.realnameauth.ui.bankcard.BankCardIDCardInfoActivity;
import com.lormenia.portalapp.realnameauth.ui.enterprise.EnterpriseAuthActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.HCIDCardInfoActivity;

import unnamed.ActivityTransitions;
import unnamed.AuthInitVerifiedLogic;
import unnamed.AppState;
import unnamed.EventReporter;
import unnamed.FontsUtil;
import unnamed.LanguageManager4;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.StringUtils;
import unnamed.UserVerifiedErrorManager;
import unnamed.VerifyActivityManager;

/**
 * 认证方式选择页面
 */
public class HCVerifyTypeActivity extends AbstractBaseActivity
{
    /**
     * Assigned in createContentView; initData and initView read it, so they must run after
     * inflation or they throw a NullPointerException.
     */
    public ActivityVerifyTypeBinding binding;

    @Override
    public void addActivity()
    {
        // Marks this screen as current; removeActivity resets it to null, so the two calls should
        // stay paired.
        VerifyActivityManager.getInstance().setCurrentActivity(this);
    }

    @Override
    public View createContentView()
    {
        binding = ActivityVerifyTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public int getLeftIconRes()
    {
        return R.drawable.svg_live_detect_left_close;
    }

    @Override
    public void initData()
    {
        // Only the three titles go through StringUtils.wrapText; the descriptions are set as plain
        // resource strings.
        binding.tvUserVerifiedUser.setText(StringUtils.wrapText(getString(R.string.real_name_check_user_verified)));
        binding.tvUserVerifiedUserDesc.setText(getString(R.string.real_name_check_user_verified_desc));
        binding.tvBankCardVerified.setText(StringUtils.wrapText(getString(R.string.real_name_check_bank_verified)));
        binding.tvBankCardVerifiedDesc.setText(getString(R.string.real_name_check_bank_verified_desc));
        binding.tvEnterpriseAuth.setText(StringUtils.wrapText(getString(R.string.real_name_check_enterprise_verified)));
        binding.tvEnterpriseAuthDesc.setText(getString(R.string.real_name_check_enterprise_verified_desc));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState)
    {
        // This title comes from LanguageManager4 by key, while the row texts come from Android
        // string resources.
        binding.tvVerifiedTitle.setText(LanguageManager4.getInstance().getString("t_real_name_auth"));
        binding.tvVerifiedTitle.setTypeface(FontsUtil.getTypeface(this));
        binding.tvBankCardVerified.setTypeface(FontsUtil.getTypeface(this));
        binding.tvUserVerifiedUser.setTypeface(FontsUtil.getTypeface(this));
        binding.tvEnterpriseAuth.setTypeface(FontsUtil.getTypeface(this));
        // All three rows share this activity as listener; onClick tells them apart by view ID.
        binding.rlFace.setOnClickListener(this);
        binding.rlBankCard.setOnClickListener(this);
        binding.rlEnterprise.setOnClickListener(this);
    }

    public boolean shouldShowHelpButton()
    {
        return true;
    }

    @Override
    public boolean isTitleVisible()
    {
        // The base title bar is hidden; tvVerifiedTitle, set in initView, takes its place.
        return false;
    }

    @Override
    public void onBackClick()
    {
        // The manager is cleared before the activity closes. The cancel result "errorUserCancel"
        // is reported last, keyed by AppState.getMobile().
        VerifyActivityManager.getInstance().clear();
        super.onBackClick();
        ActivityTransitions.applyCloseAnimation(this);
        AuthInitVerifiedLogic.notifyVerifyResult(AppState.getMobile(), "errorUserCancel");
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        int id = v.getId();
        Class<?> targetActivityClass;
        if (id == R.id.rl_face) {
            Logger.i("HCVerifyTypeActivity", "rl_face");
            // A locked face route returns here, before the click is reported or any screen opens,
            // so locked taps are never counted.
            if (UserVerifiedErrorManager.checkLocked(this)) {
                Logger.e("HCVerifyTypeActivity", "onClick rl_face already locking!");
                return;
            }
            EventReporter.getInstance().report("", "realname_IndividualAuthentication", "click", AppState.getRealNameToken(), "");
            targetActivityClass = HCIDCardInfoActivity.class;
        } else if (id == R.id.rl_bank_card) {
            Logger.i("HCVerifyTypeActivity", "rl_bank_card");
            // The bank card and enterprise routes have no lock check and always report and
            // navigate.
            EventReporter.getInstance().report("", "realname_BankcardAuthentication", "click", AppState.getRealNameToken(), "");
            targetActivityClass = BankCardIDCardInfoActivity.class;
        } else if (id == R.id.rl_enterprise) {
            Logger.i("HCVerifyTypeActivity", "rl_enterprise");
            EventReporter.getInstance().report("", "realname_LegalpersonPNAuthentication", "click", AppState.getRealNameToken(), "");
            targetActivityClass = EnterpriseAuthActivity.class;
        } else {
            // 其他控件不处理
            return;
        }
        // Reached only after one of the three branches has assigned targetActivityClass; any other
        // view ID returned above.
        startTargetActivity(targetActivityClass);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        // The activity can be reused rather than recreated, for example by the SINGLE_TOP |
        // CLEAR_TOP intent that the bank card flow sends on quit.
        super.onNewIntent(intent);
		//重启提取intent
        setIntent(intent);
        getIntent().putExtras(intent);
    }

    public final void startTargetActivity(Class<?> targetActivityClass) {
        // Explicit intent with no extras; the chosen screen receives nothing from here.
        Intent targetIntent = new Intent(HCVerifyTypeActivity.this, targetActivityClass);
        startActivity(targetIntent);
        // 应用打开动画
        ActivityTransitions.applyOpenAnimation(HCVerifyTypeActivity.this);
    }

    @Override
    public void removeActivity()
    {
        VerifyActivityManager.getInstance().setCurrentActivity(null);
    }
}
