package com.ralrerel.hcsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hcsearch.presentation.main.view.HCSearchActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppEnvironment;
import unnamed.AppStatusManager;
import unnamed.HCLanguage;
import unnamed.HCSearchRepositoryImpl;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void startBackend() throws IOException {
        BackendStub.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
    }

    @Test
    public void searchFromRouter() {
        AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
        AppEnvironment.getInstance().start();
        HCLanguage.initLanguage(RuntimeEnvironment.getApplication());
        // The start mode the launcher records once its checks have passed.
        AppStatusManager.getInstance().setAppStatus(2);
        Robolectric.buildActivity(Activity.class).setup();
        waitFor(() -> HCSearchRepositoryImpl.getInstance().config != null);
        Router.getInstance().openUrl("hcloud://cloudapp/search?keyword=cloud");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("INTENT " + intent);
        HCSearchActivity search = Robolectric.buildActivity(HCSearchActivity.class, intent).setup().get();
        waitFor(() -> texts(search).contains("ECS"));
        System.out.println("TEXTS1 " + texts(search));

        for (androidx.fragment.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " view=" + f.getView() + " parent=" + (f.getView() == null ? null : f.getView().getParent()) + " hidden=" + f.isHidden());
        }
        System.out.println("FF " + unnamed.DiModuleController.getInstance().getAdapter(unnamed.FragmentFactory.class) + " cfg " + unnamed.HCSearchRepositoryImpl.getInstance().config + " lang " + unnamed.HCLanguage.getString("m_search_hot"));
        for (BackendStub.Recorded r : BackendStub.requests()) {
            System.out.println("REQ1 " + r.path + " " + r.body);
        }
        search.searchEditText.requestFocus();
        search.searchEditText.setText("ECS");
        waitFor(() -> texts(search).contains("ECS pricing"));
        System.out.println("TEXTS2 " + texts(search));
        search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> texts(search).contains("Elastic Cloud Server"));
        dump(search.getWindow().getDecorView(), "");
        System.out.println("TEXTS3 " + texts(search).toString().replace("\n", " "));
        for (BackendStub.Recorded r : BackendStub.requests()) {
            System.out.println("REQ " + r.path + " " + r.body);
        }
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dump(View v, String indent) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("DUMP" + indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " h=" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
