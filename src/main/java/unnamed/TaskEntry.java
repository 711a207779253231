/*
 * Immutable record pairing a task name and tag with its AbsMultiTaskActivity and a visibility
 * flag; every field is final, set once in the constructor, and the getters return them unchanged.
 */
package unnamed;

import com.ralrerel.hcmobileframework.multiapp.AbsMultiTaskActivity;

public class TaskEntry {
    public final String taskName;
    public final AbsMultiTaskActivity activity;
    public final String tag;
    public final boolean visible;

    public TaskEntry(String taskName, AbsMultiTaskActivity activity, String tag, boolean visible) {
        this.taskName = taskName;
        this.activity = activity;
        this.tag = tag;
        this.visible = visible;
    }

    public AbsMultiTaskActivity getActivity() {
        return activity;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTag() {
        return tag;
    }

    public boolean isVisible() {
        return visible;
    }

}
