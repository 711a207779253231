/*
 * MVI view model that turns a load intent into a token query and publishes the outcome as state.
 * handleIntent reacts only to LoadProductsIntent and ignores every other intent. loadProducts runs
 * the use case and posts a SecondRecordHolder carrying the response token on success, or a
 * FirstRecordHolder holding null on error.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.model.viewmodel;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.CloudProductsIntent;
import unnamed.RecordHolder;
import unnamed.TokenQueryUseCase;
import unnamed.UseCase;

public class CloudProductsViewModel extends MVIViewModel<CloudProductsIntent, RecordHolder> {

    public TokenQueryUseCase useCase;

    public CloudProductsViewModel(TokenQueryUseCase useCase) {
        this.useCase = useCase;
    }

    public void handleIntent(CloudProductsIntent intent) {
        if (intent instanceof CloudProductsIntent.LoadProductsIntent) {
            loadProducts();
        }
    }

    public final void loadProducts() {
        // The use case runs with a null request, and the result arrives through the callback.
        useCase.execute(null, new UseCase.UseCaseCallback<TokenQueryUseCase.TokenResponse>() {

            @Override
            public void onSuccess(TokenQueryUseCase.TokenResponse tokenResponse) {
                // postValue hands the state over to the main thread, so this works whichever
                // thread runs the callback.
                mutableState.postValue(new RecordHolder.SecondRecordHolder(tokenResponse.token));
            }

            @Override
            public void onError(Throwable t) {
                mutableState.postValue(new RecordHolder.FirstRecordHolder(null));
            }
        });
    }

}
