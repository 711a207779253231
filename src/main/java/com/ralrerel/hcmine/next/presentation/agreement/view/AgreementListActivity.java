/*
 * Screen that lists the user's declarations, driven by AgreementListViewModel. It builds the
 * views, creates the view model, observes its state and sends intents for the first page and for
 * each further page. onUiStateChanged maps each published state to a handler that updates the
 * refresh layout, the adapter or the empty-data view. Pull-to-refresh is disabled, so paging
 * happens only through load-more. Tapping a row opens a download page for that declaration's file.
 */
package com.ralrerel.hcmine.next.presentation.agreement.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityMineAgreementListBinding;
import com.ralrerel.hcmine.next.domain.model.agreement.entity.DeclarationDO;
import com.ralrerel.hcmine.next.presentation.agreement.model.viewmodel.AgreementListViewModel;
import com.ralrerel.hcmine.next.presentation.agreement.view.uiadapter.AgreementAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.DateUtils;
import unnamed.DeclarationCallback;
import unnamed.DeclarationGroup;
import unnamed.ExceptionView;
import unnamed.HCLanguage;
import unnamed.RefreshEvent;
import unnamed.Result4;
import unnamed.RouterManager;
import unnamed.SafeListUtils;
import unnamed.UiThreadUtil;

public class AgreementListActivity extends HCBaseActivity implements DeclarationCallback {
    private static final String TAG = "MINE_AGREE_AgreementListActivity";

    public ActivityMineAgreementListBinding binding;

    public LinearLayoutManager layoutManager;

    public AgreementListViewModel viewModel;

    public AgreementAdapter adapter;

    public Observer<DeclarationGroup> stateObserver;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mine_agreement_list;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getTitleContentTextResId() {
        return R.string.mine_user_declaration;
    }

    @Override
    public void initData() {
        // When AppConfig.isConfigured returns false, the screen goes straight to the empty-data
        // view; otherwise it requests page 0. viewModel must already have been set by
        // initViewModel.
        boolean isNetworkOnline = AppConfig.isConfigured(this);
        HCLog.i(TAG, "init data, network:" + isNetworkOnline);
        if (isNetworkOnline) {
            viewModel.dispatchIntent(new Result4.ContextResultB(this, 0));
        } else {
            postShowExceptionView();
        }
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // binding must be set first because every init helper reads its views, and the adapter is
        // created before the view model starts publishing the states whose handlers pass data to
        // it.
        binding = ActivityMineAgreementListBinding.bind(view);
        initRefreshView();
        initRecyclerView();
        initExceptionViewLayout();
        initViewModel();
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    public final void onClearState() {
        HCLog.i(TAG, "clear");
    }

    public final void onFetchingState() {
        HCLog.i(TAG, "fetch");
    }

    public final void onFetchFailed() {
        HCLog.i(TAG, "fetch failed");
        postShowExceptionView();
    }

    public final void onFetchSuccess(DeclarationGroup.Conditional fetchUiState) {
        HCLog.i(TAG, "fetch success");
        // An empty first page shows the empty-data view. Otherwise the adapter update is posted to
        // the list view's queue, so it runs on the main thread after the current work.
        if (SafeListUtils.isEmpty(fetchUiState.getDeclarations())) {
            postShowExceptionView();
        } else {
            binding.agreementList.post(() -> submitFetchedData(fetchUiState));
        }
        // A true isRequired marks the last page and puts load-more into its no-more-data state;
        // otherwise load-more is enabled for the next page.
        if (fetchUiState.isRequired()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    public final void onInitState() {
        HCLog.i(TAG, "init");
    }

    public final void onLoadMoreState() {
        HCLog.i(TAG, "load more");
    }

    public final void onLoadMoreFailed() {
        HCLog.i(TAG, "load more failed");
        // Only ends the load-more indicator; rows already shown stay as they are.
        binding.refreshLayout.finishLoadMore();
    }

    public final void onLoadMoreSuccess(DeclarationGroup.Extended loadMoreUiState) {
        HCLog.i(TAG, "load more success");
        binding.agreementList.post(() -> submitLoadMoreData(loadMoreUiState));
        if (loadMoreUiState.isRequired()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void onLoadMoreRequested(RefreshEvent refreshlayout) {
        HCLog.i(TAG, "load more");
        // Asks for the page after the current one; with current page 0 this sends 1, which the
        // view model turns into offset 20.
        viewModel.dispatchIntent(new Result4.ContextResultA(this, viewModel.getCurrentPage() + 1));
    }

    private void onUiStateChanged(DeclarationGroup declarationGroup) {
        // Advanced is init. Minimal, Mandatory and Conditional are the first fetch in progress,
        // failed and succeeded, and Optional, Extended and Standard are the same three for load
        // more. Default clears, and any other state is only logged.
        if (declarationGroup instanceof DeclarationGroup.Advanced) {
            onInitState();
        } else if (declarationGroup instanceof DeclarationGroup.Minimal) {
            onFetchingState();
        } else if (declarationGroup instanceof DeclarationGroup.Mandatory) {
            onFetchFailed();
        } else if (declarationGroup instanceof DeclarationGroup.Conditional) {
            onFetchSuccess((DeclarationGroup.Conditional) declarationGroup);
        } else if (declarationGroup instanceof DeclarationGroup.Optional) {
            onLoadMoreState();
        } else if (declarationGroup instanceof DeclarationGroup.Extended) {
            onLoadMoreSuccess((DeclarationGroup.Extended) declarationGroup);
        } else if (declarationGroup instanceof DeclarationGroup.Standard) {
            onLoadMoreFailed();
        } else if (declarationGroup instanceof DeclarationGroup.Default) {
            onClearState();
        } else {
            HCLog.e(TAG, "unknown state");
        }
    }

    public final void postShowExceptionView() {
        // Switches to the UI thread before making the empty-data container visible, so callers
        // need not already be on it.
        UiThreadUtil.runOnUiThread(this::showExceptionView2);
    }

    private void submitFetchedData(DeclarationGroup.Conditional fetchUiState) {
        adapter.refreshData(extractDeclarations(fetchUiState));
    }

    private void submitLoadMoreData(DeclarationGroup.Extended loadMoreUiState) {
        adapter.refreshData(extractDeclarations(loadMoreUiState));
    }

    public final List<DeclarationDO> extractDeclarations(DeclarationGroup uiState) {
        // A null state gives an empty list, so the adapter always receives a list.
        if (uiState == null) {
            HCLog.e(TAG, "no uiState");
            return new ArrayList<>();
        }
        return uiState.getDeclarations();
    }

    private void showExceptionView2() {
        binding.emptyDataLayout.setVisibility(View.VISIBLE);
    }

    public final void initExceptionViewLayout() {
        // Builds the no-data view once and fills the whole emptyDataLayout container with it;
        // showExceptionView2 makes the container visible later.
        ExceptionView exceptionView = new ExceptionView();
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View exceptionLayout = exceptionView.createView(this);
        exceptionView.setContent(R.mipmap.icon_no_content, HCLanguage.getString("m_console_no_data_available"), "");
        binding.emptyDataLayout.addView(exceptionLayout, params);
    }

    public final void initViewModel() {
        // A custom factory builds the view model through its no-argument constructor, and
        // ViewModelProvider returns the instance it keeps for this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AgreementListViewModel();
            }
        }).get(AgreementListViewModel.class);
        stateObserver = this::onUiStateChanged;
        // The observer is bound to this activity's lifecycle, and the init intent then creates the
        // loader and the starting state.
        viewModel.getState().observe(this, stateObserver);
        viewModel.dispatchIntent(new Result4.EmptyResult());
    }

    public final void initRefreshView() {
        // Refresh gestures are off, so only load-more sends requests after the first page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    public final void initRecyclerView() {
        adapter = new AgreementAdapter(this, this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.agreementList.setLayoutManager(layoutManager);
        binding.agreementList.setAdapter(adapter);
    }

    @Override
    public void accept(DeclarationDO entity, int position) {
        if (entity == null) {
            HCLog.e(TAG, "click null");
            return;
        }
        HCLog.i(TAG, "click:" + position);
        // The signed time is converted from slash-and-colon form to digits only, and the download
        // file is named as the declaration name, an underscore, that timestamp and .pdf.
        String formatSignedTime = DateUtils.convertDateFormat(entity.getSignedTime(), "yyyy/MM/dd HH:mm:ss", "yyyyMMddHHmmss");
        String downloadFileName = entity.getDeclarationName() + "_" + formatSignedTime + ".pdf";
        HCLog.d(TAG, "downloadName:" + downloadFileName);
        RouterManager.routeToDownloadPage(entity.getDeclarationUrl(), entity.getDeclarationName(),
                entity.getDeclarationDownloadUrl(), downloadFileName);
    }
}
