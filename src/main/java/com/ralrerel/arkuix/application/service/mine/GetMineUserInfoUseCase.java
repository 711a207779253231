/*
 * Fetches user information through the located MineApi and delivers it as a UserInfoResponse.
 * execute passes the request's context to getUserInfo. Success goes through onUserInfoLoaded to
 * deliverUserInfo. Failure goes through onUserInfoError to deliverError, which hides the API error
 * behind a fixed-message Exception. Both delivery steps do nothing when the callback is null.
 */
package com.ralrerel.arkuix.application.service.mine;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;

import unnamed.ApiCallback;
import unnamed.DataModel;
import unnamed.MineApi;
import unnamed.ServiceLocator;
import unnamed.UseCase;

public class GetMineUserInfoUseCase extends UseCase<GetMineUserInfoUseCase.RequestValues, GetMineUserInfoUseCase.UserInfoResponse> {

    private void onUserInfoError(UseCase.UseCaseCallback<UserInfoResponse> callback, ApiCallback.ApiError error) {
        deliverError(error, callback);
    }

    /**
     * Being final, subclasses cannot change this forwarding to deliverUserInfo, though outside
     * code may call it directly.
     */
    public final void onUserInfoLoaded(UseCase.UseCaseCallback<UserInfoResponse> callback, HCIamUserInfoData businessBalancePrivatePayResp) {
        deliverUserInfo(businessBalancePrivatePayResp, callback);
    }

    /**
     * The data is wrapped as received, so a null user info still produces a UserInfoResponse
     * holding null.
     */
    public final void deliverUserInfo(HCIamUserInfoData businessBalancePrivatePayResp, UseCase.UseCaseCallback<UserInfoResponse> callback) {
        if (callback != null) {
            callback.onSuccess(new GetMineUserInfoUseCase.UserInfoResponse(businessBalancePrivatePayResp));
        }
    }

    private void deliverError(ApiCallback.ApiError error, UseCaseCallback<UserInfoResponse> callback) {
        if (callback != null) {
            callback.onError(new Exception("get user info failed"));
        }
    }
    /**
     * Loads the user info.
     */
    @Override
    public void execute(final GetMineUserInfoUseCase.RequestValues request, final UseCase.UseCaseCallback<UserInfoResponse> callback) {
        HCLog.i("GetMineUserInfoUseCase","start user info exec");
        // The request has no context getter, so the field is read directly; a registered MineApi
        // is required, as the located service is used without a check.
        ServiceLocator.getService(MineApi.class)
                .getUserInfo(request.context)
                .success((data) -> this.onUserInfoLoaded( callback, data))
                .failure((error) -> this.onUserInfoError( callback, error));
    }

    /**
     * The user info request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {
        private Context context;

        /**
         * The context is the only request value, since getUserInfo takes no other parameter.
         */
        public RequestValues(Context context) {
            this.context = context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * The type Userinfo response.
     */
    public static class UserInfoResponse implements UseCase.Response {
        /**
         * userInfo
         */
        public HCIamUserInfoData userInfo;

        /**
         * Instantiates a new user info response.
         *
         * @param userInfo the user info
         */
        public UserInfoResponse(HCIamUserInfoData userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Gets user info.
         *
         * @return the user info
         */
        public HCIamUserInfoData getUserInfo() {
            return userInfo;
        }
    }
}
