package unnamed;

/**
 * 包装一个{@link TaskState}对象，使其可以作为{@link DataProvider}对象
 */
public class RequestWrapper implements DataProvider {
    public TaskState source;

    /**
     * 构造函数
     *
     * @param source 需要被包装的对象
     */
    public RequestWrapper(TaskState source) {
        this.source = source;
    }

    /**
     * 获取被包装的对象
     *
     * @return 被包装的对象
     */
    public TaskState getSource() {
        return source;
    }

    @Override
    public boolean isEnabled() {
        // True when the wrapped task does not report itself cancelled.
        return !source.isCancelled();
    }
}
