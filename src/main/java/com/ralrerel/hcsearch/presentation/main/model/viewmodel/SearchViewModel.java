/*
 * Turns search intents into new search UI states. handleIntent picks one of four handlers by
 * intent subtype, and each handler publishes a state carrying a keyword, a source and a default
 * keyword. Search and keyword updates carry the source and default forward from the current state,
 * so they are ignored with a log until initialize has set a first state. initialize also registers
 * a listener under "defaultSearchKeyword" that republishes the state with a new default, and
 * clearSearch or onCleared removes it.
 */
package com.ralrerel.hcsearch.presentation.main.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.EventListener;
import unnamed.StringUtils;
import unnamed.Result5;
import unnamed.SearchTabConfig;
import unnamed.SearchUiState;
import unnamed.ListenerRegistry2;

public class SearchViewModel extends MVIViewModel<Result5, SearchUiState> {

    /**
     * The one listener this view model has registered, or null after clearSearch; initialize
     * replaces it.
     */
    public EventListener defaultKeywordListener;

    /**
     * Intents of any other type are logged and dropped without changing state.
     */
    public void handleIntent(Result5 intent) {
        if (intent instanceof Result5.TripleResult) {
            initialize((Result5.TripleResult) intent);
        } else if (intent instanceof Result5.SingleResult) {
            search((Result5.SingleResult) intent);
        } else if (intent instanceof Result5.TextResult) {
            updateKeyword((Result5.TextResult) intent);
        } else if (intent instanceof Result5.Empty) {
            clearSearch();
        } else {
            HCLog.e("SEARCH_SearchViewModel", "unknown intent");
        }
    }

    /**
     * 清空搜索
     */
    public final void clearSearch() {
        HCLog.i("SEARCH_SearchViewModel", "on clear");
        if (null != defaultKeywordListener) {
            ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", defaultKeywordListener);
            defaultKeywordListener = null;
        }
        // All three fields become empty strings, and the state stays non-null, so a later search
        // is still accepted and falls back to an empty default.
        mutableState.setValue(new SearchUiState.ClearState("", "", ""));
    }

    /**
     * 初始化
     * @param result 内容
     */
    public final void initialize(Result5.TripleResult result) {
        HCLog.i("SEARCH_SearchViewModel", "on init");
        // The previous listener is removed before a new one is made, so calling initialize again
        // does not leave a second registration behind.
        ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", defaultKeywordListener);
        defaultKeywordListener = new EventListener() {
            @Override
            public void update(String defaultKeyword) {
                SearchUiState uiState = getState().getValue();
                if (null == uiState) {
                    HCLog.e("SEARCH_SearchViewModel", "state not init");
                    return;
                }
                HCLog.i("SEARCH_SearchViewModel", "update default");
                // Keeps the keyword and source from the state at callback time and replaces only
                // the default; a callback that arrives before InitState is set finds a null state
                // and is ignored.
                mutableState.postValue(new SearchUiState.RefreshState(uiState.getKeyword(), uiState.getSource(), defaultKeyword));
            }
        };
        ListenerRegistry2.getInstance().addListener("defaultSearchKeyword", defaultKeywordListener);
        mutableState.setValue(new SearchUiState.InitState(result.getFirst(), result.getSecond(), result.getThird()));
    }

    @Override
    protected void onCleared() {
        // Unregisters the listener so the registry no longer calls into this view model after it
        // is cleared.
        super.onCleared();
        ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", defaultKeywordListener);
    }

    /**
     * 搜索
     * @param result 内容
     */
    public final void search(Result5.SingleResult result) {
        SearchUiState uiState = getState().getValue();
        if (null == uiState) {
            HCLog.e("SEARCH_SearchViewModel", "state not init, can not search");
            return;
        }

        HCLog.i("SEARCH_SearchViewModel", "on search");
        String keyword = result.getValue();
        // An empty typed keyword falls back to the default: with input "" and default "abc", the
        // search runs for "abc".
        if (StringUtils.isEmpty(keyword)) {
            keyword = uiState.getDefaultKeyword();
        }
        // SearchTabConfig receives the resolved keyword before the new state is published.
        SearchTabConfig.onSearch(keyword);
        this.mutableState.setValue(new SearchUiState.SearchState(keyword, uiState.getSource(), uiState.getDefaultKeyword()));
    }

    /**
     * 更新搜索关键词
     * @param result 内容
     */
    public final void updateKeyword(Result5.TextResult result) {
        SearchUiState uiState = getState().getValue();
        if (null == uiState) {
            HCLog.e("SEARCH_SearchViewModel", "state not init, can not update");
            return;
        }
        HCLog.i("SEARCH_SearchViewModel", "on update keyword");
        // The value is stored as given, even when empty; unlike search, there is no fallback to
        // the default keyword.
        this.mutableState.setValue(new SearchUiState.UpdateKeywordState(result.getValue(), uiState.getSource(), uiState.getDefaultKeyword()));
    }
}
