/*
 * Shows the messages of one category and sends list actions to MsgListViewModel as intents,
 * changing the screen only when the view model publishes a state. initViewAndEventListeners binds
 * the layout, creates the view model and starts observing its state. initData then reads the
 * category id and name from the launching intent, builds the adapter with delete, click and
 * load-more listeners, and dispatches SelectTabIntent followed by a refresh. handleListState turns
 * each state into view changes, toasts and a "messageChange" update. getTitleRightInfo creates the
 * title's right menu item and stores it in a field, which updateMenuVisibility then reads.
 */
package com.ralrerel.hcmessage.presentation.view;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;
import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.databinding.ActivityMessageListLayoutBinding;
import com.ralrerel.hcmessage.presentation.model.viewmodel.MsgListViewModel;
import com.ralrerel.hcmessage.presentation.view.adapter.HCMessageListAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.BottomMenuDialogFragment;
import unnamed.DialogCallback2;
import unnamed.HCLanguage;
import unnamed.IndexListener2;
import unnamed.ListenerRegistry2;
import unnamed.LoadMoreListener;
import unnamed.MessageItem;
import unnamed.MsgListIntent;
import unnamed.MsgListState;
import unnamed.ResultCallback5;
import unnamed.DensityUtils;
import unnamed.ServiceRegistry2;
import unnamed.StringUtils;
import unnamed.TextStyle;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;
import unnamed.VerifyCallback;

/**
 * 消息列表页（具体的某一分类下的消息）
 */
public class HCMessageListActivity extends HCBaseActivity {
    private static final String TAG = "HCMessageListActivity";

    public ActivityMessageListLayoutBinding binding;
    public MsgListViewModel viewModel;
    public HCMessageListAdapter listAdapter;
    public VerifyCallback tracker;
    public TextStyle menuItem;

    /**
     * The lambda reads viewModel only when the adapter asks for more, so it still works even
     * though this field is set before viewModel is assigned.
     */
    public LoadMoreListener refreshListener =
            () -> viewModel.dispatchIntent(new MsgListIntent.LoadMoreIntent(this));

    /**
     * Both are bound at construction. The adapter reports an item position, and the position
     * becomes a DeleteMessageIntent or a MarkReadIntent.
     */
    public ResultCallback5 deleteListener = this::onItemDelete;
    public IndexListener2 itemClickListener = this::onItemClick;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_list_layout;
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        binding = ActivityMessageListLayoutBinding.bind(rootView);
        binding.messageExcpTv.setText(HCLanguage.getString("m_message_blank"));

        // The factory ignores modelClass and builds a MsgListViewModel. ViewModelProvider reuses
        // any instance already held for this activity, so the factory runs only when none exists
        // yet.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new MsgListViewModel();
            }
        }).get(MsgListViewModel.class);

        // Fetched once here and used later by onBackClick, showBottomMenu and
        // onDeleteAllConfirmed.
        tracker = ServiceRegistry2.getService(VerifyCallback.class);

        // This must come after viewModel is assigned, because observeState reads it.
        observeState();
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra. categoryName then reaches the title as
        // null.
        String categoryId = getIntent().getStringExtra("message_pass_param_category_id");
        String categoryName = getIntent().getStringExtra("message_pass_param_category_name");

        refreshTitleContentText(categoryName);
        // The recycler view and refreshListener are handed to the adapter, so load-more requests
        // from scrolling come back here as LoadMoreIntent.
        listAdapter = new HCMessageListAdapter(
                this, this, categoryId, binding.rvMessageList, refreshListener);
        listAdapter.setDeleteListener(deleteListener);
        listAdapter.setOnItemClickListener(itemClickListener);
        binding.rvMessageList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessageList.setAdapter(listAdapter);

        // SelectTabIntent is sent even when loadMessages then returns early for a missing login.
        viewModel.dispatchIntent(new MsgListIntent.SelectTabIntent(UserDataCenter.getInstance().getRecentLoginUserId(), categoryId));
        // A RefreshIntent is sent only when a login user id is present.
        loadMessages();
    }

    @Override
    public void onBackClick() {
        // Reports the visible title text and the class name joined by a space before the base back
        // handling runs and the activity finishes with its transition.
        tracker.onCodeReceived(
                commonTitle.getTitleText() + " " + HCMessageListActivity.class.getSimpleName());

        super.onBackClick();
        ActivityUtils.finishWithTransition(this);
    }

    @Override
    public List<TextStyle> getTitleRightInfo() {
        // Each call builds a fresh item and keeps it in menuItem, so updateMenuVisibility always
        // works on the item most recently handed to the title.
        menuItem = new TextStyle();

        menuItem.setGravity(R.drawable.svg_message_right_more);
        menuItem.setClickListener(this::onMenuClick);
        menuItem.setPaddingEnd(DensityUtils.dpToPx(this, 16));
        menuItem.setText(getTAG());
        return Collections.singletonList(menuItem);
    }

    public final void observeState() {
        viewModel.getState().observe(this, HCMessageListActivity.this::handleListState);
    }

    public final void loadMessages() {
        HCLog.i(TAG, "initMessageList");

        // With an empty login user id the menu is hidden and no refresh is requested. The loading
        // view is never shown, so the list stays as initialized.
        if (StringUtils.isEmpty(UserDataCenter.getInstance().getRecentLoginUserId())) {
            updateMenuVisibility(false);
            HCLog.w(TAG, "please login first!");
            return;
        }

        viewModel.dispatchIntent(new MsgListIntent.RefreshIntent(this));
    }

    /**
     * The order of calls across states is: the menu's delete choice leads to ReloadState, which
     * opens the confirmation dialog; confirming leads to BatchDeleteSuccessState or
     * BatchDeleteErrorState. Any state not listed here is ignored.
     */
    private void handleListState(MsgListState state) {
        if (state instanceof MsgListState.LoadingState) {
            showLoadingView();
        } else if (state instanceof MsgListState.RefreshSuccessState) {
            showMessageList((MsgListState.RefreshSuccessState) state);
        } else if (state instanceof MsgListState.RefreshErrorState) {
            hideLoadingView();
            showEmptyState();
        } else if (state instanceof MsgListState.ReloadState) {
            showDeleteAllDialog(getIntent().getStringExtra("message_pass_param_category_name"));
        } else if (state instanceof MsgListState.BatchDeleteSuccessState) {
            hideLoadingView();
            showEmptyState();
            // A successful batch delete always switches to the empty view and hides the menu, then
            // hands the adapter the list carried by the state.
            listAdapter.setMessages(state.getMessageList());
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("messageChange");
        } else if (state instanceof MsgListState.BatchDeleteErrorState) {
            hideLoadingView();
            ToastUtils.show(HCLanguage.getString("t_message_news_delete_all_fail"));
        } else if (state instanceof MsgListState.MarkReadSuccessState) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("messageChange");
            // Marking an item read rebinds only the clicked row.
            listAdapter.notifyItemChanged(((MsgListState.MarkReadSuccessState) state).getPosition());
        } else if (state instanceof MsgListState.DeleteSuccessState) {
            List<MessageItem> updatedList = state.getMessageList();
            int removedPosition = ((MsgListState.DeleteSuccessState) state).getPosition();

            ListenerRegistry2.getInstance().dispatchEmptyUpdate("messageChange");
            // The removal is followed by a rebind starting at the removed position, with a count
            // equal to the new list size, so later rows show their shifted positions. For example,
            // deleting position 1 from five items leaves four, and rows are rebound from position
            // 1 with a count of 4.
            listAdapter.notifyItemRemoved(removedPosition);
            listAdapter.notifyItemRangeChanged(removedPosition, updatedList.size());

            // When the last item is removed, the empty view is shown, which also hides the menu.
            if (updatedList.isEmpty()) {
                showEmptyState();
            }

            ToastUtils.show(HCLanguage.getString("t_message_delete_success"));
        }
    }

    private void onItemDelete(int position) {
        viewModel.dispatchIntent(new MsgListIntent.DeleteMessageIntent(this, position));
    }

    private void onItemClick(int position) {
        viewModel.dispatchIntent(new MsgListIntent.MarkReadIntent(this, position));
    }

    /**
     * @title onMenuClick
     * @description 点击更多，弹出选项菜单
     */
    private void onMenuClick(TextStyle menuItem) {
        showBottomMenu();
    }

    public final void showBottomMenu() {
        // Only the delete choice has an effect: it sends ReloadIntent. Cancel and dismiss only
        // log.
        DialogFragment bottomDialog = new BottomMenuDialogFragment(new DialogCallback2() {
            @Override
            public void onCancelClick() {
                HCLog.d(TAG, "handleCancel");
            }

            @Override
            public void onDeleteClick() {
                HCLog.d(TAG, "handleDelete");

                viewModel.dispatchIntent(new MsgListIntent.ReloadIntent(HCMessageListActivity.this));
            }

            @Override
            public void onDialogDestroyed() {
                HCLog.d(TAG, "handleDismiss");
            }
        });

        bottomDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.message_menu_view);
        bottomDialog.show(getFragmentManager(), "HCBottomMenu");
        // Both tracker calls run right after the menu is shown, whatever the user then picks.
        tracker.onError();
        tracker.onCancel();
    }

    /**
     * @title showMessageList
     * @description 展示消息列表
     */
    public final void showMessageList(MsgListState.RefreshSuccessState data) {
        hideLoadingView();
        List<MessageItem> messageList = data.getMessageList();
        HCLog.d(TAG, "getMessageList successCallback | messageList size:" + messageList.size());
        binding.rvMessageList.setVisibility(View.VISIBLE);
        binding.messageExceptionView.setVisibility(View.GONE);
        // updateMenuVisibility gets true only when the category shown is "100000"; any other
        // category, including null, gives false.
        updateMenuVisibility("100000".equals(data.getSelectedId()));

        // The adapter's load state is 3 when the state reports more pages and 2 otherwise. It is
        // set before the messages are replaced.
        if (data.hasMore()) {
            listAdapter.setLoadState(3);
        } else {
            listAdapter.setLoadState(2);
        }

        listAdapter.setMessages(messageList);
    }

    /**
     * @title showEmptyState
     * @description 展示空态
     */
    public final void showEmptyState() {
        binding.rvMessageList.setVisibility(View.GONE);
        binding.messageExceptionView.setVisibility(View.VISIBLE);
        updateMenuVisibility(false);
    }

    /**
     * @title updateMenuVisibility
     */
    public final void updateMenuVisibility(boolean visible) {
        // menuItem stays null until getTitleRightInfo has run, and until then visibility changes
        // are dropped.
        if (menuItem == null) {
            return;
        }
        // The flag is stored through setBold, and the item is added to the title again so the
        // title picks up the change.
        menuItem.setBold(visible);
        commonTitle.addRightItem(menuItem);
    }

    /**
     * @title showDeleteAllDialog
     * @description 展示删除全部消息的确认弹框
     */
    public final void showDeleteAllDialog(String title) {
        Map<String, String> params = new HashMap<>();
        // The name is wrapped in curly quotes for the categoryName placeholder. For example,
        // "System" becomes “System”. A null name is concatenated as “null”.
        params.put("categoryName", "“" + title + "”");

        // Only the right button dispatches DeleteMessagesIntent; the left button has no listener.
        new ThreeButtonDialogBuilder(this)
                .showTitle(false)
                .setContentText(HCLanguage.replacePlaceholders("d_message_delete_all", params))
                .setLeftButton(HCLanguage.getString("oper_global_cancel"), null)
                .setRightButton(HCLanguage.getString("oper_global_confirm_delete"), this::onDeleteAllConfirmed)
                .create()
                .show();
    }

    /**
     * 确认删除到所有消息后的message对象处理
     *
     * @param dialogInterface dialog接口类
     * @param which           which
     */
    private void onDeleteAllConfirmed(DialogInterface dialogInterface, int which) {
        // The delete-all intent is dispatched before the tracker is told. Its result arrives in
        // handleListState as a batch delete state.
        viewModel.dispatchIntent(new MsgListIntent.DeleteMessagesIntent(this));
        tracker.onTimeout();
    }
}
