package com.ralrerel.hcconsole;

import static com.ralrerel.TestSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcconsole.ui.HCCommonProductManagerActivity;
import com.ralrerel.hcconsole.ui.dialog.RegionSelectDialog;
import com.ralrerel.hccommonui.tabbar.HCTabBar;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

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
import unnamed.HCLanguage;
import unnamed.RegionManager;
import unnamed.UserDataCenter;

/**
 * The console tab: booth 10001 from the backend stand-in becomes the console list, its tab floor
 * with the overview page and that page's cards; the resource figures (/v1/monitor/get) are asked
 * for a signed-in user only.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleTabTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void consoleTabShowsTheConsoleBooth() {
        long monitorCalls = monitorCalls();
        MainActivity activity = startMainTabs();
        HCTabBar tabBar = activity.mActivityMainBinding.tabBar;

        tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View console = activity.getSupportFragmentManager().findFragmentByTag("console").requireView();
        waitFor(() -> texts(console).contains("My cloud services"));

        List<String> texts = texts(console);
        assertTrue(texts.toString(), texts.containsAll(List.of("Overview", "Tools", "My cloud services")));
        assertTrue(BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/v1/booth/get") && r.body.contains("10001")));
        // Resource figures are for a signed-in user only.
        assertEquals(monitorCalls, monitorCalls());
        // Signed out, the My resources card offers Buy resources, readable on its fill (the floors
        // before it depend on the tools the user added).
        // The floors are drawn again as each booth answer comes (the one kept on the device, then
        // the server's): the user scrolls through them until the card is shown.
        View[] buy = new View[1];
        RecyclerView[] list = new RecyclerView[1];
        int[] next = new int[1];
        TestSession.waitFor(() -> {
            buy[0] = TestSession.find(console, "Buy resources");
            if (buy[0] != null && buy[0].isShown()) {
                return true;
            }
            for (View floors = TestSession.find(console, "My cloud services"); floors != null; floors = (View) floors.getParent()) {
                if (floors instanceof RecyclerView) {
                    list[0] = (RecyclerView) floors;
                    break;
                }
            }
            list[0].scrollToPosition(next[0]++ % list[0].getAdapter().getItemCount());
            return false;
        });
        TestSession.assertReadable(TestSession.shownWithSize(buy[0]));
    }

    @Test
    public void viewAllOnTheToolsCardOpensTheToolsCentre() {
        // The user agreed to the service contract when the app first started.
        UserDataCenter.getInstance().setRefuseContract(false);
        MainActivity activity = startMainTabs();
        activity.mActivityMainBinding.tabBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View console = activity.getSupportFragmentManager().findFragmentByTag("console").requireView();
        waitFor(() -> texts(console).contains("My cloud services"));

        // The title row of the Tools card is its "view all" link.
        View route = (View) TestSession.find(console, "Tools").getParent();
        assertEquals(R.id.cl_route, route.getId());
        route.performClick();
        TestSession.idle();
        android.content.Intent opened;
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && !HCCommonProductManagerActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertTrue(opened != null);
        assertEquals("tools", opened.getStringExtra("product_type"));
        HCCommonProductManagerActivity centre = Robolectric.buildActivity(HCCommonProductManagerActivity.class, opened)
            .setup().get();
        TestSession.idle();
        assertTrue(texts(centre.getWindow().getDecorView()).toString(),
            texts(centre.getWindow().getDecorView()).containsAll(List.of("Manage tools", "My tools")));
    }

    @Test
    public void signedInUserGetsTheResourceFigures() {
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("user-0001");
        user.setUserName("alex");
        user.setDomainId("d-stand-in-0001");
        user.setDomainName("alex");
        user.setSessionId("sess-demo-0001");
        UserDataCenter.getInstance().setUserInfoData(user, "");

        // A signed-in user lands on the console tab; it asks /v1/monitor/get for its figures.
        MainActivity activity = startMainTabs();
        waitFor(() -> BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/v1/monitor/get") && r.body.contains("rms"))
            && BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/v1/monitor/get") && r.body.contains("undone")));
        assertTrue(BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/v1/monitor/get") && r.body.contains("undone")));

        // The ECS monitoring card shows the region of its figures; tapping it opens the region
        // picker (a first tap while the regions are not loaded yet only loads them).
        View console = activity.getSupportFragmentManager().findFragmentByTag("console").requireView();
        waitFor(() -> TestSession.find(console, "My cloud services") != null);
        // The card is the tab's last floor: the user scrolls down to it.
        View floors = TestSession.find(console, "My cloud services");
        while (!(floors instanceof RecyclerView)) {
            floors = (View) floors.getParent();
        }
        RecyclerView list = (RecyclerView) floors;
        // The My resources card (the third floor) shows the counts /v1/monitor/get gives its tiles.
        list.scrollToPosition(2);
        waitFor(() -> texts(console).contains("Resource types"));
        assertEquals(List.of("2", "3", "7"), List.of(
            ((TextView) console.findViewById(R.id.tv_region_count)).getText().toString(),
            ((TextView) console.findViewById(R.id.tv_service_count)).getText().toString(),
            ((TextView) console.findViewById(R.id.tv_resource_type_count)).getText().toString()));
        assertTrue(texts(console).toString(), texts(console).containsAll(List.of("My resources", "Regions", "Services")));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> TestSession.find(console, "CN North-Beijing4") != null);
        View region = (View) TestSession.find(console, "CN North-Beijing4").getParent();
        assertEquals(R.id.ll_region, region.getId());
        region.performClick();
        waitFor(() -> !RegionManager.getInstance().getRegions().isEmpty());
        if (activity.getSupportFragmentManager().findFragmentByTag("RegionSelectDialog") == null) {
            region.performClick();
        }
        TestSession.idle();
        RegionSelectDialog picker = (RegionSelectDialog) activity.getSupportFragmentManager()
            .findFragmentByTag("RegionSelectDialog");
        assertTrue(texts(picker.requireDialog().getWindow().getDecorView()).toString(),
            texts(picker.requireDialog().getWindow().getDecorView()).contains("AP-Hong Kong"));

        // Picking another region asks for that region's figures (region_id), which the card shows.
        View row = TestSession.find(picker.requireDialog().getWindow().getDecorView(), "AP-Hong Kong");
        while (!(row.getParent() instanceof android.widget.ExpandableListView)) {
            row = (View) row.getParent();
        }
        android.widget.ExpandableListView regions = (android.widget.ExpandableListView) row.getParent();
        int position = regions.getPositionForView(row);
        regions.performItemClick(row, position, regions.getItemIdAtPosition(position));
        waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/v1/monitor/get")
            && r.body.contains("\"region_id\":\"ap-southeast-1\"")));
        waitFor(() -> texts(console).contains("47.50"));
        assertTrue(texts(console).toString(), texts(console).contains("47.50") && !texts(console).contains("12.50"));
    }

    @After
    public void signOut() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    private static MainActivity startMainTabs() {
        // What the launcher does once its checks have passed: it records the start (without which
        // every page restarts the app) and starts the app's micro services.
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        // The texts, which the launcher's own service loads (not in the build yet).
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    private static long monitorCalls() {
        return BackendStub.requests().stream().filter(r -> r.path.endsWith("/v1/monitor/get")).count();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
