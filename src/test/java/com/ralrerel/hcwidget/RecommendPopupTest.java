/*
 * Drives the main tabs' recommendation pop-up under Robolectric against the backend stub, which
 * runs once per class. Each test signs in and clears the stored end time. popupOnMainTabs then
 * sets the console config's recommend flag, builds MainActivity and returns the single pop-up
 * attached to the content view. The tests check its visibility, its position and, when the user
 * allows it, the switch request, the toast and the manager's flag.
 */
package com.ralrerel.hcwidget;

import static com.ralrerel.TestSession.assertShown;
import static com.ralrerel.TestSession.bounds;
import static com.ralrerel.TestSession.tapShown;
import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.hcwidget.WidgetPages.lastBodyTo;
import static com.ralrerel.hcwidget.WidgetPages.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;
import com.ralrerel.hcwidget.recommend.RecommendFloatingView;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConsoleConfigManager;
import unnamed.DataCenter;
import unnamed.RecommendViewManager;
import unnamed.UserDataCenter;

/**
 * The recommendation pop-up on the main tabs: a signed-in user whose account has personalized
 * recommendation off is asked to turn it on; allowing it switches it on
 * (/preference/status-switch) and closes the pop-up.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendPopupTest {
    /**
     * Each recorded request path is matched with endsWith, so the host and any prefix in front of
     * this path don't matter.
     */
    private static final String SWITCH = "/v1/preference/status-switch";

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void signedIn() {
        TestSession.startedAndSignedIn(app);
        // Never asked before.
        DataCenter.getInstance().saveUserData("", "recommend_end_time");
    }

    @After
    public void signedOut() {
        // Undoes what a test changed, so the next one starts with no config, recommendations
        // enabled in the manager and an empty user, whatever order JUnit runs them in.
        ConsoleConfigManager.getInstance().setConfigModel(null);
        RecommendViewManager.getInstance().setRecommendEnabled(true);
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    @Test
    public void userAllowsRecommendations() {
        // With flag 0 the pop-up is expected to be visible; accountWithRecommendationsOnIsNotAsked
        // passes 1 and expects GONE.
        RecommendFloatingView popup = popupOnMainTabs(0);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // The prompt sits above the tab bar, which stays reachable.
        View tabBar = ((View) popup.getParent()).findViewById(R.id.tab_bar);
        assertShown(tabBar);
        View panel = (View) popup.findViewById(R.id.btn_recommend).getParent();
        // A button panel reaching even one pixel below the tab bar's top fails.
        assertTrue(bounds(panel).bottom <= bounds(tabBar).top);

        tapShown(popup.findViewById(R.id.btn_recommend));
        // The pop-up hides after the tap rather than during it, so the test polls until it is
        // GONE.
        waitFor(() -> popup.getVisibility() == View.GONE);
        // lastBodyTo gives an empty string when no request went to the path, so a missing call
        // fails this assertion instead of throwing.
        assertTrue(lastBodyTo(SWITCH).contains("\"switchStatus\":1"));
        assertEquals("Personalized recommendations are on.", lastToast());
        assertTrue(RecommendViewManager.getInstance().isRecommendEnabled());
    }

    @Test
    public void accountWithRecommendationsOnIsNotAsked() {
        assertEquals(View.GONE, popupOnMainTabs(1).getVisibility());
    }

    /**
     * The flag is set before the activity is built, because it has to be in place while
     * MainActivity starts. Only the content view's direct children are searched.
     */
    private RecommendFloatingView popupOnMainTabs(int recommendFlag) {
        HCConfigModel config = new HCConfigModel();
        config.setRecommendFlag(recommendFlag);
        ConsoleConfigManager.getInstance().setConfigModel(config);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.idle();
        ViewGroup content = main.findViewById(android.R.id.content);
        RecommendFloatingView popup = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof RecommendFloatingView) {
                // A second pop-up fails here.
                assertNull("one pop-up", popup);
                popup = (RecommendFloatingView) content.getChildAt(i);
            }
        }
        assertTrue(popup != null);
        return popup;
    }
}
