/*
 * Keeps one lazily created shared instance whose map stores event handlers by string key; callers
 * reach it through getInstance and then call register.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 缓存信息
 */

public class AppCache {

    public static volatile AppCache instance;

    public final Map<String, EventHandler2> handlers = new HashMap<>();

    public static AppCache getInstance() {
        if (instance == null) {
            synchronized (AppCache.class) {
                if (instance == null) {
                    instance = new AppCache();
                }
            }
        }
        return instance;
    }

    public void register(final EventHandler2 eventHandler, final String key) {
        // Registering a key that is already present replaces its earlier handler.
        handlers.put(key, eventHandler);
    }
}
