/*
 * Shows a static help page for security verification: four title and body pairs, each filled from
 * a language key when the view is built. Leaving the screen through the back action first reports
 * a "back"/"click" statistics event, then closes with the shared exit transition.
 */
package com.ralrerel.hcmine.ui.activity.securityverifity;

import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.HCLanguage;
import unnamed.StatInfo;

/**
 * 安全验证帮助界面
 *
 */
public class HCSecurityVerifiedHelpActivity extends HCBaseActivity {

    @Override
    public String getTAG() {
        return "HCSecurityVerifiedHelpActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_security_verified_help;
    }

    /**
     * Nothing to load here, because all text comes from language keys set in
     * initViewAndEventListeners.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initViewAndEventListeners(View contentView) {
        // The layout holds four title/body pairs, and each pair reads the matching numbered keys,
        // so pair 2 uses m_sv_tip_title_2 and m_sv_tip_content_2.
        TextView tvSafeVerifiedTitle = contentView.findViewById(R.id.tv_title_safe_verified);
        tvSafeVerifiedTitle.setText(HCLanguage.getString("m_sv_tip_title_1"));
        TextView tvSafeVerified = contentView.findViewById(R.id.tv_text_safe_verified);
        tvSafeVerified.setText(HCLanguage.getString("m_sv_tip_content_1"));
        TextView tvSetPwdTitle = contentView.findViewById(R.id.tv_title_set_pwd);
        tvSetPwdTitle.setText(HCLanguage.getString("m_sv_tip_title_2"));
        TextView tvSetPwd = contentView.findViewById(R.id.tv_text_set_pwd);
        tvSetPwd.setText(HCLanguage.getString("m_sv_tip_content_2"));
        TextView tvOperateVerifiedTitle = contentView.findViewById(R.id.tv_title_operate_verified);
        tvOperateVerifiedTitle.setText(HCLanguage.getString("m_sv_tip_title_3"));
        TextView tvOperateVerified = contentView.findViewById(R.id.tv_text_operate_verified);
        tvOperateVerified.setText(HCLanguage.getString("m_sv_tip_content_3"));
        TextView tvLaunchVerifiedTitle = contentView.findViewById(R.id.tv_title_launch_verified);
        tvLaunchVerifiedTitle.setText(HCLanguage.getString("m_sv_tip_title_4"));
        TextView tvLaunchVerified = contentView.findViewById(R.id.tv_text_launch_verified);
        tvLaunchVerified.setText(HCLanguage.getString("m_sv_tip_content_4"));
    }

    @Override
    public void onBackClick() {
        // Position and value stay empty; the label joins the translated help title and this
        // class's simple name with a space.
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel(HCLanguage.getString("m_me_set_up_user_help") + " "
                + HCSecurityVerifiedHelpActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);

        // The event is sent before the base back handling, so it goes out even if the base class
        // finishes the activity.
        super.onBackClick();
        ActivityUtils.exitTransition(this);
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_me_set_up_user_help");
    }
}
