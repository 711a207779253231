/*
 * Shows the activation success page with two ways forward. The verification button opens the
 * "userVerified" page through the router with sourceTrack set to "activate". The back button
 * starts InterestActivity. Both buttons then finish this page. Back navigation runs the base
 * handling and then ActivityUtils.onActivityExit.
 */
package com.ralrerel.hclogin.hwid;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.hclogin.R;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.interest.ui.InterestActivity;

import java.util.HashMap;

import unnamed.ActivityUtils;
import unnamed.DebouncedClickListener2;
import unnamed.HCLanguage;
import unnamed.Router;

/**
 * 激活华为云账号成功页
 */
public class ActivateHWCloudSuccessActivity extends HCBaseActivity {
    public TextView resultView;
    public HCSubmitButton verifiedButton;
    public HCSubmitButton backButton;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_activate_hwcloud_success;
    }

    @Override
    public String getTAG() {
        return "ActivateHWCloudSuccessActivity";
    }

    @Override
    public void initData() {
        resultView.setText(HCLanguage.getString("m_activate_hwcloud_success"));
        verifiedButton.setText(HCLanguage.getString("m_usv_verify"));
        backButton.setText(HCLanguage.getString("m_global_back"));
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        resultView = rootView.findViewById(R.id.tv_result);
        verifiedButton = rootView.findViewById(R.id.btn_user_verified);
        verifiedButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                HashMap<String, String> params = new HashMap<>();
                params.put("sourceTrack", "activate");
                // The application center builds the page address from the page key and parameters,
                // and the router opens it.
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("userVerified", params));
                // Finishing removes this page from the back stack, so returning from verification
                // does not land here again.
                finish();
            }
        });
        backButton = rootView.findViewById(R.id.btn_back);
        backButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                startActivity(new Intent(ActivateHWCloudSuccessActivity.this, InterestActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackClick() {
        // The base back handling runs before the exit hook.
        super.onBackClick();
        ActivityUtils.onActivityExit(this);
    }
}
