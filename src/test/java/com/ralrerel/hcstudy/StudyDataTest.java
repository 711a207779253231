/*
 * Robolectric tests for the study tab's data: the study booth as first kept on the device and then
 * fetched from the server, the ad floor that is filled only for a signed-in user, and the paged
 * blog list. BackendStub answers the server calls for the whole class and records each request, so
 * assertions can inspect paths and bodies. Results that arrive asynchronously are caught by
 * callbacks into AtomicReferences or a list of states. waitFor then pumps the main looper until
 * the condition holds. The adFloor and blogPage helpers drive the view model and the use case in
 * this same way.
 */
package com.ralrerel.hcstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcstudy.domain.model.entity.BlogDO;
import com.ralrerel.hcstudy.domain.model.entity.HCBlogDataDO;
import com.ralrerel.hcstudy.presentation.model.viewmodel.BlogViewModel;
import com.ralrerel.hcstudy.presentation.model.viewmodel.BoothViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.BlogContentUseCase;
import unnamed.BlogIntent;
import unnamed.BlogState;
import unnamed.BoothIntent;
import unnamed.BoothNotifier;
import unnamed.BoothState;
import unnamed.StudyBoothUseCase;
import unnamed.UseCase;
import unnamed.UserDataCenter;

/**
 * The data under the study tab: the study booth, first the one kept on the device
 * (the bundled boothStudy.json when nothing is cached), then booth 10002 from the server; and the
 * pages of the blog list, whose server calls live in BoothApiImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyDataTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        // Started once before all tests and stopped once after them, so every test's requests, and
        // earlier tests' requests, accumulate in one record.
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void boothFromDeviceThenServer() {
        // init starts loading the device copy of the booth, which reaches the BoothNotifier
        // listener registered next; waitFor pumps the looper until kept is set.
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AtomicReference<HCBoothModel> kept = new AtomicReference<>();
        BoothNotifier.addListener(kept::set);
        waitFor(() -> kept.get() != null);
        assertEquals("10002", kept.get().getBoothID());
        // Floor types of the device copy, in list order; adFloor below treats type 2 as the ad
        // floor.
        assertEquals(List.of(6, 1, 2, 5), types(kept.get()));

        AtomicReference<HCBoothModel> fetched = new AtomicReference<>();
        // onError does nothing, so a failed fetch leaves fetched null: waitFor runs out, and the
        // next line throws a NullPointerException instead of a clear assertion.
        new StudyBoothUseCase().execute(new StudyBoothUseCase.Request(context()),
            new UseCase.UseCaseCallback<StudyBoothUseCase.Response>() {
                @Override
                public void onSuccess(StudyBoothUseCase.Response response) {
                    fetched.set(response.getBooth());
                }

                @Override
                public void onError(Throwable throwable) {
                }
            });
        waitFor(() -> fetched.get() != null);
        // Second floor, second content item.
        assertEquals("Labs", fetched.get().getFloorList().get(1).getContentList().get(1).getTitle());
        // The server fetch must have posted the booth id 10002 in its request body.
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/v1/booth/get")
            && r.body.contains("\"booth_id\":\"10002\"")));
    }

    @Test
    public void adFloorFilledOnlyWhenLoggedIn() {
        assertEquals(List.of(), adFloor(false).getContentList());
        assertEquals("New user gift", adFloor(true).getContentList().get(0).getTitle());
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/v1/intelligent-ad/get")
            && r.body.contains("\"ad_type\":\"study\"")));
    }

    /**
     * The study tab's model loads the device copy of the booth, then the server's, then, for a
     * signed-in user, the ads of the ad floor (type 2).
     */
    private static HCFloorModel adFloor(boolean signedIn) {
        // A user with no ids set is used as the signed-out case.
        HCUserInfoData user = new HCUserInfoData();
        if (signedIn) {
            user.setUserId("user-0001");
            user.setDomainId("d-stand-in-0001");
            user.setSessionId("sess-demo-0001");
        }
        // The user is set before the view model is built, so the fetch below sees the right
        // sign-in state.
        UserDataCenter.getInstance().setUserInfoData(user, "");
        BoothViewModel model = new BoothViewModel();
        List<BoothState> states = new ArrayList<>();
        model.getState().observeForever(states::add);
        model.handleIntent(new BoothIntent.Init());
        model.handleIntent(new BoothIntent.Fetch(context()));
        // One Update for the server booth, plus one more for the ads when signed in, following the
        // load order in the comment above.
        int wanted = signedIn ? 2 : 1;
        waitFor(() -> states.stream().filter(s -> s instanceof BoothState.Update).count() >= wanted);
        // Clearing the model and resetting the user keeps later tests from starting signed in.
        model.handleIntent(new BoothIntent.Clear());
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        // states keeps every emitted state, so the earlier CacheLoaded can still be found after
        // the Updates.
        assertTrue(states.stream().anyMatch(s -> s instanceof BoothState.CacheLoaded));
        // Returns the first floor of type 2, or fails the test if the booth has none.
        for (HCFloorModel floor : model.getFloors()) {
            if (floor.getFloorType() == 2) {
                return floor;
            }
        }
        throw new AssertionError("no ad floor");
    }

    @Test
    public void blogPagesUntilTheLast() {
        // The use case takes the offset of a page, as the blog list hands it: 0, then 10, then 20.
        HCBlogDataDO first = blogPage(0);
        assertEquals("Getting started with ECS", first.getBlogList().get(0).getTitle());
        assertEquals(2, first.getBlogList().size());
        assertFalse(first.isLastPage());
        HCBlogDataDO second = blogPage(10);
        assertEquals("Serverless in practice", second.getBlogList().get(0).getTitle());
        assertFalse(second.isLastPage());
        assertTrue(blogPage(20).isLastPage());
    }

    /**
     * A next page whose answer carries no blog list keeps the blogs shown so far and ends the
     * load.
     */
    @Test
    public void blogPageWithoutBlogListKeepsTheList() {
        BlogViewModel model = new BlogViewModel();
        model.handleIntent(new BlogIntent.Init(""));
        BlogDO blog = new BlogDO();
        blog.setTitle("Getting started with ECS");
        // A first page holding one blog, so there is a list for the next call to keep.
        model.postSuccess(false, new ArrayList<>(List.of(blog)), "", 0, false);
        waitFor(() -> model.getState().getValue() instanceof BlogState.Success);
        // what the view model's fetch hands on for such an answer: no list
        model.postSuccess(true, null, "", 1, true);
        waitFor(() -> model.getState().getValue() instanceof BlogState.SuccessMore);
        assertTrue(model.getState().getValue() instanceof BlogState.SuccessMore);
        assertEquals(List.of(blog), model.getBlogs());
    }

    private static HCBlogDataDO blogPage(int offset) {
        AtomicReference<HCBlogDataDO> data = new AtomicReference<>();
        // Page size 10; the offset is passed through as given. A failure leaves data null, and the
        // helper returns null.
        new BlogContentUseCase().execute(new BlogContentUseCase.BlogRequestParams(context(), "", offset, 10),
            new UseCase.UseCaseCallback<BlogContentUseCase.BlogContentResult>() {
                @Override
                public void onSuccess(BlogContentUseCase.BlogContentResult result) {
                    data.set(result.getBlogData());
                }

                @Override
                public void onError(Throwable throwable) {
                }
            });
        waitFor(() -> data.get() != null);
        return data.get();
    }

    /**
     * Floor types in list order, so the result can be compared with List.of.
     */
    private static List<Integer> types(HCBoothModel booth) {
        List<Integer> types = new ArrayList<>();
        for (HCFloorModel floor : booth.getFloorList()) {
            types.add(floor.getFloorType());
        }
        return types;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * At most 300 rounds, each idling the main looper and then sleeping 10 ms, which gives
     * background threads about three seconds. It returns without failing if the condition never
     * holds, so the caller's assertions report the failure.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
        // A final idle runs anything posted to the main looper after the condition became true,
        // such as callbacks queued during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
