package unnamed;

/**
 * 默认的过滤器
 */
public class DefaultFilter extends BaseFilter {
    /**
     * 默认的过滤实例
     */
    public static final DefaultFilter INSTANCE = new DefaultFilter();
}
