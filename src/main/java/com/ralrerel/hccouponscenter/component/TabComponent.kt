/*
 * Shows a coupon list with switchable tabs inside a recycler row. bindData builds one RecyclerView
 * page per tag id inside a ViewPager, and requests page 1 of every tab, filling each page's
 * adapter as its response arrives. Indicator clicks, pager swipes and the shared
 * CouponsTabsManager listener each lead to refreshTab, which swaps currentListData, currentTab and
 * currentTabIndex, resizes the pager and queues exposure events. Load-more appends the next page
 * to the shown tab. The lists pageViews, recyclerViews, pageNumbers and adapters share one index
 * per tag id, and queued tracking tasks run once the pager settles.
 */
package com.ralrerel.hccouponscenter.component

import analytics.AnalyticsEvent
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import callback.OnInDataListener
import callback.OnLoadMoreListener
import callback.RequestCallback
import com.lormenia.portalapp.foundation.FormatUtil
import com.lormenia.portalapp.log.HCLog
import com.lormenia.portalapp.uba.UbaManager
import com.ralrerel.hccommonui.indicator.MagicIndicator
import com.ralrerel.hccommonui.refresh.footer.CloudFooter
import com.ralrerel.hccouponscenter.R
import com.ralrerel.hccouponscenter.adapter.VerticalListAdapter
import com.ralrerel.hccouponscenter.adapter.ViewPagerAdapter
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorContentModel
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterFloorModel
import com.ralrerel.hccouponscenter.datamodel.HCCouponsCenterTabModel
import com.ralrerel.hccouponscenter.view.CouponsButton
import com.ralrerel.hcmobileframework.activity.ThemeStyleManager
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter
import com.ralrerel.hcmobileframework.redux.components.HCRXRecyclerAdapter
import couponsmanager.CouponsCenterManager
import couponsmanager.CouponsLoadMoreManager
import couponsmanager.CouponsTabsManager
import floordata.TabFloorData
import helper.CouponsTipHelper
import helper.TabIndicatorHelper
import indicatorhelper.IndicatorPageHelper
import java.util.ArrayList
import java.util.LinkedList
import request.CouponsRequest
import router.RechargeRouter
import rxbase.BaseRxComponent
import rxbus.RxBus
import rxmodel.BaseRxItemData
import userinfo.UserInfoHolder
import utils.AsyncTaskUtil
import utils.DensityUtil

/**
 * 带tab切换的卡券列表任务组件，处理tab切换逻辑
 */
class TabComponent : BaseRxComponent() {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(R.layout.view_tab, parent, false)
    }

    /**
     * Wires views and listeners that need no tab data; bindTabData and refreshTab later rely on
     * viewPager and cloudFooter being assigned here.
     */
    override fun onViewCreated(view: View) {
        indicator = view.findViewById(R.id.indicator)
        indicator.setBackgroundColor(Color.WHITE)
        cloudFooter = itemView.findViewById(R.id.cf_load_more)
        cloudFooter.initFooter()
        viewPager = view.findViewById(R.id.cc_view_pager)
        setupViewPager()
        setupLoadMoreListener()
    }

    /**
     * Order matters: bindTabData fills tabNames and tagIds, which setupTabIndicator then hands to
     * the tabs manager and the indicator. If the model has no tags, bindTabData returns early and
     * the indicator is built from the previous values.
     */
    override fun bindData(adapter: HCRXRecyclerAdapter, model: BaseRxItemData, position: Int) {
        HCLog.d("BindView", "Vertival  List !!!!!!!!!!")
        bindTabData(model)
        setupTabIndicator()
    }

    override fun getComponentName(): String = TabComponent::class.java.simpleName

    private lateinit var indicator: MagicIndicator
    private lateinit var viewPager: ViewPager
    private lateinit var cloudFooter: CloudFooter
    /**
     * Assigned in setupTabIndicator; onPageSelected and onTabChanged call selectPage on it, so a
     * bind must happen before any page change.
     */
    private lateinit var fragmentContainerHelper: IndicatorPageHelper
    private var tabData: TabFloorData? = null
    private var tabNames: List<String>? = null
    private var tagIds: List<String>? = null
    /**
     * The shown tab's list. Click handlers index into it, so its positions must match the visible
     * page.
     */
    private lateinit var currentListData: MutableList<HCCouponsCenterFloorContentModel>
    /**
     * One slot per tag id, in tagIds order; slot i lines up with pageViews, recyclerViews and
     * pageNumbers at i.
     */
    private var adapters: MutableList<VerticalListAdapter?> = ArrayList()
    /**
     * Blocks a second load-more request while one is in flight; cleared by both request callbacks
     * and by refreshTab.
     */
    private var isLoadingMore = false
    private var currentTabIndex = 0
    private var currentTab: HCCouponsCenterTabModel? = null
    private val pageViews: MutableList<View> = ArrayList()
    private val recyclerViews: MutableList<RecyclerView> = ArrayList()
    /**
     * Last loaded page per tab, starting at 1 because bindTabData requests page 1 for every tab.
     */
    private val pageNumbers: MutableList<Int> = ArrayList()
    /**
     * Tracking tasks wait here while the pager moves and are run in insertion order when it
     * becomes idle.
     */
    private val pendingTasks: MutableList<AsyncTaskUtil.Task<Boolean>> = LinkedList()
    /**
     * Reused by onLoadMore so no Rect is allocated per scroll event.
     */
    private val visibleRect = Rect()
    /**
     * Keeps the CouponsTabsManager listener to one registration per component even though bindData
     * can run many times.
     */
    private var inDataListenerAdded = false

    private fun setupTabIndicator() {
        // Tabs are pushed to the shared manager on every bind, before the listener guard below.
        CouponsTabsManager.getInstance()!!.setTabs(tabNames, tagIds)

        fragmentContainerHelper = TabIndicatorHelper.setOrangeTab(
            itemView.context,
            indicator,
            tabNames
        ) { index ->
            CouponsTabsManager.getInstance()!!.selectTab(index, tagIds!![index])
            // Moving the pager to a different page also fires onPageSelected, which calls
            // selectTab and refreshTab again, so one click can refresh twice.
            viewPager.currentItem = index
            refreshTab(index)
            HCLog.d(TAG, "onTitleClickListener  ")
            // Only queues the event; it is sent when the pager scroll state returns to idle.
            trackTabSwitch()
        }

        if (inDataListenerAdded) {
            return
        }
        inDataListenerAdded = true
        CouponsTabsManager.getInstance()!!.addOnInDataListener(object : OnInDataListener {
            override fun onTabChanged(tabIndex: Int) {
                viewPager.currentItem = tabIndex
                refreshTab(tabIndex)
                // This path does not start at the indicator, so the indicator is moved here to
                // match the pager.
                fragmentContainerHelper.selectPage(tabIndex)
                HCLog.d(TAG, "tabsChange  ")
                trackTabSwitch()
            }

            override fun onVisibilityChanged(visibility: Int) {
                if (indicator.visibility != visibility) {
                    indicator.visibility = visibility
                }
            }
        })
    }

    private fun bindTabData(tabModel: BaseRxItemData) {
        // A model of any other type throws ClassCastException here.
        tabData = tabModel as TabFloorData
        // Without tags nothing is rebuilt: previous pages, adapters and pager adapter stay in
        // place.
        if (tabData!!.floorModel == null || tabData!!.floorModel!!.tags == null || tabData!!.floorModel!!.tags!!.isEmpty()) {
            return
        }
        currentListData = tabData!!.contentList() as MutableList<HCCouponsCenterFloorContentModel>
        tabNames = tabData!!.tabNames()
        tagIds = tabData!!.tagIds()
        // Tab 0 is taken as the shown tab; currentTabIndex is left as it was.
        currentTab = tabData!!.tabAt(0)
        // With 10 loaded items and a totalCount of 25 the footer shows; with 25 of 25 it is
        // hidden.
        cloudFooter.visibility = if (currentListData.size >= currentTab!!.totalCount) View.GONE else View.VISIBLE
        // Cleared together so slot indexes line up with the new tagIds.
        pageViews.clear()
        recyclerViews.clear()
        pageNumbers.clear()
        adapters.clear()

        // 逐tab初始化内层adapter
        val inflater = LayoutInflater.from(itemView.context)
        // Each tag gets one page and one request; responses can finish in any order, so
        // applyChangeTabData finds the slot by tag id.
        for (tagId in tagIds!!) {
            val pageView = inflater.inflate(R.layout.view_coupon_vertical_list, null)
            val recyclerView = pageView.findViewById<RecyclerView>(R.id.rl_list)
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            val adapter = VerticalListAdapter(itemView.context)
            recyclerView.adapter = adapter
            pageViews.add(pageView)
            recyclerViews.add(recyclerView)
            // Page 1 is the one requested just below.
            pageNumbers.add(1)
            adapters.add(adapter)
            bindAdapterListeners(adapter)
            // 加载切换分类数据
            loadChangeTabs(tagId)
        }
        // 设置ViewPager适配器
        viewPager.adapter = ViewPagerAdapter(pageViews)
    }

    /**
     * Each call shows the loading view; every response, success or failure, hides it again through
     * applyChangeTabData.
     */
    private fun loadChangeTabs(tabId: String) {
        // Throws if the manager holds no activity.
        val activity = CouponsCenterManager.getInstance().getActivity()!!
        activity.showLoadingView()
        val context = itemView.context
        CouponsCenterManager.getInstance().requestTabListData(context, tabId, 1,
            object : RequestCallback {
                override fun onSuccess(obj: Any?) {
                    HCLog.d(TAG, "getChangeTabsListData success")
                    val data = obj as MutableList<HCCouponsCenterFloorContentModel>?
                    applyChangeTabData(data, tabId)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    HCLog.d(TAG, "getChangeTabsListData failed")
                    // A failed request is treated as an empty list so the page is cleared and the
                    // loading view hidden.
                    applyChangeTabData(ArrayList(), tabId)
                }
            })
    }

    private fun refreshTab(index: Int) {
        // Requires the tab's adapter to already hold models, i.e. its first-page response must
        // have been applied.
        currentListData = adapters[index]!!.models!! as MutableList<HCCouponsCenterFloorContentModel>
        currentTab = tabData!!.tabAt(index)
        cloudFooter.visibility = if (currentListData.size >= currentTab!!.totalCount) View.GONE
        else View.VISIBLE
        // Resetting here lets the new tab load more even if the old tab's request has not
        // returned.
        isLoadingMore = false
        cloudFooter.setNoMoreData(false)
        currentTabIndex = index
        // Pager height tracks the newly shown tab's item count.
        resizePager(currentListData.size)
        RxBus.getInstance().post("conponsCenterChangeTab", "getList")
        // Queues one exposure event per item in the new tab.
        trackExposeList(currentListData)
    }

    private fun applyChangeTabData(list: List<HCCouponsCenterFloorContentModel>?, tabId: String?) {
        HCLog.d(TAG, "updateChangeTab !!!!!!")
        val activity = CouponsCenterManager.getInstance().getActivity()!!
        activity.hideLoadingView()
        val dataList = list as MutableList<HCCouponsCenterFloorContentModel>
        // indexOf gives -1 for a tag id not in tagIds, for example after a rebind with other tags;
        // such responses are dropped.
        val index = tagIds?.indexOf(tabId!!)
        if (index == null || index < 0) {
            return
        }
        val adapter = adapters[index!!]
        val tabName = tabNames?.get(index)
        fillAdapterData(adapter, dataList, tabName ?: "")
        // Only tab 0 is shown at bind time, so only its response updates the height; other tabs
        // pick up their data in refreshTab.
        if (index == 0) {
            // If another tab is already selected, its list and footer are left alone.
            if (currentTabIndex == 0) {
                currentListData = adapter!!.models!! as MutableList<HCCouponsCenterFloorContentModel>
                cloudFooter.visibility = if (currentListData.size >= currentTab!!.totalCount) View.GONE else View.VISIBLE
            }
            // Height uses tab 0's count: 4 items give four item heights plus 20 pixels.
            resizePager(dataList.size)
        }
    }

    private fun setupViewPager() {
        // Keeps up to 5 pages on each side of the current one alive, so pages built in bindTabData
        // are not destroyed on swipes.
        viewPager.offscreenPageLimit = 5
        viewPager.currentItem = 0
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(index: Int) {
                HCLog.d(TAG, "onPageSelected$index")
                CouponsTabsManager.getInstance()!!.selectTab(index, tagIds!![index])
                selectTabIndex(index)
            }

            override fun onPageScrollStateChanged(i: Int) {
                // State 0 is ViewPager's idle state; queued tracking tasks run only once scrolling
                // has stopped.
                if (i == 0) {
                    for (task in pendingTasks) {
                        AsyncTaskUtil.execute(task)
                    }
                    // Cleared after the loop so each task runs once.
                    pendingTasks.clear()
                }
            }
        })
    }

    /**
     * 绑定单页列表的适配器点击回调
     */
    private fun bindAdapterListeners(adapter: VerticalListAdapter?) {
        // Item taps and button taps share one handler with the same index.
        adapter!!.setItemClickListener(object : VerticalListAdapter.OnItemClickListener {
            override fun onClick(index: Int, button: CouponsButton?) {
                onCouponClick(index, button)
            }
        })
        adapter.setButtonClickListener(object : VerticalListAdapter.OnButtonClickListener {
            override fun onClick(index: Int, button: CouponsButton?) {
                onCouponClick(index, button)
            }
        })
    }

    /**
     * 根据滚动位置判断是否触发加载更多
     */
    private fun setupLoadMoreListener() {
        CouponsLoadMoreManager.getInstance()!!.setLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // 获取最后一个item,判断是否显示出来
                val last = recyclerViews[currentTabIndex].getChildAt(currentListData.size - 1) ?: return
                // True when any part of the last item is on screen.
                if (last.getGlobalVisibleRect(visibleRect)) {
                    HCLog.d(TAG, "last item is show !!!")
                    loadMore()
                }
            }
        })
    }

    /**
     * 是否可以加载更多
     * @return true 可以加载更多
     */
    private fun canLoadMore(): Boolean {
        // Also changes footer state: it shows no-more-data or starts the loading animation.
        if (isLoadingMore) {
            HCLog.d(TAG, "is loadmore  ing   not need Loading more !!")
            return false
        }
        val size = currentListData.size
        val totalCount = currentTab!!.totalCount
        // Size 2 returns false; 10 of 10 returns false; 10 of 30 returns true and starts the
        // footer animation.
        return if (size < 3 || size >= totalCount) {
            HCLog.d(TAG, "size  is  not need  load more  !!!! size = $size || totalCount = $totalCount")
            cloudFooter.setNoMoreData(true)
            false
        } else {
            cloudFooter.setNoMoreData(false)
            cloudFooter.startLoading()
            true
        }
    }

    private fun loadMore() {
        if (!canLoadMore()) {
            return
        }
        // Set before the request so scroll events during it are ignored.
        isLoadingMore = true
        // After one page the stored value is 1, so page 2 is requested.
        val pageIndex = pageNumbers[currentTabIndex] + 1
        HCLog.d(TAG, "getLoadMoreData ")
        // Captured so the response can be checked against the tab shown when it arrives.
        val tabId = currentTab!!.tagId
        val context = itemView.context
        CouponsRequest.requestMoreCoupons(context, tabId, pageIndex, object : RequestCallback {
            override fun onSuccess(obj: Any?) {
                isLoadingMore = false
                // The user switched tabs meanwhile, so the response is dropped instead of being
                // appended to another tab's list.
                if (tabId != currentTab!!.tagId) {
                    cloudFooter.setNoMoreData(true)
                    return
                }
                val data = obj as HCCouponsCenterFloorModel?
                appendFloorData(data, pageIndex)
            }

            override fun onFailure(errorCode: String?, errorMsg: String?) {
                isLoadingMore = false
                cloudFooter.setNoMoreData(true)
            }
        })
    }

    /**
     * A null model or an empty page ends paging for this tab by showing no-more-data.
     */
    private fun appendFloorData(floorModel: HCCouponsCenterFloorModel?, pageIndex: Int) {
        if (floorModel != null && floorModel.contentList != null && !floorModel.contentList!!.isEmpty()) {
            currentListData.addAll(floorModel.contentList!!)
            // The page number is stored only when content came back, so an empty page is not
            // counted.
            pageNumbers[currentTabIndex] = pageIndex
            val adapter = adapters[currentTabIndex]
            val tabName = tabNames?.get(currentTabIndex)
            // The whole accumulated list, not just the new page, is handed to the adapter.
            fillAdapterData(adapter, currentListData, tabName ?: "")
            resizePager(currentListData.size)
        } else {
            cloudFooter.setNoMoreData(true)
        }
    }

    /**
     * 重新计算ViewPager高度
     * @param itemCount item总数
     */
    private fun resizePager(itemCount: Int) {
        val param = viewPager.layoutParams
        param.width = viewPager.width
        // Each item counts as dip2px of 100 and 20 pixels are added: if dip2px returns 300, 5
        // items give 1520 pixels.
        param.height = DensityUtil.dip2px(itemView.context, 100) * itemCount + 20
        viewPager.layoutParams = param
    }

    /**
     * 领取卡券 或者使用卡券
     * @param index item在列表中的下标
     * @param button item上的button 使用loading动画
     */
    private fun onCouponClick(index: Int, button: CouponsButton?) {
        val contentModel = currentListData[index]
        // An owned coupon opens its app; an unowned one is claimed if logged in, otherwise the
        // login page opens.
        if (contentModel.isHave) {
            launchApplication(index)
            val requestUrl = if (contentModel.applicationInfo != null && contentModel.applicationInfo!!.params != null) {
                // A missing "requestUrl" entry is reported as empty, like missing params.
                contentModel.applicationInfo!!.params["requestUrl"] ?: ""
            } else ""
            trackCouponTagClick(index, "CouponsCenter_coupons_tags_detail_use", requestUrl)
        } else if (UserInfoHolder.getInstance().isLogin()) {
            getCoupons(button, index)
        } else {
            RechargeRouter.getInstance().route(HCApplicationCenter.getInstance().getUrlByAppId("login"))
        }
    }

    private fun getCoupons(button: CouponsButton?, index: Int) {
        val model = currentListData[index]
        // The button must be non-null here; it spins until the claim callback stops it.
        button!!.doLoading(ThemeStyleManager.getInstance().currentStyle())
        val context = itemView.context
        CouponsRequest.receiveCoupon(
            context, model.promotionId,
            model.promotionPlanId, CouponGainCallback(button, this, index)
        )
    }

    /**
     * Captures the tab's list and index at construction, so a claim that returns after a tab
     * switch still marks and refills the tab where the tap happened.
     */
    internal class CouponGainCallback(
        private val button: CouponsButton,
        private val component: TabComponent,
        private val position: Int
    ) : RequestCallback {
        private val listData = component.currentListData
        private val tabIndex = component.currentTabIndex
        override fun onSuccess(obj: Any?) {
            button.stopLoading(ThemeStyleManager.getInstance().currentStyle())
            HCLog.d(TAG, "get coupons success !!!")
            // Marking it owned makes the next tap open the app instead of claiming again.
            listData[position].isHave = true
            val tab = component.tabNames?.get(tabIndex)
            val adapter = component.adapters[tabIndex]
            component.fillAdapterData(adapter, listData, tab ?: "")
            CouponsTipHelper.showGainSuccess(component.itemView.context,
                listData[position].applicationInfo)
            component.trackCouponTagClick(position, "CouponsCenter_coupons_tags_detail_gain",
                "success")
        }

        override fun onFailure(errorCode: String?, errorMsg: String?) {
            button.stopLoading(ThemeStyleManager.getInstance().currentStyle())
            HCLog.d(TAG, "get coupons failed !!!")
            CouponsTipHelper.showGainFailure(component.itemView.context, errorMsg)
            component.trackCouponTagClick(position, "CouponsCenter_coupons_tags_detail_gain",
                "failure_$errorCode")
        }
    }

    /**
     * 跳转对应的微应用
     *
     * @param position 所在位置
     */
    private fun launchApplication(position: Int) {
        val haApplicationCenter = HCApplicationCenter.getInstance()
        val appInfo = haApplicationCenter.getUrlByAppInfo(currentListData[position].applicationInfo)
        RechargeRouter.getInstance().route(appInfo)
    }

    /**
     * 圈选 显示的卡券的埋点信息
     */
    private fun trackExpose(location: Int, contentModel: HCCouponsCenterFloorContentModel?) {
        // Queued rather than run; built at refreshTab time but sent only when the pager is idle.
        pendingTasks.add(object : AsyncTaskUtil.Task<Boolean>() {
            override fun doInBackground(): Boolean {
                val event = AnalyticsEvent()
                // Element ids are 1-based, so the first item uses position 1.
                event.setElementId("HCApp.CouponsCenter.CouponsTags." + formatPosition2(location))
                event.setEventId("CouponsCenter_coupons_tags_detail")
                event.setActionType("expose")
                // Null fields become the text null through string concatenation.
                event.setContent(
                    currentTab?.name + "_" + contentModel?.name + "_" + contentModel?.useLimitDesc +
                            "_" + contentModel?.faceValue
                )
                UbaManager.getInstance().reportEvent(event)
                return true
            }

            override fun onSuccess(result: Boolean) {}
        })
    }

    /**
     * 卡券列表的圈选
     */
    private fun trackExposeList(cards: List<HCCouponsCenterFloorContentModel>?) {
        // Null or empty lists queue nothing.
        if (cards == null || cards.isEmpty()) {
            return
        }
        for (i in cards.indices) {
            trackExpose(i, cards[i])
        }
    }

    /**
     * 点击卡券的埋点信息
     *
     * @param position 在列表中的位置
     * @param eventId  事件id
     */
    private fun trackCouponTagClick(position: Int, eventId: String, url: String) {
        // Click events run at once, unlike exposure and tab-switch events, which wait for the
        // pager.
        AsyncTaskUtil.execute(object : AsyncTaskUtil.Task<Boolean>() {
            override fun doInBackground(): Boolean {
                // The list and tab are read when the background task runs, not when the click
                // happened.
                val currentItem: HCCouponsCenterFloorContentModel = currentListData.get(position)
                val event = AnalyticsEvent()
                event.setElementId("HCApp.CouponsCenter.CouponsTags." + formatPosition2(position))
                event.setEventId(eventId)
                event.setActionType("click")
                event.setContent(currentTab!!.name + "_" + currentItem.name
                        + "_" + currentItem.useLimitDesc + "_" + currentItem.faceValue);
                event.setUrl(url)
                UbaManager.getInstance().reportEvent(event)
                return true
            }

            override fun onSuccess(result: Boolean) {}
        })
    }

    /**
     * 切换tab的埋点信息
     */
    private fun trackTabSwitch() {
        pendingTasks.add(object : AsyncTaskUtil.Task<Boolean>() {
            override fun doInBackground(): Boolean {
                val event = AnalyticsEvent()
                event.setElementId("")
                event.setEventId("CouponsCenter_coupons_tags")
                event.setActionType("click")
                // Reads currentTab when the task runs, i.e. once the pager is idle, not when it
                // was queued.
                event.setContent(currentTab!!.name)
                UbaManager.getInstance().reportEvent(event)
                return true
            }

            override fun onSuccess(result: Boolean) {}
        })
    }

    /**
     * 传过来的index从0开始计算，埋点需要从1开始，所以+1
     *
     * @return 返回位置的字符串，方便拼接
     */
    private fun formatPosition2(position: Int): String {
        // Index 0 becomes formatPosition(1).
        return FormatUtil.formatPosition(position + 1)
    }

    private fun fillAdapterData(
        adapter: VerticalListAdapter?,
        datas: List<HCCouponsCenterFloorContentModel>,
        tab: String
    ) {
        // A null adapter leaves the page unchanged.
        adapter?.updateData(datas, tab)
    }

    private fun selectTabIndex(index: Int) {
        // Moves the indicator before refreshing so both follow a swipe.
        fragmentContainerHelper.selectPage(index)
        refreshTab(index)
    }

    companion object {
        private const val TAG = "TabComponent"
    }
}
