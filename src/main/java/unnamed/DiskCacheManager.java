/*
 * Lazily created singleton that hands out one KeyValueCache per cache directory. The caches live
 * in a static map keyed by canonical path, so later calls for the same directory reuse the first
 * cache created for it.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 磁盘缓存管理类
 */
public class DiskCacheManager {
    public static Map<String, KeyValueCache> diskCaches = new HashMap<>();

    /**
     * 对象实例
     */
    public static volatile DiskCacheManager instance;

    /**
     * 获取对象
     *
     * @return DiskCacheManager 缓存对象实例
     */
    public static DiskCacheManager getInstance() {
        // Double-checked locking: the volatile field is read once into a local, and only a null
        // result takes the lock and checks again before creating the instance.
        DiskCacheManager localInstance = instance;
        if (localInstance == null) {
            synchronized (DiskCacheManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    localInstance = new DiskCacheManager();
                    instance = localInstance;
                }
            }
        }
        return localInstance;
    }

    /**
     * 获取磁盘缓存对象
     *
     * @param cacheDir 缓存文件夹路径
     * @return KeyValueCache 返回对象
     */
    public KeyValueCache getDiskCache(File cacheDir) {
        String key;
        try {
            // The canonical form makes "cache/../cache" and "cache" share one key and one cache.
            // If the path cannot be resolved, the method returns null, so callers must handle
            // null.
            key = cacheDir.getCanonicalPath();
        } catch (IOException e) {
            HCLog.w("CacheManager", "getDiskCache occurs exception!");
            return null;
        }
        KeyValueCache diskCache = diskCaches.get(key);
        if (diskCache == null) {
            diskCache = new KeyValueCache(cacheDir);
            diskCaches.put(key, diskCache);
        }
        return diskCache;
    }
}
