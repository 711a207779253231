/*
 * Shows the suggestion list under a search box. setData stores the keyword and items and picks up
 * to two leading items as console quick entries; refreshView then pushes that state into the
 * RelatedKeywordAdapter, the quick-entry bar and a prompt line. onCreateView must run first,
 * because it inflates the views, builds the adapter and then calls refreshView through
 * setupKeyboardListener; refreshView does nothing while no Activity is attached. Clicks on list
 * rows, the prompt or the entries either start a search through the SearchActionListener or
 * dispatch a route through RouteDispatcher, each with a tracking event. A KeyboardHeightObserver
 * shifts the prompt line by the keyboard height.
 */
package com.ralrerel.hcsearch.fragment;

import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcsearch.R;
import com.ralrerel.hcsearch.adapter.RelatedKeywordAdapter;
import com.ralrerel.hcsearch.model.HCSearchRelated;

import common.analytics.agent.click.ClickTracker;
import common.analytics.agent.event.EventTracker;
import common.analytics.agent.event.MonitorEvent;
import common.analytics.agent.event.MonitorManager;
import common.base.core.i18n.LanguageManager;
import com.ralrerel.hcmiddleware.log.Logger;
import common.base.framework.route.RouteDispatcher;
import common.base.search.SearchThemeManager;
import common.base.search.listener.SearchActionListener;
import common.base.ui.SingleClickListener;
import common.base.ui.util.KeyboardHeightObserver;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Related keywords Fragment
 *
 * <p>
 * 相关关键字Fragment
 *
 */
public class HCSearchRelatedFragment extends Fragment implements RelatedKeywordAdapter.OnItemClickListener,
        KeyboardHeightObserver.KeyboardListener {
    private static final String TAG = "HCSearchRelatedFragment";

    /* 相关词列表View */
    public RecyclerView recyclerView;

    /* 列表适配器 */
    public RelatedKeywordAdapter relatedAdapter;

    /* 快捷直达入口 */
    public ConstraintLayout quickEnterLayout;

    /* 控制台入口一 */
    public TextView consoleEnterOne;

    /* 控制台入口二 */
    public TextView consoleEnterTwo;

    /* 联想词提示View */
    public TextView promptText;

    /* 搜索关键字 */
    public String keyword;

    /* 截断后的展示关键字 */
    public String displayKeyword;

    /* 相关词列表 */
    public List<HCSearchRelated> relatedItems;

    /* 快捷直达入口 */
    public final List<HCSearchRelated> directItems = new ArrayList<>();

    /* Activity */
    public Activity activity;

    /* RootView */
    public View rootView;

    /* 搜索监听器 */
    public SearchActionListener listener;

    @Override
    public void onKeyboardShown(int height) {
        // Moving the prompt up by the keyboard height keeps it above the keyboard; duration 0
        // makes the shift immediate.
        promptText.animate().translationY(-height).setDuration(0).start();
    }

    @Override
    public void onKeyboardHidden() {
        // Resets the offset set in onKeyboardShown.
        promptText.animate().translationY(0).setDuration(0).start();
    }

    @Override
    public void onItemClick(int position, HCSearchRelated searchRelated, View view) {
        if (searchRelated == null) {
            Logger.error(TAG, "click item data is null.");
            return;
        }
        String titleText = searchRelated.getText();
        // Only a type 99 item that also has a non-empty URL opens that URL through a "galaxy" app
        // event. A type 99 item without a URL falls through to a normal search on its text, like
        // any other type.
        if (99 == searchRelated.getDataType() && !StringUtils.isEmpty(searchRelated.getUrl())) {
            HashMap<String, String> data = new HashMap<>();
            data.put("requestUrl", searchRelated.getUrl());
            RouteDispatcher.getInstance().dispatch(HCApplicationCenter.getInstance().buildAppEvent("galaxy", data));
            // Uses the same ids as the adapter's expose events, with action "click", so a row's
            // expose and click pair up; position 2 gives id ...search-direct.003 and content
            // "3_<label>_<title>".
            EventTracker.getInstance().track("HCApp.search.search-direct.00" + (position + 1), "search_direct_product", "click",
                    (position + 1) + "_" + "产品" + "_" + titleText, null);
        } else {
            // listener must already have been set through setListener.
            listener.startSearch(titleText);
            EventTracker.getInstance().track("HCApp.search.search.00" + (position + 1), "search_associate", "click", (titleText), null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.info(TAG, "onCreateView");
        // Captured here because refreshView checks it and skips all work while it is null.
        activity = getActivity();
        rootView = inflater.inflate(R.layout.fragment_search_related, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_related);
        // Title of the quick-entry bar; its text comes from LanguageManager, not from the layout.
        TextView consoleEnterText = rootView.findViewById(R.id.tv_console_enter_title);
        quickEnterLayout = rootView.findViewById(R.id.cl_quick_enter);
        consoleEnterOne = rootView.findViewById(R.id.tv_console_enter_one);
        consoleEnterTwo = rootView.findViewById(R.id.tv_console_enter_two);
        promptText = rootView.findViewById(R.id.tv_related_keyword_prompt);
        consoleEnterText.setText(LanguageManager.getString("m_search_related_console"));
        // Order matters: setupRecyclerView creates relatedAdapter, which both refreshView (run by
        // setupKeyboardListener) and setupClickListeners use.
        setupRecyclerView();
        setupKeyboardListener();
        setupClickListeners();
        return rootView;
    }

    /**
     * 初始化点击监听器
     */
    public final void setupClickListeners() {
        // The fragment handles row clicks itself through onItemClick.
        relatedAdapter.setClickListener(this);
        promptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Searches with the full keyword, not the truncated displayKeyword shown in the
                // prompt.
                listener.startSearch(keyword);
            }
        });

        consoleEnterOne.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads directItems when clicked, so the click follows the latest setData and
                // opens the first direct item's app route.
                RouteDispatcher.getInstance().dispatch(
                        HCApplicationCenter.getInstance().buildRouteEvent(directItems.get(0).getAppRoute()));
                EventTracker.getInstance().track("HCApp.search.search-direct.001", "search_direct_console", "click",
                        "1" + "_" + "控制台" + "_" + directItems.get(0).getText(), null);
            }
        });

        consoleEnterTwo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses directItems index 1; updateQuickEntries makes this view visible only when
                // two direct items exist.
                RouteDispatcher.getInstance().dispatch(
                        HCApplicationCenter.getInstance().buildRouteEvent(directItems.get(1).getAppRoute()));
                EventTracker.getInstance().track("HCApp.search.search-direct.002", "search_direct_console", "click",
                        "2" + "_" + "控制台" + "_" + directItems.get(1).getText(), null);
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    public final void setupRecyclerView() {
        // 创建适配器
        relatedAdapter = new RelatedKeywordAdapter(getContext());
        // 创建LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 设置LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        recyclerView.setAdapter(relatedAdapter);
    }

    /**
     * 初始化键盘监听器并刷新页面
     */
    public final void setupKeyboardListener() {
        // The observer is bound to rootView and reports back to this fragment.
        KeyboardHeightObserver keyboardHeightObserver = new KeyboardHeightObserver(rootView);
        keyboardHeightObserver.setKeyboardListener(this);
        // Called once right away instead of waiting only for a later layout callback.
        keyboardHeightObserver.onGlobalLayout();
        // refreshView needs relatedAdapter, so setupRecyclerView must already have run.
        refreshView();
    }

    /**
     * 刷新页面
     */
    public void refreshView() {
        if (activity == null) {
            Logger.warn(TAG, "mActivity == null");
            return;
        }
        // relatedItems stays null until setData runs; in that case the list keeps its current
        // rows.
        if (relatedAdapter != null && relatedItems != null) {
            relatedAdapter.updateData(keyword, relatedItems);
        }
        // Quick entries and the prompt are refreshed even if setData has not run; directItems is
        // then empty and the bar is hidden.
        updateQuickEntries();
        HashMap<String, String> data = new HashMap<>();
        data.put("keyword", displayKeyword);
        // Puts displayKeyword, which may be truncated, under the key "keyword" into the
        // "m_search_related_mind" template.
        promptText.setText(LanguageManager.formatString("m_search_related_mind", data));
    }

    /**
     * 更新quickEntries显示
     */
    public final void updateQuickEntries() {
        if (directItems.isEmpty()) {
            // GONE removes the bar's space entirely when there is no direct item.
            quickEnterLayout.setVisibility(View.GONE);
        } else {
            quickEnterLayout.setVisibility(View.VISIBLE);
            String entryText = directItems.get(0).getText();
            SpannableString textColor = StringUtils.highlight(entryText, new String[]{keyword}, Color.parseColor(
                    SearchThemeManager.getInstance().getTheme().getKeywordColor()));
            consoleEnterOne.setText(textColor);
            consoleEnterOne.setVisibility(View.VISIBLE);

            // Quick-entry exposure goes through MonitorManager rather than EventTracker, and is
            // reported again on every refreshView.
            MonitorEvent baseMonitorEvent = new MonitorEvent();
            baseMonitorEvent.setId("HCApp.search.search-direct.001");
            baseMonitorEvent.setName("search_direct_console");
            baseMonitorEvent.setAction("expose");
            baseMonitorEvent.setContent("1" + "_" + "控制台" + "_" + entryText);
            MonitorManager.getInstance().report(baseMonitorEvent);

            if (directItems.size() > 1) {
                String entryText2 = directItems.get(1).getText();
                SpannableString textColor2 = StringUtils.highlight(entryText2, new String[]{keyword}, Color.parseColor(
                        SearchThemeManager.getInstance().getTheme().getKeywordColor()));
                consoleEnterTwo.setText(textColor2);
                consoleEnterTwo.setVisibility(View.VISIBLE);

                MonitorEvent baseMonitorEvent2 = new MonitorEvent();
                baseMonitorEvent2.setId("HCApp.search.search-direct.002");
                baseMonitorEvent2.setName("search_direct_console");
                baseMonitorEvent2.setAction("expose");
                baseMonitorEvent2.setContent("2" + "_" + "控制台" + "_" + entryText2);
                MonitorManager.getInstance().report(baseMonitorEvent2);
            } else {
                // INVISIBLE rather than GONE keeps the second slot's space, so the first entry
                // stays in place.
                consoleEnterTwo.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 数据绑定
     *
     * @param keyword 关键字
     * @param items   相关词列表
     */
    public void setData(final String keyword, final List<HCSearchRelated> items) {
        // Only stores state; the views change on the next refreshView.
        this.keyword = keyword;
        // Keywords longer than 10 characters keep the first five and last five around "...":
        // "abcdefghijkl" (12) becomes "abcde...hijkl", while a keyword of exactly 10 characters is
        // shown whole.
        if (keyword.length() > 10) {
            displayKeyword = keyword.substring(0, 5) + "..." + keyword.substring(keyword.length() - 5);
        } else {
            displayKeyword = keyword;
        }
        // The whole list, direct items included, is kept for the adapter; directItems only copies
        // references.
        this.relatedItems = items;
        // Cleared first so entries from a previous keyword never carry over.
        directItems.clear();
        // Item 0 becomes a direct entry only when the list has at least 2 items, item 0 has data
        // type 99 and a non-empty app route.
        if (items != null && items.size() > 1 && 99 == items.get(0).getDataType() && !StringUtils.isEmpty(items.get(0).getAppRoute())) {
            directItems.add(items.get(0));
        }
        // Item 1 needs at least 3 items and the same checks, independently of item 0, so it can
        // become the only direct entry and then shows in the first slot.
        if (items != null && items.size() > 2 && 99 == items.get(1).getDataType() && !StringUtils.isEmpty(items.get(1).getAppRoute())) {
            directItems.add(items.get(1));
        }
    }

    /**
     * 设置监听器
     *
     * @param listener listener
     */
    public void setListener(SearchActionListener listener) {
        this.listener = listener;
    }
}
