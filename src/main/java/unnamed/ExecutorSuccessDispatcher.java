/*
 * Forwards only the results of successful tasks to the stored handler, running the call on the
 * given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSuccessDispatcher<TResult> implements OnCompleteListener<TResult> {
  public final Object lock = new Object();
  public OnSuccessHandler<TResult> listener;
  public Executor executor;

  public ExecutorSuccessDispatcher(Executor executor, OnSuccessHandler<TResult> listener) {
    this.listener = listener;
    this.executor = executor;
  }

  @Override
  public final void onComplete(final Task<TResult> task) {
    // Failed or cancelled tasks are dropped before anything is posted, so the executor never runs
    // work for them.
    if (!task.isSuccessful() || task.isCanceled()) {
      return;
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        synchronized (lock) {
          if (listener != null) {
            listener.onSuccess(task.getResult());
          }
        }
      }
    });
  }
}
