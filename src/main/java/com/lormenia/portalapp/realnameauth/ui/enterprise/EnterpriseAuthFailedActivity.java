/*
 * Shows the result page for a failed enterprise authentication, with the failure message from the
 * launching intent, a recertify button and an exit confirmation dialog on back. The intent's
 * "from_enterprise_auth" flag is read in initData and then decides both later paths. Recertify
 * either returns to EnterpriseAuthActivity in the existing stack or restarts at the home activity.
 * Confirming exit reports a failed verify result only when that flag is false. The activity
 * registers and unregisters itself with ActivityStackManager, so finishAll and navigateBackTo can
 * reach it.
 */
package com.lormenia.portalapp.realnameauth.ui.enterprise;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.databinding.ActivityEnterpriseAuthFailedBinding;
import com.lormenia.portalapp.realnameauth.ui.AbstractAuthBaseActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.AppState;
import unnamed.AuthInitVerifiedLogic;
import unnamed.CustomDialog;
import unnamed.EventReporter;
import unnamed.FontsUtil;
import unnamed.LanguageManager4;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * 企业用户认证失败
 *
 */
public class EnterpriseAuthFailedActivity extends AbstractAuthBaseActivity {
    private static final String TAG = "EnterpriseAuthFailedActivity";

    /**
     * Assigned in createContentView and read by initView and initData, so those methods depend on
     * createContentView having run first.
     */
    public ActivityEnterpriseAuthFailedBinding binding;

    /**
     * Defaults to false when the extra is absent. In that case recertify takes the home-activity
     * path, and exiting sends the failure notification.
     */
    public boolean fromEnterpriseAuth;

    @Override
    public View createContentView() {
        binding = ActivityEnterpriseAuthFailedBinding.inflate(getLayoutInflater());
        binding.tvFailedTitle.setTypeface(FontsUtil.getTypeface(this));
        return binding.getRoot();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.btnRestart.setText(LanguageManager4.getInstance()
                .getText("m_verified_recertification"));
        binding.btnRestart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String msg = intent.getStringExtra("enterprise_verified_failed");

        fromEnterpriseAuth = intent.getBooleanExtra("from_enterprise_auth", false);
        // A null or empty failure message is replaced with "" before it is shown, so the message
        // view gets a blank text.
        if (StringUtils.isEmpty(msg)) {
            msg = "";
        }
        binding.tvFailedTitle.setText(getString(R.string.real_name_enterprise_auth_failed_result_title));
        binding.tvFailedMessage.setText(msg);
    }

    /**
     * addActivity
     */
    @Override
    public void addActivity() {
        HCLog.i(TAG, "addActivity");
        ActivityStackManager.getInstance().addActivity(this);
    }

    /**
     * removeActivity
     */
    @Override
    public void removeActivity() {
        HCLog.i(TAG, "removeActivity");
        ActivityStackManager.getInstance().removeActivity(this);
    }

    @Override
    public void onBackClick() {
        // Back does not leave directly; it asks for confirmation first. The dialog cannot be
        // dismissed by touching outside it, so the user must pick one of the two buttons.
        Logger.debug(TAG, "onBackClick call");
        // 创建取消按钮的点击监听器
        DialogInterface.OnClickListener cancelClickListener = (dialog, which) -> onBackCancelClick(dialog, which);
        // 创建确认按钮的点击监听器
        DialogInterface.OnClickListener confirmClickListener = (dialog, which) -> onExitConfirmClick(dialog, which);

        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        builder.setTitle(getString(R.string.real_name_enterprise_auth_exit_dialog_title))
                .setTitleGravity(Gravity.START)
                .setMessage(LanguageManager4.getInstance().getText("d_user_verified_quit_content"))
                .setMessageColor(getColor(R.color.real_name_user_user_verified_line_error_color))
                .setCancelOnTouchOutside(false)
                .setPositiveButton(LanguageManager4.getInstance().getText("d_user_verified_quit"),
                        confirmClickListener)
                .setNegativeButton(LanguageManager4.getInstance().getText("oper_global_cancel"),
                        cancelClickListener);
        // Display dialog if activity is not finishing and not destroyed
        if (!isFinishing() && !isDestroyed()) {
            builder.build().show();
        }
    }

    @Override
    public String getTitleText() {
        return LanguageManager4.getInstance().getText("m_verified_audit_results");
    }

    /**
     * The dialog's cancel button does more than dismiss: it calls recertify, so cancelling the
     * exit behaves the same as pressing the restart button.
     */
    private void onBackCancelClick(DialogInterface dialog, int which) {
        Logger.debug(TAG, "onBackClick click cancel");
        recertify();
    }

    private void onExitConfirmClick(DialogInterface dialog, int which) {
        // The USER_VERIFIED_FAILED result with reason "application_exit_fail" is sent only when
        // the page was not opened from enterprise auth. After that, ActivityStackManager is asked
        // to finish all the activities it tracks.
        if (!fromEnterpriseAuth) {
            AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_FAILED.stringValue(), "application_exit_fail");
        }
        // 退出流程
        ActivityStackManager.getInstance().finishAll();
        // The close transition is applied after the stack has been asked to finish.
        ActivityTransitions.applyCloseAnimation(EnterpriseAuthFailedActivity.this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // This activity handles only btn_restart; other ids are left to the base onClick, which
        // runs first.
        if (id == R.id.btn_restart) {
            Logger.debug(TAG, "restart click call");
            recertify();
        }
    }

    public final void recertify() {
        // The recertify click event is reported before branching, so it is sent on both paths.
        EventReporter.getInstance().report("", "RealnameLegalpersonPNAuthentication_recertify", "click", AppState.getRealNameToken(), "");
        if (fromEnterpriseAuth) {
            // Enterprise entry: the session is marked logged in, and the stack is unwound back to
            // EnterpriseAuthActivity by its simple class name. The earlier form is reused rather
            // than a new one being started.
            UserSession.getInstance().setLoggedIn(true);
            ActivityStackManager.getInstance().navigateBackTo(EnterpriseAuthActivity.class.getSimpleName());
        } else {
            // 退出流程
            Intent i = new Intent(this, ActivityStackManager.getInstance().getHomeActivityClass());
            // With CLEAR_TOP and SINGLE_TOP, an existing home activity in the task has the
            // activities above it cleared and receives the intent instead of being recreated.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            ActivityTransitions.applyCloseAnimation(EnterpriseAuthFailedActivity.this);
            // This page is finished after home is started, so it does not stay behind the home
            // screen.
            finish();
        }
    }
}
