/*
 * Makes three network calls through the RestRequestManager singleton. onRelatedAction fetches
 * related keywords for a query and reports results or errors back to SearchRelatedListener.
 * onRelatedShow and onRelatedClick upload statistics to fixed click and query paths and only log
 * the outcome. Both statistics calls build their parameters with buildStatesParams from the
 * caller's map and the selected item, and handleResponse maps a successful keyword response into
 * view objects.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;
import com.ralrerel.hcsearch.domain.model.vo.bean.related.HCSearchRelatedVO;
import com.ralrerel.hcsearch.domain.model.vo.converter.SearchModelMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RelatedRestClientImpl
 *
 */
public class RelatedSearchRestClient implements HCSearchRelatedListener {
    /**
     * request related keywords
     *
     * @param context          : context
     * @param keyword          : query word
     * @param relatedSearchOps : interact with ui
     */
    @Override
    public void onRelatedAction(Context context, String keyword, SearchRelatedListener relatedSearchOps) {
        // With no context, the method returns without calling relatedSearchOps, so the caller gets
        // no callback at all.
        if (context == null) {
            HCLog.i("RelatedRestClientImpl", "no context");
            return;
        }

        HCLog.i("RelatedRestClientImpl", "send related keywords req");
        Map<String, String> params = new HashMap<>();
        // The keyword is sent as given; HashMap accepts a null value here.
        params.put("keyword", keyword);
        ResponseCallback<List<HCSearchRelatedVO>> callback = new ResponseCallback<List<HCSearchRelatedVO>>() {
            @Override
            public void onSuccess(HCResponseModel<List<HCSearchRelatedVO>> responseVo) {
                HCLog.i("RelatedRestClientImpl", "req success");
                handleResponse(responseVo, relatedSearchOps);
            }

            @Override
            public void onFail(String errCode, String errMsg, String requestId) {
                // Both onFail and onError report through onSearchKeywordSelected with the server
                // code and message, the same method handleResponse uses for an empty reply; the
                // third onFail argument is not used.
                HCLog.w("RelatedRestClientImpl", "req failed errorCode = " + errCode + ", errorMsg = " + errMsg);
                if (relatedSearchOps != null) {
                    relatedSearchOps.onSearchKeywordSelected(errCode, errMsg);
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                HCLog.w("RelatedRestClientImpl", "req error errorCode = " + errCode + ", errorMsg = " + errMsg);
                if (relatedSearchOps != null) {
                    relatedSearchOps.onSearchKeywordSelected(errCode, errMsg);
                }
            }
        };

        // The keyword request names its endpoint through setServiceName with a biz code and API
        // version, while the statistics calls give a full path through setService.
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setBizCode("50001");
        remoteContext.setServiceName("/search");
        remoteContext.setReqApiVersion("2");
        remoteContext.setParams(params);

        RestRequestManager.getInstance().request(remoteContext, callback);
    }

    /**
     * upload click states
     *
     * @param selectData : selected related item
     * @param params     : states params
     */
    @Override
    public void onRelatedShow(HCSearchRelatedDO selectData, Map<String, String> params) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        // Posts to the click statistics path with an empty service name and the
        // specification-interface flag set.
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/search/states/click");
        remoteContext.setServiceName("");
        remoteContext.setParams(buildStatesParams(params, selectData));

        remoteContext.setSpecificationInterface(true);
        // The outcome is only logged; the caller is never told whether the upload succeeded.
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {

            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.e("RelatedRestClientImpl", "click states error:" + errorCode);
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                HCLog.e("RelatedRestClientImpl", "click states failed:" + returnCode);
            }

            @Override
            public void onSuccess(HCResponseModel responseModel) {
                HCLog.i("RelatedRestClientImpl", "click states success");
            }
        });
    }

    /**
     * upload query states
     *
     * @param selectData : selected related item
     * @param params     : states params
     */
    @Override
    public void onRelatedClick(HCSearchRelatedDO selectData, Map<String, String> params) {
        HCLog.d("RelatedRestClientImpl", "sendQueryStates !!!!");
        HCRemoteContext remoteContext = new HCRemoteContext();
        // Posts the same parameter set as onRelatedShow, to the query statistics path.
        remoteContext.setService("/v2/rest/cbc/cbcappserver/v1/search/states/query");
        remoteContext.setServiceName("");
        remoteContext.setParams(buildStatesParams(params, selectData));
        remoteContext.setSpecificationInterface(true);

        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                HCLog.e("RelatedRestClientImpl", "query states error:" + errorCode);
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                HCLog.e("RelatedRestClientImpl", "query states failed:" + returnCode);
            }

            @Override
            public void onSuccess(HCResponseModel responseModel) {
                HCLog.i("RelatedRestClientImpl", "query states success");
            }
        });
    }

    /**
     * Builds a new map, so the caller's map is never changed; params and selectData must be
     * non-null. Keys copied unconditionally keep a null value when missing from params, for
     * example params {pos: "home", url: "u"} gives pos "home", url "u", stats_user_id null and
     * visit_id null.
     */
    public final Map<String, String> buildStatesParams(Map<String, String> params, HCSearchRelatedDO selectData) {
        Map<String, String> newParams = new HashMap<>();

        // 查询词
        newParams.put("q", selectData.getText());

        // 搜索入口
        newParams.put("pos", params.get("pos"));
        // Fixed values sent with every statistics upload, whatever the caller passes.
        newParams.put("page_no", "1");
        newParams.put("query_type", "short");
        newParams.put("type_name", "direct");
        newParams.put("lang", "zh-cn");

        // 页面url
        String url = params.get("url");
        newParams.put("url", url);

        newParams.put("stats_user_id", params.get("stats_user_id"));

        // 搜索标识
        newParams.put("visit_id", params.get("visit_id"));

        newParams.put("new_visit_id", params.get("new_visit_id"));

        // 请求来源
        newParams.put("referer", "SearchActivity");

        // 跳转请求来源
        newParams.put("from", "App");

        // 当前搜索所联想到的词
        newParams.put("suggestion", selectData.getSuggestion());

        // doc_id and title are added only when the caller supplies them, so when missing they are
        // absent, not mapped to null.
        if (params.containsKey("doc_id")) {
            newParams.put("doc_id", params.get("doc_id"));
        }

        if (params.containsKey("title")) {
            newParams.put("title", params.get("title"));
        }

        return newParams;
    }

    /**
     * handle response
     *
     * @param responseVo         : results
     * @param relatedSearchOnSet : display results
     */
    public final void handleResponse(HCResponseModel<List<HCSearchRelatedVO>> responseVo,
                                     SearchRelatedListener relatedSearchOnSet) {
        // A null response or null data is reported as a failure with a fixed code and "no resp";
        // an empty list is not null, so it goes to the mapper and arrives through
        // onRelatedResults.
        if (responseVo == null || responseVo.getData() == null) {
            if (relatedSearchOnSet != null) {
                relatedSearchOnSet.onSearchKeywordSelected("90001", "no resp");
            }
        } else {
            if (relatedSearchOnSet != null) {
                relatedSearchOnSet.onRelatedResults(SearchModelMapper.INSTANCE.convertRelatedList(responseVo.getData()));
            }
        }
    }

}
