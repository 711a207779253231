package unnamed;

/**
 * Holds a Task via TaskSourceImpl and completes it with a result or an exception.
 */
public class TaskHolder<TResult> {
    /**
     * getTask returns this same source object, so results set here show up through every returned
     * Task.
     */
    public final TaskSourceImpl<TResult> taskSource = new TaskSourceImpl<TResult>();
    public Task<TResult> getTask() {
        return taskSource;
    }

    public void setException(Exception exception) {
        taskSource.setException(exception);
    }

    public void setResult(TResult result) {
        taskSource.setResult(result);
    }
}
