/*
 * Static name-to-handler map through which code registers Handler instances and later looks them
 * up to turn a Hint into a string.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry {
    public static final Map<String, Handler> REGISTRY = new HashMap<>();

    public static Map<String, Handler> getRegistry() {
        return REGISTRY;
    }

    /**
     * Registering a name that is already present replaces the earlier handler.
     */
    public static void register(final String name, final Handler handler) {
        REGISTRY.put(name, handler);
    }

    public interface Handler {
        String process(final Hint hint);
    }
}
