/*
 * Adapter for java.time.OffsetTime values that hands the type and a DateTimeFormatter to
 * AbstractTimeAdapter.
 */
package unnamed;

import java.time.OffsetTime;
import java.time.format.DateTimeFormatter;

public class OffsetTimeAdapter extends AbstractTimeAdapter<OffsetTime> {
    private static final long serialVersionUID = 1L;

    /**
     * 创建实例
     */
    public static final OffsetTimeAdapter INSTANCE = new OffsetTimeAdapter();

    /**
     * 无参构造函数
     */
    public OffsetTimeAdapter() {
        // Defaults to ISO_OFFSET_TIME, which handles text such as 10:15:30+01:00.
        this(DateTimeFormatter.ISO_OFFSET_TIME);
    }

    /**
     * 有参构造函数
     *
     * @param formatter 日期格式化实例
     */
    public OffsetTimeAdapter(DateTimeFormatter formatter) {
        super(OffsetTime.class, formatter);
    }
}
