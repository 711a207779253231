package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads cached resources. find and resolve may both return null, and results are delivered through
 * the LoadCallback given to setCallback.
 */
public interface CacheLoader {

    /**
     * Update progress.
     *
     * @param progress the progress
     */
    void onProgress(int progress);

    /**
     * On complete.
     */
    void onComplete();

    /**
     * Resolve ext request resource.
     *
     * @param cacheKey    the cache key
     * @param extResource the ext resource
     */
    @Nullable
    Resource2<?> resolve(@NonNull CacheKey cacheKey, @Nullable Resource2<?> extResource);

    /**
     * @param cacheKey the cache key
     */
    @Nullable
    Resource2<?> find(@NonNull CacheKey cacheKey);

    /**
     * Sets result callback.
     *
     * @param callback the callback
     */
    void setCallback(@NonNull LoadCallback callback);

    /**
     * Receives every non-null loaded resource.
     */
    interface LoadCallback {

        /**
         * @param resource the resource
         */
        void onResult(@NonNull Resource2<?> resource);
    }
}
