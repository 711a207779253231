/*
 * Builds and drives the initial search screen, which shows four sections: hot keywords, search
 * history, recently used applications and a search ad image. onCreateView inflates the layout,
 * fills each section from its singleton data source, and then registers observers on three
 * ObserverManager event keys. Those observers re-read the history, recent-app and config data and
 * redraw the matching section whenever that data changes. Deletions go through showConfirmDialog
 * and change only the repositories; the screen is redrawn later, when the observer callbacks fire.
 * The twoLevel argument, read in onCreate, selects colors, icons and analytics page labels, and
 * decides which code path reports ad exposure.
 */
package com.ralrerel.hcsearch.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrerel.hccommonui.gridview.HCNestedGridView;
import com.ralrerel.hccommonui.recyclerview.HCSwipeRecyclerView;
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.applicationcenter.IllegalSchema;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.adapter.HCSearchRecentAdapter;
import com.ralrerel.hcsearch.adapter.HistoryAdapter;
import com.ralrerel.hcsearch.model.HCSearchHotKeywordInfo;

import platform.analytics.core.event.EventTracker;
import unnamed.DialogUtils;
import platform.app.ui.widget.swipe.OnItemMoveListener;
import platform.app.ui.widget.swipe.OnItemStateChangedListener;
import unnamed.FontsUtil;
import unnamed.ToastUtils;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import platform.app.middleware.data.recent.RecentAppRepository;
import platform.app.middleware.resource.ResourceUtils;
import com.ralrerel.hcmiddleware.log.Logger;
import platform.app.middleware.observer.center.DataObserver;
import platform.app.middleware.observer.center.ObserverManager;
import platform.app.search.SearchDataManager;
import platform.app.search.SearchHistoryManager;
import platform.app.search.adapter.HotKeywordAdapter;
import platform.app.search.listener.RecentClickListener;
import platform.app.search.listener.RecentLongClickListener;
import platform.app.search.listener.SearchCallback;
import platform.app.search.ad.listener.SearchAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.Router;

/**
 * Acts as the listener for history taps, long presses and swipe-state changes, for view clicks,
 * and for ad events from the search host, so every one of those callbacks lands in this class.
 */
public class HCSearchInitialFragment extends Fragment implements View.OnClickListener, HistoryAdapter.HistoryItemListener, OnItemStateChangedListener, SearchAdListener {
    /**
     * Bundle key written by newInstance and read back in onCreate; both sides must use the same
     * key.
     */
    private static final String PARAMS_IS_TWO_LEVEL = "isTwoLevel";

    private static final String TAG = "HCSearchInitialFragment";

    /**
     * Local copy of the history keywords; setSearchHistoryList replaces its contents in place, so
     * the list object itself never changes.
     */
    public final List<String> searchHistory = new ArrayList<>();

    /**
     * False unless the creation arguments set it; read only in onCreate, so views built afterward
     * take their colors and icons from it.
     */
    public boolean twoLevel;

    public SearchCallback searchCallback;

    public RelativeLayout historyLayout;

    public HCSwipeRecyclerView historyRecycler;

    public HistoryAdapter historyAdapter;

    public HotKeywordAdapter hotKeywordAdapter;

    /**
     * Last ad floor fetched from the search config; null means no ad, and onAdClick then does
     * nothing.
     */
    public HCFloorModel searchAd;

    /**
     * Background image URL of the current ad; onRefreshAd and onReleaseTwoLevel treat an empty
     * value as no ad.
     */
    public String adUrl;

    /**
     * Rebuilt by loadHotKeywords; grid click positions index into this list, so it must match the
     * data given to hotKeywordAdapter.
     */
    public List<HCSearchHotKeywordInfo> hotKeywords;


    public ImageView adImageView;

    public RelativeLayout recentLayout;

    public RecyclerView recentRecycler;

    public HCSearchRecentAdapter recentAdapter;

    public TextView recentEmptyView;

    /**
     * create a HCSearchInitialFragment instance.
     *
     * @param isTwoLevel if the initial fragment is showed as two level view
     * @param callback a search callback
     * @return a HCSearchInitialFragment instance
     */
    public static Fragment newInstance(boolean isTwoLevel, SearchCallback callback) {
        // Only the flag goes into the bundle; the callback is set straight on the field and is not
        // part of the arguments.
        HCSearchInitialFragment fragment = new HCSearchInitialFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAMS_IS_TWO_LEVEL, isTwoLevel);
        fragment.setArguments(bundle);
        fragment.setSearchCallback(callback);
        return fragment;
    }

    @Override
    public void onItemClick2(int position, String keyword) {
        // The label is the one-based position and the keyword, e.g. position 2 with "wifi" gives
        // "3_wifi"; the last argument picks the page label from twoLevel. Unlike the hot-keyword
        // path, this call does not null-check searchCallback.
        EventTracker.getInstance().track("", "search_history", "click", (position + 1) + "_" + keyword, twoLevel? "首页二楼" : "搜索");
        searchCallback.onSearch(keyword);
    }

    /**
     * Builds a launch schema for a recent app and opens it, or handles the two failure results
     * that generateSchema can return.
     */
    public final void openRecentApplication(int position, HCRecentApplication application) {
        HashMap<String, String> addUrlParams = new HashMap<String, String>();
        // The app's own params are copied into a new map, so the overrides below never touch the
        // map held by the application object.
        Map<String, String> paramsMap = application.getParams();
        if (paramsMap != null) {
            addUrlParams.putAll(paramsMap);
        }
        // Example: params {fromPager=home} become {fromPager=search, fromPage=search}; with no
        // fromPager key, only fromPage is added.
        addUrlParams.put("fromPage", "search");
        if (addUrlParams.containsKey("fromPager")) {
            addUrlParams.put("fromPager", "search");
        }
        String url = HCApplicationCenter.getInstance().generateSchema(application.getAppId(), addUrlParams);

        // The APPLICATION_NOT_HAVE sentinel means the app no longer exists, so its entry at this
        // position is removed from the repository and the user is told.
        if (IllegalSchema.APPLICATION_NOT_HAVE.getValue().equals(url)) {
            RecentAppRepository.getInstance().removeRecent(position);
            ToastUtils.show(ResourceUtils.getString("d_console_feature_removed"));
            EventTracker.getInstance().track("", "RecentlyUsed_offline","click",application.getName(), "搜索");
            return;
        }
        // Any other empty schema is only tracked as an error; nothing opens and the entry stays.
        if (StringUtils.isEmpty(url)) {
            EventTracker.getInstance().track("", "RecentlyUsed_error", "click",application.getName(), "搜索");
            return;
        }
        Router.getInstance().openUrl(url);
        // The tracking value gets one of two suffixes, depending on whether getFromConsole is
        // exactly the string "true".
        String value = "true".equals(application.getFromConsole()) ?
                application.getName() + "_云服务" : application.getName() + "_其它";
        EventTracker.getInstance().track("", "RecentlyUsed", "click",value, "搜索");
    }

    /**
     * Can be called from observer callbacks; visibility and adapter changes are posted to the UI
     * thread, and nothing happens once the fragment has no activity.
     */
    public final void updateHistoryView() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (searchHistory.isEmpty()) {
                    historyLayout.setVisibility(View.GONE);
                } else {
                    historyLayout.setVisibility(View.VISIBLE);
                }
                historyAdapter.updateKeywords(searchHistory);
            }
        });
    }

    /**
     * Observer handles kept so unregisterObservers can remove exactly the instances that were
     * registered.
     */
    public DataObserver recentlyUsedObserver;

    public DataObserver defaultKeywordObserver;

    public DataObserver searchObserver;

    /**
     * Wraps each configured hot keyword with its array index as the position. A null array yields
     * an empty list, so the adapter is cleared rather than left with stale data.
     */
    public final void loadHotKeywords() {
        String[] keywords = SearchDataManager.getInstance().getConfig().getHotKeywords();

        hotKeywords = new ArrayList<>();
        if (keywords != null) {
            HCSearchHotKeywordInfo info;
            for (int i = 0; i < keywords.length; i++) {
                info = new HCSearchHotKeywordInfo();
                info.setPosition(i);
                info.setKeyword(keywords[i]);
                hotKeywords.add(info);
            }
        }
        hotKeywordAdapter.setData(hotKeywords);
    }



    /**
     * Redraws the recent section from the repository. When it is empty, the section header is
     * hidden only in two-level mode; otherwise the header stays and the empty-text view replaces
     * the list.
     */
    public final void refreshRecentList() {
        List<HCRecentApplication> recentApps = RecentAppRepository.getInstance().getRecentApplications();
        if (CollectionUtils.isEmpty(recentApps)) {
            if (twoLevel) {
                recentLayout.setVisibility(View.GONE);
            }
            recentRecycler.setVisibility(View.GONE);
            recentEmptyView.setVisibility(View.VISIBLE);
        } else {
            recentLayout.setVisibility(View.VISIBLE);
            recentAdapter.updateData(recentApps);
            recentRecycler.setVisibility(View.VISIBLE);
            recentEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the ad from the config and loads its image. Each early return hides adImageView,
     * but this method never makes it visible; onRefreshAd does that.
     */
    public final void refreshSearchAd() {
        searchAd = SearchDataManager.getInstance().getConfig().getSearchAd();
        if (searchAd == null) {
            adImageView.setVisibility(View.GONE);
            return;
        }
        adUrl = searchAd.getBackgroundUrl();
        if (StringUtils.isEmpty(adUrl)) {
            adImageView.setVisibility(View.GONE);
            return;
        }
        if (getActivity() == null) {
            adImageView.setVisibility(View.GONE);
            return;
        }
        // The pull-down background view is looked up in the activity's hierarchy, not this
        // fragment's, so it may be absent; the null check covers that.
        ImageView bgImageView = getActivity().findViewById(R.id.iv_search_ad_pull);
        if (bgImageView != null) {
            e.b.a.b.v(getActivity()).m(adUrl).I0(bgImageView);
        }
        // Exposure is reported here only in the normal mode; two-level mode reports it in
        // onReleaseTwoLevel instead.
        if (!twoLevel) {
            EventTracker.getInstance().track("", "search_advert", "expose","", "搜索");
        }
        e.b.a.b.v(getActivity()).m(adUrl).I0(adImageView);
    }

    /**
     * confirm when delete single history.
     * @param position position to delete
     * @param keyword the keyword to delete
     */
    public void confirmDeleteHistory(final int position, final String keyword) {
        // Without an activity no dialog can be built, so the request is dropped silently.
        if (getActivity() == null) {
            return;
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface hcDialog, int i) {
                // The confirm button deletes by keyword; position is passed only so it can be
                // logged.
                submitSearch(keyword, position);
            }
        };

        showConfirmDialog(ResourceUtils.getString("d_search_delete_history"), listener);
    }

    @Override
    public void onItemLongClick(int position, String keyword) {
        EventTracker.getInstance().track("", "search_HistoryDelete", "click", (position + 1) + "_" + keyword,
                twoLevel? "首页二楼" : "搜索");
        confirmDeleteHistory(position, keyword);
    }

    /**
     * Copies the given list into searchHistory; the argument must not be null, because addAll
     * would throw.
     */
    public final void setSearchHistoryList(List<String> history) {
        Logger.d(TAG, "setSearchHistoryList :" + CollectionUtils.toString(history));
        searchHistory.clear();
        searchHistory.addAll(history);
    }

    public final void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    /**
     * Needs a live activity for both the builder and the color lookup. The cancel button's
     * listener is empty, so only the positive listener changes any data.
     */
    public final void showConfirmDialog(String message, DialogInterface.OnClickListener positiveListener) {
        DialogUtils.Builder builder = new DialogUtils.Builder(getActivity());

        builder.setTitle(message);
        builder.setCancelable(true);
        builder.setTitleColor(ContextCompat.getColor(getActivity(), R.color.hc_color_c6));
        builder.setMessageColor(Color.BLACK);
        builder.setNegativeButton(ResourceUtils.getString("oper_global_cancel"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface hcDialog, int i) {
                    }
                });
        builder.setPositiveButton(ResourceUtils.getString("oper_global_confirm_delete"), positiveListener);
        builder.create().show();
    }

    @Override
    public void onRefreshAd() {
        Logger.d(TAG, "refresh ad");
        if (StringUtils.isEmpty(adUrl)) {
            adImageView.setVisibility(View.GONE);
            return;
        }
        adImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            Logger.i(TAG, "OnItemStateChangedListener onSelectedChanged 拖拽");
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            Logger.i(TAG, "OnItemStateChangedListener onSelectedChanged 滑动删除");
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            Logger.i(TAG, "OnItemStateChangedListener onSelectedChanged 手指松开");
        } else {
            Logger.i(TAG, "onSelectedChanged:" + actionState);
        }
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.layout_clear_history) {
            clearAllHistory();
        } else if (vId == R.id.iv_search_ad) {
            onAdClick();
        } else {
            Logger.w(TAG, "unknown id");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            twoLevel = args.getBoolean(PARAMS_IS_TWO_LEVEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.i(TAG, "onCreateView");
        // The order is required: each init method stores views and adapters that later steps use,
        // and adImageView must be assigned before refreshSearchAd and bindListeners touch it.
        View v = inflater.inflate(R.layout.fragment_search_initial, container, false);

        initHotKeywordsView(v);
        initHistoryView(v);
        initRecentView(v);
        adImageView = v.findViewById(R.id.iv_search_ad);

        refreshSearchAd();
        // Must run after initRecentView, because it attaches listeners to recentAdapter, and after
        // adImageView is set.
        bindListeners();
        return v;
    }

    @Override
    public void onDestroy() {
        Logger.i(TAG, "onDestroy");
        unregisterObservers();
        super.onDestroy();
    }

    /**
     * The event keys must match those in registerObservers, or stale observers would stay
     * registered.
     */
    public final void unregisterObservers() {
        if (recentlyUsedObserver != null) {
            ObserverManager.getInstance().unregister("recently_used", recentlyUsedObserver);
        }
        if (defaultKeywordObserver != null) {
            ObserverManager.getInstance().unregister("defaultSearchKeyword", defaultKeywordObserver);
        }
        if (searchObserver != null) {
            ObserverManager.getInstance().unregister("search", searchObserver);
        }
    }

    /**
     * Deletes the keyword from the history manager; the screen is updated when the search observer
     * fires, not here.
     */
    public final void submitSearch(String keyword, int position) {
        Logger.d(TAG, "confirm button clicked, position:" + position);
        SearchHistoryManager.getInstance().deleteHistory(keyword);
    }

    /**
     * The tracking event fires when the clear button is tapped, before the user confirms, so
     * canceled clears are counted too.
     */
    public final void clearAllHistory() {
        EventTracker.getInstance().track("", "search_HistoryDelete", "click", "all_删除全部历史",twoLevel? "首页二楼" : "搜索");
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface hcDialog, int i) {
                Logger.d(TAG, "delete all");
                SearchHistoryManager.getInstance().clearHistory();
            }
        };

        showConfirmDialog(ResourceUtils.getString("d_search_delete_all_history"), listener);
    }

    /**
     * Opens the ad's target app. Nothing happens if no ad or no application info has been loaded.
     */
    public final void onAdClick() {
        if (searchAd == null) {
            return;
        }

        HCApplicationInfo info = searchAd.getApplicationInfo();
        if (info == null) {
            return;
        }
        String appId = info.getId();
        Map<String, String> params = info.getParams();
        // Example: id "galaxy" with params {requestUrl=X} is tracked as X; any other id, or a
        // galaxy entry without requestUrl, is tracked by its id.
        if ("galaxy".equals(appId) && (params != null) && (params.containsKey("requestUrl"))) {
            appId = info.getParams().get("requestUrl");
        }

        EventTracker.getInstance().track("", "search_advert", "click",appId, twoLevel? "首页二楼" : "搜索");
        // The substituted id affects only tracking; the URL to open is always resolved from the
        // full application info.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().resolveApplicationScheme(searchAd.getApplicationInfo()));
    }

    /**
     * Sets up the history list with a flexbox layout, this fragment as the tap and long-press
     * listener, and swipe-to-delete.
     */
    public final void initHistoryRecycler() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.W(1);
        manager.V(0);
        manager.X(0);
        historyRecycler.setLayoutManager(manager);
        historyRecycler.setHasFixedSize(true);

        // Created here, so historyAdapter is null until initHistoryView has run; updateHistoryView
        // depends on that order.
        historyAdapter = new HistoryAdapter(getActivity(), historyRecycler, twoLevel);
        historyAdapter.setClickListener(this);
        historyRecycler.setAdapter(historyAdapter);

        // Moves are always accepted, but no reordering is applied to searchHistory.
        historyRecycler.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
                Logger.i(TAG, "OnItemMoveListener onItemDismiss");
                // Header rows are subtracted first. Example: three keywords, no header, swiped row
                // 0 gives index 3 - 0 - 1 = 2, the last stored keyword.
                int position = viewHolder.getAdapterPosition() - historyRecycler.getHeaderCount();
                // the history list is shown in reverse order
                String keyword = searchHistory.get(searchHistory.size() - position - 1);
                Logger.i(TAG, "OnItemMoveListener onItemDismiss position = " + position);
                EventTracker.getInstance().track("", "search_HistoryDelete", "click",(position + 1) + "_" + keyword,
                        twoLevel? "首页二楼" : "搜索");
                // The display position is passed on, but the actual delete uses only the keyword.
                confirmDeleteHistory(position, keyword);
            }
        });

        historyRecycler.setOnItemStateChangedListener(this);
        historyRecycler.setItemViewSwipeEnabled(true);
    }

    /**
     * Binds the history header and clear button, loads the stored history, and shows the section
     * only when it has entries.
     */
    public final void initHistoryView(View view) {
        historyLayout = view.findViewById(R.id.layout_history);
        TextView tvHistory = view.findViewById(R.id.tv_history_title);
        tvHistory.setText(ResourceUtils.getString("m_search_history"));
        tvHistory.setTypeface(FontsUtil.getTypeface(getContext()));
        tvHistory.setTextColor(ContextCompat.getColor(tvHistory.getContext(), twoLevel? R.color.hc_color_c4 : R.color.hc_color_c1));

        RelativeLayout clearHistoryLayout = view.findViewById(R.id.layout_clear_history);
        AppCompatImageView ivClearHistory = view.findViewById(R.id.iv_clear_history);
        ivClearHistory.setImageResource(twoLevel?
                R.drawable.svg_icon_clear_history_dark : R.drawable.svg_icon_clear_history_light);
        clearHistoryLayout.setOnClickListener(this);
        // historyRecycler must be assigned before initHistoryRecycler runs, because that method
        // configures it.
        historyRecycler = view.findViewById(R.id.recycler_history);
        List<String> searchHistories = SearchHistoryManager.getInstance().getHistory();
        setSearchHistoryList(searchHistories);
        initHistoryRecycler();
        if (searchHistory == null || searchHistory.isEmpty()) {
            historyLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            historyAdapter.updateKeywords(searchHistory);
        }
    }

    /**
     * Sets up the hot keyword grid; a tap runs a search with that keyword if a callback is set.
     */
    public final void initHotKeywordsView(View view) {
        TextView tvHotKeywords = view.findViewById(R.id.tv_hot_keywords);
        tvHotKeywords.setText(ResourceUtils.getString("m_search_hot"));
        tvHotKeywords.setTypeface(FontsUtil.getTypeface(getContext()));
        tvHotKeywords.setTextColor(ContextCompat.getColor(tvHotKeywords.getContext(), twoLevel? R.color.hc_color_c4 : R.color.hc_color_c1));

        HCNestedGridView hcNestedGridView = view.findViewById(R.id.gridview_hot_keywords);
        hotKeywordAdapter = new HotKeywordAdapter(getContext(), twoLevel);
        hcNestedGridView.setAdapter(hotKeywordAdapter);
        hcNestedGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes hotKeywords directly, which works because
                // loadHotKeywords gives the adapter entries in the same order.
                String keyword = hotKeywords.get(position).getKeyword();
                EventTracker.getInstance().track("", "search_QuickLink", "click", (position + 1) + "_" + keyword,
                        twoLevel? "首页二楼" : "搜索");
                if (searchCallback != null) {
                    searchCallback.onSearch(keyword);
                }
            }
        });
        // Runs after the adapter is created, because loadHotKeywords passes its list to
        // hotKeywordAdapter.
        loadHotKeywords();
    }

    /**
     * Wires recent-app taps and long presses, registers the data observers, and makes the ad image
     * clickable.
     */
    public final void bindListeners() {
        recentAdapter.setClickListener(new RecentClickListener() {
            @Override
            public void onRecentClick(int position, HCRecentApplication item) {
                openRecentApplication(position, item);
            }
        });
        recentAdapter.setLongClickListener(new RecentLongClickListener() {
            @Override
            public void onRecentLongClick(int position, final HCRecentApplication item) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface hcDialog, int i) {
                        RecentAppRepository.getInstance().removeRecent(position);
                        EventTracker.getInstance().track("", "RecentlyUsed_delete", "click",null, "搜索");
                    }
                };
                showConfirmDialog(ResourceUtils.getString("m_console_delete_recent"), listener);
            }
        });
        // Called on every onCreateView; registerObservers first removes any earlier observers, so
        // a recreated view does not leave duplicates behind.
        registerObservers();

        adImageView.setOnClickListener(this);
    }

    /**
     * Subscribes to three event keys: recent-app changes redraw the recent list, default-keyword
     * changes reload the ad and hot keywords, and search events reload the history.
     */
    public final void registerObservers() {
        // Clears any earlier registration before new observer objects replace the fields, so old
        // instances are not lost while still registered.
        unregisterObservers();
        recentlyUsedObserver = new DataObserver() {
            @Override
            public void update(String hcEvent) {
                Logger.i(TAG, "search recently used data change.");
                refreshRecentList();
            }
        };
        ObserverManager.getInstance().register("recently_used", recentlyUsedObserver);

        defaultKeywordObserver = new DataObserver() {
            @Override
            public void update(String hcEvent) {
                Logger.i(TAG, "default keyword change.");
                // 更新搜索广告和hot keywords
                refreshSearchAd();
                loadHotKeywords();
            }
        };
        ObserverManager.getInstance().register("defaultSearchKeyword", defaultKeywordObserver);

        searchObserver = new DataObserver() {
            @Override
            public void update(String hcEvent) {
                Logger.d(TAG, "history observer update:" + hcEvent + ", fragment:" + HCSearchInitialFragment.this);
                // The history is read fresh from the manager instead of from the event string,
                // which is only logged.
                List<String> h = SearchHistoryManager.getInstance().getHistory();
                setSearchHistoryList(h);
                updateHistoryView();
            }
        };
        ObserverManager.getInstance().register("search", searchObserver);
    }

    @Override
    public void onReleaseTwoLevel() {
        if (StringUtils.isEmpty(adUrl)) {
            Logger.d(TAG, "empty ad url");
            return;
        }
        Logger.d(TAG, "release two level");
        EventTracker.getInstance().track("", "search_advert", "expose","", "首页二楼");
    }

    /**
     * Builds the recent-apps section with its initial data. The visibility rules repeat those in
     * refreshRecentList, so a change to one should be made in the other too.
     */
    public final void initRecentView(View view) {
        recentLayout = view.findViewById(R.id.layout_recent);
        TextView tvRecent = view.findViewById(R.id.tv_recent);
        recentRecycler = view.findViewById(R.id.rv_recent);
        recentEmptyView = view.findViewById(R.id.tv_recent_empty);
        tvRecent.setText(ResourceUtils.getString("m_console_recently_used"));
        tvRecent.setTextColor(ContextCompat.getColor(tvRecent.getContext(), twoLevel? R.color.hc_color_c4 : R.color.hc_color_c1));
        recentEmptyView.setText(ResourceUtils.getString("m_console_not_have_recent"));
        List<HCRecentApplication> recentApps = RecentAppRepository.getInstance().getRecentApplications();

        // The adapter receives the initial list here; later updates come through refreshRecentList
        // via updateData.
        recentAdapter = new HCSearchRecentAdapter(getActivity(), recentApps, twoLevel);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        manager.W(1);
        manager.V(0);
        manager.X(0);
        recentRecycler.setLayoutManager(manager);
        recentRecycler.setHasFixedSize(true);
        recentRecycler.setAdapter(recentAdapter);
        if (CollectionUtils.isEmpty(recentApps)) {
            if (twoLevel) {
                recentLayout.setVisibility(View.GONE);
            }
            recentRecycler.setVisibility(View.GONE);
            recentEmptyView.setVisibility(View.VISIBLE);
        } else {
            recentLayout.setVisibility(View.VISIBLE);
            recentRecycler.setVisibility(View.VISIBLE);
            recentEmptyView.setVisibility(View.GONE);
        }

        // The amount event is tracked once per view creation, whether or not there are any recent
        // apps.
        EventTracker.getInstance().track("", "RecentlyUsed_amount", "expose",null, "搜索");
    }

}
