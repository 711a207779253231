/*
 * Builds the search start page: an ad image, a history chip list, a hot-keyword grid and a
 * recent-apps list, all driven by InitialViewModel. onCreateView inflates and wires the views,
 * gets the view model, observes its state on the view lifecycle, sets the recent-app listeners and
 * sends a FetchIntent. renderState then redraws only the sections that the received state subtype
 * carries. Taps on a hot word or a history item pass the keyword to searchListener. Taps on the ad
 * or a recent app open a scheme through Router. Delete confirmations send delete intents to the
 * view model, and SearchHistory reports each action. onDestroy sends a ClearIntent so the view
 * model detaches its registry listeners.
 */
package com.ralrerel.hcsearch.presentation.initial.view;

import android.content.DialogInterface;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.gridview.HCNestedGridView;
import com.ralrerel.hccommonui.recyclerview.HCSwipeRecyclerView;
import com.ralrerel.hcmiddleware.data.datamodel.HCRecentApplication;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.applicationcenter.IllegalSchema;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchAdDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.initial.HCSearchHotKeywordDO;
import com.ralrerel.hcsearch.presentation.initial.model.viewmodel.InitialViewModel;
import com.ralrerel.hcsearch.presentation.initial.view.uiadapter.HCSearchRecentAdapter;
import com.ralrerel.hcsearch.presentation.initial.view.uiadapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlertDialogBuilder;
import unnamed.CollectionUtils;
import unnamed.HCLanguage;
import unnamed.StringCallback3;
import unnamed.FontUtil;
import unnamed.HotKeywordAdapter;
import unnamed.ImageLoaderUtil;
import unnamed.RecentAppListener2;
import unnamed.RecentAppListener;
import unnamed.SafeListUtils;
import unnamed.SearchData;
import unnamed.SearchHistory;
import unnamed.SearchIntent;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ViewStateListener;
import unnamed.Router;

/**
 * 搜索初始页，包括：搜索广告位、搜索历史记录、热门搜索、常用功能（云服务、自定义图标）
 *
 */
public class HCSearchInitialFragment extends Fragment implements View.OnClickListener, HistoryAdapter.ClickListener, ViewStateListener {
    /**
     * TAG
     */
    private static final String TAG = "HCSearchInitialFragment";

    /**
     * 搜索广告图片
     */
    public ImageView adImageView;

    /**
     * 历史记录布局
     */
    public RelativeLayout historyLayout;
    /**
     * 历史记录列表
     */
    public HCSwipeRecyclerView historyRecycler;

    /**
     * 最近使用布局
     */
    public RelativeLayout recentLayout;
    /**
     * 最近常用应用列表
     */
    public RecyclerView recentRecycler;
    /**
     * 无常用空内容
     */
    public TextView recentEmptyText;

    /**
     * 热门搜索GridView adapter
     */
    public HotKeywordAdapter hotKeywordAdapter;

    /**
     * 历史记录列表 adapter
     */
    public HistoryAdapter historyAdapter;

    /**
     * 最近常用adapter
     */
    public HCSearchRecentAdapter recentAdapter;

    /**
     * 是否为双层滑动首页
     */
    public boolean isTwoLevel;

    /**
     * ViewModel
     */
    public InitialViewModel viewModel;

    /**
     * isTwoLevel is stored in the arguments so that onCreate can read it back. The search listener
     * is only set as a field on the instance.
     */
    public static Fragment newInstance(boolean isTwoLevel, StringCallback3 listener) {
        HCSearchInitialFragment fragment = new HCSearchInitialFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTwoLevel", isTwoLevel);
        fragment.setArguments(bundle);
        fragment.setSearchListener(listener);
        return fragment;
    }

    /**
     * 取消按钮点击，不做处理
     *
     * @param dialog 弹框
     * @param which  按钮
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isTwoLevel = bundle.getBoolean("isTwoLevel");
        }
    }

    /**
     * 搜索监听
     */
    public StringCallback3 searchListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        HCLog.i(TAG, "onCreateView:" + hashCode());
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_search_initial, container, false);
        // The view setup has to run before setupRecentListeners, which uses recentAdapter and
        // adImageView. It also has to run before the fetch, whose state is later drawn into these
        // views.
        initHotKeywordView(rootView);
        initHistoryView(rootView);
        initRecentView(rootView);
        adImageView = rootView.findViewById(R.id.iv_search_ad);
        // view model
        setupViewModel();
        // observer state
        observeState();
        // init listener
        setupRecentListeners();
        // refresh data
        viewModel.handleIntent(new SearchIntent.FetchIntent());
        return rootView;
    }

    @Override
    public void onLoadEnd() {
        // The two-level release is reported only when the current state has a non-empty ad
        // background URL.
        if (StringUtils.isEmpty(getAdUrl())) {
            HCLog.i(TAG, "empty ad url");
            return;
        }
        // 发送二楼释放的打点
        HCLog.i(TAG, "release two level");
        SearchHistory.reportTwoLevelRelease("首页二楼");
    }

    @Override
    public void onLoadStart() {
        HCLog.i(TAG, "refresh ad");
        // Before each pull load, the ad image is shown or hidden depending on whether the current
        // state has an ad URL.
        if (StringUtils.isEmpty(getAdUrl())) {
            HCLog.i(TAG, "no ad url");
            adImageView.setVisibility(View.GONE);
        } else {
            adImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置搜索监听
     *
     * @param searchListener 搜索监听
     */
    public final void setSearchListener(StringCallback3 searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void onDestroy() {
        HCLog.i(TAG, "onDestroy");
        // The ClearIntent removes the view model's registry listeners before the fragment is
        // destroyed.
        viewModel.handleIntent(new SearchIntent.ClearIntent());
        super.onDestroy();
    }

    /**
     * 显示二次确认弹框
     *
     * @param message  弹框文案
     * @param listener 点击确定时监听
     */
    public final void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        // The cancel button uses ignoreDialogClick, which does nothing. The positive button runs
        // the listener supplied by the caller.
        new AlertDialogBuilder.Builder(getActivity())
                .setTitle(message)
                .setTitleHasMinHeight(true)
                .setBottomRightBackgroundRes(R.drawable.big_radius_selector_custom_dialog_bottom_right)
                .setBottomLeftBackgroundRes(R.drawable.big_radius_selector_custom_dialog_bottom_left)
                .setDialogBackgroundRes(R.drawable.big_radius_custom_dialog_bg)
                .setDefaultPositiveTextColor(ContextCompat.getColor(getActivity(), R.color.hc_color_c6))
                .setButtonTextColor(
                        ContextCompat.getColor(getActivity(), R.color.search_result_dialog_color))
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"),
                        HCSearchInitialFragment::ignoreDialogClick)
                .setPositiveButton(
                        HCLanguage.getString("oper_global_confirm_delete"), listener)
                .create()
                .show();
    }

    /**
     * 点击热门搜索项跳转
     *
     * @param position 点击位置
     */
    public final void onHotKeywordClicked(int position) {
        // The keyword is taken from the view-model state, not from the adapter, and positions at
        // or past the list size are rejected.
        SearchData initialState = viewModel.getState().getValue();
        if (initialState == null) {
            HCLog.e(TAG, "no initial state");
            return;
        }
        List<HCSearchHotKeywordDO> hotKeywordItemLis = initialState.getHotKeywords();
        if (hotKeywordItemLis == null || hotKeywordItemLis.size() <= position) {
            HCLog.e(TAG, "invalid hot keyword list");
            return;
        }
        HCLog.i(TAG, "click hot keyword:" + position);
        HCSearchHotKeywordDO hotWordInfo = hotKeywordItemLis.get(position);
        String keyword = hotWordInfo.getKeyword();
        // The report uses a one-based position. For example, position 2 with the keyword "phone"
        // reports "3_phone", tagged "首页二楼" on the two-level page and "搜索" otherwise.
        SearchHistory.reportHotKeywordClick(
                (position + 1) + "_" + keyword, isTwoLevel ? "首页二楼" : "搜索");
        if (searchListener != null) {
            searchListener.search(keyword);
        }
    }

    /**
     * 获取广告Url
     *
     * @return 广告Url
     */
    public final String getAdUrl() {
        // Returns "" when there is no state or no ad. Otherwise it returns the ad's background URL
        // as stored, and callers test it with StringUtils.isEmpty.
        SearchData initialState = viewModel.getState().getValue();
        if (initialState == null) {
            HCLog.i(TAG, "no state, no ad url");
            return "";
        }
        HCSearchAdDO ad = initialState.getAd();
        if (ad == null) {
            HCLog.i(TAG, "no ad info");
            return "";
        }
        return ad.getBackgroundUrl();
    }

    /**
     * 清空历史记录点击事件
     */
    public final void onClearHistoryClick() {
        // The clear-all report is sent when the dialog opens, so it is also sent when the user
        // cancels.
        SearchHistory.reportHistoryDelete("all_删除全部历史",
                isTwoLevel ? "首页二楼" : "搜索");
        showConfirmDialog(
                HCLanguage.getString("d_search_delete_all_history"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HCLog.i(TAG, "delete all");
                        // The repository change here publishes no state. The page updates only if
                        // the "search" listener in the view model fires.
                        viewModel.handleIntent(new SearchIntent.ClearHistoryIntent());
                    }
                });
    }

    @Override
    public void onItemClick2(int position, String title) {
        // A history tap is reported as the one-based position joined to the title, and the title
        // is then searched as a keyword.
        SearchHistory.reportHistoryClick(
                (position + 1) + "_" + title, isTwoLevel ? "首页二楼" : "搜索");
        if (searchListener != null) {
            searchListener.search(title);
        }
    }

    /**
     * 广告点击事件
     */
    public final void onAdClick() {
        // Any missing link in state, ad or application info ends the click quietly with a log
        // line.
        SearchData initialState = viewModel.getState().getValue();
        if (initialState == null) {
            HCLog.i(TAG, "no state");
            return;
        }
        HCSearchAdDO ad = initialState.getAd();
        if (ad == null) {
            HCLog.i(TAG, "no ad info");
            return;
        }
        HCApplicationInfo adAppInfo = ad.getApplicationInfo();
        if (adAppInfo == null) {
            HCLog.i(TAG, "no app info");
            return;
        }
        HCLog.i(TAG, "click ad");
        String appId = adAppInfo.getId();
        Map<String, String> appParam = adAppInfo.getParams();
        // For the "galaxy" app id with a "requestUrl" parameter, the report uses that URL in place
        // of the id. Navigation below still uses the full application info.
        if ("galaxy".equals(appId) && appParam != null && appParam.containsKey("requestUrl")) {
            appId = adAppInfo.getParams().get("requestUrl");
        }
        // 广告点击上报打点
        SearchHistory.reportAdClick(
                appId, isTwoLevel ? "首页二楼" : "搜索");
        Router navigator = Router.getInstance();
        // The application center turns the ad's application info into a scheme, and Router opens
        // that scheme.
        navigator.openUrl(
                HCApplicationCenter.getInstance()
                        .resolveApplicationScheme(ad.getApplicationInfo()));
    }

    /**
     * 初始化历史记录
     */
    public final void setupHistoryList() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        // Per the flexbox library's constants, these values give wrapping rows that start at the
        // left edge, so history chips flow like tags.
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        historyRecycler.setLayoutManager(flexboxLayoutManager);
        historyRecycler.setHasFixedSize(true);
        historyAdapter = new HistoryAdapter(getActivity(), historyRecycler);
        // This fragment receives onItemClick2 for searches and onItemLongClick for deletes.
        historyAdapter.setClickListener(this);
        historyRecycler.setAdapter(historyAdapter);
    }

    /**
     * 初始化历史记录布局
     *
     * @param rootView 历史记录布局
     */
    public final void initHistoryView(View rootView) {
        historyLayout = rootView.findViewById(R.id.layout_history);
        TextView lTitle = rootView.findViewById(R.id.tv_history_title);
        lTitle.setText(HCLanguage.getString("m_search_history"));
        lTitle.setTypeface(FontUtil.loadMediumTypeface(getContext()));
        lTitle.setTextColor(
                ContextCompat.getColor(lTitle.getContext(), R.color.hc_color_c1));

        RelativeLayout clearLayout = rootView.findViewById(R.id.layout_clear_history);
        AppCompatImageView clearImageView = rootView.findViewById(R.id.iv_clear_history);
        clearImageView.setImageResource(R.drawable.svg_search_history_delete);
        // Taps on the clear area reach onClick, which tells them apart by view id.
        clearLayout.setOnClickListener(this);
        historyRecycler = rootView.findViewById(R.id.recycler_history);
        setupHistoryList();
    }

    /**
     * 初始化热点搜索
     *
     * @param rootView 热点搜索布局
     */
    public final void initHotKeywordView(View rootView) {
        TextView hotLabelTextView = rootView.findViewById(R.id.tv_hot_keywords);
        hotLabelTextView.setText(HCLanguage.getString("m_search_hot"));
        hotLabelTextView.setTypeface(FontUtil.loadMediumTypeface(getContext()));
        hotLabelTextView.setTextColor(
                ContextCompat.getColor(hotLabelTextView.getContext(), R.color.hc_color_c0));

        HCNestedGridView hotKeywordGridView = rootView.findViewById(R.id.gridview_hot_keywords);
        hotKeywordAdapter = new HotKeywordAdapter(getContext());
        hotKeywordGridView.setAdapter(hotKeywordAdapter);

        // 热门搜索点击
        hotKeywordGridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent, View view, int position, long id) {
                        // The grid position is passed on as is. onHotKeywordClicked checks it
                        // against the hot list held in the state.
                        onHotKeywordClicked(position);
                    }
                });
    }

    /**
     * 初始化最近常用事件监听
     */
    public final void setupRecentListeners() {
        // recentAdapter must already exist, so initRecentView has to run first.
        recentAdapter.setItemClickListener(new RecentAppListener() {
            @Override
            public void onRecentApp(int position, HCRecentApplication recentApp) {
                openRecentApp(position, recentApp);
            }
        });
        recentAdapter.setItemLongClickListener(new RecentAppListener2() {
            @Override
            public void onRecentAppSelected(int position, HCRecentApplication data) {
                showConfirmDialog(HCLanguage.getString("m_console_delete_recent"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The recent app is deleted by the position captured at long-press time,
                        // not by identity.
                        viewModel.handleIntent(new SearchIntent.DeleteRecentIntent(position));
                        SearchHistory.reportRecentDeleteConfirm();
                    }
                });
            }
        });
        // adImageView is looked up in onCreateView before this call, so the ad tap reaches onClick
        // through R.id.iv_search_ad.
        adImageView.setOnClickListener(this);
    }

    /**
     * 初始化最近使用布局
     *
     * @param rootView 最近使用布局
     */
    public final void initRecentView(View rootView) {
        recentLayout = rootView.findViewById(R.id.layout_recent);
        TextView recentTitle = rootView.findViewById(R.id.tv_recent);
        recentRecycler = rootView.findViewById(R.id.rv_recent);
        recentEmptyText = rootView.findViewById(R.id.tv_recent_empty);
        recentTitle.setTypeface(FontUtil.loadMediumTypeface(getContext()));
        recentTitle.setText(HCLanguage.getString("m_console_recently_used"));
        recentTitle.setTextColor(
                ContextCompat.getColor(recentTitle.getContext(), R.color.hc_color_c0));
        recentEmptyText.setText(HCLanguage.getString("m_console_not_have_recent"));

        // The adapter starts empty, and renderRecentApps fills it once a state arrives.
        recentAdapter = new HCSearchRecentAdapter(getActivity(), new ArrayList<>(), isTwoLevel);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexWrap(1);
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setJustifyContent(0);
        recentRecycler.setLayoutManager(flexboxLayoutManager);
        recentRecycler.setHasFixedSize(true);
        recentRecycler.setAdapter(recentAdapter);
        // The list-shown report is sent once for each view creation, with a null argument.
        SearchHistory.reportRecentListShown(null);
    }

    /**
     * 设置ViewModel
     */
    public final void setupViewModel() {
        // The factory only ever builds InitialViewModel, so the unchecked cast holds. Scoping to
        // this fragment keeps one instance per fragment store.
        viewModel =
                new ViewModelProvider(
                        this,
                        new ViewModelProvider.Factory() {
                            @NonNull
                            @Override
                            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                                return (T) new InitialViewModel();
                            }
                        })
                        .get(InitialViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id to the clear-history area and the ad image. Any other id is
        // logged.
        int id = v.getId();
        if (id == R.id.layout_clear_history) {
            onClearHistoryClick();
        } else if (id == R.id.iv_search_ad) {
            onAdClick();
        } else {
            HCLog.e(TAG, "unknown id");
        }
    }

    /**
     * 监听ViewModel数据变化
     */
    public final void observeState() {
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so renders never touch views from an earlier view.
        viewModel
                .getState()
                .observe(
                        getViewLifecycleOwner(),
                        initialState -> {
                            HCLog.i(TAG, "ui state change:" + HCSearchInitialFragment.this.hashCode());
                            renderState(initialState);
                        });
    }

    /**
     * 渲染UI
     *
     * @param initialState 界面数据
     */
    private void renderState(SearchData initialState) {
        // A FullState redraws all four sections. Each partial state redraws only what its refresh
        // changed, and a HotKeywordState also redraws the ad.
        if (initialState instanceof SearchData.FullState) { // 初始数据
            SearchData.FullState newState = (SearchData.FullState) initialState;
            renderHistory(newState.getKeywords());
            renderHotKeywords(newState.getHotKeywords());
            renderAd(newState.getAd());
            renderRecentApps(newState.getRecentApps());
        } else if (initialState instanceof SearchData.HistoryState) { // 更新历史纪录
            renderHistory(((SearchData.HistoryState) initialState).getKeywords());
        } else if (initialState instanceof SearchData.HotKeywordState) { // 更新热门搜索
            SearchData.HotKeywordState newState = (SearchData.HotKeywordState) initialState;
            renderHotKeywords(newState.getHotKeywords());
            renderAd(newState.getAd());
        } else if (initialState instanceof SearchData.RecentState) { // 更新最近使用
            renderRecentApps(((SearchData.RecentState) initialState).getRecentApps());
        } else {
            HCLog.i(TAG, "unknown ui state");
        }
    }

    /**
     * 打开最近使用的应用
     *
     * @param position 点击位置
     * @param app      应用信息
     */
    public final void openRecentApp(int position, HCRecentApplication app) {
        HashMap<String, String> params = new HashMap<>();
        // The parameters are copied into a new map so that the app's own map is left unchanged.
        if (app.getParams() != null) {
            params.putAll(app.getParams());
        }
        // "fromPage" is always set to "search". "fromPager" is overwritten only when the app's
        // parameters already contain it.
        params.put("fromPage", "search");
        if (params.containsKey("fromPager")) {
            params.put("fromPager", "search");
        }
        String scheme =
                HCApplicationCenter.getInstance().openPage(app.getAppId(), params);
        // When the app no longer exists, its recent entry is deleted by position, a toast tells
        // the user, and the removal is reported. An empty scheme is only reported, and any other
        // scheme is opened and counted as usage.
        if (IllegalSchema.APPLICATION_NOT_HAVE.getValue().equals(scheme)) {
            HCLog.e(TAG, "invalid schema");
            viewModel.handleIntent(new SearchIntent.DeleteRecentIntent(position));
            ToastUtils.show(HCLanguage.getString("d_console_feature_removed"));
            SearchHistory.reportRemovedFeature(app.getName());
        } else if (StringUtils.isEmpty(scheme)) {
            HCLog.e(TAG, "no schema");
            SearchHistory.reportNoSchema(app.getName());
        } else {
            HCLog.e(TAG, "open schema");
            Router navigator = Router.getInstance();
            navigator.openUrl(scheme);
            reportRecentUsage(app);
        }
    }

    /**
     * 上报最近使用记录
     *
     * @param app 应用信息
     */
    public final void reportRecentUsage(HCRecentApplication app) {
        // 最近使用上报
        if ("true".equals(app.getFromConsole())) {
            // Only the exact string "true" counts as a console app. For example, the name "Mail"
            // reports "Mail_云服务", and any other value, null included, gives "Mail_其它".
            SearchHistory.reportRecentUsage(app.getName()
                    + "_" + "云服务");
        } else {
            SearchHistory.reportRecentUsage(app.getName()
                    + "_" + "其它");
        }
    }

    /**
     * 刷新历史记录
     *
     * @param historyList 历史记录
     */
    public final void renderHistory(List<String> historyList) {
        HCLog.i(TAG, "refresh history:" + CollectionUtils.getSize(historyList));
        // The whole history section is hidden when the list is empty, and the adapter still
        // receives the list.
        historyLayout.setVisibility(
                CollectionUtils.isEmpty(historyList) ? View.GONE : View.VISIBLE);
        historyAdapter.updateKeywords(historyList);
    }

    /**
     * 刷新热门搜索
     *
     * @param hotKeywordItemLis 热门搜索
     */
    public final void renderHotKeywords(List<HCSearchHotKeywordDO> hotKeywordItemLis) {
        HCLog.i(TAG, "refresh hot:" + CollectionUtils.getSize(hotKeywordItemLis));
        hotKeywordAdapter.setItems(hotKeywordItemLis);
    }

    /**
     * 刷新最近访问
     *
     * @param recentApps 最近访问
     */
    public final void renderRecentApps(List<HCRecentApplication> recentApps) {
        HCLog.i(TAG, "refresh recent:" + CollectionUtils.getSize(recentApps));
        // An empty list hides the recent section and the list and shows the empty text. The
        // adapter keeps its previous data in that case.
        if (SafeListUtils.isEmpty(recentApps)) {
            recentLayout.setVisibility(View.GONE);
            recentRecycler.setVisibility(View.GONE);
            recentEmptyText.setVisibility(View.VISIBLE);
        } else {
            recentLayout.setVisibility(View.VISIBLE);
            // The adapter gets the new data before the list is made visible again.
            recentAdapter.updateData(recentApps);
            recentRecycler.setVisibility(View.VISIBLE);
            recentEmptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemLongClick(int position, String title) {
        // The delete report is sent before the dialog opens, with a one-based position, just as
        // for a tap.
        SearchHistory.reportHistoryDelete(
                (position + 1) + "_" + title, isTwoLevel ? "首页二楼" : "搜索");
        showDeleteHistoryDialog(position, title);
    }

    /**
     * 刷新广告位
     *
     * @param hcSearchAdDO 广告位信息
     */
    public final void renderAd(HCSearchAdDO hcSearchAdDO) {
        // A missing ad, an empty background URL or a detached fragment each hides the ad image and
        // stops rendering.
        if (hcSearchAdDO == null) {
            adImageView.setVisibility(View.GONE);
            HCLog.i(TAG, "no search ad");
            return;
        }
        String adUrl = hcSearchAdDO.getBackgroundUrl();
        if (StringUtils.isEmpty(adUrl)) {
            adImageView.setVisibility(View.GONE);
            HCLog.i(TAG, "no search ad bg url");
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            adImageView.setVisibility(View.GONE);
            HCLog.i(TAG, "no activity");
            return;
        }
        HCLog.i(TAG, "refresh search ad, is two level:" + isTwoLevel);
        // The pull image belongs to the host activity, not to this fragment's view, and it is
        // loaded only when the activity has one.
        ImageView adPullImageView = activity.findViewById(R.id.iv_search_ad_pull);
        if (adPullImageView != null) {
            ImageLoaderUtil.loadWithPlaceholderAndSize(adPullImageView, adUrl,
                    R.drawable.default_search, 20, 3);
        }
        // The non-two-level page reports the release at render time with "搜索". The two-level page
        // reports it in onLoadEnd instead.
        if (!isTwoLevel) {
            SearchHistory.reportTwoLevelRelease("搜索");
        }
        // 显示加载广告位背景图
        ImageLoaderUtil.loadWithPlaceholderAndSize(adImageView, adUrl,
                R.drawable.default_search, 20, 3);
    }

    /**
     * 显示删除一个历史记录弹框
     *
     * @param position 索引
     * @param title    标题
     */
    public void showDeleteHistoryDialog(final int position, final String title) {
        // No dialog is shown when the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HCLog.i(TAG, "confirm button clicked, position:" + position);
                // The history entry is deleted by its title. The position is used only for
                // logging.
                viewModel.handleIntent(new SearchIntent.DeleteHistoryIntent(title));
            }
        };
        showConfirmDialog(HCLanguage.getString("d_search_delete_history"), listener);
    }

}
