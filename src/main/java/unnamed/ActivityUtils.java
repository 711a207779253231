/*
 * Plays the app's page transition animations through two private helpers, one for opening and one
 * for closing a page. Every public animation method is a one-line alias of one of them, so picking
 * an alias only picks the open or the close pair. The class also holds two page-state helpers: a
 * liveness check and removal from the ActivityStack bookkeeping. No method here starts or finishes
 * a page itself.
 */
package unnamed;

import android.app.Activity;

import com.ralrerel.R;

/**
 * Activity切换动画：打开新页面后用打开动画（enter_anim/exit_anim），关闭或返回后用关闭动画
 * （close_enter_anim/close_exit_anim）。各方法须在startActivity或finish之后调用；activity为null时不处理。
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Activity未结束且未销毁
     */
    public static boolean isActivityAlive(Activity activity) {
        // Null counts as not alive, and a page stops counting as alive once finish() has been
        // called on it or it has been destroyed.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * 从Activity栈中移除
     */
    public static void remove(Activity activity) {
        if (activity != null) {
            // Only drops the page from the ActivityStack list; the page itself stays open, so the
            // caller finishes it separately if needed.
            ActivityStack.getInstance().removeActivity(activity);
        }
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    /**
     * Alias of remove: despite its name the page is not finished.
     */
    public static void clearActivity(Activity activity) {
        remove(activity);
    }

    /**
     * In overridePendingTransition the first animation is for the page coming in and the second
     * for the page going out, so the new page plays enter_anim and the current one exit_anim.
     */
    private static void openTransition(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        }
    }

    /**
     * On closing, the page revealed underneath plays close_enter_anim while the page being closed
     * plays close_exit_anim.
     */
    private static void closeTransition(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.close_enter_anim, R.anim.close_exit_anim);
        }
    }
    // ---------------- 打开页面 ----------------

    public static void overrideTransition(Activity activity) {
        // Each method from here down to enterWithAnimation only calls openTransition, so all of
        // them play the same open pair and any one can replace another.
        openTransition(activity);
    }

    public static void afterStartActivity(Activity activity) {
        openTransition(activity);
    }

    public static void applyEnterAnimation(Activity activity) {
        openTransition(activity);
    }

    public static void applyOpenTransition(Activity activity) {
        openTransition(activity);
    }

    public static void enterTransition(Activity activity) {
        openTransition(activity);
    }

    public static void applyTransition(Activity activity) {
        openTransition(activity);
    }

    public static void onStartActivity(Activity activity) {
        openTransition(activity);
    }

    public static void enterWithTransition(Activity activity) {
        openTransition(activity);
    }

    public static void applyEnterTransition(Activity activity) {
        openTransition(activity);
    }

    public static void applyForwardTransition(Activity activity) {
        openTransition(activity);
    }

    public static void overrideEnterTransition(Activity activity) {
        openTransition(activity);
    }

    public static void onActivityOpen(Activity activity) {
        openTransition(activity);
    }

    public static void startTransition(Activity activity) {
        openTransition(activity);
    }

    public static void overrideForwardTransition(Activity activity) {
        openTransition(activity);
    }

    public static void enterAnimation(Activity activity) {
        openTransition(activity);
    }

    public static void overrideEnterAnimation(Activity activity) {
        openTransition(activity);
    }

    public static void overrideOpenAnimation(Activity activity) {
        openTransition(activity);
    }

    public static void enterWithAnimation(Activity activity) {
        openTransition(activity);
    }

    // ---------------- 关闭页面 ----------------

    public static void exitTransition(Activity activity) {
        // Each method from here to the end only calls closeTransition; names that mention finish,
        // restart, back or lock still only set the close animation.
        closeTransition(activity);
    }

    public static void exitWithTransition(Activity activity) {
        closeTransition(activity);
    }

    public static void applyCloseTransition(Activity activity) {
        closeTransition(activity);
    }

    public static void onActivityExit(Activity activity) {
        closeTransition(activity);
    }

    public static void handleBackClick(Activity activity) {
        closeTransition(activity);
    }

    public static void handleBack(Activity activity) {
        closeTransition(activity);
    }

    public static void applyExitTransition(Activity activity) {
        closeTransition(activity);
    }

    public static void overrideExitTransition(Activity activity) {
        closeTransition(activity);
    }

    public static void finishWithTransition(Activity activity) {
        closeTransition(activity);
    }

    public static void applyBackTransition(Activity activity) {
        closeTransition(activity);
    }

    public static void onActivityClose(Activity activity) {
        closeTransition(activity);
    }

    public static void finishTransition(Activity activity) {
        closeTransition(activity);
    }

    public static void applyExitAnimation(Activity activity) {
        closeTransition(activity);
    }

    public static void exitAnimation(Activity activity) {
        closeTransition(activity);
    }

    public static void overrideBackTransition(Activity activity) {
        closeTransition(activity);
    }

    public static void playExitAnimation(Activity activity) {
        closeTransition(activity);
    }

    public static void playSmartProgramExitAnimation(Activity activity) {
        closeTransition(activity);
    }

    public static void onSmartProgramClosed(Activity activity) {
        closeTransition(activity);
    }

    public static void onPageClosed(Activity activity) {
        closeTransition(activity);
    }

    public static void closeActivity(Activity activity) {
        closeTransition(activity);
    }

    public static void finishActivity(Activity activity) {
        closeTransition(activity);
    }

    /**
     * Does not call activity.finish(); the caller finishes the page and then calls this to set the
     * close animation.
     */
    public static void finish(Activity activity) {
        closeTransition(activity);
    }

    public static void overrideExitAnimation(Activity activity) {
        closeTransition(activity);
    }

    public static void onFinishActivity(Activity activity) {
        closeTransition(activity);
    }

    public static void overrideCloseAnimation(Activity activity) {
        closeTransition(activity);
    }

    public static void exitWithAnimation(Activity activity) {
        closeTransition(activity);
    }

    public static void finishSafeLock(Activity activity) {
        closeTransition(activity);
    }

    /**
     * Plays the close animation only; nothing is restarted here.
     */
    public static void restartApp(Activity activity) {
        closeTransition(activity);
    }

    /**
     * Sets only the close pair; this method does not move the task to the back itself.
     */
    public static void onMovedToBack(Activity activity) {
        closeTransition(activity);
    }

    /**
     * Last close alias; another one only needs a one-line call to closeTransition, with no change
     * to the animation resources.
     */
    public static void setExitTransition(Activity activity) {
        closeTransition(activity);
    }
}
