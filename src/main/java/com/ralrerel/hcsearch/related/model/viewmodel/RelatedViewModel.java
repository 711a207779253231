/*
 * Serves search suggestions through an intent-and-state pattern: dispatch takes a fetch or clear
 * intent, fetchRelated asks the repository for suggestions for a scope and keyword, and the result
 * is published on stateLiveData as a Success state holding the keyword, the full list and the
 * quick-enter items picked by filterQuickEnters. A clear intent publishes an Empty state instead.
 * Failures and null lists publish nothing, so observers keep the previous state.
 */
package com.ralrerel.hcsearch.related.model.viewmodel;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;
import com.ralrerel.hcsearch.related.model.bean.HCSearchRelated;

import unnamed.GsonUtils;
import unnamed.StringUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import core.base.search.related.data.callback.RelatedCallback;
import core.base.search.related.data.repository.RelatedRepository;
import core.base.search.related.intent.RelatedIntent;
import core.base.search.related.presentation.state.RelatedState;

import java.util.ArrayList;
import java.util.List;

/** 展台专用搜索联想词逻辑实现 */
public class RelatedViewModel extends MVIViewModel<RelatedIntent, RelatedState> {

    private static final String TAG = "RelatedViewModel";

    /**
     * Created once in the constructor and used by every fetch.
     */
    public RelatedRepository repository;

    public RelatedViewModel() {
        this.repository = new RelatedRepository();
    }

    /**
     * Routes by intent subtype; any other intent is only logged as an error, and a null intent
     * lands there too because instanceof is false for null.
     */
    public void dispatch(RelatedIntent type) {
        Logger.d(TAG, "dispatch");
        if (type instanceof RelatedIntent.Fetch) {
            fetchRelated((RelatedIntent.Fetch) type);
        } else if (type instanceof RelatedIntent.Clear) {
            clearResults();
        } else {
            Logger.error(TAG, "invalid intent");
        }
    }

    /** Picks quick-enter items (data type 99 with an app route) from the first two suggestions. */
    public final List<HCSearchRelated> filterQuickEnters(List<HCSearchRelated> hcSearchResList) {
        List<HCSearchRelated> quickEnterList = new ArrayList<>();
        // Only indices 0 and 1 are checked, keeping their order: for [A(99, route), B(5), C(99,
        // route)] the result is [A]. An empty input gives an empty list, and an item of type 99
        // without an app route is dropped.
        if (hcSearchResList.size() > 0) {
            HCSearchRelated firstList = hcSearchResList.get(0);
            if (firstList.getDataType() == 99 && !StringUtils.isEmpty(firstList.getAppRoute())) {
                quickEnterList.add(firstList);
            }
            if (hcSearchResList.size() > 1) {
                HCSearchRelated secondList = hcSearchResList.get(1);
                if (secondList.getDataType() == 99 && !StringUtils.isEmpty(secondList.getAppRoute())) {
                    quickEnterList.add(secondList);
                }
            }
        }
        Logger.d(TAG, "quick enters:" + GsonUtils.toJson(quickEnterList));
        return quickEnterList;
    }

    public final void clearResults() {
        Logger.d(TAG, "clear");
        // setValue publishes at once and must be called on the main thread, so a clear intent has
        // to be dispatched there.
        stateLiveData.setValue(new RelatedState.Empty(""));
    }

    public final void fetchRelated(final RelatedIntent.Fetch intent) {
        Logger.d(TAG, "fetch");
        this.repository.queryRelated(
                intent.getScope(),
                intent.getKeyword(),
                new RelatedCallback() {
                    @Override
                    public void onFailure(String errorCode, String msg) {
                        Logger.d(TAG, "failed");
                    }

                    @Override
                    public void onSuccess(List<HCSearchRelated> hcSearchResList) {
                        // A null list posts nothing, while an empty list still posts a Success
                        // with two empty lists.
                        if (hcSearchResList == null) {
                            Logger.d(TAG, "queryRelatedKeywords is empty.");
                            return;
                        }
                        Logger.d(TAG, "success:" + hcSearchResList.size());
                        // postValue can be called from any thread, unlike setValue in
                        // clearResults; the keyword is taken from the original intent, so each
                        // Success names the query that produced it.
                        stateLiveData.postValue(
                                new RelatedState.Success(
                                        intent.getKeyword(),
                                        hcSearchResList,
                                        filterQuickEnters(hcSearchResList)));
                    }
                });
    }
}
