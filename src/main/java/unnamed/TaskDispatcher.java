/*
 * Runs FloorItemTask jobs one at a time on a single shared background thread, passing each task
 * its floor item.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskDispatcher {
    /**
     * A core size of 0 with an unbounded queue means the pool never grows past one thread. Tasks
     * wait in the queue and run in submission order, and the idle thread ends after 10 seconds.
     */
    public static final ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue());
    public static final TaskDispatcher mInstance = new TaskDispatcher();

    public static TaskDispatcher getInstance() {
        return mInstance;
    }

    public void execute(Context context, String key, BaseFloorItem baseFloorItem, ResultCallback2 resultCallback2) {
        new FloorItemTask(context, key, baseFloorItem, resultCallback2).executeOnExecutor(mExecutor, baseFloorItem);
    }
}
