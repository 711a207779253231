package com.ralrerel.hcmine;

import static com.ralrerel.TestSession.texts;
import static com.ralrerel.hcmine.MinePages.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcmine.next.presentation.about.view.HCDeveloperCenterActivity;
import com.ralrerel.hcmine.ui.HCRXMineFragment;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.BoothManager;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.UserDataCenter;

/**
 * The mine tab of MainActivity, after the launcher: the floors of booth 10003; a logged-out
 * user gets the login prompt, a signed-in one the account name, the balance (/bss/balance/get) and
 * the security hint that follows /iamService 10329.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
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

    @Test
    public void loggedOutUserIsOfferedTheLogin() {
        View mine = openMineTab(false);
        waitFor(() -> texts(mine).contains("Log In / Register"), () -> texts(mine).toString());
        assertTrue(texts(mine).containsAll(List.of("Available balance", "--", "Top Up", "Coupons",
            "Security Verification", "Settings", "About")));

        List<String> started = new ArrayList<>();
        for (String event : new String[] {"applicationDidCreate", "applicationDoesNotFound"}) {
            ListenerRegistry2.getInstance().addListener(event, new EventListener() {
                @Override
                public void update(String appId) {
                    started.add(appId);
                }
            });
        }
        // Nobody has accepted the service contract on this fresh install: it opens before the login.
        tapText(mine, "Log In / Register");
        assertEquals(List.of("serviceContractOpen"), started);
    }

    @Test
    public void signedInUserSeesNameBalanceAndSecurityHint() {
        View mine = openMineTab(true);
        // 100 credit + 50.5 balance - 20 debt
        waitFor(() -> texts(mine).contains("130.5"), () -> texts(mine).toString());
        waitFor(() -> texts(mine).contains("demo_user"), () -> texts(mine).toString());
        // No app lock set: the plates ask the user to set one up.
        waitFor(() -> texts(mine).contains("Set Now"), () -> texts(mine).toString());
        // The account is not verified yet: the verification floor leads there.
        assertTrue(texts(mine).contains("Complete real-name authentication to use all cloud services."));
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/iamService/10329")));
    }

    @Test
    public void developerCentrePlateOpensTheDeveloperCentre() {
        View mine = openMineTab(false);
        waitFor(() -> texts(mine).contains("Developer Centre"), () -> texts(mine).toString());
        UserDataCenter.getInstance().setRefuseContract(false);

        tapText(mine, "Developer Centre");
        Intent opened;
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && !HCDeveloperCenterActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertTrue(opened != null);
        HCDeveloperCenterActivity centre = Robolectric.buildActivity(HCDeveloperCenterActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(centre).toString(), texts(centre).containsAll(List.of("Developer forums", "Suggestions")));
    }

    @Test
    public void anIamUserSeesTheirOwnName() {
        View tab = openMineTab(() -> MinePages.signedIn("u-iam-0002", "dev_ops", "d-acme-0001", "acme_corp", "sess-iam-0002"));
        // The user info (/commonService 11013) is the session's own account, not the main one.
        waitFor(() -> UserDataCenter.getInstance().getIamUserInfo() != null
            && "u-iam-0002".equals(UserDataCenter.getInstance().getIamUserInfo().getId()), () -> texts(tab).toString());
        assertEquals("dev_ops", UserDataCenter.getInstance().getIamUserInfo().getName());
        waitFor(() -> texts(tab).contains("acme_corp"), () -> texts(tab).toString());
        assertFalse(texts(tab).toString(), texts(tab).contains("demo_user"));
    }

    @Test
    public void mineTabReloadsForAUserWithoutVerifyStatus() {
        View mine = openMineTab(true);
        waitFor(() -> texts(mine).contains("Complete real-name authentication to use all cloud services."),
            () -> texts(mine).toString());
        // The user's verify status is not set.
        UserDataCenter.getInstance().getIamUserInfo().setUserVerifyStatus(null);

        // Pulled down: the booth comes again and the page rebuilds its floors.
        List<String> booths = new ArrayList<>();
        ListenerRegistry2.getInstance().addListener("mineBooth", new EventListener() {
            @Override
            public void update(String state) {
                booths.add(state);
            }
        });
        BoothManager.getInstance().requestMineBooth(mine.getContext());
        waitFor(() -> booths.contains("0"), booths::toString);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(mine).toString(), texts(mine).contains("demo_user"));
    }

    /**
     * Lets the backend stand-in answer and the page's delayed reloads run (the clock moves on).
     */
    private static void waitFor(java.util.function.BooleanSupplier condition,
        java.util.function.Supplier<String> whatWasSeen) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline && !condition.getAsBoolean()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(whatWasSeen.get(), condition.getAsBoolean());
    }

    /**
     * Starts the app as the launcher does, opens MainActivity and taps the Mine tab.
     */
    private static View openMineTab(boolean signedIn) {
        return openMineTab(signedIn ? MinePages::signedIn : () -> { });
    }

    private static View openMineTab(Runnable signIn) {
        // A fresh install: nothing stored, the service contract not accepted yet.
        UserDataCenter.getInstance().setRefuseContract(true);
        // The launcher's integrity check refuses this copy; behind it, the app's services start
        // as InitAppInterceptor starts them once the check passes.
        Robolectric.buildActivity(HCLauncherActivity.class).setup();
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        signIn.run();
        waitFor(() -> !HCLanguage.getString("m_global_mfa").isEmpty(), () -> "app start");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapText(main.mActivityMainBinding.tabBar, "Mine");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        HCRXMineFragment fragment = (HCRXMineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
        return fragment.getView();
    }
}
