/*
 * Asks the repository to change the preference status to the int carried in RequestValues. The
 * Boolean that the repository reports is wrapped in ResponseValues.enabled and passed to
 * onSuccess, while a failure is passed straight to onError. The Context given at construction goes
 * with every modify call.
 */
package com.ralrerel.arkuix.application.service.setting;

import android.content.Context;

import unnamed.DataModel;
import unnamed.PreferenceRepository;
import unnamed.UseCase;

/**
 * desc : 用例：修改偏好设置状态
 */
public class ModifyPreferenceStatusUseCase extends UseCase<ModifyPreferenceStatusUseCase.RequestValues,
        ModifyPreferenceStatusUseCase.ResponseValues> {
    public PreferenceRepository repository;
    public Context context;

    public ModifyPreferenceStatusUseCase(PreferenceRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    private static void deliverResult(UseCaseCallback<ModifyPreferenceStatusUseCase.ResponseValues> callback, Boolean status) {
        callback.onSuccess(new ModifyPreferenceStatusUseCase.ResponseValues(status));
    }

    @Override
    public void execute(ModifyPreferenceStatusUseCase.RequestValues values, UseCaseCallback<ResponseValues> callback) {
        // values must not be null, because status is read from it before the repository is called.
        repository.modifyPreferenceStatus(values.status, this.context)
                .onSuccess(status -> deliverResult(callback, status))
                .onFailure(callback::onError);
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {
        /**
         * Passed to the repository unchanged; no range is checked here.
         */
        public int status;

        public RequestValues(int status) {
            this.status = status;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValues {
        public Boolean enabled;

        public ResponseValues(Boolean enabled) {
            this.enabled = enabled;
        }
    }
}
