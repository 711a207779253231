/*
 * Drives the about page through the router against a stub backend that runs for the whole class.
 * Every test opens the page from a bare activity and waits for the "Version history" row, then
 * either walks into the sub-pages, works the signed-out flow, or checks the update hint. Page
 * tracking and the app list are set up before each test, and both pages are left after it. The
 * cached installed version code is zeroed after each test, so a code set through
 * installedVersionCode must be in place before the about page is opened.
 */
package com.ralrerel.hcmine;

import static com.ralrerel.TestSession.texts;
import static com.ralrerel.hcmine.MinePages.next;
import static com.ralrerel.hcmine.MinePages.tapText;
import static com.ralrerel.hcmine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmine.next.presentation.about.view.HCAboutActivity;
import com.ralrerel.hcmine.next.presentation.about.view.HCCollectedDetailActivity;
import com.ralrerel.hcmine.next.presentation.about.view.HCPersonalInfoCollectedActivity;
import com.ralrerel.hcmine.next.presentation.agreement.view.AgreementListActivity;
import com.ralrerel.hcmine.ui.activity.about.HCVersionRecordActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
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

import unnamed.AppEnvironment;
import unnamed.ConsoleConfigManager;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.Router;
import unnamed.SpecialDialogFragment;
import unnamed.UserDataCenter;

/**
 * About: version history (11022), the declarations signed and the personal information
 * collected (both after login), and withdrawing consent, which leaves the app in basic mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutTest {
    /**
     * The stub runs once for the class, so its request log grows across tests; the update test
     * counts earlier 11008 requests instead of assuming none.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @After
    public void leave() throws ReflectiveOperationException {
        MinePages.leave();
        // Clears the version code that checkForUpdatesHintOnlyWithANewerVersion cached, so the
        // next test does not start with it.
        forgetVersionCode();
    }

    @Before
    public void pages() {
        MinePages.trackPages();
        MinePages.appList();
    }

    @Test
    public void versionHistoryDeclarationsAndCollectedInformation() {
        MinePages.signedIn();
        // openAbout returns only once the "Version history" row is shown, so the assertion below
        // sees the rendered rows.
        HCAboutActivity about = openAbout();
        // The installed version, as the manifest gives it.
        assertTrue(texts(about).toString(), texts(about).contains("Current version：2.0.0"));

        tapText(about, "Version history");
        // Each sub-page is looked up as started from the about page, which stays open underneath,
        // so later taps go back to the same page.
        HCVersionRecordActivity versions = next(HCVersionRecordActivity.class, about);
        // The history loads from the stub after the page opens; waiting for one entry first makes
        // the date check below see the loaded list.
        waitFor(() -> texts(versions).contains("3.2.0"));
        assertTrue(texts(versions).contains("2026/05/10"));

        tapText(about, "Declarations");
        AgreementListActivity declarations = next(AgreementListActivity.class, about);
        waitFor(() -> texts(declarations).contains("Customer Agreement"));
        assertTrue(texts(declarations).contains("Signed on 2026-03-01"));

        tapText(about, "Personal information collected");
        HCPersonalInfoCollectedActivity collected = next(HCPersonalInfoCollectedActivity.class, about);
        waitFor(() -> texts(collected).contains("Account information"));
        tapText(collected, "Account information");
        HCCollectedDetailActivity detail = next(HCCollectedDetailActivity.class, collected);
        // One state request per collected type: the phone number was collected, the email not.
        waitFor(() -> texts(detail).contains("Collected") && texts(detail).contains("Not collected"));
        assertTrue(texts(detail).contains("Mobile number"));
    }

    @Test
    public void declarationsNeedLoginAndWithdrawingConsentMeansBasicMode() {
        MinePages.signedOut();
        HCAboutActivity about = openAbout();
        // Collects, in order, each app id the two events report while the listeners are
        // registered.
        List<String> started = new ArrayList<>();
        // The app ids MicroAppManager is asked to start, whether or not the login app is built.
        for (String event : new String[] {"applicationDidCreate", "applicationDoesNotFound"}) {
            // Listening on both events records the request whether or not the login app turns out
            // to exist in this run.
            ListenerRegistry2.getInstance().addListener(event, new EventListener() {
                @Override
                public void update(String appId) {
                    started.add(appId);
                }
            });
        }
        tapText(about, "Declarations");
        // Exactly one entry, "login": signed out, the tap asks for the login app rather than
        // opening the declarations list.
        assertEquals(List.of("login"), started);

        // The last rows are below the fold: the user scrolls down to them.
        RecyclerView rows = about.findViewById(R.id.rv_about_us);
        // Scrolls to the last adapter position, and the short idle lets the list lay that row out
        // before tapText looks for it.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapText(about, "Withdraw consent");
        MinePages.tapInDialog("OK");
        assertTrue(UserDataCenter.getInstance().isBasicMode());
        assertTrue(UserDataCenter.getInstance().isRefuseContract());
    }

    /**
     * The about page's own update check (11008, read as UpdateDataVO): installed as version code 2
     * with 3 served, the check-for-updates row says a new version is there and a tap opens the
     * update dialog; installed as 3 (the manifest's, the newest), the row says nothing.
     */
    @Test
    public void checkForUpdatesHintOnlyWithANewerVersion() throws ReflectiveOperationException {
        // The launcher's InitAppInterceptor sets up the micro services the row starts.
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        // Installed as code 2 while the stub serves 3, so the page has a newer version to report.
        installedVersionCode(2);
        HCAboutActivity about = openAbout();
        // The second supplier gives the page's texts, used to explain a timeout.
        waitFor(() -> texts(about).contains("New version available"), () -> texts(about).toString());
        tapText(about, "Check for updates");
        waitFor(() -> about.getFragmentManager().findFragmentByTag("updateNotice") != null);
        SpecialDialogFragment dialog = (SpecialDialogFragment) about.getFragmentManager().findFragmentByTag("updateNotice");
        // installedVersionCode only changes versionCode, so the subtitle still shows the
        // manifest's version name, 2.0.0.
        assertEquals("Version : 2.0.0", dialog.binding.tvSubtitle.getText().toString());
        // Closes the first about page, so the second half works on a page of its own.
        MinePages.leave();

        installedVersionCode(3);
        // Drops the update answer the first half left behind, so the second about page has to ask
        // the backend again.
        ConsoleConfigManager.getInstance().setUpdateData(null);
        // Counts the 11008 requests so far; the wait below then proves that a new check ran with
        // code 3.
        long asked = BackendStub.requests().stream().filter(r -> r.path.endsWith("/11008")).count();
        HCAboutActivity latest = openAbout();
        waitFor(() -> BackendStub.requests().stream().filter(r -> r.path.endsWith("/11008")).count() > asked);
        // Gives the new answer time to reach the row; asserting at once could pass before the row
        // was updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(texts(latest).toString(), texts(latest).contains("New version available"));
    }

    /**
     * Zeroes the cached code first, then writes the code into Robolectric's package info for this
     * app. For example, installedVersionCode(2) makes the package report versionCode 2.
     */
    private static void installedVersionCode(int code) throws ReflectiveOperationException {
        forgetVersionCode();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
    }

    /** DeviceUtils keeps the installed version code for the life of the process. */
    private static void forgetVersionCode() throws ReflectiveOperationException {
        // The field is static, so the reflective write passes null as the target, and 0 is the
        // value an int field holds before it is first set.
        Field versionCode = DeviceUtils.class.getDeclaredField("versionCode");
        versionCode.setAccessible(true);
        versionCode.setInt(null, 0);
    }

    /**
     * A bare activity stands in for the mine tab. The router opens the about URL, next picks the
     * HCAboutActivity started from that activity, and the wait holds until its rows are drawn.
     */
    private static HCAboutActivity openAbout() {
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/about");
        HCAboutActivity about = next(HCAboutActivity.class, mineTab);
        waitFor(() -> texts(about).contains("Version history"));
        return about;
    }
}
