/*
 * Keeps a process-wide list of product booths, fetched by init and then searched by getUrlByType.
 * init starts the fetch and registers a login listener. A successful fetch replaces
 * commonBoothList. Both that success path and each login notice serialize a deep copy of the list
 * to the cache under the recent user's id. The success path saves only when a user is already
 * logged in, while a later login notice covers the opposite order. Error and failure callbacks do
 * nothing, so the list keeps its previous value, or stays null.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCAllProductBoothData;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonBooth;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.List;
import java.util.Locale;

public class CommonServiceManager {

    /**
     * Null until the first non-empty fetch; shared by lookups and saves.
     */
    public List<HCCommonBooth> commonBoothList;

    public CommonServiceManager() {
    }

    /**
     * The holder class is initialized on the first getInstance call, so INSTANCE is created lazily
     * and once under the JVM's class-initialization rules.
     */
    public static class SingletonHolder {
        public static final CommonServiceManager INSTANCE = new CommonServiceManager();
    }

    public static CommonServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public List<HCCommonBooth> getCommonBoothList() {
        return commonBoothList;
    }

    public final void requestAllProducts(Context context) {
        ProductLogic.fetchAllProducts(context, new ResponseCallback<HCAllProductBoothData>() {
            @Override
            public void onSuccess(HCResponseModel<HCAllProductBoothData> model) {
                HCAllProductBoothData map = model.getData();
                // model.getData() may be null; handleGetAllProductSuccess checks for that.
                handleGetAllProductSuccess(map);
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFail(String type, String code, String url) {
            }
        });
    }

    /**
     * 根据产品的名称或者appId 获取匹配产品的icon url，
     * 每个展位取第一个匹配的产品，后面展位的匹配结果会覆盖前面的
     * @param type 产品名称或者appId文本
     * @return 匹配产品的icon url，未匹配时为空字符串
     */
    public String getUrlByType(String type) {
        String url = "";
        if (StringUtils.isEmpty(type)) {
            HCLog.i("CommonServiceManager", "getUrlByType text is empty !!");
            return url;
        }
        if (CollectionUtils.isEmpty(commonBoothList)) {
            HCLog.i("CommonServiceManager", "allProductBoothList is empty !!");
            return url;
        }

        // Matching ignores case because both sides are lowered with Locale.US; a product matches
        // when type contains its title or appId, e.g. type "Cloud Phone" and title "phone" match.
        type = type.toLowerCase(Locale.US);
        for (HCCommonBooth booth : commonBoothList) {
            List<HCCommonProduct> contents = booth.getContents();
            if (CollectionUtils.isEmpty(contents)) {
                // A booth with no contents is skipped; later booths are still examined.
                continue;
            }
            for (HCCommonProduct product : contents) {
                String title = product.getTitle();
                String appId = (product.getApplicationInfo() == null ? "" : product.getApplicationInfo().getId());
                if (!StringUtils.isEmpty(title) && type.contains(title.toLowerCase(Locale.US))
                        || (!StringUtils.isEmpty(appId) && type.contains(appId.toLowerCase(Locale.US)))) {
                    url = product.getIconUrl();
                    break;
                }
            }
        }
        return url;
    }

    public final void handleGetAllProductSuccess(HCAllProductBoothData baseData) {
        // An empty or missing list leaves any previously stored list unchanged.
        if (baseData == null || SafeListUtils.isEmpty(baseData.getCommonBoothList())) {
            HCLog.i("CommonServiceManager", "handleGetAllProductSuccess data is null or commonBoothList is Empty");
            return;
        }

        commonBoothList = baseData.getCommonBoothList();

        // 如果当前用户已经登录
        if (UserDataCenter.getInstance().isLoggedIn()) {
            HCLog.i("CommonServiceManager", "handleGetAllProductSuccess user is Login !!!");

            saveAllProductBoothList();
        }
    }

    public void init(Context context) {
        requestAllProducts(context);
        registerLoginListener();
    }

    public final void registerLoginListener() {
        // The notice value is ignored; with no successful fetch yet, the save does nothing.
        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            @Override
            public void update(String value) {
                saveAllProductBoothList();
            }
        });
    }

    public final void saveAllProductBoothList() {
        if (CollectionUtils.isEmpty(commonBoothList)) {
            HCLog.i("CommonServiceManager", "saveAllProductBoothList list is empty");
            return;
        }
        // Serialization runs on a deep copy, so the cached JSON is built from a snapshot rather
        // than the live list.
        List<HCCommonBooth> saveList = DeepCopyUtils.deepCopy(commonBoothList);
        String jsonArray = GsonUtils.toJson(saveList);
        CacheManager.getInstance().saveData(jsonArray, "cloud_service_manager_all_cloud_service_cache_key_v2",
                UserDataCenter.getInstance().getRecentLoginUserId(),null);
    }
}
