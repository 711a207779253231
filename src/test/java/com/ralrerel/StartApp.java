package com.ralrerel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppEnvironment;
import unnamed.Router;

/**
 * The app's start under Robolectric, its host here (not a test: surefire runs it only when named):
 * mvn -B test -Dtest=StartApp [-Dstart.url=hcloud://cloudapp/&lt;appId&gt;?k=v]
 * The backend stand-in runs; the launcher starts as the system starts it and shows the answer of
 * its integrity check; behind the check the micro services start and the main tabs open as the
 * launcher would open them, then the given app as the app's buttons open it (the app centre's
 * gates, then the Router). Each page's texts and dialog are printed, and a picture of
 * each page is saved under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private Dialog shownDialog;

    @Test
    public void start() throws IOException {
        BackendStub.start();
        try {
            Activity page = Robolectric.buildActivity(HCLauncherActivity.class).setup().get();
            show(page);
            // Behind the check: the micro services start as InitAppInterceptor starts them once the
            // check passes, then the launcher opens the main tabs.
            AppEnvironment.getInstance().init(RuntimeEnvironment.getApplication());
            AppEnvironment.getInstance().start();
            idle();
            page = Robolectric.buildActivity(MainActivity.class).setup().get();
            show(page);
            String url = System.getProperty("start.url", "");
            if (!url.isEmpty()) {
                // Opened as the app's own buttons open an app: the app centre (once the launcher
                // service has its app list) passes its login, service-contract and basic-mode
                // gates and hands the page's url to the Router.
                for (int i = 0; i < 20 && !HCApplicationCenter.getInstance().isLoadSuccess(); i++) {
                    idle();
                }
                Uri uri = Uri.parse(url);
                Map<String, String> params = new HashMap<>();
                for (String key : uri.getQueryParameterNames()) {
                    params.put(key, uri.getQueryParameter(key));
                }
                HCApplicationCenter center = HCApplicationCenter.getInstance();
                Router.getInstance().openUrl(center.openPage(center.getAppIdFromSchema(url), params));
                idle();
                Intent next;
                while ((next = shadowOf(page).getNextStartedActivity()) != null) {
                    page = Robolectric.buildActivity(activityClass(next), next).setup().get();
                    show(page);
                }
            }
        } finally {
            BackendStub.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void idle() {
        // lets requests to the backend stand-in come back
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void show(Activity page) throws IOException {
        idle();
        String name = page.getClass().getSimpleName();
        StringBuilder texts = new StringBuilder();
        collect(page.getWindow().getDecorView(), texts);
        System.out.println("== page " + name + "\n" + texts);
        save(page.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
            shownDialog = dialog;
            texts.setLength(0);
            collect(dialog.getWindow().getDecorView(), texts);
            System.out.println("== dialog on " + name + "\n" + texts);
            save(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void save(View view, String name) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        File dir = new File(System.getProperty("start.dir", "target/start"));
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
