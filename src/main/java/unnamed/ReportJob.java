/*
 * Job whose run hands a DeferredWorkRunnable to the owner's executor only while the owner has
 * pending items. a_5 returns a fixed string.
 */
package unnamed;

public class ReportJob extends com.xiaomi.push.ai.a {

    public final PushOwner owner;
    
    public ReportJob(PushOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public String a_5() {
        return "100888";
    }

    @Override
    public void run() {
        if (PushOwner.getPendingCount(owner) > 0) {
            PushOwner.getExecutor(owner).execute(new DeferredWorkRunnable(this));
        }
    }
}
