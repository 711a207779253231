/*
 * Runs work off the main thread and brings the results back to it. An AsyncTask computes on the IO
 * pool from ThreadPools and hands its value or Throwable to the main thread through UiThreadUtil.
 * Delayed and periodic work use one lazily created scheduler thread, which passes the task to the
 * IO pool only when its time comes. The many execute and post variants are aliases of these paths.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 线程工具类：后台任务在IO线程池执行，结果（onSuccess/onFail）回到主线程；
 * 主线程任务经UiThreadUtil投递
 */
public final class ThreadUtils {
    private static final String TAG = "ThreadUtils";

    /**
     * volatile so that the double-checked creation in getScheduler publishes a fully built
     * executor to other threads.
     */
    private static volatile ScheduledExecutorService scheduler;

    private ThreadUtils() {
    }

    /**
     * 后台任务：doInBackground在后台线程执行，其结果交给主线程的onSuccess，抛出的异常交给主线程的onFail
     *
     * @param <T> 结果类型
     */
    public abstract static class AsyncTask<T> implements Runnable {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        /**
         * The default handling logs only the exception's class name; override this to react to
         * failures.
         */
        public void onFail(Throwable throwable) {
            HCLog.e(TAG, "task failed: " + throwable.getClass().getSimpleName());
        }

        public void onCancel() {
        }

        @Override
        public void run() {
            try {
                // Throwable is caught, so Errors also go to onFail. An exception thrown by
                // onSuccess or onFail runs later on the main thread and is not caught here.
                final T result = doInBackground();
                UiThreadUtil.runOnUiThread(() -> onSuccess(result));
            } catch (final Throwable throwable) {
                UiThreadUtil.runOnUiThread(() -> onFail(throwable));
            }
        }
    }

    /**
     * 同AsyncTask
     *
     * @param <T> 结果类型
     */
    public abstract static class AsyncTaskCallback<T> extends AsyncTask<T> {
    }

    /**
     * 同AsyncTask
     *
     * @param <T> 结果类型
     */
    public abstract static class Task<T> extends AsyncTask<T> {
    }

    /**
     * 同AsyncTask
     *
     * @param <T> 结果类型
     */
    public abstract static class BackgroundTask<T> extends AsyncTask<T> {
    }

    /**
     * 在IO线程池执行后台任务
     */
    public static <T> void execute(AsyncTask<T> task) {
        // A null task is ignored without any notice.
        if (task != null) {
            ThreadPools.getIoExecutorService().execute(task);
        }
    }

    /**
     * 在IO线程池执行
     */
    public static void execute(Runnable runnable) {
        if (runnable != null) {
            ThreadPools.getIoExecutorService().execute(runnable);
        }
    }

    public static <T> void submit(AsyncTask<T> task) {
        execute(task);
    }

    public static <T> void executeTask(AsyncTask<T> task) {
        execute(task);
    }

    public static <T> void executeAsync(AsyncTask<T> task) {
        execute(task);
    }

    public static <T> void executeWithCallback(AsyncTask<T> task) {
        execute(task);
    }

    /**
     * 延时后在后台执行
     */
    public static <T> void executeDelayed(AsyncTask<T> task, long delay, TimeUnit unit) {
        if (task != null) {
            // The scheduler thread only hands the task off, so a long task never holds up other
            // delayed work.
            getScheduler().schedule(() -> execute(task), delay, unit);
        }
    }

    /**
     * 按固定周期在后台重复执行
     */
    public static <T> ScheduledFuture<?> scheduleAtFixedRate(AsyncTask<T> task, long initialDelay, long period, TimeUnit unit) {
        if (task != null) {
            // Each tick submits a fresh run to the IO pool without waiting for it, so runs can
            // overlap when one takes longer than the period. Cancelling the returned future stops
            // later ticks, and a null task returns null.
            return getScheduler().scheduleAtFixedRate(() -> execute(task), initialDelay, period, unit);
        }
        return null;
    }

    /**
     * 在主线程执行；当前就是主线程时立即执行
     */
    public static void runOnUiThread(Runnable runnable) {
        UiThreadUtil.runOnUiThread(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        UiThreadUtil.runOnUiThread(runnable);
    }

    public static void post(Runnable runnable) {
        UiThreadUtil.runOnUiThread(runnable);
    }

    /**
     * 延时后在主线程执行
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        UiThreadUtil.postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        UiThreadUtil.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        UiThreadUtil.postDelayed(runnable, delayMillis);
    }

    private static ScheduledExecutorService getScheduler() {
        // The unsynchronized read skips the lock once the scheduler exists; the second check
        // inside the lock stops two threads from both creating one.
        if (scheduler == null) {
            synchronized (ThreadUtils.class) {
                if (scheduler == null) {
                    scheduler = Executors.newSingleThreadScheduledExecutor();
                }
            }
        }
        return scheduler;
    }
}
