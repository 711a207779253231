package com.ralrerel.billing;

import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.billing.BillingPages.next;
import static com.ralrerel.billing.BillingPages.requestsTo;
import static com.ralrerel.billing.BillingPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ralrerel.R;
import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcgalaxy.h5container.GHLocalWebViewActivity;
import com.ralrerel.hcmessage.HCMessageMicroService;
import com.ralrerel.hcmessage.presentation.model.viewmodel.MsgCenterViewModel;
import com.ralrerel.hcmessage.presentation.view.HCMessageActivity;
import com.ralrerel.hcmessage.presentation.view.HCMessageListActivity;
import com.ralrerel.hcmessage.presentation.view.HCMessageSubscriptionActivity;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.servicecontract.ServiceContractOpenActivity;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EventListener;
import unnamed.ListenerRegistry2;
import unnamed.MessageCategoryInitUseCase;
import unnamed.PushTicketUseCase;
import unnamed.SentinelBase;
import unnamed.ServiceRegistry2;
import unnamed.UserDataCenter;

/**
 * The message centre: the main tabs' message button opens the categories (/mc/categories/get with
 * the unread counts), a category its messages (/mc/messages/get), the title's "more" the
 * subscriptions (/mc/categories/status/get); in basic mode the button opens the service contract.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    private static final String CATEGORIES = "/mc/categories/get";

    private static final String SAVE = "/mc/categories/status";

    private static final String[] EVENTS = {"bindPushToken", "loginNotice"};

    private final Map<String, List<EventListener>> listenersBefore = new HashMap<>();

    @Before
    public void appStarted() throws IOException {
        // A new backend each test: what one test deletes or reads stays out of the next.
        BackendStub.start();
        BillingPages.appStarted();
        BillingPages.signedIn();
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().setAppMode("modeFull");
        for (String event : EVENTS) {
            listenersBefore.put(event, new ArrayList<>(
                    ListenerRegistry2.getInstance().listeners.getOrDefault(event, new ArrayList<>())));
        }
        // The message micro service as the app start's main group starts it (MicroServiceRegistry):
        // it loads the categories of the signed-in user.
        int before = requestsTo(CATEGORIES);
        HCMessageMicroService messages = new HCMessageMicroService();
        messages.initialize(RuntimeEnvironment.getApplication(), null);
        messages.start();
        waitFor(() -> requestsTo(CATEGORIES) > before);
    }

    @After
    public void signOut() {
        // The listeners the message service and the pages added go with them.
        for (String event : EVENTS) {
            List<EventListener> now = ListenerRegistry2.getInstance().listeners.get(event);
            if (now != null) {
                now.retainAll(listenersBefore.get(event));
            }
        }
        UserDataCenter.getInstance().setAppMode("modeFull");
        BillingPages.signedOut();
        TestSession.idle();
        BackendStub.stop();
    }

    @Test
    public void categoriesMessagesAndSubscriptions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The console tab shows the header with the message button.
        main.mActivityMainBinding.tabBar.getChildAt(1).performClick();
        TestSession.idle();
        assertTrue(main.findViewById(R.id.layout_tab_three).isShown());
        tapMessageButton(main);
        HCMessageActivity centre = next(HCMessageActivity.class, main);
        waitFor(() -> texts(centre).contains("Billing") && texts(centre).contains("Products"));
        assertTrue(texts(centre).toString(), texts(centre).contains("Your balance is below the alert threshold"));
        assertEquals("2", billingUnread(centre));

        tapRow(centre.binding.rvTopCategory, "Billing");
        HCMessageListActivity list = next(HCMessageListActivity.class, centre);
        waitFor(() -> texts(list).contains("Your November bill is ready"));
        // The first page of the category's tab: 20 messages from offset 0.
        String page = BillingPages.lastBodyTo("/mc/messages/get");
        assertTrue(page, page.contains("\"tab\":\"1\"") && page.contains("\"offset\":0") && page.contains("\"count\":20"));

        // The first message opens its detail: the local template page that shows its text.
        int marked = requestsTo("/mc/messages/status");
        list.findViewById(R.id.message_list_content_layout).performClick();
        waitFor(() -> requestsTo("/mc/messages/status") > marked);
        String status = BillingPages.lastBodyTo("/mc/messages/status");
        assertTrue(status, status.contains("\"operate_type\":\"read\"") && status.contains("m-1001"));
        GHLocalWebViewActivity detail = next(GHLocalWebViewActivity.class, list);
        String html = shadowOf(detail.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Your account balance is 80.00"));
        // Billing had two unread messages; with this one read, its count drops to one.
        waitFor(() -> "1".equals(billingUnread(centre)));

        // The title's last icon is "more": the subscriptions.
        ViewGroup right = rightIcons(centre);
        right.getChildAt(right.getChildCount() - 1).performClick();
        HCMessageSubscriptionActivity subscriptions = next(HCMessageSubscriptionActivity.class, centre);
        waitFor(() -> texts(subscriptions).contains("Balance alerts") && texts(subscriptions).contains("Bills"));
        List<Switch> switches = BillingPages.views(subscriptions.getWindow().getDecorView(), Switch.class);
        assertTrue(switches.get(0).isChecked());
        assertFalse(switches.get(1).isChecked());

        // Turning "Bills" on is saved with its id.
        int saved = requestsTo(SAVE);
        switches.get(1).performClick();
        waitFor(() -> requestsTo(SAVE) > saved);
        assertTrue(BillingPages.lastBodyTo(SAVE), BillingPages.lastBodyTo(SAVE).contains("102"));
    }

    @Test
    public void eachTabListsItsOwnMessagesPageByPage() {
        HCMessageActivity centre = openCentre();
        tapRow(centre.getWindow().getDecorView(), "Products");
        HCMessageListActivity products = next(HCMessageListActivity.class, centre);
        waitFor(() -> texts(products).contains("OBS lowers its storage prices"));
        assertTrue(texts(products).contains("New generation ECS instances released"));
        assertFalse(texts(products).toString(), texts(products).contains("Your November bill is ready"));

        tapRow(centre.binding.rvTopCategory, "Billing");
        HCMessageListActivity billing = next(HCMessageListActivity.class, centre);
        waitFor(() -> billing.listAdapter.items != null && billing.listAdapter.items.size() == 20);
        assertFalse(billing.listAdapter.items.stream().anyMatch(m -> "m-2001".equals(m.getId())));
        // Scrolled to its end, the list asks for the next page (offset 20): the last two, and no more.
        scrollToEnd(billing);
        waitFor(() -> billing.listAdapter.items.size() == 22);
        assertTrue(BillingPages.lastBodyTo("/mc/messages/get"), BillingPages.lastBodyTo("/mc/messages/get").contains("\"offset\":20"));
        int asked = requestsTo("/mc/messages/get");
        scrollToEnd(billing);
        TestSession.idle();
        assertEquals(asked, requestsTo("/mc/messages/get"));
    }

    @Test
    public void aDeletedMessageIsGoneFromTheList() {
        HCMessageActivity centre = openCentre();
        HCMessageListActivity list = openProducts(centre);
        // A long press on the message offers its delete.
        View row = messageRow(list, "OBS lowers its storage prices");
        row.performLongClick();
        BillingPages.tap(BillingPages.dialog(), "Confirm deletion");
        waitFor(() -> !texts(list).contains("OBS lowers its storage prices"));
        assertTrue(BillingPages.lastBodyTo("/mc/messages/remove").contains("m-2002"));

        // Opened again, the list no longer has it.
        tapRow(centre.getWindow().getDecorView(), "Products");
        HCMessageListActivity again = next(HCMessageListActivity.class, centre);
        waitFor(() -> texts(again).contains("New generation ECS instances released"));
        assertFalse(texts(again).contains("OBS lowers its storage prices"));
    }

    @Test
    public void aLongPressOffersTheDeleteWithoutOpeningTheMessage() {
        HCMessageActivity centre = openCentre();
        HCMessageListActivity list = openProducts(centre);
        View row = messageRow(list, "OBS lowers its storage prices");
        // The finger rests on the row past the long-press time, then lifts.
        long down = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        TestSession.idle();
        assertTrue(texts(BillingPages.dialog()).contains("Confirm deletion"));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void readAllClearsTheBadge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.mActivityMainBinding.iconThird.getVisibility() == View.VISIBLE);
        tapMessageButton(main);
        HCMessageActivity centre = next(HCMessageActivity.class, main);
        waitFor(() -> texts(centre).contains("Billing"));
        // The title's first icon marks every message read.
        rightIcons(centre).getChildAt(0).performClick();
        TestSession.idle();
        waitFor(() -> BillingPages.lastBodyTo("/mc/messages/status") != null
            && BillingPages.lastBodyTo("/mc/messages/status").contains("read_all"));
        waitFor(() -> main.mActivityMainBinding.iconThird.getVisibility() == View.GONE);
    }

    @Test
    public void basicModeOpensTheServiceContract() {
        UserDataCenter.getInstance().setAppMode("modeBasic");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapMessageButton(main);
        TestSession.idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceContractOpenActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void clearedMessageModelCancelsItsTimedRefresh() {
        ViewModelStore store = new ViewModelStore();
        MsgCenterViewModel model = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new MsgCenterViewModel(ServiceRegistry2.getService(MessageCategoryInitUseCase.class),
                    ServiceRegistry2.getService(PushTicketUseCase.class));
            }
        }).get(MsgCenterViewModel.class);
        int before = requestsTo(CATEGORIES);
        model.handleIntent(new SentinelBase.SentinelImpl());
        waitFor(() -> requestsTo(CATEGORIES) > before);

        store.clear();
        assertTrue(model.refreshFuture.isCancelled());
    }

    private static HCMessageActivity openCentre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapMessageButton(main);
        HCMessageActivity centre = next(HCMessageActivity.class, main);
        waitFor(() -> texts(centre).contains("Billing") && texts(centre).contains("Products"));
        return centre;
    }

    /** The user's swipe up to the list's end: the list scrolls down and comes to rest there. */
    private static void scrollToEnd(HCMessageListActivity list) {
        list.binding.rvMessageList.smoothScrollBy(0, 100000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
    }

    /** The unread count the Billing row (the top category) shows. */
    private static String billingUnread(HCMessageActivity centre) {
        return ((TextView) centre.binding.rvTopCategory.findViewById(R.id.tv_unread_count)).getText().toString();
    }

    /** The row is what takes the tap. */
    private static void tapRow(View root, String text) {
        for (TextView view : BillingPages.views(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                // The tap lands on the nearest view around the text that takes clicks: the row.
                View row = view;
                while (!row.hasOnClickListeners()) {
                    row = (View) row.getParent();
                }
                row.performClick();
                TestSession.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /** The message button of the main tabs' header (the one with the unread badge). */
    private static void tapMessageButton(MainActivity main) {
        main.findViewById(R.id.layout_tab_three).performClick();
        TestSession.idle();
    }

    private static ViewGroup rightIcons(HCBaseActivity page) {
        return page.findViewById(R.id.ll_common_right_icon);
    }

    /** The Products category's list, opened from the centre with its messages shown. */
    private static HCMessageListActivity openProducts(HCMessageActivity centre) {
        tapRow(centre.getWindow().getDecorView(), "Products");
        HCMessageListActivity list = next(HCMessageListActivity.class, centre);
        waitFor(() -> texts(list).contains("OBS lowers its storage prices"));
        return list;
    }

    /** The row of the message with the given title, the view that takes its taps. */
    private static View messageRow(HCMessageListActivity list, String title) {
        View row = TestSession.find(list.binding.rvMessageList, title);
        while (row.getId() != R.id.message_list_content_layout) {
            row = (View) row.getParent();
        }
        return row;
    }
}
