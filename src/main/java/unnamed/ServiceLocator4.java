/*
 * A fixed map filled once, when the class loads. getService looks up the exact class key, so a
 * subtype or an unregistered class gives null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The study module's services, by type
 */
public final class ServiceLocator4 {
    public static Map<Class, Object> services = new HashMap<>();

    static {
        services.put(BoothApi.class, new BoothApiImpl());
        services.put(UserService.class, new StudyBoothCache());
    }

    private ServiceLocator4() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        return (T) services.get(serviceClass);
    }
}
