package com.ralrerel.hcconsole;

import static com.ralrerel.TestSession.find;
import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcconsole.console.holder.MyServicesHolder;
import com.ralrerel.hcconsole.datamodel.HCCustomizedFloor;
import com.ralrerel.hcconsole.ui.HCCommonProductManagerActivity;
import com.ralrerel.hcconsole.ui.HCCustomizedConsoleActivity;
import com.ralrerel.hcconsole.ui.HCMyResourceActivity;
import com.ralrerel.hclogin.iamlogin.HWIDLoginEntryActivity;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.ui.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppEnvironment;
import unnamed.ApplicationListLogic;
import unnamed.AppStatusManager;
import unnamed.ConsoleCustomizedDataManager;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.Router;
import unnamed.UserDataCenter;

/**
 * The console tab's sub-apps, each opened through the Router from the main tabs against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleAppsTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    private final List<String> events = new ArrayList<>();
    private final EventListener boothChange = new EventListener() {
        @Override
        public void update(String value) {
            events.add("consoleBoothChange");
        }
    };

    @After
    public void reset() {
        ListenerRegistry2.getInstance().removeListener("consoleBoothChange", boothChange);
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
        ConsoleCustomizedDataManager.getInstance().selectedList = new ArrayList<>();
        ConsoleCustomizedDataManager.getInstance().unselectedList = new ArrayList<>();
    }

    /**
     * customizedConsole: the chosen floors are listed; deleting one moves it to the hidden floors,
     * saves both lists, and leaving the page tells the console its booth changed.
     */
    @Test
    public void customizedConsoleHidesAFloor() {
        ConsoleCustomizedDataManager.getInstance().selectedList = new ArrayList<>(List.of(floor("overview", "Overview"),
            floor("tools", "Tools")));
        MainActivity main = startMainTabs();
        ListenerRegistry2.getInstance().addListener("consoleBoothChange", boothChange);

        Router.getInstance().openUrl("hcloud://cloudapp/customizedConsole");
        ActivityController<HCCustomizedConsoleActivity> opened = next(HCCustomizedConsoleActivity.class, main);
        HCCustomizedConsoleActivity page = opened.get();
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("Overview", "Tools")));

        page.findViewById(R.id.rl_delete_parent).performClick();
        idle();
        assertEquals(List.of("Tools"), titles(ConsoleCustomizedDataManager.getInstance().getSelectedFloors()));
        assertEquals(List.of("Overview"), titles(ConsoleCustomizedDataManager.getInstance().getUnselectedFloors()));
        opened.pause().stop().destroy();
        idle();
        assertEquals(List.of("consoleBoothChange"), events);
    }

    /**
     * myResource: the renewal list, the account, the provider tags and then the resources are
     * asked for; the list shows the resources with the renewal note of the one that expires soon.
     * A search that matches nothing shows the no-data view.
     */
    @Test
    public void myResourceListsResourcesAndSearches() {
        signIn();
        MainActivity main = startMainTabs();

        // A phone tall enough to show all three resources below the page's title bar.
        RuntimeEnvironment.setQualifiers("+h720dp");
        Router.getInstance().openUrl("hcloud://cloudapp/myResource");
        HCMyResourceActivity page = next(HCMyResourceActivity.class, main).get();
        waitFor(() -> texts(page).contains("web-server-01"));
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("web-server-01", "Expires in 10 days")));
        assertEquals(3, page.resourceAdapter.getItemCount());
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/bssService/12034")));
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.path.endsWith("/resource/tag")));

        // A search by name lists the resources whose name holds it.
        page.binding.etResourceSearch.setText("db-");
        page.binding.etResourceSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> page.resourceAdapter.getItemCount() == 1);
        assertTrue(texts(page).toString(), texts(page).contains("db-server-01") && !texts(page).contains("web-server-01"));

        page.binding.etResourceSearch.setText("nothing-here");
        page.binding.etResourceSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> page.binding.llEmptyRoot.getVisibility() == View.VISIBLE);
        assertTrue(BackendStub.requests().stream()
            .anyMatch(r -> r.path.endsWith("/resource/resources") && r.body.contains("nothing-here")));
    }

    /**
     * tools: arranging the products needs a login; a signed-out user who taps edit is sent to the
     * login app and the page stays out of edit mode.
     */
    @Test
    public void toolsEditSignedOutGoesToLogin() {
        // The user agreed to the service contract when the app first started.
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().setAppMode("modeFull");
        MainActivity main = startMainTabs();
        // The app list (as the app start loads it) names the login app.
        ApplicationListLogic.getInstance().load(RuntimeEnvironment.getApplication());
        waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());
        List<String> started = new ArrayList<>();
        EventListener appStarts = new EventListener() {
            @Override
            public void update(String appId) {
                started.add(appId);
            }
        };
        for (String event : new String[] {"applicationDidCreate", "applicationDoesNotFound"}) {
            ListenerRegistry2.getInstance().addListener(event, appStarts);
        }
        try {
            // As the console's tools floor opens it.
            Router.getInstance().openUrl("hcloud://cloudapp/tools?product_type=tools");
            HCCommonProductManagerActivity page = next(HCCommonProductManagerActivity.class, main).get();
            started.clear();

            page.binding.tvTitleEdit.performClick();
            idle();
            assertEquals(List.of("login"), started);
            assertEquals(false, page.editing);
        } finally {
            for (String event : new String[] {"applicationDidCreate", "applicationDoesNotFound"}) {
                ListenerRegistry2.getInstance().removeListener(event, appStarts);
            }
        }
    }

    /**
     * cloudServiceManager: it needs a login, so a signed-out user is sent to the login app; signed
     * in, the page lists the chosen products and the booths, a booth product tapped in edit mode is
     * added at the end, and saving posts the new order to the backend and leaves edit mode.
     */
    @Test
    public void cloudServiceManagerAddsAProductAndSaves() {
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().setAppMode("modeFull");
        MainActivity main = startMainTabs();
        ApplicationListLogic.getInstance().load(RuntimeEnvironment.getApplication());
        waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());
        // As the console's my-services floor opens it: through the app list, which knows it needs
        // a login, so the login page opens instead.
        MyServicesHolder.openCloudServiceManager("All");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(HWIDLoginEntryActivity.class.getName(),
            shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        signIn();
        MyServicesHolder.openCloudServiceManager("All");
        HCCommonProductManagerActivity page = next(HCCommonProductManagerActivity.class, main).get();
        waitFor(() -> texts(page).contains("Account Balance"));
        assertTrue(texts(page).contains("Elastic Cloud Server"));

        // The chosen products come from the server after the groups: wait for them before editing.
        waitFor(() -> page.productAdapter.getProductList().size() == 1);
        page.binding.tvTitleEdit.performClick();
        idle();
        clickText(page, "Account Balance");
        waitFor(() -> page.productAdapter.getProductList().size() == 2);
        page.binding.tvTitleEdit.performClick();
        waitFor(() -> !page.editing);
        BackendStub.Recorded save = BackendStub.requests().stream()
            .filter(r -> r.path.endsWith("/v1/console/customized")).findFirst().get();
        assertTrue(save.body, save.body.matches("(?s).*\"ecs\".*\"balance\".*"));
    }

    private static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static void signIn() {
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("user-0001");
        user.setUserName("alex");
        user.setDomainId("d-stand-in-0001");
        user.setDomainName("alex");
        user.setSessionId("sess-demo-0001");
        UserDataCenter.getInstance().setUserInfoData(user, "");
    }

    private static HCCustomizedFloor floor(String type, String title) {
        HCCustomizedFloor floor = new HCCustomizedFloor();
        floor.setType(type);
        floor.setTitle(title);
        floor.setVisible(true);
        return floor;
    }

    private static List<String> titles(List<HCCustomizedFloor> floors) {
        List<String> out = new ArrayList<>();
        for (HCCustomizedFloor floor : floors) {
            out.add(floor.getTitle());
        }
        return out;
    }

    private static MainActivity startMainTabs() {
        // As ConsoleTabTest: what the launcher does once its checks have passed.
        AppStatusManager.getInstance().setAppStatus(2);
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static <T extends Activity> ActivityController<T> next(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
        idle();
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline && !condition.getAsBoolean()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
