/*
 * Stores and reads console cache data through several backends. Floor lists go into DataCenter
 * user data under fixed keys, and the region model goes into UserDataCenter. Product lists are
 * serialized to JSON with Gson and saved through CacheManager, keyed by package type and user id.
 * The two fetch methods load a cached string and deserialize it with the TypeReference's resolved
 * type before passing the result to the same object's consume. A single instance is created lazily
 * through a holder class.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.datamodel.HCCustomizedFloor;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonBooth;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;
import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;

import java.util.List;

/**
 * 控制台缓存工具类
 */
public class ConsoleCacheUtils {
    private static final String TAG = "HCConsoleCacheUtils";

    /**
     * These keys are fixed strings; changing one means data saved under the old key will no longer
     * be found.
     */
    private static final String CONSOLE_CUSTOM_FLOOR_SELECTED_CACHE_KEY = "console_custom_floor_selected_cache_key_v2";

    private static final String CONSOLE_CUSTOM_FLOOR_UNSELECTED_CACHE_KEY =
            "console_custom_floor_unselected_cache_key_v2";

    private static final String CLOUD_SERVICES_ALL_CACHE_KEY = "cloud_service_manager_all_cloud_service_cache_key_v2";

    private static final String WORK_TOOLS_ALL_CACHE_KEY = "common_tools_edit_all_tools_cache_key_v2";

    private static final String CLOUD_SERVICES_CUSTOMIZED_CACHE_KEY =
            "cloud_service_manager_customized_service_cache_key_v2";

    private static final String WORK_TOOLS_CUSTOMIZED_CACHE_KEY = "common_tools_edit_customized_tools_cache_key_v2";

    private ConsoleCacheUtils() {
    }

    public static ConsoleCacheUtils getInstance() {
        // The holder is initialized on the first call, and JVM class initialization makes creating
        // the instance thread-safe.
        return HCCacheUtilsHolder.INSTANCE;
    }

    public void saveSelectedFloors(List<HCCustomizedFloor> floors) {
        DataCenter.getInstance().saveUserData(floors, CONSOLE_CUSTOM_FLOOR_SELECTED_CACHE_KEY);
    }

    public void saveUnselectedFloors(List<HCCustomizedFloor> floors) {
        DataCenter.getInstance().saveUserData(floors, CONSOLE_CUSTOM_FLOOR_UNSELECTED_CACHE_KEY);
    }

    public List<HCCustomizedFloor> getSelectedFloors() {
        Object selectedFloors = DataCenter.getInstance().getUserData(CONSOLE_CUSTOM_FLOOR_SELECTED_CACHE_KEY);
        if (selectedFloors == null) {
            return null;
        }
        // The cast is unchecked: only the raw List type is checked here, so wrong element types
        // fail later, when elements are read.
        return (List<HCCustomizedFloor>) selectedFloors;
    }

    public List<HCCustomizedFloor> getUnselectedFloors() {
        // No null check is needed, because casting null yields null.
        return (List<HCCustomizedFloor>) DataCenter.getInstance().getUserData(CONSOLE_CUSTOM_FLOOR_UNSELECTED_CACHE_KEY);
    }

    public void saveAllProductBooths(List<HCCommonBooth> allProductList, String userId, String productPackageType,
                                     CacheCallback callback) {
        // An empty list returns without calling the callback, so callers get no completion signal
        // in that case.
        if (CollectionUtils.isEmpty(allProductList)) {
            HCLog.i(TAG, "saveAllProductBoothList list is empty");
            return;
        }
        // The cloud-services and tools lists are kept under separate keys, chosen the same way as
        // the endpoint in CommonProductLogic.
        String cacheKey = ConsoleUtils.isCloudServices(productPackageType) ? CLOUD_SERVICES_ALL_CACHE_KEY :
                WORK_TOOLS_ALL_CACHE_KEY;
        CacheManager.getInstance().saveData(GsonUtils.toJson(allProductList), cacheKey, userId, callback);
    }

    public void saveCustomizedProducts(List<HCCommonProduct> customizedProductList, String userId,
                                       String productPackageType, CacheCallback callback) {
        if (CollectionUtils.isEmpty(customizedProductList)) {
            HCLog.i(TAG, "saveCustomizedProduct list is empty");
            return;
        }
        String cacheKey = ConsoleUtils.isCloudServices(productPackageType) ? CLOUD_SERVICES_CUSTOMIZED_CACHE_KEY :
                WORK_TOOLS_CUSTOMIZED_CACHE_KEY;
        CacheManager.getInstance().saveData(GsonUtils.toJson(customizedProductList), cacheKey, userId,
                callback);
    }

    public void saveRegionModel(HCRegionModel regionModel) {
        UserDataCenter.getInstance().setEcsMonitorRegion(regionModel);
    }

    public HCRegionModel getRegionModel() {
        Object regionModelObj = UserDataCenter.getInstance().getEcsMonitorRegion();
        if (null == regionModelObj) {
            return null;
        }
        return (HCRegionModel) regionModelObj;
    }

    public <T> void fetchFromCache(String key, TypeReference<T> callback) {
        CacheManager.getInstance().loadData(key, (result, metaData) -> {
            // instanceof is false for null, so an empty cache result and non-String data are both
            // dropped silently.
            if (result instanceof String && null != callback) {
                // resolveTypeArgument supplies the full generic type, so Gson can rebuild a
                // parameterized list rather than raw maps.
                T jsonResult = GsonUtils.fromJsonType((String) result, callback.resolveTypeArgument());
                callback.consume(jsonResult);
            }
        });
    }

    public <T> void fetchWithRegion(String key, TypeReference<T> callback) {
        // Unlike fetchFromCache, the lookup is scoped to the most recently logged-in user.
        String userId = UserDataCenter.getInstance().getRecentLoginUserId();
        CacheManager.getInstance().loadUserData(key, userId, (result, metaData) -> {
            if (!(result instanceof String) || null == callback) {
                return;
            }
            T jsonResult = GsonUtils.fromJsonType((String) result, callback.resolveTypeArgument());
            callback.consume(jsonResult);
        });
    }

    private static class HCCacheUtilsHolder {
        private static final ConsoleCacheUtils INSTANCE = new ConsoleCacheUtils();
    }
}
