/*
 * Robolectric tests that drive the search page end to end against a local backend stub, checking
 * hot words, typing suggestions, tabbed results, developer filters, tab title layout and the
 * stored search history. Each UI test opens the page through open(), which routes a deep link and
 * builds the activity from the intent the router started. Tests then poll with waitFor(), which
 * pumps the main looper until a condition holds, and read the screen through texts() and the
 * result adapters through results(). History is cleared before and after each test, so history
 * assertions see only that test's searches.
 */
package com.ralrerel.hcsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchFilterDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultCardDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;
import com.ralrerel.hcsearch.presentation.initial.view.HCSearchInitialFragment;
import com.ralrerel.hcsearch.presentation.main.model.viewmodel.SearchViewModel;
import com.ralrerel.hcsearch.presentation.main.view.HCSearchActivity;
import com.ralrerel.hcsearch.presentation.result.view.HCSearchResultChildFragment;
import com.ralrerel.hcsearch.presentation.result.view.dialog.DeveloperFilterDialogFragment;
import com.ralrerel.hcsearch.presentation.result.view.uiadapter.SearchResultAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.ConsoleItem;
import unnamed.HCLanguage;
import unnamed.HCSearchRepositoryImpl;
import unnamed.ListenerRegistry2;
import unnamed.Result5;
import unnamed.Router;
import unnamed.SearchHistory;

/**
 * Search, opened through the Router as the home search bar does: hot words from the
 * search config, suggestions (bizCode 50001) while typing, results in tabs (/v1/search/get), and the
 * search history the searches leave.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The stub runs once for the whole class, so its request log holds every test's requests;
     * request checks look for any matching entry rather than counting.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void appStarted() {
        // What the launcher starts once its checks have passed: the micro services (the search
        // service fetches the search config), the texts, and the start mode it records.
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        AppStatusManager.getInstance().setAppStatus(2);
        SearchHistory.clear();
        // waitFor gives up silently after its rounds, so a config that never arrives shows up as
        // failing assertions later in the test, not here.
        waitFor(() -> HCSearchRepositoryImpl.getInstance().config != null);
    }

    @After
    public void clearHistory() {
        SearchHistory.clear();
    }

    @Test
    public void hotWordsSuggestionsResultsAndHistory() {
        HCSearchActivity search = open("cloud");
        waitFor(() -> texts(search).contains("Object storage"));
        assertTrue(texts(search).containsAll(Arrays.asList("Hot searches", "ECS", "Object storage", "CDN")));

        search.searchEditText.requestFocus();
        search.searchEditText.setText("ECS");
        waitFor(() -> texts(search).contains("ECS quick start"));
        assertTrue(texts(search).contains("ECS pricing"));
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/mservice/search/50001")
            && r.body.contains("\"keyword\":\"ECS\"")));

        // A single ACTION_DOWN Enter event is enough to start the search; no ACTION_UP is sent.
        search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> !results(search, 0).isEmpty());
        // The first collected text is skipped; the next three visible texts, in view-tree order,
        // must be the tab titles.
        assertEquals(Arrays.asList("All", "Docs", "Developer"), texts(search).subList(1, 4));
        List<ConsoleItem> all = results(search, 0);
        // The All tab's list starts with a card, followed by items whose titles keep the highlight
        // markup as received.
        assertEquals("Elastic Cloud Server", ((HCSearchResultCardDO) all.get(0)).getTitle());
        assertEquals("<em>ECS</em> pricing", ((HCSearchResultItemDO) all.get(1)).getTitle());
        // Only the submitted search is saved; the suggestion typing before it leaves no history
        // entry.
        assertEquals(Arrays.asList("ECS"), SearchHistory.getKeywords());
        // The Docs tab has content filters: its list starts with the filter row.
        waitFor(() -> results(search, 1).size() > 1);
        assertEquals("All products", ((HCSearchFilterDO) results(search, 1).get(0)).getTitle());
        // Both lists are on the page: the results and the Docs tab's filter row are shown.
        assertTrue(texts(search).toString(), texts(search).containsAll(Arrays.asList("Elastic Cloud Server", "All products")));

        // Another keyword lists its own results: the OBS items, and no ECS card.
        search.searchEditText.requestFocus();
        search.searchEditText.setText("OBS");
        search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> results(search, 0).stream().anyMatch(item -> item instanceof HCSearchResultItemDO
            && ((HCSearchResultItemDO) item).getTitle().contains("OBS")));
        // Non-item entries are mapped to their class names, so any card or filter row left in the
        // list would break the equality.
        assertEquals(Arrays.asList("<em>OBS</em> pricing", "<em>OBS</em> buckets", "<em>OBS</em> upload fails with 403"),
            results(search, 0).stream().map(item -> item instanceof HCSearchResultItemDO
                ? ((HCSearchResultItemDO) item).getTitle() : item.getClass().getSimpleName()).collect(Collectors.toList()));

        // Going back shows the initial page again, where the history list lives.
        search.onBackClick();
        waitFor(() -> texts(search).contains("Search history"));
        assertTrue(texts(search).contains("ECS"));

        // "Delete all search history?" -> Confirm: the history goes, and stays gone on reopening.
        search.findViewById(R.id.layout_clear_history).performClick();
        // The confirm dialog is the latest one shown; its button is found by its label inside the
        // dialog's decor view.
        TestSession.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm deletion").performClick();
        // Checked with no wait, so the adapter must already be empty right after the click.
        assertEquals(0, history(search).getItemCount());
        // A fresh activity still shows no history, so the clear reached the stored history, not
        // just the adapter.
        HCSearchActivity again = open("cloud");
        waitFor(() -> texts(again).contains("Object storage"));
        assertEquals(0, history(again).getItemCount());
    }

    @Test
    public void emptyBoxSearchesTheHintAndKeepsNoBlankHistory() {
        HCSearchActivity search = open("cloud");
        waitFor(() -> texts(search).contains("Object storage"));
        // With nothing typed, Enter searches the keyword the page was opened with, and that
        // keyword is what history records.
        search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/v1/search/get")
            && r.body.contains("\"keyword\":\"cloud\"")));
        // Repeated after the wait because waitFor never fails on its own.
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/v1/search/get")
            && r.body.contains("\"keyword\":\"cloud\"")));
        assertEquals(Arrays.asList("cloud"), SearchHistory.getKeywords());

        // Trace: after k0 to k11 the list is capped at ten, keeping k2 to k11; saving k5 again
        // moves it to the end, giving k2, k3, k4, k6 … k11, k5, oldest first.
        SearchHistory.save("  ");
        for (int i = 0; i < 12; i++) {
            SearchHistory.save("k" + i);
        }
        SearchHistory.save("k5");
        List<String> kept = SearchHistory.getKeywords();
        assertEquals(10, kept.size());
        assertEquals("k2", kept.get(0));
        assertEquals("k5", kept.get(9));
    }

    @Test
    public void searchModelInitializedTwiceHearsDefaultKeywordsOnceAndNotAfterItIsCleared() {
        // The count is taken as a baseline because other code may already have listeners on this
        // event; the default covers an event with none yet.
        int before = ListenerRegistry2.getInstance().listeners.getOrDefault("defaultSearchKeyword", new ArrayList<>()).size();
        ViewModelStore store = new ViewModelStore();
        SearchViewModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(SearchViewModel.class);
        model.handleIntent(new Result5.TripleResult("cloud", "", "cloud"));
        // The same intent handled twice must add exactly one listener.
        model.handleIntent(new Result5.TripleResult("cloud", "", "cloud"));
        assertEquals(before + 1, ListenerRegistry2.getInstance().listeners.get("defaultSearchKeyword").size());

        // Clearing the store clears the model, which must remove the listener it added.
        store.clear();
        assertEquals(before, ListenerRegistry2.getInstance().listeners.get("defaultSearchKeyword").size());
    }

    /**
     * Native graphics lays views out with real text measurement, so the size checks below see real
     * widths.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void developerFilterShowsItsChipsAndFilters() {
        HCSearchActivity search = searched("ECS");
        // Tab order is All, Docs, Developer, so the Developer tab's child fragment is at index 2.
        TestSession.tapShown(TestSession.find(search.resultFragment.tabIndicator, "Developer"));
        waitFor(() -> results(search, 2).size() > 1);
        assertTrue(texts(search).contains("Tuning ECS disk performance"));
        // The "All content" label's parent is tapped, since the label sits inside the clickable
        // filter view.
        TestSession.tapShown((View) TestSession.find(search.resultFragment.childFragments.get(2).getView(), "All content").getParent());
        // The dialog fragment is found by its tag, and its binding root is the content searched
        // for chips.
        View dialog = ((DeveloperFilterDialogFragment) search.getSupportFragmentManager()
            .findFragmentByTag("DeveloperFilterDialogFragment")).binding.getRoot();
        for (String shown : new String[] {"Content", "Blogs", "Forums", "Time", "Past week", "Past month", "Reset", "Confirm"}) {
            TestSession.shownWithSize(TestSession.find(dialog, shown));
        }
        // Each chip is tapped through its parent view, as with the filter entry above.
        TestSession.tapShown((View) TestSession.find(dialog, "Blogs").getParent());
        TestSession.tapShown((View) TestSession.find(dialog, "Past week").getParent());
        TestSession.tapShown(TestSession.find(dialog, "Confirm"));
        // Confirm must send a new search carrying both chosen filters in the request body.
        waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/v1/search/get")
            && r.body.contains("\"sub_type\":\"blog\"") && r.body.contains("\"time_range\":\"week\"")));
        // The ECS blog post goes: it is older than a week.
        waitFor(() -> results(search, 2).stream().noneMatch(item -> item instanceof HCSearchResultItemDO));
        // The filter summary joins the chosen labels with a full-width comma.
        assertTrue(texts(search).toString(), texts(search).containsAll(Arrays.asList("Blogs，Past week", "No results found")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resultTabTitlesAreWholeAndReadable() {
        HCSearchActivity search = searched("ECS");
        for (String tab : new String[] {"All", "Docs", "Developer"}) {
            TextView title = (TextView) TestSession.find(search.resultFragment.tabIndicator, tab);
            // The measured width of the title text must fit inside the view minus its padding;
            // otherwise the title is clipped.
            assertTrue(tab + " is cut", title.getPaint().measureText(tab)
                <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
        }
        TestSession.assertReadable(search.resultFragment.tabIndicator);
    }

    @Test
    public void suggestionsFollowTheKeyword() {
        HCSearchActivity search = open("cloud");
        waitFor(() -> texts(search).contains("Object storage"));
        search.searchEditText.requestFocus();
        search.searchEditText.setText("OBS");
        waitFor(() -> texts(search).contains("OBS buckets"));
        // Passing this needs both the new keyword's suggestion and the absence of the previous
        // one; the message prints the screen texts on failure.
        assertTrue(texts(search).toString(), texts(search).contains("OBS buckets") && !texts(search).contains("ECS quick start"));
        search.searchEditText.setText("CDN");
        waitFor(() -> texts(search).contains("CDN acceleration"));
        assertTrue(texts(search).toString(), texts(search).contains("CDN acceleration") && !texts(search).contains("OBS buckets"));
    }

    /** The search page after the keyword is typed and searched, its result tabs filled. */
    private static HCSearchActivity searched(String keyword) {
        HCSearchActivity search = open("cloud");
        waitFor(() -> texts(search).contains("Object storage"));
        search.searchEditText.requestFocus();
        search.searchEditText.setText(keyword);
        search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Only the All tab is waited for; callers wait for other tabs themselves.
        waitFor(() -> !results(search, 0).isEmpty());
        return search;
    }

    private static HCSearchActivity open(String keyword) {
        Robolectric.buildActivity(Activity.class).setup();
        // The keyword goes into the URL unencoded, so callers pass plain words.
        Router.getInstance().openUrl("hcloud://cloudapp/search?keyword=" + keyword);
        // The router only starts an intent; it is taken here and built into a real activity,
        // created, started and resumed.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HCSearchActivity.class, intent).setup().get();
    }

    private static RecyclerView.Adapter<?> history(HCSearchActivity search) {
        return ((HCSearchInitialFragment) search.initialFragment).historyAdapter;
    }

    private static List<ConsoleItem> results(HCSearchActivity search, int tab) {
        // Missing fragments, views or adapters yield an empty list, so waitFor conditions can poll
        // before the result page exists.
        if (search.resultFragment == null || search.resultFragment.childFragments == null) {
            return new ArrayList<>();
        }
        HCSearchResultChildFragment child = search.resultFragment.childFragments.get(tab);
        if (child.getView() == null) {
            return new ArrayList<>();
        }
        RecyclerView list = child.getView().findViewById(R.id.recycler_search_result);
        SearchResultAdapter adapter = (SearchResultAdapter) list.getAdapter();
        // The adapter's own list is returned, so callers see its current contents.
        return adapter == null || adapter.items == null ? new ArrayList<>() : adapter.items;
    }

    static void waitFor(BooleanSupplier condition) {
        // At most 300 rounds of idling the looper and sleeping 10 ms, about three seconds, giving
        // the stub's threads time to answer.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // A last idle runs work posted in the final round, even when the condition already held
        // before the loop.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // Texts are gathered depth first from the whole window, so order follows the view tree.
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are trimmed, so comparisons ignore surrounding spaces.
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
