/*
 * Shows the network-unavailable screen of the identity verification flow, with localized texts and
 * a title bar styled by the overrides below. initData writes to the views found in
 * initViewAndEventListeners, so it relies on that method having run first. The retry button
 * records a tracking event, opens the video recorder page and closes this one. Pressing back
 * records an event and asks for confirmation, and confirming returns to the verification type
 * page. Each exit path starts the next page, applies the exit transition and then finishes this
 * one.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrerel.hccommonui.anim.ActivityTransition;
import com.ralrerel.hccommonui.dialog.CommonDialog.ConfirmDialog;
import com.ralrerel.hcmiddleware.i18n.LocalizedStrings;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.tracker.TrackerManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;

/**
 * 网络连接不可用页面.
 */
@SuppressWarnings("PMD.AvoidDuplicateLiterals")
public class HCInternetErrorActivity extends HCBaseActivity
{
    private static final String tag = "HCInternetErrorActivity";

    private TextView errorMessageView;

    private Button recognizeButton;

    @Override
    protected String getTAG() {
        return tag;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_internet_error;
    }

    @Override
    protected boolean isShowTitleBar() {
        return true;
    }

    @Override
    protected void initViewAndEventListeners(View parentView) {
        errorMessageView = findViewById(R.id.tv_internet_error);
        recognizeButton = parentView.findViewById(R.id.btn_recognize_again);
        // The activity itself is the click listener, so taps on the button reach onClick below.
        recognizeButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both texts come from localized string keys, so the two views must already be found or
        // setText fails on null.
        errorMessageView.setText(LocalizedStrings.getString("m_user_verified_net_error_message"));
        recognizeButton.setText(LocalizedStrings.getString("m_user_verified_recognize_again"));
    }

    @Override
    public void onClick(View view) {
        // Only the retry button is handled; clicks from any other view id are ignored.
        if (view.getId() == R.id.btn_recognize_again) {
            // track: 网络不可用页面，点击"重新实名"
            TrackerManager.getInstance().trackEvent("networkErrorPage", "renewFaceVerified", "btn");
            startActivity(new Intent(HCInternetErrorActivity.this, HCVideoRecorderActivity.class));
            ActivityTransition.applyExitTransition(this);
            // Finishing removes this page, so going back from the recorder does not return to the
            // error screen.
            finish();
        }
    }

    @Override
    protected void onBackClick() {
        // 按返回键后弹出二次确认弹框，提示是否退出实名认证
        // track: 网络不可用页面，点击退出
        TrackerManager.getInstance().trackEvent("networkErrorPage", "dropOut", "btn");
        // The dialog is cancelable, so it can be dismissed without choosing a button, and then
        // neither button's event below is tracked.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitle(LocalizedStrings.getString("d_user_verified_quit_title"))
                .setMessage(LocalizedStrings.getString("d_user_verified_quit_content")).setCancelable(true)
                .setNegativeButton(LocalizedStrings.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // track: 弹框点击"取消"
                        TrackerManager.getInstance().trackEvent("networkErrorPage", "cancel", "btn");
                        // Cancel only logs, and the page stays open.
                        Logger.info(tag, "onBackClick cancel");
                    }
                }).setPositiveButton(LocalizedStrings.getString("d_user_verified_quit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // track: 弹框点击"退出"
                        TrackerManager.getInstance().trackEvent("networkErrorPage", "confirmExit", "btn");
                        // Quitting opens the verification type page with no extras, unlike the
                        // success path in the upload page, which adds an operate extra.
                        Intent intent = new Intent(HCInternetErrorActivity.this, HCVerifiedTypeActivity.class);
                        startActivity(intent);
                        ActivityTransition.applyExitTransition(HCInternetErrorActivity.this);
                        HCInternetErrorActivity.this.finish();
                    }
                });
        // Showing a dialog on a finishing or destroyed activity would fail, so it is shown only
        // while the page is alive.
        if (!isFinishing() && !isDestroyed()) {
            dialog.create().show();
        }
    }

    @Override
    protected int getTitleLayoutColor() {
        return getResources().getColor(R.color.hc_color_c4);
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.hc_color_c4);
    }

    @Override
    protected int getTitleLeftIconResId() {
        return R.mipmap.close_black;
    }

    @Override
    protected String getTitleContentText() {
        return "";
    }

    @Override
    public boolean getStatusBarIsDark() {
        return false;
    }
}
