/*
 * Builds the console home page's floor list from the booth model that BoothManager holds, and
 * tells one ValueChangeListener when that list changes. init fills the floor-id map, registers
 * event listeners, builds floors from any booth already loaded, requests fresh data and then fills
 * the icon map. refreshBoothData must run initFloorsCustomize before initTabs, because that step
 * fills the static type-to-content map that compressFloorModel reads and the filtered list that
 * the overview customization uses. Booth-change, login, logout and network events either rebuild
 * from the current booth or send a new request.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.console.ConsoleOverallFloorModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleBoothModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleFloorModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页控制台信息数据
 */

public class ConsoleDataManager {
    private static final String TAG = "HCConsoleDataManager";
    private static final String ALARMING = "alarming";
    private static final String RENEWAL = "renewal";
    private static final String REPAIR = "incident";
    private static final String WORK_ORDER = "workOrder";
    private static final String ORDER = "order";
    private static final String KEY_NO_LOGIN = "no_login_";

    /**
     * Maps a tab or floor code to a numeric floor type; initFloorIdMap refills it on every init,
     * and getFloorTypeId turns unknown codes into 0.
     */
    public static final Map<String, Integer> FLOOR_ID_MAP = new HashMap<>();
    /**
     * Every content model of the last customize list whose type is not "undone"; it is cleared and
     * refilled in place, so holders of this list object see each rebuild.
     */
    public List<HCConsoleContentModel> mFilteredContents = new ArrayList<>();


    /**
     * Replaced by a new list on each initTabs call and null until the first booth is processed.
     */
    public static List<ConsoleOverallFloorModel> mAllFloorModels;
    public Context mContext;
    /**
     * Compressed overview tab from the last initTabs that saw one; a later booth without an
     * overview tab leaves the old value, and it may be null when compression found no content.
     */
    public static HCConsoleFloorModel mCurrentOverviewFloor;
    /**
     * Content models keyed by type; when two models share a type, the later one in the list wins.
     */
    public static Map<String, HCConsoleContentModel> mContentModelMap = new HashMap<>();
    /**
     * Drawable ids keyed by a type or by KEY_NO_LOGIN plus a type, filled by initIconMap.
     */
    public Map<String, Integer> mResourceIconMap = new HashMap<>();

    public ValueChangeListener mFloorDataListener;

    /**
     * INSTANCE is created when getInstance first touches this holder class, and JVM class
     * initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        public static final ConsoleDataManager INSTANCE = new ConsoleDataManager();
    }

    public ConsoleDataManager() {

    }

    public static ConsoleDataManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * init
     *
     * @param context
     */
    public void init(Context context, ValueChangeListener valueChangeListener) {
        HCLog.d(TAG, "init");
        // Re-putting the same keys on a repeated init leaves the map unchanged.
        initFloorIdMap();
        this.mContext = context;
        // The listener is stored before refreshBoothData so the notification for an already-loaded
        // booth reaches it.
        this.mFloorDataListener = valueChangeListener;
        //NoticeCenter监听
        registerNoticeListeners();
        // Builds floors from a booth BoothManager may already hold; if there is none, it returns
        // without notifying.
        refreshBoothData(true);
        //请求默认tab数据
        getInstance().refreshData();
        // Until this runs, getResourceIcon returns 0 for every type.
        initIconMap();
    }

    /**
     * Example: logged in, type "alarming", count "3" gives key "alarming" and the login alarm
     * icon; count "0" or "abc" gives "no_login_alarming"; an unknown type gives 0.
     */
    public int getResourceIcon(String type, String count) {
        return MapUtils.getOrDefaultValue(mResourceIconMap, buildLoginPrefixedKey(type, count), 0);
    }

    public final String buildLoginPrefixedKey(String type, String count) {
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            return KEY_NO_LOGIN + type;
        }

        // An unparseable count defaults to -1, so like zero or a negative count it picks the
        // no-login key.
        if (NumberUtils.parseIntOrDefault(count, -1) > 0) {
            return type;
        }
        return KEY_NO_LOGIN + type;
    }

    public int getColorByStatus(String type, String count) {
        // Logged out, or a count of zero, below zero or unparseable (default 0), gives gray;
        // otherwise only "alarming" gets the warning color.
        if (!UserDataCenter.getInstance().isLoggedIn() || NumberUtils.parseIntOrDefault(count, 0) <= 0) {
            return R.color.bar_chart_label_gray;
        }
        if (ConsoleDataManager.ALARMING.equals(type)) {
            return R.color.console_cloud_monitor_warning;
        } else {
            return R.color.hc_color_c0;
        }
    }

    public int getFloorTypeId(String tabId) {
        if (StringUtils.isEmpty(tabId)) {
            return 0;
        }
        return MapUtils.getOrDefaultValue(FLOOR_ID_MAP, tabId, 0);
    }


    /**
     * @return List<FloorModel>
     */
    public List<ConsoleOverallFloorModel> getFloors() {
        return mAllFloorModels;
    }

    /**
     * 过滤undone项
     *
     * @param allList 订阅流内容
     */

    public final void filterContentList(List<HCConsoleContentModel> allList) {
        mFilteredContents.clear();
        for (HCConsoleContentModel consoleContentModel : allList) {
            // Only this list drops "undone" contents; buildContentMap still keys them, so the
            // to-do floor can resolve its entries.
            if (!"undone".equals(consoleContentModel.getType())) {
                mFilteredContents.add(consoleContentModel);
            }
        }
    }


    public final void initIconMap() {
        // Clearing first makes repeated init calls produce the same ten entries.
        mResourceIconMap.clear();
        mResourceIconMap.put(ALARMING, R.drawable.svg_login_resource_alarm);
        mResourceIconMap.put(KEY_NO_LOGIN + ALARMING, R.drawable.svg_nologin_resource_alarm);
        mResourceIconMap.put(RENEWAL, R.drawable.svg_login_renew);
        mResourceIconMap.put(KEY_NO_LOGIN + RENEWAL, R.drawable.svg_nologin_renew);
        mResourceIconMap.put(REPAIR, R.drawable.svg_login_event);
        mResourceIconMap.put(KEY_NO_LOGIN + REPAIR, R.drawable.svg_nologin_event);
        mResourceIconMap.put(WORK_ORDER, R.drawable.svg_login_work_order);
        mResourceIconMap.put(KEY_NO_LOGIN + WORK_ORDER, R.drawable.svg_nologin_work_order);
        mResourceIconMap.put(ORDER, R.drawable.svg_login_order);
        mResourceIconMap.put(KEY_NO_LOGIN + ORDER, R.drawable.svg_nologin_order);
    }


    /**
     * buildContentMap
     *
     * @param allList 订阅流内容
     */
    public final void buildContentMap(List<HCConsoleContentModel> allList) {
        // Clearing here means types missing from the new list can no longer be resolved by
        // compressFloorModel.
        mContentModelMap.clear();
        for (HCConsoleContentModel consoleContentModel : allList) {
            mContentModelMap.put(consoleContentModel.getType(), consoleContentModel);
        }
    }

    public final void initFloorIdMap() {
        //code = int pair < code, floorId>
        //工具
        FLOOR_ID_MAP.put("tools", 22100);
        //云服务
        FLOOR_ID_MAP.put("cloud_services", 22101);
        //资源管理服务
        FLOOR_ID_MAP.put("rms", 22102);
        //资源总览
        FLOOR_ID_MAP.put("ops.overview", 22103);
        //成本分析
        FLOOR_ID_MAP.put("cost.analysis", 22105);
        //最近使用
        FLOOR_ID_MAP.put("recent", 22106);
        FLOOR_ID_MAP.put("discount", 22107);
        FLOOR_ID_MAP.put("ops.sa", 22200);
        //ops.ecs
        FLOOR_ID_MAP.put("ops.ecs", 22201);
        //cost.balance|余额
        FLOOR_ID_MAP.put("cost.balance", 22300);
        //cost.overview|开销总览
        FLOOR_ID_MAP.put("cost.overview", 22301);
        //cost.bill|账单
        FLOOR_ID_MAP.put("cost.bill", 22302);
        //cost.expense|开销
        FLOOR_ID_MAP.put("cost.expense", 22303);
        //security.overview|安全总览
        FLOOR_ID_MAP.put("security.overview", 22401);
        //security.attack|攻击统计
        FLOOR_ID_MAP.put("security.attack", 22402);
        //security.vulnerability|漏洞
        FLOOR_ID_MAP.put("security.vulnerability", 22403);
        //security.compliance|安全合规
        FLOOR_ID_MAP.put("security.compliance", 22404);
        //security.notice | 安全通告
        FLOOR_ID_MAP.put("security.notice", 22405);

    }

    /**
     * 初始化floors
     *
     * @param allList allList
     */
    public final void initFloorsCustomize(List<HCConsoleContentModel> allList) {
        // On a null or empty list, the previous filtered list and content map stay in place, and
        // initTabs then compresses against them.
        if (SafeListUtils.isEmpty(allList)) {
            HCLog.i(TAG, "initFloorsCustomize allList is empty !!!");
            return;
        }

        // Both steps read the same full list; neither depends on the other.
        filterContentList(allList);
        buildContentMap(allList);
    }

    public final void notifyAllFloorDataChange(boolean refreshData) {
        // Without a listener from init, rebuilds happen silently.
        if (mFloorDataListener != null) {
            HCLog.i(TAG, "  allFloorDataChange  !!!!");
            // The flag is true from init and network changes, and false from the booth-change
            // event.
            mFloorDataListener.onValueChanged(refreshData);
        }
    }

    public final void registerNoticeListeners() {
        ListenerRegistry2.getInstance().addListener("consoleBoothChange", new EventListener() {
            @Override
            public void update(String eventData) {
                //刷新楼层
                HCLog.i(TAG, "find consoleData  console booth change refresh");
                // Rebuilds from the booth BoothManager already holds, with no new request.
                refreshBoothData(false);
            }
        });

        //监听「登录」的通知
        ListenerRegistry2.getInstance().addListener("loginNotice", new EventListener() {
            // Login and logout both go through refreshData, which always requests the booth and
            // requests resource data only when logged in.
            @Override
            public void update(String eventData) {
                //刷新默认tab数据
                refreshData();
            }
        });

        //监听「登出」的通知
        ListenerRegistry2.getInstance().addListener("logoutNotice", new EventListener() {
            @Override
            public void update(String eventData) {
                //刷新默认tab数据
                refreshData();
            }
        });

        ListenerRegistry2.getInstance().addListener("net_change", new EventListener() {
            @Override
            public void update(String eventData) {
                // The event data is only logged; the decision rests on BoothManager's load and
                // request state.
                HCLog.i(TAG, "find consoleData NET_CHANGE  !!!!!!!!! value = " + eventData);
                //网络发生变化
                if (BoothManager.getInstance().isConsoleBoothLoaded()) {
                    //请求过了全量接口
                    HCLog.i(TAG, "find consoleData NET_CHANGE refresh!!!");
                    // The full booth was already loaded, so only the floors are rebuilt, with
                    // notification flag true.
                    refreshBoothData(true);
                } else {
                    //没有请求过全量接口
                    //并且全量接口没在请求中，则全量接口和楼层都重新请求一下
                    if (!BoothManager.getInstance().isConsoleBoothRequesting()) {
                        // This is skipped while a booth request is in flight, so no duplicate
                        // request is sent.
                        refreshData();
                    }
                }

            }
        });
    }

    /**
     * init tab
     *
     * @param consoleBoothModel consoleBoothModel
     */
    public final void initTabs(HCConsoleBoothModel consoleBoothModel) {
        //初始化tabs
        mAllFloorModels = new ArrayList<>();

        // The footer goes in first, so the list order is footer, optional login floor, to-do
        // floor, then the overall floor.
        addFooterFloor();
        addLoginFloor();

        List<HCConsoleFloorModel> allTabs = consoleBoothModel.getTabs();
        List<String> tabNames = new ArrayList<>();

        // Returning here leaves only the footer and login floors, and no overall floor is added.
        if (SafeListUtils.isEmpty(allTabs)) {
            HCLog.e(TAG, "initTabs tabs is null !!!");
            return;
        }

        // Type 22000 collects every supported tab in booth order and is appended after the loop.
        ConsoleOverallFloorModel overallFloorModel = new ConsoleOverallFloorModel();
        overallFloorModel.setFloorType(22000);

        for (HCConsoleFloorModel consoleFloorModel : allTabs) {
            // The "undone" tab becomes a type 21000 floor, added as soon as it is met; its item
            // may be null if compression found nothing.
            if ("undone".equals(consoleFloorModel.getTabId())) {
                //这是第一个楼层[待办事项]楼层
                ConsoleOverallFloorModel consoleTodoFloorModel = new ConsoleOverallFloorModel();
                HCConsoleFloorModel compressConsoleFloorModel = compressFloorModel(consoleFloorModel);
                consoleTodoFloorModel.setFloorType(21000);
                consoleTodoFloorModel.addFloorItem(compressConsoleFloorModel);
                mAllFloorModels.add(consoleTodoFloorModel);
            } else {
                //剩余tab
                HCConsoleFloorModel compressConsoleFloorModel = compressFloorModel(consoleFloorModel);
                // The overview tab skips the isSupportedTab check; it is stored and customized
                // before being added.
                if ("overview".equals(consoleFloorModel.getTabId())) {
                    mCurrentOverviewFloor = compressConsoleFloorModel;
                    //进行定制化的处理
                    if (compressConsoleFloorModel != null) {
                        // initData must run before fillOverViewData, and both receive the floor's
                        // resolved contents and the filtered list.
                        ConsoleCustomizedDataManager.getInstance()
                                .initData(compressConsoleFloorModel.getFloors(), mFilteredContents);

                        compressConsoleFloorModel = ConsoleCustomizedDataManager.getInstance()
                                .fillOverViewData(compressConsoleFloorModel, mFilteredContents);
                    }

                } else if (!isSupportedTab(consoleFloorModel.getTabId())) {
                    
                    // Tabs other than overview, ops, cost and security are dropped with their
                    // names, so they never show.
                    HCLog.e(TAG, "current floor is not register  floor tabName = " + consoleFloorModel.getTabName());
                    continue;
                }

                // Name and item are appended together so tabNames index i matches floor item i,
                // even when the item is null.
                tabNames.add(consoleFloorModel.getTabName());
                overallFloorModel.addFloorItem(compressConsoleFloorModel);

            }
        }
        overallFloorModel.setTabNames(tabNames);
        mAllFloorModels.add(overallFloorModel);
    }

    /**
     * isSupportedTab
     *
     * @param tabId tabId
     * @return boolean
     */
    public final boolean isSupportedTab(String tabId) {
        // The non-short-circuit | evaluates all three comparisons, which gives the same result as
        // ||.
        return "ops".equals(tabId)
                | "cost".equals(tabId)
                | "security".equals(tabId);
    }

    /**
     * 添加登录模块
     */
    public final void addLoginFloor() {
        // While NetworkErrorHelper is enabled, no type 20000 login floor is added.
        if (NetworkErrorHelper.getInstance().isEnabled()) {
            return;
        }
        ConsoleOverallFloorModel loginFloor = new ConsoleOverallFloorModel();
        loginFloor.setFloorType(20000);
        mAllFloorModels.add(loginFloor);
    }

    /**
     * 向mFloorModelList中添加footer
     */
    public final void addFooterFloor() {
        ConsoleOverallFloorModel footerFloorModel = new ConsoleOverallFloorModel();
        footerFloorModel.setFloorType(23000);
        mAllFloorModels.add(footerFloorModel);
    }

    /**
     * 压缩楼层数据，只保留用于生成界面的必要的属性
     */
    public final HCConsoleFloorModel compressFloorModel(HCConsoleFloorModel consoleFloorModel) {
        // A null model or an empty content list yields null, and initTabs still adds that null as
        // an item.
        if (consoleFloorModel == null) {
            HCLog.e(TAG, "compressFloorModel hcConsoleFloorModel is null !! ");
            return null;
        }
        List<HCConsoleContentModel> floors = consoleFloorModel.getFloors();
        if (SafeListUtils.isEmpty(floors)) {
            HCLog.e(TAG, "floors content list is empty !!!");
            return null;
        }
        HCConsoleFloorModel cFloorModel = new HCConsoleFloorModel();
        cFloorModel.setMode(consoleFloorModel.getMode());
        cFloorModel.setTabId(consoleFloorModel.getTabId());
        cFloorModel.setTabName(consoleFloorModel.getTabName());
        List<HCConsoleContentModel> cList = new ArrayList<>();
        for (HCConsoleContentModel consoleContentModel : floors) {
            // Each entry is swapped for the full model from mContentModelMap by type; unknown
            // types are dropped. Example: floors [alarming, renewal] with only alarming in the map
            // gives [alarming model].
            HCConsoleContentModel contentModel = MapUtils.getOrDefaultValue(mContentModelMap,
                    consoleContentModel.getType(),
                    null);

            if (contentModel == null) {
                HCLog.e(TAG, "compressFloorModel hcContentModelMap consoleContentModel.getType() is null !!! ");
                continue;
            }
            cList.add(contentModel);


        }
        cFloorModel.setFloors(cList);
        return cFloorModel;
    }

    public final void refreshBoothData(boolean refreshData) {
        // If BoothManager holds no booth, nothing is rebuilt and the listener is not told.
        HCConsoleBoothModel consoleBoothModel = BoothManager.getInstance().getConsoleBooth();
        if (consoleBoothModel == null) {
            HCLog.e(TAG, "refreshBoothData  consoleBoothModel is null !!!");
            return;
        }

        // This must precede initTabs, which reads the content map and filtered list it fills.
        initFloorsCustomize(consoleBoothModel.getFloorsCustomize());
        initTabs(consoleBoothModel);
        HCLog.i(TAG, " initFloorListData  !!!!");
        notifyAllFloorDataChange(refreshData);
    }

    /**
     * 自由定制资源刷新入口
     */
    public void refreshData() {
        // The booth request is sent whether or not the user is logged in.
        BoothManager.getInstance().requestConsoleBooth(mContext);
        if (UserDataCenter.getInstance().isLoggedIn()) {
            ConsoleResourceDataManager.getInstance().refresh(mContext, null);
        }
    }
}
