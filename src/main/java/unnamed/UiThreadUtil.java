package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;

/**
 * Runs work on the main thread through one lazily created, shared Handler.
 */
public class UiThreadUtil {
    @Nullable
    public static Handler mainHandler = null;

    /**
     * Check if the current thread is the main thread
     *
     * @return true: in the main thread, false: not in the main thread
     */
    public static boolean isMainThread() {
        return (Looper.getMainLooper().getThread() == Thread.currentThread());
    }

    /**
     * Removes the runnable other than scheduling it to be removed so it will not be run.
     *
     * @param runnable the runnable to cancel
     */
    public static void removeCallback(Runnable runnable) {
        // The handler exists only after runOnUiThread or postDelayed has been called. Before that,
        // this only logs.
        if (mainHandler != null && runnable != null) {
            mainHandler.removeCallbacks(runnable);
        } else {
            HCLog.e("UiThreadUtil", "no handler or runnable");
        }
    }

    /**
     * Check whether it is in the main thread to run the runnable directly or push it to the main thread queue
     *
     * @param runnable the runnable
     */
    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs inline and finishes before return. From other
        // threads it is queued. A null runnable is ignored.
        if (isMainThread() && runnable != null) {
            runnable.run();
        } else {
            // The class lock ensures concurrent first callers share a single Handler.
            synchronized (UiThreadUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }

            if (runnable != null && mainHandler != null) {
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * Delay running runnable
     *
     * @param runnable    the runnable
     * @param delayMillis The delay (in milliseconds) until the Runnable will be executed.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The runnable is always queued, even when called from the main thread.
        synchronized (UiThreadUtil.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }

        if (mainHandler != null && runnable != null) {
            mainHandler.postDelayed(runnable, delayMillis);
        }
    }
}
