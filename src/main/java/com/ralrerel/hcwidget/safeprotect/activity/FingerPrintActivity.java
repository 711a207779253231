/*
 * Runs fingerprint verification through the shared FingerprintAuthenticator. It switches the page
 * between a scanning state (cancel visible, icon disabled) and a retry state (reset visible, icon
 * enabled) as the callback reports results. initData starts authentication and reads binding, so
 * initViewAndEventListeners must bind the views first. A completed scan notifies the config holder
 * and closes the page. Tapping the icon restarts scanning only after the authenticator reports
 * canceled. The reset link leads to login after a confirmation dialog.
 */
package com.ralrerel.hcwidget.safeprotect.activity;

import android.content.DialogInterface;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityFingerPrintBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.AuthCallback2;
import unnamed.AlertDialogBuilder;
import unnamed.FingerprintAuthenticator;
import unnamed.HCLanguage;
import unnamed.Router;
import unnamed.SafeProtectManager;
import unnamed.ServiceHolder;
import unnamed.Task2;
import unnamed.UserDataCenter;

/**
 * 指纹验证activity
 *
 */
public class FingerPrintActivity extends HCBaseActivity {

    /**
     * Prevents a second lock dialog from stacking. It is set before showing and cleared only by
     * the dialog's confirm button.
     */
    public boolean dialogShowing;

    /**
     * Assigned in startFingerprintVerify. onDestroy and fingerClick use it without a null check.
     */
    public FingerprintAuthenticator fingerprintManager;

    public ActivityFingerPrintBinding binding;

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void initData() {
        binding.tvNameUser.setText(UserDataCenter.getInstance().getUserName() == null ? "" : UserDataCenter.getInstance().getUserName());
        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.tvResetFinger.setVisibility(View.GONE);
        startFingerprintVerify();
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityFingerPrintBinding.bind(rootView);

        binding.tvFingerprintStatus.setText(HCLanguage.getString("m_finger_id_verifiy"));
        // The icon stays disabled while scanning and is re-enabled only by showFingerprintMessage.
        binding.ivFinger.setEnabled(false);
        binding.tvResetFinger.setOnClickListener(this);
        binding.ivFinger.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    public final void startFingerprintVerify() {
        fingerprintManager = FingerprintAuthenticator.getInstance();
        fingerprintManager.authenticate(this, new AuthCallback2() {
            @Override
            public void onPrompt(String info) {
            }

            @Override
            public void onFailed() {
                // A failed match only updates the status text in the error color. Scanning is not
                // cancelled, so the user can try again at once.
                setStatusText(HCLanguage.getString("d_safe_protect_finger_error"), R.color.hc_color_c6);
            }

            @Override
            public void onCancel() {
                // A cancel moves the page to the retry state and shows the cancel message in the
                // neutral color.
                showFingerprintMessage(HCLanguage.getString("d_safe_protect_finger_cancle_message"), R.color.hc_color_c0);
            }

            @Override
            public void onComplete() {
                closeAndExit();
            }

            @Override
            public void onStatus(int messageId, String message) {
                HCLog.i("FingerPrintActivity", "messageId = " + messageId + " || message = " + message);

                // The icon is disabled first. Only the messageId 5 branch re-enables it, through
                // showFingerprintMessage. After the other branches, tapping the icon does nothing
                // and the reset link is the way forward.
                binding.ivFinger.setEnabled(false);

                if (messageId == 5) {
                    HCLog.i("FingerPrintActivity", "messageId  5  message = " + message);
                    showFingerprintMessage(HCLanguage.getString("d_safe_protect_finger_cancle_message"), R.color.hc_color_c0);
                } else if (messageId == 7) {
                    // For messageId 7 the page shows a lock dialog, switches the visible action to
                    // reset, cancels scanning and reports the failure in the error color.
                    showDialog(HCLanguage.getString("m_safe_protect_verified_lock"));
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvResetFinger.setVisibility(View.VISIBLE);
                    fingerprintManager.cancel();
                    setStatusText(HCLanguage.getString("d_safe_protect_finger_failed"), R.color.hc_color_c6);
                } else {
                    // Any other messageId gets the same action switch and cancel, but with the
                    // generic error text and no dialog.
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvResetFinger.setVisibility(View.VISIBLE);
                    fingerprintManager.cancel();
                    setStatusText(HCLanguage.getString("d_safe_protect_finger_error"), R.color.hc_color_c6);
                }
            }
        });
    }

    /**
     * Moves the page to the retry state. Cancelling the authenticator here is what lets
     * fingerClick's isCanceled check pass later.
     */
    public final void showFingerprintMessage(String error, int id) {
        binding.ivFinger.setEnabled(true);

        binding.tvCancel.setVisibility(View.GONE);
        binding.tvResetFinger.setVisibility(View.VISIBLE);
        fingerprintManager.cancel();

        setStatusText(error, id);
    }

    public final void setStatusText(String text, int id) {
        // The id is a color resource, which is resolved before it is applied to the status text.
        binding.tvFingerprintStatus.setTextColor(getResources().getColor(id));
        binding.tvFingerprintStatus.setText(text);
    }

    @Override
    public void onBackClick() {
        // Notifies the config holder of the back action before the base class handles back.
        // onBackPressed routes here, so both back paths behave the same.
        if (ServiceHolder.getConfigHolder() != null) {
            ServiceHolder.getConfigHolder().onBack();
        }

        super.onBackClick();
        ActivityUtils.exitWithAnimation(this);
    }

    @Override
    public void onDestroy() {
        // Stops any running scan before releasing the authenticator, then clears the verify-page
        // flag.
        fingerprintManager.cancel();
        fingerprintManager.release();

        SafeProtectManager.getInstance().setVerifyPageStarted(false);

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    @Override
    public String getTAG() {
        return "FingerPrintActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_finger_print;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_safe_protect_finger_verified");
    }

    public final void showDialog(String text) {
        if (dialogShowing) {
            return;
        }

        dialogShowing = true;
        // The dialog is built only while the activity is alive. It cannot be cancelled, so
        // confirming is the only way to close it and clear the flag.
        if (ActivityUtils2.isActivityAlive(this)) {
            new AlertDialogBuilder.Builder(FingerPrintActivity.this).setTitle(text).setTitleHasMinHeight(true)
                    .setCancelable(false).setLayoutStyle(1).setSingleButtonTextColor(
                    getResources().getColor(R.color.hc_color_c6)).setPositiveButton(
                    HCLanguage.getString("oper_global_confirm"), (dialog, which) -> onDialogConfirmed(dialog,
                            which)).create().show();
        }
    }

    private void onDialogConfirmed(DialogInterface dialog, int which) {
        dialogShowing = false;
    }

    public final void closeAndExit() {
        // Clears the verify flag and reports the close to the config holder before finishing with
        // the exit animation.
        SafeProtectManager.getInstance().setVerifyPageStarted(false);

        if (ServiceHolder.getConfigHolder() != null) {
            ServiceHolder.getConfigHolder().onClose();
        }

        finish();
        ActivityUtils.exitWithAnimation(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_reset_finger) {
            resetClick();
        } else if (id == R.id.tv_cancel) {
            cancelClick();
        } else if (id == R.id.iv_finger) {
            fingerClick();
        }
    }

    private void resetClick() {
        // The reset dialog's confirm action goes to login. Cancelling only logs.
        SafeProtectManager.getInstance().showResetSafeLockDialog(this, new Task2() {
            @Override
            public void execute() {
                navigateToLogin();
            }

            @Override
            public void cancel() {
                HCLog.i(FingerPrintActivity.this.getTAG(), "reset gesture cancel");
            }
        });
    }

    private void cancelClick() {
        // This only cancels the authenticator. Nothing on the page changes directly here.
        if (fingerprintManager != null) {
            fingerprintManager.cancel();
        }
    }

    private void fingerClick() {
        // Taps are ignored while a scan is still active, so a running authentication is never
        // restarted twice.
        if (!fingerprintManager.isCanceled()) {
            return;
        }

        // Restarts scanning and restores the scanning state: icon disabled, neutral prompt, cancel
        // shown and reset hidden.
        binding.ivFinger.setEnabled(false);
        fingerprintManager.restart();
        setStatusText(HCLanguage.getString("m_finger_id_verifiy"), R.color.hc_color_c0);
        binding.tvResetFinger.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.VISIBLE);
    }

    /**
     * 跳转登录
     */
    public final void navigateToLogin() {
        // Stores the recent login user as the gesture user and clears the verify flag, then opens
        // login with sourceTrack=gesture and the caller's "mode" extra.
        SafeProtectManager.getInstance().setGestureUserId(UserDataCenter.getInstance().getRecentLoginUserId());
        SafeProtectManager.getInstance().setVerifyPageStarted(false);

        Map<String,String> param = new HashMap<>();
        param.put("sourceTrack","gesture");
        param.put("mode", getIntent().getStringExtra("mode"));
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login",param));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Marks verification as in progress again whenever the page comes back to the foreground.
        SafeProtectManager.getInstance().setVerifyPageStarted(true);
    }
}
