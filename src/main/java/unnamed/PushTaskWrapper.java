/*
 * Runnable that runs the wrapped bo task directly; the PushOwner is kept alongside it, but run
 * does not use it.
 */
package unnamed;

import com.xiaomi.push.bo;

public class PushTaskWrapper implements Runnable {
    public final bo task;
    public final PushOwner owner;

    public PushTaskWrapper(PushOwner pushOwner, bo task) {
        this.owner = pushOwner;
        this.task = task;
    }

    @Override public void run() {
        this.task.run();
    }
}
