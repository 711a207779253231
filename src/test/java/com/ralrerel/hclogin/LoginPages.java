package com.ralrerel.hclogin;

import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hwidauth.AccountPickerActivity;
import com.ralrerel.backend.BackendStub;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ActivityStack;
import unnamed.AppStatusManager;
import unnamed.ConsoleConfigManager;
import unnamed.DataCenter;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;
import unnamed.SyncLoginStatusManager;
import unnamed.UserDataCenter;

/**
 * What a user does on the login screens: the next page, the texts on a page, typing and tapping.
 */
final class LoginPages {
    /** The pages the test has shown, for the system to destroy once they finish. */
    private static final List<ActivityController<?>> SHOWN = new ArrayList<>();

    private LoginPages() {
    }

    /**
     * The state the app start leaves before any login: the start mode HCLauncherActivity records
     * before its checks (the integrity gate then refuses, so runs begin behind it), the service
     * contract accepted at the first start, the texts the launcher service loads, no main page yet
     * (so no web login state) and no console config fetched yet (the bundled login url), nobody
     * logged in and nothing stored by an earlier login, no page and no micro app open (the process
     * outlives a test).
     */
    static void appStarted() {
        ActivityStack.getInstance().finishAll();
        SHOWN.clear();
        SyncLoginStatusManager.getInstance().isInitialized = false;
        ConsoleConfigManager.getInstance().reset();
        DataCenter.getInstance().clearAppData();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        AppStatusManager.getInstance().setAppStatus(2);
        UserDataCenter.getInstance().setRefuseContract(false);
        UserDataCenter.getInstance().resetUserData(false);
        MicroAppManager.instance = null;
    }

    /**
     * Waits for the app to start a page of the given type (pages started before it are passed
     * over), and shows it.
     */
    static <T extends Activity> T awaitPage(Class<T> type, Activity from) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent intent; found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        ActivityController<T> controller = Robolectric.buildActivity(type, found[0]).setup();
        SHOWN.add(controller);
        idle();
        return controller.get();
    }

    /** What the system does with pages that finished: they are destroyed. */
    static void destroyFinished() {
        for (java.util.Iterator<ActivityController<?>> it = SHOWN.iterator(); it.hasNext(); ) {
            ActivityController<?> controller = it.next();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                it.remove();
            }
        }
        idle();
    }

    /**
     * What a test leaves behind for the next one (the process outlives a test): no session, no
     * stored login data, no page and no micro app open.
     */
    static void nothingLeft() {
        ActivityStack.getInstance().finishAll();
        SHOWN.clear();
        SyncLoginStatusManager.getInstance().isInitialized = false;
        UserDataCenter.getInstance().resetUserData(false);
        DataCenter.getInstance().clearAppData();
        MicroAppManager.instance = null;
    }

    /** The page the last tap (or Router call) started from the given page, created and shown. */
    static <T extends Activity> T next(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        SHOWN.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Signs in on the account picker the entry page opened, with each password in turn, and hands
     * the picker's answer back to the entry page. Returns the picker's texts after each try that
     * did not close it.
     */
    static List<String> signInOnPicker(Activity entry, String account, String... passwords) {
        ShadowActivity.IntentForResult request = shadowOf(entry).getNextStartedActivityForResult();
        assertEquals(AccountPickerActivity.class.getName(), request.intent.getComponent().getClassName());
        AccountPickerActivity picker = Robolectric.buildActivity(AccountPickerActivity.class, request.intent)
            .setup().get();
        List<String> shown = new ArrayList<>();
        for (String password : passwords) {
            List<EditText> fields = views(picker.getWindow().getDecorView(), EditText.class);
            fields.get(0).setText(account);
            fields.get(1).setText(password);
            int before = BackendStub.requests().size();
            tap(picker, "Log In");
            waitFor(() -> picker.isFinishing() || BackendStub.requests().size() > before
                && views(picker.getWindow().getDecorView(), Button.class).get(0).isEnabled());
            if (!picker.isFinishing()) {
                shown.add(String.join("|", texts(picker)));
            }
        }
        shadowOf(entry).receiveResult(request.intent, shadowOf(picker).getResultCode(),
            shadowOf(picker).getResultIntent());
        idle();
        return shown;
    }

    /** Taps one of the picker's links (IAM user, account login), which hands the choice back. */
    static void chooseOnPicker(Activity entry, String link) {
        ShadowActivity.IntentForResult request = shadowOf(entry).getNextStartedActivityForResult();
        AccountPickerActivity picker = Robolectric.buildActivity(AccountPickerActivity.class, request.intent)
            .setup().get();
        tap(picker, link);
        shadowOf(entry).receiveResult(request.intent, shadowOf(picker).getResultCode(),
            shadowOf(picker).getResultIntent());
        idle();
    }

    /** The texts of the dialog on screen. */
    static List<String> dialogTexts() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        List<String> out = new ArrayList<>();
        for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (view.getVisibility() == View.VISIBLE && view.getText().length() > 0) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    /** Taps the text on the dialog on screen. */
    static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (TextView view : views(dialog.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(view.getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " on the dialog");
    }

    /** Forgets the pages started so far (the record of started pages is the whole app's). */
    static void forgetStarted(Activity any) {
        while (shadowOf(any).getNextStartedActivityForResult() != null) {
            continue;
        }
        while (shadowOf(any).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** A user's pause before tapping a button again (the app ignores a second tap within 800 ms). */
    static void pause() {
        try {
            Thread.sleep(900);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void tap(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(view.getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " on " + activity);
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (view.isShown() && view.getText().length() > 0 && !(view instanceof EditText)) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(views(group.getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * The sign-in and session paths the stand-ins were asked for, in order, from the given index on
     * (other calls the app makes meanwhile, such as analytics, are left out).
     */
    static List<String> pathsFrom(int index) {
        List<String> paths = new ArrayList<>();
        List<BackendStub.Recorded> all = BackendStub.requests();
        for (int i = index; i < all.size(); i++) {
            String path = all.get(i).path;
            if (path.startsWith("/web/") || path.startsWith("/authui/")
                || path.startsWith("/v2/rest/cbc/cbcappserver/v1/auth/")) {
                paths.add(path);
            }
        }
        return paths;
    }

    /** The body of the first request for the path from the given index on. */
    static String bodyOf(String path, int index) {
        List<BackendStub.Recorded> all = BackendStub.requests();
        for (int i = index; i < all.size(); i++) {
            if (path.equals(all.get(i).path)) {
                return all.get(i).body;
            }
        }
        throw new AssertionError("no request for " + path);
    }
}
