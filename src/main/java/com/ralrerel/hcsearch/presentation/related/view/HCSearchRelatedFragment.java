/*
 * Shows the related-keyword panel under a search box: a prompt line echoing the typed text, a list
 * of related keywords, and two rows holding up to two console and two service quick entrances.
 * onCreateView binds the views, builds the RelatedViewModel, observes its state, wires listeners
 * and fires the first fetch from the "search_keyword" argument, so every view exists before any
 * state arrives. Each RelatedUiState is drawn into these views. Click handlers read the current
 * state back to pick the item, open a page through Router, record statistics and pass keywords out
 * through operateCallback. Callers refresh or empty the panel through updateRelatedKeywords and
 * clearRelatedKeywords.
 */
package com.ralrerel.hcsearch.presentation.related.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;
import com.ralrerel.hcsearch.presentation.related.model.viewmodel.RelatedViewModel;
import com.ralrerel.hcsearch.presentation.related.view.uiadapter.RelatedKeywordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.CommonServiceManager;
import unnamed.DebouncedClickListener2;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.ImageLoaderUtil;
import unnamed.RelatedIntent;
import unnamed.RelatedUiState;
import unnamed.RootViewHeightWatcher;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.SearchHistory;
import unnamed.SearchTabConfig;
import unnamed.StringCallback3;
import unnamed.StringUtils;

/**
 * 搜索信息流框
 *
 */
public class HCSearchRelatedFragment extends Fragment
    implements RootViewHeightWatcher.OnKeyboardVisibilityListener {
    public RecyclerView relatedRecycler;

    public TextView promptText;

    public RelatedKeywordAdapter keywordAdapter;

    public RelatedViewModel viewModel;

    public LinearLayout quickEnterContainer;

    public TextView consoleEnterOneText;

    public LinearLayout consoleEnterOneContainer;

    public TextView consoleEnterTwoText;

    public LinearLayout consoleEnterTwoContainer;

    public LinearLayout serviceEnterContainer;

    public TextView serviceEnterOneText;

    public TextView serviceEnterTwoText;

    public LinearLayout serviceEnterOneContainer;

    public LinearLayout serviceEnterTwoContainer;

    public AppCompatImageView serviceEnterOneIcon;

    public AppCompatImageView serviceEnterTwoIcon;

    /**
     * Set only in newInstance and not stored in the arguments Bundle; while it is null,
     * notifyOperateCallback just logs.
     */
    public StringCallback3 operateCallback;

    /**
     * tab fragment 创建和初始化
     *
     * @param keyword 关键字
     * @param callback 操作回调
     * @return self
     */
    public static HCSearchRelatedFragment newInstance(
        String keyword, StringCallback3 callback) {
        HCSearchRelatedFragment fragment = new HCSearchRelatedFragment();
        Bundle args = new Bundle();
        // The keyword travels in the arguments Bundle and is read back by initData once the view
        // is created.
        args.putString("search_keyword", keyword);
        fragment.setArguments(args);
        fragment.operateCallback = callback;
        return fragment;
    }

    /**
     * 对外更新tab fragment 数据的方法
     *
     * @param input 输入的搜索内容
     */
    public void updateRelatedKeywords(String input) {
        // viewModel stays null until onCreateView has run initViewModel, so calls made before that
        // are dropped with a log.
        if (viewModel == null) {
            HCLog.e(TAG, "update, no view model, return");
            return;
        }
        HCLog.i(TAG, "update related keyword");
        viewModel.handleIntent(new RelatedIntent.FetchRelated(
            getActivity(), input));
        // The prompt shows the new input at once, without waiting for the fetch result.
        showTruncatedKeyword(input);
    }

    /**
     * 清空关联词
     */
    public void clearRelatedKeywords() {
        if (viewModel == null) {
            HCLog.e(TAG, "clear, no view model, return");
            return;
        }
        HCLog.i(TAG, "clear related keywords");
        viewModel.handleIntent(new RelatedIntent.ClearRelated());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        HCLog.d(TAG, "onCreateView");
        // The false flag lets the fragment manager attach the view instead of the inflater adding
        // it to the container.
        View view = layoutInflater.inflate(R.layout.fragment_search_related,
            viewGroup, false);

        // 1.绑定布局元素
        initViews(view);

        // 2.初始化 UI 状态管理
        initViewModel();

        // 3.观察 UI 状态变化
        observeUiState();

        // 4.设置事件监听
        bindListeners(view);

        // 5.初始化数据加载
        initData();
        return view;
    }

    /**
     * A zero duration makes the prompt jump back at once rather than animate.
     */
    @Override
    public void onKeyboardHidden() {
        // 键盘隐藏时，恢复提示文本的位置
        promptText.animate().translationY(0f).setDuration(0L).start();
    }

    /**
     * The negative translation equals the reported keyboard height, shifting the prompt up by
     * exactly that many pixels with no animation.
     */
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // 键盘显示时，动画上移
        promptText.animate().translationY(-keyboardHeight).setDuration(0L).start();
    }

    /**
     * 初始化视图组件
     *
     * @param rootView 视图
     */
    public final void initViews(View rootView) {
        // 设置控制台快速入口的默认文本
        TextView consoleEnterTitle = rootView.findViewById(R.id.tv_console_enter_title);
        // The console title comes from an HCLanguage key, while the service title below comes from
        // Android string resources.
        consoleEnterTitle.setText(HCLanguage.getString("m_search_related_console"));
        consoleEnterTitle.setTypeface(FontsUtil.getTypeface(getContext()));

        // 设置服务快速入口的默认文本
        TextView serviceEnterTitle = rootView.findViewById(R.id.tv_console_enter_service_title);
        serviceEnterTitle.setText(getString(R.string.search_result_service));
        serviceEnterTitle.setTypeface(FontsUtil.getTypeface(getContext()));

        quickEnterContainer = rootView.findViewById(R.id.cl_quick_enter);
        consoleEnterOneText = rootView.findViewById(R.id.tv_console_enter_one);
        consoleEnterOneContainer = rootView.findViewById(R.id.ll_console_enter_one);
        consoleEnterTwoText = rootView.findViewById(R.id.tv_console_enter_two);
        consoleEnterTwoContainer = rootView.findViewById(R.id.ll_console_enter_two);
        promptText = rootView.findViewById(R.id.tv_related_keyword_prompt);
        serviceEnterContainer = rootView.findViewById(R.id.cl_quick_enter_service);
        serviceEnterOneText = rootView.findViewById(R.id.tv_console_service_enter_one);
        serviceEnterTwoText = rootView.findViewById(R.id.tv_console_service_enter_two);
        serviceEnterOneContainer = rootView.findViewById(R.id.ll_console_service_enter_one);
        serviceEnterTwoContainer = rootView.findViewById(R.id.ll_console_service_enter_two);
        serviceEnterOneIcon = rootView.findViewById(R.id.iv_console_service_enter_one);
        serviceEnterTwoIcon = rootView.findViewById(R.id.iv_console_service_enter_two);
        relatedRecycler = rootView.findViewById(R.id.recycler_related);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The adapter is created and attached here, before bindListeners sets its click listener,
        // so the order of steps in onCreateView matters.
        relatedRecycler.setLayoutManager(linearLayoutManager);
        keywordAdapter = new RelatedKeywordAdapter(getContext());
        relatedRecycler.setAdapter(keywordAdapter);
    }

    /**
     * 初始化ViewModel
     */
    public final void initViewModel() {
        // 创建 RelatedViewModel 实例，无特殊参数
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory runs only when this fragment's ViewModelStore has no
                // RelatedViewModel yet; later get calls return the stored one, so state survives
                // view recreation. The unchecked cast relies on RelatedViewModel being the only
                // class requested.
                return (T) new RelatedViewModel();
            }
        }).get(RelatedViewModel.class);
    }

    /**
     * 监听 viewModel 状态变化
     */
    public final void observeUiState() {
        // Tied to the view lifecycle owner, delivery stops when the view is destroyed, and the
        // latest state is delivered again to a newly created view.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderUiState);
    }

    private void renderUiState(RelatedUiState uiState) {
        // Related fills the list and entrance rows, Cleared empties them; any other subtype, or
        // null, is only logged.
        if (uiState instanceof RelatedUiState.Related) {
            HCLog.e(TAG, "show related");
            RelatedUiState.Related relatedState = (RelatedUiState.Related) uiState;
            showRelatedState(relatedState.getKeyword(),
                relatedState.getRelatedKeywords(), relatedState.getServiceEntrances(),
                relatedState.getQuickEntrances());
        } else if (uiState instanceof RelatedUiState.Cleared) {
            HCLog.e(TAG, "clear");
            hideRelatedKeywords();
        } else {
            HCLog.e(TAG, "unknown ui state");
        }
    }

    public final void initData() {
        HCLog.i(TAG, "initData");
        // 获取搜索关键词并请求数据
        Bundle arguments = getArguments();
        // With no arguments the keyword stays empty; with arguments lacking the key,
        // Bundle.getString returns null, and that null is passed on to both calls.
        String keyword = "";
        if (arguments != null) {
            keyword = arguments.getString("search_keyword");
        }
        viewModel.handleIntent(new RelatedIntent.FetchRelated(
            getActivity(), keyword));
        showTruncatedKeyword(keyword);
    }

    /**
     * 根据ui状态展示
     *
     * @param keyword                  关键字
     * @param mainRelatedEntranceInfos 主备信息流
     * @param infoFlows                信息流
     * @param consoleEntranceInfos     控制台信息流
     */
    public final void showRelatedState(String keyword, List<HCSearchRelatedDO> mainRelatedEntranceInfos,
        List<HCSearchRelatedDO> infoFlows, List<HCSearchRelatedDO> consoleEntranceInfos) {
        // A null list leaves the adapter contents unchanged, while the recycler below is hidden
        // for both null and empty lists.
        if (keywordAdapter != null && mainRelatedEntranceInfos != null) {
            keywordAdapter.replaceKeywordAndItems(keyword, mainRelatedEntranceInfos);
        }
        relatedRecycler.setVisibility(SafeListUtils.isEmpty(mainRelatedEntranceInfos) ? View.GONE : View.VISIBLE);
        updateEntrances(keyword, infoFlows, consoleEntranceInfos);
    }

    /**
     * 清空关联词并隐藏快速入口区域
     */
    public final void hideRelatedKeywords() {
        // The recycler's visibility is left as it was; only its items are emptied, and the prompt
        // is reset with an empty keyword.
        if (keywordAdapter != null) {
            keywordAdapter.replaceKeywordAndItems("", new ArrayList<>());
        }
        quickEnterContainer.setVisibility(View.GONE);
        serviceEnterContainer.setVisibility(View.GONE);
        setPromptText("");
    }

    /**
     * 处理relatedKeywords
     *
     * @param input      输入值
     * @param infoFlows  信息流，用于获取服务入口值
     * @param quickEnter 快速入口值
     */
    public final void updateEntrances(
        String input,
        List<HCSearchRelatedDO> infoFlows,
        List<HCSearchRelatedDO> quickEnter) {
        //隐藏相关容器
        quickEnterContainer.setVisibility(View.GONE);
        serviceEnterContainer.setVisibility(View.GONE);

        // Only the first two items of each list can show; with a single item, slot 1 is hidden by
        // the bind method.
        if (!SafeListUtils.isEmpty(quickEnter)) {
            quickEnterContainer.setVisibility(View.VISIBLE);
            bindConsoleEntrance(consoleEnterOneContainer, consoleEnterOneText, 0, input, quickEnter);
            bindConsoleEntrance(consoleEnterTwoContainer, consoleEnterTwoText, 1, input, quickEnter);
        }
        if (!SafeListUtils.isEmpty(infoFlows)) {
            serviceEnterContainer.setVisibility(View.VISIBLE);
            bindServiceEntrance(serviceEnterOneContainer, serviceEnterOneIcon, serviceEnterOneText, 0, input, infoFlows);
            bindServiceEntrance(serviceEnterTwoContainer, serviceEnterTwoIcon, serviceEnterTwoText, 1, input, infoFlows);
        }
    }

    /**
     * 展示截取关键字
     *
     * @param input 原始输入的内容
     */
    public final void showTruncatedKeyword(String input) {
        String displayText = input;
        // Inputs longer than 10 characters keep their first and last five: "abcdefghijkl" (12)
        // becomes "abcde...hijkl"; an input of exactly 10 characters, or null, passes through
        // unchanged.
        if (input != null && input.length() > 10) {
            displayText =
                input.substring(0, 5) + "..." + input.substring(input.length() - 5);
        }
        setPromptText(displayText);
    }

    /**
     * 设置搜索提示文本，【<keyword>】的替换
     *
     * @param keyword 搜索关键字
     */
    public final void setPromptText(String keyword) {
        Map<String, String> placeholders = new HashMap<>();
        // The keyword fills the "keyword" placeholder of the localized "m_search_related_mind"
        // text.
        placeholders.put("keyword", keyword);
        promptText.setText(HCLanguage.replacePlaceholders("m_search_related_mind", placeholders));
    }

    /**
     * 绑定控制台快速入口
     *
     * @param container 容器布局
     * @param textEnter 控制台文本
     * @param index     当前下标
     * @param input     输入的字符串
     * @param entrances 快速入口列表
     */
    public final void bindConsoleEntrance(LinearLayout container, TextView textEnter, int index,
        String input,
        List<HCSearchRelatedDO> entrances) {
        // An index past the end hides this slot. A null item returns without touching visibility,
        // so the slot keeps whatever it showed before.
        if (entrances.size() <= index) {
            HCLog.i(TAG, "hide entrance:" + index);
            container.setVisibility(View.GONE);
            return;
        }
        HCSearchRelatedDO entrance = entrances.get(index);

        if (entrance == null) {
            HCLog.e(TAG, "no entrance info");
            return;
        }
        HCLog.i(TAG, "show entrance:" + index);
        String text = entrance.getText();
        // Highlights occurrences of the typed input in the entrance text. Color.parseColor throws
        // IllegalArgumentException if the configured color string cannot be parsed.
        textEnter.setText(
            StringUtils.highlightKeywords(text, new String[] {input},
                Color.parseColor(SearchTabConfig.getHighlightColor())));
        container.setVisibility(View.VISIBLE);
        // A show is reported on every rendering of a Related state, so repeated fetches report the
        // same entrance again.
        SearchHistory.reportQuickEntranceShow(index, text);
    }

    /**
     * 绑定服务快速入口
     *
     * @param container 容器布局
     * @param textEnter 服务文本
     * @param imageEnter 服务图片
     * @param index     当前下标
     * @param input     输入的字符串
     * @param entrances 快速入口列表
     */
    public final void bindServiceEntrance(LinearLayout container,
                                      AppCompatImageView imageEnter,
                                      TextView textEnter, int index,
        String input,
        List<HCSearchRelatedDO> entrances) {
        // Same slot rules as bindConsoleEntrance: out-of-range hides the slot, and a null item
        // leaves it untouched.
        if (entrances.size() <= index) {
            HCLog.i(TAG, "hide entrance:" + index);
            container.setVisibility(View.GONE);
            return;
        }
        HCSearchRelatedDO entrance = entrances.get(index);

        if (entrance == null) {
            HCLog.e(TAG, "no entrance info");
            return;
        }
        HCLog.i(TAG, "show entrance:" + index);
        String text = entrance.getText();
        textEnter.setText(
            StringUtils.highlightKeywords(text, new String[] {input},
                Color.parseColor(SearchTabConfig.getHighlightColor())));
        // The icon URL is looked up by the entrance text, and the placeholder drawable is shown
        // while loading.
        ImageLoaderUtil.loadImageWithPlaceholder(imageEnter,
            CommonServiceManager.getInstance().getUrlByType(text),
            R.drawable.svg_search_entry_icon);
        container.setVisibility(View.VISIBLE);
    }

    /**
     * 绑定监听事件
     *
     * @param rootView 视图
     */
    public final void bindListeners(View rootView) {
        // 监听布局高度变化
        RootViewHeightWatcher onGlobalLayoutListener = new RootViewHeightWatcher(rootView);
        onGlobalLayoutListener.setListener(this);
        // Invoked once directly so the watcher runs right after listener registration instead of
        // only on later layout changes.
        onGlobalLayoutListener.onGlobalLayout();

        keywordAdapter.setClickListener(this::onKeywordClicked);
        promptText.setOnClickListener(this::onPromptClicked);
        // Only the text views take clicks, not their containers. Each index matches the slot
        // filled in updateEntrances, and the debounced listener drops rapid repeat taps.
        consoleEnterOneText.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                openQuickEntrance(0);
            }
        });
        consoleEnterTwoText.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                openQuickEntrance(1);
            }
        });
        serviceEnterOneText.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                openRelatedItem(0);
            }
        });
        serviceEnterTwoText.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                openRelatedItem(1);
            }
        });
    }

    private void onPromptClicked(View view) {
        // Uses the keyword stored in the current state, so after a Cleared state it sends an empty
        // string; before any state arrives nothing is sent.
        RelatedUiState uiState = viewModel.getState().getValue();
        if (uiState == null) {
            HCLog.e(TAG, "no uiState");
            return;
        }
        // 获取 UI 状态中的输入内容
        String input = uiState.getKeyword();

        HCLog.d(TAG, "prompt search:" + input);

        notifyOperateCallback(input);
    }

    public final void openQuickEntrance(int index) {
        // Reads the item from the current state rather than from the views, so a tap after a
        // Cleared state does nothing.
        RelatedUiState uiState = viewModel.getState().getValue();
        if (!(uiState instanceof RelatedUiState.Related)) {
            HCLog.e(TAG, "invalid quick ui state.");
            return;
        }
        List<HCSearchRelatedDO> quickEntrances =
            ((RelatedUiState.Related) uiState).getQuickEntrances();
        if (quickEntrances == null || quickEntrances.size() <= index) {
            HCLog.e(TAG, "invalid quick enter list.");
            return;
        }
        HCSearchRelatedDO hcSearchRelatedDo = quickEntrances.get(index);
        HCLog.i(TAG, "fast entrance:" + (index + 1));
        // Quick entrances open the page resolved from their appRoute by HCApplicationCenter.
        Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById(
            hcSearchRelatedDo.getAppRoute()));
        SearchHistory.reportQuickEntranceClick(index, hcSearchRelatedDo.getText());
        // The appRoute is reported as the click URL for quick entrances.
        reportRelatedClick(index,
            hcSearchRelatedDo.getAppRoute(), hcSearchRelatedDo, hcSearchRelatedDo.getText());
    }

    public final void openRelatedItem(int index) {
        RelatedUiState uiState = viewModel.getState().getValue();
        if (!(uiState instanceof RelatedUiState.Related)) {
            HCLog.e(TAG, "invalid quick ui state.");
            return;
        }
        List<HCSearchRelatedDO> showRelatedKeywords =
            ((RelatedUiState.Related) uiState).getServiceEntrances();
        // Guards a slot whose list has fewer than index + 1 items, which matches a slot that
        // updateEntrances hid.
        if (SafeListUtils.size(showRelatedKeywords) <= index) {
            HCLog.e(TAG, "invalid quick enter list.");
            return;
        }
        HCSearchRelatedDO keywordItem = showRelatedKeywords.get(index);
        handleRelatedItemClick(index, keywordItem);
    }

    /**
     * 点击事件：关键词
     *
     * @param index 下标
     * @param item  关键词
     * @param view  视图
     */
    private void onKeywordClicked(int index, HCSearchRelatedDO item,
        View view) {
        // List clicks and service-entrance clicks share handleRelatedItemClick, so both follow the
        // same type-99 rule.
        handleRelatedItemClick(index, item);
    }

    public final void handleRelatedItemClick(int index, HCSearchRelatedDO keywordItem) {
        if (keywordItem == null) {
            HCLog.i(TAG, "no search related");
            return;
        }
        HCLog.i(TAG, "search date type:" + keywordItem.getDataType());

        String text = keywordItem.getText();

        // Only type 99 with a non-empty URL opens the "galaxy" page with requestUrl set; any other
        // item, including type 99 without a URL, is handed to the callback as a new search
        // keyword.
        if (keywordItem.getDataType() == 99 && !StringUtils.isEmpty(keywordItem.getUrl())) {
            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", keywordItem.getUrl());
            Router.getInstance().openUrl(
                HCApplicationCenter.getInstance().openPage("galaxy", params));
            SearchHistory.reportUrlItemClick(index, text);
            reportRelatedClick(index,
                keywordItem.getUrl(), keywordItem, text);
        } else {
            // Keyword items report a query (show) event, while URL items above report a click.
            notifyOperateCallback(text);
            dispatchRelatedQuery(index, keywordItem);
            SearchHistory.reportKeywordClick(index, text);
        }
    }

    public void reportRelatedClick(int position,
        String url, HCSearchRelatedDO keywordEntranceInfo,
        String keywords) {
        // Guards calls that could arrive before onCreateView has created the view model.
        if (viewModel == null) {
            HCLog.e(TAG, "relatedClick, no view model, return");
            return;
        }
        HCLog.i(TAG, "relatedClick related keywords");
        HashMap<String, String> searchClickParams = new HashMap<>();
        putVisitParams(searchClickParams, position);
        // Visit params go in first, so the click URL here replaces the "SearchActivity" value that
        // putVisitParams writes under "url".
        putClickParams(searchClickParams, url,keywords);
        viewModel.handleIntent(new RelatedIntent.ReportClick(
            searchClickParams, keywordEntranceInfo));
    }

    public final void putClickParams(Map<String, String> searchClickParams,
        String url, String keywords) {
        searchClickParams.put("url", url);
        // A fresh UUID on every call, so two clicks on the same item get different doc_id values.
        searchClickParams.put("doc_id", UUID.randomUUID().toString());
        searchClickParams.put("title", keywords);
    }

    public void dispatchRelatedQuery(int position,
        HCSearchRelatedDO keywordEntranceInfo) {
        if (viewModel == null) {
            HCLog.e(TAG, "relatedQuery, no view model, return");
            return;
        }
        HCLog.i(TAG, "relatedQuery related keywords");
        HashMap<String, String> searchShowParams = new HashMap<>();
        // Query reports carry only the visit params, so their "url" stays "SearchActivity".
        putVisitParams(searchShowParams, position);
        viewModel.handleIntent(new RelatedIntent.ReportQuery(
            keywordEntranceInfo, searchShowParams));
    }

    /**
     * Each call generates two new random UUIDs, so no visit id is shared between reports. "pos" is
     * the zero-based slot or list index passed in.
     */
    public final void putVisitParams(Map<String, String> searchShowParams, int position) {
        searchShowParams.put("stats_user_id",
                SearchHistory.getStatsUserId());
        searchShowParams.put("new_visit_id",
            UUID.randomUUID().toString());
        searchShowParams.put("visit_id",
            UUID.randomUUID().toString());
        searchShowParams.put("pos", String.valueOf(position));
        searchShowParams.put("url", "SearchActivity");
    }

    public final void notifyOperateCallback(String item) {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        StringCallback3 callback = this.operateCallback;
        if (callback == null) {
            HCLog.e(TAG, "no operate callback");
            return;
        }
        callback.search(item);
    }

    private static final String TAG = "HCSearchRelatedFragment";
}
