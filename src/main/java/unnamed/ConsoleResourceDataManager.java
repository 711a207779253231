/*
 * Loads console dashboard data (monitor statistics, common tools, cloud services, recent
 * applications) from the network or a cache and fans it out to listeners. refresh asks for three
 * monitor types at once and collects the replies in consoleResourceMap. When all three have
 * arrived, it builds a banner model for consoleCallback and broadcasts a background colour.
 * fetchResourceByType routes one type through the cache path, the logic path or both, and
 * executeDataCallback delivers each result to every tab registered for that type. Network results
 * come through onConsoleDataLoaded, while cache and recent-use results come through
 * onConsoleDataRemoved. Events from ListenerRegistry2 are relayed to the one EventListener
 * registered for each type.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcconsole.datamodel.HCConsoleData;
import com.ralrerel.hcconsole.datamodel.HCConsoleResourceModel;
import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;
import com.ralrerel.hcmobileframework.memorycenter.model.HCRegionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConsoleResourceDataManager {

    private static final String TAG = "ConsoleResourceDataManager";

    // <监听的数据类型，回调>
    public final Map<String, EventListener> updateListeners = new HashMap<>();

    // tab页面与其回调的Map
    public final Map<Integer, Map<String, ConsoleDataListener>> tabResourceCallbacks = new HashMap<>();

    /**
     * Set by refresh and cleared only in dealWithConsoleBannerData, after all three monitor
     * replies are stored. While it is set, refresh starts no new requests.
     */
    public boolean isLoading = false;

    /**
     * Replaced on every refresh call, even one that returns early because a round is in flight.
     * The banner for that round therefore goes to the newest caller.
     */
    public ConsoleDataListener consoleCallback;

    /**
     * Maps each monitor type to its response. A failed request stores null, so containsKey still
     * counts that type as arrived.
     */
    public final Map<String, HCConsoleResourceModel> consoleResourceMap = new HashMap<>();

    /**
     * The last banner built from a complete round. refresh sets it to null before sending new
     * requests.
     */
    public HCConsoleResourceModel bannerModel;

    /**
     * Each construction adds four listeners to ListenerRegistry2. getInstance always returns the
     * holder's single instance.
     */
    public ConsoleResourceDataManager() {
        registerDataListeners();
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * builds INSTANCE exactly once.
     */
    public static class SingletonHolder {
        public static final ConsoleResourceDataManager INSTANCE = new ConsoleResourceDataManager();
    }

    public static ConsoleResourceDataManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final void registerDataListeners() {
        // Empties the per-type relay targets, then wires four global events to
        // executeRequestCallBack. Targets are added later through registerResourceCallback.
        updateListeners.clear();
        ListenerRegistry2.getInstance().addListener("available_balance_change", new EventListener() {
            @Override
            public void update(String eventInfo) {
                // A null event, or one whose text starts with "console", is only logged. Balance
                // changes from any other source are relayed.
                if (eventInfo == null || eventInfo.startsWith("console")) {
                    HCLog.d(TAG, "available balance change from console");
                } else {
                    executeRequestCallBack("available_balance_change", eventInfo);
                }
            }
        });
        ListenerRegistry2.getInstance().addListener("console_customized_tools_change", new EventListener() {
            @Override
            public void update(String eventInfo) {
                HCLog.d(TAG, "console my common tools data change");
                executeRequestCallBack("console_customized_tools_change", eventInfo);
            }
        });
        ListenerRegistry2.getInstance().addListener("recently_used", new EventListener() {
            @Override
            public void update(String eventInfo) {
                HCLog.d(TAG, "console recently used data change.");
                executeRequestCallBack("recently_used", eventInfo);
            }
        });
        ListenerRegistry2.getInstance().addListener("console_my_cloud_service_change", new EventListener() {
            @Override
            public void update(String eventInfo) {
                HCLog.d(TAG, "console my cloud service data change");
                executeRequestCallBack("console_my_cloud_service_change", eventInfo);
            }
        });
    }

    /**
     * Looks up the single listener for the type. If none is registered, or a null was registered,
     * the event is logged and dropped.
     */
    public final void executeRequestCallBack(String type, String info) {
        EventListener listener = updateListeners.get(type);
        if (listener == null) {
            HCLog.w(TAG, "executeRequestCallBack callback is null");
            return;
        }
        listener.update(info);
    }


    public void registerResourceCallback(String type, EventListener listener) {
        // An empty type is rejected. A non-empty type replaces any listener already stored for it,
        // so only the latest registration gets events.
        if (StringUtils.isEmpty(type)) {
            HCLog.i(TAG, "setResourceDataCallBack empty key");
            return;
        }
        updateListeners.put(type, listener);
    }

    /**
     * Creates the tab's map on first use. Registering the same tab and key again replaces the
     * earlier listener.
     */
    public void addTabCallback(Integer index, String key, ConsoleDataListener listener) {
        Map<String, ConsoleDataListener> callbackMap = tabResourceCallbacks.get(index);
        if (callbackMap == null) {
            callbackMap = new HashMap<>();
            tabResourceCallbacks.put(index, callbackMap);
        }
        callbackMap.put(key, listener);
    }

    /**
     * Calls the listener for monitorType in every registered tab; for example, if tabs 0 and 1
     * both register "tools", both receive the data. isLoad selects onConsoleDataLoaded or
     * onConsoleDataRemoved. Tabs with no listener for the type are skipped.
     */
    public final void executeDataCallback(String monitorType, HCConsoleData consoleData, boolean isLoad) {
        if (MapUtils.isNullOrEmpty(tabResourceCallbacks)) {
            HCLog.i(TAG, "executeDataCallback tabResourceCallbackMap empty");
            return;
        }
        // Tabs are visited in HashMap order, which does not follow the tab indexes.
        Iterator<Map<String, ConsoleDataListener>> iterator = tabResourceCallbacks.values().iterator();
        while (iterator.hasNext()) {
            Map<String, ConsoleDataListener> callbackMap = iterator.next();
            if (callbackMap == null) {
                continue;
            }
            ConsoleDataListener callback = callbackMap.get(monitorType);
            if (callback == null) {
                continue;
            }
            if (isLoad) {
                callback.onConsoleDataLoaded(consoleData);
            } else {
                callback.onConsoleDataRemoved(consoleData);
            }
        }
    }

    public void getRecentlyUsedData(ConsoleDataListener listener) {
        HCLog.i(TAG, " getRecentlyUsedData !!!!!!!!!!");
        List recentlyApplications = UserDataCenter.getInstance().getRecentApplications();
        HCLog.i(TAG, "getRecentlyUsedData mRecentlyApplications " + recentlyApplications.size());
        HCConsoleData consoleData = new HCConsoleData();
        consoleData.setRecentApplications(recentlyApplications);
        // Recent applications come from local user data and go out through onConsoleDataRemoved,
        // the same path that cache results use.
        listener.onConsoleDataRemoved(consoleData);

    }

    public void getCommonToolsDataFromCache(String cacheKey, ConsoleDataListener listener) {
        HCLog.i(TAG, "getCommonToolsDataFromCache !!!");
        ConsoleCacheUtils.getInstance().fetchFromCache(cacheKey, new TypeReference<List<HCCommonProduct>>() {
            @Override
            public void consume(List<HCCommonProduct> data) {
                HCLog.i(TAG, "getCommonToolsDataFromCache onSuccess");
                HCConsoleData consoleData = new HCConsoleData();
                consoleData.setMyCommonToolList(data);
                // Cached tools are sent through onConsoleDataRemoved, which keeps them apart from
                // the network results in getCommonProductData that use onConsoleDataLoaded.
                listener.onConsoleDataRemoved(consoleData);
            }
        });
    }

    public void getMyCloudServiceDataFromCache(String cacheKey, ConsoleDataListener listener) {
        ConsoleCacheUtils.getInstance().fetchFromCache(cacheKey, new TypeReference<List<HCCommonProduct>>() {
            @Override
            public void consume(List<HCCommonProduct> data) {
                HCConsoleData consoleData = new HCConsoleData();
                consoleData.setMyCloudServiceList(data);
                listener.onConsoleDataRemoved(consoleData);
            }
        });
    }

    /**
     * Wraps the type in a listener that fans results out to the tabs. "cache" reads only the cache
     * and "logic" only the live source. Any other actionType, including null, does both, and the
     * cache request is issued first.
     */
    public void fetchResourceByType(Context context, String type, String cacheKey, String actionType) {
        HCLog.i(TAG, "getResourceByType  type = " + type);

        ConsoleDataListener listener = new ConsoleDataListener() {
            @Override
            public void onConsoleDataLoaded(HCConsoleData consoleData) {
                executeDataCallback(type, consoleData, true);
            }

            @Override
            public void onConsoleDataRemoved(HCConsoleData consoleData) {
                executeDataCallback(type, consoleData, false);
            }
        };
        if ("cache".equals(actionType)) {
            getResourceFromCache(type, cacheKey, listener);
        } else if ("logic".equals(actionType)) {
            getLogicResource(context, type, cacheKey, listener);
        } else {
            getResourceFromCache(type, cacheKey, listener);
            getLogicResource(context, type, cacheKey, listener);
        }

    }

    /**
     * The synchronized method and the isLoading check together prevent overlapping rounds. The map
     * is cleared before the three requests go out, so the completion check in
     * dealWithConsoleBannerData waits for replies from this round only.
     */
    public synchronized void refresh(Context context, ConsoleDataListener callback) {
        consoleCallback = callback;
        if (isLoading) {
            return;
        }
        isLoading = true;
        bannerModel = null;
        consoleResourceMap.clear();
        loadConsoleResource(context, "undone");
        loadConsoleResource(context, "ops.overview");
        loadConsoleResource(context, "rms");
    }

    /**
     * Every outcome, whether success, fail or error, stores an entry under the type and then
     * checks for completion. The third reply to arrive builds the banner, whatever the order of
     * arrival.
     */
    public final void loadConsoleResource(Context context, String type) {
        HCRemoteContext requestContext = buildResourceRequestWithProject(context, type);
        RestRequestManager.getInstance().request(requestContext, new ResponseCallback<HCConsoleResourceModel>() {
            @Override
            public void onSuccess(HCResponseModel<HCConsoleResourceModel> response) {
                HCLog.i(TAG, "onSuccess success  type = " + type);
                HCConsoleResourceModel resourceModel = response.getData();
                consoleResourceMap.put(type, resourceModel);
                dealWithConsoleBannerData();

            }

            @Override
            public void onFail(String code, String msg, String description) {
                HCLog.e(TAG, "getConsoleResourceByType | onFail type = " + type + " | returnCode = " + code);
                // Null is stored instead of skipping the entry, so one failed type does not block
                // the banner. getBannerList ignores null models.
                consoleResourceMap.put(type, null);
                dealWithConsoleBannerData();
            }

            @Override
            public void onError(String errorCode, String message) {
                HCLog.e(TAG, "getConsoleResourceByType | onError type = " + type + " |  errCode = " + errorCode);
                consoleResourceMap.put(type, null);
                dealWithConsoleBannerData();
            }
        });
    }

    /**
     * "ops.ecs" gets region handling before it is cached. Every other type is cached and delivered
     * as it is.
     */
    public final void dispatchModelData(HCConsoleResourceModel consoleResourceModel, String type, String cacheKey, ConsoleDataListener listener) {
        if ("ops.ecs".equals(type)) {
            dealWithOpsEcsData(consoleResourceModel, type, cacheKey, listener);
        } else {
            // 非ops数据直接返回
            dealWithCommonData(consoleResourceModel, cacheKey, listener);
        }
    }

    /**
     * An empty type returns without calling the listener, so that caller gets no reply.
     */
    public void getConsoleResourceByType(Context context, String type, String cacheKey, ConsoleDataListener listener) {
        HCLog.i(TAG, "getResourceByType !!!");

        if (StringUtils.isEmpty(type)) {
            HCLog.e(TAG, "getResourceByType  type is empty !!! ");
            return;
        }
        HCRemoteContext requestContext = buildResourceRequest(context, type);

        RestRequestManager.getInstance().request(requestContext, new ResponseCallback<HCConsoleResourceModel>() {


            @Override
            public void onSuccess(HCResponseModel<HCConsoleResourceModel> response) {
                HCLog.i(TAG, "onSuccess success  type = " + type);
                HCConsoleResourceModel resourceModel = response.getData();
                dispatchModelData(resourceModel, type, cacheKey, listener);

            }

            @Override
            public void onFail(String code, String msg, String description) {
                HCLog.e(TAG, "getConsoleResourceByType | onFail type = " + type + " | returnCode = " + code);
                // A fail result leaves the cached copy in place, and the listener gets a null
                // model.
                dispatchModelData(null, type, cacheKey, listener);
            }

            @Override
            public void onError(String errorCode, String message) {
                HCLog.e(TAG, "getConsoleResourceByType | onError type = " + type + " |  errCode = " + errorCode);
                // Any error code other than "-3" deletes the cached entry for cacheKey. With "-3"
                // the cached copy is kept.
                if (!"-3".equals(errorCode)) {
                    CacheManager.getInstance().remove(cacheKey);
                }
                dispatchModelData(null, type, cacheKey, listener);
            }
        });
    }


    @NonNull
    public final HCRemoteContext buildResourceRequestWithProject(Context context, String type) {
        HCRemoteContext requestContext = new HCRemoteContext();
        requestContext.setContext(context);
        requestContext.setService("/v2/rest/cbc/cbcappserver/v1/monitor/get");
        requestContext.setServiceName("");
        requestContext.setSpecificationInterface(true);
        // The same endpoint and retry count as buildResourceRequest; only the region and project
        // parameters differ.
        requestContext.setRetryTimes(4);
        RequestParams params = new RequestParams();
        params.addStringProperty("monitor_type", type);
        params.addStringProperty("project_id", UserDataCenter.getInstance().getProjectId());
        // region设置为空字符串
        params.addStringProperty("region_id", "");
        requestContext.setParams(params);
        return requestContext;
    }


    @NonNull
    public final HCRemoteContext buildResourceRequest(Context context, String type) {
        HCRemoteContext requestContext = new HCRemoteContext();
        requestContext.setContext(context);
        requestContext.setService("/v2/rest/cbc/cbcappserver/v1/monitor/get");
        requestContext.setServiceName("");
        requestContext.setSpecificationInterface(true);
        requestContext.setRetryTimes(4);
        RequestParams params = new RequestParams();
        params.addStringProperty("monitor_type", type);
        addRegionParams(params, type);
        requestContext.setParams(params);
        return requestContext;
    }


    public final void addRegionParams(RequestParams params, String type) {
        if (!"ops.ecs".equals(type)) {
            return;
        }
        HCRegionModel regionModel = getCurrentRegion();
        // If no region is cached, getCurrentRegion returns an empty model, so the request goes out
        // without region or project.
        if (regionModel == null || regionModel.isEmpty()) {
            return;
        }
        // ECS类型需要region和projectId
        params.addStringProperty("region_id", regionModel.getRegionId());
        params.addStringProperty("project_id", regionModel.getId());
    }

    /**
     * Never returns null: with no cached region it returns a new, empty HCRegionModel. The cache
     * is read twice.
     */
    public final HCRegionModel getCurrentRegion() {
        return ConsoleCacheUtils.getInstance().getRegionModel() == null ? new HCRegionModel() : ConsoleCacheUtils.getInstance().getRegionModel();
    }

    public final void dealWithConsoleBannerData() {
        HCLog.i(TAG, "start  dealWithConsoleBannerData !!!");
        // All three keys must be present. For example, if "undone" and "rms" have arrived but
        // "ops.overview" has not, this call only logs and waits for the last reply.
        if (consoleResourceMap.containsKey("undone") && consoleResourceMap.containsKey("ops.overview") && consoleResourceMap.containsKey("rms")) {
            // 返回banner数据
            List<HCConsoleResourceModel.MonitorStatistic> monitorStatistics = getBannerList();
            dealWithBannerResult(monitorStatistics);
            // Cleared after the banner is delivered and before the colour broadcast, so a refresh
            // started from inside the banner callback is still ignored.
            isLoading = false;
            dealWithConsoleBgColor(monitorStatistics);
        } else {
            HCLog.i(TAG, "dealWithConsoleBannerData consoleBannerMap wait other data !!");
        }
    }

    /**
     * Joins all "undone" statistics, at most one "alarming" entry from the overview, and all "rms"
     * statistics, in that order. For example, an overview of [cpu, alarming(3), alarming(5)] adds
     * only alarming(3).
     */
    public final List<HCConsoleResourceModel.MonitorStatistic> getBannerList() {
        HCLog.i(TAG, "start getBannerList !!!!!!!!!!!");
        List<HCConsoleResourceModel.MonitorStatistic> totalStatistics = new ArrayList<>();
        //未办
        HCConsoleResourceModel undone = consoleResourceMap.get("undone");
        if (undone != null && !SafeListUtils.isEmpty(undone.getMonitorStatistics())) {
            List<HCConsoleResourceModel.MonitorStatistic> undoneStatistics = undone.getMonitorStatistics();
            totalStatistics.addAll(undoneStatistics);
        }
        // 告警
        HCConsoleResourceModel overview = consoleResourceMap.get("ops.overview");
        if (overview != null && !SafeListUtils.isEmpty(overview.getMonitorStatistics())) {
            List<HCConsoleResourceModel.MonitorStatistic> overviews = overview.getMonitorStatistics();
            for (HCConsoleResourceModel.MonitorStatistic statistic : overviews) {
                if ("alarming".equals(statistic.getDimension())) {
                    totalStatistics.add(statistic);
                    break;
                }
            }
        }

        HCConsoleResourceModel rms = consoleResourceMap.get("rms");
        if (rms != null && !SafeListUtils.isEmpty(rms.getMonitorStatistics())) {
            List<HCConsoleResourceModel.MonitorStatistic> rmsStatistics = rms.getMonitorStatistics();
            totalStatistics.addAll(rmsStatistics);
        }
        return totalStatistics;

    }

    /**
     * Keeps only the five banner dimensions and labels the combined model "undone" before it goes
     * to consoleCallback.
     */
    public final void dealWithBannerResult(List<HCConsoleResourceModel.MonitorStatistic> monitorStatistics) {
        HCLog.i(TAG, "start dealWithBannerResult !!!!!!!!!!!");
        bannerModel = new HCConsoleResourceModel();
        bannerModel.setMonitorType("undone");
        List<HCConsoleResourceModel.MonitorStatistic> statistics = new ArrayList<>();
        for (HCConsoleResourceModel.MonitorStatistic statistic : monitorStatistics) {
            if (isBannerType(statistic.getDimension())) {
                statistics.add(statistic);
            }
        }
        bannerModel.setMonitorStatistics(statistics);
        notifyConsoleResource(bannerModel);
    }

    public final void notifyConsoleResource(HCConsoleResourceModel consoleResourceModel) {
        if (consoleCallback != null) {
            HCConsoleData consoleData = new HCConsoleData();
            consoleData.setConsoleResourceModel(consoleResourceModel);
            consoleCallback.onConsoleDataLoaded(consoleData);
        }
    }

    /**
     * Orange if any alarming, renewal or incident value is above 0. Otherwise green if any
     * non-banner dimension is above 0, and blue if not. workOrder and order are left out of both
     * checks. For example, alarming 0, order 4 and cpu 2 give green, while alarming 1 gives
     * orange.
     */
    public final void dealWithConsoleBgColor(List<HCConsoleResourceModel.MonitorStatistic> monitorStatistics) {
        HCLog.i(TAG, "start dealWithConsoleBgColor !!!!!!!!!!!");
        List<HCConsoleResourceModel.MonitorStatistic> hasAllDataList = new ArrayList<>();
        List<HCConsoleResourceModel.MonitorStatistic> orangeList = new ArrayList<>();
        for (HCConsoleResourceModel.MonitorStatistic statistic : monitorStatistics) {
            if (isErrorType(statistic.getDimension())) {
                orangeList.add(statistic);
                continue;
            }
            if (isBannerType(statistic.getDimension())) {
                continue;
            }
            hasAllDataList.add(statistic);
        }
        if (hasNonZeroStatistic(orangeList)) {
            HCLog.i(TAG, "has error resource color !!");
            ListenerRegistry2.getInstance().dispatchUpdate("console_bg_color", "orange");
            return;
        }
        if (hasNonZeroStatistic(hasAllDataList)) {
            HCLog.i(TAG, "has resource color !!");
            ListenerRegistry2.getInstance().dispatchUpdate("console_bg_color", "green");
            return;
        }
        HCLog.i(TAG, "no resource color !!");
        ListenerRegistry2.getInstance().dispatchUpdate("console_bg_color", "blue");


    }

    /**
     * Returns true at the first value that NumberUtils.compare ranks above 0. An empty list gives
     * false.
     */
    public final boolean hasNonZeroStatistic(List<HCConsoleResourceModel.MonitorStatistic> monitorStatistics) {
        for (HCConsoleResourceModel.MonitorStatistic statistic : monitorStatistics) {
            if (NumberUtils.compare(statistic.getValue(), 0) > 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean isErrorType(String dimension) {
        return "alarming".equals(dimension)
                || "renewal".equals(dimension)
                || "incident".equals(dimension);
    }

    /**
     * A superset of isErrorType that adds workOrder and order.
     */
    public final boolean isBannerType(String dimension) {
        return "alarming".equals(dimension)
                || "renewal".equals(dimension)
                || "incident".equals(dimension)
                || "workOrder".equals(dimension)
                || "order".equals(dimension);
    }

    /**
     * A null response becomes a one-entry model whose project_name is the current region name.
     * That model is delivered but not cached. A real response has its project name and region
     * reconciled before it is cached and delivered.
     */
    public final void dealWithOpsEcsData(HCConsoleResourceModel consoleResourceModel, String type, String cacheKey, ConsoleDataListener listener) {
        HCRegionModel regionModel = getCurrentRegion();
        if (consoleResourceModel == null) {
            consoleResourceModel = new HCConsoleResourceModel();
            consoleResourceModel.setMonitorType(type);
            List<HCConsoleResourceModel.MonitorStatistic> statisticList = new ArrayList<>();
            HCConsoleResourceModel.MonitorStatistic statistic = new HCConsoleResourceModel.MonitorStatistic();
            statistic.setDimension("project_name");
            statistic.setValue(regionModel.getRegionName());
            statisticList.add(statistic);
            consoleResourceModel.setMonitorStatistics(statisticList);
            HCConsoleData consoleData = new HCConsoleData();
            consoleData.setConsoleResourceModel(consoleResourceModel);
            listener.onConsoleDataLoaded(consoleData);
            return;
        }
        // updateProjectName acts only when the cached region has an id, and syncRegionFromMonitor
        // only when it has none, so at most one of the two changes anything.
        updateProjectName(consoleResourceModel, regionModel);
        syncRegionFromMonitor(consoleResourceModel, regionModel);
        // The model is cached after project_name has been adjusted, so a later cache read shows
        // the current region name.
        CacheManager.getInstance().save(GsonUtils.toJson(consoleResourceModel), cacheKey, null);
        HCConsoleData data = new HCConsoleData();
        data.setConsoleResourceModel(consoleResourceModel);
        listener.onConsoleDataLoaded(data);
    }

    /**
     * Fills an empty cached region from the response. The region name comes from project_name and
     * the id from region_id; if a dimension repeats, the last one wins. A region that already has
     * an id is never overwritten.
     */
    public final void syncRegionFromMonitor(HCConsoleResourceModel consoleResourceModel, HCRegionModel regionModel) {
        if (regionModel == null) {
            return;
        }
        // 判空
        if (consoleResourceModel == null || SafeListUtils.isEmpty(consoleResourceModel.getMonitorStatistics())) {
            return;
        }
        // 已有regionId时不覆盖
        if (!StringUtils.isEmpty(regionModel.getRegionId())) {
            return;
        }

        List<HCConsoleResourceModel.MonitorStatistic> statistics = consoleResourceModel.getMonitorStatistics();
        HCRegionModel model = new HCRegionModel();
        for (HCConsoleResourceModel.MonitorStatistic statistic : statistics) {
            if ("project_name".equals(statistic.getDimension())) {
                model.setRegionName(statistic.getValue());
            }
            if ("region_id".equals(statistic.getDimension())) {
                model.setRegionId(statistic.getValue());
            }
        }
        ConsoleCacheUtils.getInstance().saveRegionModel(model);
    }

    /**
     * Overwrites the first project_name entry with the current region name, or appends one if
     * there is none. It does nothing when the region has no id or the statistics list is empty.
     */
    public final void updateProjectName(HCConsoleResourceModel consoleResourceModel, HCRegionModel regionModel) {
        // 判空
        if (consoleResourceModel == null) {
            return;
        }
        if (regionModel == null) {
            return;
        }
        if (StringUtils.isEmpty(regionModel.getRegionId())) {
            return;
        }
        List<HCConsoleResourceModel.MonitorStatistic> statistics = consoleResourceModel.getMonitorStatistics();
        if (SafeListUtils.isEmpty(statistics)) {
            return;
        }
        boolean isAdded = false;
        for (HCConsoleResourceModel.MonitorStatistic statistic : statistics) {
            if ("project_name".equals(statistic.getDimension())) {
                isAdded = true;
                // 最新region返回
                statistic.setValue(regionModel.getRegionName());
                break;
            }
        }
        if (isAdded) {
            return;
        }
        HCConsoleResourceModel.MonitorStatistic monitorStatisticModel = new HCConsoleResourceModel.MonitorStatistic();
        // 最新region返回
        monitorStatisticModel.setDimension("project_name");
        monitorStatisticModel.setValue(regionModel.getRegionName());
        // Appends to the response's own statistics list, so the entry is also part of what gets
        // cached afterwards.
        consoleResourceModel.getMonitorStatistics().add(monitorStatisticModel);

    }

    /**
     * On failure, the listener gets null itself rather than an empty HCConsoleData, and nothing is
     * cached.
     */
    public final void dealWithCommonData(HCConsoleResourceModel consoleResourceModel, String cacheKey, ConsoleDataListener listener) {
        if (consoleResourceModel == null) {
            listener.onConsoleDataLoaded(null);
            return;
        }
        CacheManager.getInstance().save(GsonUtils.toJson(consoleResourceModel), cacheKey, null);
        HCConsoleData data = new HCConsoleData();
        data.setConsoleResourceModel(consoleResourceModel);
        listener.onConsoleDataLoaded(data);
    }

    public final void getResourceFromCache(String type, String cacheKey, ConsoleDataListener listener) {
        // This condition reduces to type not being "recent": "recent" reads local recent
        // applications, and every other type reads the cache.
        if ("tools".equals(type) || "cloud_services".equals(type) || !"recent".equals(type)) {
            getCacheResourceByType(type, cacheKey, listener);
        } else {
            getRecentlyUsedData(listener);
        }

    }

    /**
     * Tools and cloud services come from the product service, "recent" from local data, and any
     * other type from the monitor endpoint.
     */
    public final void getLogicResource(Context context, String type, String cacheKey, ConsoleDataListener listener) {
        if ("tools".equals(type) || "cloud_services".equals(type)) {
            String action = "tools".equals(type) ? "tools" : "cloud_services";
            getCommonProductData(context, action, cacheKey, listener);
        } else if ("recent".equals(type)) {
            getRecentlyUsedData(listener);
        } else {
            getConsoleResourceByType(context, type, cacheKey, listener);
        }
    }

    public final void getCacheResourceByType(String type, String cacheKey, ConsoleDataListener listener) {
        // An empty type returns without calling the listener.
        if (StringUtils.isEmpty(type)) {
            HCLog.i(TAG, "getCacheResourceByType type is empty !!!");
            return;
        }
        if ("tools".equals(type)) {
            getCommonToolsDataFromCache(cacheKey, listener);
        } else if ("cloud_services".equals(type)) {
            getMyCloudServiceDataFromCache(cacheKey, listener);
        } else {
            getStatisticsDataFromCache(cacheKey, listener);
        }

    }

    public final void getStatisticsDataFromCache(String cacheKey, ConsoleDataListener listener) {
        ConsoleCacheUtils.getInstance().fetchFromCache(cacheKey, new TypeReference<HCConsoleResourceModel>() {
            @Override
            public void consume(HCConsoleResourceModel data) {
                HCLog.i(TAG, "getStatisticsDataFromCache onSuccess");
                HCConsoleData consoleData = new HCConsoleData();
                consoleData.setConsoleResourceModel(data);
                // A cached statistics model is delivered through onConsoleDataRemoved, like the
                // other cache reads.
                listener.onConsoleDataRemoved(consoleData);
            }
        });
    }

    public final void getCommonProductData(Context context, String dataType, String cacheKey, ConsoleDataListener listener) {
        HCLog.i(TAG, "getMyCommonProductData !!!");
        CommonProductService.fetchCommonProducts(context, dataType, new TypeReference<List<HCCommonProduct>>() {
            @Override
            public void consume(List<HCCommonProduct> listConfigModel) {
                // A null list gives no callback at all, so whatever the listener last received
                // from the cache stays on screen.
                if (listConfigModel == null) {
                    // 这里不直接返回空数据，保留缓存数据
                    return;
                }
                HCLog.i(TAG, "get common product onSuccess");
                // 存入缓存
                String strCommonProductData = GsonUtils.toJson(listConfigModel);
                CacheManager.getInstance().save(strCommonProductData, cacheKey, null);
                HCConsoleData consoleData = new HCConsoleData();
                // Any dataType other than "tools" is treated as cloud services.
                if ("tools".equals(dataType)) {
                    consoleData.setMyCommonToolList(listConfigModel);
                } else {
                    consoleData.setMyCloudServiceList(listConfigModel);
                }
                listener.onConsoleDataLoaded(consoleData);
            }
        });

    }

}
