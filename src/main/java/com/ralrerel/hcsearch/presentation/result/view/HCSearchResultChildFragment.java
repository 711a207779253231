/*
 * Shows one tab of search results in a paged list driven by ResultChildViewModel: user actions are
 * turned into ResultChildIntent objects passed to handleIntent, and each observed ResultChildState
 * is mapped by handleUiState into list, loading and toast updates. newInstance keeps the tab in a
 * field and the keyword, type and visit id in the arguments. setVisitParams must create the view
 * model before initViews, fetchSearch or any getter that reads state, and setSearchParams must
 * bind the views and adapter before initData wires the load-more and scroll listeners. The view
 * model's current state value is the shared source for keyword, result type, page and filter
 * condition whenever more pages, clears or filter fetches are requested.
 */
package com.ralrerel.hcsearch.presentation.result.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.refresh.HCRefreshLayout;
import com.ralrerel.hccommonui.widget.HCLoadingView;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCCardElementDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchFilterDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchNoResultDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultCardDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;
import com.ralrerel.hcsearch.presentation.result.intent.ResultChildIntent;
import com.ralrerel.hcsearch.presentation.result.model.state.ResultChildState;
import com.ralrerel.hcsearch.presentation.result.model.viewmodel.ResultChildViewModel;
import com.ralrerel.hcsearch.presentation.result.view.base.HCBaseResultFragment;
import com.ralrerel.hcsearch.presentation.result.view.base.SearchNoResultView;
import com.ralrerel.hcsearch.presentation.result.view.dialog.DeveloperFilterDialogFragment;
import com.ralrerel.hcsearch.presentation.result.view.dialog.DocumentFilterDialogFragment;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.AbsBaseFilterDialogFragment;
import com.ralrerel.hcsearch.presentation.result.view.uiadapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.CastUtils;
import unnamed.SafeListUtils;
import unnamed.MapUtils;
import unnamed.RefreshResultListener;
import unnamed.DensityUtils;
import unnamed.StringUtils;
import unnamed.SubTabChangeListener;
import unnamed.ConsoleItem;
import unnamed.PhoneClickListener;
import unnamed.DebouncedClickListener2;
import unnamed.CallPhoneHelper;
import unnamed.ConsoleItemBinder;
import unnamed.SearchHistory;
import unnamed.RefreshEvent;
import unnamed.HCLanguage;
import unnamed.Router;
import unnamed.ToastUtils;

/**
 * 子Fragment，全部，文档，开发者
 */

public class HCSearchResultChildFragment extends HCBaseResultFragment implements ConsoleItemBinder,
        SubTabChangeListener {
    private static final String TAG = "SEARCH_HCSearchResultChildFragment";

    private HCRefreshLayout refreshLayout;

    private RecyclerView recyclerView;

    private RelativeLayout loadingLayout;

    private HCLoadingView loadingView;

    private ViewStub scrollTopViewStub;

    private SearchResultAdapter adapter;

    /**
     * Only created for type "60" (DeveloperFilterDialogFragment) or "30"
     * (DocumentFilterDialogFragment); for every other type it stays null, so filter clicks are
     * ignored and the sub-type and time-range names come back empty.
     */
    private AbsBaseFilterDialogFragment filterDialog;

    /**
     * Zero means the title bar height has not been read yet; the scroll listener fills it in
     * lazily on first scroll.
     */
    private int titleBarHeight = 0;

    /**
     * Tracks whether the scroll-to-top button is showing, so repeated scroll callbacks do not
     * re-show or re-hide it.
     */
    private boolean scrollTopVisible = false;

    private LinearLayoutManager layoutManager;

    /**
     * Label shown on the filter row; once set, updateFilter writes it over the title of each new
     * result set so the user's choice survives a refresh.
     */
    private String selectedFilterName;

    /**
     * Title of the filter row taken from the first result set; onSubTabChanged falls back to it
     * when no filter name can be built.
     */
    private String defaultFilterName;

    private HCSearchTabDO searchTab;

    private ResultChildViewModel viewModel;

    /**
     * Cleared when a page comes back short or the total is reached, which stops the scroll
     * listener from asking for further pages.
     */
    private boolean hasMore = true;

    /**
     * With a null tab the fragment is returned without arguments or searchTab, so later
     * getTypeName calls return an empty string.
     */
    public static HCSearchResultChildFragment newInstance(HCSearchTabDO searchTabDO, String keyword, String visitId) {
        HCSearchResultChildFragment hcSearchResultChildFragment = new HCSearchResultChildFragment();
        if (searchTabDO == null) {
            HCLog.e(TAG, "search tab is null");
            return hcSearchResultChildFragment;
        }
        hcSearchResultChildFragment.searchTab = searchTabDO;
        String searchType = searchTabDO.getType();
        HCLog.i(TAG, "new instance child:" + searchType + ", fragment:" + hcSearchResultChildFragment.hashCode());
        Bundle bundle = new Bundle();
        bundle.putString("searchResultType", searchType);
        bundle.putString("search_keyword", keyword);
        bundle.putString("search_new_visit_id", visitId);
        hcSearchResultChildFragment.setArguments(bundle);
        return hcSearchResultChildFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_result;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initRequest(String keyword, String type) {
        // Requires the base class to have set rootView and hcActivity; fetchSearch also needs
        // viewModel from setVisitParams.
        if (rootView == null || hcActivity == null) {
            HCLog.i(TAG, "mRootView == null || mActivity == null");
            return;
        }
        HCLog.i(TAG, "initData:" + type);
        fetchSearch(keyword, type);
    }

    @Override
    public void initData() {
        if (rootView == null || hcActivity == null) {
            HCLog.i(TAG, "mRootView == null || mActivity == null");
            return;
        }
        // Uses refreshLayout and adapter, so setSearchParams must have run first or these calls
        // fail on null fields.
        refreshLayout.setOnLoadMoreListener(new RefreshResultListener() {
            @Override
            public void onResult(@NonNull RefreshEvent event) {
                HCLog.i(TAG, "setOnLoadMoreListener start loadMore");
                triggerLoadMore();
            }
        });
        // Adds the listener that both pre-loads pages near the end of the list and toggles the
        // scroll-to-top button.
        setupScrollListener();

        adapter.setOnItemClickListener(this);
    }

    @Override
    public void setSearchParams(String keyword, String type) {
        if (rootView == null || hcActivity == null) {
            HCLog.e(TAG, "mRootView == null || mActivity == null");
            return;
        }

        refreshLayout = rootView.findViewById(R.id.refresh_layout_search_result);
        // Pull-to-refresh is turned off; the layout is used only for its load-more footer.
        refreshLayout.setEnableRefresh(false);

        loadingLayout = rootView.findViewById(R.id.loading_layout);
        loadingView = rootView.findViewById(R.id.loading_view);

        recyclerView = rootView.findViewById(R.id.recycler_search_result);
        layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built for the given result type, so one fragment instance serves a single
        // type.
        adapter = new SearchResultAdapter(this.getContext(), type);
        recyclerView.setAdapter(adapter);
        HCLog.i(TAG, "initView:" + type + ", recyclerview:" + recyclerView.hashCode());
        SearchNoResultView noResultView = rootView.findViewById(R.id.no_result_view);
        // The no-result view and the no-result list item both dial the same fixed number through
        // CallPhoneHelper.
        noResultView.setPhoneClickListener(new PhoneClickListener() {
            @Override
            public void onPhoneClick() {
                CallPhoneHelper.getInstance().callPhone(hcActivity, "5550100");
            }
        });
        // The trailing return only ends the method; no other setup follows for types without a
        // filter.
        if (StringUtils.isEqual(type, "60")) {
            filterDialog = DeveloperFilterDialogFragment.newInstance(searchTab, this);
        } else if (StringUtils.isEqual(type, "30")) {
            filterDialog = DocumentFilterDialogFragment.newInstance(searchTab, this);
        } else {
            HCLog.i(TAG, "no need filter");
            return;
        }
    }

    @Override
    public void setVisitParams(String searchKey, String type, String newVisitId) {
        // The custom factory makes ResultChildViewModel with a no-argument constructor;
        // ViewModelProvider returns the instance already kept for this fragment if one exists.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ResultChildViewModel();
            }
        }).get(ResultChildViewModel.class);

        // Starts with empty time-range and sub-type, matching the unfiltered first search made by
        // fetchSearch.
        ResultChildIntent.SearchCondition searchCondition = new ResultChildIntent.SearchCondition(type, "", "");
        viewModel.handleIntent(new ResultChildIntent.InitIntent(searchKey, searchCondition, newVisitId));
    }

    @Override
    public void initViews() {
        // Observes with the view lifecycle owner, so state updates stop when the fragment's view
        // is destroyed.
        viewModel.getState().observe(getViewLifecycleOwner(), state -> handleUiState(state));
    }

    @Override
    public void onItemClick(int position, ConsoleItem consoleItem, List<ConsoleItem> itemList, View itemView) {
        if (consoleItem instanceof HCSearchResultItemDO) {
            HCSearchResultItemDO searchResultItem = (HCSearchResultItemDO) consoleItem;
            HCLog.i(TAG, "position = " + position + " || searchResultItem = "
                    + searchResultItem.getFrom());
            // The result URL is wrapped as the "requestUrl" parameter of the "galaxy" page, and
            // the resolved URI is opened through Router; buildClickUrl reads the same key back for
            // reporting.
            String clickUrl = searchResultItem.getUrl();
            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", clickUrl);
            String uri = HCApplicationCenter.getInstance().openPage("galaxy", params);
            Router.getInstance().openUrl(uri);
            // Each click on a plain result is reported both as a click and as an exposure.
            SearchHistory.reportItemClick(searchResultItem);
            SearchHistory.reportItemExpose(searchResultItem);
        } else if (consoleItem instanceof HCSearchResultCardDO) {
            HCSearchResultCardDO cardDO = (HCSearchResultCardDO) consoleItem;
            handleCardClick(cardDO, itemView);
        } else if (consoleItem instanceof HCSearchFilterDO) {
            // 点击筛选条件，展开Dialog
            if (filterDialog == null) {
                HCLog.i(TAG, "no dialog");
                return;
            }
            // Uses getActivity(), so the dialog is attached to the host activity's fragment
            // manager rather than this fragment's child manager.
            filterDialog.show(getActivity().getSupportFragmentManager(), filterDialog.getFragmentName());
        } else if (consoleItem instanceof HCSearchNoResultDO) {
            CallPhoneHelper.getInstance().callPhone(hcActivity, "5550100");
        } else {
            HCLog.i(TAG, "unknown item, position = " + position);
        }
    }

    @Override
    public void onParentHidden() {
        if (viewModel == null) {
            HCLog.i(TAG, "exit, view model not init:" + hashCode());
            return;
        }
        HCLog.i(TAG, "exit:" + hashCode());
        ResultChildIntent.SearchCondition searchCondition = new ResultChildIntent.SearchCondition(getResultType(),
                getUiTimeRange(), getUiSubType());
        viewModel.handleIntent(new ResultChildIntent.ClearIntent("", searchCondition));
    }

    @Override
    public void onSubTabChanged(int tabType, HCSearchSubTabDetailDO content, HCSearchSubTabDetailDO timeRange) {
        List<String> strings = new ArrayList<>();
        String type = "";
        if (content != null) {
            HCLog.i(TAG, "content filter:" + content.getName());
            strings.add(content.getName());
            type = content.getType();
        }
        String time = "";
        // A time range counts only when the content tab allows one; otherwise time stays empty
        // even if timeRange is given.
        if (content != null && content.isTimeRange() && timeRange != null) {
            HCLog.i(TAG, "time filter:" + timeRange.getName());
            strings.add(timeRange.getName());
            time = timeRange.getType();
        }
        // Joined with a full-width comma, e.g. content "Docs" and time "Week" give "Docs，Week";
        // content alone gives "Docs".
        String filterName = StringUtils.join(strings, "，");
        // Both inputs null leaves the list empty, so the label reverts to the title captured from
        // the first result set.
        if (StringUtils.isEmpty(filterName)) {
            filterName = defaultFilterName;
        }
        // Stored before the fetch so updateFilter applies this label to the incoming result set.
        selectedFilterName = filterName;
        HCLog.i(TAG, "select filter:" + filterName + ", dialog type:" + tabType);
        adapter.updateFilterTitle(filterName);
        showLoading();
        ResultChildIntent.SearchCondition searchCondition = new ResultChildIntent.SearchCondition(getResultType(),
                time, type);
        viewModel.handleIntent(new ResultChildIntent.FetchIntent(hcActivity, getKeyword(), searchCondition));
        // The reported sub-type and time names come from the dialog's selections, not from the
        // content and timeRange arguments.
        SearchHistory.reportSearch(getKeyword(), getTypeName(), getSubTypeName(), getTimeRangeName());
    }

    /**
     * Only ShowResult, the three load-more outcomes and Clear change the UI; Init, Fetching and
     * LoadMore states are just logged.
     */
    private void handleUiState(ResultChildState state) {
        if (state instanceof ResultChildState.InitState) {
            HCLog.i(TAG, "state init:" + getResultType());
        } else if (state instanceof ResultChildState.FetchingState) {
            HCLog.i(TAG, "state on fetch:" + getResultType());
        } else if (state instanceof ResultChildState.ShowResultState) {
            HCLog.i(TAG, "state show result:" + getResultType());
            hideLoading();
            ResultChildState.ShowResultState showResultState = (ResultChildState.ShowResultState) state;
            showResult(showResultState.getTotalCount2(), showResultState.getResultList2());
        } else if (state instanceof ResultChildState.LoadMoreState) {
            HCLog.i(TAG, "state load more:" + getResultType());
        } else if (state instanceof ResultChildState.LoadMoreSucceededState) {
            HCLog.i(TAG, "state load more result:" + getResultType());
            onLoadMoreSuccess(((ResultChildState.LoadMoreSucceededState) state).getNewItems());
        } else if (state instanceof ResultChildState.LoadMoreFailedState) {
            HCLog.i(TAG, "state load more failed:" + getResultType());
            onLoadMoreFailed(((ResultChildState.LoadMoreFailedState) state).getMessage());
        } else if (state instanceof ResultChildState.ClearState) {
            HCLog.i(TAG, "state cleared:" + getResultType());
            // Clearing the recycled view pool along with the items drops cached item views as well
            // as the data.
            recyclerView.getRecycledViewPool().clear();
            adapter.replaceItems(new ArrayList<>());
        } else {
            HCLog.e(TAG, "unknown ui state");
        }
    }

    @Override
    public void scrollTopViewClick() {
        // Jumps to position 20 first so the smooth scroll back to 0 is short, however far down the
        // list the user was.
        recyclerView.scrollToPosition(20);
        recyclerView.smoothScrollToPosition(0);
        SearchHistory.reportScrollTopClick();
    }

    private String getUiSubType() {
        // Each getUi* and get* helper below reads the view model's latest state and falls back to
        // "" or 0 when no state has been posted yet.
        ResultChildState state = viewModel.getState().getValue();
        if (state == null) {
            HCLog.e(TAG, "no ui state, no subType");
            return "";
        }
        return state.getSubType3();
    }

    private String getUiTimeRange() {
        ResultChildState state = viewModel.getState().getValue();
        if (state == null) {
            HCLog.e(TAG, "no ui state, no time range");
            return "";
        }
        return state.getTimeRange3();
    }

    private int getTotalCount() {
        ResultChildState state = viewModel.getState().getValue();
        if (state == null) {
            HCLog.e(TAG, "no ui state, no total count");
            return 0;
        }
        return state.getTotalCount2();
    }

    private int getCurrentPage() {
        ResultChildState state = viewModel.getState().getValue();
        if (state == null) {
            HCLog.e(TAG, "no ui state, no current page");
            return 0;
        }
        return state.getCurrentPage2();
    }

    private String getKeyword() {
        ResultChildState state = viewModel.getState().getValue();
        if (state == null) {
            HCLog.e(TAG, "no ui state, no keyword");
            return "";
        }
        return state.getKeyword2();
    }

    private String getResultType() {
        ResultChildState state = viewModel.getState().getValue();
        if (state == null) {
            HCLog.e(TAG, "no ui state, no result type");
            return "";
        }
        return state.getResultType3();
    }

    private void fillStats(List<?> itemList) {
        // Stamps the current tab, sub-type and time-range names onto each result item and card so
        // later click and exposure reports carry the active filter; items without stats info are
        // skipped.
        if (SafeListUtils.isEmpty(itemList)) {
            return;
        }
        for (Object obj : itemList) {
            if (obj instanceof HCSearchResultItemDO) {
                HCSearchResultItemDO data = (HCSearchResultItemDO) obj;
                if (data.getStatsInfo() == null) {
                    continue;
                }
                data.getStatsInfo().setTypeName(getTypeName());
                data.getStatsInfo().setSubTypeName(getSubTypeName());
                data.getStatsInfo().setTimeRangeName(getTimeRangeName());
            } else if (obj instanceof HCSearchResultCardDO) {
                HCSearchResultCardDO data = (HCSearchResultCardDO) obj;
                if (data.getStatsInfo() == null) {
                    continue;
                }
                data.getStatsInfo().setTypeName(getTypeName());
                data.getStatsInfo().setSubTypeName(getSubTypeName());
                data.getStatsInfo().setTimeRangeName(getTimeRangeName());
            }
        }
    }

    /**
     * Tab display name used in reports; empty when newInstance got no tab.
     */
    public String getTypeName() {
        if (searchTab == null) {
            return "";
        }
        return searchTab.getName();
    }

    /**
     * Reads the category currently selected in the filter dialog; empty when there is no dialog or
     * no selection.
     */
    public String getSubTypeName() {
        if (filterDialog == null) {
            return "";
        }
        HCSearchSubTabDetailDO contentTab = filterDialog.getSelectedCategory();
        if (contentTab == null) {
            return "";
        }
        return contentTab.getName();
    }

    /**
     * Same as getSubTypeName but for the selected time range.
     */
    public String getTimeRangeName() {
        if (filterDialog == null) {
            return "";
        }
        HCSearchSubTabDetailDO timeRangeTab = filterDialog.getSelectedTime();
        if (timeRangeTab == null) {
            return "";
        }
        return timeRangeTab.getName();
    }

    private void handleCardClick(HCSearchResultCardDO cardDO, View itemView) {
        // Chooses the action from the id of the clicked view: the card root opens the card's own
        // application, and the three entrance buttons map to element indexes 0, 1 and 2.
        if (cardDO == null) {
            HCLog.e(TAG, "invalid result");
            return;
        }
        int id = itemView.getId();
        if (id == R.id.cl_root) {
            // 点击整个 item
            if (cardDO.getApplication() != null) {
                String uri = HCApplicationCenter.getInstance().resolveApplicationScheme(cardDO.getApplication());
                Router.getInstance().openUrl(uri);
            } else {
                HCLog.e(TAG, "click card, no application");
            }
            // The card-root click is reported even when the card has no application to open.
            SearchHistory.reportFastEntranceClick("SearchResult_card", cardDO.getTitle());
            reportCardClick(cardDO, cardDO.getApplication());
        } else if (id == R.id.tv_entrance_one) {
            handleFastEntranceClick(cardDO, 0, "SearchResult_card_button1");
        } else if (id == R.id.tv_entrance_two) {
            handleFastEntranceClick(cardDO, 1, "SearchResult_card_button2");
        } else if (id == R.id.tv_entrance_three) {
            handleFastEntranceClick(cardDO, 2, "SearchResult_card_button3");
        } else {
            HCLog.e(TAG, "unknown id");
        }
    }

    private void handleFastEntranceClick(HCSearchResultCardDO cardDO, int index, String buttonName) {
        // Guards the index against the element list, e.g. a card with two elements ignores a tap
        // on the third button (index 2).
        if (cardDO.getCardElements() == null || cardDO.getCardElements().size() <= index) {
            HCLog.e(TAG, "invalid elements");
            return;
        }
        HCCardElementDO cardElementDO = cardDO.getCardElements().get(index);
        if (cardElementDO == null) {
            HCLog.e(TAG, "no element");
            return;
        }
        reportCardClick(cardDO, cardElementDO.getApplication());
        HCLog.i(TAG, "click fast entrance");
        SearchHistory.reportFastEntranceClick(buttonName, cardDO.getTitle() + "_"
                + cardElementDO.getName());
        openFastEntrance(cardElementDO);
    }

    private void reportCardClick(HCSearchResultCardDO cardDO, HCApplicationInfo applicationInfo) {
        // Stores the derived click URL on the card before reporting it, so the report sees the
        // target actually tapped.
        String clickUrl = buildClickUrl(applicationInfo);
        cardDO.setClickUrl(clickUrl);
        SearchHistory.reportCardClickEvent(cardDO);
    }

    private String buildClickUrl(HCApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return "";
        }
        // For the "galaxy" application the meaningful target is its "requestUrl" parameter,
        // matching how onItemClick builds that page; any other application is identified by its
        // id, and a null one gives "".
        if ("galaxy".equals(applicationInfo.getId())) {
            return MapUtils.getOrDefaultValue(applicationInfo.getParams(), "requestUrl", "");
        }
        return applicationInfo.getId();
    }

    private void fetchSearch(String keyword, String type) {
        HCLog.i(TAG, "fetch search:" + keyword + ", type:" + type);
        // Shows the loading overlay now; it is hidden only when a ShowResultState arrives.
        showLoading();
        ResultChildIntent.SearchCondition searchCondition = new ResultChildIntent.SearchCondition(type, "", "");
        viewModel.handleIntent(new ResultChildIntent.FetchIntent(hcActivity, keyword, searchCondition));
    }

    // 搜索词变化时，仅在首次展示时重新搜索
    public void updateKeyword(String keyword) {
        // Returns early when setVisitParams has not yet run, since every getter below reads the
        // view model.
        if (viewModel == null) {
            HCLog.i(TAG, "update, view model not init:" + hashCode());
            return;
        }
        String type = getResultType();
        // An unchanged keyword never triggers a search, even on first show.
        if (getKeyword() != null && getKeyword().equals(keyword)) {
            // 搜索词未改变
            HCLog.i(TAG, "keyword not change:" + type);
            return;
        }
        // Only the first show of this tab re-searches; isFirstLoad is cleared before fetching so
        // later keyword updates are ignored.
        if (!isFirstLoad) {
            HCLog.i(TAG, "not first show, type:" + type);
            return;
        }
        isFirstLoad = false;
        HCLog.i(TAG, "update search:" + type);
        fetchSearch(keyword, type);
    }

    private void showLoading() {
        // Both loading views are bound in setSearchParams; before that these calls do nothing.
        if (loadingView == null || loadingLayout == null) {
            return;
        }
        loadingView.startLoading();
        loadingLayout.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        if (loadingView == null || loadingLayout == null) {
            return;
        }
        loadingLayout.setVisibility(View.GONE);
        loadingView.stopLoading();
    }

    private void showResult(int totalCount, List<ConsoleItem> modeList) {
        // Looks the result and no-result containers up on each call; an empty or null list shows
        // the no-result container and leaves the adapter unchanged.
        if (rootView == null) {
            HCLog.e(TAG, "no root view, return");
            return;
        }
        RelativeLayout layoutSearchNoResult = rootView.findViewById(R.id.layout_search_no_result);
        RelativeLayout layoutSearchResult = rootView.findViewById(R.id.layout_search_result);
        if (CollectionUtils.isEmpty(modeList)) {
            HCLog.e(TAG, "no modeList");
            toggleResultVisibility(layoutSearchNoResult, layoutSearchResult, true);
            return;
        }

        // Stats are filled before the items reach the adapter so every bound item already carries
        // the filter names.
        fillStats(modeList);
        HCLog.i(TAG, "refresh:" + getResultType() + ", totalCount:" + totalCount + ", data:"
                + CollectionUtils.getSize(modeList) + ", recyclerView:" + recyclerView.hashCode());
        // 显示结果
        toggleResultVisibility(layoutSearchNoResult, layoutSearchResult, false);
        // Must run before replaceItems so the filter row shows the right title when bound.
        updateFilter(modeList);
        adapter.replaceItems(modeList);

        // Load-more stays enabled only for a full page with more to come: with totalCount 50, 20
        // items allow more, while 15 items or 50 items stop it.
        if (modeList.size() >= totalCount || modeList.size() < 20) {
            // 所有元素已经显示在列表上 | 当前页不满一页，不可继续加载更多
            refreshLayout.setEnableLoadMore(false);
            hasMore = false;
        } else {
            // resetNoMoreData clears a no-more-data footer left by an earlier result set before
            // load-more is re-enabled.
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
            hasMore = true;
        }
    }

    /**
     * Exactly one of the two containers is visible after each call.
     */
    private void toggleResultVisibility(View noResult, View result, boolean showNoResult) {
        if (showNoResult) {
            noResult.setVisibility(View.VISIBLE);
            result.setVisibility(View.GONE);
        } else {
            noResult.setVisibility(View.GONE);
            result.setVisibility(View.VISIBLE);
        }
    }

    private void updateFilter(List<ConsoleItem> modeList) {
        // The filter row, when present, is expected as the first list item; any other first item
        // means there is no filter to update.
        HCSearchFilterDO filterDO = CastUtils.castOrNull(SafeListUtils.getItemAt(modeList, 0),
                HCSearchFilterDO.class);
        if (filterDO == null) {
            HCLog.i(TAG, "no search filter.");
            return;
        }
        // A label chosen earlier replaces the title of the new filter item, keeping the user's
        // selection visible.
        if (!StringUtils.isEmpty(selectedFilterName)) {
            HCLog.i(TAG, "defaultFilterName is updated.");
            filterDO.setTitle(selectedFilterName);
            return;
        }
        // First result set with a filter: its title becomes both the default and the current
        // label.
        defaultFilterName = filterDO.getTitle();
        selectedFilterName = filterDO.getTitle();
    }

    private void onLoadMoreFailed(String errorCode) {
        HCLog.i(TAG, "load more failed. errorCode = " + errorCode);
        // Ends the footer animation after 200 ms without changing hasMore, so the user can retry
        // by scrolling.
        refreshLayout.finishLoadMore(200);
        showNetworkError(errorCode);
    }

    private void showNetworkError(String errorCode) {
        String toastMsg;
        // Codes "-2" and "-3" get their own messages; any other code shows the server-error
        // message.
        if (errorCode.equals("-2")) {
            // 网络超时
            toastMsg = HCLanguage.getString("t_global_network_timeout");
        } else if (errorCode.equals("-3")) {
            // 网络错误
            toastMsg = HCLanguage.getString("t_global_network_error");
        } else {
            // 内部错误
            toastMsg = HCLanguage.getString("t_global_server_error");
        }
        ToastUtils.show(toastMsg);
    }

    private void onLoadMoreSuccess(List<HCSearchResultItemDO> modeList) {
        HCLog.i(TAG, "load more success:" + CollectionUtils.getSize(modeList));
        // An empty page means the end: load-more is disabled and the scroll listener stops asking.
        if (CollectionUtils.isEmpty(modeList)) {
            refreshLayout.setEnableLoadMore(false);
            hasMore = false;
            return;
        }
        fillStats(modeList);
        adapter.appendItems(modeList);
        int selectCount = adapter.getItemCount();
        // The adapter count includes items from every page, e.g. with totalCount 45, a count of 40
        // after a 20-item page keeps loading, while a following 5-item page is under 20 and ends
        // it.
        int newItemCount = modeList.size();
        // 已加载数量达到总数，或新增的item数不满一页，则说明没有更多
        if (selectCount >= getTotalCount() || newItemCount < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            hasMore = false;
        } else {
            refreshLayout.finishLoadMore(200);
        }
    }

    private void triggerLoadMore() {
        // Guards against load-more firing before setSearchParams has bound the views.
        if (refreshLayout == null) {
            HCLog.i(TAG, "no refreshView, return");
            return;
        }
        ResultChildState state = viewModel.getState().getValue();
        // The scroll listener fires many times near the end of the list, so a request already in
        // flight (LoadMoreState) blocks duplicates.
        if (state instanceof ResultChildState.LoadMoreState) {
            HCLog.d(TAG, "in loading more, return");
            return;
        }
        requestNextPage();
    }

    private void requestNextPage() {
        // Reuses the type, time range and sub-type from the current state so the next page matches
        // the filter that produced the list.
        ResultChildIntent.SearchCondition searchCondition = new ResultChildIntent.SearchCondition(getResultType(),
                getUiTimeRange(), getUiSubType());
        viewModel.handleIntent(new ResultChildIntent.LoadMoreIntent(getKeyword(), searchCondition,
                hcActivity, getCurrentPage()));
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pre-loads when the last visible position is within 11 items of the end, e.g.
                // with 40 items loaded, reaching position 29 triggers the next page.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // 为了让加载显示完整，滑到倒数第11个时就提前加载更多
                int count = layoutManager.getItemCount();
                // No load is attempted once the loaded count reaches the total, even if hasMore is
                // still true.
                if (count < getTotalCount()) {
                    // 还有未加载的数据
                    if (lastPosition >= count - 11 && hasMore) {
                        triggerLoadMore();
                    }
                }

                // The offset is measured in pixels from the top of the list content.
                int distance = recyclerView.computeVerticalScrollOffset();
                if (hcActivity == null) {
                    return;
                }
                // Read once and cached; the resource value is then reused on every scroll.
                if (titleBarHeight == 0) {
                    titleBarHeight = getResources().
                            getDimensionPixelOffset(R.dimen.title_bar_height);
                }
                // The button appears after scrolling more than two visible list heights, e.g. a
                // 2000 px screen minus 150 px title bar, 80 px status bar and 132 px for 44 dp
                // gives 1638 px, so the threshold is 3276 px.
                if (distance > 2 * (DensityUtils.getScreenHeight(hcActivity)
                        - titleBarHeight
                        - DensityUtils.getStatusBarHeight(hcActivity)
                        - DensityUtils.dpToPx(hcActivity, 44))) {
                    showScrollTop();
                } else {
                    hideScrollTop();
                }
            }
        });
    }

    private void openFastEntrance(HCCardElementDO cardElementDO) {
        // Entrances without an application do nothing beyond a log line.
        if (cardElementDO == null || cardElementDO.getApplication() == null) {
            HCLog.e(TAG, "click fast entrance, no application");
            return;
        }
        String uri = HCApplicationCenter.getInstance().resolveApplicationScheme(cardElementDO.getApplication());
        Router.getInstance().openUrl(uri);
    }

    /**
     * 展示缓存顶部icon悬浮图标
     *
     */
    public void showScrollTop() {
        // Returns at once when already showing, since the scroll listener calls this on every
        // scroll event.
        if (scrollTopVisible) {
            return;
        }
        HCLog.i(TAG, "show scroll top");
        scrollTopVisible = true;
        // The stub is inflated only on first show, and the click listener is attached to the
        // inflated image once; after that visibility alone is switched.
        if (scrollTopViewStub == null) {
            scrollTopViewStub = rootView.findViewById(R.id.view_stub_scroll_top);
            ImageView imageView = scrollTopViewStub.inflate().findViewById(R.id.iv_scroll_top);
            imageView.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onNoDoubleClick(View v) {
                    scrollTopViewClick();
                }
            });
        } else {
            // After inflation, setting a ViewStub's visibility is applied to the view it inflated.
            scrollTopViewStub.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏缓存顶部icon悬浮图标
     *
     */
    public void hideScrollTop() {
        // scrollTopVisible is only set after the stub is inflated, so the stub is never null once
        // past this check.
        if (!scrollTopVisible) {
            return;
        }
        HCLog.i(TAG, "hide scroll top");
        // INVISIBLE keeps the inflated button's layout space while hiding it.
        scrollTopViewStub.setVisibility(View.INVISIBLE);
        scrollTopVisible = false;
    }


}
