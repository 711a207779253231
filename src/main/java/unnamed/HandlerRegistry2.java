/*
 * Static type-keyed lookup table, filled once at class load with one RequestFactory handler.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry2 {
    public static final Map<Class<?>, Object> handlers = new HashMap<>();

    static {
        handlers.put(RequestFactory.class, new NoticeRemoteLoader());
    }

    public static <T> T getHandler(Class<T> type) {
        // Returns null for an unregistered type; the cast is unchecked.
        return (T) handlers.get(type);
    }
}
