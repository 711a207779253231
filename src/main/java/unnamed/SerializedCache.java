/*
 * Keeps two maps from JavaType to adapters: an unbounded HashMap emptied before serialization and
 * a BoundedCache sized from maxCount.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class SerializedCache implements Serializable {

    private static final long serialVersionUID = 1L;

    public final HashMap<JavaType, TypeAdapter3<Object>> transientEntries;
    public final BoundedCache<JavaType, TypeAdapter3<Object>> entries;

    public SerializedCache() {
        this(2000);
    }

    public SerializedCache(int maxCount) {
        transientEntries = new HashMap<>(8);
        // For the default 2000 this passes min(64, 500) = 64 and 2000.
        entries = new BoundedCache<>(
                Math.min(64, maxCount >> 2),
                maxCount
        );
    }

    public Object writeReplace() {
        // Clearing here means the HashMap is always written empty.
        transientEntries.clear();
        return this;
    }
}
