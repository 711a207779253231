/*
 * Holds shared executors in one eagerly created INSTANCE: an IO pool and a compute pool, each made
 * by its own createThreadPool call, plus a direct executor. Static getters expose only the two
 * pools.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ThreadPools {

    public final ExecutorService ioExecutorService;
    public final Executor directExecutor;
    public final Executor computeExecutor;

    public static final ThreadPools INSTANCE = new ThreadPools();

    /**
     * Runs each task on the calling thread before execute returns, with no queue or thread switch.
     */
    public static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            command.run();
        }
    }

    public static ExecutorService getIoExecutorService() {
        return INSTANCE.ioExecutorService;
    }

    public static Executor getComputeExecutor() {
        return INSTANCE.computeExecutor;
    }

    public ThreadPools() {
        this.ioExecutorService = AsyncExecutors.createThreadPool();
        this.directExecutor = new DirectExecutor();
        // Compute work goes to a background pool of its own from AsyncExecutors.
        this.computeExecutor = AsyncExecutors.createThreadPool();
    }
}
