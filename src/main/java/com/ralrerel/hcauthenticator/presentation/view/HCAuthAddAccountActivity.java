/*
 * Lets the user name an authenticator account before it is saved, optionally prefilled from an
 * auth URL passed in the launching intent. initViewAndEventListeners binds the layout, sets texts,
 * attaches listeners and creates the view model, initData hands the URL to the view model, and
 * every view model event comes back through handleState. A text watcher keeps the edit and clean
 * icons, the text direction and the submit button type in step with whether the field is empty.
 * Pressing add sends the field text to the view model, and a cancel event returns to the
 * authenticator screen.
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
import com.ralrerel.hcauthenticator.databinding.ActivityAuthAddAccountBinding;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcauthenticator.presentation.model.viewmodel.AuthAddAccountViewModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.ClickDebouncer;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.TextResult;
import unnamed.TipUtils;
import unnamed.TotpAuthEvent;

public class HCAuthAddAccountActivity extends HCBaseActivity {
    public AuthAddAccountViewModel viewModel;

    public ActivityAuthAddAccountBinding binding;

    /**
     * Reacts to three event kinds and ignores any other. A FlaggedEvent shows the tip anchored on
     * the account field only when its flag is true.
     */
    private void handleState(TotpAuthEvent state) {
        if (state instanceof TotpAuthEvent.CancelEvent) {
            HCLog.i("HCAuthAddAccountActivity", "SaveTOTPSuccessState");
            navigateToAuthenticator();
        } else if (state instanceof TotpAuthEvent.FlaggedEvent) {
            HCLog.i("HCAuthAddAccountActivity", "SaveTOTPFailState");
            if (((TotpAuthEvent.FlaggedEvent)state).getFlag()) {
                TipUtils.showTip(this, binding.etAccount);
            }
        } else if (state instanceof TotpAuthEvent.UrlOnlyEvent) {
            HCLog.i("HCAuthAddAccountActivity", "CreateTOTPState");
            TOTPAuthURLDO totpAuthURLDO = state.getAuthUrl();
            // setText fires the watcher from bindListeners, which already sets the icons,
            // direction and button type; the branches below then set the icons again, so a name
            // such as "alice" ends with the clean icon shown and button type 0.
            binding.etAccount.setText(totpAuthURLDO.getName());
            if (StringUtils.isEmpty(String.valueOf(binding.etAccount.getText()))) {
                setSubmitButtonType(false);
                setViewVisibility(true, false);
            } else {
                setViewVisibility(false, true);
            }
        }
    }

    public final void navigateToAuthenticator() {
        Intent intent = new Intent(this, HCAuthenticatorActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing authenticator screen in this task to the
        // front and drops the activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("authBackupReminder", true);
        startActivity(intent);
        ActivityUtils.applyExitTransition(this);
        finish();
    }

    /**
     * true maps to button type 0 and false to 1, the same values the watcher uses for filled and
     * empty text.
     */
    public final void setSubmitButtonType(boolean isSubmit) {
        binding.btnAdd.setSubmitButtonType(isSubmit ? 0 : 1);
    }

    public final void setViewVisibility(boolean iseEditVisibility, boolean isCleanVisibility) {
        binding.ivEdit.setVisibility(iseEditVisibility ? View.VISIBLE : View.GONE);
        binding.ivClean.setVisibility(isCleanVisibility ? View.VISIBLE : View.GONE);
    }

    public final void bindListeners() {
        binding.ivClean.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.etAccount.setTextDirection(View.TEXT_DIRECTION_LTR);
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text turns the field right-to-left, shows the edit icon, hides clean and
                // selects button type 1; any text does the reverse with type 0.
                if (StringUtils.isEmpty(String.valueOf(s))) {
                    binding.etAccount.setTextDirection(View.TEXT_DIRECTION_RTL);
                    setViewVisibility(true, false);
                    setSubmitButtonType(false);
                } else {
                    binding.etAccount.setTextDirection(View.TEXT_DIRECTION_LTR);
                    setViewVisibility(false, true);
                    setSubmitButtonType(true);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_add_account;
    }

    @Override
    public String getTAG() {
        return "HCAuthAddAccountActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_mfa_add_account");
    }

    public final void initTexts() {
        binding.tvAccount.setText(HCLanguage.getString("m_register_account"));
        binding.etAccount.setHint(HCLanguage.getString("m_mfa_input_account_name"));
        binding.btnAdd.setText(HCLanguage.getString("m_ecs_add_card"));
        binding.btnAdd.setNewVersionButton(7);
    }

    public final void initViewModel() {
        // ViewModelProvider returns the instance already kept for this activity when one exists,
        // so the factory only runs when none is stored.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AuthAddAccountViewModel();
            }
        }).get(AuthAddAccountViewModel.class);
        // Every event from the view model passes through handleState.
        viewModel.getState().observe(this, state -> {
            handleState(state);
        });
    }

    @Override
    public void initData() {
        String authUrl = getIntent().getStringExtra("mfaURL");
        // Without a non-empty mfaURL extra nothing is dispatched and the field starts empty.
        if (StringUtils.isEmpty(authUrl)) {
            return;
        }
        viewModel.dispatchIntent(new TextResult.Primary(authUrl));
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        // Binding comes first because initTexts, bindListeners and the observer all reach views
        // through it.
        binding = ActivityAuthAddAccountBinding.bind(rootView);
        initTexts();
        bindListeners();
        initViewModel();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clean) {
            binding.etAccount.setText("");
        } else if (v.getId() == R.id.btn_add) {
            ClickDebouncer.debounce(v);
            String content = String.valueOf(binding.etAccount.getText());
            // The text is sent as it stands, including an empty string; the view model's answer
            // arrives through handleState.
            viewModel.dispatchIntent(new TextResult.Secondary(content));
        }
    }
}
