package com.ralrerel.applock;

import static com.ralrerel.TestSession.assertShown;
import static com.ralrerel.TestSession.bounds;
import static com.ralrerel.TestSession.tapShown;
import static com.ralrerel.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lormenia.portalapp.network.service.init.NetworkConfig;
import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.lockpattern.widget.LockPatternView;
import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectItemModel;
import com.ralrerel.hcmobileframework.safeprotect.HCGestureLockDataModel;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.safeprotect.activity.CheckGestureActivity;
import com.ralrerel.hcwidget.safeprotect.activity.LauncherGestureActivity;
import com.ralrerel.hcwidget.safeprotect.activity.SettingGestureActivity;
import com.ralrerel.hcwidget.safeprotect.check.HCCheckProtectActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityStack;
import unnamed.AppContextHolder;
import unnamed.AppStatusManager;
import unnamed.CloudConfig;
import unnamed.CommonRequestInterceptor;
import unnamed.HCLanguage;
import unnamed.HttpExceptionInterceptor;
import unnamed.IamFailureInterceptor;
import unnamed.LoginCheckCallback;
import unnamed.LoginProtectService;
import unnamed.MicroAppManager;
import unnamed.NetworkConfigManager;
import unnamed.RequestBodyGenerator;
import unnamed.ResponsePretreatInterceptor;
import unnamed.Router;
import unnamed.SafeProtectDataCenter;
import unnamed.SafeProtectManager;
import unnamed.SessionState;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

/**
 * The app lock: a gesture set and checked through the "gesture" micro app, the launch lock's
 * count of wrong patterns and its 30 s lock-out, and the login second-factor code check against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockTest {

    /**
     * Started once for the class, not per test; only the second-factor test sends requests to it,
     * and its recorded requests are read back by lastRequest.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    /**
     * The parts of MainApplication.initComponents the lock pages use (the test runs on a plain
     * Application while MainApplication is not in the build): context, config, texts, toasts and
     * the network set up as initNetwork does; and the start mode HCLauncherActivity records, without
     * which every HCActivity restarts the app.
     */
    private static void appStart(Application app) {
        AppStatusManager.getInstance().setAppStatus(2);
        AppContextHolder.getInstance().init(app);
        CloudConfig.getInstance().loadConfig(app);
        HCLanguage.initLanguage(app);
        ToastUtils.init(app);
        NetworkConfig config = new NetworkConfig();
        config.setApplicationContext(app);
        config.setAppServerUrl(SessionState.getInstance().getToken());
        config.setInterceptorList(List.of(new CommonRequestInterceptor(), new HttpExceptionInterceptor(),
            new IamFailureInterceptor(), new ResponsePretreatInterceptor()));
        config.setBodyGenerator(new RequestBodyGenerator());
        // The manager is handed the config only after every field is set, so anything reading it
        // later sees the full setup.
        NetworkConfigManager.getInstance().setConfig(config);
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /** The pages a test opened end as the system ends them (the test runs on a plain Application). */
    @After
    public void closePages() {
        // Also runs what those endings posted to the main looper, so a late message of one test's
        // page cannot reach the next test.
        TestSession.closePages();
    }

    @Before
    public void signedInUser() {
        // Drops the shared instance an earlier test may have left, so each test starts from a
        // freshly built one.
        MicroAppManager.instance = null;
        // A verify page marked as started by an earlier test would carry over into this one; the
        // launch-lock test checks that the flag is clear again after a successful unlock.
        SafeProtectManager.getInstance().setVerifyPageStarted(false);
        SafeProtectManager.getInstance().setCurrentVerifyPage(null);
        // The Router opens pages from the top of ActivityStack, which MainApplication's lifecycle
        // tracker fills; this test runs on a plain Application, so it tracks the pages the same way.
        Application app = RuntimeEnvironment.getApplication();
        appStart(app);
        // Robolectric gives each test a fresh Application, so one tracker is registered per test.
        app.registerActivityLifecycleCallbacks(new PageTracker());
        // The lock belongs to the signed-in user (the login micro app stores the session so).
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("user-0001");
        user.setUserName("alice");
        user.setSessionId("sess-demo-0001");
        // The user name "alice" is what the launch lock page later shows in tv_name_user.
        UserDataCenter.getInstance().setUserInfoData(user, "");
    }

    /** Adds created pages to ActivityStack and drops destroyed ones, as MainApplication does. */
    static final class PageTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Pages are added on creation, so a page built by Robolectric is on top of the stack
            // before the Router opens the next one from it.
            ActivityStack.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStack.getInstance().removeActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    @Test
    public void gestureSetThroughTheGestureAppThenChecked() {
        // A bare page becomes the top of ActivityStack, so the Router starts the gesture app from
        // it, and start() reads the intent there.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/gesture?type=gestureVerificationSet");
        SettingGestureActivity setting = start(SettingGestureActivity.class, home);
        LockPatternView settingView = setting.findViewById(R.id.lockPatternView);

        // Three dots are refused with the hint, and no pattern is kept for the confirming draw.
        draw(settingView, 1, 2, 3); // fewer than 4 dots
        assertEquals("Connect at least 4 dots.", text(setting, R.id.tv_message_create));
        // The same pattern drawn twice is confirmed; it is stored as the dot numbers in order, so
        // dots 1, 2, 3, 6 give "1236".
        draw(settingView, 1, 2, 3, 6);
        draw(settingView, 1, 2, 3, 6);
        assertEquals("1236", UserDataCenter.getInstance().getGesturePwd());
        assertEquals(HCSafeProtectType.TypeGesture.getProtectTypeName(),
            UserDataCenter.getInstance().getSafeProtectType());
        assertTrue(SafeProtectManager.getInstance().isGestureProtected());

        Router.getInstance().openUrl("hcloud://cloudapp/gesture?type=gestureVerification");
        // The setting page is now the top of the stack, so the Router's next page is started from
        // it.
        CheckGestureActivity check = start(CheckGestureActivity.class, setting);
        LockPatternView checkView = check.findViewById(R.id.lockPatternView_login);
        // The wrong pattern 1-4-7-8 raises the gesture check's error count to 1; the right one
        // then closes the check page.
        draw(checkView, 1, 4, 7, 8);
        assertEquals("Incorrect gesture password. Try again.", text(check, R.id.tv_message_login));
        assertEquals(1, SafeProtectDataCenter.getInstance().getGestureLockData().getErrorNumber());
        draw(checkView, 1, 2, 3, 6);
        assertTrue(check.isFinishing());
    }

    @Test
    public void gesturePagesShowTheirHintsAndResetControls() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/gesture?type=gestureVerificationSet");
        SettingGestureActivity setting = start(SettingGestureActivity.class, home);
        View hint = setting.findViewById(R.id.tv_message_create);
        LockPatternView grid = setting.findViewById(R.id.lockPatternView);
        assertShown(hint);
        // Both edges are compared in window coordinates, so the hint sits wholly above the grid.
        assertTrue(bounds(hint).bottom <= bounds(grid).top);
        draw(grid, 1, 2, 3, 6);
        assertEquals("Draw the gesture password again.", text(setting, R.id.tv_message_create));
        // Draw again forgets the first pattern: the next one is asked for twice.
        tapShown(setting.findViewById(R.id.tv_resetting));
        // After the reset, 1-4-7-8 must be drawn twice; the earlier single 1-2-3-6 is forgotten,
        // so the stored password is "1478".
        draw(grid, 1, 4, 7, 8);
        draw(grid, 1, 4, 7, 8);
        assertEquals("1478", UserDataCenter.getInstance().getGesturePwd());

        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // The "launch" mode starts LauncherGestureActivity from the given page, where start()
        // finds it.
        SafeProtectManager.getInstance().launchGestureVerify("launch", launcher);
        LauncherGestureActivity lock = start(LauncherGestureActivity.class, launcher);
        assertShown(lock.findViewById(R.id.tv_name_user));
        assertEquals("alice", text(lock, R.id.tv_name_user));
        assertShown(lock.findViewById(R.id.tv_message_login));
        tapShown(lock.findViewById(R.id.tv_reset_gesture));
        // The latest dialog is the reset confirmation opened by the tap above.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestSession.texts(dialog).contains("Reset the app lock?"));
        // find matches the exact text even on a hidden view; tapShown then fails unless the button
        // is shown with a size.
        tapShown(TestSession.find(dialog, "Log in again"));
        // Log in again: the login page, back to the home page afterwards.
        Intent login = shadowOf(lock).getNextStartedActivity();
        // The short class name is relative to the app package and so begins with a dot.
        assertEquals(".hclogin.iamlogin.HWIDLoginEntryActivity", login.getComponent().getShortClassName());
        assertEquals("resetToHomepage", login.getStringExtra("mode"));
    }

    @Test
    public void launchLockCountsWrongPatternsAndLocksOutAtTheFifth() {
        // The gesture is stored directly, with no setting page, so the launch lock has a password
        // to compare against.
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeGesture.getProtectTypeName());
        UserDataCenter.getInstance().setGesturePwd("1236");
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        SafeProtectManager.getInstance().launchGestureVerify("launch", launcher);
        LauncherGestureActivity lock = start(LauncherGestureActivity.class, launcher);
        LockPatternView view = lock.findViewById(R.id.lockPatternView_login);

        // Each wrong 1-4-7-8 adds one to the launch lock's count: 1, 2, 3, 4, then 5.
        for (int i = 1; i <= 5; i++) {
            draw(view, 1, 4, 7, 8);
            assertEquals(i, SafeProtectDataCenter.getInstance().getGestureLaunchLockData().getErrorNumber());
        }
        // Locked: even the right pattern is not taken for 30 s.
        draw(view, 1, 2, 3, 6);
        assertFalse(lock.isFinishing());

        // Advancing the main looper's clock 31 s, past the 30 s lock-out, runs the unlock, which
        // resets the count to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(0, SafeProtectDataCenter.getInstance().getGestureLaunchLockData().getErrorNumber());
        draw(view, 1, 2, 3, 6);
        assertTrue(lock.isFinishing());
        assertFalse(SafeProtectManager.getInstance().isVerifyPageStarted());
        Intent next = shadowOf(lock).getNextStartedActivity();
        // A passed launch check goes on to the main page.
        assertEquals("com.ralrerel.ui.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void launchLockAfterALeftoverLockLastsTheFull30Seconds() {
        UserDataCenter.getInstance().setSafeProtectType(HCSafeProtectType.TypeGesture.getProtectTypeName());
        UserDataCenter.getInstance().setGesturePwd("1236");
        // Five wrong patterns earlier: the lock page opens with 10 s of that lock left.
        HCGestureLockDataModel locked = new HCGestureLockDataModel();
        locked.setErrorNumber(5);
        // The leftover lock is set on the wall clock, ten seconds ahead of now.
        locked.setNextUnLockTime(System.currentTimeMillis() + 10000L);
        SafeProtectDataCenter.getInstance().setGestureLaunchLockData(locked);
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        SafeProtectManager.getInstance().launchGestureVerify("launch", launcher);
        LauncherGestureActivity lock = start(LauncherGestureActivity.class, launcher);
        LockPatternView view = lock.findViewById(R.id.lockPatternView_login);
        // Eleven seconds passes the ten left over, so the old lock ends and the count is back to
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(0, SafeProtectDataCenter.getInstance().getGestureLaunchLockData().getErrorNumber());

        // Five more wrong patterns lock it again for a whole 30 s, not for the 10 s left before.
        for (int i = 1; i <= 5; i++) {
            draw(view, 1, 4, 7, 8);
        }
        // Fifteen seconds after the fifth wrong pattern the new lock still holds, while a lock of
        // only ten seconds would already be over. After 16 more, 31 s in total, the right pattern
        // is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        draw(view, 1, 2, 3, 6);
        assertFalse(lock.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        draw(view, 1, 2, 3, 6);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void loginSecondFactorCodeCheckedByTheBackend() {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        LoginProtectItemModel item = new LoginProtectItemModel();
        item.setType("sms");
        // The masked number is the page's title, checked below in tv_title.
        item.setCheckTitle("138****0000");
        item.setTicket("login-ticket-0001");
        List<String> results = new ArrayList<>();
        LoginProtectService.getInstance().startCheck(login, item, new LoginCheckCallback() {
            @Override
            public void onVerified(String verificationFlag, String ticket) {
                results.add(verificationFlag + " " + ticket);
            }

            @Override
            public void onCanceled() {
                results.add("canceled");
            }
        });
        HCCheckProtectActivity check = start(HCCheckProtectActivity.class, login);
        View page = check.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("138****0000", text(page, R.id.tv_title));

        page.findViewById(R.id.btn_verified).performClick();
        waitFor(() -> "A verification code has been sent.".equals(text(page, R.id.tv_error_message)));

        TextView code = page.findViewById(R.id.et_verified_code);
        code.setText("000000");
        page.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "The verification code is incorrect.".equals(toastText()));
        assertTrue(results.isEmpty());

        code.setText("123456");
        page.findViewById(R.id.btn_next).performClick();
        waitFor(() -> !results.isEmpty());
        assertEquals(List.of("verified-0001 check-ticket-0001"), results);
        assertTrue(check.isFinishing());
        // The code check sends the ticket from the item given to startCheck.
        BackendStub.Recorded sent = lastRequest("/auth/code/check");
        assertTrue(sent.body, sent.body.contains("\"ticket\":\"login-ticket-0001\""));
    }

    /**
     * Takes the next intent started from the given page and fails unless it targets the expected
     * class. It runs the new page through create, start and resume, then runs what it posted to
     * the main looper. With no started intent, getComponent throws a NullPointerException.
     */
    private static <T extends Activity> T start(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        while (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
    }

    private static String text(View page, int id) {
        return String.valueOf(((TextView) page.findViewById(id)).getText());
    }

    /**
     * Drags a finger over the given dots (1..9, row by row) as LockPatternView lays them out.
     */
    private static void draw(LockPatternView view, int... dots) {
        // Two pixels are kept at each edge. For a 344 px view: width 340, radius 340*3/34 = 30 and
        // spacing (340-180)/2+60 = 140. Dot 6 (column 2, row 1) then falls at x = 280+30+2 = 312
        // and y = 140+30+2 = 172.
        int width = view.getWidth() - 4;
        int radius = width * 3 / 34;
        int spacing = ((width - radius * 6) / 2) + radius * 2;
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = spacing * ((dots[i] - 1) % 3) + radius + 2;
            float y = spacing * ((dots[i] - 1) / 3) + radius + 2;
            // The first dot is pressed and each later one is reached by a move, so the view links
            // them in the given order.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
        }
        // Lifting the finger ends the pattern; the idle then runs what the page posted in answer
        // to it.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BackendStub.Recorded lastRequest(String pathEnd) {
        List<BackendStub.Recorded> requests = BackendStub.requests();
        // Searched from the end, so the newest matching request wins.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(pathEnd)) {
                return requests.get(i);
            }
        }
        // pathEnd is not null here, so assertNull fails with this message when no request matched.
        assertNull("no request to " + pathEnd, pathEnd);
        return null;
    }
}
