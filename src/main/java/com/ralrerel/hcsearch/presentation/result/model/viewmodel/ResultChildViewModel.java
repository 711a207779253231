/*
 * Turns ResultChildIntent requests into ResultChildState updates for one result list. Init stores
 * the user id and visit id in state. Each fetch or load-more reads them back, builds query
 * parameters, publishes an interim fetching or load-more state and sends the request through the
 * registered SearchResultClient. The callback publishes a result, appended-page or failure state,
 * copying user id, visit id, sub type and time range from whatever state is current. These values
 * live only in the state, so init has to run before the first fetch for them to be sent.
 */
package com.ralrerel.hcsearch.presentation.result.model.viewmodel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchFilterDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchNoResultDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultCardDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;
import com.ralrerel.hcsearch.presentation.result.intent.ResultChildIntent;
import com.ralrerel.hcsearch.presentation.result.intent.ResultChildIntent.ClearIntent;
import com.ralrerel.hcsearch.presentation.result.intent.ResultChildIntent.FetchIntent;
import com.ralrerel.hcsearch.presentation.result.intent.ResultChildIntent.InitIntent;
import com.ralrerel.hcsearch.presentation.result.intent.ResultChildIntent.LoadMoreIntent;
import com.ralrerel.hcsearch.presentation.result.model.state.ResultChildState;
import com.ralrerel.hcsearch.presentation.result.model.state.ResultChildState.ClearState;
import com.ralrerel.hcsearch.presentation.result.model.state.ResultChildState.LoadMoreFailedState;
import com.ralrerel.hcsearch.presentation.result.model.state.ResultChildState.LoadMoreState;
import com.ralrerel.hcsearch.presentation.result.model.state.ResultChildState.LoadMoreSucceededState;
import com.ralrerel.hcsearch.presentation.result.model.state.ResultChildState.ResultChildInfo;
import com.ralrerel.hcsearch.presentation.result.model.state.ResultChildState.ShowResultState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AppContextHolder;
import unnamed.CollectionUtils;
import unnamed.ConsoleItem;
import unnamed.NumberUtils;
import unnamed.QueryParams;
import unnamed.SafeListUtils;
import unnamed.SearchCallback;
import unnamed.SearchResultClient;
import unnamed.SearchTabConfig;
import unnamed.ServiceRegistry3;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * result view viewmodel
 */
public class ResultChildViewModel extends MVIViewModel<ResultChildIntent, ResultChildState> {

    private static final String TAG = "SEARCH_ResultChildViewModel";

    /**
     * Dispatches on the intent's runtime class; an unknown subclass or a null intent is only
     * logged.
     */
    public void handleIntent(ResultChildIntent intent) {
        if (intent instanceof InitIntent) {
            // 初始化
            initState((InitIntent) intent);
        } else if (intent instanceof FetchIntent) {
            // 按条件搜索
            fetchResult((FetchIntent) intent);
        } else if (intent instanceof LoadMoreIntent) {
            // 加载更多
            loadMore((LoadMoreIntent) intent);
        } else if (intent instanceof ClearIntent) {
            // 清理数据
            clearState((ClearIntent) intent);
        } else {
            HCLog.e(TAG, "unknown intent");
        }
    }

    /**
     * 清理数据
     *
     * @param intent intent
     */
    public final void clearState(ClearIntent intent) {
        HCLog.i(TAG, "on clear");
        // The cleared info sets none of user id, visit id, sub type or time range, so requests
        // sent after a clear read them as null until the next init.
        mutableState.setValue(new ClearState(
            new ResultChildInfo(intent.getKeyword(), intent.getResultType2(), 0, 0, new ArrayList<>())));
    }

    /**
     * Parameters are built before showFetchingState replaces the state; that method copies the
     * same user id and visit id forward, so later requests still find them.
     */
    public final void fetchResult(FetchIntent intent) {
        HCLog.i(TAG, "on fetch:" + intent.getResultType2());

        // Always requests page 1 with 20 items. The tracking ids come from the current state,
        // while visit_id is a fresh UUID for each request.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", intent.getKeyword());
        params.put("curPage", "1");
        params.put("pageSize", "20");
        params.put("type", intent.getResultType2());
        params.put("sub_type", intent.getSubType2());
        params.put("time_range", intent.getTimeRange2());
        params.put("stats_user_id", getUserIdFromState());
        params.put("new_visit_id", getNewVisitIdFromState());
        params.put("visit_id", generateVisitId());

        // show ui state
        showFetchingState(intent);

        // request
        requestResult(intent.getContext(), params, false);
    }

    public final void initState(InitIntent intent) {
        HCLog.i(TAG, "state init");
        ResultChildInfo info =
            new ResultChildInfo(intent.getKeyword(), intent.getResultType2(), 0, 0, new ArrayList<>());
        // This is the only place a user id is resolved; every later state copies it from the one
        // before.
        info.setUserId(resolveUserId());
        info.setNewVisitId(intent.getNewVisitId());
        info.setSubType(intent.getSubType2());
        info.setTimeRange(intent.getTimeRange2());

        ResultChildState.InitState state = new ResultChildState.InitState(info);
        mutableState.setValue(state);
    }

    public final String generateVisitId() {
        return UUID.randomUUID().toString();
    }

    public final String getNewVisitIdFromState() {
        if (getState() == null || getState().getValue() == null) {
            HCLog.e(TAG, "newVisitId, no ui state");
            return "";
        }
        return getState().getValue().getNewVisitId2();
    }

    public final String getUserIdFromState() {
        if (getState() == null || getState().getValue() == null) {
            HCLog.e(TAG, "userId, no ui state");
            return "";
        }
        return getState().getValue().getUserId2();
    }

    public final String getSubTypeFromState() {
        if (getState() == null || getState().getValue() == null) {
            HCLog.e(TAG, "subType, no ui state");
            return "";
        }
        return getState().getValue().getSubType3();
    }

    public final String getTimeRangeFromState() {
        if (getState() == null || getState().getValue() == null) {
            HCLog.e(TAG, "timeRange, no ui state");
            return "";
        }
        return getState().getValue().getTimeRange3();
    }

    /**
     * Tries the stored local id, then the device UUID. Only when both are empty does it create a
     * random UUID and store it, so the next call returns it from the first step.
     */
    public final String resolveUserId() {
        String userId = UserDataCenter.getInstance().getLocalUserId();
        if (!StringUtils.isEmpty(userId)) {
            HCLog.i(TAG, "local generate");
            return userId;
        }

        userId = HCDeviceUtils.getDevUUID(AppContextHolder.getInstance().getContext());
        if (!StringUtils.isEmpty(userId)) {
            HCLog.i(TAG, "dev uuid");
            return userId;
        }

        HCLog.i(TAG, "generate and Storage");
        userId = UUID.randomUUID().toString();
        UserDataCenter.getInstance().setLocalUserId(userId);
        return userId;
    }

    public final void loadMore(LoadMoreIntent intent) {
        HCLog.i(TAG, "on load more:" + intent.getResultType2());

        Map<String, String> params = new HashMap<>();
        params.put("keyword", intent.getKeyword());
        // The intent's page is the last one shown, so page 2 sends curPage "3".
        params.put("curPage", String.valueOf(intent.getPage() + 1));
        params.put("pageSize", "20");
        params.put("type", intent.getResultType2());
        params.put("sub_type", intent.getSubType2());
        params.put("time_range", intent.getTimeRange2());
        params.put("stats_user_id", getUserIdFromState());
        params.put("new_visit_id", getNewVisitIdFromState());
        params.put("visit_id", generateVisitId());

        // show state
        showLoadMoreState();

        // request
        requestResult(intent.getContext(), params, true);
    }

    /**
     * Starts a fresh info with a count of 0, page 0 and an empty list, carries user id and visit
     * id over from the state it replaces, and takes sub type and time range from the intent.
     */
    public final void showFetchingState(FetchIntent intent) {
        ResultChildInfo info =
            new ResultChildInfo(intent.getKeyword(), intent.getResultType2(), 0, 0, new ArrayList<>());
        info.setUserId(getUserIdFromState());
        info.setNewVisitId(getNewVisitIdFromState());
        info.setSubType(intent.getSubType2());
        info.setTimeRange(intent.getTimeRange2());
        ResultChildState.FetchingState state = new ResultChildState.FetchingState(info);
        mutableState.setValue(state);
    }

    /**
     * Reads the current state, so when called from a callback it copies from the fetching or
     * load-more state set before the request.
     */
    public final void fillCommonInfo(ResultChildInfo info) {
        info.setUserId(getUserIdFromState());
        info.setNewVisitId(getNewVisitIdFromState());
        info.setSubType(getSubTypeFromState());
        info.setTimeRange(getTimeRangeFromState());
    }

    public final void showFailedResult(Map<String, String> params) {
        HCLog.i(TAG, "failed, state show result");
        ResultChildInfo info =
            new ResultChildInfo(QueryParams.getKeyword(params), QueryParams.getType(params), 0,
                NumberUtils.parseInt(QueryParams.getCurPage(params), 0), new ArrayList<>());
        fillCommonInfo(info);
        mutableState.postValue(new ShowResultState(info));
    }

    public final void showSuccessResult(HCSearchResultDO result, Map<String, String> params) {
        // The count adds one for a valid sub tab filter header and one for a product card with an
        // id. A server total of 10 with both present gives 12.
        int totalCount = NumberUtils.parseInt(result.getTotalCount(), 0);

        String type = QueryParams.getType(params);
        HCSearchTabDO tabConfig = SearchTabConfig.getTabConfig(type);
        if (tabConfig.getSubTab() != null && tabConfig.getSubTab().isValidate()) {
            HCLog.i(TAG, "total count plus, has filter");
            totalCount++;
        }

        HCSearchResultCardDO productCard = result.getProductCard();
        if (productCard != null && !StringUtils.isEmpty(productCard.getId())) {
            HCLog.i(TAG, "total count plus, has card");
            totalCount++;
        }
        HCLog.i(TAG, "success, state show result");
        ResultChildInfo info =
            new ResultChildInfo(QueryParams.getKeyword(params), QueryParams.getType(params), totalCount,
                NumberUtils.parseInt(QueryParams.getCurPage(params), 0), buildItemList(result, type));
        fillCommonInfo(info);
        mutableState.postValue(new ShowResultState(info));
    }

    /**
     * Final order: the filter header first, then either a no-result row when nothing else was
     * added, or the product card followed by the result items. An empty result with total 0 and a
     * valid sub tab gives two rows, filter and no-result, while showSuccessResult counts 1.
     */
    public final List<ConsoleItem> buildItemList(HCSearchResultDO result, String tabType) {
        // 添加单产品款式
        List<ConsoleItem> items = new ArrayList<>();
        HCSearchResultCardDO productCard = result.getProductCard();
        if (productCard != null && !StringUtils.isEmpty(productCard.getId())) {
            items.add(productCard);
        }

        // 添加搜索结果
        List<HCSearchResultItemDO> itemList = result.getItemList();
        if (!CollectionUtils.isEmpty(itemList)) {
            items.addAll(itemList);
        }

        // 添加二级筛选头
        HCSearchTabDO tabConfig = SearchTabConfig.getTabConfig(tabType);
        if (tabConfig.getSubTab() != null && tabConfig.getSubTab().isValidate()) {
            if ((SafeListUtils.isEmpty(items))) {
                HCLog.i(TAG, "add no data item");
                items.add(0, new HCSearchNoResultDO());
            }
            HCLog.i(TAG, "has sub filter");
            // Inserted at index 0 after the no-result row, so it ends up first.
            items.add(0, new HCSearchFilterDO(tabConfig.getDefaultSelectTitle()));
        }

        return items;
    }

    public final void requestResult(Context context, Map<String, String> params, boolean isLoadMore) {
        // Without a registered client the method returns and no callback runs, leaving the
        // fetching or load-more state in place.
        SearchResultClient client = ServiceRegistry3.getService(SearchResultClient.class);
        if (client == null) {
            HCLog.i(TAG, "no result rest client");
            return;
        }

        HCLog.i(TAG, "send req page:" + QueryParams.getCurPage(params) + ", load more:" + isLoadMore);
        // The callback captures isLoadMore, which decides whether results replace the list or are
        // appended to it.
        client.search(context, params, new SearchCallback() {
            @Override
            public void onFailure(String errorCode, String msg) {
                HCLog.w(TAG,
                    "failure:" + errorCode + ", type:" + QueryParams.getType(params) + ", is load more:" + isLoadMore);
                if (isLoadMore) {
                    loadMoreFailed(errorCode);
                } else {
                    showFailedResult(params);
                }
            }

            @Override
            public void onSuccess(HCSearchResultDO result) {
                HCLog.i(TAG,
                    "success, type:" + QueryParams.getType(params) + ", is load more:" + isLoadMore);
                if (isLoadMore) {
                    loadMoreSucceeded(result, params);
                } else {
                    showSuccessResult(result, params);
                }
            }
        });
    }

    public final void showLoadMoreState() {
        ResultChildState state = getState().getValue();
        if (state == null) {
            HCLog.e(TAG, "no ui state");
            return;
        }

        HCLog.i(TAG, "state load more");
        // Keeps the current keyword, count, page and list, and passes on the same list instance
        // rather than a copy.
        ResultChildInfo info =
            new ResultChildInfo(state.getKeyword2(), state.getResultType3(), state.getTotalCount2(),
                state.getCurrentPage2(), state.getResultList2());
        fillCommonInfo(info);
        mutableState.postValue(new LoadMoreState(info));
    }

    public final void loadMoreSucceeded(HCSearchResultDO result, Map<String, String> params) {
        // Works on a copy so that appending new items leaves the list held by the previous states
        // unchanged.
        List<ConsoleItem> oldItems = new ArrayList<>();
        ResultChildState oldState = getState().getValue();
        if (oldState != null) {
            oldItems.addAll(oldState.getResultList2());
        } else {
            HCLog.e(TAG, "no ui state");
        }

        HCLog.i(TAG, "state load more result");
        List<HCSearchResultItemDO> newItems =
            result.getItemList() == null ? new ArrayList<>() : result.getItemList();
        oldItems.addAll(newItems);
        // The total here is the server's raw count, without the header and card additions made in
        // showSuccessResult.
        ResultChildInfo info =
            new ResultChildInfo(QueryParams.getKeyword(params), QueryParams.getType(params),
                NumberUtils.parseInt(result.getTotalCount(), 0), NumberUtils.parseInt(QueryParams.getCurPage(params), 0),
                oldItems);
        fillCommonInfo(info);
        mutableState.postValue(new LoadMoreSucceededState(info, newItems));
    }

    public final void loadMoreFailed(String msg) {
        ResultChildState oldState = getState().getValue();
        // Without a current state nothing is posted; otherwise the previous keyword, count, page
        // and list are kept unchanged.
        if (oldState == null) {
            HCLog.e(TAG, "no ui state");
            return;
        }

        HCLog.i(TAG, "state load more failed");
        ResultChildInfo info =
            new ResultChildInfo(oldState.getKeyword2(), oldState.getResultType3(), oldState.getTotalCount2(),
                oldState.getCurrentPage2(), oldState.getResultList2());
        fillCommonInfo(info);
        mutableState.postValue(new LoadMoreFailedState(info, msg));
    }
}
