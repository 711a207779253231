/*
 * Shows the user's arrears as a summary card and a list of debts per cloud service type. The
 * summary card holds the total owed and the number of affected services, and a repay button opens
 * the recharge page. Setup builds the texts, then the recycler view, then the listeners, then the
 * view model, and every load goes through loadList. loadList picks a loading style from a numeric
 * mode and sends a request to the view model. States observed from the view model come back
 * through onUiState, which ends loading, then fills the summary, shows the exception view or
 * handles a payment flag. Reloads also come from pull-to-refresh, the reloadDataException hook and
 * an account-balance change event, which is registered in a shared registry and removed in
 * onDestroy.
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
import com.ralrerel.haaccountbalance.databinding.ActivityHcarrearslistBinding;
import com.ralrerel.hcaccountbalance.presentation.model.viewmodel.ArrearsListViewModel;
import com.ralrerel.hcaccountbalance.presentation.view.uiadapter.HCArrearsListAdapter;
import com.ralrerel.hccommonui.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AccountBalance;
import unnamed.ActivityUtils;
import unnamed.ActivityUtils2;
import unnamed.AmountFormatter;
import unnamed.ArrearsState;
import unnamed.AuthResult2;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.RefreshEvent;
import unnamed.Router;
import unnamed.SafeListUtils;
import unnamed.TextFieldsHolder;
import unnamed.TextStyleUtils;

/**
 * Arrears list activity
 * with list & show total rest money
 */
public class HCArrearsListActivity extends HCBaseActivity {
    private static final String TAG = "HCArrearsListActivity";
    public ActivityHcarrearslistBinding binding;
    public HCArrearsListAdapter adapter;
    public ArrearsListViewModel viewModel;
    /**
     * Read from the launching intent in initData and sent with every load request and to the
     * detail screen; it is null when the intent has no such extra.
     */
    public String actionBeId;
    /**
     * Kept in a field so onDestroy can remove the same instance that setListeners registered.
     */
    public EventListener changeObserver;

    @Override
    public void initData() {
        actionBeId = getIntent().getStringExtra("actionBeId");
        // Mode 1 is a first load: the content is hidden and the full loading view is shown;
        // binding and viewModel, set in initViewAndEventListeners, must already exist.
        loadList(1);
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityHcarrearslistBinding.bind(rootView);
        setupTexts();
        // The order matters: setupRecyclerView creates the adapter that setListeners attaches its
        // item click listener to.
        setupRecyclerView();
        setListeners();
        setupViewModel();
    }

    private void onRefresh(RefreshEvent v) {
        // Mode 4 leaves the content visible and drives the pull-to-refresh header instead of the
        // loading view.
        loadList(4);
    }

    private void onItemClick(int pos, TextFieldsHolder itemData) {
        // The holder's first text goes out as the type code, the second as the type name and the
        // third as the total amount; the second and third are also what the list row shows as
        // service type and amount.
        Intent intent = new Intent(this, HCArrearsDetailActivity.class);
        intent.putExtra("actionBeId", this.actionBeId); // 传递 actionBeId
        intent.putExtra("typeName", itemData.getSecondText());
        intent.putExtra("typeCode", itemData.getFirstText());
        intent.putExtra("totalQuota", itemData.getThirdText());
        ActivityUtils2.safeStartActivity(this, intent);
        ActivityUtils.startTransition(this);
    }

    private void onUiState(ArrearsState state) {
        // A payload ends loading and fills the summary, a plain state ends loading and shows the
        // exception view, and a flagged state carries a payment result.
        if (state instanceof ArrearsState.PayloadItem) {
            finishLoading(state.getType());
            showSummary(((ArrearsState.PayloadItem) state).getPayload());
        } else if (state instanceof ArrearsState.PlainItem) {
            finishLoading(state.getType());
            showExceptionView();
        } else if (state instanceof ArrearsState.FlaggedItem) {
            // A payment flag does not end any loading state; it can only start a silent reload.
            onPayResult(((ArrearsState.FlaggedItem) state).getFlag()); // 处理支付结果
        } else {
            HCLog.d(TAG, "observe else");
        }
    }

    public final void setListeners() {
        binding.refreshLayout.setOnRefreshListener(r -> onRefresh(r));
        binding.tvRepay.setOnClickListener(this);
        adapter.setOnItemClickListener((pos, itemData) -> onItemClick(pos, itemData));
        // An account-balance change reloads in mode 3, so the screen updates without showing a
        // loading view.
        changeObserver = new EventListener() {
            @Override
            public void update(String channelType) {
                HCLog.d(TAG, "CHANGE_ACCOUNT_INFO start get list !!!");
                loadList(3);
            }
        };
        ListenerRegistry2.getInstance().addListener("change_account_balance_info", changeObserver);
    }

    public final void setupViewModel() {
        // The factory always builds a new ArrearsListViewModel whatever class is asked for;
        // ViewModelProvider only calls it when this activity has no instance of that class yet.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new ArrearsListViewModel();
            }
        }).get(ArrearsListViewModel.class);
        // The observer is tied to this activity's lifecycle, so states arrive only while it is at
        // least started.
        viewModel.getState().observe(this, s -> onUiState(s));
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        HorizontalDividerItemDecoration.Builder builder =
            new HorizontalDividerItemDecoration.Builder(this);
        binding.recyclerView.addItemDecoration(builder.color(TextStyleUtils.getColor(
            "app_account_balance_arrears_list_divider_bg_color"))
            .sizeResId(R.dimen.divider_height)
            .build());
        adapter = new HCArrearsListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setupTexts() {
        TextStyleUtils.setTextSizeFromString(binding.tvTotalArrearsTitle,
            "app_account_balance_arrears_list_card_title_text_size");
        binding.tvTotalArrearsTitle.setTextColor(TextStyleUtils.getColor(
            "app_account_balance_arrears_list_card_title_text_color"));
        // The title is built by joining two localized strings with nothing between them.
        binding.tvTotalArrearsTitle.setText(String.format("%s%s", HCLanguage.getString("m_me_total_assets"),
            HCLanguage.getString("m_arrears_total_debt")));
        TextStyleUtils.setTextSizeFromString(binding.tvQuota,
            "app_account_balance_arrears_list_card_amount_text_size");
        TextStyleUtils.setTextSizeFromString(binding.tvArrearsTotalCount,
            "app_account_balance_arrears_total_count_text_size");
        TextStyleUtils.setTextSizeFromString(binding.tvArrearsType,
            "app_account_balance_arrears_list_left_title_text_size");
        binding.tvArrearsType.setTextColor(TextStyleUtils.getColor(
            "app_account_balance_arrears_list_left_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvArrearsQuota,
            "app_account_balance_arrears_list_middle_title_text_size");
        binding.tvArrearsQuota.setTextColor(TextStyleUtils.getColor(
            "app_account_balance_arrears_list_middle_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tvArrearsCount,
            "app_account_balance_arrears_list_right_title_text_size");
        binding.tvArrearsCount.setTextColor(TextStyleUtils.getColor(
            "app_account_balance_arrears_list_right_title_text_color"));
        binding.tvArrearsType.setText(HCLanguage.getString("m_arrears_service_type"));
        binding.tvArrearsQuota.setText(HCLanguage.getString("m_arrears_sum"));
        binding.tvArrearsCount.setText(HCLanguage.getString("m_arrears_service_quantity"));
        binding.tvRepay.setText(HCLanguage.getString("me_recharge_immediately"));
    }

    public final void loadList(int state) {
        showLoadingState(state);
        // Each load carries this activity, actionBeId and the mode. The state that comes back has
        // a type, and finishLoading uses that type to decide how loading ends.
        viewModel.dispatch(new AuthResult2.FailureResult(this, actionBeId, state)); // 传递 actionBeId
    }

    public final void onPayResult(boolean paySuccess) {
        // A false result does nothing, so the current list and loading state stay as they are.
        if (paySuccess) {
            // The reload uses mode 3 so no loading view covers the screen. The dispatch with false
            // follows once the reload has been requested.
            loadList(3); // 支付成功后刷新数据
            viewModel.dispatch(new AuthResult2.SuccessResult(false));
        }
    }

    public final void finishLoading(int state) {
        // Type 4 closes the refresh header. Every other type hides the loading view, including
        // mode 3, where none was shown.
        if (state == 4) {
            binding.refreshLayout.finishRefresh();
        } else {
            hideLoadingView();
        }
    }

    public final void showSummary(AccountBalance summary) {
        binding.llContentRoot.setVisibility(View.VISIBLE);
        List<TextFieldsHolder> items = summary.getDebtInfosForCloudServiceType();
        // When the list is empty the adapter keeps its previous rows, but the block below hides
        // them unless the total is positive.
        if (!SafeListUtils.isEmpty(items)) {
            adapter.setItems(items);
        }
        // The total is formatted and prefixed with a yen sign.
        binding.tvQuota.setText(String.format("\u00a5%s", AmountFormatter.formatAmount(summary.getTotal())));
        binding.tvArrearsTotalCount.setText(
            String.format("%s%s%s", HCLanguage.getString("m_arrears_current"), summary.getCount(),
                HCLanguage.getString("m_arrears_business")));
        // For example, a total of 0.00 compares equal to zero, giving 0, so the repay button, the
        // list and its header are all hidden; only a total above zero shows them.
        int res = new BigDecimal(summary.getTotal()).compareTo(BigDecimal.ZERO);
        binding.tvRepay.setVisibility(res > 0 ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(res > 0 ? View.VISIBLE : View.GONE);
        binding.rlListParent.setVisibility(res > 0 ? View.VISIBLE : View.GONE);
    }

    // 1: first load, 3: silent reload without loading view, 4: pull-to-refresh
    public final void showLoadingState(int state) {
        switch (state) {
            case 1:
                binding.llContentRoot.setVisibility(View.INVISIBLE);
                hideExceptionView();
                break;
            case 3:
                HCLog.d(TAG, "not showLoading !!!");
                return;
            case 4:
                binding.refreshLayout.startRefresh();
                return;
            // Any other mode, such as 2, skips the hiding done for mode 1 and only shows the
            // loading view.
            default:
                break;
        }
        showLoadingView();
    }

    @Override
    public void reloadDataException() {
        loadList(1);
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_main_charge");
    }

    @Override
    public void onBackClick() {
        // The view model gets the dispatch with true before the base class handles the back action
        // and the exit transition runs.
        viewModel.dispatch(new AuthResult2.SuccessResult(true));
        super.onBackClick();
        ActivityUtils.finishTransition(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hcarrearslist;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // binding.tvRepay was given this activity as its click listener in setListeners.
        if (view.getId() == R.id.tv_repay) {
            // The same dispatch with true as on back is sent before leaving for the recharge page.
            viewModel.dispatch(new AuthResult2.SuccessResult(true));

            // 获取充值页面的 URL
            String URL_ACCOUNT_PAYMENT = HCApplicationCenter.getInstance().openPageById("recharge");
            // The recharge page URL is looked up by the id "recharge" and opened through the
            // router instead of starting an activity directly.
            Router.getInstance().openUrl(URL_ACCOUNT_PAYMENT); // 使用 Router 打开充值页面
        }
    }

    @Override
    public void onDestroy() {
        // The anonymous listener holds a reference to this activity, so it must be removed under
        // the same key it was added with.
        ListenerRegistry2.getInstance().removeListener("change_account_balance_info", changeObserver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model gets a cancel action on every resume, including the first one after
        // creation.
        viewModel.dispatch(new AuthResult2.CancelResult()); // 页面 onResume 时触发该 action
    }
}
