package com.ralrerel.hchomepage.cloudproduct;

import static com.ralrerel.TestSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.CloudProductsActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;
import unnamed.Router;

/**
 * Cloud products (hcloud://cloudapp/cloudProduct): the page loads /v1/home/cloud-products from the
 * backend stand-in and lists its groups with their products; a product shows only the buttons its
 * operations name.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudProductsTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        MicroAppManager.instance = null;
    }

    @Test
    public void cloudProductsPageListsGroupsAndProducts() throws InterruptedException {
        MicroAppManager.instance = null;
        // Behind the launcher's checks: the app's micro services run, a page is open.
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        // The texts, which the launcher's own service loads (not in the build yet).
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/cloudProduct");
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CloudProductsActivity.class.getName(), started.getComponent().getClassName());
        // A phone tall enough to show both groups below the page's title bar.
        RuntimeEnvironment.setQualifiers("+h720dp");
        CloudProductsActivity page = Robolectric.buildActivity(CloudProductsActivity.class, started).setup().get();

        for (int i = 0; i < 300 && !texts(page).contains("Object Storage Service"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.contains("Cloud Products"));
        assertTrue(texts.toString(), texts.containsAll(List.of("Compute", "Elastic Cloud Server",
                "Scalable virtual machines", "Hot", "Buy now", "Console", "Storage", "Object Storage Service")));
        // The container engine has no operations, so no button of its own: one "Buy now" in all.
        assertEquals(1, texts.stream().filter("Buy now"::equals).count());
        assertFalse(texts.contains("Details"));
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/v1/home/cloud-products")));
    }
}
