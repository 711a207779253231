/*
 * Holds a process-wide cache of developer center forums in two maps, both keyed by the forum
 * data's id. The clicked-forums map is read from and written back to CacheManager as JSON. The
 * followed-forums map is rebuilt from lists passed in. After each reload or rebuild it sends an
 * empty update through ListenerRegistry2, so listeners know to read the maps again. When the
 * observed lifecycle is destroyed the singleton is dropped, and the next getInstance starts with
 * empty maps.
 */
package com.ralrerel.hcwidget.devcenter.utils;

import androidx.lifecycle.Lifecycle;
import unnamed.ListenerRegistry2;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.HashMap;
import java.util.List;

import unnamed.CacheCallback2;
import unnamed.CacheManager;
import unnamed.CacheCallback;

/**
 * 开发者中心缓存信息工具类
 */

public class DevCenterCacheUtils implements LifecycleObserver {
    public static volatile DevCenterCacheUtils instance;

    public String tag = "DevCenterCacheUtils";
    public HashMap<String, OverviewItem> clickedForums = new HashMap<>();
    public HashMap<String, OverviewItem> followedForums = new HashMap<>();
    public Gson gson;

    private DevCenterCacheUtils() {
        gson = new Gson();
    }

    /**
     * Double-checked locking: the volatile field is read once into a local, and only the first
     * caller inside the lock creates the instance.
     */
    public static DevCenterCacheUtils getInstance() {
        DevCenterCacheUtils tmp = instance;
        if (tmp == null) {
            synchronized (DevCenterCacheUtils.class) {
                tmp = instance;
                if (tmp == null) {
                    tmp = new DevCenterCacheUtils();
                    instance = tmp;
                }
            }
        }

        return tmp;
    }

    public HashMap<String, OverviewItem> getClickedForums() {
        return clickedForums;
    }

    public void observeFollowedForums(CacheCallback2 callback) {
        CacheManager.getInstance().readCache("dev_center_followed_forums", callback);
    }

    public HashMap<String, OverviewItem> getFollowedForums() {
        return followedForums;
    }

    /**
     * The ready event is sent even when parsing kept the old map, so listeners are told each time
     * the read completes.
     */
    public void loadClickedForums() {
        CacheManager.getInstance()
                .readCache("dev_center_clicked_forums", new CacheCallback2() {
                    @Override
                    public void onCompletion(Object object, HCCacheMetaData metaData) {
                        HCLog.d(tag, "get clicked forums complete");
                        parseClickedForums(object);
                        notifyClickedForumsReady();
                    }
                });
    }

    /**
     * A null or non-String value, or JSON that parses to null, leaves the current map unchanged.
     */
    public final void parseClickedForums(Object object) {
        if (object == null) {
            return;
        }

        HashMap<String, OverviewItem> map = null;
        if (object instanceof String) {
            map = (HashMap<String, OverviewItem>) new Gson().fromJson((String) object, new TypeToken<HashMap<String, OverviewItem>>() {
            }.getType());
        }

        if (map != null) {
            clickedForums = map;
        }
    }

    public boolean isNotFollowed(String forumId) {
        return null == followedForums.get(forumId);
    }

    public final void notifyClickedForumsReady() {
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("dev_center_clicked_forums_ready");
    }

    /**
     * An item whose id is already stored replaces the old entry, and the whole map is written
     * back, not just the new item.
     */
    public void saveClickedForum(OverviewItem item) {
        clickedForums.put(item.getData().getId(), item);
        CacheManager.getInstance().writeCache(gson.toJson(clickedForums), "dev_center_clicked_forums");
    }

    /**
     * Only writes the list to the cache; the in-memory followedForums map is changed by
     * updateFollowedForums, not here.
     */
    public void saveFollowedForums(List<OverviewItem> items, CacheCallback callback) {
        CacheManager.getInstance().save(gson.toJson(items), "dev_center_followed_forums", callback);
    }

    public void updateFollowedForums(List<OverviewItem> items) {
        cacheFollowedForums(items);
    }

    /**
     * A null list returns without clearing or notifying. Items with null data are skipped, and for
     * a repeated id the last item wins: for example, ids a, b, a leave two entries, holding the
     * second a.
     */
    public final void cacheFollowedForums(List<OverviewItem> data) {
        if (data == null) return;

        followedForums.clear();
        for (OverviewItem item : data) {
            if (item.getData() == null) {
                continue;
            }

            followedForums.put(item.getData().getId(), item);
        }

        ListenerRegistry2.getInstance().dispatchEmptyUpdate("dev_center_forum_data_ready");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        instance = null;
        owner.getLifecycle().removeObserver(this);
    }
}
