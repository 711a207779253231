/*
 * Shows the arrears breakdown for one type. initData reads typeCode, typeName, totalQuota and
 * actionBeId from the starting Intent and sends a ResourceItem.Entry to ArrearsDetailViewModel,
 * whose PageCount results are observed with this activity as lifecycle owner and rendered in
 * onDetailStateChanged. Pull-to-refresh and the exception page's retry repeat the same request
 * with a different state. Rows in the RecyclerView expand and collapse on tap, with only the
 * tapped row rebound.
 */
package com.ralrerel.hcaccountbalance.presentation.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.haaccountbalance.R;
import com.ralrerel.haaccountbalance.databinding.ActivityHcarrearsdetailBinding;
import com.ralrerel.hcaccountbalance.presentation.model.viewmodel.ArrearsDetailViewModel;
import com.ralrerel.hcaccountbalance.presentation.view.uiadapter.HCArrearsDetailAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountBalance;
import unnamed.ActivityUtils;
import unnamed.AmountFormatter;
import unnamed.ArrearsItem;
import unnamed.HCLanguage;
import unnamed.PageCount;
import unnamed.RefreshEvent;
import unnamed.ResourceItem;
import unnamed.SafeListUtils;

/**
 * 欠费详情页
 */
public class HCArrearsDetailActivity extends HCBaseActivity {
    /** 日志标签 */
    private static final String TAG = "HCArrearsDetailActivity";

    /** 首次加载 */
    private static final int STATE_LOADING = 1;

    /** 下拉刷新 */
    private static final int STATE_REFRESH = 4;

    /** ui 控制对象 */
    private ActivityHcarrearsdetailBinding binding;

    /** recycleview 管控对象 */
    private HCArrearsDetailAdapter adapter;

    /** ui 数据交互中心 */
    private ArrearsDetailViewModel viewModel;

    /** 业务对象id */
    private String actionBeId;

    /** 业务类型编码 */
    private String typeCode;

    /** 业务类型名称 */
    private String typeName;

    /** 欠费金额 */
    private String totalQuota;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcarrearsdetail;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_account_balance_arrears");
    }

    @Override
    public void initData() {
        // All four extras are read once here; getStringExtra yields null for a missing one, and
        // refreshes reuse the same values.
        Intent intent = getIntent();
        typeCode = intent.getStringExtra("typeCode");
        typeName = intent.getStringExtra("typeName");
        totalQuota = intent.getStringExtra("totalQuota");
        actionBeId = intent.getStringExtra("actionBeId");
        loadDetail(STATE_LOADING);
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // 绑定视图
        binding = ActivityHcarrearsdetailBinding.bind(view);
        // The adapter must exist before bindListeners sets its click listener, and the view model
        // before initData sends the first request.
        initRecyclerView();
        bindListeners();
        initViewModel();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.onActivityClose(this);
    }

    @Override
    public void reloadDataException() {
        loadDetail(STATE_LOADING);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshEvent refreshLayout) {
        loadDetail(STATE_REFRESH);
    }

    /**
     * 点击事件
     *
     * @param position int
     * @param arrearsItem ArrearsItem
     */
    private void onItemToggled(int position, ArrearsItem arrearsItem) {
        // Flips the item's expanded flag in place and notifies only that position, so just that
        // row is rebound.
        arrearsItem.setExpanded(!arrearsItem.isExpanded());
        adapter.notifyItemChanged(position);
    }

    /**
     * 处理详情状态
     */
    private void onDetailStateChanged(PageCount pageCount) {
        // A TaggedPageCount carries the breakdown to show, while a SmallPageCount switches to the
        // exception view; both first end the loading state using their pages value.
        if (pageCount instanceof PageCount.TaggedPageCount) {
            PageCount.TaggedPageCount pageData = (PageCount.TaggedPageCount) pageCount;
            updateLoadingStatus(pageData.getPages());
            showDetail(pageData.getTag());
        } else if (pageCount instanceof PageCount.SmallPageCount) {
            PageCount.SmallPageCount status = (PageCount.SmallPageCount) pageCount;
            updateLoadingStatus(status.getPages());
            showExceptionView();
        } else {
            HCLog.d(TAG, "observe else");
        }
    }

    /**
     * 加载详情
     *
     * @param state 当前刷新状态
     */
    private void loadDetail(int state) {
        showLoadingState(state);
        // The request carries actionBeId and typeCode from the Intent plus the current state.
        viewModel.dispatch(
                new ResourceItem.Entry(this, actionBeId, typeCode, state));
    }

    /**
     * 结束加载状态
     *
     * @param state int
     */
    private void updateLoadingStatus(int state) {
        // A value equal to STATE_REFRESH stops the pull-to-refresh indicator; any other value
        // hides the full-page loading view.
        if (state == STATE_REFRESH) {
            binding.refreshLayout.finishRefresh();
        } else {
            hideLoadingView();
        }
    }

    /**
     * ui绑定
     */
    private void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemToggled);
    }

    /**
     * RecycleView 初始化
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new HCArrearsDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化 viewModel
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) new ArrearsDetailViewModel();
                    }
                }).get(ArrearsDetailViewModel.class);
        // Observed with this activity as lifecycle owner, so the observer follows its lifecycle
        // and is not removed by hand.
        this.viewModel.getState().observe(this, this::onDetailStateChanged);
    }

    /**
     * 显示明细
     *
     * @param breakdown 数据
     */
    private void showDetail(AccountBalance breakdown) {
        // 显示内容
        binding.llContentRoot.setVisibility(View.VISIBLE);
        List<ArrearsItem> items = breakdown.getDebtInfosForResourceType();
        // A null or empty list clears the adapter's previous items.
        if (!SafeListUtils.isEmpty(items)) {
            adapter.setItems(items);
        } else {
            adapter.setItems(new ArrayList<>());
        }
        // The header shows typeName and the Intent's totalQuota prefixed with ¥; a refresh leaves
        // these unchanged and only replaces the list.
        binding.tvTypeTitle.setText(AmountFormatter.formatText(typeName));
        binding.tvArrearsQuotaText.setText(String.format("%s", HCLanguage.getString("m_arrears_debt")));
        binding.tvArrearsQuotaTextNumber.setText(String.format("¥%s", totalQuota));
    }

    /**
     * 显示加载画面
     *
     * @param state int
     */
    private void showLoadingState(int state) {
        // Refresh only starts the indicator and returns. First load hides the content (keeping its
        // space) and the exception view before the loading view; any other value just shows the
        // loading view.
        switch (state) {
            case STATE_REFRESH:
                binding.refreshLayout.startRefresh();
                return;
            case STATE_LOADING:
                binding.llContentRoot.setVisibility(View.INVISIBLE);
                hideExceptionView();
                break;
            default:
                break;
        }
        showLoadingView();
    }
}
