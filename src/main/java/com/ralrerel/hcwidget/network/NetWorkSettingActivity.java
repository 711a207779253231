/*
 * A help page for when there is no network, listing likely causes and offering a way into the
 * device settings. Every label is filled from localized strings as soon as the layout is bound,
 * which is why initData has nothing to do. Tapping the route-check row sends a usage event and
 * then opens the system settings screen.
 */
package com.ralrerel.hcwidget.network;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityNetWorkSettingBinding;

import unnamed.ActivityUtils2;
import unnamed.FontUtil;
import unnamed.HCLanguage;
import unnamed.StatInfo;

/**
 * Network setting page.
 */
public class NetWorkSettingActivity extends HCBaseActivity {
    public ActivityNetWorkSettingBinding networkSettingBinding;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_net_work_setting;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_no_network_title");
    }

    @Override
    public boolean isShowTitleBottomLine() {
        return true;
    }

    @Override
    public String getTAG() {
        return "NetWorkSettingActivity";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewAndEventListeners(View view) {
        // bind takes the passed view, so the binding's fields point at the views of
        // activity_net_work_setting and not at a fresh inflation.
        networkSettingBinding = ActivityNetWorkSettingBinding.bind(view);
        networkSettingBinding.llRouteCheck.setOnClickListener(this);

        networkSettingBinding.tvMessage.setText(HCLanguage.getString("m_no_network_message"));
        networkSettingBinding.tvReasonOne.setText(HCLanguage.getString("m_no_network_reason_1"));
        // The second reason is read from an Android-specific key, unlike the other texts.
        networkSettingBinding.tvReasonTwo.setText(HCLanguage.getString("m_no_network_reason_android_2"));
        networkSettingBinding.tvCheck.setText(HCLanguage.getString("m_no_network_check"));
        networkSettingBinding.tvSugest.setText(HCLanguage.getString("m_no_network_suggest"));

        // Only the main message gets the medium typeface; the other texts keep the font the layout
        // gives them.
        networkSettingBinding.tvMessage.setTypeface(FontUtil.loadMediumTypeface(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_route_check) {
            StatInfo statInfo = new StatInfo();
            statInfo.setCategory("NetworkError_connectionless_check");
            statInfo.setAction("click");
            statInfo.setLabel("本地网络状态");
            UBAStatManager.getInstance().sendEvent(statInfo);

            // Settings.ACTION_SETTINGS opens the device's main settings screen rather than a
            // specific network page. The launch goes through safeStartActivity instead of a direct
            // startActivity call.
            ActivityUtils2.safeStartActivity(this, new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
