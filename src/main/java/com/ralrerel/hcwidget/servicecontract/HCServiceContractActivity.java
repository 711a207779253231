/*
 * Shows the privacy-policy screen and turns the user's answer into saved consent state, an
 * activity result or a navigation. onCreate builds the views, marks the contract as shown, reads
 * the "mode" and "targetSchema" extras and registers the result launcher. Agree runs agreePrivacy,
 * which signs the policy, clears the refuse flags, acts on mode, finishes and broadcasts
 * "allow_service_contract". Disagree either disables the session in "loginFinish" mode or opens
 * HCServiceContractChoseActivity. Its answer comes back to handleActivityResult, which maps
 * "modeFull" to agreePrivacy, "modeBasic" to a forwarded result, and anything else to a plain
 * finish.
 */
package com.ralrerel.hcwidget.servicecontract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.PagesServiceContractBinding;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import unnamed.SessionState;
import unnamed.FontUtil;
import unnamed.URLCoderUtils;
import unnamed.DateUtils;
import unnamed.ModeSwitcher;
import unnamed.DataCenter;
import unnamed.UserDataCenter;
import unnamed.StringUtils;
import unnamed.CommonLogic;
import unnamed.ListenerRegistry2;
import unnamed.Router;

/**
 * 隐私政策合约显示页面
 * 引导用户选择完整模式或者基础模式。
 */
public class HCServiceContractActivity extends HCActivity {
    private static final String TAG = "HCServiceContractActivity";

    public PagesServiceContractBinding binding;

    /**
     * Stays "default" unless the "mode" extra is non-empty; "launcherMode", "loginMode" and
     * "loginFinish" pick branches, and any other value takes the logging branch in agreePrivacy.
     */
    public String mode = "default";

    /**
     * URL-encoded target from the "targetSchema" extra; it may be null and is only used in
     * "loginMode".
     */
    public String targetSchema;

    /**
     * Set only by registerResultLauncher during onCreate, so onClick can launch the chooser once
     * creation is done.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, which is
     * why onCreate calls this.
     */
    public final void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);
    }

    /**
     * Results other than RESULT_OK are ignored, so this screen stays up and the user can answer
     * again.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result == null) {
            HCLog.e(TAG, "activity result is null");
        } else {
            int resultCode = result.getResultCode();
            Intent intent = result.getData();
            if (resultCode == Activity.RESULT_OK) {
                String resultString = (intent != null ? intent.getStringExtra("privacy_result")
                    : null);
                if ("modeFull".equals(resultString)) {
                    agreePrivacy();
                } else if ("modeBasic".equals(resultString)) {
                    // Basic mode: the refuse flag is set and "modeBasic" is passed on to this
                    // activity's own caller before finishing.
                    UserDataCenter.getInstance().setRefuseContract(true);
                    setPrivacyResult("modeBasic");
                    finish();
                } else {
                    // A missing intent or unknown answer still records refusal, but no result is
                    // set, so the caller gets the default RESULT_CANCELED.
                    UserDataCenter.getInstance().setRefuseContract(true);
                    finish();
                }
            }
        }
    }

    public final void agreePrivacy() {
        // One timestamp serves both the signed agreement and the tourist agree-time entry, so the
        // two always match.
        String currentTime = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        CommonLogic.getInstance().signPrivacyAgreement("privacyPolicy", currentTime);
        // The agree time is stored under the tourist key only for users who are not logged in.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            DataCenter.getInstance().saveAppData(currentTime, "tourist_status_contract_agree_time");
        }
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().setRefuseContractUpdated(false);
        // For example, with mode "loginMode" and a non-empty targetSchema, the schema is decoded
        // as UTF-8 and opened through Router; with mode "default" only a debug line is logged.
        if ("launcherMode".equals(mode)) {
            setPrivacyResult("allow");
        } else if ("loginMode".equals(mode) && !StringUtils.isEmpty(targetSchema)) {
            try {
                String uuid = URLCoderUtils.decode(targetSchema, StandardCharsets.UTF_8.name(),
                    "encode_error");
                Router.getInstance().openUrl(uuid);
            } catch (Exception e) {
                HCLog.e(TAG, "decode occurs exception!");
            }
        } else {
            HCLog.d(TAG, "allow default");
        }
        // Listeners are notified with "true" after finish has been requested.
        finish();
        ListenerRegistry2.getInstance().dispatchUpdate("allow_service_contract", "true");
    }

    /**
     * Only sets the result; callers decide whether to finish.
     */
    public final void setPrivacyResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("privacy_result", result);
        setResult(Activity.RESULT_OK, intent);
    }

    public final void setupViews() {
        // Uses the full background drawable when this activity is the task root, and a color when
        // it sits on top of another screen.
        binding.getRoot()
            .setBackgroundResource(isTaskRoot() ? R.drawable.bg_pages_service_contract : R.color.hc_color_c0a4);
        binding.contractTitle.setText(getString(R.string.widget_welcome_use_cloud_app));
        binding.contractTitle.setTypeface(FontUtil.loadMediumTypeface(this));
        binding.allow.setText(getString(R.string.agree));
        binding.notAllow.setText(getString(R.string.not_agree));
        setupPrivacyText(binding.contractContent);
        binding.allow.setOnClickListener(this);
        binding.notAllow.setOnClickListener(this);
    }

    public final void setupPrivacyText(TextView privacyText) {
        ModeSwitcher.setClickableText(this, privacyText,
            getString(R.string.privacy_policy_content));
    }

    /**
     * Back moves the whole task to the background instead of finishing, so the screen can't be
     * dismissed without an answer.
     */
    @Override
    public void onBackPressed() {
        // 按返回键退到后台
        moveTaskToBack(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_allow) {
            agreePrivacy();
        } else if (v.getId() == R.id.tv_not_allow) {
            // In "loginFinish" mode, refusing disables the session and broadcasts "false" without
            // setting the refuse flag or showing the chooser.
            if ("loginFinish".equals(mode)) {
                SessionState.getInstance().setEnabled(false);
                ListenerRegistry2.getInstance().dispatchUpdate("allow_service_contract", "false");
                finish();
            } else {
                // Refusal is recorded before the chooser opens; the chooser's answer returns
                // through handleActivityResult.
                UserDataCenter.getInstance().setRefuseContract(true);
                Intent intent = new Intent(this, HCServiceContractChoseActivity.class);
                intent.putExtra("mode", "launcherMode");
                resultLauncher.launch(intent);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.lormenia.portalapp.foundation.DeviceUtils.setStatusBarColor(this, getResources().getColor(
                R.color.hc_color_c0a0), false);
        binding = PagesServiceContractBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setupViews();
        // Marks the contract as shown every time the screen is created, before the extras are
        // read.
        UserDataCenter.getInstance().setServiceContractShowed();
        // An empty or missing "mode" extra keeps the default value.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("mode"))) {
            mode = getIntent().getStringExtra("mode");
        }
        targetSchema = getIntent().getStringExtra("targetSchema");
        registerResultLauncher();
    }
}
