/*
 * Supplies the list of collected personal-information types from three sources: a bundled asset,
 * the cache entry "personal_info_collected" and a REST service. requestPersonalInfo starts from
 * the asset data. On each cache notification it switches to the cached list if that parses to a
 * non-empty list, and it reports the current list every time. queryPersonalInfo calls the service,
 * and on success the converted list is written to the same cache key before the success callback
 * runs.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmine.next.domain.model.about.entity.PersonalInfoCollectedDataDO;
import com.ralrerel.hcmine.next.domain.model.about.vo.PersonalInfoCollectedDataVO;
import com.ralrerel.hcmine.next.domain.model.about.vo.converter.AboutUsModelMapper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class PersonalInfoRepository implements PersonalInfoProvider {
    /**
     * 以assets中的默认数据为底，缓存数据变更时若有效则回调缓存数据
     *
     * @param context      用于读取assets默认数据
     * @param infoCallBack 请求回调
     */
    @Override
    public void requestPersonalInfo(Context context, Result2<List<PersonalInfoCollectedDataDO>, Result2.ErrorInfo> infoCallBack) {
        // The holder keeps the latest good list across notifications and lets the lambda replace
        // it. Empty data, or an empty parsed list, reports the previous list, which starts as the
        // asset defaults.
        AtomicReference<List<PersonalInfoCollectedDataDO>> listAtomicReference = new AtomicReference<>(readLocalDefault(context));
        // Every call registers a new cache listener, so success is reported once per notification
        // rather than once per call.
        subscribeCacheUpdates((cacheResultJson) -> {
            if (!StringUtils.isEmpty(cacheResultJson)) {
                List<PersonalInfoCollectedDataDO> configModelListResponse = GsonUtils.fromJsonType(cacheResultJson, new TypeToken<List<PersonalInfoCollectedDataDO>>() {}.getType());
                if (!SafeListUtils.isEmpty(configModelListResponse)) {
                    listAtomicReference.set(configModelListResponse);
                }
            }
            infoCallBack.getSuccessCallback().onSuccess(listAtomicReference.get());
        });
    }

    @Override
    public Result2<List<PersonalInfoCollectedDataDO>, Result2.ErrorInfo> queryPersonalInfo(Context context) {
        Result2<List<PersonalInfoCollectedDataDO>, Result2.ErrorInfo> result = new Result2<>();
        // The request is only started here. The returned result is filled in later through its
        // success or error callback.
        fetchRemote(context, result);
        return result;
    }

    /**
     * 从assets读取默认配置
     *
     * @return 读取的原始数据转换
     */
    public final List<PersonalInfoCollectedDataDO> readLocalDefault(Context context) {
        // Reads the bundled asset file as text, parses it as the view-object list and maps that
        // list to domain objects.
        List<PersonalInfoCollectedDataVO> localConfig = GsonUtils.fromJsonType(FileUtils.readAssetText(context, "personal_info_collected.json"),
                new TypeToken<List<PersonalInfoCollectedDataVO>>() {}.getType());
        return AboutUsModelMapper.INSTANCE.convertPersonalInfoCollectedDataList(localConfig);
    }

    /**
     * 远程更新
     */
    public final void fetchRemote(Context context, Result2<List<PersonalInfoCollectedDataDO>, Result2.ErrorInfo> result) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/user/personal-info/types/get");
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<List<PersonalInfoCollectedDataVO>>() {
            @Override
            public void onSuccess(HCResponseModel<List<PersonalInfoCollectedDataVO>> response) {
                if (response == null) {
                    // A null response is reported as an error with an empty description and an
                    // empty code.
                    result.getErrorCallback().onError(new Result2.ErrorInfo("",""));
                    return;
                }
                List<PersonalInfoCollectedDataVO> data = response.getData();
                List<PersonalInfoCollectedDataDO> dataList = AboutUsModelMapper.INSTANCE.convertPersonalInfoCollectedDataList(data);
                // The cache is written before success is reported, under the key that
                // subscribeCacheUpdates listens on.
                CacheManager.getInstance().saveToCache(dataList, "personal_info_collected");
                result.getSuccessCallback().onSuccess(dataList);
            }

            @Override
            public void onFail(String errorCode, String errorCodeDesc, String traceId) {
                // ErrorInfo takes the description first and the code second; traceId is not passed
                // on.
                result.getErrorCallback().onError(new Result2.ErrorInfo(errorCodeDesc,errorCode));
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                result.getErrorCallback().onError(new Result2.ErrorInfo(errorDesc, errorCode));
            }
        });
    }

    /**
     * 订阅缓存数据变更
     */
    public final void subscribeCacheUpdates(ValueCallback2 callback) {
        CacheManager.getInstance().registerListener("personal_info_collected", (data, metaData) -> {
            onCacheChanged(callback, data, metaData);
        });
    }

    /**
     * Null cache data becomes an empty string, and any other value is turned into text with
     * String.valueOf.
     */
    public static void onCacheChanged(ValueCallback2 callback, Object data, HCCacheMetaData metaData) {
        callback.onValue(data == null ? "" : String.valueOf(data));
    }

    public interface ValueCallback2 {
        void onValue(String cacheResultJson);
    }

}
