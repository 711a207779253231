/*
 * Shows the reset-success screen with a five-second countdown and then opens the login page; the
 * button and the back action open it right away. A Runnable on the plain handler runs once a
 * second, lowers countDown and sends message 1 to CountdownHandler, which updates the label or
 * navigates once the count reaches zero. isLogin makes navigateToLogin act only once per visit.
 */
package com.ralrerel.hclogin.passwordreset;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.example.hclogin.R;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.HCLanguage;
import unnamed.Router;
import unnamed.StatInfo;

/**
 * 重置成功界面
 */
public class ResetSuccessActivity extends HCBaseActivity {
    /**
     * 倒计时数字
     */
    public int countDown = 5;

    /**
     * 更新倒计时，倒计时结束后跳转到登录页面
     */
    public class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the only kind countdownRunnable sends.
            if (msg.what == 1) {
                // The count reaches zero on the fifth tick, about five seconds after the first
                // post.
                if (countDown == 0) {
                    handler.removeCallbacks(countdownRunnable);
                    navigateToLogin();
                } else {
                    time.setText(String.format(Locale.US, "%d秒返回登录界面！", countDown));
                }
            }
        }
    }

    /**
     * Schedules the one-second ticks; countdownHandler only handles the display and navigation
     * messages.
     */
    public Handler handler = new Handler();

    public CountdownHandler countdownHandler = new CountdownHandler();

    public TextView time;

    public boolean isLogin = false;

    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // When the count is 1, this tick lowers it to 0, sends the final message and posts one
            // more run, which then does nothing, so ticking stops.
            if (countDown > 0) {
                countDown--;
                countdownHandler.sendEmptyMessage(1);
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_success;
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        HCSubmitButton mLoginButton = rootView.findViewById(R.id.btn_login_reset);
        mLoginButton.setText(HCLanguage.getString("m_global_login_immediately"));
        time = rootView.findViewById(R.id.tv_time_back);
        time.setText(String.format(Locale.US, "%d秒返回登录界面！", countDown));
        // The label already shows 5, so the first decrement is delayed by a full second.
        handler.postDelayed(countdownRunnable, 1000);
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToLogin();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_global_modify_success");
    }

    @Override
    public String getTAG() {
        return null;
    }

    @Override
    public void onBackClick() {
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel("修改成功 " + ResetSuccessActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);
        // Removes any pending tick so the countdown does not keep running after leaving.
        handler.removeCallbacks(countdownRunnable);
        navigateToLogin();
    }

    public final void navigateToLogin() {
        // Both the countdown and the button or back action can reach this; the flag stops the
        // login page from opening twice.
        if (isLogin) {
            return;
        }
        isLogin = true;
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().buildUrl("login", null));
        ActivityUtils.overrideBackTransition(this);
        this.finish();

    }

    @Override
    public void onRestart() {
        // Cleared when the activity returns to the foreground, so navigation can happen again.
        isLogin = false;
        super.onRestart();
    }

}
