/*
 * Provides a keyed in-memory cache over the shared SizedMemoryCache, scoped by user and group.
 * put, get and remove each join their three key parts into one string through buildKey and pass a
 * callback to the matching SizedMemoryCache call. Results reach the caller's callback on the UI
 * thread through UiThreadUtil. The single instance is created lazily and, when built, registers
 * itself with AppCache under "HCMemoryCacheManager".
 */
package unnamed;

public class MemoryCacheManager implements EventHandler2 {

    /**
     * volatile, so that the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile MemoryCacheManager instance;

    public final SizedMemoryCache cache;

    public MemoryCacheManager() {
        cache = SizedMemoryCache.getInstance();
        AppCache.getInstance().register(this, "HCMemoryCacheManager");
    }

    public static MemoryCacheManager getInstance() {
        if (instance == null) {
            synchronized (MemoryCacheManager.class) {
                if (instance == null) {
                    instance = new MemoryCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加内存缓存
     *
     * @param data   缓存数据对象
     * @param key    数据key，业务侧自行管理key值唯一
     * @param groupKey  分组键
     * @param userId 用户id信息
     * @param callback 缓存结果回调
     */
    public void put(final Object data, String key, final String groupKey, final String userId, final CacheCallback callback) {
        // An empty key or null data is dropped without calling the callback, so callers cannot
        // count on onComplete firing.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        if (data == null) {
            return;
        }
        String cacheKey = buildKey(key, groupKey, userId);
        cache.putWithCallback(data, cacheKey, new ResultCallback4() {
            @Override
            public void onResult(SizedMemoryCache cache, String key, Object value) {
                postCallback(callback);
            }
        });
    }

    /**
     * 清除所有内存缓存
     */
    public void clear() {
        cache.clear();
    }

    /**
     * 组装成唯一key
     */
    public final String buildKey(String key, String groupKey, String userId) {
        // Empty parts are replaced by fixed defaults and joined as userId_key_groupKey. For
        // example, key "list" with an empty group and user "u1" gives "u1_list_defalutGroupKey",
        // so calls that leave out the same parts share one entry.
        if (StringUtils.isEmpty(key)) {
            key = "defalutKey";
        }
        if (StringUtils.isEmpty(userId)) {
            userId = "defalutUserId";
        }
        if (StringUtils.isEmpty(groupKey)) {
            groupKey = "defalutGroupKey";
        }
        return userId + "_" + key + "_" + groupKey;
    }

    /**
     * 通过回调返回缓存对象，为空表示没有缓存
     */
    public void get(String key, String groupKey, final String userId, final CacheCallback2 callback) {
        String cacheKey = buildKey(key, groupKey, userId);
        cache.getWithCallback(cacheKey, new ResultCallback4() {
            @Override
            public void onResult(SizedMemoryCache cache, String key, final Object value) {
                // A null value reaches onCompletion when nothing is cached, and the second
                // argument is always null here.
                if (callback == null) {
                    return;
                }
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCompletion(value, null);
                    }
                });
            }
        });
    }

    /**
     * 移除缓存数据
     */
    public void remove(String key, String groupKey, String userId, final CacheCallback callback) {
        String cacheKey = buildKey(key, groupKey, userId);
        cache.removeWithCallback(cacheKey, new ResultCallback4() {
            @Override
            public void onResult(SizedMemoryCache cache, String key, Object value) {
                postCallback(callback);
            }
        });
    }

    /**
     * 触发提交异步回调
     *
     * @param callback 缓存结果回调
     */
    public final void postCallback(final CacheCallback callback) {
        // With no callback nothing is posted. Otherwise onComplete runs on the UI thread after the
        // cache has reported its result.
        if (callback == null) {
            return;
        }
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }
}
