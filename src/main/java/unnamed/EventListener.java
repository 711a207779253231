package unnamed;

/**
 * 监听器，由ListenerRegistry2按key分发更新
 */
public abstract class EventListener {
    /**
     * When true, ListenerRegistry2 removes this listener after its first update.
     */
    public final boolean needAutoClean;

    public EventListener() {
        this(false);
    }

    public EventListener(boolean needAutoClean) {
        this.needAutoClean = needAutoClean;
    }

    public boolean isNeedAutoClean() {
        return needAutoClean;
    }

    /**
     * 收到监听key的更新
     *
     * @param value: 更新后的数据
     */
    public abstract void update(String value);
}
