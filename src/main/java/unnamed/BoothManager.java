/*
 * Keeps the app's three booth models (console button, home page and mine) in one process-wide
 * instance and keeps them in step with bundled assets, the local cache and the server. init first
 * sets each model from a JSON asset, then reads CacheManager and lets a parsable cached copy
 * replace it. For the home and mine booths, the cache callback then sends a request. The console
 * booth is only parsed from cache there; it is requested separately through requestConsoleBooth. A
 * successful response replaces the model, is saved back under the same cache key and is announced
 * through ListenerRegistry2 with status "0"; failures and empty results send "1", and an ad
 * refresh of the home booth sends "2".
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmobileframework.boothcenter.model.HCBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDO;
import com.ralrerel.hcmobileframework.boothcenter.model.HCIntelligentAdDataDO;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCBoothVO;
import com.ralrerel.hcmobileframework.boothcenter.vo.converter.BoothCenterMapper;

import java.util.List;

/**
 * 展位管理
 *
 */
public class BoothManager {

    public static BoothManager instance;

    public HCConsoleBoothModel consoleBooth;
    public HCBoothModel homeBooth;
    public HCBoothModel mineBooth;

    public String consoleBoothSign;//网管app按钮展位签名
    /**
     * Sign passed to requestBooth for the home page; it is set from getBootCacheConfigSign after
     * the cache load and again after each successful response.
     */
    public String homePageCacheSign;

    public boolean consoleBoothLoaded = false;//网管app按钮展示数据是否已请求或本地处理完毕
    /**
     * Set true once a home request returns a result, even a null one; cleared when a request
     * starts and in onStart.
     */
    public boolean homePageLoaded = false;
    /**
     * True from the start of requestConsoleBooth until any of its three callbacks runs.
     */
    public boolean consoleBoothRequesting = false;
    public boolean mineBoothLoaded = false;//我的展位数据是否已请求或本地处理完毕

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized BoothManager getInstance() {
        if (instance == null) {
            instance = new BoothManager();
        }
        return instance;
    }

    /**
     * init方法中，首先加载本地缓存数据和兜底展位数据。
     * 紧接着，从磁盘文件中加载服务端下发的展位数据：网管app按钮展位，首页展位，我的展位
     * 最后，进行展位数据请求：网管app按钮展位，首页展位，我的展位
     *
     * @param context app context
     */
    public void init(Context context) {
        HCLog.d("HCBoothManager", "init");
        // Each call sets its model from the asset straight away; everything after that happens in
        // the loadCachedBoothData callback.
        initLocalHomeBooth(context);
        initLocalConsoleBooth(context);
        initLocalMineBooth(context);
    }

    /**
     * 加载我的展位，并进行展位请求
     * @param context context
     */
    public final void initLocalMineBooth(Context context) {
        HCLog.d("HCBoothManager", "initLocalMineBooth");
        // The asset model is the fallback; the cached JSON below replaces it only if parsing does
        // not throw.
        mineBooth = loadBoothModelFromFile("boothMine.json", context);
        loadCachedBoothData("mineBoothDataV1", boothData -> {
            if (!StringUtils.isEmpty(boothData)) {
                try {
                    mineBooth = new Gson().fromJson(boothData, HCBoothModel.class);
                } catch (Exception ex) {
                    HCLog.e("HCBoothManager", "mineBoothModel fromjson occurs exception");
                }
            }
            // The request is sent whether or not the cache held data, and only after the cache
            // choice, so a server result overwrites whichever model was chosen.
            requestMineBooth(context);
        });
    }

    /**
     * 加载首页展位，并进行展位请求
     * @param applicationContext context
     */
    public final void initLocalHomeBooth(Context applicationContext) {
        homeBooth = loadBoothModelFromFile("boothHome.json", applicationContext);
        // Asset data is marked with setCache(true), the same as cached data; only a successful
        // home request sets it to false.
        homeBooth.setCache(true);
        HCLog.d("HCBoothManager", "initLocalHomePageBooth");
        //从本地展位数据中加载homePage展位其余资源位
        loadCachedBoothData("homePageBoothDataV1", boothData -> {
            if (!StringUtils.isEmpty(boothData)) {
                // Cached data, when present and parsable, replaces the asset data.
                try {
                    HCBoothModel cachedBooth = GsonUtils.fromJson(boothData, HCBoothModel.class);
                    if (cachedBooth != null) {
                        homeBooth = cachedBooth;
                        homeBooth.setCache(true);
                        HCLog.d("HCBoothManager", "initLocalHomePageBooth from storage");
                    }
                } catch (Exception ex) {
                    HCLog.e("HCBoothManager", "homeBoothModel fromjson occurs exception");
                }
            }
            //分发本地数据
            ListenerRegistry2.getInstance().dispatchEmptyUpdate(
                    "launchToHomePageCacheData");

            // The sign comes from whichever model won, cached or asset, and must be set before
            // requestHomePageBooth reads it.
            homePageCacheSign = homeBooth.getBootCacheConfigSign();
            requestHomePageBooth(applicationContext);
        });
    }

    /**
     * 加载网管app按钮展位，并进行展位请求
     *
     * @param context context
     */
    public final void initLocalConsoleBooth(Context context) {
        HCLog.d("HCBoothManager", "initLocalConsoleBooth");
        consoleBooth = loadConsoleBoothFromFile("boothConsole.json", context);
        // No request is made here; the sign that a later requestConsoleBooth sends is set inside
        // parseConsoleBooth.
        loadCachedBoothData("consoleBoothDataV1", boothData -> parseConsoleBooth(boothData));
    }        

    /**
     * 将从本地缓存数据解析的boothData，转化为ConsoleBoothModel
     *
     * @param boothData 本地缓存数据
     */
    private void parseConsoleBooth(String boothData) {
        // loadCachedBoothData turns a missing entry into "", so an empty string leaves the asset
        // model in place.
        if (!StringUtils.isEmpty(boothData)) {
            try {
                HCConsoleBoothModel cachedBooth = GsonUtils.fromJson(boothData, HCConsoleBoothModel.class);
                if (cachedBooth != null) {
                    consoleBooth = cachedBooth;
                }
            } catch (Exception e) {
                HCLog.e("HCBoothManager", "consoleBoothModel fromjson occurs exception");
            }
        }
        // Also runs after a parse failure, so the sign matches the model currently held: the
        // cached one if it parsed, otherwise the asset.
        consoleBoothSign = consoleBooth.getBootHSign();
    }

    /**
     * 请求网管app按钮对应的展位数据
     * 请求过程中，consoleBoothRequesting被置为true。请求完成后置为false。
     *
     * @param applicationContext applicationContext
     */
    public void requestConsoleBooth(Context applicationContext) {
        // Cleared before sending, so readers see false until onSuccess runs.
        consoleBoothLoaded = false;
        consoleBoothRequesting = true;
        HCLog.i("HCBoothManager", "requestConsoleBooth");
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(applicationContext);
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/booth/get");
        remoteContext.setServiceName("");
        remoteContext.setSpecificationInterface(true);
        remoteContext.setRetryTimes(4);
        RequestParams params = new RequestParams();
        // Booth ids in this class: 10001 for the console, 10000 for the home page, 10003 for mine.
        params.addStringProperty("booth_id", "10001");
        params.addStringProperty("booth_sign", consoleBoothSign);
        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCConsoleBoothModel>() {
            @Override
            public void onError(String errCode, String errMsg) {
                // The error and fail paths both keep the current consoleBooth and its sign and
                // send status "1".
                HCLog.i("HCBoothManager", "requestConsoleBooth | onError errCode = " + errCode);
                consoleBoothLoaded = false;
                consoleBoothRequesting = false;
                notifyConsoleBoothChange("1");
            }

            @Override
            public void onFail(String returnCode, String returnDesc, String serviceHandlerCode) {
                HCLog.i("HCBoothManager", "requestConsoleBooth | onFail  returnCode = " + returnCode);
                consoleBoothLoaded = false;
                consoleBoothRequesting = false;
                notifyConsoleBoothChange("1");
            }

            @Override
            public void onSuccess(HCResponseModel<HCConsoleBoothModel> responseModel) {
                consoleBoothRequesting = false;
                // Loaded becomes true even when the response body is empty; in that case only the
                // model and the cache keep their old values.
                consoleBoothLoaded = true;
                if (responseModel == null || responseModel.getData() == null) {
                    HCLog.e("HCBoothManager", "requestConsoleBooth success, data is null!!!");
                    notifyConsoleBoothChange("1");
                    return;
                }
                consoleBooth = responseModel.getData();
                consoleBoothSign = consoleBooth.getBootHSign();
                Gson gson = new Gson();
                // Saved under the key initLocalConsoleBooth reads, so the next init starts from
                // this response.
                CacheManager.getInstance().saveData(gson.toJson(consoleBooth), "consoleBoothDataV1");
                notifyConsoleBoothChange("0");
            }
        });
    }

    /**
     * 请求首页展位数据
     *
     * @param applicationContext application context
     */
    public void requestHomePageBooth(Context applicationContext) {
        homePageLoaded = false;
        // homePageCacheSign is read at call time; before initLocalHomeBooth's cache callback has
        // run it is still null.
        BoothLogic.getInstance().requestBooth(applicationContext, "10000", homePageCacheSign,
                new BoothListener() {
                    @Override
                    public void onStart() {
                        // onStart is handled as the failure path here: it clears the flag and
                        // sends status "1".
                        HCLog.d("HCBoothManager", "requestHomePageBooth | fail");
                        homePageLoaded = false;
                        notifyHomeBoothChange("1");
                    }

                    @Override
                    public void onResult(HCBoothModel boothModel) {
                        HCLog.d("HCBoothManager", "requestHomePageBooth | success");
                        homePageLoaded = true;
                        // A null model still counts as loaded and still triggers the ad request,
                        // which then works on the previous homeBooth.
                        if (boothModel == null) {
                            HCLog.e("HCBoothManager", "requestHomePageBooth | success but boothModel null");
                            notifyHomeBoothChange("1");
                            requestAd(applicationContext);
                            return;
                        }
                        homeBooth = boothModel;
                        homePageCacheSign = homeBooth.getBootCacheConfigSign();
                        // false marks this model as server data, unlike the asset and cached
                        // copies, which were marked true.
                        homeBooth.setCache(false);
                        Gson gson = new Gson();
                        CacheManager.getInstance().saveData(gson.toJson(homeBooth), "homePageBoothDataV1");
                        notifyHomeBoothChange("0");
                        // Ads are requested only after homeBooth is replaced, because
                        // refreshAdFloors writes into its floors.
                        requestAd(applicationContext);
                    }
                });
    }

    /**
     * 请求我的展位数据
     *
     * @param applicationContext application context
     */
    public void requestMineBooth(Context applicationContext) {
        mineBoothLoaded = false;
        HCLog.d("HCBoothManager", "requestMineBooth");
        // The mine booth is requested with an empty sign, unlike the home booth.
        BoothLogic.getInstance().requestBooth(applicationContext, "10003", "",
                new BoothListener() {
                    @Override
                    public void onStart() {
                        HCLog.d("HCBoothManager", "requestMineBooth | fail");
                        mineBoothLoaded = false;
                        notifyMineBoothChange("1");
                    }

                    @Override
                    public void onResult(HCBoothModel boothModel) {
                        HCLog.d("HCBoothManager", "requestMineBooth | success");
                        // Unlike the home booth, a null mine result leaves the loaded flag false.
                        if (boothModel == null) {
                            mineBoothLoaded = false;
                            notifyMineBoothChange("1");
                            return;
                        }
                        mineBooth = boothModel;
                        Gson gson = new Gson();
                        CacheManager.getInstance().saveData(gson.toJson(mineBooth), "mineBoothDataV1");
                        // Set only after the cache write, just before the success notice.
                        mineBoothLoaded = true;
                        notifyMineBoothChange("0");
                    }
                });
    }

    /**
     * 从本地缓存中加载展位数据
     *
     * @param cacheKey         cacheKey
     * @param boothDataCallback 回调
     */
    public final void loadCachedBoothData(String cacheKey, BoothDataCallback boothDataCallback) {
        CacheManager.getInstance().getData(cacheKey, new CacheCallback2() {
            @Override
            public void onCompletion(Object data, HCCacheMetaData metaData) {
                // A missing entry becomes "" and anything else goes through String.valueOf, so
                // callbacks need only test for emptiness.
                if (data == null) {
                    boothDataCallback.onBoothDataLoaded("");

                } else {
                    boothDataCallback.onBoothDataLoaded(String.valueOf(data));
                }
            }
        });
    }

    /**
     * load booth from json asset
     *
     * @param fileName asset json file
     * @return HCBoothModel
     */
    public final HCBoothModel loadBoothModelFromFile(String fileName, Context context) {
        String jsonText = FileUtils.readAssetText(context, fileName);
        // The home and mine assets are parsed into the view object and mapped to a model; the
        // console asset below parses straight into its model.
        HCBoothVO boothVO = GsonUtils.fromJson(jsonText, HCBoothVO.class);
        return BoothCenterMapper.INSTANCE.toBoothModel(boothVO);

    }

    public final HCConsoleBoothModel loadConsoleBoothFromFile(String filename, Context context) {
        String jsonText = FileUtils.readAssetText(context, filename);
        return GsonUtils.fromJson(jsonText, HCConsoleBoothModel.class);
    }

    public final void requestAd(Context applicationContext) {
        HCLog.i("HCBoothManager", "start request ad");
        // For a logged-out user, no ad request is made and the home floors stay as they are.
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            //未登录不请求广告
            HCLog.i("HCBoothManager", "not login, return");
            return;
        }
        BoothLogic.getInstance().requestIntelligentAd(applicationContext, "hwy_activity",
                new AdDataCallback() {
                    @Override
                    public void onFailed() {
                        //请求失败，不做处理
                        HCLog.i("HCBoothManager", "request ad failed.");
                    }

                    @Override
                    public void onSuccess(HCIntelligentAdDataDO adData) {
                        // An empty content list causes neither a floor update nor a notice.
                        if (SafeListUtils.isEmpty(adData.getContents())) {
                            //无广告则不刷新资源位数据
                            HCLog.i("HCBoothManager", "no ad");
                        } else {
                            refreshAdFloors(adData.getContents());
                            // Status "2" tells listeners that the home booth changed because ads
                            // were written into its floors.
                            notifyHomeBoothChange("2");
                        }
                    }
                });
    }

    public final void refreshAdFloors(List<HCIntelligentAdDO> adDoList) {
        if (homeBooth == null || SafeListUtils.isEmpty(homeBooth.getFloorList())) {
            HCLog.i("HCBoothManager", "no home booth, return");
            return;
        }
        HCLog.i("HCBoothManager", "update ad");
        for (HCFloorModel floorModel : homeBooth.getFloorList()) {
            // Only the first floor of type 3 gets the ads; the break leaves any later type-3 floor
            // untouched.
            if (floorModel.getFloorType() == 3) {
                AdFloorUtils.updateFloorAds(floorModel, adDoList);
                break;
            }
        }
    }

    public final void notifyConsoleBoothChange(String status) {
        HCLog.d("HCBoothManager", "notifyConsoleBoothChange");
        // Event keys differ per booth: consoleBoothChange, homeBoothChange and mineBooth.
        ListenerRegistry2.getInstance().dispatchUpdate("consoleBoothChange", status);
    }

    public final void notifyHomeBoothChange(String status) {
        HCLog.d("HCBoothManager", "notifyHomePageBoothChange");
        ListenerRegistry2.getInstance().dispatchUpdate("homeBoothChange",
                status);
    }

    public final void notifyMineBoothChange(String status) {
        HCLog.d("HCBoothManager", "notifyMineBoothChange");
        ListenerRegistry2.getInstance().dispatchUpdate("mineBooth",
                status);
    }

    public HCConsoleBoothModel getConsoleBooth() {
        return consoleBooth;
    }

    public HCBoothModel getHomeBooth() {
        return homeBooth;
    }

    public HCBoothModel getMineBooth() {
        return mineBooth;
    }


    public boolean isConsoleBoothLoaded() {
        return consoleBoothLoaded;
    }

    public boolean isConsoleBoothRequesting() {
        return consoleBoothRequesting;
    }

    public boolean isMineBoothLoaded() {
        return mineBoothLoaded;
    }

    public boolean isHomePageLoaded() {
        return homePageLoaded;
    }

    /**
     * Receives the cached booth JSON, or "" when nothing was cached.
     */
    public interface BoothDataCallback {
        void onBoothDataLoaded(String boothData);
    }
}
