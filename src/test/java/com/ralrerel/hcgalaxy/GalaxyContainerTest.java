/*
 * Drives the hybrid web container end to end under Robolectric, against a backend stub started
 * once for the whole class. Pages are opened either through the Router from a freshly built
 * launcher or by building GalaxyHybridActivity directly from an intent. Bridge messages are
 * injected through the chrome client's onJsPrompt, the way prompt() would send them, and answers
 * are read back by parsing the last script the shadow WebView evaluated. Each test starts with a
 * signed-out session, and the activity registry is cleared afterwards. Backend traffic is checked
 * by counting the stub's recorded requests before and after an action, since the record spans all
 * tests.
 */
package com.ralrerel.hcgalaxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralrerel.TestSession.shownWithSize;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsPromptResult;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcgalaxy.jsbridge.bridge.JSBridge;
import com.ralrerel.hcgalaxy.jsbridge.interfaces.ImageOperJSInterface;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcgalaxy.jsbridge.view.ShowImageFromH5Activity;
import com.ralrerel.hccommonui.widget.HCEditText;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.safeprotect.check.HCCheckOperateProtectActivity;
import com.ralrerel.hcwidget.safeprotect.check.operatefragment.EmailOperateCheckFragment;
import com.ralrerel.hcwidget.slide.HCOperateSlideActivity;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ActivityRegistry;
import unnamed.ApplicationListLogic;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.MicroAppManager;
import unnamed.Router;
import unnamed.URLUtils;
import unnamed.UserDataCenter;

/**
 * The web container: a page opened through the Router loads and its bridge calls are answered;
 * the host whitelist and the page's permission level decide what loads and which API groups a
 * page may call; a page that needs login sends a logged-out user to login first; a page's
 * operation-protection check (widget.operateProtect) hands it the ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class GalaxyContainerTest {
    /**
     * Asset page used by most tests; they expect it to pass the host whitelist and receive the
     * highest permission level.
     */
    private static final String PAGE = "file:///android_asset/galaxy/demo.html";

    /**
     * Started once for all tests rather than per test, so the stub's request record grows across
     * tests; every count check below compares against a snapshot taken earlier instead of an
     * absolute total.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    /**
     * Pairs with startBackend; runs once after the last test of the class.
     */
    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /**
     * Router-opened pages are started from this activity, so tests read the page intent from its
     * shadow and then build the page themselves.
     */
    private Activity launcher;

    /**
     * The app starts as the system starts it (the launcher), with nobody signed in and the service
     * contract accepted earlier.
     */
    @Before
    public void appStart() {
        // The micro-app stack and the session are static and outlive a test.
        MicroAppManager.instance = null;
        // Replacing the user info with an empty object is what makes each test start signed out.
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        // Without the contract marked as accepted, the launcher's start checks would not let the
        // app through.
        UserDataCenter.getInstance().setRefuseContract(false);
        // setup() runs create, start and resume, so the launcher is live before any test body uses
        // it as the Router's starting point.
        launcher = Robolectric.buildActivity(HCLauncherActivity.class).setup().get();
    }

    /** A page left open would be brought to the front instead of opened again (multi-task pages). */
    @After
    public void closePages() {
        // Clearing the registry keeps a page from one test from being brought forward in place of
        // a new one in the next.
        ActivityRegistry.activities.clear();
    }

    @Test
    public void pageOpenedThroughRouterLoadsAndItsBridgeCallIsAnswered() throws JSONException {
        Router.getInstance().openUrl("hcloud://cloudapp/galaxy?requestUrl=" + PAGE + "&pageTitle=Demo");
        // Under Robolectric the start is only recorded, so the intent is taken from the launcher's
        // shadow and checked for the container class.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GalaxyHybridActivity.class.getName(), started.getComponent().getClassName());

        // Building from the Router's own intent checks that its extras alone are enough for the
        // page to load.
        GalaxyHybridActivity page = Robolectric.buildActivity(GalaxyHybridActivity.class, started).setup().get();
        ShadowWebView web = shadowOf(page.getGHWebView());
        assertEquals(PAGE, web.getLastLoadedUrl());
        // A page on the whitelist gets the highest level.
        assertEquals(JSBridge.LEVEL_HIGH, page.getGHConfigModel().getLevel());

        // The page asks for the app version, as galaxy.js does through prompt().
        assertNull(prompt(page, "GalaxyHybridJSBridge://device:7/appVersion?%7B%7D"));
        // responseId "7" echoes the id after "device:" in the message, which is how the page
        // matches a reply to its call.
        JSONObject reply = lastReply(web);
        assertEquals("7", reply.getString("responseId"));
        // The test expects code 0 together with a result object carrying appVersion.
        assertEquals(0, reply.getJSONObject("responseData").getInt("code"));
        assertTrue(reply.getJSONObject("responseData").getJSONObject("result").has("appVersion"));
    }

    @Test
    public void operationCheckAskedByAPageGivesThePageItsTicket() throws JSONException {
        // dev_ops signed in: its operation protection is on, by SMS or email (the stand-in's 10329).
        TestSession.startedAndSignedIn(RuntimeEnvironment.getApplication());
        // Kept as a controller, not just the activity, so the page can be paused, stopped and
        // destroyed at the end.
        ActivityController<GalaxyHybridActivity> pageRun = openPageAsDevOps();
        GalaxyHybridActivity page = pageRun.get();

        // The page asks for the check; the user chooses email among the ways offered.
        ActivityController<HCCheckOperateProtectActivity> checkRun = emailCheckAskedBy(page);
        // The check activity shows the account's masked address, proving it loaded the signed-in
        // user's protection settings.
        HCCheckOperateProtectActivity check = checkRun.get();
        assertTrue(TestSession.texts(check).contains("dev***@example.com"));

        // Tapping send makes the stub receive an email code request; the same message view shows
        // the sent notice.
        TestSession.tapShown(check.findViewById(R.id.btn_verified));
        TextView sent = check.findViewById(R.id.tv_error_message);
        TestSession.waitFor(() -> "A verification code has been sent.".contentEquals(sent.getText()));
        // Only the request path and body are checked: the email variant goes to 10331 with
        // protectType email.
        assertTrue(BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/iamService/10331") && r.body.contains("\"protectType\":\"email\"")));
        HCEditText code = check.findViewById(R.id.et_verified_code);
        // A wrong code must leave the check open and surface the error as a toast, not finish the
        // activity.
        code.setText("000000");
        TestSession.tapShown(check.findViewById(R.id.btn_next));
        TestSession.waitFor(() -> ShadowToast.getLatestToast() != null
            && TestSession.texts(ShadowToast.getLatestToast().getView()).contains("The verification code is incorrect."));
        assertFalse(check.isFinishing());

        // The code the stub accepts; with it the check finishes and hands the ticket back to the
        // page.
        code.setText("123456");
        TestSession.tapShown(check.findViewById(R.id.btn_next));
        TestSession.waitFor(check::isFinishing);
        // The reply carries id 5, the id of the operateProtect call sent by emailCheckAskedBy,
        // with the stub's ticket in the result.
        JSONObject reply = lastReply(shadowOf(page.getGHWebView()));
        assertEquals("5", reply.getString("responseId"));
        assertEquals("cloud-verify-ticket-0001",
            reply.getJSONObject("responseData").getJSONObject("result").getString("cloudVerifyTicket"));

        // A second protected operation within the ticket's time gets it without a new code.
        int asked = BackendStub.requests().size();
        // Id 6 is a fresh call: it must be answered at once with the same ticket, without a
        // dialog, a new activity or any backend request.
        assertNull(prompt(page, "GalaxyHybridJSBridge://widget:6/operateProtect?%7B%7D"));
        reply = lastReply(shadowOf(page.getGHWebView()));
        assertEquals("6", reply.getString("responseId"));
        assertEquals("cloud-verify-ticket-0001",
            reply.getJSONObject("responseData").getJSONObject("result").getString("cloudVerifyTicket"));
        assertNull(shadowOf(page).getNextStartedActivity());
        // skip(asked) restricts the check to requests after the snapshot; any iamService 103xx or
        // auth code call would mean the ticket was not reused.
        assertTrue(BackendStub.requests().stream().skip(asked)
            .noneMatch(r -> r.path.contains("/iamService/103") || r.path.contains("/auth/code/")));
        // Check first, then page, the reverse of opening, so the page is still alive while the
        // check closes.
        checkRun.pause().stop().destroy();
        pageRun.pause().stop().destroy();
    }

    @Test
    public void slideCheckClosedWithoutPassingSendsNoCode() {
        TestSession.startedAndSignedIn(RuntimeEnvironment.getApplication());
        ActivityController<GalaxyHybridActivity> pageRun = openPageAsDevOps();
        GalaxyHybridActivity page = pageRun.get();
        ActivityController<HCCheckOperateProtectActivity> checkRun = emailCheckAskedBy(page);
        HCCheckOperateProtectActivity check = checkRun.get();
        // The server has left two codes: the next one is sent only after the slide check.
        ((EmailOperateCheckFragment) check.getSupportFragmentManager().findFragmentById(R.id.fl_check))
            .remainingCount = 2;
        // Snapshot of email code requests; the slide check must be passed before this count may
        // rise.
        int asked = codeRequests();

        TestSession.tapShown(check.findViewById(R.id.btn_verified));
        // With codes remaining set, tapping send starts the slide activity instead of sending a
        // code.
        Intent slide = shadowOf(check).getNextStartedActivity();
        assertEquals(HCOperateSlideActivity.class.getName(), slide.getComponent().getClassName());
        // A cancelled slide result must send nothing: the count after idling stays at the
        // snapshot.
        shadowOf(check).receiveResult(slide, Activity.RESULT_CANCELED, null);
        TestSession.idle();
        assertEquals(asked, codeRequests());

        // A second tap starts the slide activity again, so the next result is delivered against
        // that new intent.
        TestSession.tapShown(check.findViewById(R.id.btn_verified));
        slide = shadowOf(check).getNextStartedActivity();
        // The slide page's result after a matching swipe.
        shadowOf(check).receiveResult(slide, 10000, null);
        // Exactly one more request: passing the slide sends a single code.
        TestSession.waitFor(() -> codeRequests() == asked + 1);
        checkRun.pause().stop().destroy();
        pageRun.pause().stop().destroy();
    }

    @Test
    public void hostWhitelistDecidesWhatLoadsAndWhoMayCallTheBridge() {
        // Https on an allowed host and the app's own asset page pass; plain http, a host that only
        // begins with an allowed domain, and files outside the assets fail.
        assertTrue(URLUtils.isValidUrl("https://support.huaweicloud.com/a.html"));
        assertTrue(URLUtils.isValidUrl(PAGE));
        assertFalse("https only", URLUtils.isValidUrl("http://support.huaweicloud.com/a.html"));
        assertFalse(URLUtils.isValidUrl("https://huaweicloud.com.example.org/a.html"));
        assertFalse(URLUtils.isValidUrl("file:///sdcard/Download/a.html"));

        // A file outside the app's assets is not loaded at all.
        GalaxyHybridActivity local = open("file:///sdcard/Download/a.html");
        // No URL was loaded at all, not merely an error page.
        assertNull(shadowOf(local.getGHWebView()).getLastLoadedUrl());

        // A page off the whitelist loads, but gets no level and its bridge calls are refused unanswered.
        GalaxyHybridActivity foreign = open("https://example.org/page.html");
        ShadowWebView web = shadowOf(foreign.getGHWebView());
        assertEquals("https://example.org/page.html", web.getLastLoadedUrl());
        // Off the whitelist the page still loads, but its config has a null level.
        assertNull(foreign.getGHConfigModel().getLevel());
        // Snapshot of the last evaluated script; finding it unchanged after the call proves no
        // reply was sent to the page.
        String before = web.getLastEvaluatedJavascript();
        assertEquals("Invalid caller", prompt(foreign, "GalaxyHybridJSBridge://device:3/appVersion?%7B%7D"));
        assertEquals(before, web.getLastEvaluatedJavascript());
    }

    @Test
    public void permissionLevelDecidesTheApiGroupsAPageMayCall() throws JSONException {
        // Levels nest by group: high admits user, medium admits widget but not user, low admits
        // device but not foundation, and a null level still admits network but not device.
        assertTrue(new JSBridge(JSBridge.LEVEL_HIGH).isRegister("user"));
        assertFalse(new JSBridge(JSBridge.LEVEL_MEDIUM).isRegister("user"));
        assertTrue(new JSBridge(JSBridge.LEVEL_MEDIUM).isRegister("widget"));
        assertFalse(new JSBridge(JSBridge.LEVEL_LOW).isRegister("foundation"));
        assertTrue(new JSBridge(JSBridge.LEVEL_LOW).isRegister("device"));
        assertFalse(new JSBridge(null).isRegister("device"));
        assertTrue(new JSBridge(null).isRegister("network"));

        // A low-level page asking for the user's data is answered "not registered".
        GHConfigModel model = new GHConfigModel();
        model.setRequestURL(PAGE);
        model.setLevel(JSBridge.LEVEL_LOW);
        // The config model extra skips the Router and the whitelist, so the level set here is the
        // one the page runs with.
        Intent intent = new Intent().putExtra(GalaxyHybridActivity.CONFIG_MODEL, model);
        GalaxyHybridActivity page = Robolectric.buildActivity(GalaxyHybridActivity.class, intent).setup().get();
        // Unlike the refused foreign caller, an unregistered group gets both the prompt text and a
        // reply with id 9 and the APINotRegister code.
        assertEquals("user未注册", prompt(page, "GalaxyHybridJSBridge://user:9/information?%7B%7D"));
        JSONObject reply = lastReply(shadowOf(page.getGHWebView()));
        assertEquals("9", reply.getString("responseId"));
        assertEquals(GHGalaxyReturnCode.GHGalaxyReturnCodeAPINotRegister.getCode(),
                reply.getJSONObject("responseData").getInt("code"));
    }

    @Test
    public void pageOpenedWithoutItsSettingsClosesWithoutACrash() {
        // An empty intent has neither a config model nor requestUrl; the page must finish itself
        // during setup instead of throwing.
        ActivityController<GalaxyHybridActivity> pageRun =
            Robolectric.buildActivity(GalaxyHybridActivity.class, new Intent()).setup();
        assertTrue(pageRun.get().isFinishing());
        pageRun.pause().stop().destroy();
    }

    @Test
    public void storageReadOfAKeyNeverStoredFails() throws JSONException {
        GHConfigModel model = new GHConfigModel();
        model.setRequestURL(PAGE);
        model.setLevel(JSBridge.LEVEL_HIGH);
        // A program ID is given along with the high level so that storage calls are accepted; a
        // key never written then answers with the Failure code.
        model.setSmartProgramID("demo");
        Intent intent = new Intent().putExtra(GalaxyHybridActivity.CONFIG_MODEL, model);
        GalaxyHybridActivity page = Robolectric.buildActivity(GalaxyHybridActivity.class, intent).setup().get();
        // The prompt's return value is ignored here; only the reply sent to the page is checked.
        prompt(page, "GalaxyHybridJSBridge://foundation:4/storageGet?%7B%22key%22%3A%22neverStored%22%7D");
        JSONObject reply = lastReply(shadowOf(page.getGHWebView()));
        assertEquals("4", reply.getString("responseId"));
        assertEquals(GHGalaxyReturnCode.GHGalaxyReturnCodeFailure.getCode(),
                reply.getJSONObject("responseData").getInt("code"));
    }

    @Test
    public void pageThatNeedsLoginOpensLoginFirst() throws InterruptedException {
        // The app list from the backend stand-in names the login app.
        ApplicationListLogic.getInstance().load(RuntimeEnvironment.getApplication());
        // Polls for up to 500 rounds of 10 ms, idling the main looper each round so that posted
        // callbacks of the list load can run.
        for (int i = 0; i < 500 && !HCApplicationCenter.getInstance().isLoadSuccess(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> apps = new ArrayList<>();
        // Records every app the registry reports as created, so the test can see which app the
        // login redirect opened.
        ListenerRegistry2.getInstance().addListener("applicationDidCreate", new EventListener() {
            @Override
            public void update(String appId) {
                apps.add(appId);
            }
        });
        // needLogin is passed as the text "true", next to a plain requestUrl and without a config
        // model.
        Intent intent = new Intent().putExtra("requestUrl", PAGE).putExtra("needLogin", "true");
        GalaxyHybridActivity page = Robolectric.buildActivity(GalaxyHybridActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the login app was created and the page URL was never loaded, so a signed-out user
        // is stopped before the page.
        assertEquals(List.of("login"), apps);
        assertNull(shadowOf(page.getGHWebView()).getLastLoadedUrl());
    }

    @Test
    public void imageOfThePageOpensInTheImageBrowser() {
        GalaxyHybridActivity page = open(PAGE);
        ImageOperJSInterface images =
            (ImageOperJSInterface) shadowOf(page.getGHWebView()).getJavascriptInterface("ImageOper");
        // What demo.html hands over when an image is tapped: the page's source, then the image.
        String image = "http://127.0.0.1:18080/galaxy/banner.png";
        String second = "http://127.0.0.1:18080/galaxy/chart.png";
        // The source handed over decides which images may be opened; both images here are in it.
        images.showSource("<head><img id=\"banner\" src=\"" + image + "\" width=\"120\"></head>"
            + "<body><img id=\"chart\" src=\"" + second + "\" width=\"120\"></body>");

        // An image the page does not show is not opened.
        images.startShowImageActivity("http://127.0.0.1:18080/galaxy/other.png");
        // An image absent from the source starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());

        images.startShowImageActivity(second);
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowImageFromH5Activity.class.getName(), started.getComponent().getClassName());
        ShowImageFromH5Activity browser = Robolectric.buildActivity(ShowImageFromH5Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = browser.findViewById(R.id.vp_image_browser);
        // The browser holds every image in the source (two), opened at the one tapped, hence the
        // index 2/2.
        assertEquals(2, pager.getAdapter().getCount());
        TextView index = (TextView) shownWithSize(browser.findViewById(R.id.tv_image_index));
        assertEquals("2/2", index.getText().toString());

        // Share offers the share menu; Save fetches the image shown (the second) to save it.
        shownWithSize(browser.findViewById(R.id.btn_share)).performClick();
        // Share opens a popup on the application; it is dismissed so that Save can be tapped next.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        shownWithSize(browser.findViewById(R.id.btn_save)).performClick();
        // Save is checked through the stub: a request for the second image's path must arrive.
        TestSession.waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.equals("/galaxy/chart.png")));
    }

    /** dev_ops signed in (operation protection on, by SMS or email) opens the demo page. */
    private ActivityController<GalaxyHybridActivity> openPageAsDevOps() {
        // Session values the stub recognises as dev_ops; the ids must match what the stub holds
        // for this user.
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("u-iam-0002");
        user.setUserName("dev_ops");
        user.setDomainId("d-acme-0001");
        user.setDomainName("acme_corp");
        user.setSessionId("sess-iam-0002");
        UserDataCenter.getInstance().setUserInfoData(user, "");
        Router.getInstance().openUrl("hcloud://cloudapp/galaxy?requestUrl=" + PAGE + "&pageTitle=Demo");
        ActivityController<GalaxyHybridActivity> pageRun =
            Robolectric.buildActivity(GalaxyHybridActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        return pageRun;
    }

    /** The page asks for the operation check and the user picks email among the ways offered. */
    private static ActivityController<HCCheckOperateProtectActivity> emailCheckAskedBy(GalaxyHybridActivity page) {
        // A null prompt result means the call was taken for handling rather than refused with a
        // text.
        assertNull(prompt(page, "GalaxyHybridJSBridge://widget:5/operateProtect?%7B%7D"));
        // The choice dialog can appear asynchronously, so this waits until it lists both SMS and
        // Email.
        TestSession.waitFor(() -> TestSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
            .containsAll(List.of("SMS", "Email")));
        TestSession.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Email").performClick();
        // Picking Email makes the page start the check activity, built here from the page's
        // recorded start.
        return Robolectric.buildActivity(HCCheckOperateProtectActivity.class, shadowOf(page).getNextStartedActivity()).setup();
    }

    private static GalaxyHybridActivity open(String url) {
        // Only requestUrl is passed, so the container decides the level itself, as the whitelist
        // test shows.
        Intent intent = new Intent().putExtra("requestUrl", url);
        return Robolectric.buildActivity(GalaxyHybridActivity.class, intent).setup().get();
    }

    /** Sends a bridge message the way the page does: prompt() reaches the chrome client. */
    private static String prompt(GalaxyHybridActivity page, String message) {
        // The receiver does nothing; the string result stays null unless the chrome client
        // confirms the prompt with a text, as it does for refusals.
        JsPromptResult result = new JsPromptResult(r -> { });
        shadowOf(page.getGHWebView()).getWebChromeClient()
                .onJsPrompt(page.getGHWebView(), page.getGHWebView().getUrl(), message, "", result);
        return result.getStringResult();
    }

    /** The answer the bridge sent: javascript:JSBridge._handleMessageFromNative({...}); */
    private static JSONObject lastReply(ShadowWebView web) throws JSONException {
        // The bridge answers by evaluating a call such as _handleMessageFromNative({...}); taking
        // everything from the first '(' to the last ')' leaves exactly the JSON argument.
        String script = web.getLastEvaluatedJavascript();
        // If no script was evaluated yet, script is null and this throws, so call it only after a
        // reply is expected.
        return new JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')));
    }

    /** Email codes asked of the stand-in (/iamService 10331). */
    private static int codeRequests() {
        // Counts over the stub's whole record, so callers compare the result against a count taken
        // earlier.
        return (int) BackendStub.requests().stream().filter(r -> r.path.endsWith("/iamService/10331")).count();
    }
}
