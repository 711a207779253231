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

import androidx.viewpager.widget.ViewPager;

import com.ralrerel.backend.BackendStub;
import com.ralrerel.hclauncher.HCLauncherActivity;
import com.ralrerel.hclauncher.guidepages.GuideActivity;
import com.ralrerel.hclauncher.interceptor.InitAppInterceptor;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.servicecontract.HCServiceContractActivity;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityBindInterceptor;
import unnamed.HomePageInterceptor;
import unnamed.InterceptorContext;
import unnamed.LaunchState;
import unnamed.Router;
import unnamed.SessionCheckInterceptor;

/**
 * The app's start under Robolectric, its host here (not a test: surefire runs it only when named):
 * mvn -B test -Dtest=StartApp [-Dstart.url=hcloud://cloudapp/&lt;appId&gt;?k=v]
 * The backend stand-in runs; the launcher starts as the system starts it and shows the answer of
 * its integrity check; behind the check the launcher's own next steps run (the micro services
 * start, the guide on a first start and the service contract, answered with their Get started and
 * Agree, then the main tabs), then the given app as the app's buttons open it (the app centre's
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
            Activity launcher = Robolectric.buildActivity(HCLauncherActivity.class).setup().get();
            show(launcher);
            // Behind the check: the launcher's chain goes on as it goes on once the check passes
            // (InitAppInterceptor's handling of no refusal starts the micro services), then its
            // session check and HomePageInterceptor: the guide on a first start, the service
            // contract, the advert or the main tabs.
            InitAppInterceptor init = new InitAppInterceptor();
            init.appContext = launcher.getApplicationContext();
            LaunchState state = new LaunchState();
            state.bindActivity(launcher);
            new InterceptorContext<>(state)
                .addInterceptor(new ActivityBindInterceptor(launcher))
                .addInterceptor(context -> init.handleInitResult(null, context))
                .addInterceptor(new SessionCheckInterceptor(launcher))
                .addInterceptor(new HomePageInterceptor())
                .proceed();
            idle();
            Activity page = launcher;
            IntentForResult started;
            while ((started = shadowOf(launcher).getNextStartedActivityForResult()) != null) {
                page = Robolectric.buildActivity(activityClass(started.intent), started.intent).setup().get();
                show(page);
                if (choose(page)) {
                    // the page's answer goes back to the launcher, whose chain goes on from it
                    shadowOf(launcher).receiveResult(started.intent, shadowOf(page).getResultCode(),
                        shadowOf(page).getResultIntent());
                    idle();
                }
            }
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
                while ((started = shadowOf(page).getNextStartedActivityForResult()) != null) {
                    page = Robolectric.buildActivity(activityClass(started.intent), started.intent).setup().get();
                    show(page);
                }
            }
        } finally {
            BackendStub.stop();
        }
    }

    /**
     * The choice a user makes on the launcher's first-start pages, with the page's own buttons: the
     * guide's Get started (on its last page) and the service contract's Agree. True once the page
     * has closed with its answer.
     */
    private static boolean choose(Activity page) {
        String button;
        if (page instanceof GuideActivity) {
            // swiped to the last page, where Get started shows
            ViewPager pager = ((GuideActivity) page).binding.vpGuide;
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            idle();
            button = "Get started";
        } else if (page instanceof HCServiceContractActivity) {
            button = "Agree";
        } else {
            return false;
        }
        View view = TestSession.find(page.getWindow().getDecorView(), button);
        if (view == null) {
            throw new IllegalStateException("no " + button + " on " + page.getClass().getSimpleName());
        }
        // a finger on the text taps the control that holds it
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        System.out.println("== tap " + button + " on " + page.getClass().getSimpleName() + "\n");
        TestSession.tapShown(view);
        return page.isFinishing();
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
