package com.ralrerel.hcdebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralrerel.TestSession;
import com.ralrerel.arkuix.presentation.interestlabel.AUXInterestLabelManageActivity;
import com.ralrerel.backend.BackendStub;
import com.ralrerel.hccommonui.tabbar.HCTabBar;
import com.ralrerel.hcdebug.assistant.AssistantActivity;
import com.ralrerel.hcdebug.galaxy.SetCookiesActivity;
import com.ralrerel.hcdebug.main.HCDebugListFragment;
import com.ralrerel.hcdebug.nativewidget.NpsTestActivity;
import com.ralrerel.hcdebug.smartprogram.HCDebugSmartProgramActivity;
import com.ralrerel.hcdebug.system.TestFontsActivity;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.util.List;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.ApplicationListLogic;
import unnamed.BuildUtil;
import unnamed.HCLanguage;
import unnamed.NpsDialog;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * The debug tab: this build is not debuggable, so MainActivity leaves it out; opened the way
 * MainActivity adds it (addDebugTab, which loads the list fragment by name), its list shows the
 * test cases, and tapping one runs it (the font-size case opens its page, a line in each font size);
 * the debug centre, cookie and NPS entries open their pages, each doing its job: a cookie added
 * goes with the web pages, and with gray switched on in the assistant it is the gray cookie that
 * ArkUI-X pages get.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    private MainActivity activity;

    /** The debug tab as MainActivity adds it, tapped; its list laid out so every row is there. */
    private ListView openDebugList() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HCTabBar tabBar = activity.mActivityMainBinding.tabBar;
        int tabs = tabBar.getChildCount();
        assertFalse(BuildUtil.isDebugBuild());

        activity.addDebugTab();
        assertEquals(tabs + 1, tabBar.getChildCount());
        tabBar.getChildAt(tabs).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("debug");
        assertEquals(HCDebugListFragment.class, fragment.getClass());
        ListView list = ((HCDebugListFragment) fragment).listView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static TextView row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (text.equals(row.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the entry and opens the page it starts, which the manifest must declare. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(ListView list, String entry, Class<T> page) {
        row(list, entry).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        return Robolectric.buildActivity(page, started).setup().get();
    }

    @Test
    public void debugTabListsTestCasesAndRunsOne() {
        ListView list = openDebugList();
        assertEquals("Galaxy", ((TextView) list.getChildAt(0)).getText().toString());
        // The page is opaque: the search start page behind the tabs does not show through.
        assertEquals(PixelFormat.OPAQUE, ((View) list.getParent()).getBackground().getOpacity());

        TestFontsActivity fonts = open(list, "字号", TestFontsActivity.class);
        TextView largest = (TextView) TestSession.find(fonts.getWindow().getDecorView(), fonts.getString(R.string.debug_font_h0));
        TextView smallest = (TextView) TestSession.find(fonts.getWindow().getDecorView(), fonts.getString(R.string.debug_font_h6));
        assertTrue(TestSession.texts(fonts).containsAll(List.of(largest.getText().toString(), smallest.getText().toString())));
    }

    @Test
    public void debugEntriesOpenTheirPages() {
        ListView list = openDebugList();

        // The debug centre lists the smart programs the server holds.
        HCDebugSmartProgramActivity centre = open(list, "调试中心", HCDebugSmartProgramActivity.class);
        TestSession.waitFor(() -> centre.adapter.getItemCount() > 0);
        assertEquals("Smart program demo", centre.adapter.items.get(0).getTitle());

        // The cookie page adds the cookie typed in.
        SetCookiesActivity cookies = open(list, "设置Cookies", SetCookiesActivity.class);
        cookies.nameInput.setText("a");
        cookies.valueInput.setText("1");
        cookies.pathInput.setText("/");
        TestSession.assertReadable(cookies.addButton);
        cookies.addButton.performClick();
        assertEquals(List.of("a=1; Path=/"), cookies.adapter.cookies);
        // The web container sends it with the page it opens from the app list (contract agreed).
        UserDataCenter.getInstance().setRefuseContract(false);
        ApplicationListLogic.getInstance().load(activity);
        TestSession.waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("panguChatbot"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(GalaxyHybridActivity.class, web).setup();
        TestSession.waitFor(() -> BackendStub.requests().stream().anyMatch(r -> r.path.equals("/web/panguChatbot")
            && String.valueOf(r.headers.get("Cookie")).contains("a=1")));
        cookies.clearButton.performClick();

        // The NPS page shows the server's survey.
        NpsTestActivity nps = open(list, "NPS组件测试", NpsTestActivity.class);
        nps.findViewById(R.id.btn_test_nps).performClick();
        TestSession.waitFor(() -> nps.getFragmentManager().findFragmentByTag("investigation") != null);
        NpsDialog survey = (NpsDialog) nps.getFragmentManager().findFragmentByTag("investigation");
        assertEquals("How was the service?", survey.binding.tvDialogTitle.getText().toString());
    }

    @Test
    public void assistantGraySwitchHandsTheDebugCookieToArkUIPages() throws Exception {
        ListView list = openDebugList();
        SetCookiesActivity cookies = open(list, "设置Cookies", SetCookiesActivity.class);
        cookies.nameInput.setText("gray");
        cookies.valueInput.setText("on");
        cookies.addButton.performClick();
        BridgeManager bridges = Robolectric.buildActivity(AUXInterestLabelManageActivity.class).setup().get()
            .getBridgeManager();
        assertFalse(netConfig(bridges).has("grayCookie"));

        // Gray and HTTPS capture switched on and saved in the assistant.
        AssistantActivity assistant = open(list, "小助手", AssistantActivity.class);
        // Each switch and button says what it does; the buttons stand apart from what comes before.
        int[] controls = {R.id.switch_is_dev, R.id.switch_is_produce, R.id.switch_is_gray, R.id.switch_is_trust_all,
            R.id.save, R.id.reset, R.id.delete};
        for (int i = 0; i < controls.length; i++) {
            View control = TestSession.shownWithSize(assistant.findViewById(controls[i]));
            assertFalse(TestSession.texts(control).isEmpty());
            assertTrue(i < 4 || TestSession.bounds(assistant.findViewById(controls[i - 1])).bottom < TestSession.bounds(control).top);
        }
        TestSession.assertTextsApart(assistant.getWindow().getDecorView());
        ((CompoundButton) assistant.findViewById(R.id.switch_is_gray)).setChecked(true);
        ((CompoundButton) assistant.findViewById(R.id.switch_is_trust_all)).setChecked(true);
        assistant.findViewById(R.id.save).performClick();
        JsonObject gray = netConfig(bridges);
        assertEquals("gray=on", gray.get("grayCookie").getAsString());
        assertTrue(gray.get("isHttpsDebug").getAsBoolean());

        assistant.findViewById(R.id.delete).performClick();
        cookies.clearButton.performClick();
        assertFalse(netConfig(bridges).has("grayCookie"));
    }

    /** The network config that the app-config plug-in answers an ArkUI-X page. */
    private static JsonObject netConfig(BridgeManager bridges) throws Exception {
        String answer = (String) bridges.callFromPage("AUXAppConfigPlugin", "getAppNetConfig", "");
        return new Gson().fromJson(answer, JsonObject.class).getAsJsonObject("data");
    }
}
