/*
 * Type adapter for java.time.Duration with a shared instance; the behavior comes from
 * AbstractTypeAdapter, given Duration.class.
 */
package unnamed;

import java.time.Duration;

public class DurationAdapter extends AbstractTypeAdapter<Duration> {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 1L;

    /**
     * 单例
     */
    public static final DurationAdapter INSTANCE = new DurationAdapter();

    /**
     * 构造方法
     */
    public DurationAdapter() {
        super(Duration.class);
    }
}
