/*
 * Runs a Callable on an Executor the caller supplies and exposes its outcome as a Task, with
 * helpers that reject main-thread calls and unwrap a task's result.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TaskExecutor {
    public static void checkNotMainThread(String str) {
        // Throws, with str as the message, when the current thread's looper is the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public final <TResult> Task<TResult> runAsync(Executor executor, final Callable<TResult> callable) {
        final TaskHolder holder = new TaskHolder();
        // A failure in executor.execute itself, such as a rejected submission, is recorded on the
        // task instead of being thrown, so the caller always gets a task back.
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        holder.setResult(callable.call());
                    } catch (Exception e) {
                        holder.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            holder.setException(e);
        }
        return holder.getTask();
    }


    public static final class TaskCompletionHandler<TResult> implements FailureCallback2, OnSuccessHandler<TResult> {
        /**
         * Counted down once on either success or failure, so a thread awaiting the latch is
         * released by whichever outcome arrives.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onFailure(Exception exc) {
            this.latch.countDown();
        }

        @Override
        public final void onSuccess(TResult tresult) {
            this.latch.countDown();
        }
    }

    public static <TResult> TResult getResult(Task<TResult> task) throws ExecutionException {
        // A task that is not successful has its exception wrapped in an ExecutionException.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
}
