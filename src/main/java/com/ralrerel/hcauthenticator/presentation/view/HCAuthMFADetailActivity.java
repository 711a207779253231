/*
 * Shows the details of one stored TOTP entry (add time, account name and remark) and lets the user
 * rename it, edit its remark or delete it. initViewAndEventListeners binds the layout, sets the
 * labels and click listeners, and creates the view model. initData reads the "authURL" intent
 * extra, passes it to the view model and fills the fields, so it needs binding and viewModel to be
 * set already. Each user action becomes an intent dispatched to the view model, and the observed
 * state drives remark updates, error text and the account-exists dialog. Leaving the screen,
 * including after a delete, goes through onBackClick.
 */
package com.ralrerel.hcauthenticator.presentation.view;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.databinding.ActivityAuthMfaDetailBinding;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcauthenticator.presentation.model.viewmodel.AuthMFADetailViewModel;
import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.Date;

import unnamed.ActivityUtils;
import unnamed.AuthResult3;
import unnamed.CommonEditDialog;
import unnamed.DateUtils;
import unnamed.HCLanguage;
import unnamed.RadioSelectDialog;
import unnamed.StringUtils;
import unnamed.TextStyleUtils;
import unnamed.TotpAuthResult2;

public class HCAuthMFADetailActivity extends HCBaseActivity {
    private static final String TAG = "HCAuthMFADetailActivity";

    /**
     * Set in initViewModel and used by every click and dialog handler, so it must exist before any
     * user input arrives.
     */
    public AuthMFADetailViewModel viewModel;

    /**
     * Set from the root view in initViewAndEventListeners; all view updates, including those from
     * view-model states, go through it.
     */
    public ActivityAuthMfaDetailBinding binding;

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_mfa_detail;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_mfa_detail");
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void initData() {
        TOTPAuthURLDO authUrl = (TOTPAuthURLDO) getIntent().getSerializableExtra("authURL");
        // Without the extra, the screen keeps only its static labels and the view model never
        // receives an entry.
        if (authUrl == null) {
            HCLog.w(TAG, "initData | authURL is null!");
            return;
        }
        // The entry goes to the view model first, so later dialogs read the name through
        // viewModel.getCurrentTotp() rather than through this local value.
        viewModel.dispatchIntent(new AuthResult3.TotpResult(authUrl));
        // getAddTime is treated as epoch milliseconds. In the pattern, the month is not
        // zero-padded, while day, hour, minute and second are padded to two digits.
        Date date = new Date(authUrl.getAddTime());
        binding.tvAddTime.setText(DateUtils.format(date, "yyyy/M/dd HH:mm:ss"));
        binding.tvAccount.setText(authUrl.getName());

        // A null or empty remark shows the placeholder text here instead of a blank field.
        updateRemarkView(authUrl.getRemark());
    }

    @Override
    public void initViewAndEventListeners(final View rootView) {
        // The binding must be assigned before the label and listener setup that use it. The view
        // model is created last, so its first observed state finds the views ready.
        binding = ActivityAuthMfaDetailBinding.bind(rootView);
        bindLabels();
        bindClickListeners();
        initViewModel();
    }

    public final void bindClickListeners() {
        // Each of these views routes to this activity's onClick, which branches on the view id.
        binding.rlAccountParent.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        binding.rlRemark.setOnClickListener(this);
    }

    public final void bindLabels() {
        binding.tvDetail.setText(HCLanguage.getString("m_global_base_info"));
        binding.tvTime.setText(HCLanguage.getString("m_mfa_add_time"));
        binding.tvAccountTitle.setText(HCLanguage.getString("m_register_account"));

        binding.btnDelete.setText(HCLanguage.getString("oper_global_delete"));
        binding.btnDelete.setNewVersionButton(7);
    }

    public final void initViewModel() {
        // The factory builds the view model with no arguments. The unchecked cast holds only
        // because get requests exactly AuthMFADetailViewModel. ViewModelProvider reuses an
        // existing instance for this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AuthMFADetailViewModel();
            }
        }).get(AuthMFADetailViewModel.class);

        // The observer is tied to this activity's lifecycle, so states are delivered only while
        // the activity is active.
        viewModel.getState().observe(this, result -> handleViewState(result));
    }

    /**
     * Each state subtype is handled in its own branch, and any other type is ignored.
     */
    private void handleViewState(TotpAuthResult2 result) {
        if (result instanceof TotpAuthResult2.EmptyResult) {
            HCLog.i(getTAG(), "initViewModel InitDataState");
        } else if (result instanceof TotpAuthResult2.MessageResult) {
            updateRemarkView(((TotpAuthResult2.MessageResult) result).getMessage());
        } else if (result instanceof TotpAuthResult2.CancelResult) {
            // A true flag is only logged. A false flag changes nothing on screen.
            if (((TotpAuthResult2.CancelResult) result).getFlag()) {
                HCLog.e(getTAG(), "change error!!");
            }
        } else if (result instanceof TotpAuthResult2.ErrorResult) {
            String message = ((TotpAuthResult2.ErrorResult) result).getMessage();
            // The error message is shown in the account-name field itself, replacing the name.
            binding.tvAccount.setText(message);
        } else if (result instanceof TotpAuthResult2.SuccessResult) {
            boolean isAccountExistDialog = ((TotpAuthResult2.SuccessResult) result).getFlag();
            // A false flag means nothing further is shown.
            if (isAccountExistDialog) {
                showAccountExistDialog();
            }
        }
    }

    public final void updateRemarkView(final String remark) {
        // One emptiness check picks both the text and its colour, so the placeholder always
        // appears in the hint colour.
        binding.tvRemark.setText(StringUtils.isEmpty(remark) ? HCLanguage.getString("m_mfa_add_remark") : remark);
        binding.tvRemark.setTextColor(TextStyleUtils
                .getColor(StringUtils.isEmpty(remark) ? "app_authenticator_detail_edit_remark_hint_text_color"
                        : "app_authenticator_detail_edit_remark_text_color"));
    }

    public final void showAccountExistDialog() {
        new ThreeButtonDialogBuilder(this)
                .setContentText(HCLanguage.getString("m_mfa_account_exist"))
                .setLeftButton(HCLanguage.getString("oper_global_cancel"), null)
                .setRightButton(HCLanguage.getString("m_mfa_re_edit"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 账号存在时，再次打开弹窗
                        showChangeNameDialog();
                    }
                }).create().show();
    }

    public final void showDeleteDialog() {
        new RadioSelectDialog(this)
                .setTitleText(HCLanguage.getString("m_global_determine_to_delete"))
                .setContentText(HCLanguage.getString("m_mfa_delete_text"))
                .setSubtitleText(HCLanguage.getString("m_mfa_delete_unbind_text"))
                .setRightButton(HCLanguage.getString("oper_global_delete"), (dialog, which) -> onDeleteConfirmed(dialog, which))
                .setLeftButton(HCLanguage.getString("oper_global_cancel"), null)
                .create()
                .show();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // The delete intent is dispatched before the screen closes, and closing goes through
        // onBackClick so its session call also runs.
        viewModel.dispatchIntent(new AuthResult3.EmptyResult());
        onBackClick();
    }

    public final void showChangeNameDialog() {
        new CommonEditDialog(this).setTitleText(HCLanguage.getString("m_mfa_change_account_name"))
                .setInputHint(HCLanguage.getString("m_mfa_input_account_name"))
                .setInputText(viewModel.getCurrentTotp().getName())
                .setLeftButton(HCLanguage.getString("oper_global_cancel"), null)
                .setConfirmButton(HCLanguage.getString("oper_global_confirm"),
                        (inputInfo) -> changeAccountName(inputInfo)).create()
                .show();
    }

    public final void showChangeRemarkDialog() {
        // exportTotp runs before the remark is read from the current entry.
        viewModel.exportTotp();
        String remark = viewModel.getCurrentTotp().getRemark();
        new CommonEditDialog(this).setTitleText(HCLanguage.getString("m_mfa_change_remark"))
                .setInputHint(HCLanguage.getString("m_mfa_input_ramark"))
                .setInputText(StringUtils.isEmpty(remark) ? "" : remark)
                .setLeftButton(HCLanguage.getString("oper_global_cancel"), null)
                .setConfirmButton(HCLanguage.getString("oper_global_confirm"),
                        (inputInfo) -> changeRemark(inputInfo)).create()
                .show();
    }

    private void changeAccountName(String inputName) {
        // Empty input dispatches nothing, so the name cannot be cleared through this dialog.
        if (!StringUtils.isEmpty(inputName)) {
            viewModel.dispatchIntent(new AuthResult3.TextResult(inputName));
        }
    }

    private void changeRemark(String remark) {
        // Empty input dispatches nothing, so clearing the text keeps the old remark rather than
        // removing it.
        if (!StringUtils.isEmpty(remark)) {
            viewModel.dispatchIntent(new AuthResult3.UrlResult(remark));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_account_parent) {
            // refreshAccount runs before the rename dialog reads the current name. resetAccount
            // likewise runs before the delete dialog.
            viewModel.refreshAccount();
            showChangeNameDialog();
        } else if (v.getId() == R.id.btn_delete) {
            viewModel.resetAccount();
            showDeleteDialog();
        } else if (v.getId() == R.id.rl_remark) {
            showChangeRemarkDialog();
        }
    }

    @Override
    public void onBackClick() {
        // The label passed is the localized detail title, a space, then "HCAuthMFADetailActivity".
        // After the base back handling, ActivityUtils.finish closes this screen.
        viewModel.startAccountSession(HCLanguage.getString("m_mfa_detail") + " "
                + HCAuthMFADetailActivity.class.getSimpleName());
        super.onBackClick();
        ActivityUtils.finish(this);
    }
}
