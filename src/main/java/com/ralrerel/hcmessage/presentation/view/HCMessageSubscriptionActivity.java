/*
 * Lists the user's message subscriptions with pull-to-refresh and lets each subject be switched on
 * or off through MsgSubscribeViewModel. The view model is built with a subscription-list
 * interactor and an item-selection use case taken from ServiceRegistry2. The first load,
 * pull-to-refresh and the exception-view retry all send LoadSubscriptionsIntent, while a switch
 * sends UpdateSubscriptionIntent. handleSubscriptionState turns each ItemListSource variant back
 * into list contents, loading or exception views and toasts.
 */
package com.ralrerel.hcmessage.presentation.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.databinding.ActivityMessageSubscriptionBinding;
import com.ralrerel.hcmessage.presentation.model.viewmodel.MsgSubscribeViewModel;
import com.ralrerel.hcmessage.presentation.view.adapter.MessageSubscriptionAdapter;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.HCLanguage;
import unnamed.ItemListSource;
import unnamed.ItemSelectionUseCase;
import unnamed.MsgSubscribeIntent;
import unnamed.RefreshEvent;
import unnamed.ServiceRegistry2;
import unnamed.SubscriptionListInteractor;
import unnamed.ToastUtils;

/**
 * 消息订阅
 */
public class HCMessageSubscriptionActivity extends HCBaseActivity {

    public MessageSubscriptionAdapter subscriptionAdapter;

    public ActivityMessageSubscriptionBinding binding;

    public MsgSubscribeViewModel viewModel;

    @Override
    public String getTAG() {
        return "HCMessageSubscriptionActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message_subscription;
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public String getTitleContentText() {
        return getString(R.string.title_message_subscription);
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory ignores modelClass, and the two services are looked up only when the
                // provider has no existing instance for this activity.
                return (T) new MsgSubscribeViewModel(
                                ServiceRegistry2.getService(SubscriptionListInteractor.class),
                                ServiceRegistry2.getService(ItemSelectionUseCase.class
                        ));
            }
        }).get(MsgSubscribeViewModel.class);
        binding = ActivityMessageSubscriptionBinding.bind(rootView);
        binding.rvMessageSubscription.setLayoutManager(new LinearLayoutManager(this));
        subscriptionAdapter = new MessageSubscriptionAdapter();
        // Each switch toggle is routed to onSubjectSwitched with the subject and its new checked
        // value.
        subscriptionAdapter.setOnSubjectSwitchListener(this::onSubjectSwitched);
        binding.rvMessageSubscription.setAdapter(subscriptionAdapter);
        // The RefreshEvent is not used. A pull sends the same load intent as the first load.
        binding.refreshLayout.setOnRefreshListener(this::reloadSubscriptions);
    }

    @Override
    public void initData() {
        // The loading view shown here is hidden by any of the four state variants handled below.
        showLoadingView();
        viewModel.dispatchIntent(new MsgSubscribeIntent.LoadSubscriptionsIntent(this));

        viewModel.getState().observe(this, HCMessageSubscriptionActivity.this::handleSubscriptionState);
    }

    /**
     * @title handleSubscriptionState
     * @description 处理订阅信息的状态变化
     */
    private void handleSubscriptionState(ItemListSource state) {
        // ListVariantB and ListVariantA end a load: B fills the list and hides the exception view,
        // while A shows the exception view. ListVariantD and ListVariantC touch neither the
        // exception view nor the refresh indicator. D replaces the items, and C only shows a
        // retry-later toast.
        if (state instanceof ItemListSource.ListVariantB) {
            hideLoadingView();
            hideExceptionView();
            subscriptionAdapter.setItems(state.items);
            // The load's two states, ListVariantB and ListVariantA, call finishRefresh, so the
            // pull-to-refresh indicator is finished whether the load succeeds or fails.
            binding.refreshLayout.finishRefresh();
        } else if (state instanceof ItemListSource.ListVariantA) {
            hideLoadingView();
            showExceptionView();
            binding.refreshLayout.finishRefresh();
        } else if (state instanceof ItemListSource.ListVariantD) {
            hideLoadingView();
            subscriptionAdapter.setItems(state.items);
        } else if (state instanceof ItemListSource.ListVariantC) {
            hideLoadingView();
            ToastUtils.show(HCLanguage.getString("errMsg_later_reload")
            );
        }
    }

    /**
     * @title reloadSubscriptions
     * @description 加载当前用户的订阅信息
     */
    private void reloadSubscriptions(RefreshEvent event) {
        viewModel.dispatchIntent(new MsgSubscribeIntent.LoadSubscriptionsIntent(this));
    }

    /**
     * @title onSubjectSwitched
     * @description 当订阅项目被切换时，更新订阅信息
     */
    private void onSubjectSwitched(String subject, boolean isChecked) {
        // A loading view covers the screen for each toggle until a state arrives.
        showLoadingView();

        viewModel.dispatchIntent(new MsgSubscribeIntent.UpdateSubscriptionIntent(this, subject, isChecked));
    }

    @Override
    public void reloadDataException() {
        // The retry from the exception view runs the base handling first, then shows loading and
        // reloads in the same way as initData.
        super.reloadDataException();
        showLoadingView();
        viewModel.dispatchIntent(new MsgSubscribeIntent.LoadSubscriptionsIntent(this));
    }
}
