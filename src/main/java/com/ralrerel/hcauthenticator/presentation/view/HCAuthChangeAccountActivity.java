/*
 * Screen for renaming an account: it reads a TOTPAuthURLDO from the "authURL" extra, shows its
 * name in an editable field and sends the edited text to AuthChangeAccountViewModel as an action.
 * initData dispatches to the view model, so it needs initViewAndEventListeners to have run first.
 * The view model answers through observed states: success returns the new name under "authName"
 * and closes the screen, while failure may show an error toast. A text watcher keeps the submit
 * button, the icons and the text direction in step with whether the field is empty.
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
import com.ralrerel.hcauthenticator.databinding.ActivityAuthChangeAccountBinding;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcauthenticator.presentation.model.viewmodel.AuthChangeAccountViewModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import m9.ActivityTransitionHelper;

import na.ClickGuard;
import unnamed.StringUtils;

import s7.AccountNameAction;

import t7.AccountNameState;

import v7.ErrorToast;

import we.LanguageHelper;

/**
 * 修改账户名称Activity
 *
 */
public class HCAuthChangeAccountActivity extends HCBaseActivity {
    private static final String TAG = "HCAuthChangeAccountActivity";

    public AuthChangeAccountViewModel viewModel;

    public ActivityAuthChangeAccountBinding binding;

    /**
     * Called for each state the view model publishes; InitState and states of any other type are
     * only logged.
     */
    private void handleState(AccountNameState accountNameState) {
        if (accountNameState instanceof AccountNameState.InitState) {
            HCLog.i(TAG, "initViewModel InitDataState");
        } else if (accountNameState instanceof AccountNameState.UpdateSuccessState) {
            HCLog.i(TAG, "initViewModel UpdateTOTPNameSuccessState");
            String accountName = ((AccountNameState.UpdateSuccessState) accountNameState).getName();
            Intent updateIntent = new Intent();
            updateIntent.putExtra("authName", accountName);
            // The caller gets RESULT_OK with the new name in the "authName" extra, set before
            // onBackClick leaves the screen.
            setResult(RESULT_OK, updateIntent);
            onBackClick();
        } else if (accountNameState instanceof AccountNameState.UpdateFailState) {
            HCLog.i(TAG, "initViewModel UpdateTOTPNameFailState");
            // The error toast is anchored to the account field and appears only when the fail
            // state asks for it; otherwise the failure is only logged.
            boolean showError = ((AccountNameState.UpdateFailState) accountNameState).isShowError();
            if (showError) {
                ErrorToast.show(this, binding.etAccount);
            }
        } else {
            HCLog.d(TAG, "initViewModel else");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_change_account;
    }

    @Override
    public String getTitleContentText() {
        return LanguageHelper.getString("m_mfa_change_account_name");
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityAuthChangeAccountBinding.bind(rootView);
        setupTexts();
        setupListeners();
        initViewModel();
    }

    @Override
    public void initData() {
        // Without the extra, nothing is dispatched and the field stays empty.
        final TOTPAuthURLDO totpAuthURLDO = (TOTPAuthURLDO) getIntent().getSerializableExtra("authURL");
        if (totpAuthURLDO == null) {
            return;
        } else {
            viewModel.dispatch(new AccountNameAction.InitAction(totpAuthURLDO));
        }
        // setText fires the text watcher added in setupListeners, which sets direction, icons and
        // button for the loaded name; the updateVisibility call below then puts back the edit icon
        // and hides the clean icon.
        binding.etAccount.setText(totpAuthURLDO.getName());
        // 设置account
        if (StringUtils.isEmpty(String.valueOf(binding.etAccount.getText()))) {
            // 账号为空
            setSubmitButtonType(false);
        }
        updateVisibility(true, false);
    }

    /**
     * Maps enabled to button type 0 and disabled to type 1.
     */
    public final void setSubmitButtonType(boolean enabled) {
        binding.btnChange.setSubmitButtonType(enabled ? 0 : 1);
    }

    /**
     * The edit and clean icons are toggled independently, and GONE also frees their space in the
     * layout.
     */
    public final void updateVisibility(boolean iconEdit, boolean iconClean) {
        binding.ivEdit.setVisibility(iconEdit ? View.VISIBLE : View.GONE);
        binding.ivClean.setVisibility(iconClean ? View.VISIBLE : View.GONE);
    }

    public final void setupTexts() {
        binding.tvAccount.setText(LanguageHelper.getString("m_register_account"));
        binding.etAccount.setHint(LanguageHelper.getString("m_mfa_input_account_name"));
        binding.btnChange.setText(LanguageHelper.getString("m_alarm_amount_modify"));
    }

    public final void setupListeners() {
        binding.btnChange.setOnClickListener(this);
        binding.ivClean.setOnClickListener(this);
        // Starts left-to-right; afterTextChanged later flips it to right-to-left while the field
        // is empty and back once text is entered.
        binding.etAccount.setTextDirection( View.TEXT_DIRECTION_LTR);
        binding.etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus on an empty field leaves the icons as they were, while losing
                    // focus always shows the edit icon again.
                    if (binding.etAccount.getText().length() > 0) {
                        updateVisibility(false, true);
                    }
                } else {
                    updateVisibility(true, false);
                }
            }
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
                // Example: clearing "abc" to "" gives RTL, the edit icon and a disabled button;
                // typing "a" gives LTR, the clean icon and an enabled button.
                if (StringUtils.isEmpty(String.valueOf(s))) {
                    binding.etAccount.setTextDirection( View.TEXT_DIRECTION_RTL);
                    updateVisibility(true, false);
                    setSubmitButtonType(false);
                } else {
                    binding.etAccount.setTextDirection( View.TEXT_DIRECTION_LTR);
                    updateVisibility(false, true);
                    setSubmitButtonType(true);
                }
            }
        });
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory ignores modelClass and always creates an AuthChangeAccountViewModel,
                // which matches the class requested below.
                return (T) new AuthChangeAccountViewModel();
            }
        }).get(AuthChangeAccountViewModel.class);

        // States are routed to handleState with this activity as the lifecycle owner.
        viewModel.getState().observe(this, this::handleState);
    }

    @Override
    public void onBackClick() {
        // Reports the exit with the localized title and the class name joined by a space before
        // the screen is left; this also runs after a successful update.
        viewModel.reportPageExit(LanguageHelper.getString("m_mfa_change_account_name")
                + " " + HCAuthChangeAccountActivity.class.getSimpleName());
        super.onBackClick();
        ActivityTransitionHelper.applyExitTransition(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_clean) {
            // Clearing the text triggers the watcher, which disables the button and shows the edit
            // icon.
            binding.etAccount.setText("");
        } else if (view.getId() == R.id.btn_change) {
            ClickGuard.guard(view);
            // The field text is sent to the view model as typed.
            String accountName = String.valueOf(binding.etAccount.getText());
            viewModel.dispatch(new AccountNameAction.UpdateNameAction(accountName));
        }
    }

    @Override
    public String getTAG() {
        return TAG;
    }
}
