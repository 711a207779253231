/*
 * Screen that searches interest labels and lets the user add or remove each one. All work goes to
 * InterestLabelsAddingViewModel as SettingValue intents, and every result comes back through one
 * observed state. initViewAndEventListeners binds the layout, then wires the search bar, the
 * load-more layout and the adapter before it creates and observes the view model, so renderState
 * always has an adapter to fill. renderState resets the list view and passes less common states to
 * renderCommonState. A duplicate error ends in a dialog whose confirm button broadcasts
 * mine_preference_closed and finishes this screen.
 */
package com.ralrerel.hcmine.interestlabel.presentation.view;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityInterestLabelAddingBinding;
import com.ralrerel.hcmine.interestlabel.presentation.view.uiadapter.SearchInterestLabelsAdapter;
import com.ralrerel.hcmine.interestlabel.presentation.viewmodel.InterestLabelsAddingViewModel;
import com.ralrerel.hcmine.interestlabel.presentation.viewmodel.factory.InterestLabelsAddingVMFactory;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.AlertDialogBuilder;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.RefreshEvent;
import unnamed.SettingValue;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.InterestLabelsState;

/**
 * 查询/添加标签Activity
 *
 */
public class InterestLabelAddingActivity extends HCBaseActivity {

    /**
     * 布局
     */
    public ActivityInterestLabelAddingBinding binding;

    /**
     * 适配器
     */
    public SearchInterestLabelsAdapter adapter;

    /**
     * viewModel
     */
    public InterestLabelsAddingViewModel viewModel;

    /**
     * Tag for logging
     */
    @Override
    public String getTAG() {
        return "InterestLabelAddingActivity";
    }

    /**
     * getLayoutResId
     *
     * @return int
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_interest_label_adding;
    }

    /**
     * 是否展示通用标题
     */
    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    /**
     * initData
     */
    @Override
    public void initData() {
        // An empty setting requests the full label list. viewModel must already exist here, so
        // initViewModel has to run before this.
        viewModel.handleIntent(new SettingValue.EmptySetting());
    }

    /**
     * 初始化控件
     *
     * @param parentView 父布局
     */
    @Override
    public void initViewAndEventListeners(View parentView) {
        // Binding comes first because every init method below reads binding.
        binding = ActivityInterestLabelAddingBinding.bind(parentView);

        // The header starts on the all-labels text; onSearchSubmit swaps it when a keyword is
        // entered.
        binding.searchResult.setText(HCLanguage.getString("m_all_preference_labels"));
        binding.searchNoResultTitle.setText(HCLanguage.getString("m_no_preference_labels_research"));

        initSearchBar();
        initRefreshLayout();
        initAdapter();
        initViewModel();
    }

    /**
     * 初始化搜索栏
     */
    public final void initSearchBar() {
        binding.componentSearch.setSearchHint(HCLanguage.getString("m_search_and_add_preference_label"));
        binding.componentSearch.setOnSearchClickListener(this::onSearchSubmit);
        binding.componentSearch.setOnClearClickListener(this::onSearchCleared);
    }

    /**
     * 初始化刷新布局
     */
    public final void initRefreshLayout() {
        // Pull-to-refresh stays off, so only load-more pages are requested, and each one carries
        // the current search keyword.
        binding.labelsRefreshLayout.setEnableRefresh(false);
        binding.labelsRefreshLayout.setOnLoadMoreListener(srl -> dispatchSearchKeyword(srl));
    }

    /**
     * 初始化adapter
     */
    public final void initAdapter() {
        adapter = new SearchInterestLabelsAdapter();
        // The listener gets the view model through getViewModel at click time, so it works even
        // though initViewModel runs after this method. Add sends the row position as IntSetting,
        // and remove sends it as NumberSetting.
        adapter.setOnAddRemoveBtnClickListener(new SearchInterestLabelsAdapter.OnAddRemoveBtnClickListener() {
            @Override
            public void onAdd(int position) {
                getViewModel(InterestLabelAddingActivity.this).handleIntent(new SettingValue.IntSetting(position));
            }

            @Override
            public void onRemove(int position) {
                getViewModel(InterestLabelAddingActivity.this)
                        .handleIntent(new SettingValue.NumberSetting(position));
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(InterestLabelAddingActivity.this,
                RecyclerView.VERTICAL, false);
        binding.recyclerLabel.setLayoutManager(layoutManager);
        binding.recyclerLabel.setAdapter(adapter);
    }

    /**
     * 初始化 ViewModel
     */
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new InterestLabelsAddingVMFactory())
                .get(InterestLabelsAddingViewModel.class);
        // Observing with this activity as owner ties updates to its lifecycle, and renderState
        // runs for each new state.
        viewModel.getState().observe(this, this::renderState);
    }

    /**
     * 渲染页面
     *
     * @param state state
     */
    private void renderState(InterestLabelsState state) {
        // Every state starts from the list shown with the loading and exception views hidden, so
        // each branch applies only what differs. EmptyState then swaps the list for the no-result
        // layout.
        showList();
        hideLoadingView();
        hideExceptionView();

        if (state instanceof InterestLabelsState.LoadSuccessState) {
            adapter.setLabels(state.getLabels());
            binding.labelsRefreshLayout.finishRefresh();
            // Load-more is switched on only once a first page or a search result has arrived.
            binding.labelsRefreshLayout.setEnableLoadMore(true);
        } else if (state instanceof InterestLabelsState.EmptyState) {
            showEmptyState();
        } else if (state instanceof InterestLabelsState.AddSuccessState) {
            ToastUtils.show(HCLanguage.getString("t_preference_label_add_success"));
            // The row at that position flips only after the add succeeds, so a failed add leaves
            // the row as it was.
            adapter.toggleLabel(((InterestLabelsState.AddSuccessState) state).position);
        } else if (state instanceof InterestLabelsState.AddErrorState) {
            String message = ((InterestLabelsState.AddErrorState) state).message;
            // A blank message falls back to the generic add-failure text.
            ToastUtils.show(StringUtils.isEmpty(message)
                    ? HCLanguage.getString("t_preference_label_add_fail") : message);
        } else if (state instanceof InterestLabelsState.RemoveSuccessState) {
            ToastUtils.show(HCLanguage.getString("t_preference_label_remove_success"));
            adapter.toggleLabel(((InterestLabelsState.RemoveSuccessState) state).position);
        } else if (state instanceof InterestLabelsState.RemoveErrorState) {
            // This shows the generic remove-failure text and leaves the row untoggled.
            ToastUtils.show(HCLanguage.getString("t_preference_label_remove_fail"));
        } else if (state instanceof InterestLabelsState.SearchSuccessState) {
            adapter.setLabels(state.getLabels());
            binding.labelsRefreshLayout.finishRefresh();
            binding.labelsRefreshLayout.setEnableLoadMore(true);
        } else {
            renderCommonState(state);
        }
    }

    /**
     * 渲染通用页面
     *
     * @param state state
     */
    public final void renderCommonState(InterestLabelsState state) {
        // Takes the less frequent states so that renderState stays short; anything unmatched here
        // is only logged.
        if (state instanceof InterestLabelsState.MoreLoadedState) {
            // Paging ends for good once the list reaches the state's label count. For example, 40
            // labels shown with a count of 40 ends paging, while 20 of 40 lets another page load.
            if (state.getLabels().size() >= state.getLabelCount()) {
                binding.labelsRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.labelsRefreshLayout.finishLoadMore();
            }
            adapter.setLabels(state.getLabels());
        } else if (state instanceof InterestLabelsState.LoadingState) {
            showLoadingView();
        } else if (state instanceof InterestLabelsState.NoNetworkState) {
            // Network and server failures share the icon and the reload text and differ only in
            // the message. finishLoadMore stops any pending page spinner before the exception view
            // appears.
            exceptionViewWidget.setContent(
                    R.mipmap.icon_net_status_error,
                    HCLanguage.getString("t_global_network_error"),
                    HCLanguage.getString("t_global_network_reload"));
            binding.labelsRefreshLayout.finishLoadMore();
            showExceptionView();
        } else if (state instanceof InterestLabelsState.LoadErrorState) {
            exceptionViewWidget.setContent(
                    R.mipmap.icon_net_status_error,
                    HCLanguage.getString("t_global_server_error"),
                    HCLanguage.getString("t_global_network_reload"));
            binding.labelsRefreshLayout.finishLoadMore();
            showExceptionView();
        } else if (state instanceof InterestLabelsState.DuplicateErrorState) {
            showConfirmDialog(((InterestLabelsState.DuplicateErrorState) state).message);
        } else {
            HCLog.w(getTAG(), "unknown state");
        }
    }

    /**
     * 网络错误监听方法
     */
    @Override
    public void reloadDataException() {
        // Tapping reload in the exception view repeats the initial full-list request.
        viewModel.handleIntent(new SettingValue.EmptySetting());
    }

    /**
     * 标签搜索方法
     *
     * @param query query
     */
    private void onSearchSubmit(String query) {
        HCLog.d(getTAG(), "search: " + query);
        // The header switches to the search-result text for a non-empty query and back to the
        // all-labels text for an empty one.
        viewModel.handleIntent(new SettingValue.TextSetting(query));
        binding.searchResult.setText(HCLanguage.getString(
                StringUtils.isEmpty(query) ? "m_all_preference_labels" : "m_preference_label_search_result"));
    }

    /**
     * 清除标签搜索关键词
     */
    private void onSearchCleared() {
        // Clearing restarts from the full list with the same request initData sends; the header
        // text is not reset here.
        viewModel.handleIntent(new SettingValue.EmptySetting());
    }

    /**
     * 以当前搜索关键词继续查询
     *
     * @param refreshLayout refreshLayout
     */
    private void dispatchSearchKeyword(RefreshEvent refreshLayout) {
        // The keyword is read from the search component, so each extra page continues the current
        // search.
        viewModel.handleIntent(new SettingValue.StringSetting(binding.componentSearch.getSearchKeyword()));
    }

    /**
     * 展示列表
     */
    public final void showList() {
        binding.layoutNoResult.setVisibility(View.GONE);
        binding.recyclerLabel.setVisibility(View.VISIBLE);
    }

    /**
     * 展示空状态
     */
    public final void showEmptyState() {
        binding.layoutNoResult.setVisibility(View.VISIBLE);
        binding.recyclerLabel.setVisibility(View.GONE);
    }

    /**
     * 展示提示信息
     *
     * @param message message
     */
    public final void showConfirmDialog(String message) {
        // The dialog cannot be cancelled, so it closes only through its confirm button, which ends
        // this screen.
        AlertDialogBuilder.Builder dialogBuilder = new AlertDialogBuilder.Builder(this)
                .setTitle(message)
                .setTitleHasMinHeight(true)
                .setCancelable(false)
                .setLayoutStyle(1)
                .setPositiveButton(HCLanguage.getString("oper_global_confirm"), this::onCloseConfirmed);
        AlertDialogBuilder dialog = dialogBuilder.create();

        dialog.show();
    }

    private void onCloseConfirmed(DialogInterface dialog, int index) {
        // InterestLabelManageActivity listens on this key, so the broadcast finishes that screen
        // too and both label screens close together.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("mine_preference_closed");
        finish();
    }

    /**
     * onBackClick
     */
    @Override
    public void onBackClick() {
        super.onBackClick();
        // The exit animation is applied after the base class handles the back action.
        ActivityUtils.overrideExitTransition(this);
    }

    /**
     * 获取标题
     *
     * @return getTitleContent
     */
    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_preference_label_manage");
    }

    /**
     * 获取 ViewModel
     *
     * @return ViewModel
     */
    public static InterestLabelsAddingViewModel getViewModel(InterestLabelAddingActivity activity) {
        // Static accessor for the adapter listener; it returns null until initViewModel has run.
        return activity.viewModel;
    }
}
