/*
 * Called once a cache write or delete has finished.
 */
package unnamed;

/**
 * 缓存写入、删除完成的回调
 */
public interface CacheCallback {
    void onComplete();
}
