/*
 * Drives the message category screen: it binds the layout, builds a MessageMainViewModel with
 * unread-count and clear-messages use cases, and redraws the category list and the one-click-read
 * button from each state the view model emits. User actions and outside events become
 * MessageMainIntent objects: Init on start, OneClickRead on tap, and Refresh whenever a
 * "messageChange" event arrives through ListenerRegistry2. HCMessageListActivity dispatches that
 * event after it changes messages, which keeps this screen's categories current. The listener is
 * registered in initViewAndEventListeners and removed in onDestroy.
 */
package com.ralrerel.hcmessage.presentation.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.databinding.ActivityMessageMainLayoutBinding;
import com.ralrerel.hcmessage.presentation.MessageMainViewModel;
import com.ralrerel.hcmessage.presentation.ui.adapter.HCCategoryListAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import modules.analytics.tracker.event.EventTracker;
import modules.analytics.tracker.event.TrackEvent;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import modules.core.framework.i18n.I18nUtil;
import com.lormenia.portalapp.log.HCLog;
import modules.core.message.domain.intent.MessageMainIntent;
import modules.core.message.domain.state.MessageMainState;
import modules.core.message.usecase.ClearMessagesUseCase;
import modules.core.message.usecase.UnreadCountUseCase;
import modules.core.ui.toast.ToastUtil;
import modules.core.ui.transition.TransitionUtil;
import unnamed.DensityUtils;

public class HCMessageActivity extends HCBaseActivity {

    public ActivityMessageMainLayoutBinding binding;
    public HCCategoryListAdapter categoryAdapter;
    public MessageMainViewModel viewModel;
    /**
     * Kept as a field so onDestroy can unregister the same instance that registerMessageObserver
     * added.
     */
    public EventListener messageChangeListener;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_main_layout;
    }

    @Override
    public String getTAG() {
        return "HCMessageActivity";
    }

    @Override
    public boolean isShowTitleBar() {
        return false;
    }

    @Override
    public void initData() {
        // Uses the viewModel created in initViewAndEventListeners, so this must run after that
        // method.
        viewModel.handleIntent(new MessageMainIntent.Init(this));
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityMessageMainLayoutBinding.bind(view);

        // Gives the status bar spacer full width and a height equal to the status bar height that
        // DensityUtils reports.
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding.statusBarView.setLayoutParams(layoutParams);

        binding.emptyTextView.setText(I18nUtil.getString("m_message_blank"));
        binding.titleTextView.setText(I18nUtil.getString("m_global_message_new"));
        binding.oneClickReadTextView.setText(I18nUtil.getString("m_message_one_click_read"));

        // ViewModelProvider calls the factory only when no MessageMainViewModel is kept for this
        // activity yet. The unchecked cast holds because only MessageMainViewModel is requested.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new MessageMainViewModel(
                        new UnreadCountUseCase(),
                        new ClearMessagesUseCase()
                );
            }
        }).get(MessageMainViewModel.class);

        // The adapter must exist before setupListeners starts observing state, because a Success
        // state calls categoryAdapter.setCategories.
        setupRecyclerView();
        setupListeners();
    }

    public final void setupRecyclerView() {
        categoryAdapter = new HCCategoryListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(categoryAdapter);
    }

    public final void setupListeners() {
        binding.backContainer.setOnClickListener(this);
        binding.oneClickReadTextView.setOnClickListener(this);

        registerMessageObserver();
    }

    public final void registerMessageObserver() {
        HCLog.debug("HCMessageActivity", "registerObserver");
        // Any update on "messageChange" ignores its data string and asks the view model to reload.
        messageChangeListener = new EventListener() {
            @Override
            public void update(String data) {
                viewModel.handleIntent(new MessageMainIntent.Refresh(HCMessageActivity.this));
            }
        };
        ListenerRegistry2.getInstance().addListener("messageChange", messageChangeListener);

        // Observes with the activity as the lifecycle owner, so each emitted state is routed
        // through handleUiState.
        viewModel.getState().observe(this, state -> handleUiState(state));
    }

    private void handleUiState(MessageMainState state) {
        if (state instanceof MessageMainState.Success) {
            hideLoadingView();
            showListView();

            // Replaces the adapter's categories with the full list from this state.
            categoryAdapter.setCategories(((MessageMainState.Success) state).categories);

            int count = ((MessageMainState.Success) state).count;
            // The count decides whether one-click-read is usable. For example, a count of 3
            // enables it in hc_color_c2, while a count of 0 disables it in hc_color_c2a30.
            if (count > 0) {
                enableOneClickRead();
            } else {
                disableOneClickRead();
            }
        } else if (state instanceof MessageMainState.Empty) {
            // An empty result hides the list and also turns off one-click-read, since there is
            // nothing to mark.
            hideLoadingView();

            showEmptyView();
            disableOneClickRead();

        } else if (state instanceof MessageMainState.Loading) {
            showLoadingView();

        } else if (state instanceof MessageMainState.Error) {
            // An error changes no views; it only shows the localized one-click-read failure toast.
            ToastUtil.showToast(I18nUtil.getString("m_message_one_click_read_fail"));

        }
    }

    public final void showListView() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
    }

    public final void showEmptyView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void enableOneClickRead() {
        binding.oneClickReadTextView.setEnabled(true);

        int color = ContextCompat.getColor(this, R.color.hc_color_c2);
        binding.oneClickReadTextView.setTextColor(color);
    }

    public final void disableOneClickRead() {
        binding.oneClickReadTextView.setEnabled(false);

        int color = ContextCompat.getColor(this, R.color.hc_color_c2a30);
        binding.oneClickReadTextView.setTextColor(color);
    }

    @Override
    public void onBackClick() {
        TrackEvent clickEvent = new TrackEvent();
        clickEvent.setModule("");
        clickEvent.setEventId("back");
        clickEvent.setEventType("click");
        // The page name is the localized title, a space, then the class simple name
        // "HCMessageActivity".
        clickEvent.setPageName(I18nUtil.getString("m_global_message_new") + " " + HCMessageActivity.class.getSimpleName());
        clickEvent.setExtra("");
        EventTracker.getInstance().track(clickEvent);

        // The event is tracked first, then the base back handling runs, and the exit transition is
        // applied last.
        super.onBackClick();
        TransitionUtil.applyExitTransition(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The click listeners were set in setupListeners with this activity as the handler, so the
        // two ids are told apart here.
        if (view.getId() == R.id.rl_back_container) {
            onBackClick();
        } else if (view.getId() == R.id.tv_one_click_read) {
            viewModel.handleIntent(new MessageMainIntent.OneClickRead(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before registerMessageObserver has run.
        if (messageChangeListener != null) {
            ListenerRegistry2.getInstance().removeListener("messageChange", messageChangeListener);
        }
    }

}
