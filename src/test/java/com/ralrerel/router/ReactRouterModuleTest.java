/*
 * Runs the React router module without a running JS engine. Each test builds a
 * ReactApplicationContext over the Robolectric application and reports an activity as resumed
 * through onHostResume. It then calls startJumpPage with an app id and a lambda that supplies the
 * props map. The started intent's target class and extras show which screen the module chose. The
 * micro-app stack, the contract flag and the activity registry are static, so each test resets
 * them.
 */
package com.ralrerel.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcreactcontainer.HCReactContainerActivity;

import java.io.IOException;
import java.util.HashMap;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityRegistry;
import unnamed.MicroAppManager;
import unnamed.UserDataCenter;

/**
 * The React Native router module as a page's JS calls it (through the bridge stand-in): a web
 * page asked for by the JS opens through the Router with the JS object's keys as its parameters,
 * finishPage closes the page that hosts the React view, and another component opens in the React
 * container.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactRouterModuleTest {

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
        // This clears the static registry of open activities so that pages opened by one test do
        // not count as open in the next.
        ActivityRegistry.activities.clear();
    }

    @Test
    public void jsOpensAWebPageThroughTheRouterAndClosesItsHost() {
        // The static micro-app stack is dropped, and the contract is marked as accepted before
        // routing.
        MicroAppManager.instance = null;
        UserDataCenter.getInstance().setRefuseContract(false);
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The host becomes the context's current activity. The page it starts is read from the
        // host's shadow, and finishPage finishes this host.
        context.onHostResume(host);
        HCRNRootJump module = new HCRNRootJump(context);

        HashMap<String, Object> props = new HashMap<>();
        props.put("requestUrl", "file:///android_asset/galaxy/demo.html");
        // For "galaxy", the requestUrl prop arrives unchanged as an extra of the hybrid web page.
        module.startJumpPage("galaxy", () -> props);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GalaxyHybridActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///android_asset/galaxy/demo.html", started.getStringExtra("requestUrl"));

        module.finishPage();
        // Finishing the host is what closes the page holding the React view.
        assertTrue(host.isFinishing());
    }

    @Test
    public void jsOpensAnotherComponentInTheReactContainer() {
        MicroAppManager.instance = null;
        UserDataCenter.getInstance().setRefuseContract(false);
        Activity launcher = Robolectric.buildActivity(HCLauncherActivity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        context.onHostResume(launcher);
        HashMap<String, Object> props = new HashMap<>();
        props.put("pageName", "WorkOrder");
        // For "consoleEntry", the module opens the React container, passing this id as
        // componentName. The started intent is read from the application's shadow.
        new HCRNRootJump(context).startJumpPage("consoleEntry", () -> props);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HCReactContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("consoleEntry", started.getStringExtra("componentName"));
    }
}
