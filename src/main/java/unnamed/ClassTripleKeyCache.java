/*
 * Caches lists of classes keyed by three classes at once, using MultiClassKey as the map key.
 * Reads borrow one shared key object through an AtomicReference and set it to the three classes,
 * which saves building a new key for each lookup, while writes always build a fresh key. Every map
 * access is done under a lock on the cache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A cache that allow thread-safe retrieval and addition of lists of classes keyed by three classes
 * using {@link MultiClassKey}.
 */
public class ClassTripleKeyCache {
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> getCachedClasses(
            @NonNull Class<?> filterClass,
            @NonNull Class<?> dataClass,
            @NonNull Class<?> deserializeClass) {
        List<Class<?>> result;

        // Taking the key with getAndSet(null) gives this thread sole use of it, so no other thread
        // can change it mid-lookup; if another thread already holds it, a new key is built.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(filterClass, dataClass, deserializeClass);
        } else {
            key.set(filterClass, dataClass, deserializeClass);
        }
        synchronized (cache) {
            result = cache.get(key);
        }
        // The key is handed back only after the lookup, ready for the next caller; the read path
        // never stores it in the map.
        reusableKey.set(key);

        return result;
    }

    public void putCachedClasses(
            @NonNull Class<?> filterClass,
            @NonNull Class<?> dataClass,
            @NonNull Class<?> deserializeClass,
            @NonNull List<Class<?>> classes) {
        synchronized (cache) {
            // A fresh key is needed here because the map keeps its keys, and the shared key is
            // changed on every lookup.
            cache.put(new MultiClassKey(filterClass, dataClass, deserializeClass), classes);
        }
    }
}
