package com.ralrerel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ActivityReflector;

import unnamed.AppStatusManager;
import unnamed.ApplicationListLogic;
import unnamed.HCLanguage;
import unnamed.MicroAppManager;
import unnamed.UserDataCenter;

/**
 * The app as a signed-in user finds it behind the launcher's gate, for tests that open a micro app
 * through the Router: the start mode the launcher records, the texts, the accepted service contract,
 * the app list from the backend stand-in and the session the login app stores.
 */
public final class TestSession {
    private TestSession() {
    }

    public static void startedAndSignedIn(Application app) {
        MicroAppManager.instance = null;
        AppStatusManager.getInstance().setAppStatus(2);
        HCLanguage.initLanguage(app);
        UserDataCenter.getInstance().setRefuseContract(false);
        if (!HCApplicationCenter.getInstance().isLoadSuccess()) {
            ApplicationListLogic.getInstance().load(app);
            waitFor(() -> HCApplicationCenter.getInstance().isLoadSuccess());
        }
        HCUserInfoData user = new HCUserInfoData();
        user.setUserId("u-demo-0001");
        user.setUserName("demo_user");
        user.setDomainId("d-demo-0001");
        user.setDomainName("demo_user");
        user.setSessionId("sess-demo-0001");
        UserDataCenter.getInstance().setUserInfoData(user, "");
    }

    /**
     * Ends the pages a test left open as the system ends a task's pages: each still alive is
     * finished, paused, stopped and destroyed (the steps ActivityController takes), its window
     * taken off the screen; then what that posted to the main looper runs, so no late message of
     * a page reaches the next test.
     */
    public static void closePages() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor pages = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity page : pages.getActivitiesInStage(Stage.RESUMED)) {
            reflector(ActivityReflector.class, page).setFinished(true);
            instrumentation.callActivityOnPause(page);
        }
        for (Stage stage : List.of(Stage.PAUSED, Stage.STARTED, Stage.RESTARTED)) {
            for (Activity page : pages.getActivitiesInStage(stage)) {
                reflector(ActivityReflector.class, page).setFinished(true);
                reflector(ActivityReflector.class, page).performStop(true, "stop()");
            }
        }
        for (Stage stage : List.of(Stage.STOPPED, Stage.CREATED)) {
            for (Activity page : pages.getActivitiesInStage(stage)) {
                reflector(ActivityReflector.class, page).setFinished(true);
                instrumentation.callActivityOnDestroy(page);
                if (reflector(ActivityReflector.class, page).getWindowAdded()) {
                    page.getWindowManager().removeViewImmediate(page.getWindow().getDecorView());
                }
            }
        }
        idle();
    }

    /**
     * Lets background work (requests to the backend stand-in) come back until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs what is due on the main looper now, without moving its clock. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view as the user sees it before tapping it, once the pending layout is done (as the next
     * frame does it): shown, with a size, and not cut away by its parents (a scrolled or too short
     * container).
     */
    public static View shownWithSize(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect seen = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            seen.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            assertTrue(view + " is cut away by " + parent, seen.intersect(0, 0, parent.getWidth(), parent.getHeight()));
        }
        return view;
    }

    /** Where the view is drawn on the screen. */
    public static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The texts of the visible, non-empty text views on the page, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible, non-empty text views inside one view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Adds the texts of the visible, non-empty text views inside one view, in layout order. */
    public static void collect(View view, List<String> out) {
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

    /** The first text view inside one view (shown or not) whose text is exactly this, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** A control the user can see: shown, with a size. */
    public static void assertShown(View view) {
        assertTrue(view + " is shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** Taps a control the way a user can: it is shown, with a size. */
    public static void tapShown(View view) {
        assertShown(view);
        view.performClick();
        idle();
    }

    /** Where a view is drawn in its window. */
    public static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** No two texts shown under this view touch side by side (lines of a column may follow each other). */
    public static void assertTextsApart(View root) {
        List<TextView> shown = new ArrayList<>();
        shownTexts(root, shown);
        for (int i = 0; i < shown.size(); i++) {
            Rect around = bounds(shown.get(i));
            around.inset(-1, 0);
            for (int j = i + 1; j < shown.size(); j++) {
                assertTrue(shown.get(i).getText() + " touches " + shown.get(j).getText(),
                    !Rect.intersects(around, bounds(shown.get(j))));
            }
        }
    }

    /** Each text shown under this view reads on what is drawn behind it (contrast at least 4.5). */
    public static void assertReadable(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            View behind = view;
            while (!(behind.getBackground() instanceof BitmapDrawable || behind.getBackground() instanceof ColorDrawable)) {
                behind = (View) behind.getParent();
            }
            Drawable art = behind.getBackground();
            int back = art instanceof ColorDrawable ? ((ColorDrawable) art).getColor() : ((BitmapDrawable) art).getBitmap().getPixel(0, 0);
            int text = ColorUtils.compositeColors(((TextView) view).getCurrentTextColor(), back);
            double contrast = ColorUtils.calculateContrast(text, back);
            assertTrue(((TextView) view).getText() + ": contrast " + contrast, contrast >= 4.5);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                assertReadable(group.getChildAt(i));
            }
        }
    }

    private static void shownTexts(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A finger on the view: down at its middle, moved by dy in ten steps, lifted. */
    public static void drag(View view, int dy) {
        press(view, dy);
        lift(view);
    }

    /** A finger on the view: down at its middle, moved by dy in ten steps. */
    public static void press(View view, int dy) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 16 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
    }

    public static void lift(View view) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, view.getWidth() / 2f, 0, 0));
    }
}
