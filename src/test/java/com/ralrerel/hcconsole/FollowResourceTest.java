/*
 * Drives the followed-resources page end to end against the recording backend stub, which is
 * started once for the class. Before each test a user is signed in; the page is then opened
 * through the Router by its hcloud URL and used through its rows, long-press dialog and edit
 * controls. The checks read the stub's request log, by path suffix and last body, together with
 * what the page lists and the last toast says. Signing out after each test leaves the next one to
 * sign in afresh.
 */
package com.ralrerel.hcconsole;

import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.texts;
import static com.ralrerel.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcconsole.ui.HCFollowResourceActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Router;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

/**
 * myFocusResource, the console's followed resources, opened through the Router by a signed-in
 * user against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowResourceTest {
    /**
     * Matched with endsWith, so the request counts no matter what prefix the client puts before
     * this path.
     */
    private static final String STATUS = "/mservice/resource/my-focus/status";

    private static final String LIST = "/mservice/resource/my-focus/list";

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
        // The focus endpoints are exercised as a signed-in user, so every test starts from this
        // session.
        TestSession.startedAndSignedIn(app);
    }

    @After
    public void signedOut() {
        // An empty user info stands for signed out, so no session carries into the next test.
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    /**
     * The followed resources are listed; unfollowing one from its long-press dialog sends its id
     * with type 2 and takes the row away. A resource the server refuses to unfollow stays, with
     * the error toast.
     */
    @Test
    public void listsFollowedResourcesAndUnfollowsOne() {
        // open() returns only once the third row's name "data-disk-01" is shown, so all three rows
        // are loaded here.
        HCFollowResourceActivity page = open();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(List.of("Followed resources",
            "web-server-01", "db-server-01", "Elastic Volume Service | cn-south-1")));

        // Position 1 is the second row, focus-0002 going by the asserted body; after it goes,
        // focus-0003 moves up to position 1 for the second unfollow.
        unfollow(list, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(lastStatusBody(), lastStatusBody().contains("\"id\":\"focus-0002\"")
            && lastStatusBody().contains("\"type\":\"2\""));
        assertEquals("Unfollowed.", toastText());

        // The count before the second unfollow, so the wait below only passes on a new status
        // request, not the one already recorded.
        int sent = statusRequests();
        unfollow(list, 1);
        waitFor(() -> statusRequests() > sent && "Network error. Check your network settings.".equals(toastText()));
        assertTrue(lastStatusBody().contains("focus-0003"));
        // The refused unfollow leaves the two rows from the first removal.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * In edit mode a selected row is only taken off the list; "Done" then saves the rest in their
     * order with the unfollowed ids, and the page leaves edit mode.
     */
    @Test
    public void editModeSavesTheRemainingOrderAndTheUnfollowed() {
        HCFollowResourceActivity page = open();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        TextView edit = page.findViewById(R.id.tv_title_edit);

        // The same view toggles edit mode: this tap enters it, and a later tap ("Done") saves and
        // turns the label back to "Edit".
        edit.performClick();
        idle();
        // Selecting row 0 (focus-0001) is what enables the unsubscribe button.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(page.findViewById(R.id.tv_unsubscribe).isEnabled());
        page.findViewById(R.id.tv_unsubscribe).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // In edit mode removal is only local: no list request is sent before "Done".
        assertEquals(0, requestsTo(LIST));

        edit.performClick();
        // Waiting for both the request and the label proves the save happened and edit mode ended.
        waitFor(() -> requestsTo(LIST) == 1 && "Edit".contentEquals(edit.getText()));
        String body = lastBodyTo(LIST);
        assertTrue(body, body.contains("\"sort_ids\":[\"focus-0002\",\"focus-0003\"]")
            && body.contains("\"del_ids\":[\"focus-0001\"]"));

        // Unfollowing every row left and pressing "Done" saves them all as unfollowed.
        edit.performClick();
        idle();
        // Selects every row left (focus-0002 and focus-0003) in one tap.
        page.findViewById(R.id.v_select_all).performClick();
        page.findViewById(R.id.tv_unsubscribe).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        edit.performClick();
        // The second save brings the list requests to two; its body is the one checked.
        waitFor(() -> requestsTo(LIST) == 2);
        body = lastBodyTo(LIST);
        assertTrue(body, body.contains("\"del_ids\":[\"focus-0002\",\"focus-0003\"]"));
    }

    private HCFollowResourceActivity open() {
        // The intent the Router starts is read off this plain activity's shadow as its next
        // started activity.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/myFocusResource");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HCFollowResourceActivity.class.getName(), intent.getComponent().getClassName());
        HCFollowResourceActivity page = Robolectric.buildActivity(HCFollowResourceActivity.class, intent).setup().get();
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("data-disk-01"));
        return page;
    }

    private static void unfollow(RecyclerView list, int position) {
        // The long press opens the confirm dialog; the latest dialog is taken as that one.
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Stop following this resource?"));
        tap(dialog.getWindow().getDecorView(), "OK");
    }

    private static int statusRequests() {
        return requestsTo(STATUS);
    }

    private static String lastStatusBody() {
        return lastBodyTo(STATUS);
    }

    private static int requestsTo(String path) {
        return (int) BackendStub.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    private static String lastBodyTo(String path) {
        // Empty when no request to the path was recorded.
        String body = "";
        for (BackendStub.Recorded request : BackendStub.requests()) {
            if (request.path.endsWith(path)) {
                // Keeps overwriting, so the body of the most recent match wins; all spaces are
                // stripped, including any inside values.
                body = request.body.replace(" ", "");
            }
        }
        return body;
    }

    private static String toastText() {
        // Empty text when no toast has been shown; otherwise the toast's view is read as a
        // TextView.
        return ToastUtils.toast == null ? "" : String.valueOf(((TextView) ToastUtils.toast.getView()).getText());
    }

    private static void tap(View root, String text) {
        // Depth-first: a TextView whose text equals the label exactly is clicked and the main
        // looper idled.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            idle();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                // Only the first child whose texts contain the label is followed; if that branch
                // reaches no exact match, the search fails rather than trying later siblings.
                if (texts(child).contains(text)) {
                    tap(child, text);
                    return;
                }
            }
        }
        throw new AssertionError("no " + text);
    }
}
