/*
 * Maps interface classes to one implementation instance each, all created when the class loads;
 * getService returns the registered instance, or null for an unregistered type.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry4 {
  private static final Map<Class<?>, Object> registry = new HashMap<>();

  static {
    registry.put(SessionFactory.class, new StringAdapterImpl());
    registry.put(BalanceQueryService.class, new ArrearsQueryImpl());
    registry.put(FlagToggle.class, new SwitchSettings());
    registry.put(RequestFactory2.class, new AccountBalanceService());
    registry.put(EventHandler.class, new UserInfoFetcher());
  }

  public static <T> T getService(Class<T> type) {
    return (T) registry.get(type);
  }
}
