/*
 * Drives the interest-label pages under Robolectric against BackendStub, which starts once for the
 * class. Before each test a user is signed in and pages are tracked, and after each test
 * MinePages.leave resets the shared singletons. The flow tests open the manage page and tap its
 * edit control to reach the adding page. They then search and add through the real views, checking
 * both the screen texts and the requests BackendStub recorded. One test counts ListenerRegistry2
 * listeners across the manage page's lifecycle, and one calls the adding view model and
 * QueryInterestLabelsUseCase directly with null collaborators.
 */
package com.ralrerel.hcmine;

import static com.ralrerel.TestSession.texts;
import static com.ralrerel.hcmine.MinePages.click;
import static com.ralrerel.hcmine.MinePages.next;
import static com.ralrerel.hcmine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmine.interestlabel.presentation.view.InterestLabelAddingActivity;
import com.ralrerel.hcmine.interestlabel.presentation.view.InterestLabelManageActivity;
import com.ralrerel.hcmine.interestlabel.presentation.viewmodel.InterestLabelsAddingViewModel;

import java.io.IOException;
import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.InterestLabelsState;
import unnamed.ListenerRegistry2;
import unnamed.QueryInterestLabelsUseCase;
import unnamed.Result2;
import unnamed.UseCase;

/**
 * Interest labels: the user's labels (/preference/user-tags/get), the label search
 * (/preference/category/tags/get) and adding a found label (/preference/user-tag).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterestLabelsTest {
    /**
     * Requests are matched on this path with equals, so the add request must use exactly this path
     * or the waits at the add step run until their 20 s deadline.
     */
    private static final String ADD_PATH = "/v2/rest/cbc/cbcappserver/v1/preference/user-tag";

    @BeforeClass
    public static void startBackend() throws IOException {
        // The backend runs for the whole class, so the tests look for a matching request or
        // compare against a count taken earlier, never an absolute total.
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @After
    public void leave() {
        MinePages.leave();
    }

    @Before
    public void signedIn() {
        // trackPages registers the callbacks that push each created activity onto ActivityStack
        // and sets up context, config and network, so it has to run before any page is built.
        MinePages.trackPages();
        MinePages.signedIn();
    }

    @Test
    public void userSearchesAndAddsALabel() {
        // setup() runs the page through create, start and resume, but the label list arrives
        // through background work, so the next line waits instead of asserting.
        InterestLabelManageActivity manage = Robolectric.buildActivity(InterestLabelManageActivity.class).setup().get();
        waitFor(() -> texts(manage).contains("Elastic Cloud Server"));
        assertTrue(texts(manage).toString(), texts(manage).contains("Object Storage Service"));

        click(manage, R.id.tv_edit);
        InterestLabelAddingActivity adding = next(InterestLabelAddingActivity.class, manage);
        waitFor(() -> texts(adding).contains("Relational Database Service"));

        // A keyword lists the labels that hold it.
        search(adding, "storage");
        // Both conditions are needed, because the overlay being gone alone is also true before the
        // search starts, while the other row being gone shows that the filtered answer replaced
        // the list.
        waitFor(() -> adding.findViewById(R.id.loading_layout).getVisibility() == View.GONE
            && !texts(adding).contains("Relational Database Service"));
        assertTrue(texts(adding).toString(), texts(adding).contains("Object Storage Service"));

        // A keyword no label has: the no-result view instead of the list.
        search(adding, "quantum");
        waitFor(() -> adding.findViewById(R.id.layout_no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, adding.findViewById(R.id.recycler_label).getVisibility());

        // The old rows stay under the loading overlay until the answer is in.
        search(adding, "");
        waitFor(() -> adding.findViewById(R.id.loading_layout).getVisibility() == View.GONE
            && texts(adding).contains("Relational Database Service"));
        // buttonOfRow only sees rows the RecyclerView has laid out, so the label must be on
        // screen.
        TextView addButton = buttonOfRow(adding, "Relational Database Service");
        assertEquals("Add", String.valueOf(addButton.getText()));
        addButton.performClick();
        // Runs the main-looper work queued by the click so the add request is sent before the wait
        // below starts polling.
        TestSession.idle();
        // If the deadline passes, the second supplier reports the screen texts and every recorded
        // path, which shows whether the request went out at all.
        waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.equals(ADD_PATH)
            && r.body.contains("\"tag_value\":\"Relational Database Service\"")),
            () -> texts(adding) + " " + BackendStub.requests().stream().map(r -> r.path).collect(java.util.stream.Collectors.toList()));
        // The wait only proves the label was sent; this also checks that the same request carries
        // manage_type 1.
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.equals(ADD_PATH)
            && r.body.contains("\"tag_value\":\"Relational Database Service\"") && r.body.contains("\"manage_type\":1")));
        // The row is looked up again on every poll because a missing row throws AssertionError,
        // which ends waitFor at once rather than waiting for it.
        waitFor(() -> "Added".equals(String.valueOf(buttonOfRow(adding, "Relational Database Service").getText())));

        // The manage page hears of the new label.
        waitFor(() -> texts(manage).contains("Relational Database Service"));
    }

    @Test
    public void closedManagePageNoLongerHearsOfLabelChanges() {
        // ListenerRegistry2 is a singleton shared by every test in the JVM, so the test compares
        // against counts taken now rather than fixed numbers.
        int addsBefore = listenersOf("mine_interest_label_add");
        int removesBefore = listenersOf("mine_interest_label_remove");
        ActivityController<InterestLabelManageActivity> manage = Robolectric.buildActivity(InterestLabelManageActivity.class).setup();
        waitFor(() -> texts(manage.get()).contains("Elastic Cloud Server"));
        assertEquals(addsBefore + 1, listenersOf("mine_interest_label_add"));

        // Takes the page through the rest of its lifecycle; both counts must return to their
        // earlier values once it is destroyed.
        manage.pause().stop().destroy();
        assertEquals(addsBefore, listenersOf("mine_interest_label_add"));
        assertEquals(removesBefore, listenersOf("mine_interest_label_remove"));
    }

    private static int listenersOf(String event) {
        // getOrDefault makes an event that never had a listener count as zero instead of throwing.
        return ListenerRegistry2.getInstance().listeners.getOrDefault(event, Collections.emptyList()).size();
    }

    @Test
    public void enterInTheSearchFieldSearchesOnce() {
        InterestLabelManageActivity manage = Robolectric.buildActivity(InterestLabelManageActivity.class).setup().get();
        click(manage, R.id.tv_edit);
        InterestLabelAddingActivity adding = next(InterestLabelAddingActivity.class, manage);
        waitFor(() -> texts(adding).contains("Relational Database Service"));
        // Earlier tests in this class may already have searched "storage", so only the increase is
        // checked.
        int before = searchesFor("storage");

        EditText field = adding.findViewById(R.id.et_search);
        field.setText("storage");
        // A real key press sends both down and up; a handler that searched on each would send two
        // requests and fail the count below.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> adding.findViewById(R.id.loading_layout).getVisibility() == View.GONE
            && !texts(adding).contains("Relational Database Service"));
        // An extra idle lets a second request queued by the up event go out before counting.
        TestSession.idle();
        assertEquals(before + 1, searchesFor("storage"));
    }

    private static int searchesFor(String keyword) {
        // Matches on the path suffix and the keyword in the JSON body; for example, "storage"
        // matches a body holding "tag_value_keywords":"storage".
        return (int) BackendStub.requests().stream().filter(r -> r.path.endsWith("/preference/category/tags/get")
            && r.body.contains("\"tag_value_keywords\":\"" + keyword + "\"")).count();
    }

    @Test
    public void duplicateAddIsShownAsItsOwnStateAndUnparseableTotalIsAnError() {
        // Built with null collaborators, so only methods that do not reach them can be called.
        InterestLabelsAddingViewModel viewModel = new InterestLabelsAddingViewModel(null, null);
        assertTrue(viewModel.isDuplicateError(new Result2.ErrorInfo("already added", "CBC.90700637")));
        assertFalse(viewModel.isDuplicateError(new Result2.ErrorInfo("server busy", "CBC.0001")));
        // Only an ErrorInfo's code counts; the same code as the message of another exception is
        // not a duplicate.
        assertFalse(viewModel.isDuplicateError(new IllegalStateException("CBC.90700637")));
        viewModel.tryHandleDuplicateError(new Result2.ErrorInfo("already added", "CBC.90700637"));
        assertTrue(viewModel.getState().getValue() instanceof InterestLabelsState.DuplicateErrorState);

        // A one-element array lets the anonymous callback store what it received.
        String[] outcome = new String[1];
        // A total of "abc" cannot be parsed, so handleResponse must take the onError path with
        // that message even though the list is empty.
        new QueryInterestLabelsUseCase(null).handleResponse(new UseCase.UseCaseCallback<QueryInterestLabelsUseCase.QueryResponse>() {
            @Override
            public void onSuccess(QueryInterestLabelsUseCase.QueryResponse response) {
                outcome[0] = "success";
            }

            @Override
            public void onError(Throwable throwable) {
                outcome[0] = throwable.getMessage();
            }
        }, new com.ralrerel.hcmine.interestlabel.domain.vo.QueryLabelCateVO(Collections.emptyList(), "abc"));
        assertEquals("format total exception", outcome[0]);
    }

    private static void search(InterestLabelAddingActivity adding, String keyword) {
        ((EditText) adding.findViewById(R.id.et_search)).setText(keyword);
        // Searches through the search control rather than the keyboard, which the Enter test
        // covers separately.
        click(adding, R.id.rl_search);
    }

    private static TextView buttonOfRow(Activity page, String labelName) {
        RecyclerView list = page.findViewById(R.id.recycler_label);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_label_name);
            if (labelName.equals(String.valueOf(name.getText()))) {
                return row.findViewById(R.id.tv_add_remove);
            }
        }
        // Throwing rather than returning null makes a missing row fail the test directly.
        throw new AssertionError("no row " + labelName);
    }
}
