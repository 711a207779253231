/*
 * Collects an account name and a secret, has the view model check the secret, then asks it to
 * create and save the entry. Pressing add sends only the cipher; when handleState receives a
 * non-empty MessageResult, submitSecret sends account and cipher together, and an EmptyResult then
 * leaves the screen with RESULT_OK. Watchers on both fields keep the submit button type in step,
 * while focus and text changes drive the edit and clean icons on the account field. The secret
 * stays masked except while its toggle is pressed, copy and paste are turned off on both fields,
 * and canScreenShot reports false to the base activity.
 */
package com.ralrerel.hcauthenticator.presentation.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.R;
import com.ralrerel.hcauthenticator.databinding.ActivityAuthAddSecretBinding;
import com.ralrerel.hcauthenticator.presentation.model.viewmodel.AuthAddSecretViewModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.EditTextUtils;
import unnamed.HCLanguage;
import unnamed.ResultBase;
import unnamed.SourceType;
import unnamed.StringUtils;
import unnamed.TipUtils;
import unnamed.ToastUtils;

public class HCAuthAddSecretActivity extends HCBaseActivity {
    public ActivityAuthAddSecretBinding binding;

    public AuthAddSecretViewModel viewModel;

    /**
     * With focus, the edit icon shows for empty text and the clean icon for filled text; without
     * focus, edit shows and clean hides whatever the text is.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            boolean empty = StringUtils.isEmpty(String.valueOf(binding.etAccount.getText()));
            setFieldVisibility(empty, !empty);
        } else {
            setFieldVisibility(true, false);
        }
    }

    // Shows the cipher only while the visibility toggle is held down
    private boolean onPasswordTouch(View view, MotionEvent motionEvent) {
        // DOWN and MOVE both reveal the secret, so it stays visible while a finger slides on the
        // toggle; UP masks it again.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            togglePasswordVisibility(true);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            togglePasswordVisibility(false);
        }
        // Returning true consumes the DOWN event, which is what keeps MOVE and UP arriving at this
        // listener.
        return true;
    }

    /**
     * Four outcomes: a non-empty MessageResult goes on to the save step, an empty one or a
     * TextResult shows a toast, EmptyResult reports RESULT_OK and goes back, and BooleanResult
     * shows the account tip only when true. Any other type does nothing.
     */
    private void handleState(ResultBase baseState) {
        String msg;
        if (baseState instanceof ResultBase.MessageResult) {
            HCLog.i("HCAuthAddSecretActivity", "GeneratorOTPSuccessState");
            String secret = ((ResultBase.MessageResult)baseState).getValue();
            if (!StringUtils.isEmpty(secret)) {
                // Returning skips the toast below; the save request reads the current field texts,
                // not the value carried by the result.
                submitSecret();
                return;
            }

            msg = HCLanguage.getString("m_mfa_add_failed");
        } else if (baseState instanceof ResultBase.TextResult) {
            HCLog.i("HCAuthAddSecretActivity", "GeneratorOTPFailedState");
            // The failure text comes from the view model and is shown unchanged.
            msg = ((ResultBase.TextResult)baseState).getValue();
        } else if (baseState instanceof ResultBase.EmptyResult) {
            HCLog.i("HCAuthAddSecretActivity", "CreateAndSaveTOTPSuccessState");
            // Success is marked for the caller before leaving through onBackClick.
            setResult(Activity.RESULT_OK);
            onBackClick();
            return;
        } else {
            if (baseState instanceof ResultBase.BooleanResult) {
                HCLog.i("HCAuthAddSecretActivity", "CreateAndSaveTOTPFailState");
                if (((ResultBase.BooleanResult)baseState).getValue()) {
                    TipUtils.showTip(this, binding.etAccount);
                }
            }

            return;
        }

        ToastUtils.show(msg);
    }

    public final void updateSubmitButton() {
        String account = String.valueOf(binding.etAccount.getText());
        String cipher = String.valueOf(binding.etCipher.getText());
        // Type 0 only when both fields hold text, otherwise type 1. Example: account "bob" with an
        // empty cipher gives 1, and typing any cipher then turns it to 0.
        binding.btnAdd.setSubmitButtonType(StringUtils.isEmpty(account) || StringUtils.isEmpty(cipher) ? 1 : 0);
    }

    public final void setFieldVisibility(boolean editVisible, boolean cleanVisible) {
        binding.ivEdit.setVisibility(editVisible ? View.VISIBLE : View.GONE);
        binding.ivClean.setVisibility(cleanVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_add_secret;
    }

    @Override
    public String getTAG() {
        return "HCAuthAddSecretActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_mfa_add_cipher_info");
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindListeners() {
        binding.ivClean.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        // Starts right-to-left to match the empty field; the watcher below switches direction as
        // text appears or disappears.
        binding.etAccount.setTextDirection(View.TEXT_DIRECTION_RTL);
        binding.etAccount.setOnFocusChangeListener((view, focused) -> onFocusChanged(view, focused));
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(String.valueOf(editable))) {
                    binding.etAccount.setTextDirection(View.TEXT_DIRECTION_RTL);
                    setFieldVisibility(true, false);
                } else {
                    binding.etAccount.setTextDirection(View.TEXT_DIRECTION_LTR);
                    setFieldVisibility(false, true);
                }

                // Runs after every edit to either field, since the button type depends on both.
                updateSubmitButton();
            }
        });

        binding.etCipher.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });
        // A touch listener rather than a click listener, so the secret shows only for the duration
        // of the press.
        binding.rlVisible.setOnTouchListener((view, motionEvent) -> onPasswordTouch(view, motionEvent));
    }

    public final void initTexts() {
        binding.tvAccount.setText(HCLanguage.getString("m_register_account"));
        binding.tvCipher.setText(HCLanguage.getString("m_mfa_cipher"));
        binding.etAccount.setHint(HCLanguage.getString("m_mfa_input_account_name"));
        // Copy and paste are disabled on the account field here and on the cipher field in
        // initViewAndEventListeners.
        EditTextUtils.disableCopyAndPaste(binding.etAccount);
        binding.etCipher.setHint(HCLanguage.getString("m_mfa_input_cipher"));
        binding.btnAdd.setText(HCLanguage.getString("m_global_add"));
        binding.btnAdd.setNewVersionButton(7);
        // Starts at type 1, the value updateSubmitButton uses while a field is empty.
        binding.btnAdd.setSubmitButtonType(1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityAuthAddSecretBinding.bind(rootView);
        EditTextUtils.disableCopyAndPaste(binding.etCipher);
        initTexts();
        bindListeners();
        initViewModel();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public boolean canScreenShot() {
        return false;
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AuthAddSecretViewModel();
            }
        }).get(AuthAddSecretViewModel.class);
        viewModel.getState().observe(this, state -> {
            handleState(state);
        });
    }

    /**
     * Second dispatch of the flow: pairs the account with the cipher as they read now, after the
     * view model has answered the first dispatch with a non-empty value.
     */
    public final void submitSecret() {
        String account = String.valueOf(binding.etAccount.getText());
        String cipher = String.valueOf(binding.etCipher.getText());
        viewModel.dispatchIntent(new SourceType.KeyValueSource(account, cipher));
    }

    public final void togglePasswordVisibility(boolean isVisibility) {
        // HideReturnsTransformationMethod shows the text plainly and PasswordTransformationMethod
        // masks it; the icon is swapped to match.
        binding.etCipher.setTransformationMethod(isVisibility ?
                HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        binding.ivVisible.setImageResource(isVisibility ? R.drawable.svg_secret_visiable_icon : R.drawable.svg_secret_invisiable_icon);
        // Moves the cursor back to the end, since replacing the transformation method can reset
        // the selection.
        binding.etCipher.setSelection(binding.etCipher.getText().toString().length());
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        // The exit animation is applied after the base back handling.
        ActivityUtils.applyExitTransition(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clean) {
            binding.etAccount.setText("");
        } else if (v.getId() == R.id.btn_add) {
            // First dispatch: only the cipher goes to the view model; the account follows later
            // through submitSecret.
            viewModel.dispatchIntent(new SourceType.SingleValueSource(String.valueOf(binding.etCipher.getText())));
        }
    }
}
