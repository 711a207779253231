package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Static registry keyed by exact class, filled once when the class loads. getService returns null
 * for a class that was never put.
 */
public final class ServiceRegistry {
    public static Map<Class, Object> services = new HashMap<>();

    static {
        services.put(TotpService.class, TotpManager.getInstance());
        services.put(PageStateCallback.class, new MfaAnalyticsTracker());
        services.put(MfaDetailListener.class, new MfaDetailTracker());
        services.put(ActionListener.class, new MfaBackupTracker());
        services.put(BackupRestoreMenuListener.class, new MenuBackupRestoreHandler());
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) {
        return (T) services.get(serviceClass);
    }
}
