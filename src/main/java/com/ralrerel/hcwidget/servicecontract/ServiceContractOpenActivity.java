/*
 * Shows a second privacy dialog that switches the app into full mode when the user agrees. Agree
 * signs the policy with a timestamp, clears both refuse flags, stores "modeFull" and broadcasts
 * "change_app_mode". When the "routeType" extra is "routeToMinePage", it also clears the access
 * token and opens the login page. It then broadcasts "allow_service_contract" as "true" and
 * finishes. Cancel only logs and finishes, leaving the mode and flags unchanged.
 */
package com.ralrerel.hcwidget.servicecontract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.PagesServiceContractOpenBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.TokenStore;
import unnamed.FontUtil;
import unnamed.DateUtils;
import unnamed.ModeSwitcher;
import unnamed.DataCenter;
import unnamed.UserDataCenter;
import unnamed.CommonLogic;
import unnamed.ListenerRegistry2;
import unnamed.Router;

/**
 * 隐私政策二次弹窗
 */
public class ServiceContractOpenActivity extends HCActivity {
    private static final String TAG = "MODE_CHANGE_ServiceContractOpenActivity";

    public PagesServiceContractOpenBinding binding;

    /**
     * Read from the "routeType" extra in onCreate; it may be null, and only "routeToMinePage"
     * changes what agreeing does.
     */
    public String routeType;

    public final void allowServiceContract() {
        HCLog.i(TAG, "allowServiceContract , current mode is FULL!!!");
        // The same formatted timestamp is used for the signature and for the tourist agree time
        // saved when no user is logged in.
        String currentTime = DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        CommonLogic.getInstance().signPrivacyAgreement("privacyPolicy", currentTime);
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            DataCenter.getInstance().saveAppData(currentTime, "tourist_status_contract_agree_time");
        }
        UserDataCenter.getInstance().setRefuseContractUpdated(false);
        UserDataCenter.getInstance().setRefuseContract(false);
        // The new app mode is stored before the mode-change event is broadcast.
        UserDataCenter.getInstance().setAppMode("modeFull");
        ListenerRegistry2.getInstance().dispatchUpdate("change_app_mode", "modeFull");
        if ("routeToMinePage".equals(routeType)) {
            // The access token is set to an empty string before the login page opens, so the user
            // signs in again from a token-less state.
            TokenStore.getInstance().setAccessToken("");
            Map<String, String> extra = new HashMap<>();
            extra.put("mode", "serviceContractFromGalaxy");
            extra.put("sourceTrack", "serviceContractOpen");
            // The URL that HCApplicationCenter builds for the "login" page with these extras is
            // handed to Router to open.
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", extra));
        }
        // The allow event is sent on every agree path, after any routing and before finishing.
        ListenerRegistry2.getInstance().dispatchUpdate("allow_service_contract", "true");
        finish();
    }

    public final void setupViews() {
        // Uses the full background drawable when this is the task root, and a color when it is
        // layered over another screen.
        binding.getRoot()
            .setBackgroundResource(isTaskRoot() ? R.drawable.bg_pages_service_contract : R.color.hc_color_c0a4);
        binding.contractTitle.setText(getString(R.string.widget_service_contract_open_dialog_title));
        binding.contractTitle.setTypeface(FontUtil.loadMediumTypeface(this));
        binding.allow.setText(getString(R.string.agree));
        binding.notAllow.setText(getString(R.string.cancel));
        setupContentText(binding.contractContent);
        binding.allow.setOnClickListener(this);
        binding.notAllow.setOnClickListener(this);
    }

    public final void setupContentText(TextView privacyText) {
        ModeSwitcher.setClickableText(this, privacyText,
            getString(R.string.widget_service_contract_open_dialog_content));
    }

    @Override
    public void onBackPressed() {
        // 按返回键退到后台
        moveTaskToBack(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_allow) {
            allowServiceContract();
        } else if (v.getId() == R.id.tv_not_allow) {
            // Cancelling leaves the refuse flags and app mode untouched and only closes the
            // dialog.
            HCLog.i(TAG, "allowServiceContract  cancel , current mode is BASIC!!!");
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.lormenia.portalapp.foundation.DeviceUtils.setStatusBarColor(this, getResources().getColor(
                R.color.hc_color_c0a0), false);
        binding = PagesServiceContractOpenBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setupViews();
        routeType = getIntent().getStringExtra("routeType");
        // Showing this dialog also marks the service contract as shown.
        UserDataCenter.getInstance().setServiceContractShowed();
        HCLog.i(TAG, "routeType = " + routeType);
    }
}
