/*
 * Turns intents from the related-keyword view into state changes and service calls. A fetch asks
 * the HCSearchRelatedListener service found through ServiceRegistry3 for related items. When its
 * callback delivers a list, it publishes a RelatedUiState.Related built from the keyword, the list
 * without data type 99, and two type-99 subsets. A clear publishes a Cleared state, and the two
 * report intents hand an item and its parameter map to the same service. The fragment observes
 * mutableState, which comes from MVIViewModel.
 */
package com.ralrerel.hcsearch.presentation.related.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;
import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.HCSearchRelatedListener;
import unnamed.RelatedIntent;
import unnamed.RelatedUiState;
import unnamed.SafeListUtils;
import unnamed.SearchRelatedListener;
import unnamed.ServiceRegistry3;
import unnamed.StringUtils;

public class RelatedViewModel extends MVIViewModel<RelatedIntent, RelatedUiState> {

    /**
     * Routes each intent subtype to its handler by instanceof; a null intent or any other subtype
     * fails every test and is only logged.
     */
    public void handleIntent(RelatedIntent intent) {
        HCLog.i(TAG, "dispatch");
        if (intent instanceof RelatedIntent.FetchRelated) {
            fetchRelatedKeywords((RelatedIntent.FetchRelated) intent);
        } else if (intent instanceof RelatedIntent.ClearRelated) {
            resetUiState();
        } else if (intent instanceof RelatedIntent.ReportQuery) {
            RelatedIntent.ReportQuery loadedIntent = (RelatedIntent.ReportQuery) intent;
            reportQuery(loadedIntent.getItem(), loadedIntent.getParams());
        } else if (intent instanceof RelatedIntent.ReportClick) {
            RelatedIntent.ReportClick clickedIntent = (RelatedIntent.ReportClick) intent;
            reportClick(clickedIntent.getItem(), clickedIntent.getParams());
        } else {
            HCLog.e(TAG, "invalid intent");
        }
    }

    public final void fetchRelatedKeywords(RelatedIntent.FetchRelated intent) {
        HCLog.i(TAG, "fetch");
        HCSearchRelatedListener setListener = ServiceRegistry3.getService(HCSearchRelatedListener.class);
        // With no registered service the fetch ends here and the current state is left as it was.
        if (setListener == null) {
            return;
        }

        // The anonymous listener captures the intent, so the posted state carries the keyword this
        // request was made for.
        setListener.onRelatedAction(intent.getActivity(), intent.getKeyword(), new SearchRelatedListener() {
            @Override
            public void onRelatedResults(List<HCSearchRelatedDO> queryRelatedKeywords) {
                // A null result posts nothing and the previous state stays on screen; an empty
                // list still posts a Related state whose three lists are empty.
                if (queryRelatedKeywords == null) {
                    HCLog.i(TAG, "queryRelatedKeywords is empty.");
                    return;
                }
                HCLog.i(TAG, "success:" + queryRelatedKeywords.size());
                // The same input list is passed through three independent filters, each returning
                // a new list, so the three lists share items but not list objects.
                mutableState.postValue(
                    new RelatedUiState.Related(
                        intent.getKeyword(),
                        excludeType99(queryRelatedKeywords),
                        filterByTypeAndRoute(queryRelatedKeywords, true),
                        filterByTypeAndRoute(queryRelatedKeywords, false)));
            }

            @Override
            public void onSearchKeywordSelected(String selectedItem, String searchText) {
                // Only logs; this callback does not touch the state.
                HCLog.i(TAG, "failed");
            }
        });
    }

    /**
     * Returns a new list of every item whose data type is not SEARCH_ENGINE_TYPE, in input order;
     * null or empty input gives an empty list. Example: types [1, 99, 3] give the items of type 1
     * and 3.
     */
    public final List<HCSearchRelatedDO> excludeType99(List<HCSearchRelatedDO> keywords) {
        List<HCSearchRelatedDO> showRelatedKeywords = new ArrayList<>();
        if (SafeListUtils.isEmpty(keywords)) {
            return showRelatedKeywords;
        }
        for (HCSearchRelatedDO keyword : keywords) {
            if (SEARCH_ENGINE_TYPE!= keyword.getDataType()) {
                showRelatedKeywords.add(keyword);
            }
        }
        return showRelatedKeywords;
    }

    /**
     * Keeps items whose data type equals SEARCH_ENGINE_TYPE; with isQuickEnter false it also drops
     * those whose appRoute is empty. Example: two type-99 items with routes "a" and "" give both
     * for true and only the first for false.
     */
    public final List<HCSearchRelatedDO> filterByTypeAndRoute(List<HCSearchRelatedDO> keywords,
        boolean isQuickEnter) {
        List<HCSearchRelatedDO> showRelatedKeywords = new ArrayList<>();
        if (SafeListUtils.isEmpty(keywords)) {
            return showRelatedKeywords;
        }
        for (HCSearchRelatedDO keyword : keywords) {
            int dataType = keyword.getDataType();
            boolean isMatchedType = isQuickEnter ? (SEARCH_ENGINE_TYPE == dataType) : (SEARCH_ENGINE_TYPE == dataType);
            if (!isMatchedType) {
                continue;
            }
            // 非快速入口时，只保留带有 appRoute 的项
            if (isQuickEnter || !StringUtils.isEmpty(keyword.getAppRoute())) {
                showRelatedKeywords.add(keyword);
            }
        }
        return showRelatedKeywords;
    }

    /**
     * The Cleared state carries an empty keyword, which the fragment renders by emptying its list
     * and hiding both entrance rows.
     */
    public final void resetUiState() {
        HCLog.i(TAG, "clear");
        mutableState.setValue(new RelatedUiState.Cleared(""));
    }

    /**
     * Looks the service up on every call and passes the item and parameter map through unchanged.
     */
    public final void reportClick(HCSearchRelatedDO item, Map<String, String> searchClickParams) {
        ServiceRegistry3.getService(HCSearchRelatedListener.class)
            .onRelatedClick(item, searchClickParams);
    }

    /**
     * Same lookup as reportClick, but the item and map go to onRelatedShow.
     */
    public final void reportQuery(HCSearchRelatedDO item, Map<String, String> searchShowParams) {
        ServiceRegistry3.getService(HCSearchRelatedListener.class)
            .onRelatedShow(item, searchShowParams);
    }

    private static final String TAG = "RelatedViewModel";

    /**
     * Data type excluded from the main list and required in both filtered lists; the fragment
     * opens a page for such items when they carry a URL.
     */
    private static final int SEARCH_ENGINE_TYPE = 99;
}
