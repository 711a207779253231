package unnamed;

import androidx.annotation.NonNull;

/**
 * 事件过滤器
 */
public interface PredicateFilter {
    /**
     * 过滤事件
     *
     * @param event 事件
     * @return 是否接受
     */
    boolean accepts(@NonNull RefreshEvent event);
}
