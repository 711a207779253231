/*
 * Exercises the settings page, opened through the Router as the setting micro app, against one
 * backend stub shared by all its tests. The stub starts once per class, while each test signs in
 * first and leaves its pages afterwards. The tests check the recommendation switch request, the
 * rows that open other pages, the mode choice, and logging out and in. They also check which rows
 * a sub-account or an absent console flag hides or disables. Because the stub lives for the whole
 * class, request checks look for a matching request anywhere in its record.
 */
package com.ralrerel.hcmine;

import static com.ralrerel.hcmine.MinePages.click;
import static com.ralrerel.hcmine.MinePages.next;
import static com.ralrerel.hcmine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.permissiondelegate.HCPermissionDelegate;
import com.ralrerel.hcmine.interestlabel.presentation.view.InterestLabelManageActivity;
import com.ralrerel.hcmine.ui.activity.feedback.ProblemFeedbackActivity;
import com.ralrerel.hcmine.ui.activity.permissionmanagement.PermissionManagementActivity;
import com.ralrerel.hcmine.ui.activity.setup.HCModeSettingActivity;
import com.ralrerel.hcmine.ui.activity.setup.HCSetUpActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CommonLogic;
import unnamed.ConsoleConfigManager;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.MineUtils;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * Settings: opened as the "setting" micro app; the recommendation switch
 * (/preference/status-switch), problem feedback, the app mode and logging out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {
    /**
     * Compared in full with equals, unlike the endsWith matches elsewhere, so only this exact path
     * counts.
     */
    private static final String SWITCH_PATH = "/v2/rest/cbc/cbcappserver/v1/preference/status-switch";

    @BeforeClass
    public static void startBackend() throws IOException {
        // One stub serves the whole class, so requests from earlier tests stay in its record.
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @After
    public void leave() {
        MinePages.leave();
    }

    @Before
    public void signedIn() {
        MinePages.trackPages();
        MinePages.signedIn();
    }

    @Test
    public void userTurnsOffRecommendationSwitchesModeAndLogsOut() {
        HCSetUpActivity settings = openSettings();
        Switch recommend = settings.findViewById(R.id.sh_recommend);
        // Waiting until the switch reads checked means the server's status is in place before the
        // tap.
        waitFor(recommend::isChecked);

        // The tap goes to the container around the switch, not to the switch itself.
        click(settings, R.id.fl_switch_container);
        waitFor(() -> !recommend.isChecked());
        // switchStatus 0 in the body is the off state the tap sent.
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.equals(SWITCH_PATH)
            && r.body.contains("\"switchStatus\":0")));

        click(settings, R.id.rl_problem_feedback);
        next(ProblemFeedbackActivity.class, settings);

        // A permission row takes the tap on its background and opens the app's system details page (the
        // permission delegate is the one the launcher's micro service hands the app centre at the start).
        HCApplicationCenter.getInstance().setPermissionDelegate(new HCPermissionDelegate());
        // With camera access granted, the list has at least one row, so row 0 exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(settings, R.id.ll_permission_management);
        PermissionManagementActivity permissions = next(PermissionManagementActivity.class, settings);
        RecyclerView rows = (RecyclerView) TestSession.shownWithSize(permissions.binding.permissionList);
        TestSession.tapShown(TestSession.shownWithSize(rows.getChildAt(0).findViewById(R.id.bg_main)));
        Intent details = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The data URI names this app's package, so the system page opened is this app's own.
        assertEquals("package:" + permissions.getPackageName(), details.getDataString());

        // Full mode is the mode in use: tapping it again starts nothing.
        click(settings, R.id.rl_mode_setting);
        HCModeSettingActivity mode = next(HCModeSettingActivity.class, settings);
        click(mode, R.id.rl_full_mode);
        // The page not finishing shows that tapping the current mode started nothing and kept the
        // page open.
        assertFalse(mode.isFinishing());
        click(mode, R.id.rl_basic_mode);
        assertTrue(UserDataCenter.getInstance().isBasicMode());
        // Choosing basic mode both saves the mode and closes the mode page.
        assertTrue(mode.isFinishing());

        assertEquals("Log Out", MinePages.text(settings, R.id.btn_out_login));
        click(settings, R.id.btn_out_login);
        // Logging out waits on a confirm dialog, and the user is signed out only after OK.
        MinePages.tapInDialog("OK");
        assertFalse(UserDataCenter.getInstance().isLoggedIn());
        // The homepage id opens the main tabs on the home tab.
        Intent main;
        // Other activities may start during log out, so intents are taken off in order until the
        // main activity's intent turns up.
        do {
            main = shadowOf(settings).getNextStartedActivity();
        } while (!MainActivity.class.getName().equals(main.getComponent().getClassName()));
        assertEquals("homepage", main.getStringExtra("page"));
    }

    @Test
    public void labelRowNeedsRecommendationAndPreferenceFlag() {
        HCSetUpActivity before = openSettings();
        // The switch must read checked first, since the label row also depends on recommendation
        // being on.
        waitFor(((Switch) before.findViewById(R.id.sh_recommend))::isChecked);
        // No console config (no preference flag) yet: no label row.
        assertEquals(View.GONE, before.findViewById(R.id.ll_label_manage).getVisibility());
        // The console config (11021) as the app start fetches it turns the flag on.
        CommonLogic.getInstance().fetchConfigUrl(RuntimeEnvironment.getApplication());
        // Waits for the fetched config to be stored before a new page is opened.
        waitFor(() -> ConsoleConfigManager.getInstance().getConfigModel() != null);
        // A fresh page is opened so that it reads the new flag.
        HCSetUpActivity settings = openSettings();
        waitFor(() -> settings.findViewById(R.id.ll_label_manage).getVisibility() == View.VISIBLE);
        View labelRow = TestSession.shownWithSize(settings.findViewById(R.id.ll_label_manage));
        assertEquals(List.of("Interest labels"), TestSession.texts(labelRow));
        TestSession.tapShown(labelRow);
        next(InterestLabelManageActivity.class, settings);

        // A sub-account (user name other than the account name) may not change the switch.
        UserDataCenter.getInstance().setUserName("ops-user");
        // The changed user name makes the check report a mismatch.
        assertTrue(MineUtils.isUserIdMismatch());
        // Called directly on the open page instead of opening it again; afterwards the switch
        // container must be disabled.
        settings.applySubAccountRestrictions();
        assertFalse(settings.findViewById(R.id.fl_switch_container).isEnabled());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // An empty user info object leaves the session signed out.
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        MinePages.appList();
        HCSetUpActivity settings = openSettings();
        assertEquals("Log In", MinePages.text(settings, R.id.btn_out_login));
        // When signed out, the button reads Log In and the need-login row stays hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_need_login).getVisibility());

        List<String> started = new ArrayList<>();
        // Both events are listened to, so an app that opened and an app that was not found would
        // each record their id.
        for (String event : new String[] {"applicationDidCreate", "applicationDoesNotFound"}) {
            ListenerRegistry2.getInstance().addListener(event, new EventListener() {
                @Override
                public void update(String appId) {
                    started.add(appId);
                }
            });
        }
        click(settings, R.id.btn_out_login);
        // Exactly one entry, login, shows that the tap opened the login app once and nothing else.
        assertEquals(List.of("login"), started);
        // No dialog appears: logging in starts at once, unlike logging out.
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static HCSetUpActivity openSettings() {
        // A plain activity is the page the Router starts settings from, and next then picks up the
        // settings page it started.
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/setting");
        return next(HCSetUpActivity.class, mineTab);
    }
}
