package unnamed;

import androidx.annotation.NonNull;

/**
 * Delivers the outcome of a task as a refresh event.
 */
public interface TaskResultListener {
    /**
     * 任务回调结果
     *
     * @param event 请求事件
     */
    void onTaskResult(@NonNull RefreshEvent event);
}
