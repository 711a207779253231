/*
 * Sends search queries to a REST service, turns the reply into domain results, and reports query
 * and click statistics to two stats endpoints. On success, the search path converts the response
 * and builds one stats object from the query parameters. The product card and every result item
 * then get a deep copy stamped with a position, the query is reported, and the results go to the
 * caller. Click handlers later read those stamped copies back from the clicked item or card, so
 * results that never passed through this path are rejected. The class holds no mutable state;
 * every request goes through the shared request manager.
 */
package unnamed;

import android.content.Context;
import android.text.Html;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCResultStatsDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultCardDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;
import com.ralrerel.hcsearch.domain.model.vo.bean.result.HCSearchResultVO;
import com.ralrerel.hcsearch.domain.model.vo.converter.SearchModelMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultRestClient implements SearchResultClient {
    /**
     * Endpoints for click and query statistics; both receive the common parameter set from
     * putStatsParams.
     */
    private static final String STATS_CLICK_URI = "/v2/rest/cbc/cbcappserver/v1/search/states/click";
    private static final String STATS_QUERY_URI = "/v2/rest/cbc/cbcappserver/v1/search/states/query";
    private static final String TAG = "ResultRestClientImpl";
    private static final String QUERY_URI = "/v2/rest/cbc/cbcappserver/v1/search/get";
    /**
     * Used in outgoing parameters for missing titles and missing extend info values.
     */
    private static final String EMPTY = "";

    @Override
    public void onItemClick(HCSearchResultItemDO resultItem) {
        // Items without stats info received no position from fillItemStats, so no click event can
        // be built for them.
        if (resultItem == null || resultItem.getStatsInfo() == null) {
            HCLog.e(TAG, "invalid input, item click state failed");
            return;
        }
        // Item titles are parsed as HTML and reduced to plain text; card titles below are sent
        // unparsed.
        String title = TextUtil.isEmpty(resultItem.getTitle()) ? EMPTY : Html.fromHtml(resultItem.getTitle()).toString();
        reportClickStats(false, resultItem.getId(), title, resultItem.getUrl(), resultItem.getStatsInfo());
    }

    @Override
    public void onCardClick(HCSearchResultCardDO resultCard) {
        if (resultCard == null || resultCard.getStatsInfo() == null) {
            HCLog.e(TAG, "invalid input, card click state failed");
            return;
        }
        reportClickStats(true, resultCard.getId(), resultCard.getTitle(), resultCard.getClickUrl(), resultCard.getStatsInfo());
    }

    @Override
    public void search(Context context, Map<String, String> params, final SearchCallback callback) {
        // A missing context returns before any request, and the callback is not called at all.
        if (context == null) {
            HCLog.i(TAG, "no context");
            return;
        }
        HCLog.i(TAG, "send req page:" + QueryParams.getCurPage(params) + ", type:" + QueryParams.getType(params));
        ResponseCallback<HCSearchResultVO> resultCallback = new ResponseCallback<HCSearchResultVO>() {
            @Override
            public void onSuccess(HCResponseModel<HCSearchResultVO> data) {
                HCLog.i(TAG, "success, type:" + QueryParams.getType(params));
                handleSearchResponse(data, params, callback);
            }

            @Override
            public void onFail(String status, String code, String message) {
                HCLog.e(TAG, "failure:" + status + ", type:" + QueryParams.getType(params));
                // Failures pass status and code to the callback, while errors pass code and
                // message.
                notifyFailure(status, code, callback);
            }

            @Override
            public void onError(String code, String message) {
                HCLog.e(TAG, "error:" + code + ", type:" + QueryParams.getType(params));
                notifyFailure(code, message, callback);
            }
        };
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setSpecificationInterface(true);
        remoteContext.setServiceName("");
        remoteContext.setService(QUERY_URI);
        // Only the six keys from buildSearchParams are sent, so other entries in the caller's map
        // stay local.
        remoteContext.setParams(buildSearchParams(params));
        RestRequestManager.getInstance().request(remoteContext, resultCallback);
    }

    /**
     * Maps caller parameters, read through QueryParams, onto the names sent to the search
     * endpoint.
     */
    public final Map<String, String> buildSearchParams(Map<String, String> params) {
        Map<String, String> queryParams = new HashMap<>();

        queryParams.put("keyword", QueryParams.getKeyword(params));
        queryParams.put("type", QueryParams.getType(params));
        queryParams.put("page_no", QueryParams.getCurPage(params));
        queryParams.put("page_size", QueryParams.getPageSize(params));

        queryParams.put("time_range", QueryParams.getTimeRange(params));
        queryParams.put("sub_type", QueryParams.getSubType(params));

        return queryParams;
    }

    public final void putCardParams(Map<String, String> queryParams, HCSearchResultCardDO resultCard) {
        // With no card the map is left unchanged, so the query event is sent without card fields.
        if (resultCard == null) {
            HCLog.i(TAG, "result card is null");
            return;
        }
        queryParams.put("card_id", resultCard.getId());
        queryParams.put("card_title", resultCard.getTitle());
        queryParams.put("card_type", resultCard.getCardType());
    }

    public final void fillItemStats(HCSearchResultDO result, HCResultStatsDO statsDO, Map<String, String> params) {
        if (result == null) {
            HCLog.e(TAG, "no result");
            return;
        }
        // The product card always gets position 0, whatever the page.
        if (result.getProductCard() != null) {
            HCResultStatsDO deepCopy = HCResultStatsDO.deepCopy(statsDO);
            deepCopy.setPos("0");
            result.getProductCard().setStatsInfo(deepCopy);
        }
        List<HCSearchResultItemDO> resultItems = result.getItemList();
        if (CollectionUtils.isEmpty(resultItems)) {
            HCLog.i(TAG, "no result items");
            return;
        }
        int pos = 0;
        for (HCSearchResultItemDO item : resultItems) {
            // Each item gets its own copy, so setting one position cannot overwrite the others
            // through a shared object.
            HCResultStatsDO deepCopy = HCResultStatsDO.deepCopy(statsDO);
            // Position counts across pages: page "2" with size "20" gives the third item (2 - 1) *
            // 20 + 2 = 22.
            int resultPos = (NumberUtils.parseInt(QueryParams.getCurPage(params), 0) - 1) * NumberUtils.parseInt(QueryParams.getPageSize(params), 0) + pos++;
            deepCopy.setPos(String.valueOf(resultPos));
            item.setStatsInfo(deepCopy);
        }
    }

    /**
     * searchResult must not be null, since its extend info and suggestion are read directly.
     */
    public final HCResultStatsDO buildStatsInfo(HCSearchResultDO searchResult, Map<String, String> params) {
        HCResultStatsDO statsDO = new HCResultStatsDO();

        statsDO.setQueryKey(QueryParams.getKeyword(params));
        statsDO.setPageNo(QueryParams.getCurPage(params));
        statsDO.setExtendInfo(searchResult.getExtendInfo());
        statsDO.setSuggestion(searchResult.getSuggestion());

        // Visit and user identifiers are copied so later click events can report them without the
        // original parameters.
        statsDO.setVisitId(QueryParams.getVisitId(params));
        statsDO.setNewVisitId(QueryParams.getNewVisitId(params));
        statsDO.setUserId(QueryParams.getStatsUserId(params));

        return statsDO;
    }

    public final void notifyFailure(String status, String message, SearchCallback callback) {
        if (callback != null) {
            callback.onFailure(status, message);
        }
    }

    public final void handleSearchResponse(HCResponseModel<HCSearchResultVO> dataResponse, Map<String, String> params, SearchCallback callback) {
        // A reply with no body is reported as failure code "90001" with an empty message.
        if (dataResponse == null || dataResponse.getData() == null) {
            HCLog.e(TAG, "success, but no resp");
            if (callback != null) {
                callback.onFailure("90001", "");
            }
            return;
        }
        // With no callback, the reply is not converted and no query event is sent.
        if (callback != null) {
            HCSearchResultDO searchResult = SearchModelMapper.INSTANCE.convertResult(dataResponse.getData());
            HCResultStatsDO statsDO = buildStatsInfo(searchResult, params);
            // Stats must be attached before the callback so any click on the delivered results
            // finds its stats info.
            fillItemStats(searchResult, statsDO, params);
            reportQueryStats(statsDO, searchResult.getProductCard());
            callback.onSuccess(searchResult);
        }
    }

    /**
     * Fills the fields shared by query and click events into params, overwriting any same keys
     * already there. Missing extend info turns query type, type name and the A/B value into empty
     * strings, and an empty click URL is sent as "SearchActivity".
     */
    public final void putStatsParams(Map<String, String> params, String clickUrl, HCResultStatsDO statsDO) {
        params.put("q", statsDO.getQueryKey());
        params.put("page_no", statsDO.getPageNo());
        params.put("query_type", statsDO.getExtendInfo() == null ? EMPTY : statsDO.getExtendInfo().getQueryType());
        params.put("type_name", statsDO.getExtendInfo() == null ? EMPTY : statsDO.getExtendInfo().getTypeName());
        params.put("lang", "zh-cn");
        params.put("url", TextUtil.isEmpty(clickUrl) ? "SearchActivity" : clickUrl);
        params.put("user_id", statsDO.getUserId());
        params.put("visit_id", statsDO.getVisitId());
        params.put("new_visit_id", statsDO.getNewVisitId());
        params.put("search_a_b", statsDO.getExtendInfo() != null ? statsDO.getExtendInfo().getSearchAB() : EMPTY);
        // Referer, source, agent, site and app id are fixed values sent on every event.
        params.put("referer", "SearchActivity");
        params.put("from", "App");

        params.put("suggestion", statsDO.getSuggestion());
        params.put("ua", "UA");
        params.put("xsite", "CHINA-ZH_CN");

        params.put("app_id", "YOUR_APP_ID");
    }

    public final void reportClickStats(boolean isCardClick, String docId, String title, String clickUrl, HCResultStatsDO statsInfo) {
        HCLog.i(TAG, "click states");
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setService(STATS_CLICK_URI);
        remoteContext.setServiceName("");

        Map<String, String> statsParams = new HashMap<>();
        putStatsParams(statsParams, clickUrl, statsInfo);

        // These click-specific keys are added after the shared set; pos comes from the copy
        // stamped by fillItemStats.
        statsParams.put("doc_id", docId);
        statsParams.put("pos", statsInfo.getPos());
        statsParams.put("title", title);

        if (isCardClick) {
            // Card clicks rewrite the shared type name with a prefix: "news" becomes "card_news",
            // and an empty one becomes "card_".
            statsParams.put("type_name", "card_" + statsParams.get("type_name"));
        }
        remoteContext.setParams(statsParams);
        remoteContext.setSpecificationInterface(true);
        // Results are only logged; the caller gets no notice whether the click event reached the
        // server.
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel data) {
                HCLog.i(TAG, "click states success");
            }

            @Override
            public void onFail(String status, String code, String message) {
                HCLog.e(TAG, "click states failed:" + status);
            }

            @Override
            public void onError(String code, String message) {
                HCLog.e(TAG, "click states error:" + code);
            }
        });
    }

    public final void reportQueryStats(HCResultStatsDO statsDO, HCSearchResultCardDO resultCard) {
        HCLog.i(TAG, "query states");
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setService(STATS_QUERY_URI);
        remoteContext.setServiceName("");
        HashMap<String, String> params = new HashMap<>();
        // No click URL is passed for query events, and card fields are added only when the
        // response had a product card.
        putStatsParams(params, null, statsDO);
        putCardParams(params, resultCard);
        remoteContext.setParams(params);
        remoteContext.setSpecificationInterface(true);
        // As with clicks, the outcome of the query event is only logged.
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {
            @Override
            public void onSuccess(HCResponseModel data) {
                HCLog.i(TAG, "query states success");
            }

            @Override
            public void onFail(String status, String code, String message) {
                HCLog.e(TAG, "query states failed:" + status);
            }

            @Override
            public void onError(String code, String message) {
                HCLog.e(TAG, "query states error:" + code);
            }
        });
    }
}
