package com.ralrerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralrerel.hcwidget.safeprotect.activity.LauncherGestureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.CloudConfig;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.SafeProtectManager;
import unnamed.SyncLoginStatusManager;
import unnamed.UserDataCenter;

/**
 * The app as the manifest starts it: MainApplication.onCreate runs every init step. MainApplication
 * is instrumented so that its clock is Robolectric's, which the test moves forward.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ralrerel.MainApplication")
public class AppStartTest {
    private MainApplication app;

    @Before
    public void setUp() {
        app = (MainApplication) RuntimeEnvironment.getApplication();
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
    }

    @After
    public void signOut() {
        UserDataCenter.getInstance().sessionId = null;
        UserDataCenter.getInstance().safeProtectType = null;
        UserDataCenter.getInstance().gesturePwd = null;
    }

    @Test
    public void appStartLoadsConfigCreatesDatabaseAndDeliversEvents() {
        assertEquals("http://127.0.0.1:18080/web/loginUrl", CloudConfig.getInstance().getLoginUrl());
        assertTrue(app.getDatabasePath("hcloud.db").exists());

        List<String> received = new ArrayList<>();
        ListenerRegistry2.getInstance().addListener("appForeBack", new EventListener() {
            @Override
            public void update(String value) {
                received.add(value);
            }
        });
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", received.get(received.size() - 1));
    }

    @Test
    public void pageLockAfterBackground() {
        // a logged-in user with a gesture lock
        UserDataCenter.getInstance().sessionId = "session";
        UserDataCenter.getInstance().safeProtectType = "gesture";
        UserDataCenter.getInstance().gesturePwd = "pwd";

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity page = controller.get();

        // 5 to 13 minutes away: the gesture verify page opens
        backgroundFor(controller, 6);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LauncherGestureActivity.class.getName(), next.getComponent().getClassName());

        // 13 minutes or more: no lock page, the login status is synced again instead (the sync's
        // result reaches every part waiting on it)
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        List<String> synced = new ArrayList<>();
        SyncLoginStatusManager.getInstance().callBacks.put("test", (ok, cached, message) -> synced.add(message));
        backgroundFor(controller, 14);
        SyncLoginStatusManager.getInstance().callBacks.remove("test");
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(synced.toString(), synced.stream().anyMatch(message -> message.contains("pageToFront")));
    }

    private void backgroundFor(ActivityController<Activity> controller, int minutes) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        // A stopped page comes back as the system brings it back: restart, start, resume.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
