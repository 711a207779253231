/*
 * Runs the message micro service and its push service under Robolectric against the backend stub.
 * A new push token must reach the push-ticket endpoint, and a pushed message with data must post
 * one notification. Tapping that notification while the app's process is cached must start the
 * launcher with a deep link, or start nothing when the notice names no page. The stub lives for
 * the whole class while each test starts signed in and ends signed out, so recorded requests pile
 * up across tests and each check works from counts taken inside the test.
 */
package com.ralrerel.billing;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.billing.BillingPages.lastBodyTo;
import static com.ralrerel.billing.BillingPages.requestsTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.push.RemoteMessage;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcmessage.HCMessageMicroService;
import com.ralrerel.hcmessage.adapters.outbound.adapter.push.hms.HCHmsMessageService;
import com.ralrerel.hcmessage.adapters.outbound.adapter.push.receiver.PushNotificationClickReceiver;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Push: the message micro service binds the push token the vendor push kit hands over
 * (/mc/push-ticket); a pushed message shows a notification whose tap opens the launcher with the
 * message's deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * requestsTo and lastBodyTo count and read the stub's recorded requests by this path.
     */
    private static final String TICKET = "/mc/push-ticket";

    @BeforeClass
    public static void startBackend() throws IOException {
        // One stub serves every test in the class, so its request log is not empty when a test
        // begins.
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Before
    public void appStarted() {
        // Runs before each test, so every test begins with the app started and then a user signed
        // in, in that order.
        BillingPages.appStarted();
        BillingPages.signedIn();
    }

    @After
    public void signOut() {
        // Signing out after each test keeps the next test from inheriting this session.
        BillingPages.signedOut();
    }

    @Test
    public void tokenBoundAndNotificationOpensLauncher() {
        // The message micro service as the app start's main group starts it (MicroServiceRegistry).
        HCMessageMicroService messages = new HCMessageMicroService();
        messages.initialize(RuntimeEnvironment.getApplication(), null);
        messages.start();
        // Building through Robolectric runs the service's create step, so its callbacks can then
        // be called directly as the push kit would.
        HCHmsMessageService push = Robolectric.buildService(HCHmsMessageService.class).create().get();
        // A snapshot of earlier ticket requests; the wait below looks for a count above it, not a
        // fixed number, since the log is shared.
        int tickets = requestsTo(TICKET);
        push.onNewToken("push-token-0001");
        // The token upload is asynchronous, so the test polls for a new ticket request before
        // reading its body.
        waitFor(() -> requestsTo(TICKET) > tickets);
        // The body doubles as the failure message, so a failed check shows what was posted.
        assertTrue(lastBodyTo(TICKET), lastBodyTo(TICKET).contains("push-token-0001"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // A message with no data shows nothing.
        push.onMessageReceived(new RemoteMessage(""));
        // An empty payload must leave the notification count at 0.
        assertEquals(0, shadowOf(manager).size());

        // A payload with a title, content and a notice operation whose sub category is 302;
        // exactly one notification with this title is expected.
        push.onMessageReceived(new RemoteMessage("{\"title\":\"Balance alert\",\"content\":\"Your balance is below 100.00\","
                + "\"noticeOperate\":{\"noticeKey\":\"k\",\"noticeValue\":{\"subCategoryId\":\"302\"}}}"));
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Balance alert", shadowOf(shown).getContentTitle().toString());

        // The user has left the app; the tap on the notification reaches the click receiver.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        // IMPORTANCE_CACHED reports the app's own process as not in the foreground, the state
        // under which the receiver is expected to open the launcher.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(java.util.List.of(process));
        // The saved intent is the one the notification's PendingIntent wraps; handing it to the
        // receiver delivers the tap without a system dispatch.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        new PushNotificationClickReceiver().onReceive(RuntimeEnvironment.getApplication(), tap);
        // getNextStartedActivity pops the first activity start recorded on the application.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HCLauncherActivity.class.getName(), opened.getComponent().getClassName());
        // For sub category 302 the deep link points at accountRelate, with fromPage=notification.
        assertEquals("hwcloudandroid://router/push?appId=accountRelate&fromPage=notification",
                opened.getDataString());
    }

    @Test
    public void tapOnANoticeWithoutAPageOpensNothing() {
        // No micro service and no token here; the push service alone builds the notification.
        HCHmsMessageService push = Robolectric.buildService(HCHmsMessageService.class).create().get();
        // A notice of a sub category that names no page of the app.
        push.onMessageReceived(new RemoteMessage("{\"title\":\"Maintenance\",\"content\":\"Planned maintenance tonight\","
                + "\"noticeOperate\":{\"noticeKey\":\"k\",\"noticeValue\":{\"subCategoryId\":\"401\"}}}"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) succeeds only if the notice was still shown; the test differs from the first only
        // in what the tap does.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);

        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(java.util.List.of(process));
        new PushNotificationClickReceiver().onReceive(RuntimeEnvironment.getApplication(),
                shadowOf(shown.contentIntent).getSavedIntent());
        // Null means the receiver started no activity for sub category 401.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
