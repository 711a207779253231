/*
 * Runnable that, when run, passes the held task's target to TaskRunner.runTask, so the work can be
 * queued and done later.
 */
package unnamed;

public class DeferredInvoker implements Runnable {
    public final PendingTask task;

    public DeferredInvoker(PendingTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TaskRunner.runTask(this.task.target);
    }
}
