/*
 * Shows the user's own interest labels, lets each one be removed, and opens
 * InterestLabelAddingActivity to add more. MyInterestLabelsViewModel takes Result3 intents and
 * publishes ListResult states, which renderState turns into list, empty, exception or dialog
 * views. confirmRemoveAt also reads the current state to find the tapped label. Removing and
 * adding both stop with a toast when MineUtils reports a user id mismatch. closeObserver is
 * registered on mine_preference_closed for the activity's lifetime, so a close broadcast from
 * either screen finishes this one.
 */
package com.ralrerel.hcmine.interestlabel.presentation.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.databinding.ActivityInterestLabelManageBinding;
import com.ralrerel.hcmine.interestlabel.presentation.view.uiadapter.MyInterestLabelsAdapter;
import com.ralrerel.hcmine.interestlabel.presentation.viewmodel.MyInterestLabelsViewModel;
import com.ralrerel.hcmine.interestlabel.presentation.viewmodel.factory.MyInterestLabelsVMFactory;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AlertDialogBuilder;
import unnamed.EventListener;
import unnamed.FontsUtil;
import unnamed.HCLanguage;
import unnamed.ListResult;
import unnamed.ListenerRegistry2;
import unnamed.ServiceLocator2;
import unnamed.MineUtils;
import unnamed.NamedItem2;
import unnamed.OnDeviceEventListener;
import unnamed.Result3;
import unnamed.SafeListUtils;
import unnamed.DensityUtils;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;

public class InterestLabelManageActivity extends HCBaseActivity {

    @Override
    public String getTAG() {
        return "InterestLabelManageActivity";
    }

    public ActivityInterestLabelManageBinding binding;

    public MyInterestLabelsViewModel viewModel;

    public MyInterestLabelsAdapter adapter;

    /**
     * Finishes the activity on any update it receives, whatever the update type. It listens on
     * mine_preference_closed from setup until onDestroy.
     */
    public final EventListener closeObserver = new EventListener() {
        @Override
        public void update(String updateType) {
            finish();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_interest_label_manage;
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void initViewAndEventListeners(View parentView) {
        binding = ActivityInterestLabelManageBinding.bind(parentView);
        // The tip and empty-state texts take their colour and size from named style keys before
        // their text is set below.
        binding.tip.setTextColor(TextStyleUtils.getColor("app_mine_interest_bottom_tip_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.tip, "app_mine_interest_bottom_tip_text_size");
        binding.noLabelTitle.setTextColor(TextStyleUtils.getColor("app_mine_interest_no_label_title_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.noLabelTitle, "app_mine_interest_no_label_title_text_size");
        binding.noLabelText.setTextColor(TextStyleUtils.getColor("app_mine_interest_no_label_subtitle_text_color"));
        TextStyleUtils.setTextSizeFromString(binding.noLabelText, "app_mine_interest_no_label_subtitle_text_size");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adapter = new MyInterestLabelsAdapter();
        adapter.setOnRemoveLabelClickListener(new MyInterestLabelsAdapter.OnRemoveLabelClickListener() {
            @Override
            public void onRemove(int position) {
                // The account check comes before the confirm dialog, so a mismatched account never
                // reaches the view model.
                if (MineUtils.isUserIdMismatch()) {
                    ToastUtils.show(HCLanguage.getString("t_contact_root_account_to_modify"));
                } else {
                    confirmRemoveAt(position);
                }
            }
        });
        binding.labelsList.setLayoutManager(layoutManager);
        binding.labelsList.setAdapter(adapter);
        binding.tip.setText(HCLanguage.getString("m_close_recommend_label_tip"));
        binding.noLabelTitle.setText(HCLanguage.getString("m_no_preference_labels"));
        binding.noLabelTitle.setTypeface(FontsUtil.getTypeface(this));
        binding.edit.setText(HCLanguage.getString("m_global_add"));
        binding.noLabelText.setText(HCLanguage.getString("m_search_to_add"));
        binding.gotoAddLabel.setText(HCLanguage.getString("oper_add_preference_label"));
        binding.gotoAddLabel.setTypeface(FontsUtil.getTypeface(this));
        binding.gotoAddLabel.setOnClickListener(this::onAddButtonClick);
        binding.edit.setOnClickListener(this::onSearchButtonClick);
        // The height is set after layout, then the close listener is added, and the view model is
        // created last, so the binding and adapter are ready when states arrive.
        postAdjustListHeight();
        ListenerRegistry2.getInstance().addListener("mine_preference_closed", closeObserver);
        initViewModel();
    }

    public final void postAdjustListHeight() {
        // Posting defers the measurement until the views have been laid out; before that, the
        // measured heights read as zero.
        binding.labelsRoot.post(this::adjustListHeight);
    }

    private void adjustListHeight() {
        int fixedHeight = binding.layoutHeader.getMeasuredHeight();
        int titleHeight = commonTitleView.getMeasuredHeight();
        int screenHeight = DensityUtils.getScreenHeight(this);
        // The label area is at least as tall as the space left below the header and the title. For
        // example, 2340 - 300 - 150 gives 1890.
        int minHeight = screenHeight - fixedHeight - titleHeight;
        binding.labelsRoot.setMinimumHeight(minHeight);
    }

    private void onAddButtonClick(View view) {
        openAddPage();
    }

    /**
     * The edit button takes the same path as the add button.
     */
    private void onSearchButtonClick(View view) {
        openAddPage();
    }

    public final void openAddPage() {
        if (MineUtils.isUserIdMismatch()) {
            ToastUtils.show(HCLanguage.getString("t_contact_root_account_to_modify"));
        } else {
            Intent intent = new Intent(this, InterestLabelAddingActivity.class);
            startActivity(intent);
            // The enter animation is applied right after startActivity, matching the exit
            // transition each screen applies in onBackClick.
            ActivityUtils.overrideEnterTransition(this);
        }
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new MyInterestLabelsVMFactory())
            .get(MyInterestLabelsViewModel.class);
        viewModel.getState().observe(this, this::renderState);
    }

    private void renderState(ListResult result) {
        // Each state starts from the list layout with the loading and exception views hidden, and
        // the branches then apply only what changes.
        showList();
        hideExceptionView();
        hideLoadingView();
        if (result instanceof ListResult.LoadingResult) {
            showLoadingView();
        } else if (result instanceof ListResult.RetryResult) {
            // The items are copied before they reach the adapter, so the adapter does not hold the
            // state's own list.
            List<NamedItem2> copy = new ArrayList<>(result.getItems());
            adapter.setLabels(copy);
        } else if (result instanceof ListResult.CancelResult) {
            showEmptyState();
        } else if (result instanceof ListResult.ProgressResult) {
            // A removal result carries the remaining labels; when the last one is gone, the empty
            // layout replaces the list.
            List<NamedItem2> refreshed = result.getItems();
            adapter.setLabels(refreshed);
            ToastUtils.show(HCLanguage.getString("t_preference_label_remove_success"));
            if (SafeListUtils.isEmpty(refreshed)) {
                showEmptyState();
            }
        } else if (result instanceof ListResult.ErrorResult) {
            ToastUtils.show(HCLanguage.getString("t_preference_label_remove_fail"));
        } else if (result instanceof ListResult.SuccessResult) {
            // SuccessResult shows the network-error page and EmptyResult the server-error page,
            // and both reload through reloadDataException.
            exceptionViewWidget.setContent(
                R.mipmap.icon_net_status_error,
                HCLanguage.getString("t_global_network_error"),
                HCLanguage.getString("t_global_network_reload"));
            showExceptionView();
        } else if (result instanceof ListResult.EmptyResult) {
            exceptionViewWidget.setContent(
                R.mipmap.icon_net_status_error,
                HCLanguage.getString("t_global_server_error"),
                HCLanguage.getString("t_global_network_reload"));
            showExceptionView();
        } else if (result instanceof ListResult.MessageResult) {
            // Its confirm button broadcasts mine_preference_closed, which reaches closeObserver
            // and finishes this screen.
            showErrorDialog(((ListResult.MessageResult) result).message);
        } else {
            HCLog.w(getTAG(), "unknown state");
        }
    }

    public final void confirmRemoveAt(int position) {
        // The current state maps the tapped position to a label. A missing state or a position
        // past the end does nothing; for example, position 5 with 5 items returns at once.
        ListResult state = viewModel.getState().getValue();
        if (state == null || position >= state.getItems().size()) {
            return;
        }
        NamedItem2 label = state.getItems().get(position);
        // When the state flag is set, the removal is sent at once without the confirm dialog;
        // otherwise the dialog below asks first.
        if (state.getFlag()) {
            viewModel.handleIntent(new Result3.CodedResult(position, label.getName()));
            return;
        }
        // The label is captured now, so confirming later removes the name that was shown at tap
        // time, together with its position.
        AlertDialogBuilder.Builder dialogBuilder = new AlertDialogBuilder.Builder(this)
            .setTitle(HCLanguage.getString("d_confirm_close_recommend"))
            .setMessage(HCLanguage.getString("d_close_recommend_label"))
            .setPositiveButton(
                HCLanguage.getString("oper_global_certain"),
                (dialog, which) -> onRemoveConfirmed(position, label, dialog, which))
            .setNegativeButton(
                HCLanguage.getString("oper_global_cancel"),
                (dialog, which) -> onRemoveCancelled(dialog, which));

        dialogBuilder.create().show();
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.overrideExitTransition(this);
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_preference_label_manage");
    }

    /**
     * Static so it can serve as a dialog callback. It only broadcasts and leaves finishing to
     * closeObserver.
     */
    public static void onDialogCloseConfirm(DialogInterface dialog, int index) {
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("mine_preference_closed");
    }

    private void onRemoveConfirmed(int position, NamedItem2 label, DialogInterface dialog, int which) {
        // Reports the confirm choice to the device event listener, then sends the removal with the
        // row's position and name.
        ServiceLocator2.get(OnDeviceEventListener.class).onEvent("确定");
        viewModel.handleIntent(new Result3.CodedResult(position, label.getName()));
    }

    public static void onRemoveCancelled(DialogInterface dialog, int which) {
        // Reports the cancel choice, then closes the dialog without sending anything to the view
        // model.
        ServiceLocator2.get(OnDeviceEventListener.class).onEvent("取消");
        dialog.dismiss();
    }

    @Override
    public void initData() {
        // An empty request loads the label list. viewModel must be created in
        // initViewAndEventListeners before this runs.
        viewModel.handleIntent(new Result3.EmptyResult());
    }

    public final void showList() {
        // The edit button and the tip appear only alongside the list; showEmptyState hides both.
        binding.edit.setVisibility(View.VISIBLE);
        binding.noLabelLayout.setVisibility(View.GONE);
        binding.labelsList.setVisibility(View.VISIBLE);
        binding.tip.setVisibility(View.VISIBLE);
    }

    public final void showEmptyState() {
        binding.edit.setVisibility(View.GONE);
        binding.noLabelLayout.setVisibility(View.VISIBLE);
        binding.labelsList.setVisibility(View.GONE);
        binding.tip.setVisibility(View.GONE);
    }

    @Override
    public void reloadDataException() {
        // Repeats the initial load after the base class handles the reload tap.
        super.reloadDataException();
        viewModel.handleIntent(new Result3.EmptyResult());
    }

    public final void showErrorDialog(String message) {
        AlertDialogBuilder.Builder dialogBuilder = new AlertDialogBuilder.Builder(this)
            .setTitle(message)
            .setTitleHasMinHeight(true)
            .setCancelable(false)
            .setLayoutStyle(1)
            .setPositiveButton(HCLanguage.getString("oper_global_confirm"), (dialog, id) -> onDialogCloseConfirm(dialog, id));
        dialogBuilder.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the addListener call in setup, so the registry keeps no reference to this
        // activity after it is destroyed.
        ListenerRegistry2.getInstance().removeListener("mine_preference_closed", closeObserver);
    }
}
