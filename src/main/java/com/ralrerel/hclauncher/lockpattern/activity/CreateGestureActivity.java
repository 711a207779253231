/*
 * Walks the user through setting a new gesture password by drawing the same pattern twice. The
 * pattern listener passes each finished drawing to updateStatus, which sets the message text and
 * colour from the Status enum and advances the two-step state held in firstPattern. A first
 * drawing of at least four cells is kept and shown on the indicator, and the second drawing must
 * equal it; otherwise firstPattern is cleared and the user starts over. On a match the pattern is
 * turned into a string and stored through DataCenter2 with all three verification flags on. The
 * security verification page then opens in place of this one, and the mainPageOpen extra decides
 * whether leaving also starts the main activity.
 */
package com.ralrerel.hclauncher.lockpattern.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralrerel.hccommonui.utils.ActivityTransition;
import com.ralrerel.hccommonui.utils.ButtonUtils;
import com.ralrerel.hclauncher.R;
import com.ralrerel.hclauncher.lockpattern.utils.GesturePasswordUtils;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternIndicator;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import com.ralrerel.hcmiddleware.data.dataModel.HCGesturePasswordData;
import com.ralrerel.hcmiddleware.language.StringResources;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.notice.center.NoticeCenter;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import unnamed.ActivityUtils2;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.router.PageRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * <创建手势密码界面> <p>
 */
public class CreateGestureActivity extends HCActivity {
    private static final String TAG = CreateGestureActivity.class.getSimpleName();
    private LockPatternIndicator lockPatternIndicator;
    private LockPatternView lockPatternView;
    private TextView messageText;
    /**
     * Static, so the value belongs to the class rather than this instance; setConfirmedPattern
     * writes it just before saveGesturePassword reads it.
     */
    private static String gesturePassword;
    /**
     * First accepted drawing; null means the user is on the first step, and non-null means the
     * next drawing is a confirmation.
     */
    private List<LockPatternView.Cell> firstPattern = null;
    private ImageButton closeButton;
    /**
     * Raw intent extra; only the exact string "false" changes behaviour, and any other value, null
     * included, is treated as the main page being open.
     */
    private String mainPageOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_gesture);
        initViews();
    }

    private void initViews() {
        Intent intent = getIntent();
        mainPageOpen = intent.getStringExtra("mainPageOpen");
        StringBuilder sb = new StringBuilder();
        sb.append("CreateGestureActivity mainPageOpen  =  ");
        sb.append(mainPageOpen);
        HCLog.info("mainPageOpen", sb.toString());
        lockPatternIndicator = (LockPatternIndicator) findViewById(R.id.lockPatterIndicator);
        lockPatternView = (LockPatternView) findViewById(R.id.lockPatternView);
        messageText = (TextView) findViewById(R.id.tv_message_create);
        lockPatternView.setOnPatternListener(patternListener);
        closeButton = (ImageButton) findViewById(R.id.btn_gesture_close);
        ButtonUtils.adjustForStatusBar(closeButton, this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatEvent statEvent = new StatEvent();
                statEvent.setCategory("");
                statEvent.setEventId("back");
                statEvent.setEventType("click");
                statEvent.setPageName(CreateGestureActivity.class.getSimpleName());
                statEvent.setExtra("");
                StatManager.getInstance().onEvent(statEvent);
                // Only an exact "false" starts the main activity; the screen closes either way.
                if ("false".equals(mainPageOpen)) {
                    ActivityUtils2.startMainActivity(CreateGestureActivity.this);
                }
                finish();
                ActivityTransition.overrideCloseTransition(CreateGestureActivity.this);
            }
        });
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            lockPatternView.cancelClearDelay();
            // A new stroke resets the view to DEFAULT and blanks the message, so earlier error or
            // prompt text disappears once drawing starts.
            updateStatus(Status.DEFAULT, null);
        }

        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            HCLog.verbose(TAG, "--onPatternComplete--");
            // Traced branches: a first drawing of 3 cells gives LESSERROR and firstPattern stays
            // null; a first drawing of 5 cells is stored and gives CORRECT; any later drawing,
            // even one under 4 cells, is only compared, so a 2-cell confirmation counts as a
            // mismatch.
            if (firstPattern == null && pattern.size() >= 4) {
                // Copy the list so the stored first pattern does not depend on the list object the
                // view passes in.
                firstPattern = new ArrayList<>(pattern);
                updateStatus(Status.CORRECT, pattern);
            } else if (firstPattern == null && pattern.size() < 4) {
                updateStatus(Status.LESSERROR, pattern);
            } else if (firstPattern != null) {
                // List.equals compares cell by cell in order, so the same cells drawn in a
                // different order do not match.
                if (firstPattern.equals(pattern)) {
                    updateStatus(Status.CONFIRMCORRECT, pattern);
                } else {
                    updateStatus(Status.CONFIRMERROR, pattern);
                }
            }
        }
    };

    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        // Every status, DEFAULT included, replaces both the colour and the text of the message
        // line.
        messageText.setTextColor(getResources().getColor(status.colorRes));
        messageText.setText(status.message);

        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CORRECT:
                // Shows the just-stored firstPattern on the indicator as a preview for the
                // confirmation step.
                updateIndicator();
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMERROR:
                // Dropping firstPattern and the indicator sends the flow back to the first step,
                // so the user must draw a new pattern twice.
                firstPattern = null;
                lockPatternIndicator.clearIndicator();
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case CONFIRMCORRECT:
                // This call saves and navigates, ending with finish(); the view reset below still
                // runs afterwards on the finishing activity.
                setConfirmedPattern(pattern);
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            default:
                break;
        }
    }

    private void updateIndicator() {
        // Guard for a missing first pattern; the only caller runs right after firstPattern is set.
        if (firstPattern == null) {
            return;
        }
        lockPatternIndicator.setIndicator(firstPattern);
    }

    /**
     * Each constant pairs a message with a colour resource; the messages are looked up through
     * StringResources once, when the enum class is initialized, and reused for every later status.
     */
    private enum Status {
        DEFAULT("", R.color.hc_color_c4),
        CORRECT(StringResources.getString("m_please_draw_gesture_password_agin"), R.color.hc_color_c6),
        LESSERROR(StringResources.getString("m_gesture_password_almost_four"), R.color.hc_color_c6),
        CONFIRMERROR(StringResources.getString("m_pleaseagin_differ_gesture_password"), R.color.hc_color_c6),
        CONFIRMCORRECT(StringResources.getString("m_me_main_set_up_success"), R.color.hc_color_c6);

        private Status(String message, int colorRes) {
            this.message = message;
            this.colorRes = colorRes;
        }

        private String message;
        private int colorRes;
    }


    private void openSecurityVerification() {
        // UI关于手势密码的通知
        NoticeCenter.getInstance().post("mineChange", "setGesturePassword");
        // Forward the "false" flag so the next page also knows the main page is not open;
        // otherwise open the page with no parameters.
        if ("false".equals(mainPageOpen)) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("mainPageOpen", "false");
            PageRouter.getInstance().open(HCApplicationCenter.getInstance().openPageById("securityVerification"), hashMap);
        } else {
            PageRouter.getInstance().open(HCApplicationCenter.getInstance().openPageById("securityVerification"));
        }
        finish();
        overridePendingTransition(com.ralrerel.hccommonui.R.anim.close_enter_anim, com.ralrerel.hccommonui.R.anim.close_exit_anim);
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button but records no stat event.
        if ("false".equals(mainPageOpen)) {
            ActivityUtils2.startMainActivity(this);
        }
        finish();
        ActivityTransition.overrideCloseTransition(this);
    }

    private void setConfirmedPattern(List<LockPatternView.Cell> pattern) {
        // Convert the confirmed cell list to its stored string form through GesturePasswordUtils,
        // then save.
        gesturePassword = GesturePasswordUtils.patternToString(pattern);
        saveGesturePassword();
    }

    private void saveGesturePassword() {
        // A fresh data object replaces any stored one; all three flags are set to the string
        // "true", and LauncherVerifyActivity tests the touch ID flag against that exact string.
        HCGesturePasswordData hcGesturePasswordData = new HCGesturePasswordData();
        hcGesturePasswordData.setGUESTUREPASSWORD(gesturePassword);
        hcGesturePasswordData.setTOUCHIDVERIFIY("true");
        hcGesturePasswordData.setSTARTUPVERIFIY("true");
        hcGesturePasswordData.setKEYOPERATIONVERIFIY("true");
        DataCenter2.getInstance().setGesturePasswordData(hcGesturePasswordData);
        // Navigation happens only after the data has been handed to DataCenter2.
        openSecurityVerification();
    }

}
