/*
 * Process-wide holder for one multi-task activity reference. The nested holder class creates the
 * single instance lazily, when getInstance is first called.
 */
package unnamed;

import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

public class TaskActivityHolder {
    public AbsMultiTaskActivity activity;

    public static TaskActivityHolder getInstance() {
        return TaskActivityHolder.SingletonHolder.INSTANCE;
    }

    public AbsMultiTaskActivity getActivity() {
        return activity;
    }

    /**
     * Each call replaces the previous reference; passing null clears it.
     */
    public void setActivity(AbsMultiTaskActivity activity) {
        this.activity = activity;
    }

    public static class SingletonHolder {
        public static final TaskActivityHolder INSTANCE = new TaskActivityHolder();
    }
}
