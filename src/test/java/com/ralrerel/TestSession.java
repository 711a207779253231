package com.ralrerel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AppStatusManager;
import unnamed.ApplicationListLogic;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;
import unnamed.UserDataCenter;

/**
 * The app as a signed-in user finds it behind the launcher's gate, for tests that open a micro app
 * through the Router: the start mode the launcher records, the texts, the accepted service contract,
 * the app list from the backend stand-in and the session the login app stores.
 */
public final class TestSession {
    private TestSession() {
    }

    public static void startedAndSignedIn(Application app) {
        MicroAppManager.instance = null;
        AppStatusManager.getInstance().setAppStatus(2);
        HCLanguage.initLanguage(app);
        UserDataCenter.getInstance().setRefuseContract(false);
        if (!HCApplicationCenter.getInstance().isLoadSuccess()) {
            ApplicationListLogic.getInstance().load(app);
            waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());
        }
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("u-demo-0001");
        user.setUserName("demo_user");
        user.setDomainId("d-demo-0001");
        user.setDomainName("demo_user");
        user.setSessionId("sess-demo-0001");
        UserDataCenter.getInstance().setUserInfoData(user, "");
    }

    /**
     * Lets background work (requests to the backend stand-in) come back until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
