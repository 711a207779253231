/*
 * Fetches the preference status from the repository and hands it to the caller's callback as a
 * ResponseValues holding a PreferenceStatusDO. execute passes the Context stored at construction
 * to the repository. On success, deliverResult converts the PreferenceStatusVO through
 * AUXSettingMapper and then calls onSuccess. A failure goes straight to callback.onError.
 * RequestValues carries no fields, so the request values play no part in the lookup.
 */
package com.ralrerel.arkuix.application.service.setting;

import android.content.Context;

import com.ralrerel.arkuix.domain.entity.setting.PreferenceStatusDO;
import com.ralrerel.arkuix.domain.vo.converter.AUXSettingMapper;
import com.ralrerel.arkuix.domain.vo.setting.PreferenceStatusVO;

import unnamed.DataModel;
import unnamed.PreferenceRepository;
import unnamed.UseCase;

/**
 * desc : 用例：获取偏好设置状态
 */
public class GetPreferenceStatusUseCase extends UseCase<GetPreferenceStatusUseCase.RequestValues, GetPreferenceStatusUseCase.ResponseValues> {
    public PreferenceRepository repository;
    public Context context;

    public GetPreferenceStatusUseCase(PreferenceRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    /**
     * Static and stateless, so it relies only on the callback passed in; the conversion runs
     * before onSuccess, so the callback sees the domain object, never the VO.
     */
    public static void deliverResult(UseCaseCallback<GetPreferenceStatusUseCase.ResponseValues> callback, PreferenceStatusVO status) {
        PreferenceStatusDO data = AUXSettingMapper.instance.convertPreferenceStatus(status);
        callback.onSuccess(new GetPreferenceStatusUseCase.ResponseValues(data));
    }

    @Override
    public void execute(RequestValues values, UseCaseCallback<ResponseValues> callback) {
        // The values argument is not read, so an empty RequestValues is enough.
        repository.getPreferenceStatus(this.context)
                .onSuccess(status -> deliverResult(callback, status))
                .onFailure(callback::onError);
    }

    public static class RequestValues implements UseCase.RequestValues, DataModel {

    }

    public static class ResponseValues implements UseCase.ResponseValues, DataModel {
        /**
         * Holds the object that AUXSettingMapper produced; it can be replaced later through
         * setData.
         */
        public PreferenceStatusDO data;

        public ResponseValues(PreferenceStatusDO data) {
            this.data = data;
        }

        public PreferenceStatusDO getData() {
            return data;
        }

        public void setData(PreferenceStatusDO data) {
            this.data = data;
        }
    }
}
