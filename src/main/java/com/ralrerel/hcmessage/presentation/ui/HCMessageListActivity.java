/*
 * Shows the messages of one category, which is passed in through the intent extras for category id
 * and name. The screen builds a MessageListViewModel from fetch, mark-read and delete use cases
 * and maps each MessageListState to a view change. Adapter callbacks, the more-menu, the clear
 * dialog and startup each send a MessageListIntent; the resulting states update the list, the
 * empty layout and the right title icon. States that change messages also dispatch "messageChange"
 * through ListenerRegistry2, which HCMessageActivity listens for. initViewAndEventListeners must
 * run before initData, because initData uses binding and viewModel.
 */
package com.ralrerel.hcmessage.presentation.ui;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.data.HCMessageModel;
import com.ralrerel.hcmessage.databinding.ActivityMessageListLayoutBinding;
import com.ralrerel.hcmessage.presentation.MessageListViewModel;
import com.ralrerel.hcmessage.presentation.ui.adapter.HCMessageListAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import modules.analytics.tracker.event.EventTracker;
import modules.analytics.tracker.event.TrackEvent;
import modules.analytics.tracker.event.TrackHelper;
import modules.core.framework.data.user.UserInfoManager;
import unnamed.ListenerRegistry2;
import modules.core.framework.i18n.I18nUtil;
import com.lormenia.portalapp.log.HCLog;
import modules.core.message.domain.intent.MessageListIntent;
import modules.core.message.domain.state.MessageListState;
import modules.core.message.usecase.DeleteMessagesUseCase;
import modules.core.message.usecase.MarkReadUseCase;
import modules.core.message.usecase.MessageFetchUseCase;
import modules.core.message.view.widget.listener.ClearListener;
import modules.core.message.view.widget.listener.ItemClickListener;
import modules.core.message.view.widget.listener.ItemDeleteListener;
import modules.core.message.view.widget.menu.BottomMenuDialog;
import modules.core.message.view.widget.menu.BottomMenuListener;
import modules.core.ui.dialog.CommonDialog;
import modules.core.ui.toast.ToastUtil;
import modules.core.ui.transition.TransitionUtil;
import unnamed.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HCMessageListActivity extends HCBaseActivity {

    public ActivityMessageListLayoutBinding binding;
    public HCMessageListAdapter messageAdapter;
    public MessageListViewModel viewModel;

    /**
     * The adapter receives this listener, and its onClear sends a Clear intent with this activity.
     */
    public ClearListener clearListener = new ClearListener() {
        @Override
        public void onClear() {
            viewModel.handleIntent(new MessageListIntent.Clear(HCMessageListActivity.this));
        }
    };

    /**
     * These adapter callbacks forward the tapped or deleted row position to the view model
     * unchanged.
     */
    public ItemClickListener itemClickListener = i -> dispatchItemClick(i);
    public ItemDeleteListener itemActionListener = i -> dispatchItemDelete(i);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_list_layout;
    }

    @Override
    public String getTAG() {
        return "HCMessageListActivity";
    }

    @Override
    public void initData() {
        // Either extra may be absent. The category id goes to the adapter and to the Load intent
        // as it is.
        String categoryId = getIntent().getStringExtra("message_pass_param_category_id");
        String categoryName = getIntent().getStringExtra("message_pass_param_category_name");
        refreshTitleContentText(categoryName);

        // The adapter is given the RecyclerView itself and the clear listener, along with the two
        // row listeners set below.
        messageAdapter = new HCMessageListAdapter(HCMessageListActivity.this, HCMessageListActivity.this,
                categoryId, binding.recyclerView, clearListener);
        messageAdapter.setDeleteListener(itemActionListener);
        messageAdapter.setOnItemClickListener(itemClickListener);

        // 显示消息列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(messageAdapter);

        // load message list
        // 加载消息列表
        viewModel.handleIntent(new MessageListIntent.Load(this, categoryId, categoryName));

        // init message list
        // 初始化消息列表
        loadMessageList();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        binding = ActivityMessageListLayoutBinding.bind(view);
        binding.emptyTextView.setText(I18nUtil.getString("m_message_blank"));

        // The factory runs only when no MessageListViewModel is kept for this activity. It wires
        // fresh fetch, mark-read and delete use cases.
        viewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        return (T) new MessageListViewModel(
                                new MessageFetchUseCase(),
                                new MarkReadUseCase(),
                                new DeleteMessagesUseCase()
                        );
                    }
                }
        ).get(MessageListViewModel.class);

        // The observer is attached here, before initData sends the Load and Init intents.
        observeViewState();
    }

    @Override
    public int getTitleRightIconResId() {
        return R.drawable.svg_message_more;
    }

    public final void observeViewState() {
        viewModel.getState().observe(this, state -> handleViewState(state));
    }

    private void handleViewState(MessageListState state) {
        // Each branch returns, so exactly one handler runs per state. A state that matches none of
        // them does nothing.
        if (state instanceof MessageListState.Loading) {
            showLoadingView();
            return;
        }

        if (state instanceof MessageListState.Success) {
            showMessageList((MessageListState.Success) state);
            return;
        }

        if (state instanceof MessageListState.Empty) {
            hideLoadingView();
            showEmptyState();
            return;
        }

        if (state instanceof MessageListState.ShowClearConfirm) {
            // The category name for the dialog comes from the state itself, not from the intent
            // extra.
            showClearConfirmDialog(state.getCategoryName());
            return;
        }

        // The empty layout is shown and the adapter gets the updated list in the same step.
        // HCMessageActivity is then told to refresh its counts.
        if (state instanceof MessageListState.ListUpdated) {
            hideLoadingView();
            showEmptyState();
            messageAdapter.setMessages(state.getData().getMessageList());
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("messageChange");
            return;
        }

        if (state instanceof MessageListState.ClearFailed) {
            hideLoadingView();
            ToastUtil.showToast(I18nUtil.getString("t_message_news_delete_all_fail"));
            return;
        }

        // The outside event is dispatched before only the changed row is redrawn.
        if (state instanceof MessageListState.ItemChanged) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("messageChange");
            messageAdapter.notifyItemChanged(((MessageListState.ItemChanged) state).getPosition());
            return;
        }

        if (state instanceof MessageListState.ItemRemoved) {
            List<HCMessageModel> messageList = state.getData().getMessageList();
            int position = ((MessageListState.ItemRemoved) state).getPosition();

            ListenerRegistry2.getInstance().dispatchEmptyUpdate("messageChange");
            messageAdapter.notifyItemRemoved(position);
            // This rebinds the rows from the removed position onward, since their positions have
            // shifted. For example, removing position 2 leaves a list of 5, which gives
            // notifyItemRemoved(2) followed by notifyItemRangeChanged(2, 5).
            messageAdapter.notifyItemRangeChanged(position, messageList.size());

            // Removing the last message switches the screen to the empty layout. The success toast
            // still shows.
            if (messageList.isEmpty()) {
                showEmptyState();
            }

            ToastUtil.showToast(I18nUtil.getString("t_message_delete_success"));  // toast
        }
    }

    public final void showClearConfirmDialog(String categoryName) {
        Map<String, String> map = new HashMap<>();
        // The name goes in curly quotes under the key "categoryName", which fills the placeholder
        // in the "d_message_delete_all" text.
        map.put("categoryName", "“" + categoryName + "”");

        // confirm delete message
        // 确认删除消息
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage(I18nUtil.getFormatString("d_message_delete_all", map));
        // Cancel only dismisses the dialog; no intent is sent in that case.
        builder.setCancelable(true);
        builder.setPositiveButton(I18nUtil.getString("oper_global_confirm_delete"),
                (dialogInterface, i) -> onConfirmClear(builder, dialogInterface, i));
        builder.setNegativeButton(
                I18nUtil.getString("oper_global_cancel"),
                (dialogInterface, i) -> builder.dismiss()
        );
        builder.create().show();
    }

    public final void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        // Passing -1 as the right icon here matches the branches used for a user who is not logged
        // in and for a "-1" result code.
        refreshTitleRightIconResId(-1);
    }

    private void dispatchItemClick(int position) {
        viewModel.handleIntent(new MessageListIntent.Click(this, position));
    }

    private void dispatchItemDelete(int position) {
        viewModel.handleIntent(new MessageListIntent.Delete(this, position));
    }

    private void onConfirmClear(CommonDialog.Builder builder, DialogInterface dialogInterface, int i) {
        viewModel.handleIntent(new MessageListIntent.ConfirmClear(this));
        TrackHelper.getInstance().trackEvent("", "message_more_clear_confirm", "click", null, null);
        builder.dismiss();
    }

    /**
     * load message list interface
     * 加载消息列表界面
     */
    public final void loadMessageList() {
        HCLog.info("HCMessageListActivity", "initMessageList");

        // a logged-in user is required to load messages
        String userId = UserInfoManager.getInstance().getUserId();
        // With no user id, no Init intent is sent. The Load intent from initData has already been
        // handled by then.
        if (StringUtils.isEmpty(userId)) {
            refreshTitleRightIconResId(-1);
            HCLog.warn("HCMessageListActivity", "please login first!");
            return;
        }

        viewModel.handleIntent(new MessageListIntent.Init(this));
    }

    @Override
    public void onBackClick() {
        TrackEvent clickEvent = new TrackEvent();
        clickEvent.setModule("");
        clickEvent.setEventId("back");
        clickEvent.setEventType("click");
        // The page name uses the title text currently shown, followed by a space and
        // "HCMessageListActivity".
        clickEvent.setPageName(titleWidget.getTitleText() + " " + HCMessageListActivity.class.getSimpleName());
        clickEvent.setExtra("");
        EventTracker.getInstance().track(clickEvent);

        super.onBackClick();
        TransitionUtil.applyExitTransition(this);
    }

    @Override
    public void onRightIconClick() {
        // Only onDelete acts: it sends DeleteAll. Cancel and dismiss only log.
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(new BottomMenuListener() {
            @Override
            public void onDelete() {
                HCLog.debug("HCMessageListActivity", "handleDelete");
                viewModel.handleIntent(new MessageListIntent.DeleteAll(HCMessageListActivity.this));
            }

            @Override
            public void onCancel() {
                HCLog.debug("HCMessageListActivity", "handleCancel");
            }

            @Override
            public void onDismiss() {
                HCLog.debug("HCMessageListActivity", "handleDismiss");
            }
        });

        // The menu is a platform DialogFragment, so it is styled and shown through the framework
        // fragment manager with the tag "HCBottomMenu".
        bottomMenuDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.message_menu_view);
        bottomMenuDialog.show(getFragmentManager(), "HCBottomMenu");  // deprecation 警告可忽略

        TrackHelper.getInstance().trackEvent("", "message_more", "click", null, null);
        // Two events are recorded: the click on the more icon and the exposure of the clear option
        // inside the menu.
        TrackHelper.getInstance().trackEvent("", "message_more_clear", "expose", null, null);
    }

    public final void showMessageList(MessageListState.Success success) {
        hideLoadingView();

        List<HCMessageModel> messageList = success.getData().getMessageList();
        int total = success.getData().getTotal();

        HCLog.debug("HCMessageListActivity", "getMessageList successCallback | messageList size = " + messageList.size());
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);

        // A "-1" code hides the more icon even though the list is shown. Any other code, null
        // included, shows svg_message_more.
        if ("-1".equals(success.getCode())) {
            refreshTitleRightIconResId(-1);
        } else {
            refreshTitleRightIconResId(R.drawable.svg_message_more);
        }

        // everything loaded or less than one page: no more pages to load
        if (messageList.size() >= total || (messageList.size() < 20)) {
            // Load state 3 is set if 15 of 40 messages are loaded (15 < 20) or if 40 of 40 are
            // loaded. It stays unchanged for 20 of 40.
            messageAdapter.setLoadState(3);
        }

        // The list is handed to the adapter after the load state is set.
        messageAdapter.setMessages(messageList);
    }
}
