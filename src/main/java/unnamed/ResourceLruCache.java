package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * LRU cache of resources that notifies a listener when a resource is evicted
 */
public class ResourceLruCache extends BaseLruCache<CacheKey, Resource2<?>> implements CacheLoader {
    public LoadCallback listener;

    /**
     * constructor method
     *
     * @param size LruCache size
     */
    public ResourceLruCache(long size) {
        super(size);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onProgress(int level) {
        // TRIM_MEMORY_BACKGROUND and above empty the cache. RUNNING_CRITICAL (15) sits below
        // UI_HIDDEN (20), so it needs its own check. For those levels the cache is halved: a max
        // size of 100 trims to 50.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2L);
        }
    }

    /**
     * set the callback notified when a resource is evicted
     *
     * @param callback {@link LoadCallback} the LoadCallback
     */
    @Override
    public void setCallback(@NonNull LoadCallback callback) {
        this.listener = callback;
    }

    @Override
    public int getSize(@Nullable Resource2<?> resource) {
        if (resource == null) {
            return super.getSize(null);
        }
        return resource.h();
    }

    @Override
    public void onItemEvicted(@NonNull CacheKey key, @Nullable Resource2<?> value) {
        // The listener hears only about non-null evicted values, and only once it has been set.
        if (listener != null && value != null) {
            listener.onResult(value);
        }
    }
}
