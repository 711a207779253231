/*
 * Runnable that, when run, passes its stored owner and scheduled task to PushOwner.handleTask.
 */
package unnamed;

public class TaskRunnable implements Runnable {

    public final PushOwner owner;
    public final ScheduledTask task;

    public TaskRunnable(PushOwner owner, ScheduledTask scheduledTask) {
        this.owner = owner;
        this.task = scheduledTask;
    }

    @Override
    public void run() {
        PushOwner.handleTask(this.owner, this.task);
    }
}
