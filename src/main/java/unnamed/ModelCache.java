/*
 * LRU cache keyed by a model plus a width and height, reusing key objects from a shared pool
 * instead of allocating one per lookup. get borrows a pooled key, looks up the value and returns
 * the key to the pool at once. put hands a pooled key to the cache, and eviction returns it to the
 * pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Queue;

public class ModelCache<A, B> {
    public final LruCache<CacheKey<A>, B> cache;

    /**
     * j is the size limit given to LruCache.
     */
    public ModelCache(long j) {
        this.cache = new LruCache<CacheKey<A>, B>(j) {
            @Override
            public void onItemEvicted(@NonNull CacheKey<A> cacheKey, @Nullable B b) {
                cacheKey.recycle();
            }
        };
    }

    @Nullable
    public B get(A a, int i, int i2) {
        // A temporary key used only for this lookup. Returning it to the pool right away works
        // because the cache matches keys with equals and hashCode, not by identity.
        CacheKey<A> obtain = CacheKey.obtain(a, i, i2);
        B b = this.cache.get(obtain);
        obtain.recycle();
        return b;
    }

    public void put(A a, int i, int i2, B b) {
        // This key now belongs to the cache entry, so it is not recycled here. The eviction hook
        // recycles it.
        this.cache.put(CacheKey.obtain(a, i, i2), b);
    }

    @VisibleForTesting
    public static final class CacheKey<A> {
        /**
         * Static and shared by every ModelCache, so each poll and offer locks the queue itself.
         */
        public static final Queue<CacheKey<?>> pool = HashUtils.createQueue(0);
        public int height;
        public A model;
        public int width;

        public static <A> CacheKey<A> obtain(A a, int i, int i2) {
            CacheKey<A> cacheKey;
            Queue<CacheKey<?>> queue = pool;
            synchronized (queue) {
                // poll returns null when the pool is empty, and a new key is then allocated.
                cacheKey = (CacheKey) queue.poll();
            }
            if (cacheKey == null) {
                cacheKey = new CacheKey<>();
            }
            cacheKey.setValues(a, i, i2);
            return cacheKey;
        }

        public final void setValues(A a, int i, int i2) {
            this.model = a;
            this.width = i;
            this.height = i2;
        }

        public void recycle() {
            Queue<CacheKey<?>> queue = pool;
            synchronized (queue) {
                queue.offer(this);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) obj;
            // Keys are equal when width, height and model all match. model must be non-null, since
            // both this method and hashCode call it.
            if (this.width != cacheKey.width || this.height != cacheKey.height || !this.model.equals(cacheKey.model)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For height 2 and width 3 this gives (2*31+3)*31 = 2015, plus the model's hash code.
            return (((this.height * 31) + this.width) * 31) + this.model.hashCode();
        }
    }
}
