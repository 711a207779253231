/*
 * Runs the two-stage flow for changing a gesture password: the user first draws the old pattern on
 * lpvCheck, and once it matches the stored string the screen switches to lpvSetting, where a new
 * pattern is drawn twice and then saved. Error counts and lock state are kept by the
 * GestureLockManager singleton, and the persisted lock data comes from SafeProtectDataCenter. Each
 * stage has its own CountTimer, which locks its pattern view for a while and then unlocks it in
 * the matching listener's onFinish. The forgot-password link can leave the flow entirely by
 * sending the user back to login and restarting the app.
 */
package com.ralrerel.hcwidget.safeprotect.activity;

import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.safeprotect.HCGestureLockDataModel;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.databinding.ActivityReviseGestureBinding;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.CountTimer;
import unnamed.DebouncedClickListener2;
import unnamed.GestureLockManager;
import unnamed.PatternUtils;
import unnamed.SafeProtectDataCenter;
import unnamed.SafeProtectManager;
import unnamed.StatInfo;
import unnamed.Task2;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;
import unnamed.HCLanguage;
import unnamed.Router;

public class ReviseGestureActivity extends HCBaseActivity {
    /**
     * Drives the lock on the old-pattern view; it is rebuilt with a new duration whenever a lock
     * starts, so it is replaced rather than reused.
     */
    private CountTimer oldPatternTimer;

    private CountTimer newPatternTimer;

    /**
     * use for save pattern
     */
    private List<LockPatternView.PatternCell> mPattern = null;

    /**
     * When the old-pattern lock ends, this unlocks lpvCheck and calls reset on GestureLockManager,
     * the same call initData makes when a stored lock has already timed out.
     */
    private CountTimer.CountDownTimerListener oldPatternTimerListener = new CountTimer.CountDownTimerListener() {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            mBinder.lpvCheck.setLocking(false);
            GestureLockManager.getInstance().reset();
        }
    };

    /**
     * When the new-pattern lock ends, this unlocks lpvSetting and calls clearLockState rather than
     * a full reset.
     */
    private CountTimer.CountDownTimerListener newPatternTimerListener = new CountTimer.CountDownTimerListener() {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            mBinder.lpvSetting.setLocking(false);
            GestureLockManager.getInstance().clearLockState();
        }
    };

    private ActivityReviseGestureBinding mBinder;

    /**
     * Stored gesture string that each old-pattern drawing is checked against with
     * PatternUtils.verifyPattern.
     */
    private String mPwd;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_revise_gesture;
    }

    @Override
    public String getTAG() {
        return ReviseGestureActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_me_set_up_modify_gesture");
    }

    @Override
    public void initData() {
        // The password is read before the lock check so it is ready for the first drawing.
        mPwd = UserDataCenter.getInstance().getGesturePwd();
        if (GestureLockManager.getInstance()
            .isLockTimeOut(SafeProtectDataCenter.getInstance().getGestureLockData())) {
            HCLog.i(getTAG(), "init  reviseGesture page locktime is out  reset!");
            GestureLockManager.getInstance().reset();
        }
        long time = GestureLockManager.getInstance().getSurplusLockTime(SafeProtectDataCenter.getInstance().getGestureLockData());
        // A remaining lock time of zero means no lock is active, so an idle 30-second timer is
        // prepared. Otherwise the lock resumes for only the time left: with 12000 ms remaining,
        // the timer runs 12 s at 1 s ticks and the view is locked at once.
        if (time == 0) {
            createOldPatternTimer();
        } else {
            startOldPatternTimer(time);
            startOldPatternLock();
        }

        // The new-pattern timer always lasts 30000 ms and ticks every 1000 ms, and it is only
        // started when a mismatch lock begins.
        newPatternTimer = new CountTimer(30000L, 1000L);
        newPatternTimer.setOnCountTimerListener(newPatternTimerListener);
    }

    @Override
    public void initViewAndEventListeners(View mBaseContentView) {
        mBinder = ActivityReviseGestureBinding.bind(mBaseContentView);

        setHintText(HCLanguage.getString("m_please_input_oldgesture_password_hint"), R.color.hc_color_c1);
        mBinder.lpvCheck.setOnPatternListener(new LockPatternView.PatternListener() {
            @Override
            public void onPatternStart() {
                resetOldPatternPrompt();
            }

            @Override
            public void onPatternCleared() {
                mBinder.lpvCheck.clearPattern();
            }

            @Override
            public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
                if (pattern != null) {
                    // A null pattern is ignored. A match moves on to the new-pattern stage, and
                    // any other drawing counts as a failed attempt.
                    if (PatternUtils.verifyPattern(pattern, mPwd)
                    ) {
                        showNewPatternSetup();
                    } else {
                        verifyOldGesture();
                    }
                }
            }
        });
        // Drops the first new drawing and clears the indicator that previews it, so the user can
        // start the new pattern over.
        mBinder.tvResetGesture.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                resetNewPattern();
                mBinder.lockPatterIndicator.reset();
            }
        });

        registerNewPatternListener();
    }


    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    /**
     * Adds one error to the persisted lock data and stores the updated model back, so the count
     * survives leaving the page.
     */
    private void verifyOldGesture() {
        HCGestureLockDataModel lockDataModel = GestureLockManager.getInstance()
            .addErrorCount(SafeProtectDataCenter.getInstance().getGestureLockData());
        SafeProtectDataCenter.getInstance().setGestureLockData(lockDataModel);

        // five wrong attempts lock the old pattern view for a while
        if (lockDataModel.getErrorNumber() == 5) {
            // On exactly the fifth error, the running timer is cancelled and replaced by a fresh
            // 30-second one, and then the lock starts. Only one timer therefore drives the lock.
            oldPatternTimer.cancel();
            oldPatternTimer = null;
            createOldPatternTimer();
            startOldPatternLock();
            resetOldPatternPrompt();
        } else {
            // Below five errors the drawing is shown in error mode for 600 ms before it is
            // cleared, and a failure hint is shown.
            mBinder.lpvCheck.setPattern(LockPatternView.DisplayMode.ERROR);
            mBinder.lpvCheck.clearPatternDelayed(600L);
            setHintText(HCLanguage.getString("m_safe_protect_check_gesture_falied"), R.color.hc_color_c6);
        }
    }

    /**
     * Returns lpvCheck to its default look, tells GestureLockManager a gesture has started, and
     * restores the old-password hint.
     */
    private void resetOldPatternPrompt() {
        mBinder.lpvCheck.setPattern(LockPatternView.DisplayMode.DEFAULT);
        GestureLockManager.getInstance().onGestureStart(this);
        setHintText(HCLanguage.getString("m_please_input_oldgesture_password_hint"), R.color.hc_color_c1);
    }

    @Override
    public void onBackClick() {
        StatInfo stat = new StatInfo();
        stat.setPosition("");
        stat.setCategory("back");
        stat.setAction("click");
        stat.setLabel(ReviseGestureActivity.class.getSimpleName());
        stat.setValue("");
        UBAStatManager.getInstance().sendEvent(stat);

        finish();
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim,
            com.ralrerel.hccommonui.R.anim.close_exit_anim);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled and then nulled, which assumes initData has already created
        // them.
        GestureLockManager.getInstance().release();
        newPatternTimer.cancel();
        oldPatternTimer.cancel();
        newPatternTimer = null;
        oldPatternTimer = null;
    }

    /**
     * Hides the check view and forgot link and shows the setting view and reset link, which starts
     * the new-pattern stage.
     */
    private void showNewPatternSetup() {
        mBinder.lpvCheck.setPattern(LockPatternView.DisplayMode.DEFAULT);
        mBinder.lpvCheck.setVisibility(View.GONE);
        mBinder.lpvSetting.setVisibility(View.VISIBLE);
        mBinder.tvForgetPwd.setVisibility(View.GONE);
        mBinder.tvResetGesture.setVisibility(View.VISIBLE);
        // GestureLockManager is reset as the check stage ends, so old-pattern state is not carried
        // into the new stage.
        GestureLockManager.getInstance().reset();
        setHintText(HCLanguage.getString("m_please_set_newgesture_password"), R.color.hc_color_c0);
    }

    private void createOldPatternTimer() {
        oldPatternTimer = new CountTimer(30000L, 1000L);
        oldPatternTimer.setOnCountTimerListener(oldPatternTimerListener);
    }

    private void registerNewPatternListener() {
        mBinder.lpvSetting.setOnPatternListener(new LockPatternView.PatternListener() {
            @Override
            public void onPatternStart() {
                showSetNewGesturePrompt();
            }

            @Override
            public void onPatternCleared() {
                mBinder.lpvSetting.clearPattern();
            }

            @Override
            public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
                // With no stored first drawing, four or more cells are kept as a copy and a redraw
                // is asked for, while fewer than four show the four-dot error. With a stored
                // drawing, List.equals needs the same cells in the same order to confirm.
                if (mPattern == null && pattern.size() >= 4) {
                    mPattern = new ArrayList<>(pattern);
                    redrawPrompt();
                } else if (mPattern == null) {
                    showFourDotsError();
                } else if (mPattern.equals(pattern)) {
                    confirmNewPattern(pattern);
                } else {
                    handleNewPatternMismatch();
                }
            }
        });

        mBinder.tvForgetPwd.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only the dialog's execute callback leaves the page, and cancel just logs.
                SafeProtectManager.getInstance().showResetSafeLockDialog(ReviseGestureActivity.this, new Task2() {
                    @Override
                    public void execute() {
                        goToLoginHomepage();
                    }

                    @Override
                    public void cancel() {
                        HCLog.i(getTAG(), "reset gesture cancel");
                    }
                });


            }
        });
    }

    /**
     * Clears the stored first drawing and the indicator, and reports the gesture start to
     * GestureLockManager.
     */
    private void showSetNewGesturePrompt() {
        mBinder.lpvSetting.setPattern(LockPatternView.DisplayMode.DEFAULT);
        mPattern = null;
        GestureLockManager.getInstance().onGestureStart(this);

        mBinder.lockPatterIndicator.reset();
        setHintText(HCLanguage.getString("m_please_set_newgesture_password"), R.color.hc_color_c1);

    }

    private void startOldPatternTimer(long time) {
        oldPatternTimer = new CountTimer(time, 1000L);
        oldPatternTimer.setOnCountTimerListener(oldPatternTimerListener);
    }

    /**
     * Like showSetNewGesturePrompt, this clears the first drawing, but it calls clearLockState
     * instead of onGestureStart and leaves the indicator to the caller.
     */
    private void resetNewPattern() {
        mBinder.lpvSetting.setPattern(LockPatternView.DisplayMode.DEFAULT);
        mPattern = null;

        GestureLockManager.getInstance().clearLockState();
        setHintText(HCLanguage.getString("m_please_set_newgesture_password"), R.color.hc_color_c1);
    }

    /**
     * Records the recent login user as the gesture user, opens the login page with
     * reset-to-homepage parameters, restarts the app, and then finishes this page.
     */
    private void goToLoginHomepage() {
        SafeProtectManager.getInstance().setGestureUserId(UserDataCenter.getInstance().getRecentLoginUserId());
        HCLog.i(getTAG(), "reviseLogin");
        Map<String, String> paramData = new HashMap<>();
        paramData.put("sourceTrack", "gesture");//标志位
        paramData.put("mode", "resetToHomepage");//标志位
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("login", paramData));
        ActivityUtils.restartApp(this);
        finish();
    }

    /**
     * Locks the check view and starts the timer, which must already exist because oldPatternTimer
     * is dereferenced here.
     */
    private void startOldPatternLock() {
        mBinder.lpvCheck.setLocking(true);
        oldPatternTimer.start();
    }

    private void startNewPatternLock() {
        mBinder.lpvSetting.setLocking(true);
        newPatternTimer.start();
    }

    /**
     * Converts the cells to a string with PatternUtils, stores it as the gesture password,
     * persists the safe-protect data, and closes the page with the close animation.
     */
    private void saveNewPattern(List<LockPatternView.PatternCell> pattern) {
        ToastUtils.show(
            HCLanguage.getString("m_safe_protect_revise_gesture_success"));

        String pwd = PatternUtils.patternToString(pattern);
        UserDataCenter.getInstance().setGesturePwd(pwd);
        SafeProtectDataCenter.getInstance().saveSafeProtectData();

        finish();
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim,
            com.ralrerel.hccommonui.R.anim.close_exit_anim);

    }

    /**
     * The color resource is resolved before the text is set, so a hint and its color always change
     * together.
     */
    private void setHintText(String text, int colorId) {
          mBinder.tvMessageCreate.setTextColor(getResources().getColor(colorId));
          mBinder.tvMessageCreate.setText(text);

    }

    private void showFourDotsError() {
        mBinder.lpvCheck.setPattern(LockPatternView.DisplayMode.DEFAULT);
        setHintText(HCLanguage.getString("m_safe_protect_setting_gesture_four"), R.color.hc_color_c6);
    }

    /**
     * Shows the first drawing in the indicator so the user can repeat it.
     */
    private void redrawPrompt() {

        setHintText(HCLanguage.getString("m_please_draw_gesture_password_agin"), R.color.hc_color_c1);
        mBinder.lpvSetting.setPattern(LockPatternView.DisplayMode.DEFAULT);

        mBinder.lockPatterIndicator.setIndicator(mPattern);
    }

    /**
     * Lock state is cleared before saving, so a successful change does not leave a pending lock.
     */
    private void confirmNewPattern(List<LockPatternView.PatternCell> pattern) {
        GestureLockManager.getInstance().clearLockState();
        saveNewPattern(pattern);
        mBinder.lpvSetting.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }

    /**
     * Reads the count GestureLockManager keeps instead of adding one here. At exactly five, the
     * setting view is locked for 30 s and the stage restarts, and otherwise only a mismatch hint
     * is shown.
     */
    private void handleNewPatternMismatch() {
        HCGestureLockDataModel lockDataModel = GestureLockManager.getInstance().getLockData();
        if (lockDataModel.getErrorNumber() == 5) {
            startNewPatternLock();
            showSetNewGesturePrompt();
        } else {
            mBinder.lpvSetting.setPattern(LockPatternView.DisplayMode.DEFAULT);
            setHintText(HCLanguage.getString("m_pleaseagin_differ_gesture_password"), R.color.hc_color_c6);
        }
    }
}
