/*
 * Stores and restores two cached lists: the booth list and the user's product list. Save methods
 * turn a list into JSON with one shared Gson and hand it to CacheManager under a fixed group key
 * plus the caller's cacheKey, and load methods ask CacheManager to read the same pair back through
 * a callback. The parse methods turn the cached JSON string back into typed lists and return an
 * empty list on malformed input. The single instance is created lazily and cleared when a
 * lifecycle owner it observes is destroyed, so the next getInstance builds a fresh one.
 */
package com.ralrerel.hcconsole.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ralrerel.hcconsole.datamodel.HCCloudServiceBooth;
import com.ralrerel.hcconsole.datamodel.HCCommonProduct;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import unnamed.CacheCallback;
import unnamed.CacheCallback2;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.log.Logger;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

/**
 * 控制台缓存操作类
 */
public class HCConsoleCacheUtils implements LifecycleObserver {
    /**
     * Token for gson
     */
    static class BoothListTypeToken extends TypeToken<List<HCCloudServiceBooth>> { }

    /**
     * Token for gson
     */
    static class ProductListTypeToken extends TypeToken<List<HCCommonProduct>> { }

    private static final Object LOCK = new Object();

    /**
     * volatile is needed for the double-checked locking below, so another thread can't see a
     * reference to a partly constructed object.
     */
    private static volatile HCConsoleCacheUtils instance;

    /**
     * One Gson is reused for every save and parse.
     */
    private final Gson gson = new Gson();

    private HCConsoleCacheUtils() {
    }

    /**
     * getInstance
     *
     * @return HCConsoleCacheUtils
     */
    public static HCConsoleCacheUtils getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HCConsoleCacheUtils();
                }
            }
        }

        return instance;
    }

    /**
     * 将CloudService缓存至内存
     * @param cacheKey cacheKey
     * @param callback callback
     */
    public void loadMyServiceCache(String cacheKey, CacheCallback2 callback) {
        // The first argument is the fixed group for the user's services, and cacheKey picks the
        // entry within it; the result comes back only through callback.
        CacheManager.getInstance().readCache("cloud_service_manager_my_service_cache_key", cacheKey, callback);
    }

    /**
     * 将BoothList缓存至内存
     * @param cacheKey cacheKey
     * @param callback callback
     */
    public void loadAllServiceCache(String cacheKey, CacheCallback2 callback) {
        // Same read as loadMyServiceCache but under the group key used by saveAllServiceCache.
        CacheManager.getInstance().readCache("cloud_service_manager_all_service_cache_key", cacheKey, callback);
    }

    /**
     * 将BoothList缓存至sandbox
     * @param allCloudServices boothList
     * @param cacheKey cacheKey
     * @param callback 后续处理逻辑
     */
    public void saveAllServiceCache(List<HCCloudServiceBooth> allCloudServices,
                                    String cacheKey,
                                    CacheCallback callback) {
        // On null or empty input nothing is written and the callback is never invoked, so existing
        // cached data stays as it was.
        if (allCloudServices == null || allCloudServices.isEmpty()) {
            return;
        }

        CacheManager.getInstance().writeCache(gson.toJson(allCloudServices),
                "cloud_service_manager_all_service_cache_key", cacheKey, callback);
    }

    /**
     * 将CloudService缓存至sandbox
     * @param myCloudServices 产品列表
     * @param cacheKey cacheKey
     * @param callback 后续处理逻辑
     */
    public void saveMyServiceCache(List<HCCommonProduct> myCloudServices,
                                   String cacheKey,
                                   CacheCallback callback) {
        if (myCloudServices == null || myCloudServices.isEmpty()) {
            return;
        }

        // Written under the same group key that loadMyServiceCache reads.
        CacheManager.getInstance().writeCache(gson.toJson(myCloudServices),
                "cloud_service_manager_my_service_cache_key", cacheKey, callback);
    }

    /**
     * 将字符串转为list
     *
     * @param source 字符串
     * @return List<HCCloudServiceBooth>
     */
    public List<HCCloudServiceBooth> parseAllCloudServiceList(String source) {
        List<HCCloudServiceBooth> list;
        try {
            // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
            // HCCloudServiceBooth objects instead of plain maps.
            Type resultType = new BoothListTypeToken().getType();
            // Gson returns null for a null or empty source, so callers can get null here as well
            // as an empty list.
            list = gson.fromJson(source, resultType);
        } catch (JsonSyntaxException | IllegalStateException exception) {
            Logger.error("HCConsoleCacheUtils", "stringToAllCloudServiceList occurs exception");
            // Malformed JSON or a non-array top level is logged and becomes an empty list instead
            // of an exception.
            return new LinkedList<>();
        }

        return list;
    }

    /**
     * 将字符串转为list
     *
     * @param source 字符串
     * @return List<HCCommonProduct>
     */
    public List<HCCommonProduct> parseMyCloudServiceList(String source) {
        List<HCCommonProduct> list;
        try {
            Type resultType = new ProductListTypeToken().getType();
            list = gson.fromJson(source, resultType);
        } catch (JsonSyntaxException | IllegalStateException exception) {
            Logger.error("HCConsoleCacheUtils", "stringToMyCloudServiceList occurs exception");
            // Same fallback as the booth parser: errors are logged and produce an empty list.
            return new LinkedList<>();
        }

        return list;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Clearing the reference lets the next getInstance create a new object; removing the
        // observer stops this instance from receiving further events from that owner.
        instance = null;
        owner.getLifecycle().removeObserver(this);
    }
}
