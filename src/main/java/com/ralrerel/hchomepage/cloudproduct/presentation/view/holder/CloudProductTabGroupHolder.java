/*
 * Drives one tab floor: a row of floor tabs, a ceiling tab bar and a drop-down popup passed in
 * from outside, and a nested vertical list of product groups whose positions serve as tab indices.
 * Selecting a tab in either bar or in the popup syncs the other selectors and smooth-scrolls the
 * nested list to that group. The scroll is offset by the ceiling height when the ceiling bar is
 * visible. Manual scrolling works the other way: the first visible group becomes the selected tab
 * in both bars. selectedIndex and smoothScrolling keep these two directions from overriding each
 * other.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.TopSmoothScroller;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.FloorPagerLinearLayout;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.TabComponent;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter.CloudProductGroupItemAdapter;
import com.ralrerel.hchomepage.databinding.ItemCloudProductTabsBinding;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.DropDownPopup;
import unnamed.FloorData;
import unnamed.FloorPagerHost;
import unnamed.GsonUtils;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.TabEventListener;
import unnamed.TabItem;

/**
 * 云产品 二级tab列表 viewHolder 子项
 */
public class CloudProductTabGroupHolder extends RecyclerView.ViewHolder {
    
    private static final String TAG = "CloudProductTabHolder";
    
    /**
     * 悬浮时的偏移量
     */
    public int ceilingOffset;
    
    /**
     * View Binding
     */
    public ItemCloudProductTabsBinding binding;
    
    /**
     * 当前选中的tab索引
     */
    public int selectedIndex = -1;
    
    /**
     * 顶部tab
     */
    public TabComponent ceilingTabs;
    
    /**
     * 云产品 下拉选择弹窗
     */
    public DropDownPopup productListPop;
    
    /**
     * 点选 tab 触发的平滑滚动过程中，不监听滑动
     */
    public boolean smoothScrolling = false;
    
    // 缓存上次绑定的 tab 数据 key，用于避免不必要的刷新
    public String lastTabKey;
    
    /**
     * Used both to find the first visible group and to run the smooth scroller, so tab indices map
     * directly to its adapter positions.
     */
    public final LinearLayoutManager layoutManager;
    
    public final CloudProductGroupItemAdapter adapter;
    
    public Context context;
    
    /**
     * Reused for every tab-driven scroll; scrollToTab sets its offset and target position again
     * before each start.
     */
    public final TopSmoothScroller smoothScroller;
    
    public TabEventListener tabListener;
    
    /**
     * ceilingTabs, floorHost and productListPop are dereferenced during construction, so all three
     * must be non-null. The nested list is registered with floorHost as its child list.
     */
    public CloudProductTabGroupHolder(@NonNull View itemView, TabComponent ceilingTabs, FloorPagerHost floorHost,
        TabEventListener listener, DropDownPopup productListPop) {
        super(itemView);
        this.context = itemView.getContext();
        this.tabListener = listener;
        this.ceilingTabs = ceilingTabs;
        smoothScroller = new TopSmoothScroller(context);
        this.binding = ItemCloudProductTabsBinding.bind(itemView);
        this.layoutManager = new LinearLayoutManager(itemView.getContext());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new CloudProductGroupItemAdapter();
        this.binding.recyclerView.setAdapter(adapter);
        floorHost.setChildRecyclerView(this.binding.recyclerView);
        this.productListPop = productListPop;
        // Computed once from 40 dp; calculateScrollOffset applies it only while the ceiling bar is
        // visible.
        this.ceilingOffset = DensityUtils.dp2px(context, 40);
        // 设置 tab 切换逻辑
        setupTabListeners();
        // 设置弹窗相关接口
        setupPopupListeners();
        // 设置 recyclerView 滚动监听
        addScrollListener();
    }
    
    public final void addScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolls started by scrollToTab are ignored until clearSmoothScrolling runs.
                // Without this, the animation passing intermediate groups would keep changing the
                // selected tab.
                if (smoothScrolling) {
                    return;
                }
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                if (firstVisible == RecyclerView.NO_POSITION) {
                    return;
                }
                View firstView = layoutManager.findViewByPosition(firstVisible);
                if (firstView == null) {
                    return;
                }
                // Only a change in the first visible position re-syncs the tabs. For example, with
                // selectedIndex 1, scrolling until group 2 is first visible sets selectedIndex to
                // 2 and selects tab 2 in both bars; further scrolling within group 2 changes
                // nothing.
                if (selectedIndex != firstVisible) {
                    selectedIndex = firstVisible;
                    syncTabSelection(selectedIndex);
                }
            }
        });
    }
    
    /**
     * 绑定数据
     */
    public void bindTabData(FloorData data) {
        if (data == null) {
            HCLog.e(TAG, "bindTabData  data is null !!!");
            return;
        }
        List<TabItem> tabList = data.getTabs();
        if (SafeListUtils.isEmpty(tabList)) {
            HCLog.e(TAG, "bindTabData  list is empty !!!");
            return;
        }
        // 如果数据没有变化，直接返回
        if (!StringUtils.isEmpty(lastTabKey) && GsonUtils.toJson(data).equals(lastTabKey)) {
            return;
        }
        // The key covers the whole FloorData, not just the tabs, so a change in any group also
        // rebinds. An identical rebind returns above without touching either tab bar or the nested
        // adapter.
        lastTabKey = GsonUtils.toJson(data);
        // 更新楼层tab数据并刷新布局
        binding.tabs.setTabsData(tabList);
        // refreshLayout is queued with post so it runs on a later main-thread pass, after
        // setTabsData has been applied, instead of inline.
        binding.tabs.post(this::refreshFloorTabs);
        // 更新顶部悬浮tab数据并刷新布局
        ceilingTabs.setTabsData(tabList);
        ceilingTabs.post(this::refreshCeilingTabs);
        // 传递数据给下级adapter
        adapter.setItems(data.getGroups());
    }
    
    /**
     * 计算滚动偏移量 如果有悬浮tab，直接用悬浮tab的高度
     *
     * @return 偏移量
     */
    public final int calculateScrollOffset() {
        // Returns ceilingOffset only when the ceiling bar exists and is VISIBLE; INVISIBLE or GONE
        // gives 0.
        if (ceilingTabs != null && ceilingTabs.getVisibility() == View.VISIBLE) {
            HCLog.d(TAG, "calculateScrollOffset: ceiling mode, offset = " + ceilingOffset);
            return ceilingOffset;
        }
        HCLog.d(TAG, "calculateScrollOffset: non-ceiling mode, offset = 0");
        return 0;
    }
    
    /**
     * 获取当前视图对应的 FloorLayout
     *
     * @return FloorPagerLinearLayout
     */
    public FloorPagerLinearLayout getFloorLayout() {
        return binding.pagerLayout;
    }
    
    /**
     * 设置弹窗相关接口
     */
    public final void setupPopupListeners() {
        // 弹窗关闭，恢复两个tab的下拉按钮
        productListPop.setOnDismissListener(this::hideIndicators);
        // 弹窗选择 item 后，更新两个tab的选中状态
        productListPop.setOnItemClickListener(this::onDropDownItemSelected);
    }
    
    /**
     * 设置 tab 切换逻辑
     */
    public final void setupTabListeners() {
        binding.tabs.setShowIndicator(false);
        ceilingTabs.setShowIndicator(false);
        // 楼层tab切换监听
        binding.tabs.setOnTabSelectedListener(this::onFloorTabSelected);
        // 顶部悬浮tab切换监听
        ceilingTabs.setOnTabSelectedListener(this::onCeilingTabSelected);
        // 楼层tab下拉的触发
        binding.tabs.setOnDropDownClickListener(this::onFloorDropDownClick);
        // 顶部悬浮tab下拉触发
        ceilingTabs.setOnDropDownClickListener(this::onCeilingDropDownClick);
    }
    
    /**
     * 刷新楼层tab布局
     */
    public final void refreshFloorTabs() {
        binding.tabs.refreshLayout();
    }
    
    /**
     * 刷新顶部悬浮tab布局
     */
    public final void refreshCeilingTabs() {
        ceilingTabs.refreshLayout();
    }
    
    /**
     * 恢复指示器状态
     */
    public final void hideIndicators() {
        // 恢复下拉
        binding.tabs.resetDropDown();
        // Runs when the popup is dismissed and resets both bars, whichever bar's drop-down was
        // used.
        ceilingTabs.resetDropDown();
    }
    
    /**
     * 弹窗 item 选中处理
     *
     * @param index index
     */
    public final void onDropDownItemSelected(int index) {
        // 选中两个tab
        binding.tabs.setSelected(index);
        // Both bars are selected before scrollToTab moves the list. If index already equals
        // selectedIndex, only the bars and the listener are updated.
        ceilingTabs.setSelected(index);
        // 滚动到指定tab
        scrollToTab(index);
        if (tabListener != null) {
            tabListener.onTabSelected(index);
        }
    }
    
    /**
     * 楼层tab切换处理
     */
    public final void onFloorTabSelected(int position) {
        // Notifies the listener first, then syncs the popup's selection and closes it, mirrors the
        // choice onto the ceiling bar, and scrolls. onCeilingTabSelected does the same with the
        // bars swapped.
        if (tabListener != null) {
            tabListener.onTabSelected(position);
        }
        // 更新下拉弹窗选中的索引
        productListPop.setSelectedIndex(position);
        // 关闭弹窗
        productListPop.dismiss();
        // 悬浮的tab也选中
        ceilingTabs.setSelected(position);
        // 页面滚动到position位置
        scrollToTab(position);
    }
    
    /**
     * 悬浮tab切换处理
     */
    public final void onCeilingTabSelected(int position) {
        if (tabListener != null) {
            tabListener.onTabSelected(position);
        }
        // 更新下拉弹窗选中的索引
        productListPop.setSelectedIndex(position);
        // 关闭弹窗
        productListPop.dismiss();
        // 楼层tab也选中
        binding.tabs.setSelected(position);
        // 页面滚动到position位置
        scrollToTab(position);
    }
    
    /**
     * Both drop-down handlers forward only the hide flag, so the listener cannot tell which bar
     * was tapped.
     */
    public final void onFloorDropDownClick(boolean hide) {
        if (tabListener != null) {
            tabListener.onDropDownClick(hide);
        }
    }
    
    public final void onCeilingDropDownClick(boolean hide) {
        if (tabListener != null) {
            tabListener.onDropDownClick(hide);
        }
    }
    
    /**
     * 清除smoothScrolling状态
     */
    public final void clearSmoothScrolling() {
        // Posted by scrollToTab 500 ms after a scroll starts; until then the scroll listener
        // ignores movement.
        this.smoothScrolling = false;
    }
    
    /**
     * 滚动到指定tab
     *
     * @param position index
     */
    public void scrollToTab(int position) {
        // 1. 判断选中索引是否变化，不变就直接退出
        if (this.selectedIndex == position) {
            return;
        }
        // 已经初始化了 smoothScroller，不会为null
        if (smoothScroller == null) {
            return;
        }
        
        // 2. 更新索引
        smoothScrolling = true;
        // smoothScrolling is set before the scroll starts, so even the first onScrolled callbacks
        // are ignored, and selectedIndex takes the target at once. For example, tapping tab 3 from
        // tab 1 marks 3 selected immediately, scrolls with ceilingOffset or 0 as the offset, and
        // resumes scroll tracking 500 ms later.
        this.selectedIndex = position;
        // 计算滚动偏移量
        int calcOffset = calculateScrollOffset();
        smoothScroller.setVerticalOffset(calcOffset);
        // 启动平滑滚动 scroll to position.
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
        // 3. 延迟清除过滚动状态
        binding.recyclerView.postDelayed(this::clearSmoothScrolling, 500L);
        
    }
    
    /**
     * 同步顶部悬浮tab和楼层 tab的选中状态
     *
     * @param index index
     */
    public final void syncTabSelection(int index) {
        // Floor tabs take selectedIndex and ceiling tabs take index. The scroll listener sets
        // selectedIndex to index just before calling this, so both bars end on the same tab.
        binding.tabs.setSelected(selectedIndex);
        ceilingTabs.setSelected(index);
    }
}
