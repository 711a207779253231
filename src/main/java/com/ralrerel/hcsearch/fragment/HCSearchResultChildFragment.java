/*
 * Shows one tab of search results for the result type passed in its arguments, loading page 1 on
 * refresh and further pages of 20 as the user scrolls near the end. findViews must run before
 * registerParentListener, which attaches the parent's hidden-change callback, the load-more
 * listener, the scroll listener and item clicks to the views and adapter that findViews creates.
 * refreshData sends page 1 to showFirstPageResult, and triggerLoadMore sends later pages to
 * handleLoadMoreResult. Those two paths and the scroll listener share currentPage, totalCount,
 * hasMore and isLoadingMore. Item and card clicks open targets through Navigator and send tracking
 * events.
 */
package com.ralrerel.hcsearch.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hccommonui.widget.HCLoadingView;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.adapter.SearchResultAdapter;
import com.ralrerel.hcsearch.model.HCSearchResultCard;
import com.ralrerel.hcsearch.model.HCSearchResultInfo;
import com.ralrerel.hcsearch.model.HCSearchResultItem;
import com.ralrerel.hcsearch.model.HCSearchResultsRequestInfo;
import com.ralrerel.hcsearch.model.SearchResultTypeEnum;

import base.analytics.core.event.TrackEvent;
import base.analytics.core.event.EventTracker;
import base.mobile.ui.refresh.api.RefreshLayout;
import base.mobile.ui.refresh.listener.OnLoadMoreListener;
import unnamed.ToastUtils;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import base.mobile.core.OnSingleClickListener;
import base.mobile.framework.data.model.SearchResultModel;
import base.mobile.framework.i18n.ResourceStrings;
import com.ralrerel.hcmiddleware.log.Logger;
import base.mobile.service.phone.PhoneHelper;
import base.mobile.service.router.Navigator;
import base.mobile.search.SearchEventFactory;
import base.mobile.search.SearchResultRequester;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果子Fragment
 */
public class HCSearchResultChildFragment extends HCBaseResultFragment implements SearchResultAdapter.OnItemClickListener {
    /**
     * Also returned as the fragment name, so logs and the base class see the same identifier.
     */
    private static final String TAG = "HCSearchResultChildFragment";

    /**
     * Argument key written by newInstance and read back in findViews.
     */
    private static final String KEY_SEARCH_RESULT_TYPE = "searchResultType";

    private static final String DEFAULT_KEY_WORD = "";

    /**
     * Sent as the page size and also used as the "full page" threshold that decides whether
     * another page may exist.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;

    private static final String HTTP_NETWORK_ERROR_CODE = "-3";

    private static final String HTTP_TIMEOUT_ERROR_CODE = "-2";

    /**
     * Application id used to open a plain URL, passed as the "requestUrl" parameter; a card
     * element whose id equals it is treated as a URL entrance.
     */
    private static final String GALAXY_PREFIX = "galaxy";

    /**
     * Cached title bar height in pixels; 0 means not yet read from resources.
     */
    private int titleBarHeight = 0;

    /**
     * Result type of this tab, compared with the type echoed by load-more callbacks to ignore
     * responses meant for other tabs.
     */
    private String searchResultType;

    private HCRefreshLayout refreshLayout;

    private RelativeLayout loadingLayout;

    private HCLoadingView loadingView;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private SearchResultAdapter adapter;

    /**
     * Page last requested: refreshData resets it to 1, triggerLoadMore pre-increments it, and a
     * failed load-more rolls it back.
     */
    private int currentPage = 1;

    // 总的结果数目
    private int totalCount;

    /**
     * Set while a load-more request is in flight so that scroll events and the footer listener
     * cannot start a second one.
     */
    private boolean isLoadingMore;

    private ViewStub scrollTopViewStub;

    /**
     * Mirrors whether the scroll-to-top button is visible, so show and hide only act on a change.
     */
    private boolean scrollTopShown = false;

    /**
     * Cleared once the last page is known; the scroll listener checks it before triggering
     * load-more.
     */
    private boolean hasMore = true;

    /**
     * The type travels in the arguments bundle, so findViews can read it back after the fragment
     * is recreated.
     */
    public static HCSearchResultChildFragment newInstance(String searchResultType) {
        HCSearchResultChildFragment fragment = new HCSearchResultChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH_RESULT_TYPE, searchResultType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return TAG;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_result;
    }

    @Override
    public void refreshData() {
        // Only runs while the base-class needsRefresh flag is set, and clears it first, so
        // repeated calls make one first-page request until the flag is set again.
        if (!needsRefresh) {
            return;
        }
        needsRefresh = false;

        showLoading();
        HCSearchResultsRequestInfo requestInfo = new HCSearchResultsRequestInfo();
        requestInfo.setKeyword(getKeyword());
        // Starting over at page 1 also resets the counter that triggerLoadMore builds on, so the
        // next load-more asks for page 2.
        currentPage = 1;
        requestInfo.setCurPage(String.valueOf(1));
        requestInfo.setPageSize(String.valueOf(DEFAULT_PAGE_SIZE));

        // The lambda receives the first page, or null, which showFirstPageResult turns into the
        // no-result view.
        SearchResultRequester.load(hcActivity, requestInfo, searchResultType, true, null,
                firstPageData -> {
                    hideLoading();
                    showFirstPageResult(firstPageData);                
                });
    }

    @Override
    public void loadContent() {
        if (rootView == null || parentFragment == null || hcActivity == null) {
            Logger.debug(TAG, "mRootView == null || mParentFragment == null || mActivity == null");
            return;
        }
        // 如果是"全部"搜索结果, 则自动刷新
        if (SearchResultTypeEnum.ALL.getType().equals(searchResultType)) {
            refreshData();
        }
    }

    @Override
    public void registerParentListener() {
        if (rootView == null || parentFragment == null || hcActivity == null) {
            Logger.debug(TAG, "mRootView == null || mParentFragment == null || mActivity == null");
            return;
        }

        // The parent reports visibility changes with a flag; only true scrolls the list back to
        // the top.
        parentFragment.addHiddenChangeListener(shouldScrollTop -> {
            // 回调为true时滑到顶部
            if (shouldScrollTop) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        // Load-more from the refresh footer and from the scroll listener both go through
        // triggerLoadMore, so they share the isLoadingMore guard.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.debug(TAG, "setOnLoadMoreListener start loadMore");
                triggerLoadMore();
            }
        });

        initScrollListener();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void findViews() {
        if (rootView == null || parentFragment == null || hcActivity == null) {
            Logger.debug(TAG, "mRootView == null || mParentFragment == null || mActivity == null");
            return;
        }

        if (getArguments() != null) {
            searchResultType = getArguments().getString(KEY_SEARCH_RESULT_TYPE);
        }

        refreshLayout = rootView.findViewById(R.id.refresh_layout_search_result);
        // Pull-to-refresh is off; the refresh layout is used only for its load-more footer.
        refreshLayout.setEnableRefresh(false);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        loadingView = rootView.findViewById(R.id.loading_view);
        recyclerView = rootView.findViewById(R.id.recycler_search_result);

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultAdapter(getContext(), searchResultType);
        recyclerView.setAdapter(adapter);

        // The phone number view dials a fixed number through PhoneHelper.
        rootView.findViewById(R.id.tv_phone_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneHelper.getInstance().call(hcActivity, "5550100");
            }
        });
    }

    @Override
    public void scrollTopViewClick() {
        // Jumps to position 20 first, so the animated scroll back to 0 covers at most about one
        // page of rows instead of the whole list.
        recyclerView.scrollToPosition(DEFAULT_PAGE_SIZE);
        recyclerView.smoothScrollToPosition(0);
        SearchEventFactory.reset();
    }

    /**
     * Uses the attached parent when there is one, otherwise looks the parent up in the activity.
     */
    private String getKeyword() {
        if (parentFragment != null) {
            return parentFragment.getKeyword();
        } else {
            return getKeyword(getActivity());
        }
    }

    private String getKeyword(FragmentActivity activity) {
        if (activity == null) {
            return DEFAULT_KEY_WORD;
        }

        // The lookup depends on the parent being added under exactly this tag; if no fragment of
        // that type is found, the keyword falls back to the empty default.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
                "HCSearchResultParentFragment");

        if (fragment instanceof HCSearchResultParentFragment) {
            return ((HCSearchResultParentFragment) fragment).getKeyword();
        } else {
            return DEFAULT_KEY_WORD;
        }
    }

    private void triggerLoadMore() {
        // A missing layout or a request already in flight ends the call here, which keeps page
        // numbers from being skipped.
        if (refreshLayout == null || isLoadingMore) {
            Logger.debug(TAG, "resultData is loading more  or refreshView is null ");
            return;
        }
        isLoadingMore = true;
        HCSearchResultsRequestInfo requestInfo = new HCSearchResultsRequestInfo();
        requestInfo.setKeyword(getKeyword());
        // Pre-increment: after page 1 the request asks for page 2 and currentPage already holds 2.
        requestInfo.setCurPage(String.valueOf(++currentPage));
        requestInfo.setPageSize(String.valueOf(DEFAULT_PAGE_SIZE));

        Logger.debug(TAG, "data loadMore");
        SearchResultRequester.load(hcActivity, requestInfo, searchResultType, false,
            new SearchResultRequester.LoadMoreCallback() {
                @Override
                public void onSuccess(String resultType, HCSearchResultInfo moreData) {
                    Logger.debug(TAG, "load more success.");
                    // Responses tagged with another result type are ignored, so only this tab's
                    // flag and list change.
                    if (searchResultType.equals(resultType)) {
                        isLoadingMore = false;
                        handleLoadMoreResult(moreData);
                    }
                }

                @Override
                public void onFailure(String resultType, String errCode, String errMsg) {
                    Logger.debug(TAG, "load more failed. errorCode = " + errCode + ", errorMsg = " + errMsg);
                    if (searchResultType.equals(resultType)) {
                        isLoadingMore = false;
                        // Undoes the pre-increment so the next attempt asks for the same page
                        // again, for example 2 back to 1, then 2 on retry.
                        currentPage--;
                        refreshLayout.finishLoadMore(200);
                        handleLoadMoreError(errCode);
                    }
                }
            },
            null);
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 20 items loaded, itemCount - 11 is 9, so load-more fires once position 9 or
                // later is visible and fewer than totalCount items are loaded.
                int lastItem = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // 剩余不足11个时加载下一页
                if (itemCount < totalCount && lastItem >= (itemCount - 11) && hasMore) {
                    triggerLoadMore();
                }

                // The button appears after scrolling past twice the visible content height; for
                // example a 2000 px screen minus a 150 px title bar, a 60 px status bar and 44 dp
                // (132 px at 3x) leaves 1658 px, so the threshold is 3316 px.
                int scrollOffset = recyclerView.computeVerticalScrollOffset();

                if (hcActivity != null) {
                    // Reading the dimension once avoids a resource lookup on every scroll event.
                    if (titleBarHeight == 0) {
                        titleBarHeight = getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
                    }
                    // 滚动距离超过两倍可视内容高度时显示回到顶部按钮
                    if (scrollOffset > ((DensityUtils.getScreenHeight(hcActivity) - titleBarHeight
                            - DensityUtils.getStatusBarHeight(hcActivity) - DensityUtils.dpToPx(hcActivity, 44)) * 2)) {
                        showScrollTop();
                    } else {
                        hideScrollTop();
                    }
                }
            }
        });
    }

    private void showFirstPageResult(HCSearchResultInfo firstPageData) {
        // rootView可能被销毁, 防护
        if (rootView == null) {
            return;
        }
        RelativeLayout noResultView = rootView.findViewById(R.id.layout_search_no_result);
        RelativeLayout resultView = rootView.findViewById(R.id.layout_search_result);

        // A null response and an empty list both show the no-result layout instead of the list.
        if (firstPageData == null) {
            Logger.error(TAG, "no firstPageData");
            toggleResultViews(noResultView, resultView, true);
            return;
        }

        List<SearchResultModel> modelList = firstPageData.getModelList();

        if (modelList != null && !modelList.isEmpty()) {
            // Integer.parseInt throws NumberFormatException if the server count is not a decimal
            // integer; with a product card, a count of "45" becomes 46.
            totalCount = Integer.parseInt(firstPageData.getTotalCount());
            // 有产品卡片时总数加一
            if (firstPageData.getProductCard() != null && !StringUtils.isEmpty(firstPageData.getProductCard().getId())) {
                totalCount ++;
            }

            // Only the result layout is shown here, and the adapter is given the first page,
            // replacing any earlier items.
            toggleResultViews(noResultView, resultView, false);
            adapter.setItems(modelList);

            // 如果 加载完第一页数据后, 仍有剩余数据, 则启用loadMore. 需满足额外条件: 个数 >= 每页最大个数, 否则不足一页也会触发.
            if (modelList.size() < totalCount && modelList.size() >= DEFAULT_PAGE_SIZE) {
                // Clears any no-more-data state left in the footer by an earlier query before
                // enabling load-more again.
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);
                this.hasMore = true;
            } else {
                refreshLayout.setEnableLoadMore(false);
                this.hasMore = false;
            }
        } else {
            Logger.error(TAG, "no modeList");
            toggleResultViews(noResultView, resultView, true);
        }
    }

    private void handleLoadMoreResult(HCSearchResultInfo moreData) {
        // A null page only closes the footer; hasMore and the loaded items stay as they were.
        if (moreData == null) {
            refreshLayout.finishLoadMore(200);
            return;
        }

        List<HCSearchResultItem> modelList = moreData.getItemList();

        // An empty page ends paging by turning off load-more and clearing hasMore.
        if (modelList == null || modelList.isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            this.hasMore = false;
            return;
        }
        // The total is taken again from each page, so later loads use the latest server count,
        // which here does not include the product card.
        totalCount = Integer.parseInt(moreData.getTotalCount());
        adapter.addItems(modelList);
        int itemCount = adapter.getItemCount();

        // Example: 40 items loaded of 45 and a full page of 20 keeps paging; a following page of 5
        // items ends with the no-more-data footer.
        if (itemCount < totalCount && modelList.size() >= DEFAULT_PAGE_SIZE) {
            refreshLayout.finishLoadMore(200);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
            this.hasMore = false;
        }
    }

    @Override
    public void onItemClick(int position, SearchResultModel searchResultModel, List<SearchResultModel> models, View view) {
        // Plain result items open their URL and are tracked with their position; cards are handled
        // by the clicked child view; other models are only logged.
        if (searchResultModel instanceof HCSearchResultItem) {
            HCSearchResultItem searchResultItem = (HCSearchResultItem) searchResultModel;
            Logger.debug(TAG, "position = " + position + " || searchResultItem = " + searchResultItem.getTypeName());

            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", searchResultItem.getUrl());
            Navigator.getInstance().navigate(HCApplicationCenter.getInstance().getApplicationInfoWithParams(GALAXY_PREFIX, params));

            // The event is built from the click position, this tab's type and the clicked item.
            TrackEvent trackEvent = SearchEventFactory.create(position, searchResultType, searchResultItem);
            EventTracker.getInstance().track(trackEvent);
        } else if (searchResultModel instanceof HCSearchResultCard) {
            HCSearchResultCard searchCard = (HCSearchResultCard) searchResultModel;
            handleCardClick(searchCard, view);
        } else {
            Logger.debug(TAG, "unknown item, position = " + position);
        }
    }

    private void handleCardClick(HCSearchResultCard searchCard, View view) {
        if (searchCard == null) {
            Logger.error(TAG, "invalid result");
            return;
        }

        // One event is filled in by whichever branch matches and tracked at the end, so an unknown
        // view id or a missing entrance still sends an event with only the extra and action set.
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setExtra("");
        trackEvent.setAction("click");

        int i = view.getId();
        if (i == R.id.cl_root) {
            // An empty or "url" url type opens the card URL through the URL application; any other
            // type treats the URL as an application identifier.
            if (StringUtils.isEmpty(searchCard.getUrlType()) || "url".equals(searchCard.getUrlType())) {
                Map<String, String> params = new HashMap<>();
                params.put("requestUrl", searchCard.getUrl());
                Navigator.getInstance().navigate(HCApplicationCenter.getInstance().getApplicationInfoWithParams(GALAXY_PREFIX, params));
            } else {
                Navigator.getInstance().navigate(HCApplicationCenter.getInstance().getApplicationInfo(searchCard.getUrl()));
            }
            trackEvent.setEventId("SearchResult_card");

            trackEvent.setEventName(searchCard.getTitle());
        } else if (i == R.id.tv_entrance_one) {
            handleCardEntrance(searchCard, 0, trackEvent, "SearchResult_card_button1");
        } else if (i == R.id.tv_entrance_two) {
            handleCardEntrance(searchCard, 1, trackEvent, "SearchResult_card_button2");
        } else if (i == R.id.tv_entrance_three) {
            handleCardEntrance(searchCard, 2, trackEvent, "SearchResult_card_button3");
        } else {
            Logger.error(TAG, "unknown id");
        }
        EventTracker.getInstance().track(trackEvent);
    }

    private void handleCardEntrance(HCSearchResultCard searchCard, int index, TrackEvent trackEvent, String elementId) {
        // The three entrance views map to element indexes 0, 1 and 2; a list with fewer elements
        // logs an error and leaves the event without an id.
        if (searchCard.getCardElements() == null || searchCard.getCardElements().size() <= index) {
            Logger.error(TAG, "invalid elements");
            return;
        }

        HCSearchResultCard.CardElementsBean entrance = searchCard.getCardElements().get(index);
        if (entrance == null) {
            Logger.error(TAG, "no element");
            return;
        }

        openCardElement(entrance);

        trackEvent.setEventId(elementId);
        trackEvent.setEventName(searchCard.getTitle() + "_" + entrance.getName());
    }

    private void openCardElement(HCSearchResultCard.CardElementsBean entrance) {
        // Elements whose id equals the URL application id open their URL; any other id is opened
        // as an application identifier.
        if (GALAXY_PREFIX.equals(entrance.getId())) {
            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", entrance.getUrl());
            Navigator.getInstance().navigate(HCApplicationCenter.getInstance().getApplicationInfoWithParams(GALAXY_PREFIX, params));
        } else {
            Navigator.getInstance().navigate(HCApplicationCenter.getInstance().getApplicationInfo(entrance.getId()));
        }
    }

    /**
     * The two layouts are always set to opposite visibility, so exactly one of them is shown.
     */
    private void toggleResultViews(View noResultView, View resultView, boolean showNoResult) {
        if (showNoResult) {
            noResultView.setVisibility(View.VISIBLE);
            resultView.setVisibility(View.GONE);
        } else {
            noResultView.setVisibility(View.GONE);
            resultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The null checks let this run before findViews has set the views, in which case it does
     * nothing.
     */
    public void showLoading() {
        if (loadingView == null || loadingLayout == null) {
            return;
        }
        loadingView.startLoading();
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void showScrollTop() {
        if (scrollTopShown) {
            return;
        }

        Logger.debug(TAG, "show scroll top");
        scrollTopShown = true;
        // The stub is inflated on the first show only; later calls change its visibility instead.
        if (scrollTopViewStub == null) {
            scrollTopViewStub = rootView.findViewById(R.id.view_stub_scroll_top);
            View view = scrollTopViewStub.inflate();
            ImageView imgView = view.findViewById(R.id.iv_scroll_top);
            imgView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    scrollTopViewClick();
                }
            });
        } else {
            // After inflation, setting a ViewStub's visibility is passed on to the view it
            // inflated.
            scrollTopViewStub.setVisibility(View.VISIBLE);
        }

    }

    public void hideLoading() {
        if (loadingView == null || loadingLayout == null) {
            return;
        }

        loadingLayout.setVisibility(View.GONE);
        loadingView.stopLoading();
    }

    public void hideScrollTop() {
        // Because of this guard, the stub has already been found and inflated by the time it is
        // hidden.
        if (!scrollTopShown) {
            return;
        }

        Logger.debug(TAG, "hide scroll top");

        // INVISIBLE keeps the inflated button's layout space while hiding it.
        scrollTopViewStub.setVisibility(View.INVISIBLE);
        scrollTopShown = false;
    }

    private void handleLoadMoreError(String errCode) {
        showNetworkError(errCode);
    }

    private void showNetworkError(String errCode) {
        // "-3" shows the network error toast, "-2" the timeout toast, and any other code the
        // server error toast.
        if (errCode.equals(HTTP_NETWORK_ERROR_CODE)) {
            ToastUtils.show(ResourceStrings.get("t_global_network_error"));
        } else if (errCode.equals(HTTP_TIMEOUT_ERROR_CODE)) {
            ToastUtils.show(ResourceStrings.get("t_global_network_timeout"));
        } else {
            ToastUtils.show(ResourceStrings.get("t_global_server_error"));
        }
    }
}
