/*
 * Tells the user that a scanned code is no longer valid and offers to scan again.
 * initViewAndEventListeners binds the three views, and it must run before initData, which sets
 * their localized texts. Leaving by the back path logs a back click and exits the micro
 * application. The rescan button first opens the code-scanning page and then exits the micro
 * application.
 */
package com.ralrerel.hcwidget.modifyphonenumber.ui;

import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.R;

import unnamed.ActivityUtils;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;
import unnamed.Router;
import unnamed.StatInfo;

/**
 * Ticket expired.
 */
public class HCTicketExpiredActivity extends HCBaseActivity {
    public static final String TAG = "HCTicketExpiredActivity";

    public TextView titleView;

    public TextView subtitleView;

    public HCSubmitButton rescanButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_ticket_expired;
    }

    @Override
    public String getTitleContentText() {
        return "";
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void initData() {
        titleView.setText(HCLanguage.getString("m_global_invalid_code"));
        subtitleView.setText(HCLanguage.getString("m_global_refresh_code"));
        rescanButton.setText(HCLanguage.getString("m_global_rescan_code"));
    }

    @Override
    public void initViewAndEventListeners(View view) {
        titleView = (TextView) findViewById(R.id.tv_qr_expired_title);
        subtitleView = (TextView) findViewById(R.id.tv_qr_expired_sub_title);
        rescanButton = view.findViewById(R.id.btn_rescan);
        rescanButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // The event carries category "back", action "click", this class's simple name as its
        // label, and an empty position and value. The success page sends the same shape with its
        // own label.
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel(HCTicketExpiredActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);

        MicroAppManager.getInstance().exitApplication(microApplication, true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_rescan) {
            // The application center resolves the page id "qrcode" to a URL, which is handed to
            // the router. The open animation is applied before the micro application is exited, so
            // the exit is the last step of the click.
            Router.getInstance().openUrl(
                    HCApplicationCenter.getInstance().openPageById("qrcode"));
            ActivityUtils.overrideOpenAnimation(this);
            MicroAppManager.getInstance().exitApplication(microApplication, true);
        }
    }
}
