/*
 * Drives the coupon centre end to end under Robolectric against a local backend stub: each test
 * opens the page through the Router, waits for the stub's coupons to appear, then taps claim or
 * use buttons and checks the request bodies, the dialogs and the button labels. Two tests insert
 * extra floors into the data manager's centre model and fire the change event so the page redraws
 * them. The stub runs once for the whole class, while every test starts the app and signs in
 * first, and signs out after.
 */
package com.ralrerel.billing;

import static com.ralrerel.TestSession.assertShown;
import static com.ralrerel.TestSession.waitFor;
import static com.ralrerel.billing.BillingPages.dialog;
import static com.ralrerel.billing.BillingPages.lastBodyTo;
import static com.ralrerel.billing.BillingPages.next;
import static com.ralrerel.billing.BillingPages.requestsTo;
import static com.ralrerel.billing.BillingPages.tap;
import static com.ralrerel.billing.BillingPages.texts;
import static com.ralrerel.billing.BillingPages.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel;
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel;
import com.ralrerel.hccouponscenter.view.CouponsCenterActivity;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

import unnamed.CouponsDataManager;
import unnamed.ListenerRegistry2;
import unnamed.Router;

/**
 * The coupon centre (couponsCenter), opened through the Router: floors from /couponsService
 * getCouponsCenter, a tab's coupons from getCouponsList, a claim through apply.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsCenterTest {
    /**
     * Path matched by requestsTo and lastBodyTo, so counts and bodies cover only the coupon list
     * calls.
     */
    private static final String LIST = "/mservice/couponsService/getCouponsList";

    private static final String APPLY = "/mservice/couponsService/apply";

    /**
     * One stub serves every test in the class, so request counts keep growing across tests; each
     * test compares against a count it takes first.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    /**
     * Signed in before each test; claimWithoutLoginGoesToLogin undoes this itself.
     */
    @Before
    public void appStarted() {
        BillingPages.appStarted();
        BillingPages.signedIn();
    }

    @After
    public void signOut() {
        BillingPages.signedOut();
    }

    @Test
    public void couponsListedAndClaimed() {
        // A bare activity only serves as the starting point from which next picks up the page the
        // Router opens.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Taken before the page opens, so the wait below passes only on a list request made by
        // this page.
        int lists = requestsTo(LIST);
        Router.getInstance().openUrl("hcloud://cloudapp/couponsCenter");
        CouponsCenterActivity page = next(CouponsCenterActivity.class, home);
        // Both conditions are needed: the request alone can arrive before the rows are bound.
        waitFor(() -> requestsTo(LIST) > lists && texts(page).contains("ECS cash coupon"));
        // The page's title in its top row; the banner picture fills the banner, no blank band.
        assertShown(TestSession.find(page.getWindow().getDecorView(), "Coupon centre"));
        // Equal heights mean the background image and the pager share one height.
        assertEquals(page.findViewById(R.id.bannerViewPager).getHeight(),
            page.findViewById(R.id.iv_bg_banner).getHeight());

        // One of them is all gone: the server says so and nothing is marked claimed.
        int applies = requestsTo(APPLY);
        // The stub answers this coupon's claim as fully claimed, so a request goes out but the row
        // must not change.
        claimButton(page, "ECS discount coupon").performClick();
        waitFor(() -> requestsTo(APPLY) > applies);
        // getLatestDialog is checked for null first, so dialog() is only read once some dialog
        // exists.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("This coupon has all been claimed."));
        tap(dialog(), "Got it");
        // The label stays Claim after the refusal, so a failed claim must not flip the row's
        // state.
        assertEquals("Claim", claimButton(page, "ECS discount coupon").getText().toString());

        claimButton(page, "ECS cash coupon").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("Coupon claimed."));
        // The claim body must carry this coupon's promotionPlanId, which shows the tap claimed the
        // right row and not its neighbour.
        assertTrue(lastBodyTo(APPLY).contains("\"promotionPlanId\":\"plan-ecs-50\""));
        tap(dialog(), "Got it");
        // After a successful claim the same button switches to Use.
        assertEquals("Use", claimButton(page, "ECS cash coupon").getText().toString());
    }

    @Test
    public void giftPackClaimedShowsUse() {
        // Opens the page without counting list requests; only the coupon text gates the wait.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/couponsCenter");
        CouponsCenterActivity page = next(CouponsCenterActivity.class, home);
        waitFor(() -> texts(page).contains("ECS cash coupon"));

        // A gift pack floor (type 204) after the banner, as the floors of getCouponsCenter carry it.
        HCCouponsCenterFloorModel packs = new HCCouponsCenterFloorModel();
        // Type 204 is the floor type the page draws as a gift pack row with its own tv_button.
        packs.setType("204");
        List<HCCouponsCenterFloorContentModel> list = new ArrayList<>();
        for (String title : List.of("Starter pack", "Storage pack")) {
            HCCouponsCenterFloorContentModel pack = new HCCouponsCenterFloorContentModel();
            pack.setTitle(title);
            // Ids come from the list size before each add: the Starter pack gets gift-0 and the
            // Storage pack gets gift-1, which the claim body is checked for below.
            pack.setPromotionId("gift-" + list.size());
            list.add(pack);
        }
        packs.setContentList(list);
        // Index 1 puts the floor right after the first one. The model is changed in place, so the
        // page only sees it once the event below is dispatched.
        CouponsDataManager.getInstance().getCenterModel().getFloorList().add(1, packs);
        // The event name is used exactly as the page listens for it; a different spelling would
        // leave the floor undrawn.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("conponsCenterChange");
        waitFor(() -> texts(page).contains("Storage pack"));
        assertEquals("Claim all", packButton(page, "Storage pack").getText().toString());

        int applies = requestsTo(APPLY);
        packButton(page, "Storage pack").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("Coupon claimed."));
        // Exactly one more apply, so the single tap sent a single claim.
        assertEquals(applies + 1, requestsTo(APPLY));
        assertTrue(lastBodyTo(APPLY).contains("\"promotionId\":\"gift-1\""));
        tap(dialog(), "Got it");
        // The pack is now received: its button says Use, and a tap on it sends no second claim.
        assertEquals("Use", packButton(page, "Storage pack").getText().toString());
        packButton(page, "Storage pack").performClick();
        // A fixed idle instead of waitFor, because nothing visible changes; the count check after
        // it is what matters.
        TestSession.idle();
        assertEquals(applies + 1, requestsTo(APPLY));
    }

    @Test
    public void claimWithoutLoginGoesToLogin() {
        // Signed out before the page opens, so the page loads without a session.
        BillingPages.signedOut();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/couponsCenter");
        CouponsCenterActivity page = next(CouponsCenterActivity.class, home);
        waitFor(() -> texts(page).contains("ECS cash coupon"));
        int applies = requestsTo(APPLY);

        claimButton(page, "ECS cash coupon").performClick();
        TestSession.idle();
        // Instead of a claim, the tap starts the login micro app, and the apply count stays where
        // it was.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("login", opened.getStringExtra("microAppId"));
        assertEquals(applies, requestsTo(APPLY));
    }

    @Test
    public void moreButtonFloorShowsItsTitleAndOpensItsTarget() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/couponsCenter");
        CouponsCenterActivity page = next(CouponsCenterActivity.class, home);
        waitFor(() -> texts(page).contains("ECS cash coupon"));

        // A more-button floor (type 205) after the banner, as the floors of getCouponsCenter carry it.
        HCCouponsCenterFloorModel more = new HCCouponsCenterFloorModel();
        more.setType("205");
        more.setTitle("More gift packs");
        HCApplicationInfo target = new HCApplicationInfo();
        target.setId("couponsCenter");
        more.setApplicationInfo(target);
        // Same insertion point as the gift pack floor, followed by the same change event.
        CouponsDataManager.getInstance().getCenterModel().getFloorList().add(1, more);
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("conponsCenterChange");
        TestSession.idle();

        // The title sits on the button; a touch on it clicks the button around it.
        assertTrue(texts(page).toString(), texts(page).contains("More gift packs"));
        for (TextView label : views(page.getWindow().getDecorView(), TextView.class)) {
            if ("More gift packs".contentEquals(label.getText())) {
                ((View) label.getParent()).performClick();
            }
        }
        TestSession.idle();
        // The floor's target id is couponsCenter, so the click opens a second coupon centre from
        // this page.
        next(CouponsCenterActivity.class, page);
    }

    /** The receive/use button of the gift pack with this title. */
    private static TextView packButton(Activity page, String pack) {
        // The first TextView whose text equals the title exactly is used; contentEquals compares
        // the CharSequence that getText returns.
        for (TextView title : views(page.getWindow().getDecorView(), TextView.class)) {
            if (pack.contentEquals(title.getText())) {
                View row = (View) title.getParent();
                // The climb stops at the nearest ancestor whose subtree holds a tv_button, which
                // is that pack's own row.
                while (row.findViewById(R.id.tv_button) == null) {
                    row = (View) row.getParent();
                }
                return row.findViewById(R.id.tv_button);
            }
        }
        // Thrown only when no TextView on screen has exactly this title.
        throw new AssertionError("no gift pack " + pack);
    }

    /** The claim/use button in the row of the coupon with this name. */
    private static TextView claimButton(Activity page, String coupon) {
        for (TextView title : views(page.getWindow().getDecorView(), TextView.class)) {
            if (coupon.contentEquals(title.getText())) {
                View row = (View) title.getParent();
                // Same climb as packButton, but to the nearest ancestor holding btn_coupons, the
                // coupon row's button.
                while (row.findViewById(R.id.btn_coupons) == null) {
                    row = (View) row.getParent();
                }
                return row.findViewById(R.id.btn_coupons);
            }
        }
        throw new AssertionError("no coupon " + coupon);
    }
}
