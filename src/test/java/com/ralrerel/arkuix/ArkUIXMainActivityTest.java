package com.ralrerel.arkuix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.gson.Gson;
import com.ralrerel.TestSession;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.presentation.ArkUIXMainActivity;
import com.ralrerel.arkuix.presentation.interestlabel.AUXInterestLabelManageActivity;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcmine.interestlabel.presentation.view.InterestLabelManageActivity;
import com.ralrerel.hcsearch.presentation.main.view.HCSearchActivity;

import java.io.IOException;

import ohos.ace.adapter.capability.bridge.BridgeManager;
import ohos.ace.adapter.capability.bridge.MethodData;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityRegistry;
import unnamed.MicroAppManager;
import unnamed.UserDataCenter;

/**
 * The ArkUI-X entry page as an ArkUI-X page starts it: its destPage names a native page, which
 * opens through the Router with the other string extras as parameters; an unknown destPage opens
 * nothing. Either way the entry page closes. And the ArkUI-X entry ability (the interest-label
 * page) as the engine starts it: its page calls the router plug-in and its own bridge through the
 * bridge stand-in, and the app-config, user-centre and request plug-ins that every ArkUI-X page has
 * (the request plug-in answers the reply's body and headers).
 */
@RunWith(RobolectricTestRunner.class)
public class ArkUIXMainActivityTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @After
    public void closePages() {
        ActivityRegistry.activities.clear();
    }

    private static ActivityController<ArkUIXMainActivity> open(String destPage) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArkUIXMainActivity.class);
        intent.putExtra("destPage", destPage);
        intent.putExtra("keyword", "ecs");
        return Robolectric.buildActivity(ArkUIXMainActivity.class, intent).setup();
    }

    @Test
    public void destPageOpensTheNativeRouteAndAnUnknownOneIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        MicroAppManager.instance = null;
        UserDataCenter.getInstance().setRefuseContract(false);
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages the start opened
        }

        ArkUIXMainActivity entry = open("search").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entry.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("ecs", started.getStringExtra("keyword"));
        assertNull(started.getStringExtra("destPage"));

        ArkUIXMainActivity unknown = open("nowhere").get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unknown.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tagManagePageOpensTheInterestLabels() {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.startedAndSignedIn(app);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // pages opened before
        }
        open("tagManagePage");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InterestLabelManageActivity.class.getName(),
            shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page's bridge request: its ids and its parameters as a JSON string. */
    private static String request(String reqParams) {
        return new Gson().toJson(new BridgeRequestParams("b1", "c1", reqParams));
    }

    @Test
    public void entryAbilityPageCallsTheRouterPluginAndItsLabelBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.startedAndSignedIn(app);
        AUXInterestLabelManageActivity page = Robolectric.buildActivity(AUXInterestLabelManageActivity.class).setup().get();
        BridgeManager bridges = page.getBridgeManager();

        // The router plug-in opens a native page by name, with the page's params.
        assertEquals("success", bridges.callFromPage("AUXRouterPlugin", "xRouterOpenPage",
            request("{\"pageName\":\"search\",\"params\":\"{\\\"keyword\\\":\\\"ecs\\\"}\"}")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HCSearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ecs", started.getStringExtra("keyword"));
        // An empty request, or one without a page name, is refused and opens nothing.
        assertEquals("params_error", bridges.callFromPage("AUXRouterPlugin", "xRouterOpenPage", ""));
        assertEquals("params_error", bridges.callFromPage("AUXRouterPlugin", "xRouterOpenPage", request("{}")));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The page's own bridge asks the backend for the label categories and answers the page later.
        assertEquals("waiting_callback", bridges.callFromPage("EntryEntryAbilityBridge", "getPreferenceAllCategoryTags",
            request("{\"tagValueKeywords\":\"\",\"offset\":0,\"limit\":20}")));
        TestSession.waitFor(() -> !bridges.getSentToPage().isEmpty());
        MethodData reply = (MethodData) bridges.getSentToPage().get(0);
        assertEquals("getPreferenceAllCategoryTags", reply.getMethodName());
        String answer = (String) reply.getParameters()[0];
        assertTrue(answer, answer.contains("\"code\":0") && answer.contains("Relational Database Service"));
    }

    @Test
    public void entryAbilityPageCallsTheAppConfigUserCentreAndRequestPlugins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSession.startedAndSignedIn(app);
        AUXInterestLabelManageActivity page = Robolectric.buildActivity(AUXInterestLabelManageActivity.class).setup().get();
        BridgeManager bridges = page.getBridgeManager();

        // The app-config plug-in answers the installed version and the app server the config names.
        PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        String netConfig = (String) bridges.callFromPage("AUXAppConfigPlugin", "getAppNetConfig", "");
        assertTrue(netConfig, netConfig.contains("\"serverUrl\":\"http://127.0.0.1:18080\"")
            && netConfig.contains("\"versionCode\":\"" + installed.versionCode + "\""));

        // The user-centre plug-in answers the signed-in user.
        String user = (String) bridges.callFromPage("AUXUserCenterPlugin", "getCurrentLoginUser", "");
        assertTrue(user, user.contains("u-demo-0001") && user.contains("sess-demo-0001"));

        // The request plug-in sends the page's REST call to the app server and answers the page later.
        String url = "http://127.0.0.1:18080/v2/rest/cbc/cbcappserver/v1/mservice/bssService/12023";
        assertEquals("waiting_callback", bridges.callFromPage("AUXRequestPlugin", "xBridgeRequest",
            request("{\"url\":\"" + url + "\",\"body\":{\"data\":{}}}")));
        TestSession.waitFor(() -> !bridges.getSentToPage().isEmpty());
        MethodData reply = (MethodData) bridges.getSentToPage().get(0);
        assertEquals("xBridgeRequest", reply.getMethodName());
        String answer = (String) reply.getParameters()[0];
        assertTrue(answer, answer.contains("\"code\":0") && answer.contains("120.50"));
        // The reply's HTTP headers come back with it.
        assertTrue(answer, answer.matches("(?s).*headers[^{]*\\{[^}]*application/json.*"));
        // A path the server does not answer gives the page the bridge's failure reply.
        bridges.callFromPage("AUXRequestPlugin", "xBridgeRequest", request("{\"url\":\"" + url + "/none\",\"body\":{}}"));
        TestSession.waitFor(() -> bridges.getSentToPage().size() > 1);
        String failure = (String) ((MethodData) bridges.getSentToPage().get(1)).getParameters()[0];
        assertTrue(failure, failure.contains("\"code\":-9999") && failure.contains("logic_failed"));
    }
}
