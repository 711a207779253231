package com.ralrerel.hcmessage.presentation.model.viewmodel;

import android.content.Context;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import java.util.List;

import unnamed.ItemGroup;
import unnamed.ItemListSource;
import unnamed.ItemSelectionUseCase;
import unnamed.MsgSubscribeIntent;
import unnamed.SubscriptionListInteractor;
import unnamed.UseCase;

/**
 * 服务订阅页面view model
 *
 */
public class MsgSubscribeViewModel extends MVIViewModel<MsgSubscribeIntent, ItemListSource> {

    /**
     * Both use cases come in through the constructor, unlike the other view models, which fetch
     * them from ServiceRegistry2.
     */
    public SubscriptionListInteractor loadSubscriptionsUseCase;

    public ItemSelectionUseCase updateSubscriptionUseCase;

    public MsgSubscribeViewModel(SubscriptionListInteractor loadSubscriptionsUseCase,
                                 ItemSelectionUseCase updateSubscriptionUseCase) {
        this.loadSubscriptionsUseCase = loadSubscriptionsUseCase;
        this.updateSubscriptionUseCase = updateSubscriptionUseCase;
    }

    public void dispatchIntent(MsgSubscribeIntent intent) {
        if (intent instanceof MsgSubscribeIntent.LoadSubscriptionsIntent) {
            // Loading needs only the context from the intent.
            loadSubscriptions(intent.context);
        } else if (intent instanceof MsgSubscribeIntent.UpdateSubscriptionIntent) {
            updateSubscription((MsgSubscribeIntent.UpdateSubscriptionIntent) intent);
        }
    }

    public final List<ItemGroup> getSubscriptions() {
        ItemListSource value = getState().getValue();
        // This is null until the first state is set, so callers below may pass null on.
        return value == null ? null : value.items;
    }

    public final void loadSubscriptions(Context context) {
        loadSubscriptionsUseCase.execute(new SubscriptionListInteractor.RequestParams(context),
                new UseCase.UseCaseCallback<SubscriptionListInteractor.ResponseValue>() {
            @Override
            public void onSuccess(SubscriptionListInteractor.ResponseValue res) {
                mutableState.postValue(new ItemListSource.ListVariantB(res.items));
            }

            @Override
            public void onError(Throwable e) {
                // On load failure the previous items, possibly null, are emitted again as
                // ListVariantA.
                mutableState.postValue(new ItemListSource.ListVariantA(getSubscriptions()));
            }
        });
    }

    public final void updateSubscription(MsgSubscribeIntent.UpdateSubscriptionIntent intent) {
        updateSubscriptionUseCase.execute(new ItemSelectionUseCase.Params(
                        intent.context, intent.key, intent.enabled),
                new UseCase.UseCaseCallback<ItemSelectionUseCase.Result>() {
                    @Override
                    public void onSuccess(ItemSelectionUseCase.Result result) {
                        // On success the current list is passed to updateItemSelection with the
                        // requested value. It is then emitted again as ListVariantD.
                        updateSubscriptionUseCase.updateItemSelection(getSubscriptions(), intent.key, intent.enabled);
                        mutableState.setValue(new ItemListSource.ListVariantD(getSubscriptions()));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure updateItemSelection gets the opposite of the requested value.
                        // The list is then emitted as ListVariantC.
                        updateSubscriptionUseCase.updateItemSelection(getSubscriptions(), intent.key, !intent.enabled);
                        mutableState.setValue(new ItemListSource.ListVariantC(getSubscriptions()));
                    }
                });
    }
}
