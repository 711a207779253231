/*
 * Shows the associated-keyword suggestions for a typed search term: a list of related keywords, up
 * to two quick-entrance shortcuts, and a prompt line that searches the term itself. Arguments from
 * newInstance seed a RelatedViewModel with an UpdateRelatedEvent. Its LiveData ui state is
 * observed, and each ShowRelated or Clear state redraws the list, the entrances and the prompt. A
 * click on a row, an entrance or the prompt either hands a keyword to the SearchOperateCallback or
 * dispatches a route, and row and entrance clicks also report an analytics event. Hosts push later
 * input through updateKeyword and clearRelated, which only act once onCreateView has built the
 * view model.
 */
package com.ralrerel.hcsearch.related.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.related.model.bean.HCSearchRelated;
import com.ralrerel.hcsearch.related.model.viewmodel.RelatedViewModel;
import com.ralrerel.hcsearch.related.view.uiadapter.RelatedKeywordAdapter;

import lib.analytics.core.track.EventReporter;
import lib.analytics.core.track.EventTracker;
import lib.analytics.core.track.TrackEvent;
import lib.base.common.i18n.I18nManager;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.base.navigation.event.RouteDispatcher;
import lib.base.search.SearchConfigManager;
import lib.base.search.callback.SearchOperateCallback;
import lib.base.search.related.model.event.ClearRelatedEvent;
import lib.base.search.related.model.event.UpdateRelatedEvent;
import lib.base.search.related.ui.state.RelatedUiState;
import lib.base.search.related.util.OrderFormatter;
import lib.base.widget.ViewClickListener;
import lib.base.widget.util.GlobalLayoutHelper;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索关联词展示的fragment
 */
public class HCSearchRelatedFragment extends Fragment implements GlobalLayoutHelper.Callback {

    private static final String TAG = "HCSearchRelatedFragment";

    private static final String KEY_SEARCH_KEYWORD = "search_keyword";

    // 关联词展示列表
    public RelatedKeywordAdapter keywordAdapter;

    // 快捷入口布局，包括标题和文案
    public ConstraintLayout quickEnterLayout;

    // 快捷入口1文案
    public TextView consoleEnterOne;

    // 快捷入口2文案
    public TextView consoleEnterTwo;

    // 搜索发现提示语
    public TextView promptView;

    /**
     * 搜索发现数据源
     * 可响应view显示的数据
     */
    public RelatedViewModel viewModel;

    /**
     * Set only by newInstance and not kept in the arguments, so a fragment recreated by the system
     * through its no-arg constructor has null here and performSearch just logs.
     */
    public SearchOperateCallback operateCallback;

    /**
     * The keyword goes into the arguments Bundle so loadInitialData can read it later; the
     * callback is stored directly on the instance.
     */
    public static HCSearchRelatedFragment newInstance(String searchKeyword, SearchOperateCallback operateCallback) {
        HCSearchRelatedFragment fragment = new HCSearchRelatedFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SEARCH_KEYWORD, searchKeyword);
        fragment.setArguments(args);
        fragment.operateCallback = operateCallback;
        return fragment;
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_search_related, container, false);
        // The order is required: views and the adapter must exist before listeners bind to them,
        // the view model must exist before it is observed, and observing starts before
        // loadInitialData sends the first event.
        initViews(view);
        initViewModel();
        observeUiState();
        bindListeners(view);
        loadInitialData();
        return view;
    }

    public final void observeUiState() {
        // Tied to the view lifecycle owner, so the observer is dropped when the view is destroyed
        // and added again on the next onCreateView.
        viewModel.getUiState().observe(getViewLifecycleOwner(), uiState -> handleUiState(uiState));
    }

    public final void initViews(View view) {
        TextView consoleEnterTitle = view.findViewById(R.id.tv_console_enter_title);
        consoleEnterTitle.setText(I18nManager.getString("m_search_related_console"));
        quickEnterLayout = view.findViewById(R.id.cl_quick_enter);
        consoleEnterOne = view.findViewById(R.id.tv_console_enter_one);
        consoleEnterTwo = view.findViewById(R.id.tv_console_enter_two);
        promptView = view.findViewById(R.id.tv_related_keyword_prompt);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_related);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        keywordAdapter = new RelatedKeywordAdapter(getContext());
        recyclerView.setAdapter(keywordAdapter);
    }

    public final void initViewModel() {
        // The factory ignores modelClass and always builds a RelatedViewModel, so it is only valid
        // for that class.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new RelatedViewModel();
            }
        };
        // Scoped to this fragment, so the factory runs only when the fragment's store has no
        // instance yet; a recreated view gets the same view model and its last state.
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        viewModel = provider.get(RelatedViewModel.class);
    }

    public final void bindListeners(View view) {
        GlobalLayoutHelper layoutHelper = new GlobalLayoutHelper(view);
        layoutHelper.setCallback(this);
        // The helper reports to movePromptPosition and resetPromptPosition on this fragment;
        // onGlobalLayout is run once right away instead of waiting for a later layout event.
        layoutHelper.onGlobalLayout();

        keywordAdapter.setClickListener((pos, search, itemView) -> onRelatedClick(pos, search));
        promptView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searches the full keyword held in the current state, not the shortened text
                // shown by setKeywordHint; with no state yet the click is ignored.
                RelatedUiState uiState = viewModel.getUiState().getValue();
                if (uiState == null) {
                    Logger.error(TAG, "no uiState");
                    return;
                }
                String keyword = uiState.getKeyword();
                Logger.debug(TAG, "prompt search:" + keyword);
                performSearch(keyword);
            }
        });

        consoleEnterOne.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // Indexes 0 and 1 match the two entrance views filled by showEntrances.
                openQuickEntrance(0);
            }
        });

        consoleEnterTwo.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                openQuickEntrance(1);
            }
        });
    }

    public final void performSearch(String keyword) {
        if (operateCallback == null) {
            Logger.error(TAG, "no operate callback");
            return;
        }

        operateCallback.onSearch(keyword);
    }

    public final void loadInitialData() {
        Logger.info(TAG, "initData");
        Bundle bundle = getArguments();
        // Falls back to empty when there are no arguments; getString can still return null if the
        // key is absent, which setKeywordHint lets through.
        String searchKeyword = "";
        if (bundle != null) {
            searchKeyword = bundle.getString(KEY_SEARCH_KEYWORD);
        }
        viewModel.handleEvent(new UpdateRelatedEvent(getActivity(), searchKeyword));
        setKeywordHint(searchKeyword);
    }

    public final void openQuickEntrance(int pos) {
        RelatedUiState uiState = viewModel.getUiState().getValue();
        // Entrances exist only in a ShowRelated state, so a tap during a Clear or missing state
        // does nothing.
        if (!(uiState instanceof RelatedUiState.ShowRelated)) {
            Logger.error(TAG, "invalid quick ui state.");
            return;
        }

        List<HCSearchRelated> entrances = ((RelatedUiState.ShowRelated) uiState).getEntranceList();
        // Guards a tap on a slot with no data, e.g. a list of size 1 and pos 1.
        if (entrances == null || entrances.size() <= pos) {
            Logger.error(TAG, "invalid quick enter list.");
            return;
        }

        HCSearchRelated search = entrances.get(pos);
        Logger.info(TAG, "fast entrance:" + (pos + 1));
        RouteDispatcher.getInstance().dispatch(HCApplicationCenter.getInstance().createRouteEvent(search.getAppRoute()));
        // The label uses the entrance text, and pos 0 is reported as order 1.
        EventTracker.getInstance().track(buildEntranceEvent(pos, search.getText(), "click"));
    }

    public final TrackEvent buildEntranceEvent(int pos, String keyword, String action) {
        // Positions are zero-based but reports are one-based: pos 0 with keyword "vm" gives the
        // label "1_控制台_vm", and the posInfo suffix comes from OrderFormatter for order 1.
        int orderId = pos + 1;
        TrackEvent trackEvent = new TrackEvent();
        String postInfo = "HCApp.search.search-direct." + OrderFormatter.format(orderId);
        trackEvent.setPosInfo(postInfo);
        trackEvent.setCategory("search_direct_console");
        trackEvent.setAction(action);
        String labelInfo = orderId + "_控制台_" + keyword;
        trackEvent.setLabelInfo(labelInfo);
        Logger.debug(TAG, "entrance posInfo:" + postInfo + ", labelInfo:" + labelInfo + ", action:" + action);
        return trackEvent;
    }

    public final void onRelatedClick(int pos, HCSearchRelated search) {
        if (search == null) {
            Logger.info(TAG, "no search related");
            return;
        }

        Logger.info(TAG, "search date type:" + search.getDataType());
        String keyword = search.getText();
        // dataType为99且带有url时跳转galaxy页面，否则按照普通关联词点击处理
        if (search.getDataType() == 99 && !StringUtils.isEmpty(
            search.getUrl())) {
            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", search.getUrl());
            RouteDispatcher.getInstance().dispatch(HCApplicationCenter.getInstance().createHostEvent("galaxy", params));
            EventReporter tracker = EventReporter.getInstance();
            // For pos 2 the event code becomes "HCApp.search.search-direct.003" and the label is
            // "3_产品_" followed by the keyword.
            int orderId = pos + 1;
            String eventCode = "HCApp.search.search-direct.00" + orderId;
            tracker.report(eventCode, "search_direct_product",
                "click", orderId + "_产品_" + keyword, null);
        } else {
            // Ordinary rows go through the host callback and report a search_associate click with
            // the same one-based position.
            performSearch(keyword);
            EventReporter.getInstance().report("HCApp.search.search.00" + (pos + 1),
                "search_associate", "click", keyword, null);
        }
    }

    public final void bindEntranceView(TextView consoleEnter, int pos, String keyword,
        List<HCSearchRelated> entrances) {
        // A missing second entrance is made INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (entrances.size() <= pos) {
            Logger.info(TAG, "hide entrance:" + pos);
            consoleEnter.setVisibility(View.INVISIBLE);
            return;
        }

        HCSearchRelated search = entrances.get(pos);
        // A null entry returns before any change, leaving the view's previous text and visibility.
        if (search == null) {
            Logger.error(TAG, "no entrance info");
            return;
        }

        Logger.info(TAG, "show entrance:" + pos);
        String text = search.getText();
        // Matches of the keyword in the entrance text are coloured with the configured keyword
        // color; Color.parseColor throws IllegalArgumentException on a malformed color string.
        SpannableString spanText = StringUtils.highlight(text,
            new String[]{keyword}, Color.parseColor(SearchConfigManager.getInstance()
                .getConfig()
                .getKeywordColor()));
        consoleEnter.setText(spanText);
        consoleEnter.setVisibility(View.VISIBLE);
        // An expose event is sent each time the entrance is bound, that is on every ShowRelated
        // state that includes it.
        EventTracker.getInstance().track(buildEntranceEvent(pos, text, "expose"));
    }

    private void handleUiState(RelatedUiState uiState) {
        // Only ShowRelated and Clear change the screen; any other state is only logged.
        if (uiState instanceof RelatedUiState.ShowRelated) {
            Logger.error(TAG, "show related");
            RelatedUiState.ShowRelated result = (RelatedUiState.ShowRelated) uiState;
            showRelatedResult(result.getKeyword(), result.getRelatedList(), result.getEntranceList());
        } else if (uiState instanceof RelatedUiState.Clear) {
            Logger.error(TAG, "clear");
            resetView();
        } else {
            Logger.error(TAG, "unknown ui state");
        }
    }

    public final void showRelatedResult(String keyword, List<HCSearchRelated> relateds,
        List<HCSearchRelated> entrances) {
        // A null related list keeps the current rows, but the entrances are still refreshed.
        if (keywordAdapter != null && relateds != null) {
            keywordAdapter.updateData(keyword, relateds);
        }

        showEntrances(keyword, entrances);
    }

    public final void showEntrances(String keyword, List<HCSearchRelated> entrances) {
        // Null or empty hides the whole entrance block; with one entrance the block shows, slot
        // one is filled and slot two becomes invisible.
        if (entrances == null || entrances.isEmpty()) {
            quickEnterLayout.setVisibility(View.GONE);
        } else {
            quickEnterLayout.setVisibility(View.VISIBLE);
            bindEntranceView(consoleEnterOne, 0, keyword, entrances);
            bindEntranceView(consoleEnterTwo, 1, keyword, entrances);
        }
    }

    public final void resetView() {
        // 清空关联数据列表
        if (keywordAdapter != null) {
            // Passes an empty list rather than null, since updateData copies it with addAll.
            keywordAdapter.updateData("", new ArrayList<>());
        }

        quickEnterLayout.setVisibility(View.GONE);
        // The prompt is filled with an empty keyword instead of being hidden.
        setPromptText("");
    }

    /**
     * Strings of 10 characters or fewer are shown as they are, while "abcdefghijkl" (12
     * characters) becomes "abcde...hijkl".
     */
    public final void setKeywordHint(String keyword) {
        if (keyword != null && keyword.length() > 10) {
            // 超过10个字符时只保留首尾各5个字符，中间用省略号连接
            keyword = keyword.substring(0, 5) +
                "..." + keyword.substring(keyword.length() -
                5);
        }

        setPromptText(keyword);
    }

    public final void setPromptText(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        // The text comes from the localized "m_search_related_mind" template, with the keyword
        // placed in its keyword parameter.
        promptView.setText(I18nManager.getFormatString("m_search_related_mind", params));
    }

    // 提示语按指定高度上移
    @Override
    public void movePromptPosition(int height) {
        // A negative translationY moves the prompt up by height pixels, and duration 0 makes it
        // jump with no visible animation.
        promptView.animate().translationY(-height).setDuration(0).start();
    }

    // 提示语恢复原位置
    @Override
    public void resetPromptPosition() {
        promptView.animate().translationY(0).setDuration(0).start();
    }

    public void clearRelated() {
        // viewModel is set in onCreateView, so calls made before the view is created are logged
        // and dropped.
        if (viewModel == null) {
            Logger.error(TAG, "clear, no view model, return");
            return;
        }

        Logger.info(TAG, "clear related keywords");
        viewModel.handleEvent(new ClearRelatedEvent());
    }

    public void updateKeyword(String keyword) {
        if (viewModel == null) {
            Logger.error(TAG, "update, no view model, return");
            return;
        }

        Logger.info(TAG, "update related keyword");
        // Unlike clearRelated, this also refreshes the prompt hint right away rather than waiting
        // for the new state.
        viewModel.handleEvent(new UpdateRelatedEvent(getActivity(), keyword));
        setKeywordHint(keyword);
    }
}
