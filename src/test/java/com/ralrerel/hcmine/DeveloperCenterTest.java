/*
 * Opens the developer centre two ways, each from a bare activity, against a stub backend that runs
 * for the whole class. With the plate JSON passed under developCenterParams through
 * HCApplicationCenter.openPage, the list shows the plate's entries, uses the light grey page
 * colour, and a tap on an entry opens the feedback app's suggestion page. Opened by plain URL with
 * no plate, the list has no items.
 */
package com.ralrerel.hcmine;

import static com.ralrerel.TestSession.texts;
import static com.ralrerel.hcmine.MinePages.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.backend.BackendStub;

import com.ralrerel.hcmine.next.presentation.about.view.HCDeveloperCenterActivity;
import com.ralrerel.hcmine.ui.activity.suggestion.HCSuggestionActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DesignSystem;
import unnamed.Router;

/**
 * Developer centre: the mine tab's developer plate opens "developerCenter" with the plate
 * as JSON; each entry opens its own app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeveloperCenterTest {
    /**
     * One floor with two entries, both pointing at the app id "feedback"; their titles are what
     * the first test expects to see listed.
     */
    private static final String PLATE = "{\"floorModel\":{\"title\":\"Developer centre\","
        + "\"applicationInfo\":{\"id\":\"developerCenter\"},\"contentList\":["
        + "{\"title\":\"My competitions\",\"applicationInfo\":{\"id\":\"feedback\"}},"
        + "{\"title\":\"Developer academy\",\"applicationInfo\":{\"id\":\"feedback\"}}]}}";

    @BeforeClass
    public static void startBackend() throws IOException {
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
    public void pages() {
        MinePages.trackPages();
        MinePages.appList();
    }

    @Test
    public void plateEntriesAreListedAndOpenTheirApp() {
        // The launcher service loads the design tokens at the start.
        DesignSystem.init(RuntimeEnvironment.getApplication());
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> params = new HashMap<>();
        params.put("developCenterParams", PLATE);
        // openPage turns the app id and the params into a URL, which the router then opens like
        // any other.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("developerCenter", params));

        HCDeveloperCenterActivity center = next(HCDeveloperCenterActivity.class, mineTab);
        assertTrue(texts(center).containsAll(java.util.List.of("My competitions", "Developer academy")));

        RecyclerView list = center.findViewById(R.id.rv_developer_center);
        // The page is light grey (app_mine_developer_center_pager_bg_color), not the near-black
        // that a missing token falls back to.
        assertEquals(0xFFF5F5F5, ((ColorDrawable) ((View) list.getParent()).getBackground()).getColor());
        // Both entries name the feedback app, so the second child row leads to
        // HCSuggestionActivity whichever entry it shows.
        list.getChildAt(1).performClick();
        // The check is that next finds HCSuggestionActivity started from the centre page.
        next(HCSuggestionActivity.class, center);
    }

    @Test
    public void withoutThePlateTheListStaysEmpty() {
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain URL passes no developCenterParams, so the page has no plate to list.
        Router.getInstance().openUrl("hcloud://cloudapp/developerCenter");

        HCDeveloperCenterActivity center = next(HCDeveloperCenterActivity.class, mineTab);
        assertEquals(0, ((RecyclerView) center.findViewById(R.id.rv_developer_center)).getAdapter().getItemCount());
    }
}
