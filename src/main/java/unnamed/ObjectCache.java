/*
 * Pairs a bounded cache of TypeReferenceBase values with an atomic pending slot; the no-argument
 * constructor uses a limit of 4000.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObjectCache
{
    public final BoundedCache<Object, TypeReferenceBase<Object>> cache;

    public final AtomicReference<Object> pending;

    public ObjectCache()
    {
        this(4000);
    }

    public ObjectCache(int maxNumberOfClasses)
    {
        // initial capacity is a quarter of the maximum, capped at 64
        int init = Math.min(64, maxNumberOfClasses >> 2);
        // With the default 4000, 4000 >> 2 is 1000, so the initial size is 64; with a limit of 100
        // it is 25.
        cache = new BoundedCache<Object, TypeReferenceBase<Object>>(init, maxNumberOfClasses);
        pending = new AtomicReference<Object>();
    }
}
