/*
 * Supplies executors for background and main-thread work: createThreadPool builds a new pool sized
 * from the processor count on each call, and the shared INSTANCE holds one executor that posts
 * tasks to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncExecutors {
    public static final AsyncExecutors INSTANCE = new AsyncExecutors();

    public final Executor mainThreadExecutor = new MainThreadExecutor();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the core size is 5 and the maximum is 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public static ExecutorService createThreadPool() {
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L,
                        TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Idle threads, core ones included, end after 1 second, so an unused pool shrinks to no
        // threads.
        executor.allowCoreThreadTimeOut(true);

        return executor;
    }

    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }

    public static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
