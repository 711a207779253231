/*
 * Shows a service error page with a single back button. The button and the title's close icon both
 * send the same back analytics event, then finish the activity with a back transition.
 */
package com.ralrerel.hcwidget.modifyphonenumber.ui;

import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;

import unnamed.ActivityUtils;
import unnamed.HCLanguage;
import unnamed.StatInfo;

public class HCDowngradeActivity extends HCBaseActivity
{
    public static final String logTag = "HCDowngradeActivity";

    public TextView errorTitleText;

    public TextView errorSubTitleText;

    public HCSubmitButton backButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_downgrade;
    }

    @Override
    public String getTAG() {
        return logTag;
    }

    @Override
    public void initData() {
        errorTitleText.setText(HCLanguage.getString("m_global_service_error"));

        errorSubTitleText.setText(HCLanguage.getString("m_modify_phone_number_in_app"));

        backButton.setText(HCLanguage.getString("m_global_back"));
    }

    /**
     * The views must be bound here before initData sets their text, because initData uses these
     * fields directly.
     */
    @Override
    public void initViewAndEventListeners(View view) {
        errorTitleText = findViewById(R.id.tv_server_error_title);

        errorSubTitleText = findViewById(R.id.tv_server_error_sub_title);

        backButton = view.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            StatInfo statInfo = new StatInfo();
            statInfo.setPosition("");
            statInfo.setCategory("back");
            statInfo.setAction("click");
            // The label is a fixed string plus the class name rather than a localized text, so it
            // is the same in every language.
            statInfo.setLabel("业务故障页面 " + HCDowngradeActivity.class.getSimpleName());
            statInfo.setValue("");
            UBAStatManager.getInstance().sendEvent(statInfo);

            finish();
            ActivityUtils.applyBackTransition(this);
        }
    }

    @Override
    public String getTitleContentText() {
        // The title is empty, so the bar shows only the close icon from getTitleLeftIconResId.
        return "";
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    /**
     * Repeats the back button handler, so the close icon and the button leave the page the same
     * way.
     */
    @Override
    public void onBackClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel("业务故障页面 " + HCDowngradeActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);

        finish();
        ActivityUtils.applyBackTransition(this);
    }
}
