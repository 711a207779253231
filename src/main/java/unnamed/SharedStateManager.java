/*
 * A lazily created instance that holds one DataSecurityProtocol reference, set and read through
 * plain accessors with no copying or checks.
 */
package unnamed;

public class SharedStateManager {
    public static volatile SharedStateManager instance;
    public static final Object lock = new Object();
    public DataSecurityProtocol cache;

    public static SharedStateManager getInstance() {
        // The volatile field is read once into a local and rechecked under lock. Once initialized,
        // each call does a single volatile read and never locks.
        SharedStateManager val = instance;
        if (val == null) {
            synchronized (lock) {
                val = instance;
                if (val == null) {
                    val = new SharedStateManager();
                    instance = val;
                }
            }
        }

        return val;
    }

    public DataSecurityProtocol getCache() {
        return cache;
    }

    public void setCache(DataSecurityProtocol cach) {
        cache = cach;
    }
}
