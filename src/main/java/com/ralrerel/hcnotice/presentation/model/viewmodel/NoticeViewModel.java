/*
 * Runs NoticeUseCase for a config and publishes the outcome as a Result on the inherited
 * mutableState. dispatchIntent picks the path by config subtype: AltConfig goes through
 * loadFirstPage and posts FailureResult, DefaultConfig goes through loadMore and posts
 * SuccessResult, and any other type is only logged. Errors on either path post a CodeResult
 * carrying the error's mode. HCNoticeFragment reads FailureResult as a first-page reply that
 * replaces the list and SuccessResult as a page to append.
 */
package com.ralrerel.hcnotice.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.ConfigBase;
import unnamed.ErrorInfoWithMode;
import unnamed.ItemListHolder;
import unnamed.NoticeUseCase;
import unnamed.Result;
import unnamed.UseCase;

public class NoticeViewModel extends MVIViewModel<ConfigBase, Result> {
    public NoticeUseCase useCase = new NoticeUseCase();

    public interface ResultCallback {
        void onResult(ItemListHolder itemListHolderObj);
    }

    /**
     * Copies six values from the config into NoticeUseCase.Params in a fixed order. Only success
     * reaches the caller's callback; failures skip it and go straight to mutableState.
     */
    public final void requestNotices(ConfigBase cv, final ResultCallback callback) {
        useCase.execute(new NoticeUseCase.Params(
                cv.getContext(),
                cv.getAppName(),
                cv.getClientId(),
                cv.getRedirectUrl(),
                cv.getScope(),
                cv.getState()
        ), new UseCase.UseCaseCallback<NoticeUseCase.Response>() {
            @Override
            public void onSuccess(NoticeUseCase.Response resp) {
                callback.onResult(resp.getResult());
            }

            @Override
            public void onError(Throwable e) {
                // Every error is expected to be an ErrorInfoWithMode. Any other Throwable fails this cast
                // instead of posting a CodeResult.
                mutableState.postValue(new Result.CodeResult(((ErrorInfoWithMode) e).getMode()));
            }
        });
    }

    public void dispatchIntent(ConfigBase cv) {
        if (cv instanceof ConfigBase.AltConfig) {
            loadFirstPage((ConfigBase.AltConfig) cv);
        } else if (cv instanceof ConfigBase.DefaultConfig) {
            loadMore((ConfigBase.DefaultConfig) cv);
        } else {
            HCLog.d("NoticeViewModel", "dispatch else");
        }
    }

    /**
     * The lambda sends the reply to postRefreshResult, so the fragment replaces its list instead
     * of appending.
     */
    public final void loadFirstPage(ConfigBase.AltConfig config) {
        requestNotices(config, (itemListHolderObj) -> postRefreshResult(itemListHolderObj));
    }

    public final void loadMore(ConfigBase.DefaultConfig config) {
        requestNotices(config, (itemListHolderObj) -> postLoadMoreResult(itemListHolderObj));
    }

    private void postRefreshResult(ItemListHolder holder) {
        mutableState.postValue(new Result.FailureResult(holder));
    }

    private void postLoadMoreResult(ItemListHolder holder) {
        mutableState.postValue(new Result.SuccessResult(holder));
    }
}
