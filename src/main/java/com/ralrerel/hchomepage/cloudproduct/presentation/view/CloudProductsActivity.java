/*
 * Screen with an advert banner, a sticky tab strip with a drop-down menu, and a list of product
 * groups that are kept in step with each other. initViewAndEventListeners binds the views and
 * creates and observes the view model, and initData then sends the load intent. A
 * SecondRecordHolder state fills the banner, tabs, menu and list, while any other state is only
 * logged. Choosing a tab or menu item scrolls the list to that group, and scrolling driven by the
 * user moves the tab selection. The shared flags touching and pendingScroll decide which way the
 * sync runs and whether a second scroll is needed.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.cloudproduct.presentation.model.viewmodel.CloudProductsViewModel;
import com.ralrerel.hchomepage.cloudproduct.presentation.model.viewmodel.factory.CloudProductsVMFactory;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter.CloudProductGroupAdapter;
import com.ralrerel.hchomepage.databinding.ActivityCloudProductBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloudProductMenuPopup;
import unnamed.CloudProductNavigator;
import unnamed.CloudProductsIntent;
import unnamed.ImageLoaderUtil;
import unnamed.ItemGroup;
import unnamed.HCLanguage;
import unnamed.MessageSink;
import unnamed.NamedItem;
import unnamed.RecordHolder;
import unnamed.RouteTarget;
import unnamed.SafeListUtils;
import unnamed.ServiceLocator;
import unnamed.TabItem;
import unnamed.Router;

/**
 * 云服务页面
 */
public class CloudProductsActivity extends HCBaseActivity {

    public ActivityCloudProductBinding binding;

    /** 点击吸顶标签状态滚动 */
    public boolean touching;
    /**
     * The first visible position seen at the last user-driven scroll event, so that setSelected
     * runs only when it changes.
     */
    public int lastFirstVisiblePosition;

    /** 特殊情况滚动 */
    public boolean pendingScroll;
    /** 特殊情况滚动 */
    public int pendingScrollPosition;

    public CloudProductsViewModel viewModel;
    public CloudProductMenuPopup dropDownMenu;
    public CloudProductGroupAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Event sink that gets the advert's route info once when the advert is rendered and again when
     * it is clicked.
     */
    public MessageSink service;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cloud_product;
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_cloud_product");
    }

    @Override
    public String getTAG() {
        return "CloudProductsActivity";
    }

    @Override
    public void initViewAndEventListeners(View baseView) {
        service = ServiceLocator.getService(MessageSink.class);

        binding = ActivityCloudProductBinding.bind(baseView);
        dropDownMenu = new CloudProductMenuPopup(this);
        adapter = new CloudProductGroupAdapter();
        layoutManager = new LinearLayoutManager(this);
        binding.productsGroupList.setLayoutManager(layoutManager);
        binding.productsGroupList.setAdapter(adapter);
        // The scroll layout is told which view is the header, which view sticks at the top and
        // which view scrolls.
        binding.scrollLayout.setTopView(R.id.rl_advert);
        binding.scrollLayout.setStickyView(binding.tabs);
        binding.scrollLayout.setScrollView(R.id.rv_products_group);

        initRecyclerView();
        initTabs();
        initPopup();

        // The view model is created before it is observed, and both steps must be done before
        // initData sends the load intent.
        initViewModel();
        observeViewModel();
    }

    @Override
    public void initData() {
        viewModel.handleIntent(new CloudProductsIntent.LoadProductsIntent());
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new CloudProductsVMFactory())
                .get(CloudProductsViewModel.class);
    }

    public final void initPopup() {
        dropDownMenu.setOnDismissListener(this::onPopupDismiss);
        dropDownMenu.setOnItemClickListener(this::onPopupItemSelected);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initRecyclerView() {
        binding.productsGroupList.setOnTouchListener(this::onListTouch);
        binding.productsGroupList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On the next scroll-state change after a deferred scroll, the flag is cleared
                // first so the retry runs only once, and then scrollToPosition is repeated with
                // the saved position.
                if (pendingScroll) {
                    pendingScroll = false;
                    scrollToPosition(pendingScrollPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only scrolls that start with a touch sync the tabs. For example, if the first
                // visible group moves from 2 to 3, tab 3 becomes selected.
                if (touching) {
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (lastFirstVisiblePosition != firstVisiblePosition) {
                        binding.tabs.setSelected(firstVisiblePosition);
                    }
                    lastFirstVisiblePosition = firstVisiblePosition;
                }
            }
        });
    }

    public final void initTabs() {
        binding.tabs.setOnTabSelectedListener(this::onTabSelected);
        binding.tabs.setOnDropDownClickListener(this::onDropDownClick);
    }

    public final void observeViewModel() {
        viewModel.getState().observe(this, this::onViewState);
    }

    private void onViewState(RecordHolder recordHolder) {
        if (recordHolder instanceof RecordHolder.SecondRecordHolder) {
            renderState((RecordHolder.SecondRecordHolder) recordHolder);
        } else {
            HCLog.d(getTAG(), "unknown state");
        }
    }

    public final void renderState(RecordHolder.SecondRecordHolder successState) {
        ItemGroup page = successState.getData();

        RouteTarget advert = page.getParent();
        if (advert != null) {
            // The advert's route info is reported to the sink as soon as the banner is rendered.
            service.onReceiveEvent(advert.getRouteInfo());

            ImageLoaderUtil.loadWithPlaceholderAndSize(
                    binding.advertImage, advert.getRoute(),
                    0, 12, 3);
            binding.advertImage.setOnClickListener(
                    view -> onAdvertClick(advert, view));
        }

        // Tab titles come from the page's entry names, and the same items fill the drop-down menu.
        List<TabItem> tabItems = toTabItems(page.getEntryNames());
        binding.tabs.setTabsData(tabItems);
        dropDownMenu.setItems(tabItems);

        List<NamedItem> groups = page.getEntries();
        // The adapter is updated only when there are groups, so a null or empty list leaves the
        // earlier groups in place.
        if (!SafeListUtils.isEmpty(groups)) {
            adapter.setGroups(groups);
        }
    }

    private void onAdvertClick(RouteTarget advert, View view) {
        service.onPostEvent(advert.getRouteInfo());
        Router.getInstance().openUrl(advert.resolve());
    }

    private void onTabSelected(int position) {
        // touching is cleared so that the scroll this method starts does not move the tab
        // selection back.
        touching = false;
        dropDownMenu.updateSelection(position);
        scrollToPosition(position);
        CloudProductNavigator.navigateToProduct(viewModel, position);
    }

    private void onDropDownClick() {
        // The menu is given the base view's height minus the common title bar's height, which is
        // the space below the title.
        dropDownMenu.showBelow(
                baseView,
                baseView.getMeasuredHeight() - commonTitleView.getMeasuredHeight()
        );
        // The drop-down icon is refreshed when the menu opens, and onPopupDismiss refreshes it
        // again when the menu closes.
        binding.tabs.updateDropDownIcon();
    }

    private void onPopupItemSelected(int position) {
        touching = false;
        // The menu is dismissed only while it is showing.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.dismiss();
        }
        // The tab is selected here explicitly, because touching is false and scroll events will
        // not update it.
        binding.tabs.setSelected(position);
        scrollToPosition(position);
        CloudProductNavigator.navigateToProduct(viewModel, position);
    }

    private void onPopupDismiss() {
        binding.tabs.updateDropDownIcon();
    }

    private boolean onListTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touching = true;
        }
        // Returning false lets the RecyclerView still handle the touch and scroll, and the
        // listener only records that a touch began.
        return false;
    }

    /**
     * There are three cases, shown with first=2 and last=5. Position 1 is at or above the top, so
     * it is smooth-scrolled to directly. Position 4 is visible, so the list scrolls by the top
     * offset of child 4-2=2, which brings that child to the top. Position 8 is below the visible
     * range, so the list first scrolls it into view and a second scroll is deferred to the scroll
     * listener.
     */
    public void scrollToPosition(int position) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (position <= first) {
            binding.productsGroupList.smoothScrollToPosition(position);
        } else if (position <= last) {
            int childView = binding.productsGroupList.getChildAt(
                    position - first
            ).getTop();
            binding.productsGroupList.smoothScrollBy(0, childView);
        } else {
            // target lies below the visible range; finish the scroll once the list settles
            binding.productsGroupList.smoothScrollToPosition(position);
            pendingScrollPosition = position;
            pendingScroll = true;
        }
    }

    /**
     * Builds one tab per title, with only the first tab selected. For example, ["A","B"] gives A
     * selected and B not, and an empty list gives no tabs.
     */
    public final List<TabItem> toTabItems(List<String> titles) {
        List<TabItem> tabItems = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            tabItems.add(new TabItem(titles.get(i), i == 0));
        }
        return tabItems;
    }

}
