/*
 * Exposes search-page operations to the Ark UI front end in two styles. Every method first checks
 * the request with isValidBridgeReq and answers params_error on failure, then records it. The
 * reporting and loading methods start a use case, return "waiting_callback" and deliver the result
 * later through handleOnSuccess or handleOnError. The add and delete methods instead return
 * "success" or "logic_failed" at once, based on a boolean use case call. Most use cases receive a
 * repository from ServiceLocator as field initializers, so those lookups happen when the bridge is
 * constructed.
 */
package com.ralrerel.arkuix.presentation.search;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.application.service.search.GetSearchTextDataUseCase;
import com.ralrerel.arkuix.application.service.search.GetSuggestDataUseCase;
import com.ralrerel.arkuix.application.service.search.QueryReportUseCase;
import com.ralrerel.arkuix.application.service.search.UpdateClickReportUseCase;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.domain.vo.search.result.SearchQueryClickVO;
import com.ralrerel.arkuix.domain.vo.search.result.SearchTextBeanReq;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.CloudServiceDataUseCase;
import unnamed.GsonUtils;
import unnamed.RecentUseRepository;
import unnamed.RecentUseUseCase;
import unnamed.RemoveRecentUseCase;
import unnamed.SearchConfigUseCase;
import unnamed.SearchHistoryRepository;
import unnamed.SearchHistoryUseCase;
import unnamed.SearchRepository;
import unnamed.ServiceLocator;
import unnamed.UpdateSearchHistoryUseCase;
import unnamed.UseCase;

/**
 * 搜索页面的Ark UI桥接
 */
public class AUXSearchBridge extends AUXBaseBridge {
    private static final String TAG = "AUXSearchBridge";

    /**
     * QueryReportUseCase
     */
    private QueryReportUseCase queryReportUseCase =
            new QueryReportUseCase(ServiceLocator.get(SearchRepository.class));
    /**
     * UpdateClickReportUseCase
     */
    private UpdateClickReportUseCase updateClickReportUseCase =
            new UpdateClickReportUseCase(ServiceLocator.get(SearchRepository.class));

    /**
     * This use case, together with the query report, click report, search text and suggest use
     * cases, is built with a repository looked up by the SearchRepository class.
     */
    private CloudServiceDataUseCase getCloudServiceDataUseCase =
            new CloudServiceDataUseCase(ServiceLocator.get(SearchRepository.class));

    /**
     * The config, history and recent-use loaders take no repository argument, unlike the reporting
     * and removal use cases.
     */
    private SearchConfigUseCase getSearchConfigUseCase = new SearchConfigUseCase();

    private GetSearchTextDataUseCase getSearchTextDataUseCase = new GetSearchTextDataUseCase(ServiceLocator.get(SearchRepository.class));

    private GetSuggestDataUseCase getSuggestDataUseCase = new GetSuggestDataUseCase(ServiceLocator.get(SearchRepository.class));

    private SearchHistoryUseCase getSearchHistoryUseCase = new SearchHistoryUseCase();

    private RecentUseUseCase getRecentUse = new RecentUseUseCase();

    /**
     * Deleting a recent use goes through a use case backed by RecentUseRepository.
     */
    private RemoveRecentUseCase updateRecentUseCase = new RemoveRecentUseCase(
            ServiceLocator.get(RecentUseRepository.class));

    /**
     * This single instance serves removeHistory, clearHistory and addHistory, so all three
     * history-changing bridge methods share it.
     */
    private UpdateSearchHistoryUseCase updateSearchHistoryUseCase = new UpdateSearchHistoryUseCase(ServiceLocator.get(
            SearchHistoryRepository.class));

    /**
     * Constructors
     *
     * @param context Context
     * @param instanceName String
     * @param bridgeManager BridgeManager
     */
    public AUXSearchBridge(Context context, String instanceName, BridgeManager bridgeManager) {
        super(context, instanceName, bridgeManager);
    }

    /**
     * logTag
     *
     * @return logTag
     */
    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * queryReport : 查询上报
     *
     * @param obj 前端请求参数
     * @return String
     */
    public String queryReport(Object obj) {
        final BridgeRequestParams request = getInputParam("queryReport", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("queryReport", request);
        // Query reports and click reports share the SearchQueryClickVO shape, parsed from the
        // whole reqParams JSON and wrapped in the use case's RequestValues.
        SearchQueryClickVO searchQueryClickVO =
                GsonUtils.fromJson(request.getReqParams(), SearchQueryClickVO.class);
        queryReportUseCase.execute(new QueryReportUseCase.RequestValues(searchQueryClickVO),
                new UseCase.UseCaseCallback<QueryReportUseCase.ReportResponse>() {
                    @Override
                    public void onSuccess(QueryReportUseCase.ReportResponse response) {
                        HCLog.i(TAG, "queryReport onSuccess !!!");
                        // The front end receives the response's reported field as the result
                        // payload.
                        handleOnSuccess(request, "queryReport", new AUXBridgeResult<>(response.reported));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HCLog.e(TAG, "queryReport  failed !!!");
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "queryReport", throwable);
                    }
                });
        return "waiting_callback";
    }

    /**
     * clickData : 点击上报
     *
     * @param obj 前端请求参数
     * @return String
     */
    public String clickData(Object obj) {
        final BridgeRequestParams request = getInputParam("clickData", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("clickData", request);
        // This uses the same parsing as queryReport but a different use case; the callback logs
        // "clickReport" while the handlers still use the name "clickData".
        SearchQueryClickVO searchQueryClickVO =
                GsonUtils.fromJson(request.getReqParams(), SearchQueryClickVO.class);
        updateClickReportUseCase.execute(new UpdateClickReportUseCase.RequestValues(searchQueryClickVO),
                new UseCase.UseCaseCallback<UpdateClickReportUseCase.ClickReportResponse>() {
                    @Override
                    public void onSuccess(UpdateClickReportUseCase.ClickReportResponse response) {
                        HCLog.i(TAG, "clickReport onSuccess !!!");
                        handleOnSuccess(request, "clickData", new AUXBridgeResult<>(response.reported));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HCLog.e(TAG, "clickReport  failed !!!");
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "clickData", throwable);
                    }
                });
        return "waiting_callback";
    }

    /**
     * getCloudServiceData : 获取接口数据
     *
     * @param obj 前端请求参数
     * @return String
     */
    public String getCloudServiceData(Object obj) {
        final BridgeRequestParams request = getInputParam("getCloudServiceData", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("getCloudServiceData", request);
        // The cloud data loader is called through loadCloudData with null request values, so
        // nothing from reqParams reaches it.
        getCloudServiceDataUseCase.loadCloudData(null,
                new UseCase.UseCaseCallback<CloudServiceDataUseCase.CloudServiceResponse>() {
                    @Override
                    public void onSuccess(CloudServiceDataUseCase.CloudServiceResponse response) {
                        HCLog.i(TAG, "getCloudServiceData onSuccess !!!");
                        handleOnSuccess(request, "getCloudServiceData",
                                new AUXBridgeResult<>(response.cloudData));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HCLog.e(TAG, "getCloudServiceData  failed !!!");
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "getCloudServiceData", throwable);
                    }
                });
        return "waiting_callback";
    }

    public String getSearchPageConfigFromCache(Object obj) {
        final BridgeRequestParams request = getInputParam("getSearchPageConfigFromCache", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("getSearchPageConfigFromCache", request);
        // The config is read through loadConfig with null request values. The success path
        // forwards response.config unchanged.
        getSearchConfigUseCase.loadConfig(null,
                new UseCase.UseCaseCallback<SearchConfigUseCase.ConfigResponse>() {
                    @Override
                    public void onSuccess(SearchConfigUseCase.ConfigResponse response) {
                        HCLog.i(TAG, "getSearchPageConfigFromCache onSuccess !!!");
                        handleOnSuccess(request, "getSearchPageConfigFromCache",
                                new AUXBridgeResult<>(response.config));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HCLog.e(TAG, "getSearchPageConfigFromCache  failed !!!");
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "getSearchPageConfigFromCache",
                                throwable);
                    }
                });
        return "waiting_callback";
    }

    public String getSearchTextData(Object obj) {
        final BridgeRequestParams request = getInputParam("getSearchTextData", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("getSearchTextData", request);
        // Search text requests are parsed from reqParams into SearchTextBeanReq before being
        // wrapped, whereas suggest requests use the raw string.
        SearchTextBeanReq searchTextBeanReq =
                GsonUtils.fromJson(request.getReqParams(), SearchTextBeanReq.class);
        getSearchTextDataUseCase.execute(new GetSearchTextDataUseCase.RequestValues(searchTextBeanReq),
                new UseCase.UseCaseCallback<GetSearchTextDataUseCase.SearchTextResponse>() {
                    @Override
                    public void onSuccess(GetSearchTextDataUseCase.SearchTextResponse response) {
                        HCLog.i(TAG, "getSearchTextData onSuccess !!!");
                        handleOnSuccess(request, "getSearchTextData", new AUXBridgeResult<>(response.searchResult));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HCLog.e(TAG, "getSearchTextData  failed !!!");
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "getSearchTextData", throwable);
                    }
                });
        return "waiting_callback";
    }

    public String getSuggestData(Object obj) {
        final BridgeRequestParams request = getInputParam("getSuggestData", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("getSuggestData", request);
        // The raw reqParams string is handed to the use case without JSON parsing, and the
        // response's relatedList is returned.
        getSuggestDataUseCase.execute(new GetSuggestDataUseCase.RequestValues(request.getReqParams()),
                new UseCase.UseCaseCallback<GetSuggestDataUseCase.SuggestResponse>() {
                    @Override
                    public void onSuccess(GetSuggestDataUseCase.SuggestResponse response) {
                        HCLog.i(TAG, "getSuggestData onSuccess !!!");
                        handleOnSuccess(request, "getSuggestData", new AUXBridgeResult<>(response.relatedList));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HCLog.e(TAG, "getSuggestData  failed !!!");
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "getSuggestData", throwable);
                    }
                });
        return "waiting_callback";
    }

    public String getSearchHistory(Object obj) {
        final BridgeRequestParams request = getInputParam("getSearchHistory", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("getSearchHistory", request);
        // History and recent-use loading both pass null request values and forward a list field
        // from the response.
        getSearchHistoryUseCase.loadHistory(null, new UseCase.UseCaseCallback<SearchHistoryUseCase.HistoryResponse>() {
            @Override
            public void onSuccess(SearchHistoryUseCase.HistoryResponse response) {
                HCLog.i(TAG, "getSearchHistory onSuccess !!!");
                handleOnSuccess(request, "getSearchHistory", new AUXBridgeResult<>(response.historyList));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "getSearchHistory  failed !!!");
                handleOnError(request.getBridgeId(), request.getCallbackId(), "getSearchHistory", throwable);
            }
        });
        return "waiting_callback";
    }

    public String getRecentUse(Object obj) {
        final BridgeRequestParams request = getInputParam("getRecentUse", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("getRecentUse", request);
        // The recent-use list is loaded with null request values; reqParams is not read.
        getRecentUse.loadRecent(null, new UseCase.UseCaseCallback<RecentUseUseCase.RecentResponse>() {
            @Override
            public void onSuccess(RecentUseUseCase.RecentResponse response) {
                HCLog.i(TAG, "getRecentUse onSuccess !!!");
                handleOnSuccess(request, "getRecentUse", new AUXBridgeResult<>(response.recentList));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "getRecentUse  failed !!!");
                handleOnError(request.getBridgeId(), request.getCallbackId(), "getRecentUse", throwable);
            }
        });
        return "waiting_callback";
    }

    public String deleteRecentUse(Object obj) {
        final BridgeRequestParams request = getInputParam("deleteRecentUse", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("deleteRecentUse", request);
        // There is no callback here. removeRecent receives the raw reqParams string, and its
        // boolean alone chooses between success and logic_failed, both returned synchronously.
        if (updateRecentUseCase.removeRecent(request.getReqParams())) {
            return "success";
        }
        return "logic_failed";
    }

    public String deleteOneSearchHistory(Object obj) {
        final BridgeRequestParams request = getInputParam("deleteOneSearchHistory", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("deleteOneSearchHistory", request);
        // A single entry is removed by passing the raw reqParams string to removeHistory; a false
        // result maps to logic_failed.
        if (updateSearchHistoryUseCase.removeHistory(request.getReqParams())) {
            return "success";
        }
        return "logic_failed";
    }

    public String deleteAllSearchHistory(Object obj) {
        final BridgeRequestParams request = getInputParam("deleteAllSearchHistory", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("deleteAllSearchHistory", request);
        // clearHistory takes no argument, so reqParams is ignored, yet the request must still pass
        // validation and is recorded before the history is cleared.
        if (updateSearchHistoryUseCase.clearHistory()) {
            return "success";
        }
        return "logic_failed";
    }

    public String addSearchHistory(Object obj) {
        final BridgeRequestParams request = getInputParam("addSearchHistory", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("addSearchHistory", request);
        // addHistory receives the raw reqParams string. As with the other synchronous methods, the
        // bridge answers success or logic_failed without calling handleOnSuccess or handleOnError.
        if (updateSearchHistoryUseCase.addHistory(request.getReqParams())) {
            return "success";
        }
        return "logic_failed";
    }
}
