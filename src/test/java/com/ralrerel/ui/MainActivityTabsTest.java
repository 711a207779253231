package com.ralrerel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ralrerel.R;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hccommonui.tabbar.HCTabBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.UserDataCenter;
import unnamed.HCLanguage;

/**
 * The main tabs as MainActivity builds them for a logged-out user: home, console, study and mine,
 * home selected; a tap on another tab shows that tab's page and hides the one before.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void tappingATabShowsItsPage() {
        // Nobody is signed in (an earlier test's session is static).
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        // What the launcher does once its checks have passed: it records the start (without which
        // every page restarts the app) and starts the app's micro services
        // (texts, app list, ...).
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        // The texts, which the launcher's own service loads (not in the build yet).
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HCTabBar tabBar = activity.mActivityMainBinding.tabBar;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            titles.add(((TextView) tabBar.getChildAt(i).findViewById(R.id.tab_title)).getText().toString());
        }
        assertEquals(Arrays.asList("Homepage", "Console", "Study", "Mine"), titles.subList(0, 4));
        assertEquals("homePage", tabBar.getSelectedId());

        tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("console", tabBar.getSelectedId());
        assertEquals("Console", activity.mActivityMainBinding.textViewTitle.getText().toString());
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("console").isVisible());
        assertTrue(fragments.findFragmentByTag("homePage").isHidden());
    }
}
