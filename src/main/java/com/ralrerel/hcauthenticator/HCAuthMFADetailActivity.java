/*
 * Shows the details of one TOTP entry and lets the user rename it, edit its remark or delete it.
 * The entry arrives in the launching intent's "authURL" extra. Its add time, account name and
 * remark are written into views that initViewAndEventListeners looks up, so initData must run
 * after that method. Tapping the account or remark row opens an editing screen through one of two
 * result launchers, whose callbacks update both the shared authUrl object and the visible text.
 * The delete button opens a confirmation dialog that removes the entry from MFAManager by name and
 * then leaves through onBackClick.
 */
package com.ralrerel.hcauthenticator;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;

import shared.analytics.tracking.event.EventReporter;
import shared.analytics.tracking.event.EventTracker;
import shared.analytics.tracking.event.TrackEvent;
import shared.platform.ui.dialog.CommonDialog;
import unnamed.FontsUtil;
import unnamed.ToastUtils;
import shared.platform.ui.transition.TransitionUtils;
import shared.platform.util.text.DateUtils;
import unnamed.StringUtils;
import shared.platform.base.i18n.I18nUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import shared.platform.mfa.manager.MFAManager;

import java.util.Date;

/**
 * [两步验证使用详情页面]<BR>
 */
public class HCAuthMFADetailActivity extends HCBaseActivity
{
    /**
     * Tag for every log line in this screen; also returned by getTAG.
     */
    private static final String TAG = "HCAuthMFADetailActivity";

    /**
     * The entry on display, filled in by initData. The two result callbacks change its name and
     * remark in place, and the delete action reads its name. It stays null when the intent has no
     * "authURL" extra.
     */
    public HCTOTPAuthURL authUrl;

    public TextView addTimeText;

    public TextView accountText;

    public RelativeLayout accountParent;

    public HCSubmitButton deleteButton;

    /**
     * Kept as a field so the positive-button callback can read the dialog's checkbox through
     * isChecked. Each showDeleteDialog call replaces it.
     */
    public CommonDialog.Builder deleteDialog;

    public TextView detailTitle;

    public TextView timeTitle;

    public TextView accountTitle;

    public RelativeLayout remarkParent;

    public TextView remarkText;

    public HCAuthMFADetailActivity()
    {

    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_auth_mfa_detail;
    }

    @Override
    public String getTAG()
    {
        return TAG;
    }

    @Override
    public void initData()
    {
        // The extra must be a Serializable HCTOTPAuthURL, because the cast fails on any other
        // type.
        authUrl = ((HCTOTPAuthURL) getIntent().getSerializableExtra("authURL"));
        // On a missing entry, the time, account and remark views keep whatever the layout gives
        // them.
        if (authUrl == null)
        {
            Logger.warn(TAG, "initData | authURL is null!");
            return;
        }

        // The add time is passed to Date as epoch milliseconds. The pattern leaves the month
        // unpadded and pads the day, on a 24-hour clock.
        Date date = new Date(authUrl.getAddTime());
        addTimeText.setText(DateUtils.format(date, "yyyy/M/dd HH:mm:ss"));
        accountText.setText(authUrl.getName());
        // An empty remark shows the add-remark placeholder, as chosen in showRemark.
        showRemark(authUrl.getRemark());
    }

    @Override
    public void initViewAndEventListeners(View view)
    {
        addTimeText = view.findViewById(R.id.tv_add_time);
        accountText = view.findViewById(R.id.tv_account);
        accountParent = view.findViewById(R.id.rl_account_parent);
        deleteButton = view.findViewById(R.id.btn_delete);
        detailTitle = view.findViewById(R.id.tv_detail);
        timeTitle = view.findViewById(R.id.tv_time);
        accountTitle = view.findViewById(R.id.tv_account_title);
        remarkParent = view.findViewById(R.id.rl_remark);
        remarkText = view.findViewById(R.id.tv_remark);

        // Both helpers use the view fields assigned just above, so they must run after the
        // lookups.
        initLabels();
        bindClickListeners();
    }

    public final void bindClickListeners() {
        // The activity itself handles all three clicks, and onClick tells them apart by view id.
        accountParent.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        remarkParent.setOnClickListener(this);
    }

    public final void initLabels()
    {
        detailTitle.setText(I18nUtils.getString("m_global_base_info"));
        timeTitle.setText(I18nUtils.getString("m_mfa_add_time"));
        accountTitle.setText(I18nUtils.getString("m_register_account"));
        deleteButton.setText(I18nUtils.getString("oper_global_delete"));
    }

    @Override
    public String getTitleContentText()
    {
        return I18nUtils.getString("m_mfa_detail");
    }

    @Override
    public void onBackClick() {
        // Reports the back click with the page name made from the localized title plus this
        // class's simple name.
        TrackEvent event = new TrackEvent();
        event.setLabel("");
        event.setAction("back");
        event.setType("click");
        event.setPageName(I18nUtils.getString("m_mfa_detail") + " " + HCAuthMFADetailActivity.class.getSimpleName());
        event.setExtra("");
        EventTracker.getInstance().trackEvent(event);

        // The exit animation is applied after the base back handling.
        super.onBackClick();
        TransitionUtils.exitAnimation(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.rl_account_parent) {
            // Reports the tap with the entry's current name as the label.
            EventReporter.getInstance().track("", "MFA_detail_account", "click", authUrl.getName(), null);

            Intent intent = new Intent(this, HCAuthChangeAccountActivity.class);
            intent.putExtra("authURL", authUrl);
            // The new name comes back through accountLauncher's callback.
            accountLauncher.launch(intent);
            TransitionUtils.enterAnimation(this);
        } else if (v.getId() == R.id.btn_delete) {
            EventReporter.getInstance().track("", "MFA_detail_delete", "click", authUrl.getName(), null);
            showDeleteDialog();
        } else if (v.getId() == R.id.rl_remark) {
            reportRemarkClick();

            Intent intent = new Intent(this, HCAuthEditMfaRemarkActivity.class);
            intent.putExtra("authURL", authUrl);
            remarkLauncher.launch(intent);
            TransitionUtils.enterAnimation(this);
        }
    }

    public final void reportRemarkClick() {
        EventReporter.getInstance().track(null, "MFA_detail_remarks", "click", authUrl.getName(), null);
    }

    /**
     * Registered in a field initializer, so registration happens during construction, as the
     * Activity Result API requires (before the activity is created).
     */
    public final ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent resultData = result.getData();
                            String authName = null;
                            if (resultData != null) {
                                authName = resultData.getStringExtra("authName");
                            }
                            // A missing or empty name is ignored, so the entry keeps its old name
                            // both in authUrl and on screen.
                            if (!StringUtils.isEmpty(authName)) {
                                authUrl.setName(authName);
                                accountText.setText(authName);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading the result is only logged, and the screen
                        // stays as it was before the failing step.
                        Logger.error(TAG, "onActivityResult occurs exception!");
                    }
                }
            });

    public final ActivityResultLauncher<Intent> remarkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent resultData = result.getData();
                            String autherRemark = null;
                            if (resultData != null) {
                                autherRemark = resultData.getStringExtra("autherRemark");
                            }
                            // A missing remark is ignored. An empty remark clears the stored
                            // remark and brings back the placeholder.
                            if (autherRemark != null) {
                                authUrl.setRemark(autherRemark);
                                showRemark(autherRemark);
                            }
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, "onActivityResult occurs exception!");
                    }
                }
            });

    /**
     * Null or "" shows the localized placeholder in color c3a5. Any other text shows as is in c3.
     * For example, after the remark is cleared to "", the placeholder comes back.
     */
    public final void showRemark(String remark) {
        remarkText.setText(StringUtils.isEmpty(remark)
                ? I18nUtils.getString("m_mfa_add_remark") : remark);
        remarkText.setTextColor(StringUtils.isEmpty(remark)
                ? getResources().getColor(R.color.hc_color_c3a5)
                : getResources().getColor(R.color.hc_color_c3));
    }

    public final void showDeleteDialog()
    {
        // A fresh builder is made on every tap, so a dialog opened earlier does not carry its
        // checkbox state into this one.
        deleteDialog = new CommonDialog.Builder(this);
        deleteDialog.setCancelable(true);
        deleteDialog.setTitle(I18nUtils.getString("m_global_determine_to_delete"));
        deleteDialog.setTitleTypeface(FontsUtil.getTypeface(this));
        deleteDialog.setMessage(I18nUtils.getString("m_mfa_delete_text"));
        deleteDialog.setSubMessage(I18nUtils.getString("m_mfa_delete_unbind_text"));
        // Back presses and touches outside the dialog dismiss it without deleting anything.
        deleteDialog.setCanceledOnTouchOutside(true);

        deleteDialog.setButtonTextColor(
                AppCompatResources.getColorStateList(this, R.color.selector_common_text));
        // Cancel does nothing beyond the dialog's own dismissal.
        deleteDialog.setNegativeButton(I18nUtils.getString("oper_global_cancel"), new EmptyClickListener());

        deleteDialog.setPositiveButton(I18nUtils.getString("oper_global_delete"), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Deletion goes ahead only when the dialog's checkbox is checked. Otherwise a
                // toast is shown and the entry is kept.
                if (deleteDialog.isChecked()) {
                    // The entry is removed by its current name, which may have been changed by
                    // accountLauncher since this screen opened.
                    MFAManager.getInstance().removeAuth(authUrl.getName());
                    // Leaving through onBackClick also records the back event and plays the exit
                    // animation.
                    onBackClick();
                } else {
                    ToastUtils.show("未解绑");
                }
            }
        });
        deleteDialog.create().show();
    }

    /**
     * No-op listener used for the cancel button.
     */
    public static class EmptyClickListener implements DialogInterface.OnClickListener
    {
        public EmptyClickListener()
        {
        }

        @Override
        public void onClick(DialogInterface arg0, int arg1)
        {

        }
    }
}
