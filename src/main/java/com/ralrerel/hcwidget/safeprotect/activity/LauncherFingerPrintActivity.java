/*
 * Verifies the user by fingerprint before letting them past the app's protection screen, then
 * sends them on to the page named in the "fromPage" intent extra. initData shows the stored user
 * name and calls checkFingerprintState. That method either starts authentication through the
 * shared FingerprintAuthenticator or, when no fingerprint is enrolled, offers a dialog that opens
 * system settings. Authentication callbacks update the status text and swap the visible cancel and
 * reset-lock links; the finger icon is disabled while a scan runs and re-enabled once it stops, so
 * a tap can restart it. The reset link goes through SafeProtectManager's reset dialog to the login
 * page, and the back key moves the task to the background instead of closing the screen.
 */
package com.ralrerel.hcwidget.safeprotect.activity;

import android.content.DialogInterface;
import unnamed.ListenerRegistry2;
import android.view.KeyEvent;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityLauncherFingerBinding;

import java.util.HashMap;
import java.util.Map;

import unnamed.AuthCallback2;
import unnamed.AlertDialogBuilder;
import unnamed.FingerprintAuthenticator;
import unnamed.HCLanguage;
import unnamed.PageNavigator;
import unnamed.Router;
import unnamed.SafeProtectManager;
import unnamed.SecurityUiHelper;
import unnamed.SettingsLauncher;
import unnamed.StringUtils;
import unnamed.Task2;
import unnamed.UserDataCenter;

public class LauncherFingerPrintActivity extends HCBaseActivity {
    /**
     * True while the lock alert from showAlertDialog is open; only that dialog's confirm handler
     * clears it, so repeated lock statuses do not stack several alerts.
     */
    public boolean dialogShowing;

    /**
     * Target passed to PageNavigator after a successful scan; the value "launch" also changes the
     * routing mode chosen in gotoHomepage.
     */
    public String fromPage;

    public ActivityLauncherFingerBinding binding;

    // 指纹识别helper
    public FingerprintAuthenticator fingerprintHelper;

    public final void showAlertDialog(String tip) {
        // At most one lock alert is visible at a time; the dialog is built non-cancelable, leaving
        // its confirm button as the way to reset dialogShowing.
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        new AlertDialogBuilder.Builder(this)
                .setMessage(tip)
                .setHideTitle(true)
                .setCancelable(false)
                .setMessageGravity(1)
                .setMessageColor(getResources().getColor(R.color.hc_color_c6))
                .setPositiveButton(HCLanguage.getString("oper_global_confirm"), this::onErrorDialogConfirm)
                .create()
                .show();
    }

    /**
     * Consumes only the first back press (repeat count 0), announces "safe_protect_view_move_back"
     * through ListenerRegistry2 and sends the whole task to the background, so the verification
     * screen cannot be backed out of to reveal the page beneath; repeated events and other keys
     * get the default handling.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && event.getRepeatCount() == 0) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("safe_protect_view_move_back");
            moveTaskToBack(true); // 断开从系统返回


            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public String getTAG() {
        return "LauncherFingerPrintActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_launcher_finger;
    }

    /**
     * Stores the singleton in fingerprintHelper before authenticating, which the later cancel,
     * restart and release calls depend on. Success navigates to fromPage, cancellation switches to
     * the reset-link layout, and a single failed match only changes the tip text without
     * cancelling the scan.
     */
    public final void startFingerprintAuth() {
        fingerprintHelper = FingerprintAuthenticator.getInstance();

        fingerprintHelper.authenticate(this, new AuthCallback2() {
            @Override
            public void onStatus(int status, String text) {
                // Disabled first; the status 5 and 7 branches of handleFingerStatus re-enable it
                // through showCancelTip, while any other code leaves it disabled.
                binding.ivFinger.setEnabled(false);
                handleFingerStatus(status);
            }

            @Override
            public void onPrompt(String text) {
                HCLog.i("LauncherFingerPrintActivity", "onHelp !! ");
            }

            @Override
            public void onComplete() {
                HCLog.i("LauncherFingerPrintActivity", "onSucceeded !! ");
                PageNavigator.navigate(LauncherFingerPrintActivity.this, fromPage);
            }

            @Override
            public void onCancel() {
                HCLog.i("LauncherFingerPrintActivity", "onCancel !! ");
                showCancelTip(HCLanguage.getString("d_safe_protect_finger_cancle_message"), R.color.hc_color_c1);
            }

            @Override
            public void onFailed() {
                HCLog.i("LauncherFingerPrintActivity", "onFailed !! ");
                showTip(HCLanguage.getString("d_safe_protect_finger_error"),
                        R.color.hc_color_c6);
            }
        });
    }

    /**
     * Maps an authenticator status to the UI: 5 stops the scan with a neutral-coloured tip, 7 also
     * raises the lock alert and shows a red failure tip, and every other code only shows the red
     * error tip, leaving the scan uncancelled.
     */
    public final void handleFingerStatus(int errorCode) {
        int redColor = R.color.hc_color_c6;
        int blackText = R.color.hc_color_c1;
        switch (errorCode) {
            case 5: {
                showCancelTip(HCLanguage.getString("d_safe_protect_finger_cancle_message"), blackText);
            }
            break;

            case 7: {
                showAlertDialog(HCLanguage.getString("m_safe_protect_verified_lock"));
                String errorInfo = HCLanguage.getString("d_safe_protect_finger_failed");
                showCancelTip(errorInfo, redColor);
            }
            break;

            default:
                showTip(HCLanguage.getString("d_safe_protect_finger_error"), redColor);
                break;
        }
    }

    /**
     * Cancels the current scan and switches the screen to its stopped state: icon enabled for a
     * retry tap, reset link shown, cancel link hidden. Requires fingerprintHelper to have been set
     * by startFingerprintAuth.
     */
    public final void showCancelTip(String errorInfo, int color) {
        binding.ivFinger.setEnabled(true);
        fingerprintHelper.cancel();

        binding.tvResetFinger.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.GONE);

        showTip(errorInfo, color);
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void initData() {
        // Requires binding to be set already by initViewAndEventListeners; a missing user name is
        // shown as an empty string.
        fromPage = getIntent().getStringExtra("fromPage");
        binding.tvNameUser.setText(UserDataCenter.getInstance().getUserName() == null
                ? "" : UserDataCenter.getInstance().getUserName());

        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.tvResetFinger.setVisibility(View.GONE);

        showTip(HCLanguage.getString("m_finger_id_verifiy"), R.color.hc_color_c1);

        checkFingerprintState();
    }

    /**
     * Chooses the starting state from hasEnrolledFingerprint. With a fingerprint, the icon is
     * disabled, the cancel link is shown and scanning begins. Without one, the icon stays enabled,
     * the reset link is shown and the settings dialog opens, so tapping the icon after enrolling
     * runs this check again.
     */
    public final void checkFingerprintState() {
        // 1.1 判断手机是否支持
        // 1.2 设备由指纹
        if (SecurityUiHelper.hasEnrolledFingerprint(LauncherFingerPrintActivity.this)) {
            // 2.3 启动指纹识别模块
            binding.ivFinger.setEnabled(false);

            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvResetFinger.setVisibility(View.GONE);
            showTip(HCLanguage.getString("m_finger_id_verifiy"), R.color.hc_color_c1);
            startFingerprintAuth();
        } else {
            // 2.4 没录入指纹，提升存在的指纹，显示跳转设置页面按钮
            binding.ivFinger.setEnabled(true);

            binding.tvCancel.setVisibility(View.GONE);
            binding.tvResetFinger.setVisibility(View.VISIBLE);
            showTip(HCLanguage.getString("d_safe_protect_finger_cancle_message"), R.color.hc_color_c1);

            showAddFingerDialog();
        }
    }

    private void onErrorDialogConfirm(DialogInterface dialog, int which) {
        // Clearing the flag lets the next lock status raise a fresh alert.
        dialogShowing = false;
    }

    @Override
    public void initViewAndEventListeners(final View rootView) {
        // Registers this screen as the active verification page; gotoHomepage unregisters it
        // again.
        SafeProtectManager.getInstance().setCurrentVerifyPage(this);
        binding = ActivityLauncherFingerBinding.bind(rootView);
        // All three views share this activity's onClick, which branches on the view id.
        binding.tvResetFinger.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.ivFinger.setOnClickListener(this);
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    public final void showTip(String tip, int color) {
        binding.tvFingerprintStatus.setTextColor(getResources().getColor(color));
        binding.tvFingerprintStatus.setText(tip);
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_safe_protect_finger_verified");
    }

    @Override
    public int getTitleLeftIconResId() {
        return 0;
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.tv_reset_finger) {
            // The reset dialog's execute callback leaves through gotoHomepage; cancelling it only
            // logs.
            SafeProtectManager.getInstance().showResetSafeLockDialog(this, new Task2() {
                @Override
                public void execute() {
                    gotoHomepage();
                }

                @Override
                public void cancel() {
                    HCLog.i(getTAG(), "reset gesture cancel");
                }
            });
        } else if (view.getId() == R.id.tv_cancel) {
            // 取消
            if (fingerprintHelper != null) {
                // fingerprintHelper stays null until startFingerprintAuth has run.
                fingerprintHelper.cancel();
            }
        } else if (view.getId() == R.id.iv_finger) {
            // A tap restarts only a scan that was cancelled, so tapping during an active scan does
            // nothing. If no scan was ever started or the fingerprint is no longer enrolled, the
            // full check runs again and may show the settings dialog.
            if ((fingerprintHelper != null) && (SecurityUiHelper.hasEnrolledFingerprint(LauncherFingerPrintActivity.this))) {
                if (fingerprintHelper.isCanceled()) {
                    restartFingerprintAuth();
                }
            } else { // 2.1 没使用过指纹识别，再次验证
                checkFingerprintState();
            }
        }
    }

    /**
     * Leaves the lock through the login cloud app with sourceTrack "gesture". The stored gesture
     * user becomes the most recent login user, and this page is unregistered with its started flag
     * cleared before routing.
     */
    public final void gotoHomepage() {
        SafeProtectManager.getInstance().setGestureUserId(UserDataCenter.getInstance().getRecentLoginUserId()); //返回时将sp中的登陆用户设置为最近登陆用户
        Map<String, String> params = new HashMap<>();
        params.put("sourceTrack", "gesture");
        SafeProtectManager.getInstance().setCurrentVerifyPage(null);
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        // Example: fromPage "launch" gives mode "resetToHomepage"; null, empty or any other value
        // keeps "clearTop".
        String mode = "clearTop";
        //手势单点进入首页判断
        if (!StringUtils.isEmpty(fromPage) && "launch".equals(fromPage)) {
            mode = "resetToHomepage";
        }
        params.put("mode", mode);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance()
                .buildCloudAppUrl("login", params));
    }

    /**
     * Restarts the existing helper rather than fetching a new one, and restores the same scanning
     * layout that initData and checkFingerprintState show.
     */
    public final void restartFingerprintAuth() {
        binding.ivFinger.setEnabled(false);
        fingerprintHelper.restart();

        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.tvResetFinger.setVisibility(View.GONE);
        showTip(HCLanguage.getString("m_finger_id_verifiy"), R.color.hc_color_c1);
    }

    // 进入指纹设置
    public final void showAddFingerDialog() {
        // Confirm opens system settings through SettingsLauncher, and cancel only logs. Neither
        // button starts a scan, so the user comes back by tapping the icon.
        new AlertDialogBuilder.Builder(this)
                .setMessage(HCLanguage.getString("d_safe_protect_finger_setting_message"))
                .setHideTitle(true)
                .setPositiveButton(HCLanguage.getString("d_safe_protect_finger_setting"), this::onAddFingerConfirm)
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HCLog.i(getTAG(), "AddFingerDialog !! cancel");
                    }
                })
                .create()
                .show();
    }

    private void onAddFingerConfirm(DialogInterface dialog, int which) {
        SettingsLauncher.openSettings(this);
    }

    @Override
    public void onDestroy() {
        // Cancels any running scan before releasing the helper, then clears SafeProtectManager's
        // started flag as gotoHomepage does.
        if (fingerprintHelper != null) {
            fingerprintHelper.cancel();
            fingerprintHelper.release();
        }
        SafeProtectManager.getInstance().setVerifyPageStarted(false);

        super.onDestroy();
    }
}
