/*
 * Drives the security centre pages end to end under Robolectric against a backend stub started
 * fresh for each test. Each test opens the centre through the Router from a plain activity, taps
 * through its rows, and checks both what the pages show and which requests reached the stub. The
 * @Before step runs onPhone before signing in, so the device list can mark the current phone. The
 * @After step resets the process-wide login protection flag and stops the stub. One test sets a
 * second phone id after setup; this works only because onPhone also clears the id DeviceUtils has
 * cached.
 */
package com.ralrerel.hcmine;

import static com.ralrerel.TestSession.texts;
import static com.ralrerel.hcmine.MinePages.next;
import static com.ralrerel.hcmine.MinePages.tapText;
import static com.ralrerel.hcmine.MinePages.text;
import static com.ralrerel.hcmine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmine.ui.activity.safeprotect.HCSafeProtectActivity;
import com.ralrerel.hcmine.ui.activity.safeprotect.devicemanage.HCDeviceManageActivity;
import com.ralrerel.hcmine.ui.activity.safeprotect.loginprotect.HCLoginProtectActivity;
import com.ralrerel.hcmine.ui.activity.safeprotect.safelock.HCSafetyLockActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;
import com.ralrerel.hcwidget.safeprotect.activity.FingerPrintActivity;
import com.ralrerel.hcwidget.safeprotect.activity.SettingGestureActivity;
import com.ralrerel.hcwidget.safeprotect.check.HCCheckProtectActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.LoginProtectDataManager;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * Security centre, the "securityVerification" micro app: the protection states
 * (/iamService 10329), turning login protection off after a code check (/auth/code/*, 10330), and
 * the device list with a delete (/device).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecurityCentreTest {
    @Before
    public void signedIn() throws IOException {
        // A new backend each test: what one test saves stays out of the next.
        BackendStub.start();
        // The phone's own id, which the device list marks.
        onPhone("robolectric-device-0001");
        MinePages.trackPages();
        MinePages.signedIn();
    }

    @After
    public void signOut() {
        // The flag lives in a process-wide singleton, so it is reset here rather than left at
        // whatever the last test set.
        LoginProtectDataManager.getInstance().setProtectEnabled(false);
        MinePages.leave();
        BackendStub.stop();
    }

    @Test
    public void loginProtectionTurnedOffAfterTheCodeAndADeviceDeleted() {
        // openCentre returns only once login protection reads Enabled, so the states from 10329
        // are loaded before the first assertion.
        HCSafeProtectActivity centre = openCentre();
        assertEquals("Disabled", text(centre, R.id.tv_safe_lock_status));

        tapText(centre, "Login Protection");
        HCLoginProtectActivity login = next(HCLoginProtectActivity.class, centre);
        Switch protect = login.findViewById(R.id.sh_protect);
        assertTrue(protect.isChecked());
        // The bound phone shows with its middle digits masked, so only the first three and last
        // four digits are compared.
        assertEquals("138****0000", text(login, R.id.tv_phone_value));

        // Turning it off needs the code sent to the phone; a wrong code is refused.
        protect.performClick();
        // Lets the work posted by the click run before the check page is looked up.
        TestSession.idle();
        HCCheckProtectActivity check = next(HCCheckProtectActivity.class, login);
        // The code entry lives in the check page's first fragment, so its views are looked up in
        // that fragment's view rather than in the activity.
        View codePage = check.getSupportFragmentManager().getFragments().get(0).getView();
        // Tapping this button posts /auth/code/send, and the wait makes sure a code has been
        // requested before one is typed.
        codePage.findViewById(R.id.btn_verified).performClick();
        waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/auth/code/send")));
        TextView code = codePage.findViewById(R.id.et_verified_code);
        // 000000 differs from the code the stub accepts (123456 below), so the page shows the
        // error toast and the switch stays on.
        code.setText("000000");
        codePage.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "The verification code is incorrect.".equals(MinePages.lastToast()));
        assertTrue(protect.isChecked());

        code.setText("123456");
        codePage.findViewById(R.id.btn_next).performClick();
        // The switch turning off is the sign that the 10330 call went through; only then is its
        // body checked for ops_switch false.
        waitFor(() -> !protect.isChecked());
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/iamService/10330")
            && r.body.contains("\"ops_switch\":\"false\"")));
        // With protection off, the row of protection types is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.ll_safe_type).getVisibility());
        // Opened again, the centre reads the states anew (10329): login protection is off.
        List<String> read = new ArrayList<>();
        // Records each value posted on update_safe_protect_data, which shows that the reopened
        // centre has read the states again before its label is checked.
        EventListener stored = new EventListener() {
            @Override
            public void update(String value) {
                read.add(value);
            }
        };
        ListenerRegistry2.getInstance().addListener("update_safe_protect_data", stored);
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/securityVerification");
        HCSafeProtectActivity again = next(HCSafeProtectActivity.class, mineTab);
        waitFor(() -> !read.isEmpty(), () -> texts(again).toString());
        // Removed by hand because the registry is a singleton; a leftover listener would also
        // change the count that aClosedCentreNoLongerHearsOfProtectionChanges compares.
        ListenerRegistry2.getInstance().listeners.get("update_safe_protect_data").remove(stored);
        assertFalse(LoginProtectDataManager.getInstance().isProtectEnabled());
        assertEquals("Disabled", text(again, R.id.tv_login_protect_status));

        // The first centre page is used again; the one opened for the re-read is not needed any
        // further.
        tapText(centre, "Device Management");
        HCDeviceManageActivity devices = next(HCDeviceManageActivity.class, centre);
        // Waiting for the second device's name means the /device list has arrived.
        waitFor(() -> texts(devices).contains("Alex's phone（P60）"));
        // Every device but this phone has a delete button.
        assertEquals(List.of("Pixel（robolectric）", "Last used: 2026-12-15 08:00:00", "This device",
            "Alex's phone（P60）", "Last used: 2026-12-01 09:30:00", "Delete",
            "iPad Air", "Last used: 2026-11-20 18:05:12", "Delete"),
            texts(devices.findViewById(R.id.recycler_view)).subList(0, 9));
        // The first Delete shown is in the second row, since this phone's row has none; the body
        // check below expects that row's id, dev-1001.
        tapText(devices, "Delete");
        MinePages.tapInDialog("Confirm deletion");
        // The row leaving the list marks the delete as done, and the third device staying shows
        // that only one row went.
        waitFor(() -> !texts(devices).contains("Alex's phone（P60）"));
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/device/delete-device")
            && r.body.contains("\"id\":\"dev-1001\"")));
        assertTrue(texts(devices).contains("iPad Air"));
        // Left and opened again, the list no longer has the deleted device.
        devices.finish();
        tapText(centre, "Device Management");
        HCDeviceManageActivity reopened = next(HCDeviceManageActivity.class, centre);
        waitFor(() -> texts(reopened).contains("iPad Air"));
        assertFalse(texts(reopened).contains("Alex's phone（P60）"));
    }

    @Test
    public void aClosedCentreNoLongerHearsOfProtectionChanges() {
        // getOrDefault counts zero when the registry has no listener for the key yet.
        int before = ListenerRegistry2.getInstance().listeners.getOrDefault("update_safe_protect_data", new ArrayList<>()).size();
        openCentre();
        TestSession.closePages();
        // The centre registers on this key while it is open, so an equal count after closing means
        // it removed its own listener and left none behind.
        assertEquals(before, ListenerRegistry2.getInstance().listeners.get("update_safe_protect_data").size());
    }

    @Test
    public void devicesPageInByScrollingAndAllDeletedLeaveNoContent() {
        // Signed in on a phone the account does not list yet: every device can be deleted.
        onPhone("robolectric-device-0002");
        HCSafeProtectActivity centre = openCentre();
        tapText(centre, "Device Management");
        HCDeviceManageActivity devices = next(HCDeviceManageActivity.class, centre);
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        waitFor(() -> texts(list).contains("iPad Air"));
        TestSession.shownWithSize(devices.findViewById(R.id.tv_top_tips));
        // 24 devices, 20 a page: swipes up through the window load the second page, down to its last device.
        View window = devices.getWindow().getDecorView();
        // Each pass drags up by half the window height and then checks for the last device, so the
        // loop ends once the second page's rows have arrived, however many drags that takes.
        waitFor(() -> {
            TestSession.drag(window, -window.getHeight() / 2);
            return texts(list).contains("Old phone（P40）");
        });
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/device/query-device")
            && r.body.contains("\"page_no\":\"2\"")));

        // Each pass deletes the first deletable row and waits for the adapter to drop by one: when
        // left is 24 the wait is for 23 items, and the last pass waits for 0.
        for (int left = 24; left > 0; left--) {
            tapText(list, "Delete");
            MinePages.tapInDialog("Confirm deletion");
            // shown is a separate final copy because the lambda cannot capture the changing loop
            // variable.
            int shown = left - 1;
            waitFor(() -> list.getAdapter().getItemCount() == shown);
        }
        assertEquals(List.of(), texts(list));
        // Opened again, the page says there is nothing, with no list row.
        devices.finish();
        tapText(centre, "Device Management");
        HCDeviceManageActivity reopened = next(HCDeviceManageActivity.class, centre);
        waitFor(() -> texts(reopened).contains("No data available"));
        // The empty message takes the list's place rather than sitting inside it, so the list
        // itself is not shown.
        assertFalse(reopened.findViewById(R.id.recycler_view).isShown());
        // It covers the page under its title, not the title.
        View page = reopened.getWindow().getDecorView();
        // The empty view's top being at or below the title's bottom means it does not cover the
        // title bar.
        assertTrue(TestSession.onScreen(TestSession.shownWithSize(TestSession.find(page, "No data available"))).top
            >= TestSession.onScreen(TestSession.find(page, "Device Management")).bottom);
    }

    @Test
    public void aSubAccountCannotChangeLoginProtection() {
        // An IAM user signs in with a user name other than the account name.
        UserDataCenter.getInstance().setUserName("ops-user");
        HCSafeProtectActivity centre = openCentre();
        tapText(centre, "Login Protection");
        HCLoginProtectActivity login = next(HCLoginProtectActivity.class, centre);
        Switch protect = login.findViewById(R.id.sh_protect);

        // The request count taken before the tap lets the test show that the refused tap sent
        // nothing.
        int sent = BackendStub.requests().size();
        protect.performClick();
        assertEquals("Only the account itself can change login protection.", MinePages.lastToast());
        assertTrue(protect.isChecked());
        assertEquals(sent, BackendStub.requests().size());
    }

    @Test
    public void eachSecurityLockRowTakesItsTap() {
        Application app = RuntimeEnvironment.getApplication();
        // The fingerprint feature, hardware and one enrolled fingerprint are set through shadows,
        // so fingerprint can be chosen on the lock page.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingers = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingers.setIsHardwareDetected(true);
        fingers.setDefaultFingerprints(1);
        // Starting from no lock, the fingerprint tap sets the type directly.
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeNo.getProtectTypeName());
        HCSafeProtectActivity centre = openCentre();
        tapText(centre, "Security Lock");
        HCSafetyLockActivity lock = next(HCSafetyLockActivity.class, centre);

        tapText(lock, "Fingerprint Verification");
        assertEquals(HCSafeProtectType.TypeFinger.getProtectTypeName(), UserDataCenter.getInstance().getSafeProtectType());
        // Turning the lock off asks for the fingerprint first; a gesture is set on its own page.
        tapText(lock, "None");
        // getNextStartedActivity takes the intent off the queue, so the gesture check that follows
        // sees only its own start.
        assertEquals(FingerPrintActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        tapText(lock, "Gesture");
        assertEquals(SettingGestureActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone's id as the system gives it (DeviceUtils keeps it for the life of the process). */
    private static void onPhone(String androidId) {
        // ANDROID_ID in the secure settings is what the system returns as the phone's id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
            Settings.Secure.ANDROID_ID, androidId);
        try {
            Field kept = DeviceUtils.class.getDeclaredField("deviceId");
            kept.setAccessible(true);
            // Clearing the static cache makes the next lookup read the new id; a static field
            // takes null as its target object.
            kept.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, the test fails at once instead of running with
            // the old id.
            throw new AssertionError(e);
        }
    }

    private static HCSafeProtectActivity openCentre() {
        // A plain activity is the page the Router starts the centre from.
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/securityVerification");
        HCSafeProtectActivity centre = next(HCSafeProtectActivity.class, mineTab);
        // Login protection reading Enabled is the sign that the 10329 states have loaded, so
        // callers start from a filled page.
        waitFor(() -> "Enabled".equals(text(centre, R.id.tv_login_protect_status)),
            () -> texts(centre).toString());
        return centre;
    }
}
