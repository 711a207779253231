package com.ralrerel.hcmine;

import static com.ralrerel.TestSession.texts;
import static com.ralrerel.hcmine.MinePages.next;
import static com.ralrerel.hcmine.MinePages.tapText;
import static com.ralrerel.hcmine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmine.next.presentation.about.view.HCAboutActivity;
import com.ralrerel.hcmine.next.presentation.about.view.HCCollectedDetailActivity;
import com.ralrerel.hcmine.next.presentation.about.view.HCPersonalInfoCollectedActivity;
import com.ralrerel.hcmine.next.presentation.agreement.view.AgreementListActivity;
import com.ralrerel.hcmine.ui.activity.about.HCVersionRecordActivity;

import java.io.IOException;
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
import org.robolectric.annotation.Config;

import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * About (job 4): version history (11022), the declarations signed and the personal information
 * collected (both after login), and withdrawing consent, which leaves the app in basic mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutTest {
    @BeforeClass
    public static void startBackend() throws IOException {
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
    public void pages() {
        MinePages.trackPages();
        MinePages.appList();
    }

    @Test
    public void versionHistoryDeclarationsAndCollectedInformation() {
        MinePages.signedIn();
        HCAboutActivity about = openAbout();
        // The installed version, as the manifest gives it.
        assertTrue(texts(about).toString(), texts(about).contains("Current version：2.0.0"));

        tapText(about, "Version history");
        HCVersionRecordActivity versions = next(HCVersionRecordActivity.class, about);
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
        List<String> started = new ArrayList<>();
        // The app ids MicroAppManager is asked to start, whether or not the login app is built.
        for (String event : new String[] {"applicationDidCreate", "applicationDoesNotFound"}) {
            ListenerRegistry2.getInstance().addListener(event, new EventListener() {
                @Override
                public void update(String appId) {
                    started.add(appId);
                }
            });
        }
        tapText(about, "Declarations");
        assertEquals(List.of("login"), started);

        // The last rows are below the fold: the user scrolls down to them.
        RecyclerView rows = about.findViewById(R.id.rv_about_us);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tapText(about, "Withdraw consent");
        MinePages.tapInDialog("OK");
        assertTrue(UserDataCenter.getInstance().isBasicMode());
        assertTrue(UserDataCenter.getInstance().isRefuseContract());
    }

    private static HCAboutActivity openAbout() {
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/about");
        HCAboutActivity about = next(HCAboutActivity.class, mineTab);
        waitFor(() -> texts(about).contains("Version history"));
        return about;
    }
}
