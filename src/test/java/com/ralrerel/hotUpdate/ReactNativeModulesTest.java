/*
 * Each test first starts the launcher activity and runs the config fetch. appStart then waits
 * until the download white list accepts the bundle URL, and resumes a ReactApplicationContext on a
 * plain host activity. Each test builds a module on that context and calls it the way JS would,
 * passing lambdas as callbacks that record their arguments. Checks on files poll with await;
 * checks on dialogs run the main looper and read the latest dialog.
 */
package com.ralrerel.hotUpdate;

import static com.ralrerel.TestSession.find;
import static com.ralrerel.TestSession.shownWithSize;
import static com.ralrerel.TestSession.tapShown;
import static com.ralrerel.TestSession.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.edata.config.SDKConstant;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.download.DownloadModule;
import com.ralrerel.googleanalytics.TrackerModal;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcreactcontainer.SplashScreen.SplashScreenModule;
import com.ralrerel.hcreactcontainer.dialog.CustomDialogModule;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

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

import unnamed.ActivityRegistry;
import unnamed.CommonLogic;
import unnamed.DownloadWhiteListManager;
import unnamed.MicroAppManager;
import unnamed.ReportStorage;
import unnamed.UbaInitTask;
import unnamed.UserDataCenter;

/**
 * The React Native modules as a page's JS calls them through the bridge stand-in, after the app
 * start (the launcher loads the config whose download white list names the backend stand-in):
 * hot update downloads a bundle zip and takes it only when hash and size match; download keeps
 * files inside the app's storage; the tracker hands events to the statistics SDK; the dialog
 * module shows JS's texts and answers the tapped button.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeModulesTest {
    /**
     * Downloads may use this URL only once the launcher's config white-lists it, and appStart
     * waits for exactly that.
     */
    private static final String BUNDLE_URL = "http://127.0.0.1:18080/download/rnbundle_1.1.0.zip";

    /**
     * The hash the module is expected to accept for this URL's download, unlike the "0000" of the
     * refused case.
     */
    private static final String BUNDLE_HASH = "efb2c3c0c8d5d25dfff9cdb96cba184d6993bbc8ddd693ba61bd4dbe7f727175";

    private ReactApplicationContext context;

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void appStart() {
        // Drops the MicroAppManager singleton, so this start builds it anew instead of reusing the
        // one from the previous test.
        MicroAppManager.instance = null;
        // Clears a refused-contract flag that an earlier test may have left set, before the
        // launcher starts.
        UserDataCenter.getInstance().setRefuseContract(false);
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        // The 11021 config as the launcher's kernel fetches it: its download white list names the stand-in.
        CommonLogic.getInstance().fetchConfigUrl(RuntimeEnvironment.getApplication());
        // Polls for up to 200 rounds. Each round advances the main looper by 25 ms and sleeps 25
        // ms of real time, so main-thread callbacks and background work both make progress, at
        // most about 5 s of each. If the URL is never white-listed the loop ends quietly, and the
        // tests then fail on their own checks.
        for (int i = 0; i < 200 && !DownloadWhiteListManager.getInstance().isInWhiteList(BUNDLE_URL); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
        // Resuming the context on a host makes that host the context's current activity, which the
        // modules that show dialogs rely on.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.onHostResume(host);
    }

    @After
    public void closePages() {
        ActivityRegistry.activities.clear();
        // Clears the rn_bundle_info preferences, so hot update's first check in a later test again
        // sees an empty bundle version.
        context.getSharedPreferences("rn_bundle_info", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Polls every 25 ms for at most 200 rounds, about 5 s. On timeout it returns without failing
     * and leaves the verdict to the caller's assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
    }

    /**
     * Builds the update info the JS side would pass. Only the hash varies between calls, so the
     * hash alone decides whether the bundle is taken.
     */
    private static HashMap<String, Object> bundle(String hash) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("newBundleVersion", "1.1.0");
        info.put("bundleHash", hash);
        info.put("bundleSize", "2");
        info.put("bundleDownloadUrl", BUNDLE_URL);
        return info;
    }

    @Test
    public void hotUpdateTakesTheBundleOnlyWhenItsHashMatches() throws InterruptedException {
        HotUpdateModule module = new HotUpdateModule(context);
        // The paths where the test expects the downloaded zip and, once unpacked, the bundle;
        // getDir creates both private directories.
        File zip = new File(context.getDir("mappDownload", Context.MODE_PRIVATE), "rnbundle_1.1.0.zip");
        File bundle = new File(context.getDir("workBundle", Context.MODE_PRIVATE), "rnbundle_1.1.0/index.android.bundle");
        String[] version = new String[1];

        // A wrong hash: the download stays packed and the bundle version is unchanged.
        module.update(() -> bundle("0000"));
        await(zip::isFile);
        // After the zip appears, this gives the module time to act on the wrong hash. Without it,
        // the bundle could be missing only because unpacking had not begun yet.
        Thread.sleep(300);
        assertTrue(zip.isFile());
        assertFalse(bundle.exists());
        module.getCurrBundleVersion(args -> version[0] = (String) args[0]);
        // No bundle has been taken yet, so the callback reports an empty version.
        assertEquals("", version[0]);

        module.update(() -> bundle(BUNDLE_HASH));
        // Waits for both the unpacked bundle and the removal of the zip, since the two can happen
        // at different moments.
        await(bundle::isFile);
        await(() -> !zip.exists());
        assertTrue(bundle.isFile());
        assertFalse(zip.exists());
        module.getCurrBundleVersion(args -> version[0] = (String) args[0]);
        assertEquals("1.1.0", version[0]);
    }

    @Test
    public void downloadKeepsFilesInsideAppStorage() throws InterruptedException {
        DownloadModule module = new DownloadModule(context);
        AtomicInteger success = new AtomicInteger();
        AtomicInteger failure = new AtomicInteger();
        // filesDir plus "/../evil.zip" resolves to this file in filesDir's parent, which is where
        // the escaping name would write.
        File outside = new File(context.getFilesDir().getParentFile(), "evil.zip");

        // A name that climbs out of the app's storage: refused before any download starts, and
        // the failure callback says so.
        module.download(BUNDLE_URL, "/../evil.zip", "", args -> success.incrementAndGet(),
            args -> failure.incrementAndGet());
        // Gives a download that wrongly started time to write, before the test checks that the
        // file is absent.
        Thread.sleep(300);
        assertFalse(outside.exists());
        assertEquals(0, success.get());
        assertEquals(1, failure.get());

        module.download(BUNDLE_URL, "/rn/bundle.zip", "", args -> success.incrementAndGet(),
            args -> failure.incrementAndGet());
        await(() -> success.get() > 0);
        // Exactly one success, so the refused call did not also report success later.
        assertEquals(1, success.get());
        // The file lands under filesDir at the given relative path, with the 2807 bytes the test
        // expects for this URL.
        assertEquals(2807, new File(context.getFilesDir(), "rn/bundle.zip").length());
    }

    @Test
    public void trackerHandsPageEventsToTheStatisticsSdk() {
        Application app = RuntimeEnvironment.getApplication();
        // Resetting the manager and dropping its tracker makes UbaInitTask set it up fresh. The
        // reset at the end keeps this state out of other tests.
        UBAStatManager.getInstance().reset();
        UBAStatManager.getInstance().tracker = null;
        new UbaInitTask().init(app);

        new TrackerModal(context).sendEventForPage("rn_home", "RnHome_open", "click", "open", "{}");

        // The event name passed as the second argument appears as EC= in a stored event report.
        assertTrue(ReportStorage.queryReports(SDKConstant.ReportType.EventInfo.getValue()).stream()
            .anyMatch(r -> r.getContent().contains("EC=RnHome_open")));
        UBAStatManager.getInstance().reset();
    }

    @Test
    public void splashScreenCoversThePageUntilJsHidesIt() {
        SplashScreenModule module = new SplashScreenModule(context);

        module.show();
        // Runs what show() queued on the main looper before the dialog is read; hide() is followed
        // by the same step.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());

        module.hide();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isShowing());
    }

    /** The dialog the module has just shown, with its layout done as the next frame does it. */
    private static View shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title's root view is the root of the dialog window, so texts and find search the
        // whole dialog, buttons included.
        return shownWithSize(dialog.findViewById(R.id.dialog_title)).getRootView();
    }

    @Test
    public void customDialogShowsJsTextsAndAnswersTheTappedButton() {
        CustomDialogModule module = new CustomDialogModule(context);
        List<Object[]> answers = new ArrayList<>();

        module.showSingleContentDialog("Delete bucket", "The bucket and its objects go.", "Delete", "Cancel",
            args -> answers.add(args));
        View dialog = shownDialog();
        // The texts come in layout order: title, content, then the two buttons.
        assertEquals(Arrays.asList("Delete bucket", "The bucket and its objects go.", "Delete", "Cancel"), texts(dialog));
        tapShown(find(dialog, "Delete"));
        // Tapping the confirming button answers true and closes the dialog; the other button,
        // tapped below, answers false.
        assertArrayEquals(new Object[]{true}, answers.get(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        module.showNoContentDialog("Sign out?", "Yes", "No", args -> answers.add(args));
        dialog = shownDialog();
        assertEquals(Arrays.asList("Sign out?", "Yes", "No"), texts(dialog));
        tapShown(find(dialog, "No"));
        assertArrayEquals(new Object[]{false}, answers.get(1));

        // The privacy agreement's links answer which one was tapped and close the dialog.
        module.showPrivacyAgreementDialog("Privacy", "Read the User Agreement and the Privacy Statement.",
            "Agree", "Disagree", args -> answers.add(args));
        TextView message = shownDialog().findViewById(R.id.dialog_content);
        Spanned text = (Spanned) message.getText();
        // The message holds two links, and exactly one span covers "Privacy Statement". Clicking
        // that span answers false and 2 and closes the dialog.
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        int privacy = text.toString().indexOf("Privacy Statement");
        ClickableSpan[] link = text.getSpans(privacy, privacy + "Privacy Statement".length(), ClickableSpan.class);
        assertEquals(1, link.length);
        link[0].onClick(message);
        assertArrayEquals(new Object[]{false, 2}, answers.get(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void customDialogHandsBackTheEditedTextAndTheTicks() {
        CustomDialogModule module = new CustomDialogModule(context);
        List<Object[]> answers = new ArrayList<>();

        module.showEditTextDialog("Rename", "New name", "bucket-01", "OK", "Cancel", args -> answers.add(args));
        View dialog = shownDialog();
        // The item view wraps an inner edit text that getEdText returns; its preset text is the
        // third argument.
        TextView edit = ((HCItemEditText) dialog.findViewById(R.id.edit_text_view)).getEdText();
        assertEquals("bucket-01", edit.getText().toString());
        edit.setText("bucket-02");
        tapShown(find(dialog, "OK"));
        assertArrayEquals(new Object[]{true, "bucket-02"}, answers.get(0));

        module.showCheckboxDialog("Delete server", "ecs-01 is deleted.", "Delete its disks", "Release its IP",
            "OK", "Cancel", args -> answers.add(args));
        dialog = shownDialog();
        assertTrue(texts(dialog).containsAll(Arrays.asList("Delete its disks", "Release its IP")));
        // Taps the row holding the text, its parent, which ticks the second box.
        tapShown((View) find(dialog, "Release its IP").getParent());
        tapShown(find(dialog, "OK"));
        // The answer reads as confirmed, first box unticked, second box ticked.
        assertArrayEquals(new Object[]{true, false, true}, answers.get(1));
    }
}
