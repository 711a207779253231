/*
 * Turns About-screen intents into update-data loads and publishes each result as view state for
 * the observing screen. A cache load success emits PrimaryUpdateData, while a cache failure is
 * only logged and emits nothing; a logic load emits SecondaryUpdateData with the response data, or
 * with null on failure so the screen can clear its reminder.
 */
package com.ralrerel.hcmine.next.presentation.about.model.viewmodel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.Bound;
import unnamed.CacheUpdateDataUseCase;
import unnamed.LogicUpdateDataUseCase;
import unnamed.UpdateDataHolder;
import unnamed.UseCase;

public class AboutUsViewModel extends MVIViewModel<Bound, UpdateDataHolder> {

    private static final String TAG = "AboutUsViewModel";

    public AboutUsViewModel() {
    }

    public CacheUpdateDataUseCase cacheUpdateUseCase = new CacheUpdateDataUseCase();
    public LogicUpdateDataUseCase logicUpdateUseCase = new LogicUpdateDataUseCase();

    /**
     * Any other intent type is only logged and leaves the state unchanged.
     */
    public void dispatchIntent(Bound intent) {
        if (intent instanceof Bound.LoadCacheUpdate) {
            loadCacheUpdate();
        } else if (intent instanceof Bound.LoadLogicUpdate) {
            // The logic load needs a Context, which only this intent type carries.
            Context context = ((Bound.LoadLogicUpdate) intent).getContext();
            loadLogicUpdate(context);
        } else {
            HCLog.d(TAG, "dispatch else");
        }
    }

    public final void loadCacheUpdate() {
        cacheUpdateUseCase.execute(null, new UseCase.UseCaseCallback<CacheUpdateDataUseCase.UpdateDataResponse>() {
            @Override
            public void onSuccess(CacheUpdateDataUseCase.UpdateDataResponse response) {
                HCLog.i(TAG, "onGetCacheUpdateData onSuccess");
                // The response data may be null; the activity reacts to a null by requesting the
                // logic load.
                mutableState.setValue(new UpdateDataHolder.PrimaryUpdateData(response.getData()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.i(TAG, "onGetCacheUpdateData onError");
            }
        });
    }

    public final void loadLogicUpdate(Context context) {
        logicUpdateUseCase.execute(new LogicUpdateDataUseCase.RequestValues(context), new UseCase.UseCaseCallback<LogicUpdateDataUseCase.ResponseValues>() {
            @Override
            public void onSuccess(LogicUpdateDataUseCase.ResponseValues response) {
                HCLog.i(TAG, "onGetLogicUpdateData onSuccess");
                mutableState.postValue(new UpdateDataHolder.SecondaryUpdateData(response.getData()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.i(TAG, "onGetLogicUpdateData onError");
                // Posting null instead of staying silent lets the view fall back to showing no
                // new-version mark.
                mutableState.postValue(new UpdateDataHolder.SecondaryUpdateData(null));
            }
        });
    }
}
