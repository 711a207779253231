/*
 * Receives a cache read's value, or a watched key's new value.
 */
package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;

/**
 * 缓存读取结果回调：data为null表示没有缓存
 */
public interface CacheCallback2 {
    void onCompletion(Object data, HCCacheMetaData metaData);
}
