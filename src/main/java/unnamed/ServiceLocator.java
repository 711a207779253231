/*
 * Fixed static registry that maps two interface classes to single shared implementations created
 * at class load. getService looks them up by class and returns null for any class not registered.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    public static Map<Class, Object> serviceRegistry = new HashMap<Class, Object>();

    static {
        serviceRegistry.put(CloudProductsRestClient.class, new CloudProductsRestClientImpl());
        serviceRegistry.put(MessageSink.class, new ProxyServiceImpl());
    }

    public static <T> T getService(Class<T> serviceClass) {
        return (T) serviceRegistry.get(serviceClass);
    }
}
