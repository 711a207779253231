/*
 * Shows the confirmation screen after a phone number change, and closes the micro application's
 * screens when the user leaves. initViewAndEventListeners looks up the views, and it must run
 * before initData, which fills them with localized text; until then the view fields are null. Both
 * the back path and the back button end in onBackClick. That method logs a back click, then
 * finishes every live activity held by the micro application, or only this one when that list is
 * absent.
 */
package com.ralrerel.hcwidget.modifyphonenumber.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.HCLanguage;
import unnamed.StatInfo;
import unnamed.TokenSession;

/**
 * Modifying success.
 */
public class HCModifyPhoneNumberSuccessActivity extends HCBaseActivity {
    public static final String TAG = "HCModifyPhoneNumberSuccessActivity";

    public TextView successTitleView;

    public TextView phoneNumberView;

    public HCSubmitButton backButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number_success;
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
        successTitleView.setText(HCLanguage.getString("m_modify_phone_number_success"));
        // The second line reads "<label>: <value>", and the value comes from the session's tenant
        // id. For a label "Verified" and an id "123", the result is "Verified: 123".
        phoneNumberView.setText(String.format("%s: %s",
            HCLanguage.getString("m_verified_phone_number"),
            TokenSession.getInstance().getTenantId()));

        // The session's refresh token value picks the caption: "APP" and "QR" each map to their
        // own localized string. Any other value, null included, leaves the button's current text
        // untouched, because equals is called on the literal.
        if ("APP".equals(TokenSession.getInstance().getRefreshToken())) {
            backButton.setText(HCLanguage.getString("m_global_back_account_detail"));
        } else if ("QR".equals(TokenSession.getInstance().getRefreshToken())) {
            backButton.setText(HCLanguage.getString("m_global_back_home_page"));
        }
    }

    @Override
    public void initViewAndEventListeners(View view) {
        successTitleView = (TextView) findViewById(R.id.tv_modify_phone_number_success);
        phoneNumberView = (TextView) findViewById(R.id.tv_phone_number);
        // The button is found through the passed view, while the text views use the activity
        // lookup. Clicks reach onClick below because the activity registers itself as the
        // listener.
        backButton = view.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel(HCModifyPhoneNumberSuccessActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);

        // Activities that are null, already finishing or destroyed are skipped, so finish is not
        // called on them again. When the micro application or its list is missing, only this
        // activity is closed.
        if (microApplication != null && microApplication.activities != null) {
            List<Activity> activities = microApplication.activities;
            for (Activity activity : activities) {
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finish();
                }
            }
        } else {
            finish();
        }
        // The close animation is applied after either branch, once the finish calls have been
        // made.
        ActivityUtils.overrideCloseAnimation(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            onBackClick();
        }
    }
}
