/*
 * Task that, when run, hands a DeferredInvoker wrapping itself to the owner's executor, but only
 * while the owner's task count is positive.
 */
package unnamed;

public class ReportTask extends com.xiaomi.push.ai.a {

    public final PushOwner owner;

    public ReportTask(PushOwner owner) {
        this.owner = owner;
    }

    @Override
    public String a_5() {
        return "100889";
    }

    @Override
    public void run() {
        if (PushOwner.getTaskCount(this.owner) > 0) {
            PushOwner.getExecutor(this.owner).execute(new DeferredInvoker(this));
        }
    }
}
