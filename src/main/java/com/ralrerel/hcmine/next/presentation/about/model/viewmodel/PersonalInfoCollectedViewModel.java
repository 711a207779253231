/*
 * Loads the collected personal-information data for a context and maps each answer to view state.
 * Responses flagged as cached become Loaded and all others become Updated, so the screen can tell
 * a cached answer from a fresh one; errors become Failure with no payload.
 */
package com.ralrerel.hcmine.next.presentation.about.model.viewmodel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.ContextHolder2;
import unnamed.PersonalInfoCollectedState;
import unnamed.PersonalInfoCollectedUseCase;
import unnamed.UseCase;

public class PersonalInfoCollectedViewModel extends MVIViewModel<ContextHolder2, PersonalInfoCollectedState> {

    /**
     * Log lines from this class appear under the tag UserInfoCollectedViewModel, not under the
     * class name.
     */
    private static final String TAG = "UserInfoCollectedViewModel";

    public PersonalInfoCollectedUseCase personalInfoUseCase = new PersonalInfoCollectedUseCase();

    public void dispatchIntent(ContextHolder2 intent) {
        if (intent instanceof ContextHolder2.ContextHolderImpl) {
            ContextHolder2.ContextHolderImpl impl = (ContextHolder2.ContextHolderImpl) intent;
            loadPersonalInfo(impl.getContext());
        } else {
            HCLog.d(TAG, "dispatch else");
        }
    }

    public final void loadPersonalInfo(Context context) {
        // The use case is invoked through fetch, not through execute as in the other view models.
        personalInfoUseCase.fetch(
            new PersonalInfoCollectedUseCase.RequestValues(context),
            new UseCase.UseCaseCallback<PersonalInfoCollectedUseCase.ResponseValues>() {
                @Override
                public void onSuccess(PersonalInfoCollectedUseCase.ResponseValues response) {
                    HCLog.i(TAG, "onSuccess isCache : " + response.isCache());
                    if (response.isCache()) {
                        mutableState.postValue(new PersonalInfoCollectedState.Loaded(response.getData()));
                    } else {
                        mutableState.postValue(new PersonalInfoCollectedState.Updated(response.getData()));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    HCLog.i(TAG, "onFetch onError ");
                    // The error itself is dropped; observers get a Failure with a null payload.
                    mutableState.postValue(new PersonalInfoCollectedState.Failure(null));
                }
            }
        );
    }
}
