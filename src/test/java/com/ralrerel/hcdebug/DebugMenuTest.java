package com.ralrerel.hcdebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.tabbar.HCTabBar;
import com.ralrerel.hcdebug.galaxy.SetCookiesActivity;
import com.ralrerel.hcdebug.main.HCDebugListFragment;
import com.ralrerel.hcdebug.nativewidget.NpsTestActivity;
import com.ralrerel.hcdebug.smartprogram.HCDebugSmartProgramActivity;
import com.ralrerel.hcdebug.system.TestFontsActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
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
import unnamed.BuildUtil;
import unnamed.HCLanguage;
import unnamed.NpsDialog;
import unnamed.UserDataCenter;

/**
 * The debug tab: this build is not debuggable, so MainActivity leaves it out; opened the way
 * MainActivity adds it (addDebugTab, which loads the list fragment by name), its list shows the
 * test cases, and tapping one runs it (the font-size case opens its page); the debug centre, cookie
 * and NPS entries open their pages, each doing its job.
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

    private MainActivity activity;

    /** The debug tab as MainActivity adds it, tapped; its list laid out so every row is there. */
    private ListView openDebugList() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        return list;
    }

    private static TextView row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (text.equals(row.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the entry and opens the page it starts, which the manifest must declare. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(ListView list, String entry, Class<T> page) {
        row(list, entry).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        return Robolectric.buildActivity(page, started).setup().get();
    }

    @Test
    public void debugTabListsTestCasesAndRunsOne() {
        ListView list = openDebugList();
        assertEquals("Galaxy", ((TextView) list.getChildAt(0)).getText().toString());
        // The page is opaque: the search start page behind the tabs does not show through.
        assertEquals(PixelFormat.OPAQUE, ((View) list.getParent()).getBackground().getOpacity());

        row(list, "字号").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestFontsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void debugEntriesOpenTheirPages() {
        ListView list = openDebugList();

        // The debug centre lists the smart programs the server holds.
        HCDebugSmartProgramActivity centre = open(list, "调试中心", HCDebugSmartProgramActivity.class);
        TestSession.waitFor(() -> centre.adapter.getItemCount() > 0);
        assertEquals("Smart program demo", centre.adapter.items.get(0).getTitle());

        // The cookie page adds the cookie typed in.
        SetCookiesActivity cookies = open(list, "设置Cookies", SetCookiesActivity.class);
        cookies.nameInput.setText("a");
        cookies.valueInput.setText("1");
        cookies.pathInput.setText("/");
        cookies.addButton.performClick();
        assertEquals(List.of("a=1; Path=/"), cookies.adapter.cookies);

        // The NPS page shows the server's survey.
        NpsTestActivity nps = open(list, "NPS组件测试", NpsTestActivity.class);
        nps.findViewById(R.id.btn_test_nps).performClick();
        TestSession.waitFor(() -> nps.getFragmentManager().findFragmentByTag("investigation") != null);
        NpsDialog survey = (NpsDialog) nps.getFragmentManager().findFragmentByTag("investigation");
        assertEquals("How was the service?", survey.binding.tvDialogTitle.getText().toString());
    }
}
