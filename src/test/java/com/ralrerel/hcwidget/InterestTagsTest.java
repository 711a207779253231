/*
 * Checks the interest-tag step that follows activating a new account, using one BackendStub for
 * the whole class and a fresh sign-in before each test. The test presses back on the activation
 * success page and takes the tag page that this starts. It picks tags through the tag helper,
 * which finds a cell by its text inside one group's grid. Finally it reads the tags posted to the
 * add-tags endpoint and the intent that opens the main page.
 */
package com.ralrerel.hcwidget;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.hcwidget.WidgetPages.lastBodyTo;
import static com.ralrerel.hcwidget.WidgetPages.next;
import static com.ralrerel.hcwidget.WidgetPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclogin.hwid.ActivateHWCloudSuccessActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcwidget.interest.ui.InterestActivity;

import java.io.IOException;
import java.util.List;
import java.util.Set;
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

import unnamed.UserDataCenter;

/**
 * Interest tags: after a new account is activated, its success page leads to the tag page (groups
 * from the bundled interest.json); the picks go to /userInfo/addUserTags and the main tabs open in
 * guide mode.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestTagsTest {
    /**
     * Path whose last recorded body holds the picked tags.
     */
    private static final String ADD_TAGS = "/userInfo/addUserTags";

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
    }

    @After
    public void signedOut() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    @Test
    public void newUserPicksTagsOfEveryGroup() {
        ActivateHWCloudSuccessActivity activated =
            Robolectric.buildActivity(ActivateHWCloudSuccessActivity.class).setup().get();
        // Pressing back on the success page is what starts the tag page.
        activated.findViewById(com.example.hclogin.R.id.btn_back).performClick();
        InterestActivity tags = next(InterestActivity.class, activated);
        View complete = tags.findViewById(R.id.bt_complete);

        // One group picked is not enough: the button stays off.
        tag(tags, 0, "Developer").performClick();
        assertFalse(complete.isEnabled());
        // Two picks in the second group mean both groups are covered, so the button turns on.
        tag(tags, 1, "Compute").performClick();
        tag(tags, 1, "AI").performClick();
        assertTrue(complete.isEnabled());

        complete.performClick();
        // The post is sent asynchronously, so the test waits until some body has been recorded.
        waitFor(() -> !lastBodyTo(ADD_TAGS).isEmpty());
        // The data array holds one object for each pick, with category and tag fields.
        JsonArray sent = JsonParser.parseString(lastBodyTo(ADD_TAGS)).getAsJsonObject().getAsJsonArray("data");
        // Each pick becomes category:tag: Developer in the first group gives 1:1, and Compute and
        // AI in the second give 2:1 and 2:3. Gson prints string values with quotes, so this also
        // checks that both fields are numbers. The set ignores the order in which the picks were
        // sent.
        assertEquals(Set.of("1:1", "2:1", "2:3"), sent.asList().stream()
            .map(t -> t.getAsJsonObject().get("category") + ":" + t.getAsJsonObject().get("tag"))
            .collect(Collectors.toSet()));
        // Completing the picks starts the main page in guide mode and finishes the tag page.
        Intent main = shadowOf(tags).getNextStartedActivity();
        assertEquals("com.ralrerel.ui.MainActivity", main.getComponent().getClassName());
        assertEquals("guide", main.getStringExtra("mode"));
        assertTrue(tags.isFinishing());
    }

    /** The tag of one group (a row of the outer list holds that group's grid). */
    private static View tag(InterestActivity page, int group, String text) {
        RecyclerView groups = page.findViewById(R.id.rv_list);
        List<String> all = texts(groups);
        // Fails with every visible text as the message when the tag is nowhere in the list, before
        // looking inside one group.
        assertTrue(all.toString(), all.contains(text));
        // RecyclerView children are only the rows laid out, so group is a position among the rows
        // shown, not an adapter index.
        RecyclerView grid = ((ViewGroup) groups.getChildAt(group)).findViewById(R.id.gv_usage);
        for (int i = 0; i < grid.getChildCount(); i++) {
            List<String> cell = new java.util.ArrayList<>();
            // A cell may nest its label, so every text under the cell is gathered before matching.
            WidgetPages.collect(grid.getChildAt(i), cell);
            if (cell.contains(text)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no tag " + text);
    }
}
