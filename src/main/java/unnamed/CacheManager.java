/*
 * Singleton cache that keeps each value in MemoryCacheManager and in a key-value disk store under
 * the app's files directory. Writes go to memory, then disk, then wake the key's observers and
 * post the completion callback. Reads ask memory first and fall back to disk, copying a disk hit
 * back into memory. Both layers use the key MemoryCacheManager builds from key, group and user, so
 * a value stored under a group or user is found only with the same pair. The disk store is opened
 * on first use.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存管理：数据写入内存缓存（MemoryCacheManager）并持久化到磁盘缓存（DiskCacheManager），
 * 读取时先查内存再查磁盘。键可按分组和用户区分；读取结果和完成回调都在主线程返回。
 * 观察者在该键被写入或删除时收到新值（删除时为null）。
 */
public class CacheManager {
    private static final String TAG = "CacheManager";

    private static final String CACHE_DIR = "hccache";

    /**
     * Keyed by the plain key without group or user, so a watcher of a key hears writes and
     * removals of that key under any group or user; guarded by synchronizing on the map itself.
     */
    private final Map<String, List<CacheCallback2>> observers = new HashMap<>();

    /**
     * Opened on first use by getDiskCache; stays null while no application context is available.
     */
    private KeyValueCache diskCache;

    private CacheManager() {
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization makes that thread-safe without a lock.
     */
    private static class InstanceHolder {
        private static final CacheManager INSTANCE = new CacheManager();
    }

    public static CacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // ---------------- 写入 ----------------

    /**
     * 写入缓存
     *
     * @param value 数据，需可序列化；null时不写入
     * @param key 数据key
     * @param groupKey 分组键，可为空
     * @param userId 用户键，可为空
     * @param callback 完成回调，可为null
     */
    private void write(Object value, String key, String groupKey, String userId, CacheCallback callback) {
        // Returns before anything else, so the callback is never called and observers hear
        // nothing.
        if (StringUtils.isEmpty(key) || value == null) {
            HCLog.w(TAG, "save | empty key or value");
            return;
        }
        // Memory is updated first; a failed disk write is only logged, and observers and the
        // callback still run, so the value then lives in memory alone.
        MemoryCacheManager.getInstance().put(value, key, groupKey, userId, null);
        KeyValueCache disk = getDiskCache();
        if (disk != null && !disk.write(buildKey(key, groupKey, userId), value)) {
            HCLog.w(TAG, "save | disk write failed");
        }
        notifyObservers(key, value);
        postComplete(callback);
    }

    public void save(Object value, String key, String groupKey, CacheCallback callback) {
        write(value, key, groupKey, null, callback);
    }

    /**
     * The only write entry that passes a userId; such values are read back through loadUserData
     * with the same userId.
     */
    public void saveData(Object value, String key, String userId, CacheCallback callback) {
        write(value, key, null, userId, callback);
    }

    public void save(Object value, String key, CacheCallback callback) {
        save(value, key, null, callback);
    }

    public void save(Object value, String key) {
        save(value, key, null, null);
    }

    public void put(Object value, String key, CacheCallback callback) {
        save(value, key, null, callback);
    }

    public void put(Object value, String key) {
        save(value, key, null, null);
    }

    public void writeCache(Object value, String key, String groupKey, CacheCallback callback) {
        save(value, key, groupKey, callback);
    }

    public void writeCache(Object value, String key) {
        save(value, key, null, null);
    }

    public void saveData(Object value, String key) {
        save(value, key, null, null);
    }

    public void saveValue(Object value, String key) {
        save(value, key, null, null);
    }

    public void saveToCache(Object value, String key) {
        save(value, key, null, null);
    }

    public void putString(Object value, String key) {
        save(value, key, null, null);
    }

    public void putValue(Object value, String key) {
        save(value, key, null, null);
    }

    public void putCache(Object value, String key) {
        save(value, key, null, null);
    }

    // ---------------- 读取 ----------------

    /**
     * 读取缓存，结果在主线程经onCompletion返回；没有缓存时data为null
     *
     * @param key 数据key
     * @param groupKey 分组键，可为空
     * @param userId 用户键，可为空
     * @param callback 结果回调，可为null
     */
    private void read(final String key, final String groupKey, final String userId, final CacheCallback2 callback) {
        // With no callback there is no one to report to, so neither layer is touched.
        if (callback == null) {
            return;
        }
        MemoryCacheManager.getInstance().get(key, groupKey, userId, (memoryValue, metaData) -> {
            Object value = memoryValue;
            // Disk is asked only on a memory miss with a non-empty key; a disk hit is put back
            // into memory so the next read is served from there.
            if (value == null && !StringUtils.isEmpty(key)) {
                KeyValueCache disk = getDiskCache();
                value = disk == null ? null : disk.read(buildKey(key, groupKey, userId));
                if (value != null) {
                    MemoryCacheManager.getInstance().put(value, key, groupKey, userId, null);
                }
            }
            // Metadata is never passed on; callers get null for it on hits and misses alike.
            callback.onCompletion(value, null);
        });
    }

    public void get(String key, String groupKey, CacheCallback2 callback) {
        read(key, groupKey, null, callback);
    }

    public void get(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void readCache(String key, String groupKey, CacheCallback2 callback) {
        read(key, groupKey, null, callback);
    }

    public void readCache(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void loadUserData(String key, String userId, CacheCallback2 callback) {
        read(key, null, userId, callback);
    }

    public void getAsync(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void getData(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void getWithCallback(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void getCache(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void getValue(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void load(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void loadData(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    public void readData(String key, CacheCallback2 callback) {
        read(key, null, null, callback);
    }

    // ---------------- 删除 ----------------

    /**
     * 删除缓存
     *
     * @param key 数据key
     * @param groupKey 分组键，可为空
     * @param callback 完成回调，可为null
     */
    public void remove(String key, String groupKey, CacheCallback callback) {
        if (StringUtils.isEmpty(key)) {
            return;
        }
        // Removal builds its key with no user, so entries written through saveData with a userId
        // are not reached by it.
        MemoryCacheManager.getInstance().remove(key, groupKey, null, null);
        KeyValueCache disk = getDiskCache();
        if (disk != null) {
            disk.remove(buildKey(key, groupKey, null));
        }
        // Observers get null as the new value, the same signal a read uses for no cache.
        notifyObservers(key, null);
        postComplete(callback);
    }

    public void remove(String key) {
        remove(key, null, null);
    }

    public void removeValue(String key) {
        remove(key, null, null);
    }

    // ---------------- 观察 ----------------

    /**
     * 监听某个key的写入和删除
     *
     * @param key 数据key
     * @param observer 观察者，收到新值（删除时为null）
     */
    public void observe(String key, CacheCallback2 observer) {
        if (StringUtils.isEmpty(key) || observer == null) {
            return;
        }
        synchronized (observers) {
            List<CacheCallback2> list = observers.get(key);
            if (list == null) {
                list = new ArrayList<>();
                observers.put(key, list);
            }
            list.add(observer);
        }
    }

    public void addObserver(String key, CacheCallback2 observer) {
        observe(key, observer);
    }

    public void addCallback(String key, CacheCallback2 observer) {
        observe(key, observer);
    }

    public void registerListener(String key, CacheCallback2 observer) {
        observe(key, observer);
    }

    private void notifyObservers(String key, final Object value) {
        final List<CacheCallback2> list;
        synchronized (observers) {
            List<CacheCallback2> registered = observers.get(key);
            if (registered == null || registered.isEmpty()) {
                return;
            }
            // The list is copied under the lock and dispatched on the UI thread outside it, so an
            // observer registering during dispatch neither blocks nor changes the list being
            // iterated.
            list = new ArrayList<>(registered);
        }
        UiThreadUtil.runOnUiThread(() -> {
            for (CacheCallback2 observer : list) {
                observer.onCompletion(value, null);
            }
        });
    }

    private void postComplete(final CacheCallback callback) {
        if (callback != null) {
            UiThreadUtil.runOnUiThread(callback::onComplete);
        }
    }

    /**
     * Memory and disk share this one key builder, so disk finds what memory stored under the same
     * key, group and user.
     */
    private String buildKey(String key, String groupKey, String userId) {
        return MemoryCacheManager.getInstance().buildKey(key, groupKey, userId);
    }

    /**
     * Synchronized so concurrent first callers open the store once; with no context it returns
     * null without remembering the failure, and the next call tries again.
     */
    private synchronized KeyValueCache getDiskCache() {
        if (diskCache == null) {
            Context context = AppContextHolder.getInstance().getContext();
            if (context == null) {
                HCLog.w(TAG, "getDiskCache | no context");
                return null;
            }
            // The store is rooted at the hccache directory inside the app's internal files
            // directory.
            diskCache = DiskCacheManager.getInstance().getDiskCache(new File(context.getFilesDir(), CACHE_DIR));
        }
        return diskCache;
    }
}
