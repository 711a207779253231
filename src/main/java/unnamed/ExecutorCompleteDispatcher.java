/*
 * Forwards every finished task, successful or not, to the stored listener by posting the call onto
 * the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompleteDispatcher<TResult> implements OnCompleteListener<TResult> {
  public final Object lock = new Object();
  public OnSuccessListener<TResult> listener;
  public Executor executor;

  public ExecutorCompleteDispatcher(Executor executor, OnSuccessListener<TResult> listener) {
    this.listener = listener;
    this.executor = executor;
  }

  @Override
  public final void onComplete(final Task<TResult> task) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // The listener is read under lock when the posted work runs, so a listener set to null
        // before then is skipped.
        synchronized (lock) {
          if (listener != null) {
            listener.onComplete(task);
          }
        }
      }
    });
  }
}
