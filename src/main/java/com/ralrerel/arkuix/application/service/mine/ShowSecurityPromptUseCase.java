/*
 * Decides at once, with no network call, whether a security prompt should be shown. The decision
 * uses the gesture password state and the account's safe-protect type. execute calls onSuccess
 * before it returns and never calls onError.
 */
package com.ralrerel.arkuix.application.service.mine;

import android.content.Context;

import com.ralrerel.hcmiddleware.data.datamodel.HCSafeProtectType;

import unnamed.AccountManager;
import unnamed.DataModel;
import unnamed.SecurityManager;
import unnamed.StringUtils;
import unnamed.UseCase;

public class ShowSecurityPromptUseCase extends UseCase<ShowSecurityPromptUseCase.RequestValues, ShowSecurityPromptUseCase.SecurityPromptResponse> {

    /**
     * Checks whether the security prompt should be shown
     *
     */
    @Override
    public void execute(final ShowSecurityPromptUseCase.RequestValues req, UseCase.UseCaseCallback<SecurityPromptResponse> callback) {
        String protectType = AccountManager.getInstance().getSafeProtectType();
        // The prompt is required only when no gesture password is set and the protect type is
        // empty or equals TypeNo's value. Example: gesture unset with an empty type gives true;
        // gesture set gives false whatever the type; gesture unset with any other non-empty type
        // gives false.
        Boolean showRedDot = !SecurityManager.getInstance().isGesturePasswordSet()
                && (StringUtils.isEmpty(protectType) || HCSafeProtectType.TypeNo.getValue().equals(protectType));
        // The callback is invoked directly, so callers must pass a non-null one.
        callback.onSuccess(new SecurityPromptResponse(showRedDot));
    }

    /**
     * The security prompt request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {
        private transient Context context;

        public RequestValues(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * The type Security prompt response.
     */
    public static class SecurityPromptResponse implements UseCase.Response {
        /**
         * whether the prompt is required
         */
        public Boolean promptRequired;


        public SecurityPromptResponse(Boolean showRedDot) {
            this.promptRequired = showRedDot;
        }

    }
}
