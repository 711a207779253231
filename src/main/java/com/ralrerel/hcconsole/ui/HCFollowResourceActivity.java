/*
 * Shows the user's followed resources in a list that can be opened, reordered by drag, unfollowed
 * one at a time from a long-press dialog, or edited in a selection mode that removes rows locally
 * until a batch save. initData loads the list through FollowResourceLogic, keeps a deep copy in
 * originalResources as the baseline, and gives the response list to the adapter. Finishing or
 * cancelling edit mode runs hasChanges on a background task, which compares the adapter's rows
 * with the baseline. A change is then saved directly on finish, or offered as save or revert on
 * cancel. A successful save broadcasts a change event, leaves edit mode and resets the baseline,
 * while revert restores a copy of the baseline.
 */
package com.ralrerel.hcconsole.ui;

import android.content.DialogInterface;
import unnamed.ListenerRegistry2;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hccommonui.recyclerview.divider.HorizontalDividerItemDecoration;
import com.ralrerel.hccommonui.recyclerview.draghelper.DragItemChildTouchHelperCallback;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.databinding.ActivityFollowResourceBinding;
import com.ralrerel.hcconsole.datamodel.HCFollowResource;
import com.ralrerel.hcconsole.ui.adapter.HCFollowResourceListAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.applicationcenter.IllegalSchema;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AlertDialogBuilder;
import unnamed.DeepCopyUtils;
import unnamed.EventReporter;
import unnamed.FollowResourceLogic;
import unnamed.HCLanguage;
import unnamed.ItemBindListener;
import unnamed.ResponseCallback;
import unnamed.Router;
import unnamed.DensityUtils;
import unnamed.SafeListUtils;
import unnamed.StringUtils;
import unnamed.ThreadUtils;
import unnamed.ToastUtils;

/**
 * Implements ItemBindListener so the adapter can call back into onItemBound, which starts a drag
 * through the ItemTouchHelper built in setupRecyclerView.
 */
public class HCFollowResourceActivity extends HCBaseActivity implements ItemBindListener {
    private static final String TAG = "HCFollowResourceActivity";

    /**
     * True from entering edit mode in onEditToggle until exitEditMode; it decides whether the edit
     * button starts editing or finishes it.
     */
    private boolean isEditing = false;
    private ActivityFollowResourceBinding binding;
    private HCFollowResourceListAdapter adapter;
    /**
     * Rows removed by the latest unfollowSelected call, passed to the batch save; null before any
     * removal and reset to null after a save or a revert.
     */
    private List<HCFollowResource> selectedResources;
    /**
     * Deep copy of the last loaded or saved list, used as the baseline for hasChanges and as the
     * source for reverting; stays null until a load returns non-null data.
     */
    private List<HCFollowResource> originalResources;
    /**
     * Created in setupRecyclerView and attached to the list; onItemBound uses it to start drags.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityFollowResourceBinding.bind(view);

        // The status bar spacer view is sized to the device's status bar height, because this
        // activity turns off the framework title bar through isShowTitleBar.
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding.statusBar.setLayoutParams(layoutParams);

        binding.titleText.setText(HCLanguage.getString("m_console_my_focus_resource"));
        binding.tvTitleCancel.setText(HCLanguage.getString("oper_global_cancel"));
        binding.tvTitleEdit.setText(HCLanguage.getString("oper_global_edit"));
        binding.tvSelectAll.setText(HCLanguage.getString("oper_global_select_all"));
        binding.tvUnsubscribe.setText(HCLanguage.getString("m_console_unfocus_resource"));
        // setupRecyclerView must run before bindListeners, since bindListeners registers listeners
        // on the adapter that setupRecyclerView creates; in the other order the adapter field
        // would still be null.
        setupRecyclerView();
        bindListeners();
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onBackClick() {
        // The reported label is the title text, a space and TAG.
        EventReporter.getInstance().report("", "back", "click",
                getTitleContentText() + " " + TAG, null);
        finish();
        ActivityUtils.applyExitTransition(HCFollowResourceActivity.this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_follow_resource;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initData(Bundle bundle) {
        // The loading view is shown before the request and hidden in onComplete; the other
        // callbacks only pick which content to show.
        showLoadingView();
        FollowResourceLogic.getFollowResources(this, new ResponseCallback<List<HCFollowResource>>() {
            @Override
            public void onComplete() {
                hideLoadingView();
            }

            @Override
            public void onError(String errorCode, String msg) {
                HCLog.d(TAG, "getFollowResourceList onError: errCode = "
                        + errorCode + " , msg = " + msg);
                // onError shows a toast chosen by error code (timeout for "-2", generic otherwise)
                // and then the network error placeholder; onFail shows the server message and the
                // no-content placeholder instead.
                showErrorFor(HCFollowResourceActivity.this, errorCode);
                showPlaceholderFor(HCFollowResourceActivity.this,
                        R.mipmap.icon_net_status_error,
                        HCLanguage.getString("t_global_network_error"));
            }

            @Override
            public void onFail(String returnCode, String msg, String messCode) {
                HCLog.d(TAG, "getFollowResourceList onFail: returnCode = "
                        + returnCode + " , msg = " + msg);
                ToastUtils.show(msg);
                showPlaceholderFor(HCFollowResourceActivity.this,
                        R.mipmap.icon_no_content,
                        HCLanguage.getString("m_console_no_data_available"));
            }

            @Override
            public void onSuccess(HCResponseModel<List<HCFollowResource>> responseModel) {
                // Any non-null data, even an empty list, shows the list and the edit button; only
                // null data falls back to the empty placeholder.
                if (responseModel.getData() != null) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.llEmpty.setVisibility(View.GONE);
                    binding.tvTitleEdit.setVisibility(View.VISIBLE);
                    // The baseline is copied before the adapter receives the response list, so
                    // hasChanges and the revert task compare against the order as loaded.
                    originalResources = DeepCopyUtils.deepCopy(responseModel.getData());
                    adapter.setResources(responseModel.getData());
                } else {
                    showPlaceholderFor(HCFollowResourceActivity.this,
                            R.mipmap.icon_no_content,
                            HCLanguage.getString("m_console_no_data_available"));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Dispatches by view id for the views registered in bindListeners; any other id is only
        // logged.
        if (view.getId() == R.id.rl_back_container) {
            onBackClick();
            ActivityUtils.applyExitTransition(this);
        } else if (view.getId() == R.id.tv_title_edit) {
            onEditToggle();
        } else if (view.getId() == R.id.tv_title_cancel) {
            onEditCancel();
        } else if (view.getId() == R.id.tv_unsubscribe) {
            unfollowSelected();
        } else {
            HCLog.d(TAG, "onClick else");
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        binding.rlBackContainer.setOnClickListener(this);
        binding.tvTitleCancel.setOnClickListener(this);
        binding.tvTitleEdit.setOnClickListener(this);
        binding.tvUnsubscribe.setOnClickListener(this);
        // The adapter reports drag starts back to this activity, and the select-all row uses its
        // own handler rather than onClick.
        adapter.setOnStartDragListener(this);
        binding.vSelectAll.setOnClickListener(this::onSelectAllClick);
        // A tap opens the resource, a long press offers the single-unfollow dialog, and selection
        // changes in the adapter are mirrored into the select-all checkbox.
        adapter.setOnItemClickListener(HCFollowResourceActivity::handleResourceClick);
        adapter.setOnItemLongClickListener(this::showUnfollowDialog);
        adapter.setOnSelectedAllListener(this::updateSelectAll);
    }

    /**
     * Static because it reads no activity state. Each outcome is reported with the label
     * title_subtitle_resourceId, for example "A_B_7" for title A, subtitle B, id 7. The result is
     * failure_-1 when applicationInfo is null, failure_-2 when the scheme resolves to
     * APPLICATION_NOT_HAVE, and success after Router opens the scheme.
     */
    private static void handleResourceClick(int position, HCFollowResource hcFollowResource) {
        if (hcFollowResource.getApplicationInfo() == null) {
            HCLog.i(TAG, "click follow resource " + "applicationInfo is null.");
            EventReporter.getInstance().report("", "FollowServices_list", "click",
                    hcFollowResource.getTitle() + "_" + hcFollowResource.getSubTitle()
                            + "_" + hcFollowResource.getResourceId(), "failure_-1");
            return;
        }
        String applicationScheme = HCApplicationCenter.getInstance()
                .resolveApplicationScheme(hcFollowResource.getApplicationInfo());
        if (IllegalSchema.APPLICATION_NOT_HAVE.getValue().equals(applicationScheme)
        ) {
            ToastUtils.show(HCLanguage.getString("m_console_focus_resource_not_exist"));
            EventReporter.getInstance().report("", "FollowServices_list", "click",
                    hcFollowResource.getTitle() + "_" + hcFollowResource.getSubTitle()
                            + "_" + hcFollowResource.getResourceId(), "failure_-2");
            return;
        }
        Router.getInstance().openUrl(applicationScheme);
        EventReporter.getInstance().report("", "FollowServices_list", "click",
                hcFollowResource.getTitle() + "_" + hcFollowResource.getSubTitle()
                        + "_" + hcFollowResource.getResourceId(), "success");
    }

    private void updateSelectAll(boolean isAllSelected, boolean hasSelected) {
        // The adapter passes whether every row is selected, and that value drives the select-all
        // checkbox.
        binding.cbSelectAll.setChecked(isAllSelected);
        binding.tvUnsubscribe.setEnabled(!hasSelected);
    }

    private void onSaveConfirmed(DialogInterface dialog, int which) {
        // Positive button of the save dialog: starts the batch save; edit mode is left only if the
        // request succeeds.
        saveFollowResources();
        EventReporter.getInstance().report("", "FollowServices_confirm", "click", null, null);
    }

    private void onSaveCancelled(DialogInterface dialog, int which) {
        // Negative button of the save dialog discards the edits rather than just closing:
        // RevertResourcesTask restores a copy of the baseline and leaves edit mode.
        ThreadUtils.execute(
                new RevertResourcesTask(this));
    }

    private void onUnfollowConfirmed(int position, HCFollowResource resource, DialogInterface dialog, int which) {
        // Confirming the long-press dialog sends the unfollow request at once, separate from the
        // edit-mode batch save, and reports with the same title_subtitle_resourceId label.
        unfollowResource(position, resource);
        EventReporter.getInstance()
                .report("", "FollowServices_UnFollowServicesPopup_permit", "click",
                        resource.getTitle() + "_" + resource.getSubTitle()
                                + "_" + resource.getResourceId(), null);
    }

    private static void onUnfollowCancelled(HCFollowResource resource, DialogInterface dialog, int which) {
        EventReporter.getInstance()
                .report("", "FollowServices_UnFollowServicesPopup_close", "click",
                        resource.getTitle() + "_" + resource.getSubTitle()
                                + "_" + resource.getResourceId(), null);
    }

    private void onSelectAllClick(View view) {
        // The new state is the inverse of the checkbox's current state. It is applied to every
        // row, and the unsubscribe button is enabled exactly when everything is now selected. For
        // example, an unchecked box becomes checked, all rows are selected and the button turns
        // on.
        boolean newCheckedState = !binding.cbSelectAll.isChecked();
        binding.cbSelectAll.setChecked(newCheckedState);
        adapter.setAllSelected(newCheckedState);
        binding.tvUnsubscribe.setEnabled(newCheckedState);
    }

    /**
     * 显示保存云服务对话框
     */
    private void showSaveDialog() {
        // Reached only from onEditCancel when hasChanges reports a difference.
        new AlertDialogBuilder.Builder(this)
                .setTitle(HCLanguage.getString("m_console_save_cloud_service"))
                .setPositiveButton(HCLanguage.getString("oper_global_save"), this::onSaveConfirmed)
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"), this::onSaveCancelled)
                .create().show();
    }

    /**
     * 显示取消关注 Dialog
     */
    private void showUnfollowDialog(final int position, final HCFollowResource resource) {
        // position and resource are captured by the button lambdas, so the dialog acts on the row
        // that was long-pressed.
        new AlertDialogBuilder.Builder(this)
                .setTitle(HCLanguage.getString("m_console_focus_resource_no_more"))
                .setPositiveButton(HCLanguage.getString("oper_global_confirm"),
                        (dialog, which) -> onUnfollowConfirmed(position, resource, dialog, which))
                .setNegativeButton(HCLanguage.getString("oper_global_cancel"),
                        (dialog, which) -> onUnfollowCancelled(resource, dialog, which))
                .create().show();
    }

    /**
     * 保存 FollowResources
     */
    private void saveFollowResources() {
        // Sends the adapter's current rows, in their current order and without locally removed
        // rows, together with selectedResources. Both failure paths only show an error toast, so
        // edit mode and the pending edits remain for another attempt.
        FollowResourceLogic.updateFollowResources(this, adapter.getResources(), selectedResources,
                new ResponseCallback<Object>() {
                    @Override
                    public void onError(String errCode, String msg) {
                        HCLog.w(TAG, "saveFollowResource onError: errCode = " + errCode
                                + " , msg = " + msg);
                        showErrorFor(HCFollowResourceActivity.this, errCode);
                    }

                    @Override
                    public void onFail(String returnCode, String msg, String messCode) {
                        HCLog.w(TAG, "saveFollowResource onFail: returnCode = " + returnCode
                                + " , msg = " + msg);
                        showErrorFor(HCFollowResourceActivity.this, returnCode);
                    }

                    @Override
                    public void onSuccess(HCResponseModel<Object> data) {
                        HCLog.i(TAG, "saveFollowResource onSuccess");
                        onSaveSuccess(HCFollowResourceActivity.this);
                    }
                });
    }

    /**
     * This and the static helpers below only forward to instance methods; they add no logic of
     * their own.
     */
    private static void onSaveSuccess(HCFollowResourceActivity activity) {
        activity.refreshAfterSave();
    }

    /**
     * 显示空态或错误
     */
    private static void showPlaceholderFor(HCFollowResourceActivity activity,
                                           int imageRes, String title) {
        activity.showPlaceholder(imageRes, title);
    }

    private static void showErrorFor(HCFollowResourceActivity activity,
                                     String errorCode) {
        activity.showErrorToast(errorCode);
    }

    /**
     * 保存成功后刷新
     */
    private void refreshAfterSave() {
        // Broadcasts the "console_follow_resource_change" key with no payload before this screen
        // refreshes its own state.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("console_follow_resource_change");
        exitEditMode();
        // If the save left no rows, the placeholder replaces the list and the edit button is
        // dimmed and disabled, because there is nothing left to edit.
        boolean isEmpty = SafeListUtils.isEmpty(adapter.getResources());
        if (isEmpty) {
            showPlaceholder(R.mipmap.icon_no_content,
                    HCLanguage.getString("m_console_no_data_available"));
            binding.tvTitleEdit.setTextColor(ContextCompat.getColor(this, R.color.hc_color_c2a50));
            binding.tvTitleEdit.setEnabled(false);
        }
        // On a worker thread, clears every row's selection flag, replaces the baseline with a copy
        // of the saved list and clears selectedResources. Later hasChanges calls then compare
        // against the saved state, and the task's result is not used.
        ThreadUtils.execute(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                for (HCFollowResource resource : adapter.getResources()) {
                    resource.setSelected(false);
                }
                originalResources = DeepCopyUtils.deepCopy(adapter.getResources());
                selectedResources = null;
                return Boolean.TRUE;
            }

            @Override
            public void onSuccess(Boolean result) {
                // 异步结果不需要处理
            }
        });
    }

    /**
     * 显示空态占位布局
     */
    private void showPlaceholder(int imageRes, String title) {
        // Hides the list and the edit button so the placeholder is the only content shown.
        binding.ivEmpty.setImageResource(imageRes);
        binding.tvEmptyTitle.setText(title);
        binding.recyclerView.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.tvTitleEdit.setVisibility(View.GONE);
    }

    /**
     * 显示错误 Toast
     */
    private void showErrorToast(String errorCode) {
        final String TIME_OUT_ERROR_CODE = "-2";
        // The constant is the receiver of equals, so a null errorCode falls through to the generic
        // network error text instead of throwing.
        final String commonUiMsg = TIME_OUT_ERROR_CODE.equals(errorCode)
                ? HCLanguage.getString("t_global_network_timeout")
                : HCLanguage.getString("t_global_network_error");
        ToastUtils.show(commonUiMsg);
    }

    /**
     * 执行取消关注 FollowResources
     */
    private void unfollowSelected() {
        // Splits the adapter's rows in one pass: selected rows go into a fresh selectedResources
        // and unselected rows into the list kept on screen. Nothing is sent to the server here;
        // the removal only reaches the server when the edit is saved.
        List<HCFollowResource> resources = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        selectedResources = new ArrayList<>();
        for (HCFollowResource resource : adapter.getResources()) {
            if (resource.isSelected()) {
                selectedResources.add(resource);
                // Builds the report label by appending title_subtitle; for each selected row. For
                // example, rows A/x and B/y give "A_x;B_y;" before the trailing separator is cut.
                stringBuilder.append(resource.getTitle()).append("_")
                        .append(resource.getSubTitle())
                        .append(";");
            } else {
                resources.add(resource);
            }
        }
        adapter.setResources(resources);
        // When no rows remain, the select-all checkbox and the unsubscribe button are reset, since
        // nothing is left to select.
        if (SafeListUtils.isEmpty(resources)) {
            binding.cbSelectAll.setChecked(false);
            binding.tvUnsubscribe.setEnabled(false);
        }
        // The last character is removed only when something was appended; calling deleteCharAt on
        // an empty builder would ask for index -1 and throw.
        if (!StringUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        EventReporter.getInstance()
                .report("", "FollowServices_edit_UnFollowServices",
                        "click", stringBuilder.toString(), null);
    }

    /**
     * 执行取消关注操作
     */
    private void unfollowResource(int position, HCFollowResource resource) {
        // Unfollows one resource by its id straight away; the list changes only after the server
        // reports success.
        FollowResourceLogic.updateFollowStatus(this, resource.getId(), new ResponseCallback<Object>() {
            @Override
            public void onError(String errCode, String msg) {
                HCLog.w(TAG, "unFollowResource onError: errCode = " + errCode
                        + " , msg = " + msg);
                showErrorFor(HCFollowResourceActivity.this, errCode);
            }

            @Override
            public void onFail(String returnCode, String msg, String messCode) {
                HCLog.w(TAG, "unFollowResource onFail: returnCode = " + returnCode
                        + " , msg = " + msg);
                showErrorFor(HCFollowResourceActivity.this, returnCode);
            }

            @Override
            public void onSuccess(HCResponseModel<Object> data) {
                HCLog.i(TAG, "unFollowResource onSuccess");
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("console_follow_resource_change");
                ToastUtils.show(HCLanguage.getString("m_console_unfocus_resource_success"));
                // A position of -1 skips local removal. Otherwise the same index is removed from
                // both the adapter and the baseline, so the positions hasChanges compares stay
                // aligned.
                if (position != -1) {
                    adapter.removeAt(position);
                    originalResources.remove(position);
                }
            }
        });
    }

    @Override
    public void onItemBound(RecyclerView.ViewHolder holder) {
        // Starts an ItemTouchHelper drag for the holder that the adapter passes back.
        itemTouchHelper.startDrag(holder);
    }

    private void onEditToggle() {
        if (isEditing) {
            // Finishing edit mode runs the change check on a worker thread and acts in the
            // callback. A change is saved directly without a dialog; no change leaves edit mode
            // and clears row selection. The finish event is reported at once, before the check
            // completes.
            ThreadUtils.executeWithCallback(new ThreadUtils.AsyncTaskCallback<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    return hasChangesFor(HCFollowResourceActivity.this);
                }

                @Override
                public void onSuccess(Boolean hasChange) {
                    if (hasChange) {
                        triggerSave(HCFollowResourceActivity.this);
                    } else {
                        triggerExitEditMode(HCFollowResourceActivity.this);
                        adapter.setSelectionMode(false);
                        adapter.setAllSelected(false);
                    }
                }
            });
            EventReporter.getInstance().report("", "FollowServices_finish", "click", null, null);
        } else {
            // Entering edit mode turns the edit button into a complete button and switches on row
            // selection. Unsubscribe starts disabled until rows are selected, cancel is shown and
            // back is hidden.
            binding.tvTitleEdit.setText(HCLanguage.getString("m_complete"));
            isEditing = true;
            adapter.setSelectionMode(true);
            binding.tvUnsubscribe.setEnabled(false);
            binding.tvTitleCancel.setVisibility(View.VISIBLE);
            binding.tvTitleEdit.setTextColor(ContextCompat.getColor(this, R.color.hc_color_c16a100));
            binding.clUnsubscribe.setVisibility(View.VISIBLE);
            binding.rlBackContainer.setVisibility(View.GONE);
            EventReporter.getInstance().report("", "FollowServices_edit", "click", null, null);
        }
    }

    /**
     * 执行编辑取消
     */
    private void onEditCancel() {
        // Runs the same background change check as finishing, but a difference opens the
        // save-or-revert dialog instead of saving directly.
        ThreadUtils.executeWithCallback(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return hasChangesFor(HCFollowResourceActivity.this);
            }

            @Override
            public void onSuccess(Boolean hasChanges) {
                if (hasChanges) {
                    triggerSaveDialog(HCFollowResourceActivity.this);
                } else {
                    triggerExitEditMode(HCFollowResourceActivity.this);
                    adapter.setSelectionMode(false);
                    adapter.setAllSelected(false);
                }
            }
        });
    }

    private static void triggerSave(HCFollowResourceActivity activity) {
        activity.saveFollowResources();
    }

    private static void triggerExitEditMode(HCFollowResourceActivity activity) {
        activity.exitEditMode();
    }

    private static void triggerSaveDialog(HCFollowResourceActivity activity) {
        activity.showSaveDialog();
    }

    /**
     * 比较是否有改变
     */
    private static Boolean hasChangesFor(HCFollowResourceActivity activity) {
        return activity.hasChanges();
    }

    /**
     * 撤销 FollowResource 列表改变
     */
    private static class RevertResourcesTask extends ThreadUtils.AsyncTaskCallback<List<HCFollowResource>> {
        private final HCFollowResourceActivity activity;

        RevertResourcesTask(HCFollowResourceActivity activity) {
            this.activity = activity;
        }

        @Override
        public List<HCFollowResource> doInBackground() {
            return DeepCopyUtils.deepCopy(getOriginalResources(activity));
        }

        @Override
        public void onSuccess(List<HCFollowResource> result) {
            triggerExitEditMode(activity);
            getAdapter(activity).setResources(result);
            setSelectedResources(activity, null);
        }

    }

    /**
     * Resets the header and bottom bar to browsing mode and unchecks select-all. It leaves the
     * rows' selection flags alone; callers clear those through adapter.setAllSelected or the
     * refresh task.
     */
    private void exitEditMode() {
        isEditing = false;
        adapter.setSelectionMode(false);
        binding.tvTitleEdit.setText(HCLanguage.getString("oper_global_edit"));
        binding.tvTitleCancel.setVisibility(View.GONE);
        binding.tvTitleEdit.setTextColor(ContextCompat.getColor(this, R.color.hc_color_c2));
        binding.clUnsubscribe.setVisibility(View.GONE);
        binding.rlBackContainer.setVisibility(View.VISIBLE);
        binding.cbSelectAll.setChecked(false);
    }

    /**
     * 比较是否有改变
     */
    private Boolean hasChanges() {
        // If the baseline is null or empty, this reports no change. Otherwise an empty current
        // list, for example after every row was unfollowed locally, reports a change.
        if (SafeListUtils.isEmpty(originalResources) || SafeListUtils.isEmpty(adapter.getResources())) {
            return !SafeListUtils.isEmpty(originalResources);
        }
        // With both lists non-empty, a different row count is a change, for example after
        // unfollowSelected removed rows.
        if (originalResources.size() != adapter.getResources().size()) {
            return true;
        }
        // Compares resourceId index by index, so a reorder of the same rows counts as a change:
        // baseline [a, b] against current [b, a] differs at index 0 and returns true.
        for (int i = 0; i < originalResources.size(); i++) {
            if (!StringUtils.equals(originalResources.get(i).getResourceId(), adapter.getResources().get(i).getResourceId())) {
                return true;
            }
        }
        return false;
    }

    private void setupRecyclerView() {
        // Fixed size tells RecyclerView that adapter content changes do not resize the list view
        // itself.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setHasFixedSize(true);
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.hc_color_c12)
                .showLastDivider()
                .sizeResId(R.dimen.divider_height)
                .build();
        binding.recyclerView.addItemDecoration(divider);
        adapter = new HCFollowResourceListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The callback wraps the adapter so that drags started through the ItemTouchHelper act on
        // the adapter's rows.
        DragItemChildTouchHelperCallback touchHelperCallback = new DragItemChildTouchHelperCallback(adapter, false, false);
        itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * These accessors give static code such as RevertResourcesTask access to private instance
     * fields; setSelectedResources returns the value it assigned.
     */
    private static List<HCFollowResource> getOriginalResources(HCFollowResourceActivity activity) {
        return activity.originalResources;
    }

    private static List<HCFollowResource> setSelectedResources(HCFollowResourceActivity activity,
                                                               List<HCFollowResource> selectedResources) {
        return activity.selectedResources = selectedResources;
    }

    private static HCFollowResourceListAdapter getAdapter(HCFollowResourceActivity activity) {
        return activity.adapter;
    }
}
