/*
 * Shows the cloud product page as one list with up to two cards: a banner carousel and a
 * floor-grouped product section. initView wires the views, builds the view model and subscribes
 * handleState to its state. initData and pull-to-refresh each dispatch a LoadData action, and each
 * Success state rebuilds the cards through renderSuccess. The nested layout reports entering or
 * leaving the ceiling zone, which toggles the pinned floor tab. The floor adapter calls back for
 * popup and floor-click events.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.banner.Banner;
import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.cloudproduct.presentation.model.viewmodel.CloudProductsViewModel;
import com.ralrerel.hchomepage.cloudproduct.presentation.model.viewmodel.factory.CloudProductsVMFactory;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.component.CloudProductNestedControlLayout;
import com.ralrerel.hchomepage.cloudproduct.presentation.view.uiadapter.CloudProductFloorAdapter;
import com.ralrerel.hchomepage.databinding.ActivityCloudProductBinding;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerItem;
import unnamed.BannerUtils;
import unnamed.CloudProduct;
import unnamed.CloudProductAction;
import unnamed.CloudProductCard;
import unnamed.CloudProductData;
import unnamed.CloudProductService;
import unnamed.CloudProductsState;
import unnamed.CloudProductsViewModelHelper;
import unnamed.DensityUtils;
import unnamed.FloorItem;
import unnamed.FloorListener;
import unnamed.FloorPopupWindow;
import unnamed.SafeListUtils;
import unnamed.LoadMoreListenerWrapper;
import unnamed.LocalizedStrings;
import unnamed.OnMultiPurposeListener;
import unnamed.RefreshHeader;
import unnamed.RefreshLayout;
import unnamed.ServiceRegistry;

public class CloudProductsFragment extends HCBaseFragment
    implements OnMultiPurposeListener, FloorListener, CloudProductNestedControlLayout.CeilingListener {
    public CloudProductService service;
    public CloudProductsViewModel viewModel;
    public LinearLayoutManager layoutManager;
    public CloudProductFloorAdapter floorAdapter;
    public ActivityCloudProductBinding binding;
    public FloorPopupWindow popupWindow;
    /**
     * Set once in initView and read by the scroll listener, so it must be set before any scroll
     * event arrives.
     */
    public int topOffset; // status bar height plus header height

    @Override
    public String getLogTag() {
        return "CloudProductsActivity";
    }

    @Override
    public String getPageTitle() {
        return LocalizedStrings.getString("m_cloud_product");
    }

    @Override
    public boolean needTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_product;
    }

    @Override
    public void initView(View v) {
        int statusH = DensityUtils.getStatusBarHeight(getContext());
        // Example: a 72 px status bar and 97 dp at density 3 (291 px) give a topOffset of 363 px.
        topOffset = statusH + DensityUtils.dp2px(getContext(), 97);
        this.service = ServiceRegistry.getService(CloudProductService.class);
        this.binding = ActivityCloudProductBinding.bind(v);
        popupWindow = new FloorPopupWindow(getActivity());

        floorAdapter = new CloudProductFloorAdapter();
        floorAdapter.setFloorTab(binding.floorTab);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(floorAdapter);

        // Pull-to-refresh stays on and load-more stays off, and this fragment also receives
        // ceiling enter and leave events.
        binding.notifyView.setNeedNotify(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnViewCeilingListener(this);
        binding.floorTab.setDropDownBg(com.ralrerel.hccommonui.R.drawable.bg_tab_down_gray);

        ViewGroup.LayoutParams base = binding.headerBackground.getLayoutParams();
        // The header background covers the status bar and header area and starts fully
        // transparent. The scroll listener fades it in.
        base.height = topOffset;
        binding.headerBackground.setLayoutParams(base);
        binding.headerBackground.setAlpha(0f);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.ceilingLayout.getLayoutParams();
        // Places the pinned floor tab container just below the header background, at the same
        // topOffset.
        lp.topMargin = topOffset;
        binding.ceilingLayout.setLayoutParams(lp);

        // This order matters: bindListeners observes viewModel.getState(), so the view model must
        // exist first.
        initViewModel();
        bindListeners();
    }

    @Override
    public void initData() {
        // Relies on the viewModel that initView created, so it can only run after initView.
        viewModel.dispatch(new CloudProductAction.LoadData());
    }

    private void initViewModel() {
        this.viewModel = new ViewModelProvider(this, new CloudProductsVMFactory()).get(
            CloudProductsViewModel.class);
    }

    public final void bindListeners() {
        // Observing with the fragment as owner means each emitted state reaches handleState on the
        // main thread.
        viewModel.getState().observe(this, this::handleState);
        binding.refreshLayout.setOnMultiListener(new LoadMoreListenerWrapper() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset,
                int height, int maxDragHeight) {
                // Keeps the banner in step with the refresh header's drag offset before the
                // wrapper's default handling runs.
                setBannerPosition(offset);
                super.onHeaderMoving(refreshHeader, isDragging, percent, offset, height, maxDragHeight);
            }
        });
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // A running total of vertical scroll since the listener was attached, built from the
            // deltas rather than read from the list.
            public int scrollDistance = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                // Example: with topOffset 363 and 181 px scrolled, alpha is about 0.5. At 363 px
                // or more it stays at 1.
                float percent = (float) scrollDistance / topOffset;
                float chaMaterialHeaderAlpha = Math.min(percent, 1);
                binding.headerBackground.setAlpha(chaMaterialHeaderAlpha);
            }
        });
    }

    /**
     * Makes one FloorItem per name, in order, with true passed only for index 0. An empty list
     * gives an empty result, and floorNames must not be null.
     */
    public final List<FloorItem> buildFloorItems(List<String> floorNames) {
        List<FloorItem> result = new ArrayList<>();
        for (int i = 0; i < floorNames.size(); i++) {
            result.add(new FloorItem(floorNames.get(i), i == 0));
        }
        return result;
    }

    /**
     * Only Success states are rendered. Any other state is just logged and leaves the current list
     * unchanged.
     */
    public final void handleState(CloudProductsState state) {
        if (state instanceof CloudProductsState.Success) {
            renderSuccess((CloudProductsState.Success) state);
        } else {
            HCLog.d(getLogTag(), "unknown state");
        }
    }

    public final void renderSuccess(CloudProductsState.Success s) {
        // Ends the refresh spinner when this load came from a pull-to-refresh.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        CloudProductData data = s.getData();
        List<CloudProductCard> cardList = new ArrayList<>();
        List<BannerItem> banners = data.getBanners(); // 轮播图
        List<String> floorNames = data.getFloorNames(); // 楼层名字
        List<FloorItem> floorItems = buildFloorItems(floorNames);
        // The popup gets the floor list even if no product card is built below.
        popupWindow.setFloorItems(floorItems);
        // The banner card is added only when there are banners, so the product card may be first
        // in the list.
        if (!SafeListUtils.isEmpty(banners)) {
            CloudProductCard bannerCard = new CloudProductCard();
            bannerCard.setBanners(banners);
            cardList.add(bannerCard);
        }

        List<CloudProduct> products = data.getProducts();
        // The product card needs both products and floors. Example: 3 floors with an empty product
        // list produce only the banner card, if there are banners.
        if (!SafeListUtils.isEmpty(products) && !SafeListUtils.isEmpty(floorItems)) {
            CloudProductCard items = new CloudProductCard();
            items.setFloorItems(floorItems);
            items.setProducts(products);
            cardList.add(items);
        }
        // The whole card list is replaced on every Success, and the adapter also gets this
        // fragment as its floor listener.
        floorAdapter.setData(cardList, binding.refreshLayout, this, popupWindow);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh uses the same load as the first load. renderSuccess then finishes the
        // refresh.
        viewModel.dispatch(new CloudProductAction.LoadData());
    }

    @Override
    public void onFloorClick(int position) {
        CloudProductsViewModelHelper.selectFloor(viewModel, position);
    }

    public void setBannerPosition(int offset) {
        // Only the first attached child is checked. The banner is moved only while the banner card
        // is the top row.
        View firstChild = binding.recyclerView.getChildAt(0);
        if (firstChild == null) {
            return;
        }
        Banner homeBanner = firstChild.findViewById(com.ralrerel.hchomepage.R.id.home_banner_list);
        if (homeBanner == null) {
            return;
        }
        BannerUtils.applyOffset(homeBanner, offset);
    }

    @Override
    public void onCeilingStateChanged(boolean inCeiling) {
        // 进入吸顶范围时显示吸顶布局
        if (inCeiling && binding.ceilingLayout.getVisibility() != View.VISIBLE) {
            binding.ceilingLayout.setVisibility(View.VISIBLE);
            binding.floorTab.setVisibility(View.VISIBLE);
        }

        // 离开吸顶范围时隐藏吸顶布局
        if (!inCeiling && binding.ceilingLayout.getVisibility() != View.GONE) {
            binding.ceilingLayout.setVisibility(View.GONE);
            binding.floorTab.setVisibility(View.GONE);
        }
    }

    public final int calculateContentHeight() {
        // Example: a 2000 px screen, a 72 px status bar and 90 dp at density 3 (270 px) give 1658
        // px for the popup.
        return DensityUtils.getScreenHeight(getActivity()) - DensityUtils.getStatusBarHeight(getContext())
            - DensityUtils.dp2px(getActivity(), 90);
    }

    @Override
    public void showFloorPopup(boolean showPopup) {
        if (showPopup) {
            // Shows the popup anchored to the fragment's root view at the computed content height.
            popupWindow.show(rootView, calculateContentHeight());
            return;
        }
        // Hide requests are ignored when the popup is not showing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
