/*
 * Verifies a drawn lock pattern against the stored gesture password before passing the user on to
 * the page in the "fromPage" extra. initData restores the saved launch lock state: an expired lock
 * is reset, a lock still running locks the pattern view and counts down the remaining time, and
 * otherwise a default 30000 timer is only prepared. Each mismatch increments the error count saved
 * through SafeProtectDataCenter, and reaching 5 locks the view until the shared timerListener's
 * onFinish unlocks it and clears the lock data. A match clears the lock data and navigates on,
 * while the reset link leaves via the login page.
 */
package com.ralrerel.hcwidget.safeprotect.activity;

import android.view.KeyEvent;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.safeprotect.HCGestureLockDataModel;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityLauncherGestureBinding;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CountTimer;
import unnamed.GestureLockManager;
import unnamed.HCLanguage;
import unnamed.PageNavigator;
import unnamed.PatternUtils;
import unnamed.Router;
import unnamed.SafeProtectDataCenter;
import unnamed.SafeProtectManager;
import unnamed.StringUtils;
import unnamed.Task2;
import unnamed.UserDataCenter;

public class LauncherGestureActivity extends HCBaseActivity {
    /**
     * Loaded in initData and compared against each completed pattern by
     * PatternUtils.verifyPattern.
     */
    public String gesturePassword;

    public String fromPage;

    /**
     * Replaced by startDefaultCountdown or startCountdown; initData assigns it in both branches,
     * which onDestroy relies on when cancelling it.
     */
    public CountTimer lockTimer;

    public ActivityLauncherGestureBinding binding;

    /**
     * Shared by every timer this screen creates. onFinish ends a lock by re-enabling the pattern
     * view and resetting GestureLockManager's data, and onTick only logs whole seconds, e.g. 29500
     * logs 29.
     */
    public CountTimer.CountDownTimerListener timerListener =
            new CountTimer.CountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    HCLog.i("GestureManager", "time = " + millisUntilFinished / 1000L);
                }

                @Override
                public void onFinish() {
                    binding.lockPatternViewLogin.setLocking(false);
                    GestureLockManager.getInstance().resetLockData();
                }
            };

    @Override
    public String getTAG() {
        return LauncherGestureActivity.class.getSimpleName();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_launcher_gesture;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes the first back press and moves the task to the background so the pattern screen
        // cannot be backed out of; unlike the fingerprint screen, no event is broadcast.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && event.getRepeatCount() == 0) {
            moveTaskToBack(true); // 断开从系统返回


            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initData() {
        fromPage = getIntent().getStringExtra("fromPage");
        gesturePassword = UserDataCenter.getInstance().getGesturePwd();

        // With no stored password the screen navigates straight to fromPage, but the method
        // carries on and still prepares the lock timer.
        if (StringUtils.isEmpty(gesturePassword)) {
            HCLog.e(getTAG(), "no pwd");
            PageNavigator.navigate(LauncherGestureActivity.this, fromPage);
        }

        HCGestureLockDataModel hcGestureLockDataModel = SafeProtectDataCenter.getInstance().getGestureLaunchLockData();

        //初始化时 opengesture 界面超过解锁时间 已经重置
        if (GestureLockManager.getInstance().isLockTimeOut(hcGestureLockDataModel)) {
            HCLog.i(getTAG(), "init  launchGesture page locktime is out  reset!");
            GestureLockManager.getInstance().resetLockData();
        }
        // Read after the timeout reset, so an expired lock yields its reset remaining time rather
        // than a stale one.
        long surplusLaunchLockTime = GestureLockManager.getInstance().getSurplusLockTime(hcGestureLockDataModel);
        HCLog.i("GestureManager", "surplusLaunchLockTime = " + surplusLaunchLockTime);
        // Example: a remaining value of 12000 builds a 12000 timer that starts at once with the
        // view locked; 0 only prepares the default 30000 timer for a later lock.
        if (surplusLaunchLockTime == 0) {
            startDefaultCountdown();
        } else {
            startCountdown(surplusLaunchLockTime);
            startLockCountdown();
        }
    }

    @Override
    public void initViewAndEventListeners(final View rootView) {
        SafeProtectManager.getInstance().setCurrentVerifyPage(this);
        binding = ActivityLauncherGestureBinding.bind(rootView);
        binding.tvResetGesture.setOnClickListener(this);
        binding.tvNameUser.setText(UserDataCenter.getInstance().getUserName() == null ?
                "" : UserDataCenter.getInstance().getUserName());

        // Starting a pattern resets the view; a completed non-null pattern either unlocks or
        // counts as a mismatch.
        binding.lockPatternViewLogin.setOnPatternListener(new LockPatternView.PatternListener() {
            @Override
            public void onPatternStart() {
                resetLockView();
            }

            @Override
            public void onPatternCleared() {
                binding.lockPatternViewLogin.cancelDelayedClear();
            }

            @Override
            public void onPatternDetected(List<LockPatternView.PatternCell> lockPattern) {
                if (lockPattern != null) {
                    if (PatternUtils.verifyPattern(lockPattern, gesturePassword)) {
                        navigateToFromPage();
                    } else {
                        onPatternMismatched();
                    }
                }
            }
        });
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    /**
     * Resets GestureLockManager's counters before navigating, so the next verification starts with
     * no recorded errors.
     */
    public final void navigateToFromPage() {
        binding.tvMessageLogin.setText("");
        binding.lockPatternViewLogin.setPattern(LockPatternView.DisplayMode.DEFAULT);
        GestureLockManager.getInstance().resetLockData();
        PageNavigator.navigate(LauncherGestureActivity.this, fromPage);
    }

    /**
     * Clears the error message, tells GestureLockManager that drawing began, and leaves the
     * pattern in DEFAULT mode.
     */
    public final void resetLockView() {
        binding.tvMessageLogin.setText("");
        GestureLockManager.getInstance().onGestureStart(this);
        binding.lockPatternViewLogin.setPattern(LockPatternView.DisplayMode.ERROR);
        binding.lockPatternViewLogin.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }

    public final void onPatternMismatched() {
        HCGestureLockDataModel hcGestureLockDataModel = GestureLockManager.getInstance().addErrorCount(SafeProtectDataCenter.getInstance().getGestureLaunchLockData());
        // Saved back before the lock check, so later reads of getGestureLaunchLockData, including
        // initData on the next launch of this screen, see the new count.
        SafeProtectDataCenter.getInstance().setGestureLaunchLockData(hcGestureLockDataModel);

        // Only the exact count 5 locks. The lock uses a fresh 30 s timer.
        if (hcGestureLockDataModel.getErrorNumber() == 5) {
            // Example: a miss that raises the count from 4 to 5 creates a new 30000 timer, locks
            // the view, starts the countdown and clears the drawn pattern.
            startDefaultCountdown();
            startLockCountdown();
            resetLockView();
        } else {
            // Below the lock threshold the failure message and ERROR pattern show, and the pattern
            // clears after 600.
            binding.tvMessageLogin.setText(HCLanguage.getString("m_safe_protect_check_gesture_falied"));
            binding.lockPatternViewLogin.setPattern(LockPatternView.DisplayMode.ERROR);
            binding.lockPatternViewLogin.clearPatternDelayed(600L);
        }
    }

    /**
     * Only creates the timer; startLockCountdown must follow to lock the view and start it.
     */
    public final void startDefaultCountdown() {
        long countdownPeriod = 30000L;
        lockTimer = new CountTimer(countdownPeriod, 1000L);
        lockTimer.setOnCountTimerListener(timerListener);
    }

    public final void startLockCountdown() {
        binding.lockPatternViewLogin.setLocking(true);
        lockTimer.start();
    }

    /**
     * Used by initData with the remaining lock time as the timer total, ticking every 1000 like
     * the default timer.
     */
    public final void startCountdown(long second) {
        lockTimer = new CountTimer(second, 1000L);
        lockTimer.setOnCountTimerListener(timerListener);
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.tv_reset_gesture) {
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
        }
    }

    /**
     * Same exit as the fingerprint screen: the gesture user becomes the most recent login user,
     * the page is unregistered and the login cloud app is opened. Example: fromPage "launch" gives
     * mode "resetToHomepage", and anything else gives "clearTop".
     */
    public final void gotoHomepage() {
        SafeProtectManager.getInstance().setGestureUserId(UserDataCenter.getInstance().getRecentLoginUserId()); //返回时将sp中的登陆用户设置为最近登陆用户
        Map<String, String> params = new HashMap<>();
        params.put("sourceTrack", "gesture");
        SafeProtectManager.getInstance().setCurrentVerifyPage(null);
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        String mode = "clearTop";
        //手势单点进入首页判断
        if (!StringUtils.isEmpty(fromPage) && "launch".equals(fromPage)) {
            mode = "resetToHomepage";
        }
        params.put("mode", mode);
        Router.getInstance().openUrl(HCApplicationCenter.getInstance()
                .buildCloudAppUrl("login", params));
    }

    @Override
    public void onDestroy() {
        HCLog.d("activityDestory", "launchGesture!!!!");
        // The base onDestroy runs first; afterwards GestureLockManager is released, the started
        // flag cleared, and the timer cancelled and dropped.
        super.onDestroy();
        GestureLockManager.getInstance().release();
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        lockTimer.cancel();
        lockTimer = null;
    }
}
