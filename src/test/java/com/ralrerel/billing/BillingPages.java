package com.ralrerel.billing;

import static com.ralrerel.TestSession.idle;
import static com.ralrerel.TestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppStatusManager;
import unnamed.ApplicationListLogic;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;
import unnamed.UserDataCenter;

/**
 * What the balance, coupon, notice and message tests do as a user: open a page through the Router,
 * wait for the backend stand-in, read the texts, tap.
 */
final class BillingPages {
    private BillingPages() {
    }

    /** The app list as the app start loads it (/appmgrService 18004), no micro app open. */
    static void appStarted() {
        MicroAppManager.instance = null;
        UserDataCenter.getInstance().setRefuseContract(false);
        // The texts, as the launcher's micro service loads them at the start.
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        // The start mode the launcher records; without it every HCActivity restarts the app.
        AppStatusManager.getInstance().setAppStatus(2);
        if (!HCApplicationCenter.getInstance().isLoadSuccess()) {
            ApplicationListLogic.getInstance().load(RuntimeEnvironment.getApplication());
            waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());
        }
    }

    /** The session the login micro app keeps after a sign-in. */
    static void signedIn() {
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("u-demo-0001");
        user.setUserName("demo_user");
        user.setDomainId("d-demo-0001");
        user.setDomainName("demo_user");
        user.setSessionId("sess-demo-0001");
        UserDataCenter.getInstance().setUserInfoData(user, "");
    }

    static void signedOut() {
        UserDataCenter.getInstance().setUserInfoData(new HCUserInfoData(), "");
    }

    /** The page the last tap or Router call started from the given page, created and shown. */
    static <T extends Activity> T next(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static int requestsTo(String path) {
        int n = 0;
        for (BackendStub.Recorded r : BackendStub.requests()) {
            if (r.path.endsWith(path)) {
                n++;
            }
        }
        return n;
    }

    static String lastBodyTo(String path) {
        String body = null;
        for (BackendStub.Recorded r : BackendStub.requests()) {
            if (r.path.endsWith(path)) {
                body = r.body;
            }
        }
        return body;
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (view.isShown() && view.getText().length() > 0 && !(view instanceof EditText)) {
                out.add(view.getText().toString());
            }
        }
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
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

    static void tap(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /** The text of the last toast; the app's toasts carry their own text view. */
    static String lastToast() {
        idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            // The toast's own text view is never attached to a window here.
            for (TextView view : views(toast.getView(), TextView.class)) {
                return view.getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The dialog shown last, as a view tree. */
    static View dialog() {
        idle();
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
