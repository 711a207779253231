/*
 * Turns search start-page intents into state updates for the page. handleIntent sends each
 * SearchIntent subtype to a fetch, delete, clear or unregister action. fetchAll registers three
 * EventListeners with ListenerRegistry2 under the keys "search", "defaultSearchKeyword" and
 * "recently_used". It then publishes a FullState built from the history, hot-word, ad and
 * recent-app repositories that ServiceRegistry3 returns. When a listener fires, its refresh method
 * reloads one section and publishes a partial state that copies the other sections from
 * currentState(). The delete and clear actions only change the repositories and publish no state
 * themselves.
 */
package com.ralrerel.hcsearch.presentation.initial.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchAdDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.initial.HCSearchHotKeywordDO;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.HistoryRepository;
import unnamed.RecentAppRepository;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.HCSearchRepository;
import unnamed.SearchData;
import unnamed.SearchIntent;
import unnamed.ServiceRegistry3;

/**
 * 输入页面的ViewModel
 *
 */
public class InitialViewModel extends MVIViewModel<SearchIntent, SearchData> {
    /**
     * TAG
     */
    private static final String TAG = "InitialViewModel";

    /**
     * 最近使用
     */
    public EventListener recentUsedObserver;
    /**
     * 默认搜索关键字变化监听
     */
    public EventListener defaultKeywordObserver;
    /**
     * 搜索历史记录资源变化监听
     */
    public EventListener historyObserver;

    /**
     * A ClearIntent only detaches the data listeners and does not clear any data. An intent of any
     * other type is logged and ignored.
     */
    public void handleIntent(SearchIntent intent) {
        if (intent instanceof SearchIntent.FetchIntent) {
            fetchAll();
        } else if (intent instanceof SearchIntent.DeleteHistoryIntent) {
            deleteHistory((SearchIntent.DeleteHistoryIntent) intent);
        } else if (intent instanceof SearchIntent.ClearHistoryIntent) {
            clearHistory();
        } else if (intent instanceof SearchIntent.DeleteRecentIntent) {
            deleteRecent((SearchIntent.DeleteRecentIntent) intent);
        } else if (intent instanceof SearchIntent.ClearIntent) {
            unregisterObservers();
        } else {
            HCLog.e(TAG, "unknown intent");
        }
    }

    /**
     * 获取广告信息
     *
     * @return 广告信息
     */
    public final HCSearchAdDO loadAd() {
        HCSearchRepository service = ServiceRegistry3.getService(HCSearchRepository.class);
        // When the search service is not registered, an empty ad object is returned instead of
        // null.
        return service == null ? new HCSearchAdDO() : service.getAd();
    }

    /**
     * 获取历史记录
     *
     * @return 历史记录
     */
    public final List<String> loadHistory() {
        HistoryRepository repository = ServiceRegistry3.getService(HistoryRepository.class);
        // When no history repository is registered, the result is an empty list, so the page gets
        // an empty list rather than null.
        if (repository == null) {
            return new ArrayList<>();
        }
        List<String> history = repository.getKeywords();
        // Only the size is logged, never the keywords themselves.
        HCLog.d(TAG, "history keywords:" + CollectionUtils.getSize(history));
        return history;
    }

    /**
     * 获取热门搜索
     *
     * @return 热门搜索
     */
    public final List<HCSearchHotKeywordDO> loadHotKeywords() {
        HCSearchRepository service = ServiceRegistry3.getService(HCSearchRepository.class);
        if (service == null) {
            return new ArrayList<>();
        }
        String[] keywords = service.getHotWords();
        List<HCSearchHotKeywordDO> hot = new ArrayList<>();
        // A null or empty array leaves the list empty.
        if (keywords != null && keywords.length > 0) {
            for (int i = 0; i < keywords.length; i++) {
                HCSearchHotKeywordDO hotKeyword = new HCSearchHotKeywordDO();
                // The position is the zero-based array index, so ["a","b"] gives positions 0 and
                // 1.
                hotKeyword.setPosition(i);
                hotKeyword.setKeyword(keywords[i]);
                hot.add(hotKeyword);
            }
        }
        HCLog.i(TAG, "hot keywords:" + CollectionUtils.getSize(hot));
        return hot;
    }

    /**
     * 获取最近使用的应用
     *
     * @return 最近使用的应用
     */
    public final List<HCRecentApplication> loadRecentApps() {
        RecentAppRepository repository = ServiceRegistry3.getService(RecentAppRepository.class);
        if (repository == null) {
            return new ArrayList<>();
        }
        List<HCRecentApplication> recent = repository.getRecentApps();
        HCLog.i(TAG, "recent use apps:" + CollectionUtils.getSize(recent));
        return recent;
    }

    /**
     * 获取当前界面状态
     *
     * @return 当前界面状态，不会为null
     */
    public final SearchData currentState() {
        // The value is null before the first publish. The fallback is a FullState with empty lists
        // and an empty ad, so the refresh methods can always read the other sections.
        SearchData state = getState().getValue();
        if (state == null) {
            HCLog.e(TAG, "not show state");
            state = new SearchData.FullState(new ArrayList<>(), new ArrayList<>(),
                    new HCSearchAdDO(), new ArrayList<>());
        }
        return state;
    }

    /**
     * 注册监听数据变化
     */
    public final void registerObservers() {
        HCLog.i(TAG, "init observer");
        // Unregistering first means that a repeated fetch replaces the three listeners instead of
        // adding a second set under the same keys.
        unregisterObservers();
        historyObserver = new EventListener() {
            @Override
            public void update(String key) {
                HCLog.i(TAG, "history observer update:" + key);
                // 历史记录更新
                refreshHistory();
            }
        };
        ListenerRegistry2.getInstance().addListener("search", historyObserver);

        defaultKeywordObserver = new EventListener() {
            @Override
            public void update(String key) {
                HCLog.d(TAG, "default keyword change.");
                // A change of default keyword goes through refreshHotKeywords, which reloads the
                // ad as well as the hot words.
                refreshHotKeywords();
            }
        };
        ListenerRegistry2.getInstance().addListener("defaultSearchKeyword", defaultKeywordObserver);

        recentUsedObserver = new EventListener() {
            @Override
            public void update(String key) {
                HCLog.d(TAG, "recently used data change.");
                refreshRecentApps();
            }
        };
        ListenerRegistry2.getInstance().addListener("recently_used", recentUsedObserver);
    }

    /**
     * 注销监听数据变化
     */
    public final void unregisterObservers() {
        // Each field is set to null after removal, so repeated calls, such as a ClearIntent after
        // an earlier clear, do nothing more.
        HCLog.i(TAG, "clear");
        if (recentUsedObserver != null) {
            ListenerRegistry2.getInstance().removeListener("recently_used", recentUsedObserver);
            recentUsedObserver = null;
        }
        if (defaultKeywordObserver != null) {
            ListenerRegistry2.getInstance().removeListener("defaultSearchKeyword", defaultKeywordObserver);
            defaultKeywordObserver = null;
        }
        if (historyObserver != null) {
            ListenerRegistry2.getInstance().removeListener("search", historyObserver);
            historyObserver = null;
        }
    }

    /**
     * 从存储和服务获取所有数据
     */
    public final void fetchAll() {
        HCLog.i(TAG, "onFetch");
        // 注册监听
        registerObservers();
        // The listeners are registered before the data is loaded. The arguments follow the
        // FullState order: history, hot words, ad, recent apps.
        mutableState.setValue(new SearchData.FullState(loadHistory(), loadHotKeywords(),
                loadAd(), loadRecentApps()));
    }

    /**
     * 清空所有历史记录
     */
    public final void clearHistory() {
        HCLog.i(TAG, "history clear");
        HistoryRepository repository = ServiceRegistry3.getService(HistoryRepository.class);
        if (repository != null) {
            repository.clearAll();
        }
    }

    /**
     * 删除指定的历史记录
     *
     * @param intent 删除历史记录意图
     */
    public final void deleteHistory(SearchIntent.DeleteHistoryIntent intent) {
        String keyword = intent.getKeyword();
        // Only the keyword length is logged, for example 5 for "hello", or 0 for null.
        HCLog.i(TAG, "history delete:" + (keyword == null ? 0 : keyword.length()));
        HistoryRepository repository = ServiceRegistry3.getService(HistoryRepository.class);
        if (repository != null) {
            repository.deleteKeyword(keyword);
        }
    }

    /**
     * 删除最近使用的应用
     *
     * @param intent 删除最近使用意图
     */
    public final void deleteRecent(SearchIntent.DeleteRecentIntent intent) {
        HCLog.i(TAG, "recent delete:" + intent.getKey());
        RecentAppRepository repository = ServiceRegistry3.getService(RecentAppRepository.class);
        if (repository != null) {
            repository.deleteRecent(intent.getKey());
        }
    }

    /**
     * 刷新历史记录
     */
    public final void refreshHistory() {
        SearchData currentState = currentState();
        // The history is reloaded and the other three sections are carried over unchanged, so the
        // view redraws only the history.
        mutableState.setValue(new SearchData.HistoryState(loadHistory(), currentState.getHotKeywords(),
                currentState.getAd(), currentState.getRecentApps()));
    }

    /**
     * 刷新热词
     */
    public final void refreshHotKeywords() {
        SearchData currentState = currentState();
        // The ad is reloaded together with the hot words. The view also redraws both from a
        // HotKeywordState.
        mutableState.setValue(new SearchData.HotKeywordState(currentState.getKeywords(),
                loadHotKeywords(), loadAd(), currentState.getRecentApps()));
    }

    /**
     * 刷新最近使用的应用
     */
    public final void refreshRecentApps() {
        SearchData currentState = currentState();
        // The recent apps are reloaded and the history, hot words and ad are reused from the
        // current state.
        mutableState.setValue(new SearchData.RecentState(currentState.getKeywords(),
                currentState.getHotKeywords(), currentState.getAd(), loadRecentApps()));
    }
}
