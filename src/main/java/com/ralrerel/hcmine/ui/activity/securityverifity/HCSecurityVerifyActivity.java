/*
 * Shows a screen of three switches that turn on verification for fingerprint or face ID, for
 * critical operations and for app startup, and a link to change the gesture password. Switch
 * states load from the gesture password data in DataCenter2 when the screen starts, and again
 * whenever a "verifyFailure" update arrives on the "mineChange" listener channel. Turning a switch
 * on writes "true" into that data at once. Turning one off writes nothing here and instead routes
 * to the gesture verification page with an index, so the stored flag stays as it was unless that
 * page changes it. Every click is also recorded as a StatEvent.
 */
package com.ralrerel.hcmine.ui.activity.securityverifity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ralrerel.hccommonui.anim.ActivityTransition;
import com.ralrerel.hcmiddleware.data.dataCenter.DataCenter2;
import com.ralrerel.hcmiddleware.data.dataModel.HCGesturePasswordData;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import com.ralrerel.hcmiddleware.language.StringResources;
import com.ralrerel.hcmiddleware.log.Logger;
import com.ralrerel.hcmiddleware.stat.StatEvent;
import com.ralrerel.hcmiddleware.stat.StatManager;
import com.ralrerel.hcmine.R;
import unnamed.ActivityUtils2;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.router.PageRouter;
import com.ralrerel.hcwidget.garrador.model.HCVerificationPageTypeEnum;

import java.util.HashMap;
import java.util.Map;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

/**
 * verify activity
 */
public class HCSecurityVerifyActivity extends HCBaseActivity {
    private static final String LOG_TAG = HCSecurityVerifyActivity.class.getSimpleName();

    /**
     * Each flag mirrors the checked state of one switch and is the value that onClick flips, so
     * flag and view must be kept in step.
     */
    private boolean touchEnabled = false;
    private boolean hingeEnabled = false;
    private boolean launchEnabled = false;

    private Switch touchSwitch;
    private Switch hingeSwitch;
    private Switch launchSwitch;

    /**
     * Read from the "mainPageOpen" intent extra; only the exact string "false" changes behaviour,
     * and a missing extra (null) is treated like any other value.
     */
    private String mainPageOpen;

    /**
     * Held in a field so onDestroy can unregister the same instance that initData registered.
     */
    private EventListener mineChangeListener;

    @Override
    protected String getTAG() {
        return HCSecurityVerifyActivity.class.getSimpleName();
    }

    @Override
    protected String getTitleContentText() {
        return StringResources.getString("m_global_security_verification");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_safe_verified;
    }

    @Override
    protected void onBackClick() {
        StatEvent viewClick = new StatEvent();
        viewClick.setPageId("");
        viewClick.setEventId("back");
        viewClick.setEventType("click");
        viewClick.setPageName(StringResources.getString("m_global_security_verification") + " " +
                HCSecurityVerifyActivity.class.getSimpleName());
        viewClick.setExtraInfo("");

        StatManager.getInstance().record(viewClick);

        // When the opener passed "false", the main activity is started before this one finishes,
        // so going back does not leave the user with no main page.
        if ("false".equals(mainPageOpen)) {
            ActivityUtils2.startMainActivity(this);
        }
        super.onBackClick();
        ActivityTransition.applyExitAnimation(this);
    }

    @Override
    protected void initViewAndEventListeners(View view) {
        TextView usedInfo = view.findViewById(R.id.tv_used_information);
        RelativeLayout rlChangePwd = view.findViewById(R.id.rl_change_pwd);
        touchSwitch = view.findViewById(R.id.sw_verified_touch);
        hingeSwitch = view.findViewById(R.id.sw_verified_hinge);
        launchSwitch = view.findViewById(R.id.sw_verified_launch);
        RelativeLayout rlBg = view.findViewById(R.id.rl_image_bg);
        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int bgWidth = outMetrics.widthPixels;
        // The division runs before the multiplication, so the width is truncated first: a 1080 px
        // screen gives 1080 / 105 = 10, then 10 * 47 = 470 px high.
        int bgHeight = bgWidth / 105 * 47;
        ViewGroup.LayoutParams ps = rlBg.getLayoutParams();
        ps.width = bgWidth;
        ps.height = bgHeight;
        rlBg.setLayoutParams(ps);
        // All five views share this activity as their listener, and onClick tells them apart by
        // view id.
        usedInfo.setOnClickListener(this);
        rlChangePwd.setOnClickListener(this);
        touchSwitch.setOnClickListener(this);
        hingeSwitch.setOnClickListener(this);
        launchSwitch.setOnClickListener(this);
        // set label
        ((TextView) view.findViewById(R.id.tv_save_verified_desc)).setText(
                StringResources.getString("m_me_set_up_banner_tip"));
        ((TextView) view.findViewById(R.id.tv_title_launch)).setText(
                StringResources.getString("m_me_set_up_app_satrtup_app"));
        ((TextView) view.findViewById(R.id.tv_desc_launch)).setText(
                StringResources.getString("m_me_set_up_app_satrtup_tip_app"));
        ((TextView) view.findViewById(R.id.tv_title_operate)).setText(
                StringResources.getString("m_me_set_up_key_operation"));
        ((TextView) view.findViewById(R.id.tv_desc_operate)).setText(
                StringResources.getString("m_me_set_up_key_operation_tip"));
        ((TextView) view.findViewById(R.id.tv_title_touch)).setText(
                StringResources.getString("m_me_set_up_touch_id"));
        ((TextView) view.findViewById(R.id.tv_change_pwd)).setText(
                StringResources.getString("m_me_set_up_modify_gesture"));
        usedInfo.setText(
                StringResources.getString("m_me_set_up_user_help"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_change_pwd) {
            StatEvent viewClick = new StatEvent();
            viewClick.setEventId("security_ChangeGesture");
            viewClick.setEventType("click");
            StatManager.getInstance().record(viewClick);

            Map<String, String> params = new HashMap<>();
            params.put("type", HCVerificationPageTypeEnum.GESTURE_VERIFICATION_MODIFY.getValue());
            // Passes the same "false" marker on to the gesture page so that page can act on it the
            // same way this one does.
            if ("false".equals(mainPageOpen)) {
                params.put("mainPageOpen", "false");
            }
            String url = HCApplicationCenter.getInstance().openPage("gesture", params);
            PageRouter.getInstance().open(url);
        } else if (v.getId() == R.id.tv_used_information) {
            startActivity(new Intent(HCSecurityVerifyActivity.this, HCSecurityVerifiedHelpActivity.class));
            ActivityTransition.applyEnterAnimation(this);
        } else if (v.getId() == R.id.sw_verified_touch) {
            StatEvent viewClick = new StatEvent();
            viewClick.setEventId("security_FingerprintFaceID");
            viewClick.setEventType("click");
            StatManager.getInstance().record(viewClick);

            // The new state is taken from the field rather than from the switch, and setChecked
            // then forces the view to match it.
            touchEnabled = !touchEnabled;
            touchSwitch.setChecked(touchEnabled);
            if (touchEnabled) {
                // Missing data becomes a new object, and only this one flag is set to "true"; the
                // other flags keep whatever they held.
                HCGesturePasswordData gesturePasswordData = DataCenter2.getInstance().getGesturePasswordData();
                if (gesturePasswordData == null) {
                    gesturePasswordData = new HCGesturePasswordData();
                }
                gesturePasswordData.setTOUCHIDVERIFIY("true");
                DataCenter2.getInstance().setGesturePasswordData(gesturePasswordData);
            } else {
                // Switching off is not saved here; the gesture verification page opens with index
                // "2", and a later "verifyFailure" event reloads the switches from the stored
                // data.
                openGestureVerification("2");
            }
        } else if (v.getId() == R.id.sw_verified_hinge) {
            StatEvent viewClick = new StatEvent();
            viewClick.setEventId("security_CriticalOperations");
            viewClick.setEventType("click");
            StatManager.getInstance().record(viewClick);

            hingeEnabled = !hingeEnabled;
            hingeSwitch.setChecked(hingeEnabled);
            if (hingeEnabled) {
                HCGesturePasswordData gesturePasswordData = DataCenter2.getInstance().getGesturePasswordData();
                if (gesturePasswordData == null) {
                    gesturePasswordData = new HCGesturePasswordData();
                }
                gesturePasswordData.setKEYOPERATIONVERIFIY("true");
                DataCenter2.getInstance().setGesturePasswordData(gesturePasswordData);
            } else {
                // Same flow as the touch switch, but with index "0".
                openGestureVerification("0");
            }
        } else if (v.getId() == R.id.sw_verified_launch) {
            StatEvent viewClick = new StatEvent();
            viewClick.setEventId("security_AppStar");
            viewClick.setEventType("click");
            StatManager.getInstance().record(viewClick);

            launchEnabled = !launchEnabled;
            launchSwitch.setChecked(launchEnabled);
            if (launchEnabled) {
                HCGesturePasswordData gesturePasswordData = DataCenter2.getInstance().getGesturePasswordData();
                if (gesturePasswordData == null) {
                    gesturePasswordData = new HCGesturePasswordData();
                }
                gesturePasswordData.setSTARTUPVERIFIY("true");
                DataCenter2.getInstance().setGesturePasswordData(gesturePasswordData);
            } else {
                // Same flow again, with index "1".
                openGestureVerification("1");
            }
        }
    }

    @Override
    protected void initData() {
        // Null when the extra was not supplied.
        mainPageOpen = getIntent().getStringExtra("mainPageOpen");
        Logger.info("mainPageOpen", "HCSecurityVerifyActivity mainPageOpen = " + mainPageOpen);
        // Needs the switch fields to be assigned already by initViewAndEventListeners, because
        // loadSwitchStates calls setChecked on them.
        loadSwitchStates();
        mineChangeListener = new EventListener() {
            @Override
            public void update(String s) {
                // Any other update string is ignored.
                if ("verifyFailure".equals(s)) {
                    loadSwitchStates();
                }
            }
        };
        ListenerRegistry2.getInstance().addListener("mineChange", mineChangeListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this step the registry would keep a reference to the destroyed activity and keep
        // calling loadSwitchStates on it.
        ListenerRegistry2.getInstance().removeListener("mineChange", mineChangeListener);
    }

    private void loadSwitchStates() {
        HCGesturePasswordData gesturePasswordData = DataCenter2.getInstance().getGesturePasswordData();
        // With no stored data, both the flags and the switches keep their current values, which
        // are false on first load.
        if (gesturePasswordData != null) {
            // A flag counts as on only when it is exactly "true"; null or any other string reads
            // as off.
            touchEnabled = "true".equals(gesturePasswordData.getTOUCHIDVERIFIY());
            touchSwitch.setChecked(touchEnabled);
            launchEnabled = "true".equals(gesturePasswordData.getSTARTUPVERIFIY());
            launchSwitch.setChecked(launchEnabled);
            hingeEnabled = "true".equals(gesturePasswordData.getKEYOPERATIONVERIFIY());
            hingeSwitch.setChecked(hingeEnabled);
        }
    }

    /**
     * Builds the page URL through HCApplicationCenter, passing the GESTURE_VERIFICATION type and
     * the given index, and then opens it with PageRouter.
     */
    private void openGestureVerification(String i) {
        Map<String, String> params = new HashMap<>();
        params.put("type", HCVerificationPageTypeEnum.GESTURE_VERIFICATION.getValue());
        params.put("index", i);
        String url = HCApplicationCenter.getInstance().openPage("gesture", params);
        PageRouter.getInstance().open(url);
    }
}
