package com.ralrerel.hchomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcsearch.presentation.main.view.HCSearchActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.time.Duration;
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
import org.robolectric.annotation.Config;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.UserDataCenter;
import unnamed.HCLanguage;
import unnamed.ComponentModel;

/**
 * MainActivity opens on the home tab; the home booth 10000 from the backend stand-in replaces the
 * bundled one and shows as floors (the ads of type 3 come into the advert floor); a support card
 * tapped opens its route.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Test
    @Config(qualifiers = "w320dp-h200dp")
    public void homeTabShowsBoothFloorsFromBackend() throws InterruptedException {
        // Nobody is signed in (an earlier test's session is static).
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        // The user agreed to the service contract when the app first started.
        UserDataCenter.getInstance().setRefuseContract(false);
        // What the launcher does once its checks have passed: it records the start (without which
        // every page restarts the app) and starts the app's micro services
        // (texts, app list, ...).
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        // The texts, which the launcher's own service loads (not in the build yet).
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HCRXHomeFragment home = (HCRXHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("homePage");
        // A pull-down asks the backend for booth 10000; the home list follows the booth it gets.
        home.onRefresh();
        for (int i = 0; i < 300 && !tags(home).contains("FixedBannerComponent"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        List<String> tags = tags(home);
        // The banner and the ads floor are only in the backend's booth 10000 (the bundled
        // boothHome.json has the top space, support and news only).
        assertEquals(Arrays.asList("TopSpaceItem", "FixedBannerComponent", "AdvertFloorFragment",
                "SupportComponent", "NewsComponent"), tags);

        // The user taps the "Tickets" support card: its route opens the search for "tickets".
        View card = (View) TestSession.find(home.requireView(), "Tickets").getParent();
        assertEquals(R.id.layout_support_content, card.getId());
        card.performClick();
        TestSession.idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HCSearchActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(String.valueOf(opened.getExtras()), String.valueOf(opened.getExtras()).contains("tickets"));

        // The screen is shorter than the list: scrolling it to its end loads the next page of news
        // floors (offset 0 first, 20 floors), which the list then shows; the next scroll loads the
        // page after it (offset 20, the last two floors), and after the last page nothing more.
        settle();
        RecyclerView list = home.recycler.getRecyclerView();
        assertTrue(list.canScrollVertically(1));
        assertEquals(0, home.pageOffset);
        assertEquals(tags.size() + 20, scrollToEnd(home, "\"offset\":0"));
        assertEquals(tags.size() + 22, scrollToEnd(home, "\"offset\":20"));
        int asked = BackendStub.requests().size();
        list.scrollBy(0, 100000);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertFalse(BackendStub.requests().subList(asked, BackendStub.requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("/home/selected-contents")));
    }

    /**
     * Lets the booth answers come in and the home's reload of a changed booth (900 ms after it)
     * run, so that no late reload replaces the news pages.
     */
    private static void settle() throws InterruptedException {
        long asked;
        do {
            asked = BackendStub.requests().stream().filter(r -> r.path.endsWith("/booth/get")).count();
            for (int i = 0; i < 60; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        } while (asked != BackendStub.requests().stream().filter(r -> r.path.endsWith("/booth/get")).count());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Scrolls the home list to its end and waits for the news page asked for with that offset. */
    private static int scrollToEnd(HCRXHomeFragment home, String offset) throws InterruptedException {
        int before = tags(home).size();
        int asked = BackendStub.requests().size();
        home.recycler.getRecyclerView().scrollBy(0, 100000);
        for (int i = 0; i < 300 && tags(home).size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(BackendStub.requests().subList(asked, BackendStub.requests().size()).stream()
                .anyMatch(r -> r.path.endsWith("/home/selected-contents") && r.body.contains(offset)));
        return tags(home).size();
    }

    private static List<String> tags(HCRXHomeFragment home) {
        List<String> tags = new ArrayList<>();
        List<ComponentModel> items = home.moduleManager.dataSource.getItems();
        if (items != null) {
            for (ComponentModel item : items) {
                tags.add(item.getTag());
            }
        }
        return tags;
    }
}
