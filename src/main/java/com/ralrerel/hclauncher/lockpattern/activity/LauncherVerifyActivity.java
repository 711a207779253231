/*
 * Guards entry to the app with the stored gesture password, optionally preceded by a fingerprint
 * dialog. onCreate builds the views, and then loadGesturePassword reads the fromPage extra and the
 * saved data; with no data or an empty password the user is let through at once. Each drawing is
 * checked with GesturePasswordUtils.checkPattern against the saved string: a match calls
 * enterMainPage, a miss costs one of five attempts, and running out logs the user out through
 * logoutAndNavigate. Both exits depend on fromPage: only the exact value "launch" leads to the
 * advert or main activity and a reset of the login home, while any other value just finishes or
 * opens login with clearTop. Back sends the whole task to the background instead of closing.
 */
package com.ralrerel.hclauncher.lockpattern.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrerel.hcfoundation.utils.HCStringUtils;
import com.ralrerel.hclauncher.HCAdvertActivity;
import com.ralrerel.hclauncher.R;
import com.ralrerel.hclauncher.advert.AdvertManager;
import com.ralrerel.hclauncher.lockpattern.utils.GesturePasswordUtils;
import com.ralrerel.hclauncher.lockpattern.widget.FingerprintVerifyDialog;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;
import com.ralrerel.hclauncher.lockpattern.widget.OnVerifySuccessListener;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import com.ralrerel.hcmiddleware.data.dataModel.HCAdvertModel;
import com.ralrerel.hcmiddleware.data.dataModel.HCGesturePasswordData;
import com.ralrerel.hcmiddleware.language.StringResources;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.notice.center.NoticeCenter;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import unnamed.ActivityUtils2;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.router.PageRouter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * <验证输入手势密码> <p>
 */
public class LauncherVerifyActivity extends HCActivity {
    private static final String TAG = LauncherVerifyActivity.class.getSimpleName();
    /**
     * Stored pattern string; set in loadGesturePassword, which runs after initViews has attached
     * the listener.
     */
    private String savedPassword;
    private LockPatternView lockPatternView;
    private TextView messageText;
    /**
     * Intent extra read in loadGesturePassword; only "launch" selects the start-up branches in
     * enterMainPage and logoutAndNavigate.
     */
    private String fromPage;
    /**
     * Failed drawings left before logout; starting from 5, failures one to four show 4, 3, 2 and 1
     * left, and the fifth forces logout.
     */
    private int remainingAttempts = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        HCLog.info(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_gesture);
        // Views are set up before the password is loaded, so fromPage is still null while
        // initViews runs; it is read only later, by the click and pattern handlers.
        initViews();
        loadGesturePassword();
    }

    private void initViews() {
        LinearLayout llLogin = (LinearLayout) findViewById(R.id.ll_login);
        // Show the ll_login group and hide btn_pwd_forget; this screen uses btn_pwd_forget_login
        // for forgetting instead.
        llLogin.setVisibility(View.VISIBLE);
        Button btn = (Button) findViewById(R.id.btn_pwd_forget);
        btn.setVisibility(View.GONE);

        lockPatternView = (LockPatternView) findViewById(R.id.lockPatternView_login);
        messageText = (TextView) findViewById(R.id.tv_message_login); // 提示信息
        Button forgetBtn = (Button) findViewById(R.id.btn_pwd_forget_login);
        forgetBtn.setText(StringResources.getString("oper_global_forget_gesture_password"));

        // 当前登录用户
        TextView tvName = (TextView) findViewById(R.id.tv_name_user);
        // A null user name shows as an empty string.
        tvName.setText(DataCenter2.getInstance().getUserName() == null ? "" : DataCenter2.getInstance().getUserName());

        forgetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatEvent statEvent = new StatEvent();
                statEvent.setEventId("ChangeGesture_ClearGesture");
                statEvent.setEventType("click");
                StatManager.getInstance().onEvent(statEvent);
                logoutAndNavigate("forget_pwd");
            }
        });

        Button toggleLoginBtn = (Button) findViewById(R.id.btn_account_switch);
        toggleLoginBtn.setText(StringResources.getString("oper_global_toggle_login"));
        toggleLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching account logs out but sets the keep flag to true, so the stored gesture
                // password is kept.
                logoutAndNavigate("change_login");
            }
        });

        lockPatternView.setOnPatternListener(patternListener);
        // Start with the pattern view in its default display.
        updatePatternStatus(0);
    }

    private void logoutAndNavigate(String navigatePage) {
        // Only "input_pwd_error" and "forget_pwd" clear the keep flag and record the ClearGesture
        // event; every other value, such as "change_login", sets the flag to true.
        if ("input_pwd_error".equals(navigatePage) || "forget_pwd".equals(navigatePage)) {
            // 输入错误或忘记密码 清除手势密码
            StatEvent statEvent = new StatEvent();
            statEvent.setEventId("ChangeGesture_ClearGesture");
            statEvent.setEventType("click");
            StatManager.getInstance().onEvent(statEvent);
            DataCenter2.getInstance().setKeepGesturePassword(false);
        } else {
            DataCenter2.getInstance().setKeepGesturePassword(true);
        }
        // 发送登出通知
        NoticeCenter.getInstance().post("logoutNotice");
        Map<String, String> hashMap = new HashMap<>();
        // Any fromPage other than exactly "launch", null included, opens login with clearTop and
        // does not finish here; only "launch" resets to the home page and also finishes this
        // activity.
        if (HCStringUtils.isEmpty(fromPage) || !"launch".equals(fromPage)) {
            hashMap.put("mode", "clearTop");
            // 手势退出，不走层叠 login 页面
            PageRouter.getInstance().open(HCApplicationCenter.getInstance().openPage("login", hashMap));
        } else {
            // 从启动页过来的，恢复成原始首页
            hashMap.put("mode", "resetToHomepage");
            PageRouter.getInstance().open(HCApplicationCenter.getInstance().openPage("login", hashMap));
            this.finish();
        }
    }

    private void loadGesturePassword() {
        Intent intent = this.getIntent();
        fromPage = intent.getStringExtra("fromPage");
        HCGesturePasswordData hcGesturePasswordData = DataCenter2.getInstance().getGesturePasswordData();
        // Missing data or an empty password means no gesture lock is set, so the user goes
        // straight through enterMainPage.
        if (null == hcGesturePasswordData) {
            Log.e(TAG, "no hcGesturePasswordData");
            this.enterMainPage();
            return;
        }
        this.savedPassword = hcGesturePasswordData.getGUESTUREPASSWORD();
        if (HCStringUtils.isEmpty(savedPassword)) {
            Log.e(TAG, "no pwd");
            this.enterMainPage();
            return;
        }
        // The fingerprint dialog is shown only for the exact string "true"; a fingerprint success
        // and a correct pattern both lead to enterMainPage.
        if ("true".equals(hcGesturePasswordData.getTOUCHIDVERIFIY())) {
            this.showTouchIdVerify();
        }
    }


    private void showTouchIdVerify() {
        FingerprintVerifyDialog openVerifyDialog = new FingerprintVerifyDialog(this);
        openVerifyDialog.show(new OnVerifySuccessListener() {
            @Override
            public void onVerifySuccess() {
                enterMainPage();
            }
        });
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            lockPatternView.cancelClearDelay();
        }


        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            // A null pattern is ignored and costs no attempt.
            if (null != pattern) {
                if (GesturePasswordUtils.checkPattern(pattern, savedPassword)) {
                    updatePatternStatus(1);
                } else {
                    // Decrement before updating so status 2 reports the count that is left.
                    remainingAttempts--;
                    updatePatternStatus(2);
                }
            }
        }
    };


    private void updatePatternStatus(int status) {
        switch (status) {

            case 1: // 验证通过

                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                enterMainPage();

                break;
            case 2: // 验证失败
                // At zero the message shows 0 left, the error display is set to clear after 600
                // ms, and the user is logged out as "input_pwd_error".
                if (remainingAttempts <= 0) {
                    messageText.setText(String.format("%s0%s", StringResources.getString("m_please_input_password_wrong"), StringResources.getString("m_alarm_times")));
                    lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                    lockPatternView.clearPatternAfter(600L);
                    logoutAndNavigate("input_pwd_error");
                    return;
                }
                // Locale.US keeps %d in ASCII digits whatever the device locale; with 3 attempts
                // left the text is the wrong-password string, then 3, then the times string.
                messageText.setText(String.format(Locale.US, "%s%d%s", StringResources.getString("m_please_input_password_wrong"), remainingAttempts, StringResources.getString("m_alarm_times")));
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                lockPatternView.clearPatternAfter(600L);

                break;
            case 0: // 初始状态
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);

                break;
            default:
                break;
        }
    }

    private void enterMainPage() {
        HCLog.info(TAG, "to mainActivity!");
        // Not from start-up: just finish this activity, with no advert or main activity started.
        if (HCStringUtils.isEmpty(fromPage) || !"launch".equals(fromPage)) {
            finish();
            return;
        }

        HCAdvertModel hcAdvertModel = DataCenter2.getInstance().getAdvertModel();
        // prepare runs before the null check, so it happens whether or not an advert model exists.
        AdvertManager.getInstance().prepare(this);
        if (hcAdvertModel == null) {
            ActivityUtils2.startMainActivity(this);
            finish();
            return;
        }
        // A valid advert goes to HCAdvertActivity with the model as the "advertData" extra; an
        // invalid one falls through to the main activity.
        if (AdvertManager.getInstance().isAdvertValid(hcAdvertModel)) {
            // 显示广告页
            Intent advertIntent = new Intent(LauncherVerifyActivity.this, HCAdvertActivity.class);
            advertIntent.putExtra("advertData", hcAdvertModel);
            startActivity(advertIntent);
            finish();
            return;
        }
        ActivityUtils2.startMainActivity(this);
        finish();
    }

    @Override
    public void onBackPressed() {
        HCLog.info(TAG, "onBackPressed !!!");
        // Back neither finishes nor unlocks; moveTaskToBack(true) moves the whole task behind
        // other apps and leaves this screen in place.
        moveTaskToBack(true);
    }

}
