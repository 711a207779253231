/*
 * Shows a pattern-lock screen that checks the user's drawn gesture against the password stored in
 * DataCenter2. It can also check a fingerprint when the stored TOUCHIDVERIFIY flag is "true".
 * onCreate builds the views and wires the pattern listener first; initData then reads the "index"
 * extra into verifyIndex and loads the stored gesture data. A match or a fingerprint success does
 * one of two things: it broadcasts success through ListenerRegistry2 and closes (verifyIndex -1),
 * or it turns off one stored verify flag and closes. Closing or going back broadcasts failure,
 * while five wrong patterns or the forget button log the user out and open the login page.
 */
package com.ralrerel.hclauncher.lockpattern.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ViewUtils;
import unnamed.StringUtils;
import com.ralrerel.hclauncher.R;
import com.ralrerel.hclauncher.lockpattern.utils.GesturePasswordUtils;
import com.ralrerel.hclauncher.lockpattern.widget.FingerprintVerifyDialog;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;
import com.ralrerel.hclauncher.lockpattern.widget.OnVerifySuccessListener;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import com.ralrerel.hcmiddleware.data.dataModel.HCGesturePasswordData;
import com.ralrerel.hcmiddleware.i18n.StringResources;
import unnamed.ListenerRegistry2;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.router.PageRouter;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * 手势密码校验页面
 */
public class OperateVerifyActivity extends HCActivity {
    private static final String LOG_TAG = "OperateVerifyActivity";

    /**
     * Read from the "index" intent extra in initData. A value of -1 means success is reported to
     * listeners, while 0, 1 and 2 pick which stored flag disableVerifyOption turns off.
     */
    private int verifyIndex;//校验的类型，0操作校验，1是启动校验


    /**
     * Wrong attempts left before logout. Each mismatch in updateState(2) decrements it before
     * testing.
     */
    private int restTimes = 5;

    private TextView messageView;

    private LockPatternView patternView;

    /**
     * Set by initData from DataCenter2 and compared with every drawn pattern by
     * GesturePasswordUtils.isPatternMatched.
     */
    private String gesturePassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_gesture);

        // initViews must run first: it finds patternView and messageView, which updateState and
        // the pattern listener use.
        initViews();
        initData();
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        // The login section of the shared layout is hidden, leaving the pattern pad, the forget
        // button and the close button.
        LinearLayout login_ly = findViewById(R.id.ll_login);
        login_ly.setVisibility(View.GONE);

        Button forgetBtn = findViewById(R.id.btn_pwd_forget);
        forgetBtn.setText(StringResources.getString("oper_global_forget_gesture_password"));
        forgetBtn.setVisibility(View.VISIBLE);

        ImageButton closeBtn = findViewById(R.id.btn_verify_close);
        closeBtn.setVisibility(View.VISIBLE);
        ViewUtils.setupCloseButton(closeBtn, this);

        patternView = findViewById(R.id.lockPatternView_login);
        messageView = findViewById(R.id.tv_message_login);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs a "back" click, sends the same three failure notifications as
                // onBackPressed, then finishes with the close animation.
                StatEvent statEvent = new StatEvent();
                statEvent.setEventId("");
                statEvent.setEventName("back");
                statEvent.setEventType("click");
                statEvent.setPageName(OperateVerifyActivity.class.getSimpleName());
                statEvent.setExtraInfo("");
                StatManager.getInstance().logEvent(statEvent);
                // Three channels carry the result. "mineChange" and "gestureVerificationResult"
                // get a plain string, and "HCGestureCertificationKey" gets JSON such as
                // {"isSuccess":false}.
                ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "verifyFailure");
                ListenerRegistry2.getInstance().dispatchUpdate("gestureVerificationResult", "verifyFailure");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("isSuccess", false);
                    ListenerRegistry2.getInstance().dispatchUpdate("HCGestureCertificationKey", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OperateVerifyActivity.this.finish();
                // Called right after finish() so the close animation replaces the default exit
                // transition.
                OperateVerifyActivity.this.overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim,
                        com.ralrerel.hccommonui.R.anim.close_exit_anim);
            }
        });
        forgetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatEvent event = new StatEvent();
                event.setEventName("ChangeGesture_ClearGesture");
                event.setEventType("click");
                StatManager.getInstance().logEvent(event);
                // Forgetting the gesture is handled as a full logout, so the user has to sign in
                // again.
                logoutToLogin();
            }
        });
        TextView userName = findViewById(R.id.tv_name_user);
        // A null user name is shown as an empty label.
        String displayName = DataCenter2.getInstance().getUserName() == null ? "" : DataCenter2.getInstance().getUserName();
        userName.setText(displayName);

        patternView.setOnPatternListener(patternListener);
        // State 0 only resets the pad to DEFAULT and does not read verifyIndex, which initData has
        // not set yet.
        updateState(0);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        String index = getIntent().getStringExtra("index");
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a number,
        // so every caller must pass it.
        verifyIndex = Integer.parseInt(index);
        HCGesturePasswordData hcGesturePasswordData = DataCenter2.getInstance().getGesturePasswordData();
        // finish() only schedules closing; the return keeps the fingerprint prompt from starting
        // without data.
        if (hcGesturePasswordData == null) {
            Logger.e(LOG_TAG, "no hcGesturePasswordData");
            this.finish();
            return;
        }
        gesturePassword = hcGesturePasswordData.getGUESTUREPASSWORD();
        if (StringUtils.isEmpty(gesturePassword)) {
            Logger.e(LOG_TAG, "plainPassword is empty");
            this.finish();
            return;
        }
        startTouchVerify(hcGesturePasswordData);
    }

    private void startTouchVerify(HCGesturePasswordData hcGesturePasswordData) {
        // Putting the literal first treats a null flag as off.
        if (!"true".equals(hcGesturePasswordData.getTOUCHIDVERIFIY())) {
            Logger.info(LOG_TAG,"no touch verified");
            return;
        }
        FingerprintVerifyDialog fingerprintVerifyDialog=new FingerprintVerifyDialog(this);
        fingerprintVerifyDialog.startVerify(new OnVerifySuccessListener() {
            @Override
            public void onVerifySuccess() {
                // Same outcome as a matching pattern in updateState(1).
                if (OperateVerifyActivity.this.verifyIndex == -1) {
                    ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "verifySuccess");
                    ListenerRegistry2.getInstance().dispatchUpdate("gestureVerificationResult", "verifySuccess");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("isSuccess", true);
                        ListenerRegistry2.getInstance().dispatchUpdate("HCGestureCertificationKey", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OperateVerifyActivity.this.finish();
                } else {
                    disableVerifyOption();
                }
            }
        });
    }

    /**
     * 根据校验结果更新界面
     *
     * @param state 状态
     */
    private void updateState(int state) {
        // State 0 resets the pad, 1 handles a match and 2 handles a mismatch; any other value does
        // nothing.
        switch (state) {
            case 0:
                patternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case 1:
                patternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                // 连接正确
                if (verifyIndex == -1) {
                    ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "verifySuccess");
                    ListenerRegistry2.getInstance().dispatchUpdate("gestureVerificationResult", "verifySuccess");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("isSuccess", true);
                        ListenerRegistry2.getInstance().dispatchUpdate("HCGestureCertificationKey", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    disableVerifyOption();
                }
                break;
            case 2:
                // With restTimes starting at 5, misses leave 4, 3, 2 and 1, and the fifth miss
                // reaches 0 and triggers logout.
                if (--restTimes <= 0) {// 剩余次数用完，跳转登录
                    patternView.setPattern(LockPatternView.DisplayMode.ERROR);
                    // Prints a literal 0 as the remaining count: the wrong-password text, then
                    // "0", then the times text.
                    messageView.setText(String.format("%s0%s", StringResources.getString
                            ("m_please_input_password_wrong"), StringResources.getString("m_alarm_times")));
                    // The error pattern stays up for 600 ms before the pad clears.
                    patternView.clearPatternAfter(600);
                    logoutToLogin();
                } else {
                    // Locale.US keeps the count in ASCII digits. After the second miss the text is
                    // the wrong-password string, then 3, then the times string.
                    messageView.setText(String.format(Locale.US, "%s%d%s", StringResources.getString
                            ("m_please_input_password_wrong"), restTimes, StringResources.getString("m_alarm_times")));
                    patternView.setPattern(LockPatternView.DisplayMode.ERROR);
                    patternView.clearPatternAfter(600);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 手势操作验证成功不再开启操作验证
     */
    private void disableVerifyOption() {
        // Saves back to DataCenter2 even when no data existed, creating a blank record. A
        // verifyIndex outside 0 to 2 changes no flag but still saves and closes.
        HCGesturePasswordData hcGesturePasswordData = DataCenter2.getInstance().getGesturePasswordData();
        if (hcGesturePasswordData == null) {
            hcGesturePasswordData = new HCGesturePasswordData();
        }
        if (verifyIndex == 0) {
            hcGesturePasswordData.setKEYOPERATIONVERIFIY("false");
        } else if (verifyIndex == 1) {
            hcGesturePasswordData.setSTARTUPVERIFIY("false");
        } else if (verifyIndex == 2) {
            hcGesturePasswordData.setTOUCHIDVERIFIY("false");
        }
        DataCenter2.getInstance().setGesturePasswordData(hcGesturePasswordData);
        finish();
    }

    /**
     * 跳转登录页面
     */
    private void logoutToLogin() {
        Logger.debug(LOG_TAG, "moveToLogin");
        // Marks the session logged out and broadcasts "logoutNotice" before opening the login page
        // in "clearTop" mode. This method does not call finish itself.
        DataCenter2.getInstance().setLoggedIn(false);
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("logoutNotice");
        Map<String, String> params = new HashMap<>();
        params.put("mode", "clearTop");
        PageRouter.getInstance().openApplication(HCApplicationCenter.getInstance().openPage("login", params));
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim,
                com.ralrerel.hccommonui.R.anim.close_exit_anim);
    }

    /**
     * 监听用户在图案上的绘图连接情况
     */
    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // 绘图前取消延迟绘图 的任务
            patternView.cancelClearDelay();
        }

        @Override
        public void onPatternDetected(final List<LockPatternView.PatternCell> pattern) {
            // Only non-null lists are checked. A match goes to updateState(1); anything else
            // counts as a wrong attempt in updateState(2).
            if (pattern != null) {
                if (GesturePasswordUtils.isPatternMatched(pattern, gesturePassword)) {
                    updateState(1);
                } else {
                    updateState(2);
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first; the failure notifications still go out
        // afterwards, the same as with the close button.
        super.onBackPressed();
        ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "verifyFailure");
        ListenerRegistry2.getInstance().dispatchUpdate("gestureVerificationResult", "verifyFailure");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isSuccess", false);
            ListenerRegistry2.getInstance().dispatchUpdate("HCGestureCertificationKey", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim,
                com.ralrerel.hccommonui.R.anim.close_exit_anim);
    }
}
