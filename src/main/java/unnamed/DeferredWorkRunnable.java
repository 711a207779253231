/*
 * When run, unregisters the held ReportJob's owner through PushOwner.
 */
package unnamed;

public class DeferredWorkRunnable implements Runnable {
    public final ReportJob task;

    public DeferredWorkRunnable(ReportJob adsbugJob) {
        this.task = adsbugJob;
    }

    @Override
    public void run() {
        PushOwner.unregister(task.owner);
    }
}
