/*
 * Checks a drawn gesture pattern against the gesture password held by UserDataCenter, with a
 * lockout that spans visits. Wrong attempts are counted in the lock data kept by
 * SafeProtectDataCenter. On the fifth error the pattern view is locked for 30 seconds by a
 * CountTimer, and its listener unlocks the view when the time runs out. A match resets
 * GestureLockManager, notifies the push holder and closes the page. Leaving by back instead
 * broadcasts "verifyFailure" under two listener keys. initData locks the view through binding, so
 * it needs initViewAndEventListeners to have run first.
 */
package com.ralrerel.hcwidget.safeprotect.activity;

import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.safeprotect.HCGestureLockDataModel;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityCheckedGestureBinding;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.CountTimer;
import unnamed.GestureLockManager;
import unnamed.ListenerRegistry2;
import unnamed.PatternUtils;
import unnamed.SafeProtectDataCenter;
import unnamed.SafeProtectManager;
import unnamed.ServiceHolder;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.Task2;
import unnamed.UserDataCenter;
import unnamed.HCLanguage;
import unnamed.Router;

/**
 * 验证手势界面
 */
public class CheckGestureActivity extends HCBaseActivity {
    /**
     * Created in initData on both branches. onDestroy cancels it without a null check.
     */
    public CountTimer countDownTimer;

    public ActivityCheckedGestureBinding binding;

    public String plainPassword;

    /**
     * One listener is shared by every timer this page creates, so a fresh lock and a resumed lock
     * end the same way: the view unlocks and the shared lock state is reset.
     */
    public CountTimer.CountDownTimerListener timerListener = new CountTimer.CountDownTimerListener() {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 29500 ms logs as 29.
            HCLog.i("GestureManager", "checkTimerListener time =  " + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            binding.gestureView.setLocking(false);
            GestureLockManager.getInstance().reset();
        }
    };

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void initData() {
        plainPassword = UserDataCenter.getInstance().getGesturePwd();

        if (StringUtils.isEmpty(plainPassword)) {
            HCLog.e("CheckGestureActivity", "no hcGesturePasswordData");
            // finish() only schedules the close. The method continues into the lock checks below.
            finish();
        }

        if (StringUtils.isEmpty(plainPassword)) {
            HCLog.e("CheckGestureActivity", "plainPassword is empty");
            finish();
        }

        // Lock data whose lock period has already expired is reset first, so the remaining-time
        // query below sees an unlocked state.
        if (GestureLockManager.getInstance().isLockTimeOut(SafeProtectDataCenter.getInstance().getGestureLockData())) {
            HCLog.i(getTAG(), "init  checkGesture page locktime is out  reset!");
            GestureLockManager.getInstance().reset();
        }

        long lockTime = GestureLockManager.getInstance().getSurplusLockTime(SafeProtectDataCenter.getInstance().getGestureLockData());
        HCLog.i("GestureManager", "check  surplusLockTime =  " + lockTime);
        // A remaining time of 0 means no lock: a 30 s timer is prepared but not started. Any other
        // value, for example 12000 ms, resumes the lock for those 12000 ms and locks the view
        // immediately.
        if (lockTime == 0) {
            startNewLockTimer();
        } else {
            resumeLockTimer(lockTime);
            startLockCountdown();
        }
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityCheckedGestureBinding.bind(rootView);

        // A null user name is shown as empty text.
        binding.nameText.setText(UserDataCenter.getInstance().getUserName() == null ? "" : UserDataCenter.getInstance().getUserName());
        binding.resetText.setOnClickListener(this);

        binding.gestureView.setOnPatternListener(new LockPatternView.PatternListener() {
            @Override
            public void onPatternStart() {
                // Every new stroke clears the last failure message and resets the view's display
                // mode.
                resetPattern();
            }

            @Override
            public void onPatternCleared() {
                binding.gestureView.clearPattern();
            }

            @Override
            public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
                if (pattern == null) {
                    return;
                }

                // The drawn cells are compared with the stored password string by PatternUtils.
                boolean matched = PatternUtils.verifyPattern(pattern, plainPassword);
                if (matched) {
                    handleVerifySuccess();
                } else {
                    handleWrongPassword();
                }
            }
        });
    }

    public final void handleWrongPassword() {
        // The incremented error count is saved back so it survives leaving and reopening the page.
        HCGestureLockDataModel model = GestureLockManager.getInstance().addErrorCount(SafeProtectDataCenter
                .getInstance().getGestureLockData());
        SafeProtectDataCenter.getInstance().setGestureLockData(model);

        // The lock is triggered only when the count equals 5. Fewer errors show the failure
        // message, flash the pattern in ERROR mode and clear it after 600 ms.
        if (model.getErrorNumber() == 5) {
            startNewLockTimer();
            startLockCountdown();
            resetPattern();
        } else {
            binding.messageText.setText(HCLanguage.getString("m_safe_protect_check_gesture_falied"));
            binding.gestureView.setPattern(LockPatternView.DisplayMode.ERROR);
            binding.gestureView.clearPatternDelayed(600L);
        }
    }

    public final void handleVerifySuccess() {
        binding.gestureView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        // Clears the verify-page flag before finishing so the page is no longer marked as started.
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        GestureLockManager.getInstance().reset();

        if (ServiceHolder.getPushHolder() != null) {
            ServiceHolder.getPushHolder().onVerifySuccess();
        }

        finish();
        ActivityUtils.exitWithAnimation(this);
    }

    @Override
    public String getTAG() {
        return CheckGestureActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_global_confirm_gesture_password_hint");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_checked_gesture;
    }

    /**
     * 重置手势状态
     */
    public final void resetPattern() {
        binding.messageText.setText("");

        GestureLockManager.getInstance().onGestureStart(this);
        binding.gestureView.setPattern(LockPatternView.DisplayMode.ERROR);
        binding.gestureView.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }

    public final void startNewLockTimer() {
        // The timer lasts 30000 ms with a tick every 1000 ms, so it fires 30 onTick calls before
        // onFinish.
        countDownTimer = new CountTimer(30000L, 1000L);
        countDownTimer.setOnCountTimerListener(timerListener);
    }

    public final void startLockCountdown() {
        binding.gestureView.setLocking(true);
        countDownTimer.start();
    }

    /**
     * Continues a lock begun on an earlier visit, using the milliseconds still left instead of the
     * full 30 s.
     */
    public final void resumeLockTimer(long lockRemainingTime) {
        countDownTimer = new CountTimer(lockRemainingTime,
                1000L);
        countDownTimer.setOnCountTimerListener(timerListener);
    }

    @Override
    public void onBackClick() {
        // Sends a usage event for the title-bar back click, labelled with this class name.
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel(CheckGestureActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);

        // Tells listeners under both keys that verification did not succeed.
        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "verifyFailure");
        ListenerRegistry2.getInstance().dispatchUpdate("gestureVerificationResult",
                "verifyFailure");

        super.onBackClick();
        ActivityUtils.exitWithAnimation(this);
    }

    @Override
    public void onBackPressed() {
        // The hardware back path sends the same failure broadcasts as onBackClick but no usage
        // event. It also reports a cancel to the push holder.
        super.onBackPressed();
        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "verifyFailure");
        ListenerRegistry2.getInstance().dispatchUpdate("gestureVerificationResult",
                "verifyFailure");

        if (ServiceHolder.getPushHolder() != null) {
            ServiceHolder.getPushHolder().onVerifyCancel();
        }
        ActivityUtils.exitWithAnimation(this);
    }

    @Override
    public void onClick(View view) {
        int resId = R.id.tv_reset_gesture;
        // Only the reset-gesture text is handled here. Other views registered with this listener
        // are ignored.
        if (view.getId() != resId) {
            return;
        }

        // Asks for confirmation first. Confirming goes to login, while cancelling only logs.
        SafeProtectManager.getInstance().showResetSafeLockDialog(CheckGestureActivity.this, new Task2() {
            @Override
            public void execute() {
                navigateToLogin();
            }

            @Override
            public void cancel() {
                HCLog.i(CheckGestureActivity.this.getTAG(), "reset gesture cancel");
            }
        });
    }

    /**
     * 跳转登录
     */
    public final void navigateToLogin() {
        // Records the most recent login user as the gesture user and clears the verify flag before
        // routing. The login page gets sourceTrack=gesture plus the caller's "mode" extra, which
        // is null if the intent has none.
        SafeProtectManager.getInstance().setGestureUserId(UserDataCenter.getInstance().getRecentLoginUserId());

        HCLog.i(getTAG(), "moveToLogin");
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        Map<String,String> param = new HashMap<>();
        param.put("sourceTrack", "gesture");
        param.put("mode", getIntent().getStringExtra("mode"));
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login",param));
        ActivityUtils.enterWithAnimation(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the lock manager, clears the verify flag and cancels the pending lock timer, if
        // any, so no onFinish reaches a destroyed page.
        GestureLockManager.getInstance().release();
        SafeProtectManager.getInstance().setVerifyPageStarted(false);

        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Marks the page as started again when it returns to the foreground, undoing the false set
        // when it navigated away.
        SafeProtectManager.getInstance().setVerifyPageStarted(true);
    }
}
