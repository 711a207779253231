/*
 * Checks the notices page under Robolectric against a local backend stub: the Router opens it,
 * each of its six tabs loads its own notice type, and tapping a notice starts the web container
 * with that notice's page URL. The tests also cover the title highlight when switching tabs and
 * the error view's retry after a load made while the stub was stopped. One stub serves the whole
 * class; no test signs in.
 */
package com.ralrerel.billing;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.billing.BillingPages.next;
import static com.ralrerel.billing.BillingPages.tap;
import static com.ralrerel.billing.BillingPages.texts;
import static com.ralrerel.billing.BillingPages.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcnotice.R;
import com.ralrerel.hcnotice.presentation.view.NoticeActivity;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Router;

/**
 * The notices (nativeNotice): six tabs, each a page of /noticesService 13301 for its type; a notice
 * opens in the web container.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    /**
     * Every tab posts to this one path; the tab shows only in the body's type field.
     */
    private static final String NOTICES = "/mservice/noticesService/13301";

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /**
     * Only the app is started; the notices load without a signed-in user.
     */
    @Before
    public void appStarted() {
        BillingPages.appStarted();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noticesListedByTypeAndOpened() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/nativeNotice");
        NoticeActivity page = next(NoticeActivity.class, home);
        String first = "【Product】New generation ECS instances released";
        waitFor(() -> texts(page).contains(first));
        List<String> shown = texts(page);
        // The order here matches the fragment indexes used below: All 0, Products 1, Security 2.
        for (String tab : new String[] {"All", "Products", "Security", "Upgrades", "Filing", "Other"}) {
            assertTrue(shown.toString(), shown.contains(tab));
            // The title is whole: its text fits the room its view gives it.
            TextView title = (TextView) TestSession.find(page.indicator, tab);
            // The measured text width must fit inside the view's width minus its left and right
            // padding.
            assertTrue(tab + " is cut", title.getPaint().measureText(tab)
                <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
        }

        // Two tabs, two types: each page lists the notices of its own type only.
        tap(page.getWindow().getDecorView(), "Security");
        // The view is taken from the fragment list, so texts only covers that tab's page and not
        // the whole pager.
        View security = page.fragments.get(2).requireView();
        waitFor(() -> texts(security).contains("【Security】Security bulletin: OpenSSH vulnerability fixed"));
        assertFalse(texts(security).toString(), texts(security).contains(first));
        tap(page.getWindow().getDecorView(), "Products");
        View products = page.fragments.get(1).requireView();
        waitFor(() -> texts(products).containsAll(List.of(first, "【Product】OBS deep archive storage now available")));
        assertFalse(texts(products).toString(), texts(products).toString().contains("Security bulletin"));
        // Each tab asks for its own type, all six at once.
        for (String type : new String[] {"all", "product", "securecenter", "update", "beian", "other"}) {
            // Searches every recorded request rather than counting, so it passes no matter in
            // which order the tabs asked.
            assertTrue(type, BackendStub.requests().stream()
                    .anyMatch(r -> r.path.endsWith(NOTICES) && r.body.contains("\"type\":\"" + type + "\"")));
        }

        // Back on All, so the tap below opens the first notice from the All page.
        tap(page.getWindow().getDecorView(), "All");
        // The row is what takes the tap.
        for (TextView title : views(page.getWindow().getDecorView(), TextView.class)) {
            if (first.contentEquals(title.getText())) {
                ((View) title.getParent()).performClick();
            }
        }
        TestSession.idle();
        // The started intent is read without running it.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(GalaxyHybridActivity.class.getName(), opened.getComponent().getClassName());
        // The extra holds the notice's own page on the local stub, identified by its id.
        assertEquals("http://127.0.0.1:18080/notices/n-1001.html", opened.getStringExtra("requestUrl"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedLoadRetriedShowsTheList() throws IOException {
        // Created while the stub is still up; only the notices page has to meet a stopped backend.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The backend is down when the page opens: the first load fails.
        BackendStub.stop();
        NoticeActivity page;
        // finally restarts the stub even when an assertion fails, so the later tests and the class
        // teardown still have a backend.
        try {
            Router.getInstance().openUrl("hcloud://cloudapp/nativeNotice");
            page = next(NoticeActivity.class, home);
            View all = page.fragments.get(0).requireView();
            waitFor(() -> texts(all).contains("Reload"));
            // Once the error shows, the loading view must be gone and not left on top of it.
            assertEquals(View.GONE, all.findViewById(R.id.loading_view).getVisibility());
        } finally {
            BackendStub.start();
        }

        // Back up, the tap on the error view loads the list, and the error view goes.
        View all = page.fragments.get(0).requireView();
        // The retry is a click on the error layout itself.
        all.findViewById(R.id.layout_empty).performClick();
        String first = "【Product】New generation ECS instances released";
        waitFor(() -> texts(all).contains(first));
        assertFalse(texts(all).toString(), texts(all).contains("Reload"));
        // After a successful reload, the error layout is hidden and not just covered by the list.
        assertEquals(View.GONE, all.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openTabIsTheHighlightedOne() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/nativeNotice");
        NoticeActivity page = next(NoticeActivity.class, home);
        waitFor(() -> texts(page).contains("Security"));
        TextView all = (TextView) TestSession.find(page.indicator, "All");
        TextView security = (TextView) TestSession.find(page.indicator, "Security");
        // The open tab's title takes the blue of the line under it, the others stay black.
        int blue = Color.parseColor("#526ECC");
        // All is the tab open at start, so it is the one highlighted.
        assertEquals(blue, all.getCurrentTextColor());
        assertEquals(Color.BLACK, security.getCurrentTextColor());
        tap(page.getWindow().getDecorView(), "Security");
        // Checked right after tap with no wait, so the colour swap must already be done when tap
        // returns.
        assertEquals(Color.BLACK, all.getCurrentTextColor());
        assertEquals(blue, security.getCurrentTextColor());
    }
}
