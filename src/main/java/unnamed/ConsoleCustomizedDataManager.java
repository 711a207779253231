/*
 * Keeps the console's floor lists in one process-wide instance. initData must run its three steps
 * in order. First, online content becomes onLineFloors. Next, defaults become defaultList, plus
 * defaultUnselectedList, which is built from onLineFloors. Last, the floors cached by
 * ConsoleCacheUtils are merged with the online floors into selectedList and unselectedList.
 * fillOverViewData then maps selectedList back to content models. The setters replace the lists
 * and write them to the cache, so the next initCustomizedLists starts from the user's last choice.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcconsole.datamodel.HCCustomizedFloor;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleContentModel;
import com.ralrerel.hcmobileframework.boothcenter.model.HCConsoleFloorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 楼层管理
 * 用户选中列表来自本地缓存，本地无缓存时使用默认推荐列表
 */
public class ConsoleCustomizedDataManager{

    /**
     * 展示在首页的楼层，此处为保存本地缓存的数据
     */
    public List<HCCustomizedFloor> selectedList = new ArrayList();

    /**
     * 保存未展示在首页的楼层，此处为保存本地缓存的数据
     */
    public List<HCCustomizedFloor> unselectedList = new ArrayList();

    /**
     * 已上架楼层数据
     */
    public final List<HCCustomizedFloor> onLineFloors = new ArrayList();


    /**
     * 本地没数据时默认列表
     */
    public final List<HCCustomizedFloor> defaultList = new ArrayList<>();

    /**
     * 默认推荐的备选列表数据
     */
    public final List<HCCustomizedFloor> defaultUnselectedList = new ArrayList<>();


    /**
     * The constructor is private, so the only instance is the one created by InstanceHolder.
     */
    private ConsoleCustomizedDataManager() {
    }

    /**
     * Each content model becomes a floor that copies type and title and uses the thumbnail URL as
     * background URL, keeping the input order. Iterating a null list throws NullPointerException.
     */
    public static List<HCCustomizedFloor> convertToFloors(List<HCConsoleContentModel> contentModels) {

        List<HCCustomizedFloor> data = new ArrayList<>();
        for(HCConsoleContentModel model : contentModels){
            HCCustomizedFloor bean = new HCCustomizedFloor();
            bean.setType(model.getType());
            bean.setTitle(model.getTitle());
            bean.setBackgroundUrl(model.getThumbnailUrl());
            data.add(bean);
        }
        return data;
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static ConsoleCustomizedDataManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public List<HCCustomizedFloor> getDefaultFloors() {
        // The list goes through DeepCopyUtils.deepCopy, whereas getDefaultUnselectedFloors below
        // hands out the live defaultUnselectedList itself.
        return DeepCopyUtils.deepCopy(defaultList);
    }

    public List<HCCustomizedFloor> getDefaultUnselectedFloors() {
        return defaultUnselectedList;
    }

    // 移除指定类型
    public final List<HCCustomizedFloor> removeFloorsOfTypes(List<HCCustomizedFloor> floors, List<HCCustomizedFloor> types) {
        // Matching is by type string only. With floors [A,B,C] and types [B], the result is [A,C].
        // A floor with an empty type is always kept, because containsType returns false for it.
        List<HCCustomizedFloor> returnList = new ArrayList<>();
        for (HCCustomizedFloor bean : floors) {
            if(!containsType(bean.getType(), types)){
                returnList.add(bean);
            }
        }
        return returnList;
    }

    // 获取两个集合的交集
    public List<HCCustomizedFloor> intersectFloors(List<HCCustomizedFloor> listB, List<HCCustomizedFloor> listA) {
        // The loop walks listA, not listB, so the result holds listA's own objects in listA's
        // order. initCustomizedLists passes onLineFloors as listB, so the merged lists keep the
        // cached objects and the cached order.
        List<HCCustomizedFloor> returnList = new ArrayList<>();
        for (HCCustomizedFloor bean : listA) {
            if(containsType(bean.getType(), listB)){
                returnList.add(bean);
            }
        }
        return returnList;
    }

    // 获取 listB 中类型不在 listA 里的楼层
    public List<HCCustomizedFloor> diffFloors(List<HCCustomizedFloor> listB, List<HCCustomizedFloor> listA) {
        // Walks listB and keeps the floors whose type is absent from listA. With listB [A,B,C] and
        // listA [B], the result is [A,C]. Floors with an empty type are always kept.
        List<HCCustomizedFloor> returnList = new ArrayList<>();
        for (HCCustomizedFloor bean : listB) {
            if(!containsType(bean.getType(), listA)){
                returnList.add(bean);
            }
        }
        return returnList;
    }


    public final HCConsoleContentModel findContentByType(String type, List<HCConsoleContentModel> contents) {
        // An empty type never matches. If several contents share a type, the first in list order
        // is returned.
        if(StringUtils.isEmpty(type)){
            return null;
        }
        for (HCConsoleContentModel bean : contents) {
            if (type.equals(bean.getType())) {
                return bean;
            }
        }
        return null;
    }

    public HCConsoleFloorModel fillOverViewData(HCConsoleFloorModel overViewData, List<HCConsoleContentModel> allConsoleData) {
        // A null input returns null. An empty selection clears the floors. Empty console data
        // leaves the existing floors untouched.
        if (overViewData == null) {
            HCLog.e("HCConsoleCustomizedDataManager", "getOverViewData overViewData is null");
            return null;
        }
        if (SafeListUtils.isEmpty(selectedList)){
            HCLog.i("HCConsoleCustomizedDataManager", "getOverViewData selectedList is empty !!! ");
            overViewData.setFloors(new ArrayList<>());
            return overViewData;
        }

        if (SafeListUtils.isEmpty(allConsoleData)) {
            HCLog.i("HCConsoleCustomizedDataManager", "all console data is empty !!!");
            return overViewData;
        }

        List<HCConsoleContentModel> allFloors = new ArrayList<>();

        // The order follows selectedList, and types without matching content are dropped. With
        // selected [B,A] and content [A,B,C], the floors become content [B,A].
        for(HCCustomizedFloor bean : selectedList){
            HCConsoleContentModel contentModel = findContentByType(bean.getType(), allConsoleData);
            if (contentModel != null) {
                allFloors.add(contentModel);
            }
        }
        overViewData.setFloors(allFloors);
        return overViewData;
    }

    public List<HCCustomizedFloor> getSelectedFloors() {
        return selectedList;
    }

    public List<HCCustomizedFloor> getUnselectedFloors() {
        return unselectedList;
    }



    /**
     * synchronized covers the whole sequence. The order matters: initDefaultFloors derives
     * defaultUnselectedList from onLineFloors, and initCustomizedLists reads both.
     */
    public synchronized void initData(List<HCConsoleContentModel> defaultConsoleData, List<HCConsoleContentModel> allFloorCardList) {
        HCLog.d("HCConsoleCustomizedDataManager", "init ");
        // 已上架楼层列表处理  判断已上线列表是否为空
        initFloorCards(allFloorCardList);

        // 处理本地默认列表
        initDefaultFloors(defaultConsoleData);

        // 初始化查看全部界面数据
        initCustomizedLists();
    }

    public void initCustomizedLists() {

        HCLog.i("HCConsoleCustomizedDataManager", "initAllCustomizedListData !!! start defaultList size is empty = " + defaultList.isEmpty());

        // 从本地加载的未选中的楼层列表
        List<HCCustomizedFloor> localUnselectedList = ConsoleCacheUtils.getInstance().getUnselectedFloors();

        // 从本地加载选中的楼层列表
        List<HCCustomizedFloor> localSelectedList = ConsoleCacheUtils.getInstance().getSelectedFloors();
        HCLog.i("HCConsoleCustomizedDataManager", "initAllCustomizedListData localUnselectedList is empty ? " + SafeListUtils.isEmpty(localUnselectedList) + " || localSelectedList is empty ? " + SafeListUtils.isEmpty(localSelectedList) );
        // 在线楼层列表为空
        if (SafeListUtils.isEmpty(onLineFloors)) {
            HCLog.w("HCConsoleCustomizedDataManager", "onLineList is empty !!!");
            selectedList = SafeListUtils.isEmpty(localSelectedList) ? new ArrayList<>() : localSelectedList;
            unselectedList = SafeListUtils.isEmpty(localUnselectedList) ? new ArrayList<>() : localUnselectedList;
            HCLog.i("HCConsoleCustomizedDataManager", "defaultList size is empty 2 = " + defaultList.isEmpty());
            HCLog.i("HCConsoleCustomizedDataManager", "initAllCustomizedListData !!! end ");
            return;
        }
        // 本地无缓存数据 加载 默认推荐
        if(null == localSelectedList){
            HCLog.i("HCConsoleCustomizedDataManager", "localSelectedList is empty !!! show default list  default empty ? = " + SafeListUtils.isEmpty(defaultList));
            selectedList = new ArrayList<>();
            selectedList.addAll(new ArrayList<>(defaultList));
            unselectedList = new ArrayList<>();
            unselectedList.addAll(new ArrayList<>(defaultUnselectedList));
            HCLog.i("HCConsoleCustomizedDataManager", "initAllCustomizedListData !!! end ");

            HCLog.i("HCConsoleCustomizedDataManager", "defaultList size is empty 3 = " + defaultList.isEmpty());
            return;
        }else if(localSelectedList.isEmpty()){

            selectedList = new ArrayList<>();
            unselectedList = new ArrayList<>();
            unselectedList.addAll(new ArrayList<>(onLineFloors));
            return;
        }

        // Cached floors no longer online are dropped, and online floors in neither cache are
        // appended to the selection. With online [A,B,C,D], cached selected [B,X] and cached
        // unselected [A], selections is [B], unSelectAll is [A] and diffList is [C,D]. That gives
        // selectedList [B,C,D] and unselectedList [A].
        selectedList = new ArrayList<>();
        unselectedList = new ArrayList<>();

        List<HCCustomizedFloor> selections = intersectFloors(onLineFloors,localSelectedList);
        List<HCCustomizedFloor> unSelectAll = intersectFloors(onLineFloors,localUnselectedList == null ? new ArrayList<HCCustomizedFloor>() : localUnselectedList);
        List<HCCustomizedFloor> allData = new ArrayList<>();
        allData.addAll(selections);
        allData.addAll(unSelectAll);
        List<HCCustomizedFloor> diffList = diffFloors(onLineFloors,allData);
        selectedList.addAll(selections);
        selectedList.addAll(diffList);

        unselectedList.addAll(unSelectAll);
        HCLog.i("HCConsoleCustomizedDataManager", "initAllCustomizedListData !!! end selectedList is empty ? " + SafeListUtils.isEmpty(selectedList) + " || unselectedList is empty ? " + SafeListUtils.isEmpty(unselectedList));
        // 本地有缓存数据 处理和线上数据相同部分数据 且搞增量数据策略
        HCLog.i("HCConsoleCustomizedDataManager", "defaultList size is empty 5 = " + defaultList.isEmpty());
    }

    public final void initFloorCards(List<HCConsoleContentModel> allFloorCardList) {
        HCLog.i("HCConsoleCustomizedDataManager", "initAllFloorCardList !!! start ");
        // Empty input returns before the clear, so the previous onLineFloors stay in place.
        if (SafeListUtils.isEmpty(allFloorCardList)) {
            HCLog.e("HCConsoleCustomizedDataManager", "getAllFloorCardList  allFloorCard is empty !!!");
            return;
        }
        List<HCCustomizedFloor> onLineList = convertToFloors(allFloorCardList);
        onLineFloors.clear();
        HCLog.i("HCConsoleCustomizedDataManager", "initAllFloorCardList  hcCustomizedFloors is empty ? = " + SafeListUtils.isEmpty(onLineList));
        onLineFloors.addAll(onLineList);
        HCLog.i("HCConsoleCustomizedDataManager", "initAllFloorCardList !!! end ");
    }


    public final void initDefaultFloors(List<HCConsoleContentModel> defaultConsoleData) {
        // Empty default data leaves both defaultList and defaultUnselectedList as they were.
        if (SafeListUtils.isEmpty(defaultConsoleData)){
            HCLog.i("HCConsoleCustomizedDataManager", " refreshLogicCustomizedList  defaultList is empty !!!");
            return;
        }
        defaultList.clear();
        for (HCConsoleContentModel contentModel : defaultConsoleData) {
            HCCustomizedFloor bean = new HCCustomizedFloor();
            bean.setType(contentModel.getType());
            bean.setTitle(contentModel.getTitle());
            bean.setBackgroundUrl(contentModel.getThumbnailUrl());
            defaultList.add(bean);
        }
        HCLog.i("HCConsoleCustomizedDataManager", "initDefaultFloorCardList !!! end  defaultList is empty ?  = " + SafeListUtils.isEmpty(defaultList));
        // 初始化默认推荐备选列表
        defaultUnselectedList.clear();
        // The backup list is every online floor whose type is not a default. This needs
        // onLineFloors to be filled first. With online [A,B,C] and defaults [B], the result is
        // [A,C].
        List<HCCustomizedFloor> unselectedFloors = removeFloorsOfTypes(new ArrayList<>(onLineFloors),new ArrayList<>(defaultList));
        defaultUnselectedList.addAll(unselectedFloors);
        HCLog.i("HCConsoleCustomizedDataManager", "initDefaultFloorCardList !!! end111111111111  defaultList is empty ?  = " + SafeListUtils.isEmpty(defaultList));
    }

    public final boolean containsType(String type, List<HCCustomizedFloor> floors) {
        // An empty type is treated as never present.
        if(StringUtils.isEmpty(type)){
            return false;
        }
        for (HCCustomizedFloor floor : floors) {
            if (type.equals(floor.getType())) {
                return true;
            }
        }
        return false;
    }

    public void setSelectedFloors(List<HCCustomizedFloor> selectedList) {
        // The given list itself becomes selectedList, not a copy, so later changes to it by the
        // caller show up here too.
        this.selectedList = selectedList;
        ConsoleCacheUtils.getInstance().saveSelectedFloors(selectedList);
    }

    public void setUnselectedFloors(List<HCCustomizedFloor> unselectedList) {
        // Like setSelectedFloors, this stores the caller's list by reference and saves it through
        // ConsoleCacheUtils.
        this.unselectedList = unselectedList;
        ConsoleCacheUtils.getInstance().saveUnselectedFloors(unselectedList);
    }

    /**
     * 懒加载模式的单例实现
     */
    public static class InstanceHolder {
        /**
         * The JVM creates INSTANCE on the first use of InstanceHolder, so creation is lazy and
         * happens once without explicit locking.
         */
        public static final ConsoleCustomizedDataManager INSTANCE = new ConsoleCustomizedDataManager();
    }
}
