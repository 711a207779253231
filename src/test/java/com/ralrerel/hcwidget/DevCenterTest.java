/*
 * Drives the developer centre page in Robolectric against a fresh BackendStub for each test. Each
 * test opens the page through the Router and waits until both the overview and follow lists have
 * loaded. It then toggles edit mode with the tv_edit label and taps overview rows to pick or
 * unpick forums. Saves are checked by the body last posted to the follow endpoint and by request
 * counts, and refusals by the last toast. The controller field holds the page opened last so the
 * teardown can destroy it; the teardown also signs the user out before stopping the backend.
 */
package com.ralrerel.hcwidget;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.TestSession.assertTextsApart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ralrerel.hcwidget.WidgetPages.lastBodyTo;
import static com.ralrerel.hcwidget.WidgetPages.lastToast;
import static com.ralrerel.hcwidget.WidgetPages.requestsTo;
import static com.ralrerel.hcwidget.WidgetPages.row;
import static com.ralrerel.hcwidget.WidgetPages.text;
import static com.ralrerel.hcwidget.WidgetPages.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcwidget.devcenter.ui.DevCenterActivity;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * Developer centre (devCenter) opened through the Router: the overview floors (/appmgrService
 * 18011), the followed forums with the live room (18012), and following more forums (18010).
 */
@RunWith(RobolectricTestRunner.class)
public class DevCenterTest {
    /**
     * The follow save's path, used both to read the last body posted there and to count how many
     * saves were sent.
     */
    private static final String FOLLOW = "/mservice/appmgrService/18010";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call to open overwrites this, so a test that opens the page twice must destroy the
     * first page itself, as userFollowsAnotherForum does.
     */
    private ActivityController<DevCenterActivity> controller;

    @Before
    public void signedIn() throws IOException {
        // A new backend each test: what one test saves stays out of the next.
        BackendStub.start();
        TestSession.startedAndSignedIn(app);
    }

    @After
    public void leave() {
        // JUnit builds a new test object for each test, so this is null only when the test failed
        // before open ran.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // An empty user info signs the user out, so no sign-in carries over into the next test.
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        BackendStub.stop();
    }

    @Test
    public void userFollowsAnotherForum() {
        DevCenterActivity center = open();
        assertTrue(texts(center, R.id.rv_overview).containsAll(List.of("Forums", "Cloud Native", "AI Development",
            "Events", "Hackathon")));
        assertTrue(texts(center, R.id.rv_follow).containsAll(List.of("Cloud Native", "Live: Serverless in practice")));

        // The first tap turns edit mode on, and the label switches to the done text that is
        // checked next.
        center.findViewById(R.id.tv_edit).performClick();
        assertEquals("完成", text(center, R.id.tv_edit));
        // While editing, tapping an overview row adds that forum to the follow list; idle lets the
        // update run.
        row(center, R.id.rv_overview, "AI Development").performClick();
        TestSession.idle();
        assertTrue(texts(center, R.id.rv_follow).contains("AI Development"));

        // The second tap leaves edit mode and saves, and the add label comes back only after the
        // save, so the test polls for it.
        center.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> "添加关注+".equals(text(center, R.id.tv_edit)));
        // The saved list keeps the forum that was already followed first and puts the new pick
        // after it.
        assertTrue(lastBodyTo(FOLLOW).contains("\"resourceIds\":[\"forum-cloudnative\",\"forum-ai\"]"));
        // The follow tab as the page draws it: its names and the live row's texts apart.
        View follow = center.findViewById(R.id.rv_follow);
        // A fresh layout is forced, and the test waits until it is finished and narrower than 1080
        // before the texts are checked for overlap, so the check sees the widths as drawn.
        follow.requestLayout();
        waitFor(() -> follow.getWidth() < 1080 && !follow.isLayoutRequested());
        assertTextsApart(follow);

        // Opened again, the followed forums (18012) are the ones saved.
        controller.pause().stop().destroy();
        // The count of list reads so far lets the wait below tell a new read apart from the first
        // page's read.
        int reads = requestsTo("/mservice/appmgrService/18012");
        DevCenterActivity again = open();
        waitFor(() -> requestsTo("/mservice/appmgrService/18012") > reads && texts(again, R.id.rv_follow).contains("AI Development"));
        // Hackathon was never picked, so it must not appear after the reload.
        assertFalse(texts(again, R.id.rv_follow).contains("Hackathon"));
    }

    @Test
    public void refusedSaveKeepsEditing() {
        DevCenterActivity center = open();
        center.findViewById(R.id.tv_edit).performClick();
        // The followed forum is marked on the overview; a tap unpicks it, leaving nothing followed.
        row(center, R.id.rv_overview, "Cloud Native").performClick();
        TestSession.idle();
        // Unpicking the only followed forum empties the follow list.
        assertFalse(texts(center, R.id.rv_follow).contains("Cloud Native"));

        center.findViewById(R.id.tv_edit).performClick();
        // The empty save is refused, so the page stays in edit mode with the done label, the body
        // holds an empty resourceIds array, and a toast appears.
        waitFor(() -> "完成".equals(text(center, R.id.tv_edit)) && lastBodyTo(FOLLOW).contains("\"resourceIds\":[]")
            && lastToast() != null);
        assertEquals("Could not save your followed forums. Try again.", lastToast());
    }

    @Test
    public void saveRefusedFromTheLeaveDialogKeepsEditing() {
        DevCenterActivity center = open();
        center.findViewById(R.id.tv_edit).performClick();
        row(center, R.id.rv_overview, "Cloud Native").performClick();
        TestSession.idle();

        // Back while editing asks whether to save; saving nothing followed is refused.
        center.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Clicks the view showing the save text in the dialog that the back key brought up.
        TestSession.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存").performClick();
        waitFor(() -> lastBodyTo(FOLLOW).contains("\"resourceIds\":[]") && lastToast() != null);
        assertEquals("Could not save your followed forums. Try again.", lastToast());
        // A refused save from the dialog must not close the page.
        assertFalse(center.isFinishing());

        // Still editing: the done label saves again.
        assertEquals("完成", text(center, R.id.tv_edit));
        // Counting the saves made so far proves that the next tap sends exactly one more.
        int saves = requestsTo(FOLLOW);
        center.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> requestsTo(FOLLOW) > saves);
        assertEquals(saves + 1, requestsTo(FOLLOW));
    }

    @Test
    public void signedOutFollowsAreKeptOnTheDevice() {
        // Signed out before opening, so the follow list starts from what is stored on the device
        // and open waits for the add-forums prompt instead of a followed forum.
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        int saves = requestsTo(FOLLOW);
        DevCenterActivity center = open("Add forums to follow");
        center.findViewById(R.id.tv_edit).performClick();
        row(center, R.id.rv_overview, "Hackathon").performClick();
        center.findViewById(R.id.tv_edit).performClick();

        // Saved in the cache, then read back from it when the list reloads.
        waitFor(() -> "添加关注+".equals(text(center, R.id.tv_edit)) && texts(center, R.id.rv_follow).contains("Hackathon"));
        // An unchanged count shows the signed-out save never reached the follow endpoint.
        assertEquals(saves, requestsTo(FOLLOW));
    }

    private DevCenterActivity open() {
        return open("Cloud Native");
    }

    private DevCenterActivity open(String followed) {
        Robolectric.buildActivity(Activity.class).setup();
        Router.getInstance().openUrl("hcloud://cloudapp/devCenter");
        // Robolectric does not start activities on its own, so the intent the Router sent is taken
        // from the application's record and the page is built from it by hand.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DevCenterActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(DevCenterActivity.class, intent).setup();
        DevCenterActivity center = controller.get();
        // Open returns only once Hackathon is in the overview and the expected text, whether a
        // forum or the signed-out prompt, is in the follow list.
        waitFor(() -> texts(center, R.id.rv_overview).contains("Hackathon")
            && texts(center, R.id.rv_follow).contains(followed));
        return center;
    }
}
