/*
 * Lets the user set a gesture password by drawing a pattern of at least four cells and then
 * drawing it again the same way, after which it is saved and the user is routed on. A first
 * drawing is held in firstPattern and previewed in the indicator, and the confirming drawing is
 * compared with it. When GestureLockManager reports five errors, the pattern view is locked until
 * the 30-second CountTimer calls this activity's onFinish. Saving and backing out both end either
 * by closing the safety-lock activity, if it is on the stack, or by opening the main activity.
 */
package com.ralrerel.hcwidget.safeprotect.activity;

import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.safeprotect.HCGestureLockDataModel;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternIndicator;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.CountTimer;
import unnamed.GestureLockManager;
import unnamed.PatternUtils;
import unnamed.SafeProtectDataCenter;
import unnamed.ServiceHolder;
import unnamed.StatInfo;
import unnamed.UserDataCenter;
import unnamed.ListenerRegistry2;
import unnamed.HCLanguage;

/**
 * gesture setting activity
 *
 */
public class SettingGestureActivity extends HCBaseActivity implements CountTimer.CountDownTimerListener {

    private LockPatternIndicator indicator;

    private LockPatternView patternView;

    /**
     * Holds the first drawing while waiting for confirmation, and null means the next drawing is
     * treated as a first one.
     */
    private List<LockPatternView.PatternCell> firstPattern = null;

    private TextView messageView;

    private TextView resetView;

    /**
     * The activity listens to this timer itself, so onTick and onFinish below receive its
     * callbacks.
     */
    private CountTimer downTimer;

    /**
     * get tag
     *
     * @return the simple name of activity
     */
    @Override
    public String getTAG() {
        return SettingGestureActivity.class.getSimpleName();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting_gesture;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("d_set_gesture_pwd");
    }

    private boolean hasLockActivity() {
        // The check is by activity name only, so it tells whether HCSafetyLockActivity is anywhere
        // on the stack.
        boolean flag = ActivityStack.hasActivity("HCSafetyLockActivity");
        HCLog.i(getTAG(), "hasLockActivity = " + flag);
        return flag;
    }

    /**
     * Differs from restartPatternSetup only in calling clearLockState instead of onGestureStart,
     * so the reset link also clears the lock state.
     */
    private void restartGesture() {
        HCLog.i("GestureManager", "restartGesture ");
        // 更新当前界面的UI
        setMessage("", R.color.hc_color_c1);
        firstPattern = null;
        indicator.reset();
        patternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        GestureLockManager.getInstance().clearLockState();
    }

    @Override
    public void initData() {
        // 页面初始化时，创建downtimer对象
        downTimer = new CountTimer(30000L, 1000L);
        downTimer.setOnCountTimerListener(this);
    }

    @Override
    public void initViewAndEventListeners(View mBaseContentView) {
        indicator = (LockPatternIndicator) mBaseContentView.findViewById(R.id.lockPatterIndicator);
        patternView = (LockPatternView) mBaseContentView.findViewById(R.id.lockPatternView);
        messageView = (TextView) mBaseContentView.findViewById(R.id.tv_message_create);
        resetView = (TextView) mBaseContentView.findViewById(R.id.tv_resetting);
        // Clicks are handled by this activity's onClick, which tells the reset link apart by its
        // view id.
        resetView.setOnClickListener(this);
        // 注册手势结果回调
        patternView.setOnPatternListener(new LockPatternView.PatternListener() {

            @Override
            public void onPatternStart() {
                // 开始绘制时重置界面
                restartPatternSetup();
            }

            @Override
            public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
                // A drawing of fewer than four cells is rejected and nothing is stored, so the
                // user stays on the first step.
                if (firstPattern == null) {
                    // 首次绘制图案的判断
                    if (pattern.size() < 4) {
                        // 绘制的图案节点小于4个，提示用户错误信息
                        setMessage(HCLanguage.getString("m_safe_protect_setting_gesture_four"), R.color.hc_color_c6);
                        HCLog.i(getTAG(), "first setting  < 4 ");
                        patternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                    } else {
                        HCLog.i(getTAG(), "first setting  ");
                        // 首次绘制图案时，保存用户绘制的图案信息，供确认手势使用
                        firstPattern = new ArrayList<LockPatternView.PatternCell>(pattern);

                        // 提示用户确认手势
                        setMessage(HCLanguage.getString("m_please_draw_gesture_password_agin"), R.color.hc_color_c1);

                        // 设置indicator对应图案
                        indicator.setIndicator(firstPattern);

                        // 清除lockpatternview的图案
                        patternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                    }
                } else {
                    // 确认手势操作
                    // 确认时，如果两次绘制的图案相同，则认为符合要求，保存该图案信息
                    if (firstPattern.equals(pattern)) {
                        // Saving routes the user away before the pattern view is reset.
                        saveConfirmedPattern(pattern);
                    } else {
                        // 否则，显示错误信息
                        handleConfirmMismatch();
                    }
                }
            }

            @Override
            public void onPatternCleared() {
                patternView.clearPattern();
            }
        });
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    /**
     * The protect type is set to gesture before the password is stored, and both are persisted by
     * one saveSafeProtectData call. A "mineChange" update is then dispatched so listeners learn
     * the password was set.
     */
    private void savePattern(List<LockPatternView.PatternCell> pattern) {
        // 保存图案
        String pwd = PatternUtils.patternToString(pattern);
        HCLog.i(getTAG(), "savePwd !!! ");
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeGesture.getProtectTypeName());
        // 设置手势密码
        UserDataCenter.getInstance().setGesturePwd(pwd);
        SafeProtectDataCenter.getInstance().saveSafeProtectData();
        // 通知手势密码已设置
        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "setGesturePassword");

        // The session holder is notified only when one is registered.
        if (ServiceHolder.getSessionHolder() != null) {
            ServiceHolder.getSessionHolder().notifySetGesture();
        }

        // When reached from the safety lock, this page and that lock are both closed, and
        // otherwise the main activity is opened.
        if (hasLockActivity()) {
            finish();
            ActivityUtils.finishSafeLock(SettingGestureActivity.this);
        } else {
            ActivityUtils2.startMainActivity(SettingGestureActivity.this);
        }
    }

    private void setMessage(String text, int resColor) {
        messageView.setTextColor(getResources().getColor(resColor));
        messageView.setText(text);
    }

    /**
     * At exactly five errors the view is locked for 30 s and the setup restarts, and below that
     * only a mismatch hint is shown.
     */
    private void handleConfirmMismatch() {
        HCGestureLockDataModel lockDataModel = GestureLockManager.getInstance().getLockData();
        HCLog.i(getTAG(), "errorNumber = " + lockDataModel.getErrorNumber());
        if (lockDataModel.getErrorNumber() == 5) {
            // 如果错误次数达到5，需要启动设置手势倒计时界面
            startDownTimer();
            restartPatternSetup();
        } else {
            // 否则，只提示错误信息
            setMessage(HCLanguage.getString("m_safe_protect_setting_gesture_not_equals"), R.color.hc_color_c6);
            patternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        }
    }

    /**
     * Clears the hint, the first drawing and the indicator, and reports the gesture start to
     * GestureLockManager.
     */
    private void restartPatternSetup() {
        // 更新当前界面的UI
        setMessage("", R.color.hc_color_c1);
        firstPattern = null;
        indicator.reset();
        patternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
        GestureLockManager.getInstance().onGestureStart(this);
    }

    private void saveConfirmedPattern(List<LockPatternView.PatternCell> pattern) {
        savePattern(pattern);
        patternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }

    /**
     * The view stays locked until onFinish unlocks it.
     */
    private void startDownTimer() {
        HCLog.i("GestureManager", "startDownTimmer ");
        // 倒计时期间锁定手势绘制
        patternView.setLocking(true);
        downTimer.start();

    }

    /**
     * Logs the back click, notifies any session holder, and then routes the same way savePattern
     * does.
     */
    @Override
    public void onBackClick() {
        StatInfo stat = new StatInfo();
        stat.setPosition("");
        stat.setCategory("back");
        stat.setAction("click");
        stat.setLabel(SettingGestureActivity.class.getSimpleName());
        stat.setValue("");
        UBAStatManager.getInstance().sendEvent(stat);

        if (ServiceHolder.getSessionHolder() != null) {
            ServiceHolder.getSessionHolder().notifyBackClick();
        }
        if (hasLockActivity()) {
            super.onBackClick();
            ActivityUtils.finishSafeLock(SettingGestureActivity.this);
        } else {
            ActivityUtils2.startMainActivity(SettingGestureActivity.this);
        }
    }

    /**
     * The system back key follows the same path as the title-bar back button.
     */
    @Override
    public void onBackPressed() {
        onBackClick();
    }

    /**
     * Logs the reset click and then clears the setup and the lock state.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_resetting) {
            GestureLockManager.getInstance().trackClick("SetGesture_ResetGesture");
            restartGesture();
        } else {
            HCLog.i(getTAG(), "click!");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 页面销毁时，清除倒计时，取消阻塞
        HCLog.i("GestureManager", "onDestroy");
        // Releases GestureLockManager, then cancels the timer so onFinish no longer runs after the
        // page is gone.
        GestureLockManager.getInstance().release();
        downTimer.cancel();
        downTimer = null;
    }

    @Override
    public void onFinish() {
        HCLog.i("GestureManager", "end  30s  DownTimmer ");
        // 结束阻塞
        if (patternView != null) {
            // The null check covers the timer finishing before the views are bound.
            patternView.setLocking(false);
        }
        // 倒计时结束后，清除倒计时状态
        GestureLockManager.getInstance().clearLockState();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Logs the seconds left, for example 29000 ms becomes 29.
        HCLog.i("GestureManager", "time  =  " + millisUntilFinished / 1000L);
    }
}
