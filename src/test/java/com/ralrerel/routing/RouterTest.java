package com.ralrerel.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcauthenticator.presentation.view.HCAuthAddAccountActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.IllegalSchema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApplicationListLogic;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.MicroAppManager;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * Opening micro apps as hcloud://cloudapp/&lt;appId&gt;?k=v through the Router (the app start installs
 * its global interceptor), the needLogin gate of the app list, and the url rules the Router rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void freshAppStack() {
        // The micro-app stack is static and outlives a test.
        MicroAppManager.instance = null;
        // Nobody is signed in, in full mode with the service contract agreed (this state is static).
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().setAppMode("modeFull");
    }

    @Test
    public void cloudAppUrlOpensTheRegisteredDelegatesPage() {
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();

        Router.getInstance().openUrl("hcloud://cloudapp/authenticator?pageName=addAccount");

        // AppDelegateRegistry names HCAuthenticatorAppDelegate for "authenticator"; its pageName
        // parameter picks the add-account page, which gets the parameters as extras.
        Intent started = shadowOf(current).getNextStartedActivity();
        assertEquals(HCAuthAddAccountActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("addAccount", started.getStringExtra("pageName"));
        assertEquals("authenticator", MicroAppManager.getInstance().getCurrentApplication().appId);
    }

    @Test
    public void needLoginAppSendsLoggedOutUserToLogin() throws InterruptedException {
        ApplicationListLogic.getInstance().load(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 500 && !HCApplicationCenter.getInstance().isLoadSuccess(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("app list from /appmgrService 18004", HCApplicationCenter.getInstance().isLoadSuccess());

        // accountBalance has needLogin "true" in the list; nobody is logged in.
        String url = HCApplicationCenter.getInstance().openPageById("accountBalance");
        Uri uri = Uri.parse(url);
        assertEquals("/login", uri.getPath());
        assertEquals("hcloud://cloudapp/accountBalance?microAppId=accountBalance",
            uri.getQueryParameter("targetSchema"));
        assertEquals("accountBalance", uri.getQueryParameter("sourceTrack"));

        List<String> started = listenForStarts();
        Router.getInstance().openUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("login"), started);
    }

    @Test
    public void urlRulesAndIllegalSchemas() {
        try {
            checkUrlRules();
        } finally {
            Router.getInstance().schemeInterceptors.remove("probe");
            Router.getInstance().schemeInterceptors.remove("login");
        }
    }

    private static void checkUrlRules() {
        List<String> urls = new ArrayList<>();
        List<Map<String, String>> params = new ArrayList<>();
        for (String appId : new String[] {"probe", "login"}) {
            Router.getInstance().registerSchemeInterceptor((url, p, callback) -> {
                urls.add(url);
                params.add(new HashMap<>(p));
                return true;
            }, appId);
        }

        // The path names the app; query parameters win over the caller's on equal keys.
        Map<String, String> callerParams = new HashMap<>();
        callerParams.put("k", "caller");
        callerParams.put("y", "2");
        Router.getInstance().openUrlWithParams("hcloud://cloudapp/probe?k=v&x=1", callerParams);
        assertEquals(List.of("hcloud://cloudapp/probe?k=v&x=1"), urls);
        assertEquals("v", params.get(0).get("k"));
        assertEquals("1", params.get(0).get("x"));
        assertEquals("2", params.get(0).get("y"));

        // Nothing opens for the app center's illegal schemas, other schemes or hosts, or no app id.
        Router.getInstance().openUrl(IllegalSchema.APPLICATION_NOT_HAVE.getValue());
        Router.getInstance().openUrl("https://cloudapp/probe");
        Router.getInstance().openUrl("hcloud://othersite/probe");
        Router.getInstance().openUrl("hcloud://cloudapp/");
        Router.getInstance().openUrl("");
        assertEquals(1, urls.size());

        // userVerified with a source track, while logged out, is turned into the login app.
        Router.getInstance().openUrl("hcloud://cloudapp/userVerified?sourceTrack=mine");
        assertEquals(2, urls.size());
        Uri login = Uri.parse(urls.get(1));
        assertEquals("/login", login.getPath());
        assertEquals("hcloud://cloudapp/userVerified?sourceTrack=mine", login.getQueryParameter("targetSchema"));
    }

    @Test
    public void galaxyPageUrlKeepsItsOwnQuery() {
        List<Map<String, String>> params = new ArrayList<>();
        Router.getInstance().registerSchemeInterceptor((url, p, callback) -> {
            params.add(new HashMap<>(p));
            return true;
        }, "galaxy");
        try {
            // A galaxy link names its page as pageUrl; the page's own query stays in the page's url.
            String pageUrl = "https://www.example.com/docs?lang=en&page=2";
            Router.getInstance().openUrl("hcloud://cloudapp/galaxy?pageUrl=" + Uri.encode(pageUrl) + "&title=Docs");
            assertEquals(1, params.size());
            assertEquals(pageUrl, params.get(0).get("requestUrl"));
            assertEquals("Docs", params.get(0).get("pageTitle"));
        } finally {
            Router.getInstance().schemeInterceptors.remove("galaxy");
        }
    }

    @Test
    public void hostThatCannotBeParsedOpensNothing() {
        List<String> started = listenForStarts();
        Router.getInstance().openUrl("hcloud://cloud_app/authenticator");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), started);
    }

    /** The app ids MicroAppManager is asked to create, whether or not their delegate is built. */
    private static List<String> listenForStarts() {
        List<String> appIds = new ArrayList<>();
        for (String event : new String[] {"applicationDidCreate", "applicationDoesNotFound"}) {
            ListenerRegistry2.getInstance().addListener(event, new EventListener() {
                @Override
                public void update(String appId) {
                    appIds.add(appId);
                }
            });
        }
        return appIds;
    }
}
