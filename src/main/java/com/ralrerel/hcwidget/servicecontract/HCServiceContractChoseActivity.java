/*
 * Offers the choice between full mode, basic mode and quitting the app after the user refuses the
 * privacy policy. The full and basic buttons finish with RESULT_OK and a "privacy_result" extra of
 * "modeFull" or "modeBasic", which HCServiceContractActivity reads in its result handler. Quit
 * ends the whole process instead of returning a result.
 */
package com.ralrerel.hcwidget.servicecontract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.PagesServiceContractChoseBinding;

import unnamed.FontUtil;
import unnamed.ActivityStack;
import unnamed.ModeSwitcher;
import unnamed.UserDataCenter;

public class HCServiceContractChoseActivity extends HCActivity {
    public PagesServiceContractChoseBinding binding;

    /**
     * The "privacy_result" key and the RESULT_OK code must match what the launching activity
     * checks, or the answer is treated as unknown.
     */
    public final void finishWithResult(String result) {
        Intent intent = new Intent();
        intent.putExtra("privacy_result", result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void setupViews() {
        // Uses the full background drawable only when this is the task root, and a color
        // otherwise.
        binding.getRoot().setBackgroundResource(
                isTaskRoot() ? R.drawable.bg_pages_service_contract : R.color.hc_color_c0a4);
        binding.contractTitle.setText(R.string.widget_service_contract_chose_dialog_title);
        binding.contractTitle.setTypeface(FontUtil.loadMediumTypeface(this));
        setupContentText(binding.contractContent);
        binding.fullMode.setText(R.string.widget_service_contract_chose_dialog_button_full_mode);
        binding.basicMode.setText(R.string.widget_service_contract_chose_dialog_button_basic_mode);
        binding.quit.setText(R.string.widget_service_contract_chose_dialog_button_quit);
        binding.basicMode.setOnClickListener(this);
        binding.quit.setOnClickListener(this);
        binding.fullMode.setOnClickListener(this);
    }

    public final void setupContentText(TextView contentTv) {
        ModeSwitcher.setClickableText(this, contentTv,
            getString(R.string.widget_service_contract_chose_dialog_content));
    }

    @Override
    public void onBackPressed() {
        // Back moves the task to the background, so no result is delivered until a button is
        // pressed.
        moveTaskToBack(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_full_mode) {
            finishWithResult("modeFull");
        } else if (v.getId() == R.id.tv_quit) {
            // Finishes every tracked activity, then kills this process and exits the VM, so no
            // result is returned and no code after these calls runs.
            ActivityStack.getInstance().finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else if (v.getId() == R.id.tv_basic_mode) {
            finishWithResult("modeBasic");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.lormenia.portalapp.foundation.DeviceUtils.setStatusBarColor(this, getResources().getColor(
                R.color.hc_color_c0a0), false);
        binding = PagesServiceContractChoseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setupViews();
        // Marks the contract as shown here too, so reaching the chooser counts as the contract
        // having been shown.
        UserDataCenter.getInstance().setServiceContractShowed();
    }
}
