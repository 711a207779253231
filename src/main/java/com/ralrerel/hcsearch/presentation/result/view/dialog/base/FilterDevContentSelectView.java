/*
 * Shows one titled filter as a two-column grid of options for a single filter type. The
 * constructor builds an empty adapter, the spacing and the grid once; update then fills the
 * adapter with a sub tab's items and the chosen item, and stores the type and the listener. The
 * adapter sends taps back through onSubTabDetail, which forwards them with the stored type. reset
 * passes straight to the adapter.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcsearch.databinding.SearchViewFilterContentSelectBinding;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.bean.DevSelectorFilterBean;
import com.ralrerel.hcsearch.presentation.result.view.dialog.base.uiadapter.DevContentSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontUtil;
import unnamed.HCSearchSubTabCallback;
import unnamed.SafeListUtils;
import unnamed.SearchSubTabListener;

/**
 * 开源检索过滤
 */
public class FilterDevContentSelectView extends LinearLayout implements HCSearchSubTabCallback {
    private static final String VIEW_TAG = "SEARCH_FilterDevContentSelectView";

    /**
     * 滤镜类型
     */
    public int filterType;

    /**
     * Inflated in the constructor, so the title and grid exist before initRecyclerView runs.
     */
    public SearchViewFilterContentSelectBinding binding;

    public GridLayoutManager layoutManager;

    public DevContentSelectAdapter adapter;

    /**
     * Set in update and null until then; onSubTabDetail checks it.
     */
    public SearchSubTabListener listener;

    public Context context;

    public FilterDevContentSelectView(Context context) {
        this(context, null);
    }

    public FilterDevContentSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterDevContentSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initRecyclerView, which uses it for the adapter, spacing and grid.
        this.context = context;
        binding = SearchViewFilterContentSelectBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvContentSelectTitle.setTypeface(FontUtil.loadMediumTypeface(context));
        initRecyclerView();
    }

    @Override
    public void onSubTabDetail(HCSearchSubTabDetailDO item, int position) {
        HCLog.i(VIEW_TAG, "position:" + position);
        // Picks made before update or with no listener are logged and dropped.
        if (listener == null) {
            HCLog.e(VIEW_TAG, "no select listener");
            return;
        }
        // filterType is the type given in the last valid update call.
        listener.onSubTabSelected(filterType, item, position);
    }

    /**
     * Runs once from the constructor with an empty list; update refills this same adapter later.
     * The spacing decoration splits sides by even and odd positions, which matches the two-column
     * span set here.
     */
    public final void initRecyclerView() {
        // 初始化控件
        adapter = new DevContentSelectAdapter(new ArrayList<>(), context, this);
        // 添加到RecyclerView中
        binding.rvContentSelect.setAdapter(adapter);

        // 添加间隔
        binding.rvContentSelect.addItemDecoration(new DevFilterItemDecoration(context));

        // 初始化展示成2列
        layoutManager = new GridLayoutManager(context, 2);
        binding.rvContentSelect.setLayoutManager(layoutManager);
    }

    public void reset() {
        // 重置选中状态
        adapter.reset();
    }

    /**
     * 进行滤镜内容展示
     *
     * @param type     滤镜类型
     * @param tab      展示列表项及当前选中项
     * @param listener 选中回调
     */
    public void update(int type, DevSelectorFilterBean tab,
                       SearchSubTabListener listener) {
        // Invalid input is logged and ignored, so the earlier type, title, items and listener stay
        // in place.
        if (tab == null || tab.getSearchSubTab() == null) {
            HCLog.e(VIEW_TAG, "input category invalid");
            return;
        }
        HCSearchSubTabDO category = tab.getSearchSubTab();
        List<HCSearchSubTabDetailDO> tabs = category.getTabs();
        HCLog.i(VIEW_TAG, "update filter:" + type + ", content list:" + SafeListUtils.size(tabs));

        // 记录滤镜类型
        this.filterType = type;
        binding.tvContentSelectTitle.setText(category.getName());
        // The bean's selected item, a category or a time range depending on the caller, is passed
        // so the adapter can mark it.
        adapter.refresh(tabs, tab.getSelectedCategory());
        this.listener = listener;
    }
}
