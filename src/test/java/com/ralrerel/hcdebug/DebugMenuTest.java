package com.ralrerel.hcdebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.tabbar.HCTabBar;
import com.ralrerel.hcdebug.main.HCDebugListFragment;
import com.ralrerel.hcdebug.system.TestFontsActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.BuildUtil;
import unnamed.HCLanguage;
import unnamed.UserDataCenter;

/**
 * The debug tab: this build is not debuggable, so MainActivity leaves it out; opened the way
 * MainActivity adds it (addDebugTab, which loads the list fragment by name), its list shows the
 * test cases, and tapping one runs it (the font-size case opens its page).
 */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void debugTabListsTestCasesAndRunsOne() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HCTabBar tabBar = activity.mActivityMainBinding.tabBar;
        int tabs = tabBar.getChildCount();
        assertFalse(BuildUtil.isDebugBuild());

        activity.addDebugTab();
        assertEquals(tabs + 1, tabBar.getChildCount());
        tabBar.getChildAt(tabs).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("debug");
        assertEquals(HCDebugListFragment.class, fragment.getClass());
        ListView list = ((HCDebugListFragment) fragment).listView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        TextView fontsRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if ("字号".equals(row.getText().toString())) {
                fontsRow = row;
            }
        }
        assertNotNull(fontsRow);
        assertEquals("Galaxy", ((TextView) list.getChildAt(0)).getText().toString());

        fontsRow.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestFontsActivity.class.getName(), started.getComponent().getClassName());
    }
}
