/*
 * Shows a screen telling the user that the verified account does not match, naming the user passed
 * in the "userName" extra. From here the user can log in again or go back. The activity registers
 * with ActivityStackManager in onCreate and removes itself in onDestroy, so the stack tracks it
 * for its whole lifetime.
 */
package com.ralrerel.hcuserverified.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import unnamed.ActivityStackManager;
import unnamed.ActivityUtils;
import unnamed.AppState;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.Router;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityVerifiedAccountDisaccordBinding;

import java.util.HashMap;
import java.util.Map;

public class HCVerifiedAccountDisaccordActivity extends HCBaseActivity {
    public ActivityVerifiedAccountDisaccordBinding binding;


    @Override
    public String getTAG() {
        return "HCVerifiedAccountDisaccordActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityStackManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_verified_account_disaccord;
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityVerifiedAccountDisaccordBinding.bind(rootView);
        binding.restartLoginButton.setText(HCLanguage.getString("oper_global_login_again"));
        binding.restartLoginButton.setOnClickListener(this);
        binding.backText.setOnClickListener(this);
        binding.backText.setText(HCLanguage.getString("m_global_back"));
        binding.titleText.setText(HCLanguage.getString("m_verified_account_disaccord"));
    }

    @Override
    public void initData() {
        // A missing extra becomes "", so the placeholder is always replaced, at worst with an
        // empty name.
        String userName = getIntent().getStringExtra("userName");
        if (null == userName) {
            userName = "";
        }
        Map<String, String> args = new HashMap<>();
        args.put("userName", userName);

        SpannableStringBuilder tips = new SpannableStringBuilder(HCLanguage.replacePlaceholders("m_verified_account_disaccord_message", args));
        binding.verifiedMessageText.setText(String.valueOf(tips));
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_usv_verify");
    }

    /**
     * Runs the base back handling and then applies the back transition animation. The button
     * handlers below reuse this method.
     */
    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.overrideBackTransition(this);
    }


    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. The id checks below then cover only this
        // screen's two buttons and log any other id.
        super.onClick(v);
        if (v.getId() == R.id.sbtn_restart_login) {
            //埋点上报
            EventReporter.getInstance().report("", "ScanRealnameAuthentication_relogin", "click",
                AppState.getRealNameToken(), "");

            // Resolves the route for the "multipleAccount" page and opens it through the router.
            // onBackClick then closes this screen with the back transition, after the report event
            // has been sent.
            String loginRoute = HCApplicationCenter.getInstance().openPageById("multipleAccount");
            Router.getInstance().openUrl(loginRoute);
            onBackClick();
        } else if (v.getId() == R.id.sbtn_back) {
            onBackClick();
        } else {
            HCLog.info("HCVerifiedAccountDisaccordActivity", "onClick id  = " + v.getId());
        }
    }


}
