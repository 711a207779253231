package com.ralrerel.hcmine;

import static com.ralrerel.TestSession.closePages;
import static com.ralrerel.TestSession.collect;
import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityStack;
import unnamed.AppContextHolder;
import unnamed.AppStatusManager;
import unnamed.CloudConfig;
import unnamed.CommonRequestInterceptor;
import unnamed.ConsoleConfigManager;
import unnamed.HCLanguage;
import unnamed.HttpExceptionInterceptor;
import unnamed.IamFailureInterceptor;
import com.lormenia.portalapp.network.service.init.NetworkConfig;
import unnamed.NetworkConfigManager;
import unnamed.RequestBodyGenerator;
import unnamed.ResponsePretreatInterceptor;
import unnamed.SessionState;
import unnamed.ToastUtils;
import unnamed.ApplicationListLogic;
import unnamed.MicroAppManager;
import unnamed.UserDataCenter;

/**
 * What the mine tests do as a user: follow the page a tap opened, wait for the backend stand-in's
 * answer, read the texts on screen.
 */
final class MinePages {
    private MinePages() {
    }

    /**
     * The Router opens pages from the top of ActivityStack, which MainApplication's lifecycle
     * tracker fills; the tests run on a plain Application, so they track the pages the same way.
     */
    static void trackPages() {
        MicroAppManager.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        appStart(app);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
        });
    }

    /**
     * The parts of MainApplication.initComponents the mine pages use (the tests run on a plain
     * Application while MainApplication is not in the build): context, config, texts, toasts and
     * the network set up as initNetwork does; and the start mode HCLauncherActivity records,
     * without which every HCActivity restarts the app.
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
        NetworkConfigManager.getInstance().setConfig(config);
        // The user agreed to the service contract when the app first started.
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().setAppMode("modeFull");
    }

    /**
     * The app list (/appmgrService 18004 from the backend stand-in), as the app start loads it.
     */
    static void appList() {
        ApplicationListLogic.getInstance().load(RuntimeEnvironment.getApplication());
        waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());
    }

    /**
     * The session the login micro app stores after a sign-in.
     */
    static void signedIn() {
        signedIn("u-demo-0001", "demo_user", "d-demo-0001", "demo_user", "sess-demo-0001");
    }

    /**
     * The session the login micro app stores after one account of the sign-in stand-in signed in.
     */
    static void signedIn(String userId, String userName, String domainId, String domainName, String session) {
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId(userId);
        user.setUserName(userName);
        user.setDomainId(domainId);
        user.setDomainName(domainName);
        user.setSessionId(session);
        UserDataCenter.getInstance().setUserInfoData(user, "");
    }

    /**
     * No one signed in (the session of an earlier test is dropped).
     */
    static void signedOut() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    /**
     * What a test leaves for the next one in the same JVM: nobody signed in, the contract accepted,
     * full mode, no console flags, no micro app open, no page left in the app's page stack or alive.
     */
    static void leave() {
        ActivityStack.getInstance().finishAll();
        closePages();
        UserDataCenter.getInstance().resetUserData(false);
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().setAppMode("modeFull");
        ConsoleConfigManager.getInstance().setConfigModel(null);
        MicroAppManager.instance = null;
    }

    /**
     * The page the last tap (or Router call) started from the given page, created and shown.
     */
    static <T extends Activity> T next(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Lets background work (requests to the backend stand-in) come back until the condition
     * holds.
     */
    static void waitFor(BooleanSupplier condition) {
        waitFor(condition, () -> "timed out");
    }

    static void waitFor(BooleanSupplier condition, java.util.function.Supplier<String> whatWasSeen) {
        // A busy machine (the whole suite, other builds) can take seconds for one answer.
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
        assertTrue(condition.getAsBoolean() ? "" : whatWasSeen.get(), condition.getAsBoolean());
    }

    /**
     * The text of the last toast; the app's toasts carry their own text view.
     */
    static String lastToast() {
        idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<String> out = new ArrayList<>();
        if (toast.getView() != null) {
            collect(toast.getView(), out);
        }
        return out.isEmpty() ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : out.get(0);
    }

    static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Taps the text as a user would: the tap lands on the nearest view around it that reacts.
     */
    static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Taps the button with this text in the dialog shown last.
     */
    static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View view = dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no dialog button " + text);
        }
        view.performClick();
        idle();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
