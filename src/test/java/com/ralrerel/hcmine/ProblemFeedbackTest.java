/*
 * Exercises the feedback and suggestion pages under Robolectric, with BackendStub running for the
 * class and a signed-in user and tracked pages before each test. The upload test writes a log
 * file, fills the form and reads the multipart body BackendStub recorded. The camera test acts as
 * the camera by writing a JPEG to the uri the page asked for and returning RESULT_OK. The
 * suggestion tests open the page through Router after setting or fetching ConsoleConfigManager's
 * config, then check the URL the WebView loaded and the error view. The last test calls
 * FeedbackUtil.isLogFile on its own.
 */
package com.ralrerel.hcmine;

import static com.ralrerel.hcmine.MinePages.next;
import static com.ralrerel.hcmine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmine.ui.activity.feedback.ProblemFeedbackActivity;
import com.ralrerel.hcmine.ui.activity.feedback.ProblemFeedbackSuccessActivity;
import com.ralrerel.hcmine.ui.activity.suggestion.HCSuggestionActivity;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
import org.robolectric.shadows.ShadowActivity;

import unnamed.CacheFileHelper;
import unnamed.CommonLogic;
import unnamed.ConsoleConfigManager;
import unnamed.FeedbackUtil;
import unnamed.Router;

/**
 * Problem feedback: the description and the app logs go out zipped to /v1/log/upload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProblemFeedbackTest {
    /**
     * Compared with equals against each recorded request's path.
     */
    private static final String UPLOAD_PATH = "/v2/rest/cbc/cbcappserver/v1/log/upload";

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
        // Router.openUrl in the suggestion tests starts pages from the top of ActivityStack, which
        // only the callbacks registered by trackPages fill.
        MinePages.trackPages();
        MinePages.signedIn();
    }

    @Test
    public void feedbackWithLogsIsZippedAndUploaded() throws IOException {
        // The archive is built from this folder, so mkdirs creates it in the fresh sandbox, and
        // the file is named app.log, a name isLogFile accepts.
        File logDir = new File(CacheFileHelper.getInternalDirPath(RuntimeEnvironment.getApplication()) + "/log");
        logDir.mkdirs();
        Files.write(new File(logDir, "app.log").toPath(), "tap on settings".getBytes(StandardCharsets.UTF_8));

        ProblemFeedbackActivity page = Robolectric.buildActivity(ProblemFeedbackActivity.class).setup().get();
        HCSubmitButton submit = page.findViewById(R.id.btn_feedback_submit);
        EditText description = page.findViewById(R.id.et_problem_desc);
        CheckBox uploadLogs = page.findViewById(R.id.cb_choice);

        // Nothing described yet: the button stays disabled even with logs allowed.
        uploadLogs.setChecked(true);
        assertFalse(submit.isEnabled());
        description.setText("The balance card shows no amount.");
        // The counter is the description's length over the limit: the sentence has 33 characters.
        assertEquals("33/400", MinePages.text(page, R.id.tv_problem_num));
        assertTrue(submit.isEnabled());

        submit.performClick();
        // The submit work comes back asynchronously, so the test waits until some page is started;
        // next then checks that it is the success page.
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        next(ProblemFeedbackSuccessActivity.class, page);
        BackendStub.Recorded upload = BackendStub.requests().stream()
            .filter(r -> r.path.equals(UPLOAD_PATH)).findFirst().orElseThrow(AssertionError::new);
        assertTrue(upload.body.contains("The balance card shows no amount."));
        // The archive goes in a multipart part whose filename ends in .zip.
        assertTrue(upload.body.contains("filename=\"") && upload.body.contains(".zip\""));
        assertTrue(page.isFinishing());
    }

    @Test
    public void takePhotoStartsTheCameraAndAttachesThePhoto() throws IOException {
        // Granted beforehand so choosing the camera goes straight to the capture intent without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ProblemFeedbackActivity page = Robolectric.buildActivity(ProblemFeedbackActivity.class).setup().get();
        MinePages.click(page, R.id.iv_add_image);
        // tapInDialog looks in the dialog shown last, which is the picker that iv_add_image just
        // opened.
        MinePages.tapInDialog("Take photo");

        // The camera is asked to write its photo to a content uri of the picker's file provider.
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.ralrerel.imagepick.fileprovider", output.getAuthority());
        // The camera writes the photo there (the provider's root is the cache folder).
        File photo = new File(page.getCacheDir(), output.getPath().substring("/cache/".length()));
        try (OutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 JPEG, not an empty file, is written where the page expects the
            // photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns the capture intent with RESULT_OK and no data, so the page has to take the photo
        // from the output uri it chose.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);

        RecyclerView pictures = page.findViewById(R.id.rv_image);
        // The photo may be attached after background work, so the test waits for one item.
        waitFor(() -> pictures.isShown() && pictures.getAdapter().getItemCount() == 1);
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    @Test
    public void mySuggestionsTabLoadsItsPageAndAGoodLoadClearsTheError() {
        HCConfigModel config = new HCConfigModel();
        // The new-suggestion page is not served: its load fails.
        config.setNewSuggestionUrl("http://127.0.0.1/suggestion/new");
        // My suggestions has its own URL, so a good load there can be told apart from the failing
        // first tab.
        config.setMySuggestionUrl("http://127.0.0.1/suggestion/my");
        ConsoleConfigManager.getInstance().setConfigModel(config);
        // A bare Activity serves as the page Router starts from; it is on ActivityStack through
        // trackPages, and next reads the intent it started.
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/feedback");
        HCSuggestionActivity page = next(HCSuggestionActivity.class, mineTab);
        View error = page.findViewById(R.id.tv_network_error);
        // The new-suggestion tab loads first and fails, so the error view has to appear before the
        // switch.
        waitFor(error::isShown);

        TabLayout.Tab mine = ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1);
        assertEquals("My suggestions", String.valueOf(mine.getText()));
        mine.view.performClick();
        // Checked right after the click, so selecting the tab must start the load synchronously.
        assertEquals("http://127.0.0.1/suggestion/my", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        // A good load of the second tab must hide the error left by the first.
        waitFor(() -> !error.isShown());
        assertTrue(mine.isSelected());
    }

    @Test
    public void suggestionPagesOfTheConsoleConfigLoad() {
        // The console config (11021) as the app start fetches it names both suggestion pages.
        CommonLogic.getInstance().fetchConfigUrl(RuntimeEnvironment.getApplication());
        // The fetch is asynchronous; the page must not open before the config is stored.
        waitFor(() -> ConsoleConfigManager.getInstance().getConfigModel() != null);
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/feedback");
        HCSuggestionActivity page = next(HCSuggestionActivity.class, mineTab);
        WebView web = page.findViewById(R.id.webView);
        View error = page.findViewById(R.id.tv_network_error);

        // Waits until BackendStub has recorded a request for the page, then checks that the
        // WebView loaded the URL the fetched config names.
        waitFor(() -> served("/web/newSuggestion"));
        assertEquals("http://127.0.0.1:18080/web/newSuggestion", shadowOf(web).getLastLoadedUrl());
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        waitFor(() -> served("/web/mySuggestion"));
        assertEquals("http://127.0.0.1:18080/web/mySuggestion", shadowOf(web).getLastLoadedUrl());
        // The page comes in shortly after the request: no error overlay over it.
        long until = System.currentTimeMillis() + 1000;
        // Keeps idling for a full second, so an error shown late would be visible by the check
        // below.
        while (System.currentTimeMillis() < until) {
            TestSession.idle();
        }
        assertFalse(error.isShown());
    }

    private static boolean served(String path) {
        return BackendStub.requests().stream().anyMatch(r -> r.path.equals(path));
    }

    @Test
    public void onlyLogFilesGoIntoTheArchive() {
        // Names ending in .log or .applog pass; a rotated .log.1, upper-case APP.LOG and a name
        // with no extension do not.
        assertTrue(FeedbackUtil.isLogFile("app.log"));
        assertTrue(FeedbackUtil.isLogFile("app.2.applog"));
        assertFalse(FeedbackUtil.isLogFile("app.log.1"));
        assertFalse(FeedbackUtil.isLogFile("APP.LOG"));
        assertFalse(FeedbackUtil.isLogFile("README"));
    }
}
