package com.ralrerel.ui;

import static com.ralrerel.TestSession.assertShown;
import static com.ralrerel.TestSession.bounds;
import static com.ralrerel.TestSession.tapShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ralrerel.R;
import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcconsole.console.fragment.HCConsoleFragment;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hchomepage.HCRXHomeFragment;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hccommonui.tabbar.HCTabBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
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

    @After
    public void signedOut() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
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
        // Each label, the selected one and the others, reads on the bar.
        TestSession.assertReadable(tabBar);

        tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("console", tabBar.getSelectedId());
        assertEquals("Console", activity.mActivityMainBinding.textViewTitle.getText().toString());
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("console").isVisible());
        assertTrue(fragments.findFragmentByTag("homePage").isHidden());
    }

    @Test
    public void headerButtonsOpenTheirPages() {
        MainActivity activity = signedInMainTabs();
        // The console tab shows the header: the title bar with scan and messages. The search bar
        // (layoutTabFour) shows over home and study as they scroll, mode in basic mode.
        activity.mActivityMainBinding.tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.layout_tab_three).isShown());
        // The console's search bar shows the search config's default keyword, or a hot word that
        // its timer hands on in turn.
        HCConsoleFragment console = (HCConsoleFragment) activity.getSupportFragmentManager().findFragmentByTag("console");
        TestSession.waitFor(() -> console.binding.includeLayout.searchBar.getText().length() > 0);
        TestSession.idle();
        String shown = console.binding.includeLayout.searchBar.getText().toString();
        assertTrue(shown, List.of("cloud server", "ECS", "Object storage", "CDN").contains(shown));
        assertEquals(List.of(".hcqrcode.presentation.main.QRScanActivity", ".hcmessage.presentation.view.HCMessageActivity",
            ".hcconsole.ui.HCCustomizedConsoleActivity", ".hcsearch.presentation.main.view.HCSearchActivity",
            ".hcmine.ui.activity.setup.HCModeSettingActivity"), List.of(tapAndOpened(activity, R.id.layout_tab_two),
            tapAndOpened(activity, R.id.layout_tab_three), tapAndOpened(activity, R.id.header_layout),
            tapAndOpened(activity, R.id.layout_tab_four), tapAndOpened(activity, R.id.layout_tab_one)));
    }

    @Test
    public void pullStartOnTheHomeTabShowsTheSecondFloorPicture() {
        MainActivity activity = signedInMainTabs();
        activity.mActivityMainBinding.tabBar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HCRXHomeFragment home = (HCRXHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("homePage");

        // What the refresh layout tells the home page when a finger starts pulling it down (under
        // the test the top floor's picture never loads, so the list cannot be dragged by touch).
        home.secondFloorComponent.multiPurposeListener.onStateChanged(
            home.secondFloorComponent.getRefreshLayout(), RefreshState.None, RefreshState.PullDownToRefresh);
        // The search start page behind shows its pull picture, not its lists.
        assertEquals(0f, activity.findViewById(R.id.layout_hot_keywords).getAlpha(), 0f);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.second_floor_bg).getVisibility());
    }

    @Test
    public void secondFloorShowsItsSearchFieldAboveTheHotSearches() {
        MainActivity activity = signedInMainTabs();
        activity.mActivityMainBinding.tabBar.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HCRXHomeFragment home = (HCRXHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("homePage");

        // What the refresh layout asks the home page when a pull reaches the second floor.
        home.accepts(home.secondFloorComponent.getRefreshLayout());
        TestSession.idle();
        View bar = activity.findViewById(R.id.home_title_bar_container);
        assertShown(bar.findViewById(R.id.layout_search));
        assertTrue(bounds(bar).bottom <= bounds(activity.findViewById(R.id.layout_hot_keywords)).top);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        tapShown(bar.findViewById(R.id.et_search));
        TestSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(".hcsearch.presentation.main.view.HCSearchActivity",
            shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }

    private static MainActivity signedInMainTabs() {
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        TestSession.startedAndSignedIn(RuntimeEnvironment.getApplication());
        UserDataCenter.getInstance().setAppMode("modeFull");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view the main page shows under this id; returns the page it started. */
    private static String tapAndOpened(MainActivity activity, int id) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        activity.findViewById(id).performClick();
        TestSession.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }
}
