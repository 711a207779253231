package com.ralrerel.hchomepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ralrerel.TestSession.drag;
import static com.ralrerel.TestSession.lift;
import static com.ralrerel.TestSession.press;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hcsearch.presentation.main.view.HCSearchActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCSpecialNoticeDateModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.BoothManager;
import unnamed.UserDataCenter;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.ComponentModel;
import unnamed.SpecialDialogFragment;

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
        HCRXHomeFragment home = openHome();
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

    /**
     * The search config (search/config) names the default keyword: the home search bar and the
     * second floor's search field show it, also when the config answers while the home page opens
     * (no keyword stored yet from an earlier run).
     */
    @Test
    public void homeSearchBarShowsTheServedKeyword() throws InterruptedException {
        HCRXHomeFragment home = openHome();
        TestSession.waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/search/config"))
            && home.searchBinding.searchBar.getText().length() > 0);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            TestSession.idle();
        }
        // The served default keyword, or one of the served hot words that the search config's
        // timer hands on in turn.
        List<String> served = Arrays.asList("cloud server", "ECS", "Object storage", "CDN");
        assertTrue(home.searchBinding.searchBar.getText().toString(), served.contains(home.searchBinding.searchBar.getText().toString()));
        EditText secondFloor = home.requireActivity().findViewById(R.id.home_title_bar_container).findViewById(R.id.et_search);
        assertTrue(String.valueOf(secondFloor.getHint()), served.contains(String.valueOf(secondFloor.getHint())));
    }

    /**
     * The main activity is recreated (a configuration change): a network change then refreshes the
     * new home page (paging starts again from the first floor) and not the destroyed one.
     */
    @Test
    public void networkChangeAfterRecreateRefreshesOnlyTheNewHomePage() throws InterruptedException {
        appStarted();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        HCRXHomeFragment old = (HCRXHomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("homePage");
        settle();
        HCRXHomeFragment home = (HCRXHomeFragment) controller.recreate().get().getSupportFragmentManager().findFragmentByTag("homePage");
        assertTrue(home != old && old.getView() == null);
        settle();
        old.pageOffset = 20;
        home.pageOffset = 20;

        ListenerRegistry2.getInstance().dispatchEmptyUpdate("net_change");
        TestSession.idle();
        assertEquals(0, home.pageOffset);
        assertEquals(20, old.pageOffset);
    }

    @Test
    public void homeShowsTheNoticeOfConfigPop() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        // No notice shown on this install yet (an earlier test's count is static).
        UserDataCenter.getInstance().setSpecialDialogShowTime(new HCSpecialNoticeDateModel());
        UserDataCenter.getInstance().setRefuseContract(false);
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        // The home page asks config/pop/get for its notices as it opens.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TestSession.waitFor(() -> activity.getFragmentManager().findFragmentByTag("popUpNotice") != null);
        TestSession.idle();

        SpecialDialogFragment notice = (SpecialDialogFragment) activity.getFragmentManager().findFragmentByTag("popUpNotice");
        View shown = notice.getDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("Service notice",
            "Some console services will be briefly unavailable during tonight's scheduled maintenance.", "Got it"),
            TestSession.texts(shown));
        notice.binding.submitButton.performClick();
        TestSession.idle();
        activity.getFragmentManager().executePendingTransactions();
        assertNull(activity.getFragmentManager().findFragmentByTag("popUpNotice"));
        controller.pause().stop().destroy();
    }

    /**
     * On the start command's screen (320x470dp) the home floors fit, so the list never scrolls to
     * its end: the user pulls it up there, which asks for the next news page (offset 0), which the
     * list then shows. A pull up that the page leaves unfinished keeps neither the next pull up nor
     * a pull down to refresh from running.
     */
    @Test
    public void pullUpAtTheEndOfAFittingListLoadsTheNextNewsPage() throws InterruptedException {
        AtomicInteger boothChanges = new AtomicInteger();
        EventListener counter = new EventListener() {
            @Override
            public void update(String event) {
                boothChanges.incrementAndGet();
            }
        };
        ListenerRegistry2.getInstance().addListener("homeBoothChange", counter);
        try {
            long boothAsked = boothRequests();
            HCRXHomeFragment home = openHome();
            settle(boothChanges, boothAsked, 1);
            List<String> tags = tags(home);
            RecyclerView list = home.recycler.getRecyclerView();
            assertFalse(list.canScrollVertically(1));
            View layout = (View) home.recycler.getRefreshLayout();
            int asked = BackendStub.requests().size();

            drag(layout, -300);
            waitForMoreFloors(home, tags.size());
            assertTrue(BackendStub.requests().subList(asked, BackendStub.requests().size()).stream()
                    .anyMatch(r -> r.path.endsWith("/home/selected-contents") && r.body.contains("\"offset\":0")));
            assertEquals(tags.size() + 20, tags(home).size());
            list.scrollToPosition(tags.size());
            TestSession.idle();
            assertTrue(TestSession.texts(list).toString(), TestSession.texts(list).contains("Cloud summit keynote"));
            assertEquals(RefreshState.None, home.recycler.getRefreshLayout().getState());

            // Scrolled to its end, the list asks for the last page (is_last_page 1); then a pull up
            // asks for nothing more, and the page ends the load with "no more data" 500 ms later.
            assertEquals(tags.size() + 22, scrollToEnd(home, "\"offset\":20"));
            long newsAsked = newsRequests();
            drag(layout, -300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(newsAsked, newsRequests());
            assertEquals(RefreshState.None, home.recycler.getRefreshLayout().getState());

            // The app asks for the home booth by itself: its answer lets the layout load more
            // again, while the page waits for its own refresh and leaves the next pull up
            // unfinished.
            int answered = boothChanges.get();
            BoothManager.getInstance().requestHomePageBooth(RuntimeEnvironment.getApplication());
            settle(boothChanges, boothAsked, answered + 1);
            drag(layout, -300);
            TestSession.idle();
            assertEquals(RefreshState.Loading, home.recycler.getRefreshLayout().getState());
            press(layout, -300);
            assertEquals(RefreshState.ReleaseToLoad, home.recycler.getRefreshLayout().getState());
            lift(layout);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(RefreshState.Loading, home.recycler.getRefreshLayout().getState());
            // A pull down refreshes the page, which asks for the booth again.
            answered = boothChanges.get();
            drag(layout, 300);
            settle(boothChanges, boothAsked, answered + 1);
            assertEquals(RefreshState.None, home.recycler.getRefreshLayout().getState());
        } finally {
            ListenerRegistry2.getInstance().removeListener("homeBoothChange", counter);
        }
    }

    /**
     * MainActivity on its home tab, once the booth 10000 of the backend is in the list.
     */
    private static HCRXHomeFragment openHome() throws InterruptedException {
        appStarted();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HCRXHomeFragment home = (HCRXHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("homePage");
        // A pull-down asks the backend for booth 10000; the home list follows the booth it gets.
        home.onRefresh();
        for (int i = 0; i < 300 && !tags(home).contains("FixedBannerComponent"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return home;
    }

    /**
     * What MainActivity needs before it opens, for a signed-out user.
     */
    private static void appStarted() {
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
    }

    private static long boothRequests() {
        return BackendStub.requests().stream()
                .filter(r -> r.path.endsWith("/booth/get") && r.body.contains("\"10000\"")).count();
    }

    /**
     * Each answer to a booth 10000 request replaces the home list 900 ms later: waits until at
     * least the given number of answers and one for every request asked since boothAsked are in,
     * and their lists too.
     */
    private static void settle(AtomicInteger boothChanges, long boothAsked, int answers) throws InterruptedException {
        for (int i = 0; i < 300 && (boothChanges.get() < answers || boothChanges.get() < boothRequests() - boothAsked); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // An answer to a request from before boothAsked may count too.
        assertTrue(boothChanges.get() >= boothRequests() - boothAsked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static long newsRequests() {
        return BackendStub.requests().stream().filter(r -> r.path.endsWith("/home/selected-contents")).count();
    }

    private static void waitForMoreFloors(HCRXHomeFragment home, int floors) throws InterruptedException {
        for (int i = 0; i < 300 && tags(home).size() == floors; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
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
