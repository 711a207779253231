package com.ralrerel.hclauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppEnvironment;
import unnamed.BoothManager;
import unnamed.CacheManager;
import unnamed.EventListener;
import unnamed.ListenerRegistry2;

/**
 * The micro services as the launcher starts them once its checks have passed: AppEnvironment
 * starts the groups of MicroServiceRegistry through ServiceManager; the booth service (async group)
 * loads the bundled home booth (boothHome.json) and tells the launcher its cache is in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MicroServicesTest {

    @Test
    public void environmentStartsTheRegistryServices() throws InterruptedException {
        AtomicBoolean homeCacheLoaded = homeCacheLoadedEvent();

        // A device's installed package is signed, the test host's is not; the services read it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
            new Signature[] {new Signature(new byte[] {1})};
        AppEnvironment.getInstance().init(app);
        AppEnvironment.getInstance().start();

        // the booth service runs on the service pool; its event reaches the main thread
        for (int i = 0; i < 200 && !homeCacheLoaded.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(homeCacheLoaded.get());
        assertEquals("10000", BoothManager.getInstance().getHomeBooth().getBoothID());
    }

    /**
     * Booth data kept on the device by an older version that no longer parses: the booth service
     * keeps the bundled home and console booths and still tells the launcher its cache is in.
     */
    @Test
    public void unreadableCachedBoothsKeepTheBundledOnes() {
        AtomicBoolean homeCacheLoaded = homeCacheLoadedEvent();
        Application app = RuntimeEnvironment.getApplication();
        CacheManager.getInstance().saveData("{\"booth_id\": [", "homePageBoothDataV1");
        CacheManager.getInstance().saveData("{\"booth_id\": [", "consoleBoothDataV1");
        try {
            BoothManager.getInstance().initLocalHomeBooth(app);
            BoothManager.getInstance().initLocalConsoleBooth(app);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            CacheManager.getInstance().remove("homePageBoothDataV1");
            CacheManager.getInstance().remove("consoleBoothDataV1");
        }
        assertTrue(homeCacheLoaded.get());
        assertEquals("10000", BoothManager.getInstance().getHomeBooth().getBoothID());
        assertEquals("10001", BoothManager.getInstance().getConsoleBooth().getBoothID());
    }

    /** Set once the booth service tells the launcher that the home cache is in. */
    private static AtomicBoolean homeCacheLoadedEvent() {
        AtomicBoolean homeCacheLoaded = new AtomicBoolean();
        ListenerRegistry2.getInstance().addListener("launchToHomePageCacheData", new EventListener(true) {
            @Override
            public void update(String value) {
                homeCacheLoaded.set(true);
            }
        });
        return homeCacheLoaded;
    }
}
