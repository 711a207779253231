/*
 * Changes the gesture password in two stages on one screen: first the old pattern is checked, then
 * a new one is drawn twice. oldPatternListener checks each drawing against savedPassword, which is
 * loaded from DataCenter2 after the views are built. updateOldPatternStatus then either swaps the
 * old view for the new one or counts down five attempts before moveToLogin logs the user out.
 * newPatternListener and updateNewPatternStatus apply the same first-drawing and confirmation
 * rules as the create screen, sharing firstPattern, and a matching confirmation replaces the
 * stored data and closes the screen. hintButton and errorButton take turns being visible, to show
 * either a prompt or an error.
 */
package com.ralrerel.hclauncher.lockpattern.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.ralrerel.hccommonui.utils.ButtonUtils;
import com.ralrerel.hclauncher.R;
import com.ralrerel.hclauncher.lockpattern.utils.GesturePasswordUtils;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import com.ralrerel.hcmiddleware.data.dataModel.HCGesturePasswordData;
import com.ralrerel.hcmiddleware.language.StringResources;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.notice.center.NoticeCenter;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.router.PageRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * <重置手势密码界面> <p>
 */
public class ModifyGestureActivity extends HCActivity {
    private static final String TAG = ModifyGestureActivity.class.getSimpleName();
    /**
     * Wrong old-pattern drawings allowed before logout; failures one to four leave 4 down to 1,
     * and the fifth logs out.
     */
    private int remainingAttempts = 5;
    private LockPatternView oldPatternView; // 原手势密码
    private String savedPassword; // 图案密码
    private Button hintButton; // 手势密码提示文字
    private Button errorButton; // 手势密码错误提示文字
    private LockPatternView newPatternView; // 新的手势密码
    /**
     * First accepted new drawing; it stays null until the old pattern is passed and a drawing of
     * at least 4 cells is made, and it is reset to null on a mismatched confirmation.
     */
    private List<LockPatternView.Cell> firstPattern = null;
    /**
     * Only the exact string "false" changes behaviour; here it selects resetToHomepage in
     * moveToLogin.
     */
    private String mainPageOpen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_gesture);
        initViews();
        // Loaded after initViews; the listener reads savedPassword only when a drawing finishes.
        loadSavedPassword();
    }


    private void initViews() {
        Intent intent = getIntent();
        mainPageOpen = intent.getStringExtra("mainPageOpen");
        StringBuilder sb = new StringBuilder();
        sb.append("ModifyGestureActivity mainPageOpen = ");
        sb.append(mainPageOpen);
        HCLog.info("mainPageOpen", sb.toString());
        Button btn = (Button) findViewById(R.id.btn_pwd_forget);
        btn.setText(StringResources.getString("oper_global_forget_gesture_password"));
        ImageButton ibClose = (ImageButton) findViewById(R.id.btn_modify_close);
        ButtonUtils.adjustForStatusBar(ibClose, this);

        oldPatternView = (LockPatternView) findViewById(R.id.lockPatternView_pwd_old);
        hintButton = (Button) findViewById(R.id.btn_pwd_remind);
        hintButton.setText(StringResources.getString(StringResources.getString("m_please_input_oldgesture_password_hint")));
        newPatternView = (LockPatternView) findViewById(R.id.lockPatternView_set);
        errorButton = (Button) findViewById(R.id.btn_pwd_error_remind);
        errorButton.setText(StringResources.getString("m_please_input_password_wrong"));
        // Closing records a back event and finishes without saving anything.
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatEvent statEvent = new StatEvent();
                statEvent.setCategory("");
                statEvent.setEventId("back");
                statEvent.setEventType("click");
                statEvent.setPageName(ModifyGestureActivity.class.getSimpleName());
                statEvent.setExtra("");
                StatManager.getInstance().onEvent(statEvent);
                finish();
                overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim, com.ralrerel.hccommonui.R.anim.close_exit_anim);
            }
        });
        // The forget button logs out through moveToLogin, which turns off keeping the gesture
        // password.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatEvent statEvent = new StatEvent();
                statEvent.setEventId("ChangeGesture_ClearGesture");
                statEvent.setEventType("click");
                StatManager.getInstance().onEvent(statEvent);
                moveToLogin();
            }
        });
        oldPatternView.setOnPatternListener(oldPatternListener);
        newPatternView.setOnPatternListener(newPatternListener);

        // Start on the old-pattern stage, with the prompt visible and the error hidden.
        updateOldPatternStatus(0);
    }

    private LockPatternView.OnPatternListener oldPatternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            oldPatternView.cancelClearDelay();
        }

        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            // savedPassword stays null when DataCenter2 has no data, and is then passed to
            // checkPattern as it is.
            if (GesturePasswordUtils.checkPattern(pattern, savedPassword)) {
                updateOldPatternStatus(1);

            } else {
                // Count the miss before updating so status 2 shows the attempts left.
                remainingAttempts--;
                updateOldPatternStatus(2);
            }
        }
    };


    private void updateOldPatternStatus(int status) {
        switch (status) {
            case 0: // 输入原手势密码
                oldPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                errorButton.setVisibility(View.GONE);
                hintButton.setVisibility(View.VISIBLE);
                hintButton.setText(StringResources.getString("m_please_input_oldgesture_password_hint"));
                break;
            case 1: // 输入正确的图案密码
                // On success the old view is hidden and the new view is shown, so all later
                // drawings go to newPatternListener.
                oldPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                newPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                hintButton.setVisibility(View.VISIBLE);
                errorButton.setVisibility(View.GONE);
                hintButton.setText(StringResources.getString("m_please_set_newgesture_password"));
                newPatternView.setVisibility(View.VISIBLE);
                oldPatternView.setVisibility(View.GONE);
                break;

            case 2: // 输入错误，次数用完则退出登录
                // At zero the error text shows 0 left, the old view shows the error and is set to
                // clear after 600 ms, and then moveToLogin runs; button visibility is left as it
                // was.
                if (remainingAttempts <= 0) {
                    oldPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                    errorButton.setText(String.format("%s0%s", StringResources.getString("m_please_input_password_wrong"), StringResources.getString("m_alarm_times")));
                    oldPatternView.clearPatternAfter(600L);
                    moveToLogin();
                    return;
                }
                hintButton.setVisibility(View.GONE);
                errorButton.setVisibility(View.VISIBLE);
                // Locale.US keeps %d in ASCII digits; with 2 attempts left the text is the
                // wrong-password string followed by 2 and a fixed unit suffix.
                errorButton.setText(String.format(Locale.US, "%s%d次", StringResources.getString("m_please_input_password_wrong"), remainingAttempts));

                oldPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                oldPatternView.clearPatternAfter(600L);
                break;

            default:
                break;
        }
    }


    private LockPatternView.OnPatternListener newPatternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            newPatternView.cancelClearDelay();
            // Each new stroke resets the prompt, so the "draw again" text from status 1 is seen
            // only between the two drawings.
            updateNewPatternStatus(0, null);
        }


        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            // Traced cases: with no first drawing, 5 cells gives 1 and stores a copy, and 3 cells
            // gives 2; with a first drawing, an equal list gives 4 and any other list, even a
            // short one, gives 3.
            if (firstPattern == null && pattern.size() >= 4) {
                firstPattern = new ArrayList<>(pattern);
                updateNewPatternStatus(1, pattern);
            } else if (firstPattern == null) {
                updateNewPatternStatus(2, pattern);
            } else if (firstPattern.equals(pattern)) {
                updateNewPatternStatus(4, pattern);
            } else {
                updateNewPatternStatus(3, pattern);
            }
        }
    };

    private void updateNewPatternStatus(int status, List<LockPatternView.Cell> pattern) {
        switch (status) {
            case 0: // 设置图案密码
                newPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                hintButton.setVisibility(View.VISIBLE);
                errorButton.setVisibility(View.GONE);
                hintButton.setText(StringResources.getString("m_please_input_gesture_password_hint"));
                break;
            case 1: // 输入图案密码长度不小于4初次设置
                newPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                hintButton.setVisibility(View.VISIBLE);
                errorButton.setVisibility(View.GONE);
                hintButton.setText(StringResources.getString("m_please_draw_gesture_password_agin"));
                break;
            case 2: // 密码长度小于4
                newPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                hintButton.setVisibility(View.GONE);
                errorButton.setVisibility(View.VISIBLE);
                errorButton.setText(StringResources.getString("m_gesture_password_almost_four"));
                break;
            case 3: // 两次密码不一致
                // Clearing firstPattern makes the next drawing a fresh first drawing.
                firstPattern = null;
                newPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                hintButton.setVisibility(View.GONE);
                errorButton.setVisibility(View.VISIBLE);
                errorButton.setText(StringResources.getString("m_pleaseagin_differ_gesture_password"));
                break;

            case 4: // 输入图案密码相同

                // Saving finishes the activity; the reset below still runs on the finishing
                // instance.
                saveNewPattern(pattern);
                newPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;

            default:
                break;
        }
    }


    private void saveNewPattern(List<LockPatternView.Cell> pattern) {
        String patternNew = GesturePasswordUtils.patternToString(pattern);
        // A new data object replaces the stored one, so any earlier flag values are overwritten
        // with "true".
        HCGesturePasswordData hcGesturePasswordData = new HCGesturePasswordData();
        hcGesturePasswordData.setGUESTUREPASSWORD(patternNew);
        hcGesturePasswordData.setTOUCHIDVERIFIY("true");
        hcGesturePasswordData.setSTARTUPVERIFIY("true");
        hcGesturePasswordData.setKEYOPERATIONVERIFIY("true");
        DataCenter2.getInstance().setGesturePasswordData(hcGesturePasswordData);
        // Unlike the create screen, no notice is posted and no page is opened; the screen only
        // closes.
        finish();
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim, com.ralrerel.hccommonui.R.anim.close_exit_anim);

    }

   private void loadSavedPassword() {
        HCGesturePasswordData hcGesturePasswordData = DataCenter2.getInstance().getGesturePasswordData();
        // With no stored data, savedPassword keeps its null default.
        if (null != hcGesturePasswordData) {
            this.savedPassword = hcGesturePasswordData.getGUESTUREPASSWORD();
        }

    }

    private void moveToLogin() {
        HCLog.debug(TAG, "moveToLogin");
        // Always clears the keep flag, whether reached through exhausted attempts or the forget
        // button.
        DataCenter2.getInstance().setKeepGesturePassword(false);
        // 发送登出通知
        NoticeCenter.getInstance().post("logoutNotice");
        Map<String, String> hashMap = new HashMap<>();
        // When the main page is reported not open ("false"), login resets to the home page;
        // otherwise it opens with clearTop. This activity is not finished here.
        if ("false".equals(mainPageOpen)) {
            hashMap.put("mode", "resetToHomepage");
        } else {
            hashMap.put("mode", "clearTop");
        }
        PageRouter.getInstance().open(HCApplicationCenter.getInstance().openPage("login", hashMap));
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim, com.ralrerel.hccommonui.R.anim.close_exit_anim);
    }

}
