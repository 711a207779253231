/*
 * Loads the personal-information detail for the app identified by the intent and publishes Success
 * or Failure as view state. Only ContextParams intents start a load; their context, app name, app
 * version and app key are forwarded unchanged to the use case.
 */
package com.ralrerel.hcmine.next.presentation.about.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.CollectedDetailState;
import unnamed.ContextBase;
import unnamed.PersonalInfoUseCase;
import unnamed.UseCase;

public class CollectedDetailViewModel extends MVIViewModel<ContextBase, CollectedDetailState> {

    private static final String TAG = "CollectedDetailViewModel";

    public CollectedDetailViewModel() {
    }

    public PersonalInfoUseCase personalInfoUseCase = new PersonalInfoUseCase();

    public void dispatchIntent(ContextBase intent) {
        if (intent instanceof ContextBase.ContextParams) {
            ContextBase.ContextParams params = (ContextBase.ContextParams) intent;
            loadPersonalInfo(params);
        } else {
            HCLog.d(TAG, "dispatch else");
        }
    }

    /**
     * Each call starts a new request; nothing here cancels or ignores an earlier one, so states
     * arrive in callback order.
     */
    public final void loadPersonalInfo(ContextBase.ContextParams params) {
        personalInfoUseCase.execute(
            new PersonalInfoUseCase.RequestValues(
                params.getContext(),
                params.getAppName(),
                params.getAppVersion(),
                params.getAppKey()
            ),
            new UseCase.UseCaseCallback<PersonalInfoUseCase.ResponseValues>() {
                @Override
                public void onSuccess(PersonalInfoUseCase.ResponseValues response) {
                    HCLog.i(TAG, "onGetPersonalInfo success");
                    // Success carries the response data as returned, without checks.
                    mutableState.setValue(new CollectedDetailState.Success(response.getData()));
                }

                @Override
                public void onError(Throwable throwable) {
                    HCLog.i(TAG, "onGetPersonalInfo error");
                    // A null throwable yields an empty message, but a throwable without a message
                    // still passes null to Failure.
                    String errorMsg = throwable != null ? throwable.getMessage() : "";
                    mutableState.setValue(new CollectedDetailState.Failure(errorMsg));
                }
            }
        );
    }
}
