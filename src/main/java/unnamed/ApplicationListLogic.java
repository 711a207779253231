/*
 * Builds the application list in stages and hands each stage to HCApplicationCenter through the
 * shared singleton fields. loadApplicationList first reads the bundled appCenter.json asset, then
 * asks CacheManager for a JSON list under the cache key and, if it parses, replaces the preset
 * list with it. Finally it publishes the list it holds and starts the remote request. When that
 * request ends, the callbacks publish again. A non-empty remote list replaces the field, sets
 * remoteLoaded and is written back to the cache for later loads.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;

import com.google.gson.Gson;
import com.google.json.JsonSanitizer;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.applicationcenter.model.HCApplicationModel;
import com.ralrerel.hcmobileframework.applicationcenter.model.HCApplicationResp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 应用列表的加载逻辑：预置、缓存与远程请求
 */
public class ApplicationListLogic {
    private static final String TAG = "HCApplicationLogic";

    /**
     * Key under which the remote list is saved as JSON and read back on the next load.
     */
    private static final String CACHE_KEY = "applicationList";

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile ApplicationListLogic instance;

    /**
     * Replaced in turn by the preset, cached and remote lists; stays null if the asset fails and
     * no other source supplies a list.
     */
    public List<HCApplicationModel> applicationList;

    public Gson gson;

    /**
     * Set true by a non-empty remote response and false by an empty one; failures leave it
     * unchanged but report false.
     */
    public boolean remoteLoaded;

    public ApplicationListLogic() {
        remoteLoaded = false;
        gson = new Gson();
    }

    public static ApplicationListLogic getInstance() {
        if (instance == null) {
            synchronized (ApplicationListLogic.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new ApplicationListLogic();
                }
            }
        }
        return instance;
    }

    /**
     * 对外接口
     *
     * @param context context
     */
    public void load(Context context) {
        // Treats the load as user-initiated, so byUser is true when the remote result is
        // published.
        loadApplicationList(context, true);
    }

    public void loadApplicationList(final Context context, final boolean byUser) {
        HCLog.d(TAG, "getApplicationList");
        // Preset entries come first so a list exists even with no cache and no network.
        applicationList = loadPresetApplicationList(context);
        CacheManager.getInstance().get(CACHE_KEY, new CacheCallback2() {
            @Override
            public void onCompletion(Object cachedValue, HCCacheMetaData hcCacheMetaData) {
                // Only a non-null, non-empty cached value is parsed; a parse failure keeps the
                // list already held.
                if (null != cachedValue && !StringUtils.isEmpty(String.valueOf(cachedValue))) {
                    try {
                        // The anonymous TypeToken subclass keeps the List<HCApplicationModel>
                        // element type that erasure would otherwise drop.
                        Type type = new TypeToken<List<HCApplicationModel>>() {
                        }.getType();
                        applicationList = gson.fromJson(String.valueOf(cachedValue), type);
                    } catch (Exception e) {
                        HCLog.e(TAG, "fromJson occurs exception!");
                    }
                }
            }
        });
        // Whether the request publishes the cached list or the preset one depends on whether
        // CacheManager has already called back.
        requestApplicationList(context, byUser);
    }

    /**
     * 加载默认的应用条目
     *
     * @return Application list
     */
    public final List<HCApplicationModel> loadPresetApplicationList(Context context) {
        HCLog.d(TAG, "initPresetApplicationList");
        HCApplicationResp applicationResp = null;
        // Returned as null when the asset can't be read or doesn't parse.
        List<HCApplicationModel> applicationList = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStreamReader = new InputStreamReader(
                    context.getAssets().open("appCenter.json"), "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();
            String line;
            // readLine strips line breaks, so the joined text is the file without newlines, which
            // JSON parsing tolerates.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            String jsonString = builder.toString();
            try {
                // JsonSanitizer turns near-JSON into well-formed JSON before Gson maps it.
                applicationResp = gson.fromJson(JsonSanitizer.sanitize(jsonString), HCApplicationResp.class);
            } catch (Exception e) {
                HCLog.e(TAG, "fromJson occurs exception!");
            }
            if (applicationResp != null) {
                applicationList = applicationResp.getApplicationList();
            }
        } catch (Exception e) {
            HCLog.e(TAG, "initPresetApplicationList occurs exception! ");
        } finally {
            CloseUtils.closeQuietly(bufferedReader);
            // Closed separately as well, because the inner reader may exist even if the buffered
            // reader was never created.
            CloseUtils.closeQuietly(inputStreamReader);
        }
        return applicationList;
    }

    public final void requestApplicationList(Context context, final boolean byUser) {
        HCLog.d(TAG, "requestApplicationList");
        // Publishes the held list before the network call, with false where the callbacks pass
        // true, and true as the last argument instead of byUser.
        HCApplicationCenter.getInstance().setApplicationModelList(applicationList, false, remoteLoaded, true);
        HCRemoteContext requestContext = new HCRemoteContext();
        requestContext.setContext(context);
        requestContext.setServiceName("/appmgrService");
        requestContext.setBizCode("18004");
        requestContext.setRetryTimes(4);

        RestRequestManager.getInstance().request(requestContext, new ResponseCallback<HCApplicationResp>() {
            @Override
            public void onSuccess(HCResponseModel<HCApplicationResp> baseResponseModel) {
                HCLog.i(TAG, "getApplicationList | successCallback");
                HCApplicationResp applicationResp = baseResponseModel.getData();
                // A missing or empty remote list counts as no data: the held list stays and
                // nothing is cached.
                if (applicationResp != null && applicationResp.getApplicationList() != null
                        && !applicationResp.getApplicationList().isEmpty()) {
                    applicationList = applicationResp.getApplicationList();
                    remoteLoaded = true;
                    // Stored as a JSON string, the form loadApplicationList parses back with the
                    // TypeToken.
                    CacheManager.getInstance().put(gson.toJson(applicationList), CACHE_KEY);
                } else {
                    remoteLoaded = false;
                }
                HCApplicationCenter.getInstance().setApplicationModelList(applicationList, true, remoteLoaded, byUser);
            }

            @Override
            public void onFail(String errorCode, String errorInfo, String url) {
                HCLog.w(TAG, "onFail errorCode = " + errorCode + ", errorMsg = " + errorInfo);
                // On failure the held list is republished with false for the remote flag; the
                // field itself is not reset.
                HCApplicationCenter.getInstance().setApplicationModelList(applicationList, true, false, byUser);
            }

            @Override
            public void onError(String errorCode, String errorInfo) {
                HCLog.w(TAG, "onError errorCode = " + errorCode + ", errorMsg = " + errorInfo);
                HCApplicationCenter.getInstance().setApplicationModelList(applicationList, true, false, byUser);
            }
        });
    }
}
