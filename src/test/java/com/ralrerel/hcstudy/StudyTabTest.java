package com.ralrerel.hcstudy;

import static com.ralrerel.TestSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.ralrerel.TestSession.drag;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcstudy.presentation.view.HCStudyBoothFragment;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.CacheManager;
import unnamed.HCLanguage;
import unnamed.UserDataCenter;

/**
 * The study tab of MainActivity (issue 7 job 5): the study booth 10002 from the backend stand-in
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

    @Test
    public void studyTabShowsBoothFloorsAndBlogs() {
        HCStudyBoothFragment fragment = openStudyTab();
        View study = fragment.requireView();
        waitFor(() -> texts(study).contains("Labs"));
        assertTrue(texts(study).toString(), texts(study).containsAll(List.of("Labs", "Recommended")));
        // The blog floor is the last one: the user scrolls down to it (the top floors may leave the
        // screen).
        fragment.binding.studyMainRecyclerView.scrollToPosition(fragment.adapter.getItemCount() - 1);
        waitFor(() -> texts(study).contains("Getting started with ECS"));
        assertTrue(texts(study).toString(), texts(study).contains("Getting started with ECS"));
        assertTrue(BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/v1/booth/get") && r.body.contains("10002")));
        // The blog floor's first page is page 1.
        assertTrue(BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/v1/blog/get") && r.body.contains("\"page_no\":\"1\"")));
        // At the end of the blog list the next pages load, until the last one (page 3): only then
        // does the list say there is no more.
        RecyclerView blogs = study.findViewById(R.id.blog_recycler_view);
        blogs.scrollToPosition(blogs.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(study).contains("Serverless in practice"));
        blogs.scrollToPosition(blogs.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(study).contains("Backups that restore"));
        blogs.scrollToPosition(blogs.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(study).contains("No more data"));
        assertTrue(texts(study).toString(), texts(study).containsAll(List.of("Backups that restore", "No more data")));
        // Besides page 1 (which the floor may ask for more than once as it is bound), pages 2 and 3
        // were asked for once each, and nothing after the last.
        assertEquals(List.of("2", "3"), BackendStub.requests().stream()
            .filter(r -> r.path.endsWith("/v1/blog/get"))
            .map(r -> r.body.replaceAll("(?s).*\"page_no\":\"(\\d+)\".*", "$1"))
            .filter(page -> !page.equals("1")).collect(Collectors.toList()));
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

    /** MainActivity as the launcher opens it once its checks have passed, on its Study tab. */
    private static HCStudyBoothFragment openStudyTab() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
