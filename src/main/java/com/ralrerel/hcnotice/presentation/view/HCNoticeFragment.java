/*
 * Shows one notice category as a paged list with pull refresh. Each request is a ConfigBase passed
 * to NoticeViewModel.dispatchIntent: AltConfig for the first page (initial load, pull refresh,
 * retry) and DefaultConfig for later pages at offset pageIndex * pageSize. Replies come back
 * through handleViewState, which replaces the list, appends a page or shows the error layout.
 * pageIndex is the shared paging state: set to 0 on every first-page request and raised before
 * each next-page request. Tapping a notice sends a UBA event built from statMap and opens its
 * detail page through the router.
 */
package com.ralrerel.hcnotice.presentation.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ralrerel.hcmobileframework.activity.HCBaseFragment;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcnotice.R;
import com.ralrerel.hcnotice.databinding.FragmentNoticeBinding;
import com.ralrerel.hcnotice.presentation.model.viewmodel.NoticeViewModel;
import com.ralrerel.hcnotice.presentation.view.uiadapter.HCNoticeListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiResult;
import unnamed.ConfigBase;
import unnamed.DebouncedClickListener2;
import unnamed.ItemListHolder;
import unnamed.MapUtils;
import unnamed.NumberUtils;
import unnamed.RefreshEvent;
import unnamed.Result;
import unnamed.EventReporter;
import unnamed.HCLanguage;
import unnamed.StringUtils;
import unnamed.TaskResultListener;
import unnamed.StatInfo;
import unnamed.Router;

public class HCNoticeFragment extends HCBaseFragment
        implements TaskResultListener, HCNoticeListAdapter.OnItemClickListener {

    public FragmentNoticeBinding binding;

    public NoticeViewModel viewModel;

    public HCNoticeListAdapter adapter;

    /**
     * Read from the arguments in initViewAndEventListeners; it is the category sent with each
     * request and the key into statMap for click events.
     */
    public String noticeType;

    /**
     * Zero-based index of the last requested page; the offset sent is pageIndex * pageSize.
     */
    public int pageIndex = 0;

    public int pageSize = 20;

    public Map<String, String> statMap;

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public String getTAG() {
        return "HCNoticeFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notice;
    }

    // Start of the query window: 90 days ago, in epoch seconds
    public final String getStartTime() {
        long startTime = (System.currentTimeMillis() - 7776000000L) / 1000;
        return String.valueOf(startTime);
    }

    /**
     * The category travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment, and initViewAndEventListeners reads it back.
     */
    public static HCNoticeFragment newInstance(String noticeType) {
        HCNoticeFragment fragment = new HCNoticeFragment();
        Bundle args = new Bundle();
        args.putString("noticeType", noticeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses binding and viewModel, both set in initViewAndEventListeners. The spinner shows
        // until handleViewState handles a first-page reply or an error.
        showLoading();
        viewModel.dispatchIntent(new ConfigBase.AltConfig(
                getContext(),
                getStartTime(),
                noticeType,
                "zh-cn",
                String.valueOf(0),
                String.valueOf(pageSize)
        ));
    }

    /**
     * Hides both the list and the error layout so only the spinner is visible while the first page
     * loads.
     */
    public void showLoading() {
        binding.loadingView.startLoading();
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.exceptionLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // Binding comes first because every later step uses it, and initRecyclerView must run
        // before initListeners, which registers the click listener on the adapter it creates.
        binding = FragmentNoticeBinding.bind(view);
        if (getArguments() != null) {
            noticeType = getArguments().getString("noticeType");
        }
        initStatMap();
        initRecyclerView();
        initListeners();
        initViewModel();
    }

    /**
     * Maps each notice type to a value of the form name_number; buildStatInfo splits it at the
     * underscore. The keys are the same as NoticeActivity's titleKeys.
     */
    public final void initStatMap() {
        statMap = new HashMap<>();
        statMap.put("all", "all_1");
        statMap.put("product", "product_2");
        statMap.put("securecenter", "security_3");
        statMap.put("update", "upgrade_4");
        statMap.put("beian", "beian_5");
        statMap.put("other", "other_6");
    }

    public final void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.hc_color_c12)
                .sizeResId(R.dimen.divider_height)
                .build());

        // Starts with no items; the first refresh result fills it.
        adapter = new HCNoticeListAdapter(requireContext(), null);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void initListeners() {
        // The fragment itself is the refresh listener, so a pull calls onTaskResult and reloads
        // from page 0; pulling up calls loadNextPage.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(evt -> HCNoticeFragment.this.loadNextPage(evt));

        binding.exceptionLayout.getRoot().setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                // This retry sends offset 0 again, from the first page. It does not show the
                // loading view.
                pageIndex = 0;
                viewModel.dispatchIntent(new ConfigBase.AltConfig(
                        HCNoticeFragment.this.getContext(),
                        getStartTime(),
                        noticeType,
                        "zh-cn",
                        String.valueOf(0),
                        String.valueOf(pageSize)
                ));
            }
        });

        adapter.setOnItemClickListener(this);
    }

    public final void initViewModel() {
        // The factory builds NoticeViewModel with no arguments; ViewModelProvider scoped to this
        // fragment returns the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new NoticeViewModel();
            }
        }).get(NoticeViewModel.class);

        viewModel.getState().observe(this, state -> HCNoticeFragment.this.handleViewState(state));
    }

    /**
     * FailureResult marks a first-page reply and SuccessResult a next-page reply, as
     * NoticeViewModel posts them; CodeResult carries the error mode.
     */
    private void handleViewState(Result state) {
        if (state instanceof Result.FailureResult) {
            handleRefreshResult(state.getData());
        } else if (state instanceof Result.SuccessResult) {
            handleLoadMoreResult(state.getData());
        } else if (state instanceof Result.CodeResult) {
            showErrorState(((Result.CodeResult) state).getCode());
        } else {
            HCLog.d("HCNoticeFragment", "observe else");
        }
    }

    /**
     * Clears the spinner and any earlier error view before replacing the list, and ends the
     * pull-refresh animation last.
     */
    public final void handleRefreshResult(ItemListHolder holder) {
        hideLoading();
        binding.exceptionLayout.getRoot().setVisibility(View.GONE);
        refreshNotices(holder.getItems());
        finishRefresh();
    }

    public final void handleLoadMoreResult(ItemListHolder holder) {
        // holder.getTitle() holds the total notice count. Example: count 45 gives 3 pages; after
        // pageIndex 1 the test 1 < 2 keeps loading on, after pageIndex 2 it shows no more data. An
        // unparseable count becomes 0 pages, so loading stops.
        int totalCount = calcPageCount(NumberUtils.parseInt(holder.getTitle(), 0));
        appendNotices(holder.getItems());
        boolean hasMore = pageIndex < totalCount - 1;
        finishLoadMore(hasMore);
    }

    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * A null or empty list changes nothing: the adapter keeps its earlier items and the refresh
     * layout keeps its visibility, which is still GONE after showLoading.
     */
    public void refreshNotices(List<ApiResult> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            adapter.setItems(dataList);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        binding.loadingView.stopLoading();
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Mode 0 gets the network error texts and any other mode the generic retry-later texts. It
     * then stops the spinner and both refresh animations, leaving load more enabled, and shows the
     * error layout, whose tap reloads page 0.
     */
    public void showErrorState(int errorCode) {
        if (errorCode == 0) {
            showErrorView(
                    R.mipmap.icon_net_status_error,
                    HCLanguage.getString("t_global_network_error"),
                    HCLanguage.getString("t_global_network_reload")
            );
        } else {
            showErrorView(
                    R.mipmap.icon_net_status_error,
                    HCLanguage.getString("exp_90000003"),
                    HCLanguage.getString("errMsg_later_reload")
            );
        }
        hideLoading();
        finishRefresh();
        finishLoadMore(true);
        binding.exceptionLayout.getRoot().setVisibility(View.VISIBLE);
    }

    public final void showErrorView(int iconRes, String statusText, String reloadText) {
        binding.exceptionLayout.ivNetStatus.setImageResource(iconRes);
        binding.exceptionLayout.tvNetStatusContent.setText(statusText);
        binding.exceptionLayout.tvReloadData.setText(reloadText);
    }

    private void loadNextPage(RefreshEvent evt) {
        // pageIndex rises before the offset is computed: with pageSize 20 the first call asks for
        // offset 20, the next for 40.
        pageIndex = pageIndex + 1;
        viewModel.dispatchIntent(new ConfigBase.DefaultConfig(
                getContext(),
                getStartTime(),
                noticeType,
                "zh-cn",
                String.valueOf(pageIndex * pageSize),
                String.valueOf(pageSize)
        ));
    }

    /**
     * Null or empty pages leave the adapter unchanged.
     */
    public void appendNotices(List<ApiResult> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            adapter.appendItems(dataList);
        }
    }

    public void finishLoadMore(boolean hasMore) {
        if (hasMore) {
            binding.refreshLayout.finishLoadMore(200);
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Rounds the item count up to whole pages of 20: 40 gives 2, 41 gives 3, 0 gives 0. The
     * divisor is the literal 20, the same as the starting pageSize.
     */
    public final int calcPageCount(int totalPages) {
        int remainder = totalPages % 20;
        int base = totalPages / 20;
        return remainder > 0 ? base + 1 : base;
    }

    @Override
    public void onItemClick(int position, ApiResult data) {
        // Taps on entries without a message are ignored; message holds the notice text, which also
        // ends the stat label.
        if (data == null || StringUtils.isEmpty(data.getMessage())) {
            HCLog.w("HCNoticeFragment", "click item notice data is illegal.");
            return;
        }

        StatInfo ubaEvent = buildStatInfo(position, data.getMessage());
        if (ubaEvent == null) {
            HCLog.e("HCNoticeFragment", "statInfo is empty !!!");
            return;
        }

        UBAStatManager.getInstance().sendEvent(ubaEvent);

        // The detail page opens only when title, filled from the notice id, is set; code, filled
        // from the notice url, becomes requestUrl for the galaxy page.
        if (!StringUtils.isEmpty(data.getTitle())) {
            Map<String, String> params = new HashMap<>();
            params.put("requestUrl", data.getCode());
            params.put("pageTitle", HCLanguage.getString("m_found_notice_detail"));
            params.put("copy", "nocopy");
            String url = HCApplicationCenter.getInstance().openPage("galaxy", params);
            Router.getInstance().openUrl(url);
        }
    }

    /**
     * Builds the click event from statMap[noticeType]. Example: securecenter maps to security_3,
     * so action is HCApp.notices.security. plus the formatted position + 1, category is
     * notices_security and label is 3 plus the category argument. Returns null after logging when
     * the map is empty or the value has no underscore or splits into fewer than two parts.
     */
    public final StatInfo buildStatInfo(int position, String category) {
        String errorMsg;
        if (MapUtils.isNullOrEmpty(statMap)) {
            errorMsg = "getStatInfo  statMap !!!";
        } else {
            String itemIndex = NumberUtils.format(position + 1);
            String statValue = statMap.get(noticeType);

            if (StringUtils.isEmpty(statValue) || !statValue.contains("_")) {
                errorMsg = "getStatInfo  statInfo is empty !!!";
            } else {
                String[] parts = statValue.split("_");
                if (parts.length < 2) {
                    errorMsg = "getStatInfo  statInfoList is empty !!!";
                } else {
                    String action = "HCApp.notices." + parts[0] + "." + itemIndex;
                    String category2 = "notices_" + parts[0];
                    String label = parts[1] + category;
                    return EventReporter.getInstance()
                            .createEvent(action, category2, "click", label, null);
                }
            }
        }
        HCLog.e("HCNoticeFragment", errorMsg);
        return null;
    }

    @Override
    public void onTaskResult(@NonNull RefreshEvent evt) {
        // Called on pull refresh; sending offset 0 as AltConfig makes the reply replace the list,
        // and resetting pageIndex makes the next load more ask for offset 20 again.
        pageIndex = 0;
        viewModel.dispatchIntent(new ConfigBase.AltConfig(
                getContext(),
                getStartTime(),
                noticeType,
                "zh-cn",
                String.valueOf(0),
                String.valueOf(pageSize)
        ));
    }
}
