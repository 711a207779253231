/*
 * Keeps one floating view inside the content frame of whichever activity was last attached. attach
 * stores that frame in a static weak reference and moves an existing view into it. show creates
 * the view lazily and adds it to the stored frame, so a view built before any attach is placed
 * only by a later attach. Visibility follows ActivityTaskStack.hasTasks(). Hiding plays a
 * slide-out, and the shared isHidden flag stops it from starting twice.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.multiapp.floatview.MyFloatingView;

import java.lang.ref.WeakReference;

public class FloatingViewManager {
    /**
     * Starts true, so hideFloatingView does nothing until the view has been shown;
     * addViewToWindow, ensureFloatingView and the slide-out's end all update it.
     */
    private static boolean isHidden = true;

    public ViewGroup.LayoutParams layoutParams = createLayoutParams();

    /**
     * Moves the view right by its own width (x from 0 to 1 of self) with no vertical change;
     * fillAfter holds that offset until clearAnimation.
     */
    public TranslateAnimation slideOutAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);

    /**
     * Weak, so a destroyed activity's frame can be collected; getContainer then returns null.
     */
    public static WeakReference<FrameLayout> containerRef;

    @SuppressLint("StaticFieldLeak")
    private MyFloatingView floatingView;

    public static class InstanceHolder {
        public static final FloatingViewManager instance = new FloatingViewManager();
    }

    public static FloatingViewManager getInstance() {
        return InstanceHolder.instance;
    }

    private FloatingViewManager() {
        slideOutAnimation.setDuration(400);
        slideOutAnimation.setFillAfter(true);
    }

    public void show() {
        ensureFloatingView();
    }

    public void attach(Activity activity) {
        attachToLayout(findContentLayout(activity));
    }

    public final void attachToLayout(FrameLayout content) {
        if (content != null && floatingView != null) {
            if (floatingView.getParent() == content) {
                return;
            }

            // A view can have only one parent, so it leaves its old frame before addViewToWindow
            // adds it to the new one.
            ViewParent parent = floatingView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(floatingView);
            }

            HCLog.d("FloatingViewManager", "attach");

            containerRef = new WeakReference<>(content);

            // With no tasks, only the container is recorded and the view stays out of the new
            // frame.
            if (ActivityTaskStack.hasTasks()) {
                HCLog.d("FloatingViewManager", "attach hasTask");
                addViewToWindow(floatingView);
            }
        } else {
            // With no view yet, only the frame is remembered, so a later ensureFloatingView adds
            // the new view to it; a null content makes getContainer return null.
            containerRef = new WeakReference<>(content);
        }
    }

    public void detach(Activity activity) {
        detachFromLayout(findContentLayout(activity));
    }

    public final void detachFromLayout(FrameLayout content) {
        if (floatingView != null && content != null && ViewCompat.isAttachedToWindow(floatingView)) {
            content.removeView(floatingView);
        }

        // Clears the container only when it is this frame, so detaching an older activity after a
        // newer one attached keeps the newer frame.
        if (getContainer() == content) {
            containerRef = null;
        }
    }

    /**
     * Synchronized on the singleton, so two callers cannot both see a null view and create two.
     */
    public final synchronized void ensureFloatingView() {
        if (floatingView != null) {
            if (ActivityTaskStack.hasTasks()) {
                HCLog.d("FloatingViewManager", "ensureFloatingView");
                floatingView.clearAnimation();
                floatingView.setVisibility(View.VISIBLE);
                isHidden = false;
            } else {
                HCLog.d("FloatingViewManager", "ensureFloatingView no task");
                hideFloatingView();
            }
        } else {
            HCLog.d("FloatingViewManager", "floatingView == null");
            floatingView = new MyFloatingView(AppContextHolder.getInstance().getContext());
            floatingView.setVisibility(ActivityTaskStack.hasTasks() ? View.VISIBLE : View.GONE);
            floatingView.setLayoutParams(layoutParams);

            addViewToWindow(floatingView);
        }
    }

    public MyFloatingView getFloatingView() {
        return floatingView;
    }

    public void hideFloatingView() {
        if (isHidden) {
            return;
        }

        HCLog.d("FloatingViewManager", "hideFloatingView");
        // The shared animation's listener is replaced on each call; at its end the view becomes
        // GONE, the offset is cleared and isHidden is set.
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                floatingView.setVisibility(View.GONE);
                floatingView.clearAnimation();
                isHidden = true;
                HCLog.d("FloatingViewManager", "onAnimationEnd");
            }
        });

        HCLog.d("FloatingViewManager", "hideFloatingView " + (floatingView == null));

        floatingView.startAnimation(slideOutAnimation);
    }

    public void setNumber(int number) {
        floatingView.setNumber(number);
    }

    public void setFloatingViewListener(FloatingViewListener listener) {
        floatingView.setFloatingViewListener(listener);
    }

    /*
     * Static
     */

    public static void addViewToWindow(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            MultitaskingUbaTracker.trackExposeEvent();
        }

        // Matches the visibility ensureFloatingView gives a new view, where no tasks means GONE.
        isHidden = !ActivityTaskStack.hasTasks();

        ViewGroup frameLayout = getContainer();
        if (frameLayout != null) {
            frameLayout.addView(view);
        } else {
            // The view is left unadded; a later attach made while tasks exist adds it.
            HCLog.e("FloatingViewManager", "addViewToWindow frameLayout is null");
        }
    }

    public static ViewGroup.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.END;

        return lp;
    }

    public static FrameLayout findContentLayout(Activity activity) {
        // The decor view's android.R.id.content child is cast to FrameLayout, so another view type
        // there throws ClassCastException.
        return (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public static FrameLayout getContainer() {
        return containerRef != null ? containerRef.get() : null;
    }
}
