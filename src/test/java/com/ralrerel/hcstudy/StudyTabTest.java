package com.ralrerel.hcstudy;

import static com.ralrerel.TestSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ralrerel.TestSession.bounds;
import static com.ralrerel.TestSession.drag;
import static com.ralrerel.TestSession.find;
import static com.ralrerel.TestSession.shownWithSize;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.refresh.constant.RefreshState;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;
import com.ralrerel.hcstudy.presentation.view.HCStudyBoothFragment;
import com.ralrerel.hcstudy.presentation.view.nested.HCNestedControlLayout;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.blog.ContentBlogAdapter;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.CacheManager;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.UserDataCenter;

/**
 * The study tab of MainActivity: the study booth 10002 from the backend stand-in
 * shows its floors, and its blog floor lists the blogs of /v1/blog/get.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    private static ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        main.pause().stop().destroy();
    }

    @Test
    public void studyTabShowsBoothFloorsAndBlogs() {
        int asked = BackendStub.requests().size();
        HCStudyBoothFragment fragment = openStudyTab();
        View study = fragment.requireView();
        waitFor(() -> texts(study).contains("Labs"));
        assertTrue(texts(study).toString(), texts(study).containsAll(List.of("Labs", "Recommended")));
        // The user swipes up: the outer list up to the blog floor, then the blog list under its tabs,
        // which loads the next pages at its end, until the last one (page 3) says there is no more.
        RecyclerView list = fragment.binding.studyMainRecyclerView;
        HCNestedControlLayout nested = fragment.binding.nestedControlLayout;
        BooleanSupplier atEnd = () -> texts(study).contains("No more data")
            && !nested.childRecyclerView.canScrollVertically(1);
        for (int i = 0; i < 60 && !atEnd.getAsBoolean(); i++) {
            swipe(list, -300);
            waitFor(() -> atEnd.getAsBoolean() || list.canScrollVertically(1)
                || nested.childRecyclerView.canScrollVertically(1));
        }
        assertTrue(texts(study).toString(), atEnd.getAsBoolean());
        RecyclerView blogs = nested.childRecyclerView;
        shownWithSize(find(blogs, "No more data"));
        assertTrue(BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/v1/booth/get") && r.body.contains("10002")));
        assertTrue(texts(study).toString(), texts(study).containsAll(List.of("Keys and secrets", "No more data")));
        // The list keeps every page: page 1's posts, then page 2's and page 3's.
        assertEquals(List.of("Getting started with ECS", "Object storage tips", "Serverless in practice",
            "Containers step by step", "Private networks explained", "Alarms worth having", "Backups that restore",
            "Scaling on demand", "Keys and secrets"),
            ((ContentBlogAdapter) blogs.getAdapter()).blogList.stream()
            .filter(row -> row instanceof BlogDO).map(row -> ((BlogDO) row).getTitle()).collect(Collectors.toList()));
        // Since this tab opened (earlier tests' requests don't count), the floor built a blog list for
        // the booth kept on the device, then one for the server's, each asking page 1; the list shown
        // asked page 1 once, then pages 2 and 3 once each, and nothing after the last.
        List<String> pages = BackendStub.requests().subList(asked, BackendStub.requests().size()).stream()
            .filter(r -> r.path.endsWith("/v1/blog/get"))
            .map(r -> r.body.replaceAll("(?s).*\"page_no\":\"(\\d+)\".*", "$1")).collect(Collectors.toList());
        assertEquals(List.of("1", "2", "3"), pages.subList(pages.lastIndexOf("1"), pages.size()));
        // Swiping back down goes through the blog list to its first post before any refresh.
        // (no refresh: the booth is not asked again)
        long booths = BackendStub.requests().stream().filter(r -> r.path.endsWith("/v1/booth/get")).count();
        for (int i = 0; i < 20 && blogs.canScrollVertically(-1); i++) {
            swipe(list, 300);
            assertEquals(RefreshState.None, nested.getState());
        }
        assertFalse(blogs.canScrollVertically(-1));
        assertEquals(booths, BackendStub.requests().stream().filter(r -> r.path.endsWith("/v1/booth/get")).count());
    }

    /**
     * A pull down on the study tab's list at its top (its first row, the search spacer, has no
     * height) refreshes the study booth from the server and keeps it on the device.
     */
    @Test
    public void pullDownRefreshesTheBoothAndKeepsIt() {
        HCStudyBoothFragment fragment = openStudyTab();
        waitFor(() -> texts(fragment.requireView()).contains("Labs"));
        assertEquals("null", cachedBooth());
        int asked = BackendStub.requests().size();

        drag(fragment.binding.nestedControlLayout, 600);
        waitFor(() -> BackendStub.requests().size() > asked && cachedBooth().contains("Labs"));
        assertTrue(BackendStub.requests().subList(asked, BackendStub.requests().size()).stream()
            .anyMatch(r -> r.path.endsWith("/v1/booth/get") && r.body.contains("10002")));
        assertTrue(cachedBooth(), cachedBooth().contains("Labs"));
    }

    /**
     * The network drops while the user reads the blog floor: the error row goes in under the search
     * spacer, above the floors, and the blog list stays on the posts the user had reached.
     */
    @Test
    public void networkLossAddsTheErrorRowAndKeepsTheBlogList() {
        HCStudyBoothFragment fragment = openStudyTab();
        View study = fragment.requireView();
        waitFor(() -> texts(study).contains("Labs"));
        RecyclerView list = fragment.binding.studyMainRecyclerView;
        for (int i = 0; i < 60 && !texts(study).contains("Containers step by step"); i++) {
            swipe(list, -300);
            waitFor(() -> texts(study).contains("Containers step by step"));
        }
        assertTrue(texts(study).toString(), texts(study).contains("Containers step by step"));

        ListenerRegistry2.getInstance().dispatchUpdate("net_change", "none");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(study).toString(), texts(study).contains("Containers step by step"));
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> top = texts(study);
        assertTrue(top.toString(), top.indexOf("Network error. Check your network settings.") == 0
            && top.indexOf("Labs") > 0);
    }

    /**
     * A finger on the list, through the activity's window: down, moved by dy in ten steps as they
     * arrive 16 ms apart, lifted; then what it set going (a fling) runs on.
     */
    private static void swipe(View list, int dy) {
        Rect at = bounds(list);
        float x = at.centerX();
        float y = at.centerY() - dy / 2f;
        View window = main.get().getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x,
                y + dy * i / 10f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy,
            0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** MainActivity as the launcher opens it once its checks have passed, on its Study tab. */
    private static HCStudyBoothFragment openStudyTab() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        activity.mActivityMainBinding.tabBar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (HCStudyBoothFragment) activity.getSupportFragmentManager().findFragmentByTag("study");
    }

    /** What the device keeps of the study booth ("null" when nothing). */
    private static String cachedBooth() {
        AtomicReference<String> kept = new AtomicReference<>();
        CacheManager.getInstance().get("studyBoothData", (data, meta) -> kept.set(String.valueOf(data)));
        waitFor(() -> kept.get() != null);
        return kept.get();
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
