/*
 * Callback pair for the start and completion of a load identified by a CacheKey.
 */
package unnamed;

/**
 * 加载监听器
 *
 */

public interface LoadListener {
    void onLoadStarted(com.bumptech.glide.load.engine.g<?> load, CacheKey key);

    void onLoadCompleted(com.bumptech.glide.load.engine.g<?> load, CacheKey key, com.bumptech.glide.load.engine.h<?> resource);
}
