package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Description: TaskUtils is utils for task操作
 *
 * 
 */
public class TaskUtils {
    public static TaskExecutor executor = new TaskExecutor();

    /**
     * await task用以方法返回结果
     *
     * @param task await任务
     * @param <TResult> 任务执行结果
     * @return 执行结果
     * @throws ExecutionException 执行异常
     * @throws InterruptedException 中断异常
     */
    public static <TResult> TResult await(Task<TResult> task)
            throws ExecutionException, InterruptedException {
        // Blocks until the task completes, so calling it on the UI thread would freeze the UI.
        TaskExecutor.checkNotMainThread("await must not be called on the UI thread");
        // A task that is already complete returns at once, with no listener and no waiting.
        if (task.isCompleted()) {
            return TaskExecutor.getResult(task);
        }

        TaskExecutor.TaskCompletionHandler<TResult> handler =
                new TaskExecutor.TaskCompletionHandler<>();
        // The handler is registered for both success and failure, so the latch is released either
        // way.
        task.addOnSuccessListener(handler).addOnFailureListener(handler);
        handler.latch.await();

        return TaskExecutor.getResult(task);
    }

    /**
     * 异步执行Callable
     *
     * @param callable 执行任务，调用IO线程池提升效率
     * @param <TResult> 执行结果
     * @return 执行结果
     */
    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        // The callable runs on the shared IO thread pool.
        return executor.runAsync(ThreadPools.getIoExecutorService(),callable);
    }
}
