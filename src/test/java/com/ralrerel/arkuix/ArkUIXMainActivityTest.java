package com.ralrerel.arkuix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralrerel.arkuix.presentation.ArkUIXMainActivity;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.HCLauncherActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityRegistry;
import unnamed.MicroAppManager;
import unnamed.UserDataCenter;

/**
 * The ArkUI-X entry page as an ArkUI-X page starts it: its destPage names a native page, which
 * opens through the Router with the other string extras as parameters; an unknown destPage opens
 * nothing. Either way the entry page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ArkUIXMainActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @After
    public void closePages() {
        ActivityRegistry.activities.clear();
    }

    private static ActivityController<ArkUIXMainActivity> open(String destPage) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArkUIXMainActivity.class);
        intent.putExtra("destPage", destPage);
        intent.putExtra("keyword", "ecs");
        return Robolectric.buildActivity(ArkUIXMainActivity.class, intent).setup();
    }

    @Test
    public void destPageOpensTheNativeRouteAndAnUnknownOneIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        MicroAppManager.instance = null;
        UserDataCenter.getInstance().setRefuseContract(false);
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the start opened
        }

        ArkUIXMainActivity entry = open("search").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("ecs", started.getStringExtra("keyword"));
        assertNull(started.getStringExtra("destPage"));

        ArkUIXMainActivity unknown = open("nowhere").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unknown.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
