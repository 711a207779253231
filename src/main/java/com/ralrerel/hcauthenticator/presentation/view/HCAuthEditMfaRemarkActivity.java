/*
 * Screen for editing the remark of a TOTPAuthURLDO passed in the "authURL" extra, built on the
 * same pattern as the account rename screen: bind the layout, set texts and listeners, create
 * AuthEditMfaRemarkViewModel, then load data and dispatch actions to it. A successful update
 * returns the new remark under "autherRemark" and closes the screen; a failure is only logged.
 * Unlike the rename screen, the submit button is always set to type 0 whether or not the field is
 * empty, and leaving the screen reports nothing to the view model.
 */
package com.ralrerel.hcauthenticator.presentation.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.databinding.ActivityEditMfaRemarkBinding;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcauthenticator.presentation.model.viewmodel.AuthEditMfaRemarkViewModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import m9.ActivityTransitionHelper;

import na.ClickGuard;
import unnamed.StringUtils;

import s7.RemarkAction;

import t7.RemarkState;

import we.LanguageHelper;

/**
 * 二步验证修改备注页面
 *
 */
public class HCAuthEditMfaRemarkActivity extends HCBaseActivity {
    public AuthEditMfaRemarkViewModel viewModel;

    public ActivityEditMfaRemarkBinding binding;


    // 处理输入框焦点变化的方法
    private void onFocusChanged(View view, boolean focused) {
        // Focus on an empty field keeps the current icons; losing focus always brings back the
        // edit icon and hides the clean icon.
        if (focused) {
            int textLength = binding.etAccount.getText().length();
            if (textLength > 0) {
                updateVisibility(false, true);
            }
        } else {
            updateVisibility(true, false);
        }
    }

    /**
     * InitState and states of any other type are only logged.
     */
    private void handleState(RemarkState accountNameState) {
        if (accountNameState instanceof RemarkState.InitState) {
            HCLog.i(getTAG(), "initViewModel InitDataState");
        } else if (accountNameState instanceof RemarkState.UpdateSuccessState) {
            HCLog.i(getTAG(), "initViewModel UpdateTOTPRemarkSuccessState");
            String autherRemark = ((RemarkState.UpdateSuccessState) accountNameState).getRemark();
            Intent updateIntent = new Intent();
            // The result extra key is "autherRemark", spelled as here; a caller reading any other
            // key gets nothing.
            updateIntent.putExtra("autherRemark", autherRemark);
            setResult(RESULT_OK, updateIntent);
            onBackClick();
        } else if (accountNameState instanceof RemarkState.UpdateFailState) {
            HCLog.i(getTAG(), "initViewModel UpdateTOTPNameFailState");
            // A failure only writes an error log when showError is set; nothing is shown to the
            // user.
            boolean showError = ((RemarkState.UpdateFailState) accountNameState).isShowError();
            if (showError) {
                HCLog.e(getTAG(), "change error!!");
            }
        } else {
            HCLog.d(getTAG(), "initViewModel else");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_mfa_remark;
    }

    /**
     * Returns the literal tag used by every log call in this class through getTAG.
     */
    @Override
    public String getTAG() {
        return "HCAuthEditMfaRemarkActivity";
    }

    @Override
    public String getTitleContentText() {
        return LanguageHelper.getString("m_mfa_change_remark");
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityEditMfaRemarkBinding.bind(rootView);
        setupTexts();
        setupListeners();
        initViewModel();
    }

    @Override
    public void initData() {
        // A missing extra returns before dispatching, leaving the view model without an init
        // action and the field empty.
        final TOTPAuthURLDO totpAuthURLDO = (TOTPAuthURLDO) getIntent().getSerializableExtra("authURL");
        if (totpAuthURLDO == null) {
            return;
        } else {
            viewModel.dispatch(new RemarkAction.InitAction(totpAuthURLDO));
        }
        String mfaRemark = totpAuthURLDO.getRemark();
        // An empty remark is not written, so the field keeps its hint; a non-empty one fires the
        // text watcher through setText.
        if (!StringUtils.isEmpty(mfaRemark)) {
            binding.etAccount.setText(mfaRemark);
        }
        // 设置account
        if (StringUtils.isEmpty(String.valueOf(binding.etAccount.getText()))) {
            // 备注为空
            setSubmitButtonDefault();
        }
        // Runs after any setText above, so the edit icon is shown and the clean icon hidden
        // whatever the watcher set.
        updateVisibility(true, false);
    }

    /**
     * Always sets type 0; this screen never switches the button to another type.
     */
    public final void setSubmitButtonDefault() {
        binding.btnChange.setSubmitButtonType(0);
    }

    public final void updateVisibility(boolean iconEdit, boolean iconClean) {
        binding.ivEdit.setVisibility(iconEdit ? View.VISIBLE : View.GONE);
        binding.ivClean.setVisibility(iconClean ? View.VISIBLE : View.GONE);
    }

    public final void setupTexts() {
        binding.tvAccount.setText(LanguageHelper.getString("m_mfa_remark"));
        binding.etAccount.setHint(LanguageHelper.getString("m_mfa_input_ramark"));
        binding.btnChange.setText(LanguageHelper.getString("m_alarm_amount_modify"));
    }

    public final void setupListeners() {
        binding.btnChange.setOnClickListener(this);
        binding.ivClean.setOnClickListener(this);
        // Starts left-to-right; the watcher switches to right-to-left for an empty field and back
        // once text is entered.
        binding.etAccount.setTextDirection( View.TEXT_DIRECTION_LTR);
        binding.etAccount.setOnFocusChangeListener((view, focused) -> {
            // 处理焦点变化
            onFocusChanged(view, focused);
        });
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(String.valueOf(s))) {
                    binding.etAccount.setTextDirection( View.TEXT_DIRECTION_RTL);
                    updateVisibility(true, false);
                } else {
                    binding.etAccount.setTextDirection( View.TEXT_DIRECTION_LTR);
                    updateVisibility(false, true);
                }
                // Runs in both branches, so the button stays type 0 even for an empty remark.
                setSubmitButtonDefault();
            }
        });
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // modelClass is ignored; the factory always returns a new
                // AuthEditMfaRemarkViewModel.
                return (T) new AuthEditMfaRemarkViewModel();
            }
        }).get(AuthEditMfaRemarkViewModel.class);

        viewModel.getState().observe(this, this::handleState);
    }

    @Override
    public void onBackClick() {
        // Unlike the rename screen, no exit is reported before leaving.
        super.onBackClick();
        ActivityTransitionHelper.applyExitTransition(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_clean) {
            // Clearing the field fires the watcher, which shows the edit icon and flips the
            // direction to right-to-left.
            binding.etAccount.setText("");
        } else if (view.getId() == R.id.btn_change) {
            ClickGuard.guard(view);
            // An empty field sends an empty remark, since this class never disables the button.
            String remark = String.valueOf(binding.etAccount.getText());
            viewModel.dispatch(new RemarkAction.UpdateRemarkAction(remark));
        }
    }

}
