package unnamed;

import java.util.HashMap;

/**
 * 性能统计Map
 */
public interface PerfMapReceiver extends EventSubscriber, EventPublisher {
    /**
     * 设置性能统计
     * @param map map
     */
    void setPerfMap(HashMap<String, HashMap<String, PerfItem>> map);
}
