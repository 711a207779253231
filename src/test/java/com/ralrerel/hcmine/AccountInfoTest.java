/*
 * Covers the account information page with a fresh stub backend and a signed-in user for each
 * test. Every test opens the page through the router and waits until the expected account name is
 * shown. The tests then rename the account (with name validation), check that a resource account
 * gets a toast instead of the edit page, or pick an industry from the expandable list. Because the
 * backend is restarted each time, the rename one test saves does not reach the next test.
 */
package com.ralrerel.hcmine;

import static com.ralrerel.TestSession.find;
import static com.ralrerel.TestSession.texts;
import static com.ralrerel.hcmine.MinePages.next;
import static com.ralrerel.hcmine.MinePages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.ralrerel.TestSession;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.widget.HCItemEditText;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCAccountUserInfoActivityHwid;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCEditNameActivity;
import com.ralrerel.hcmine.ui.activity.accountmanager.HCEditTradeActivity;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.HCLanguage;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * Account information: the rows of /commonService 11205 and an edit saved through
 * /commonService 11204; resource accounts may not edit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountInfoTest {
    /**
     * The tests look for a recorded request on this path whose body carries the new name.
     */
    private static final String SAVE_PATH = "/v2/rest/cbc/cbcappserver/v1/mservice/commonService/11204";

    @After
    public void leave() {
        MinePages.leave();
        // Stopping here pairs with the start in signedIn; the pages are left before the backend
        // goes away.
        BackendStub.stop();
    }

    @Before
    public void signedIn() throws IOException {
        // A new backend each test: what one test saves stays out of the next.
        BackendStub.start();
        // The backend is started before the sign-in and app list steps, so their requests are
        // answered.
        MinePages.trackPages();
        MinePages.appList();
        MinePages.signedIn();
    }

    @Test
    public void userRenamesTheAccount() {
        HCAccountUserInfoActivityHwid account = openAccountPage();
        // The phone number and address arrive from the stub already masked, as the page shows
        // them.
        assertTrue(texts(account).contains("138****0001"));
        assertTrue(texts(account).contains("GuangdongShenzhenNanshan***"));

        rowTitled(account, "Name").performClick();
        HCEditNameActivity edit = next(HCEditNameActivity.class, account);
        // The row widget wraps an EditText; typing into the inner field is what the page's input
        // checks react to.
        EditText input = ((HCItemEditText) edit.findViewById(R.id.edit_company_name)).getEdText();
        View save = edit.getWindow().getDecorView().findViewWithTag("HCEditBaseActivity");

        // Digits only is not a name: the rule shows and saving stays off.
        input.setText("12345");
        // The message is compared with the localised string, not fixed text, so it holds in any
        // language.
        assertEquals(HCLanguage.getString("m_account_input_rule"), MinePages.text(edit, R.id.tv_error));
        assertFalse(save.isEnabled());

        input.setText("Alex Chan");
        assertTrue(save.isEnabled());
        save.performClick();
        // The edit page finishes after the save; only then is the request checked.
        waitFor(edit::isFinishing);
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.equals(SAVE_PATH)
            && r.body.contains("\"name\":\"Alex Chan\"")));

        // Opened again, the page reads the account (11205) with the new name.
        HCAccountUserInfoActivityHwid again = openAccountPage("Alex Chan");
        // The reopened page is waited on for "Alex Chan", so the old name must be gone from it.
        assertFalse(texts(again).contains("Alex Chen"));
    }

    @Test
    public void resourceAccountMayOnlyChangePhoneAndEmail() {
        HCIamUserInfoData iam = new HCIamUserInfoData();
        iam.setBusinessType("HWC_RESOURCE");
        // The business type is set on the loaded user info before the page opens, so the page
        // reads it as a resource account.
        UserDataCenter.getInstance().loadUserInfo().setIamUserInfo(iam);
        HCAccountUserInfoActivityHwid account = openAccountPage();

        rowTitled(account, "Name").performClick();
        // No page is started from the account page, and the toast explains the refusal.
        assertNull(shadowOf(account).getNextStartedActivity());
        assertEquals(HCLanguage.getString("m_resource_customer_no_limits"), MinePages.lastToast());
    }

    @Test
    public void industryIsPickedFromTheList() {
        HCAccountUserInfoActivityHwid account = openAccountPage();
        rowTitled(account, "Industry").performClick();
        HCEditTradeActivity trade = next(HCEditTradeActivity.class, account);
        // The checked industry opens with its applications.
        assertTrue(texts(trade).containsAll(List.of("Internet", "Website", "Games", "Education")));

        ExpandableListView list = trade.findViewById(R.id.lv_trade);
        // The found text view sits two levels below the group row, which performItemClick needs.
        View row = (View) find(list, "Education").getParent().getParent();
        int position = list.getPositionForView(row);
        // Clicks with the row's real position and id, as a tap on the list would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Lets the list apply the change before the rows are read.
        TestSession.idle();
        // Picking another industry opens it with its first application ticked.
        View app = (View) find(list, "Online school").getParent();
        assertEquals(View.VISIBLE, app.findViewById(R.id.iv_application_select).getVisibility());
        // With Education picked, Internet's application "Website" is no longer listed.
        assertFalse(texts(trade).contains("Website"));
    }

    private static HCAccountUserInfoActivityHwid openAccountPage() {
        // "Alex Chen" is the name the stub serves before any rename.
        return openAccountPage("Alex Chen");
    }

    /**
     * A bare activity stands in for the mine tab. The router opens accountRelate, and the wait
     * holds until the given name is drawn.
     */
    private static HCAccountUserInfoActivityHwid openAccountPage(String name) {
        Activity mineTab = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().openUrl("hcloud://cloudapp/accountRelate");
        HCAccountUserInfoActivityHwid account = next(HCAccountUserInfoActivityHwid.class, mineTab);
        waitFor(() -> texts(account).contains(name));
        return account;
    }

    /** The clickable row whose left text is the given title. */
    private static View rowTitled(Activity page, String title) {
        View found = find(page.getWindow().getDecorView(), title);
        // Fails with the row's title instead of a bare NullPointerException further on.
        if (found == null) {
            throw new AssertionError("no row " + title);
        }
        // The title and the clickable area are siblings in the row's layout.
        return ((View) found.getParent()).findViewById(R.id.rl_item);
    }
}
