/*
 * Answers the server red-dot query with a fixed result: execute at once reports false through
 * onSuccess, whatever the request holds, and never calls onError.
 */
package com.ralrerel.arkuix.application.service.mine;

import android.content.Context;

import unnamed.DataModel;
import unnamed.UseCase;

public class ShowServerRedDotUseCase extends UseCase<ShowServerRedDotUseCase.RequestValues, ShowServerRedDotUseCase.RedDotResponse> {

    /**
     * Checks the server red dot; never shown
     *
     */
    @Override
    public void execute(final ShowServerRedDotUseCase.RequestValues req, UseCase.UseCaseCallback<RedDotResponse> callback) {
        // The callback is invoked directly, so it must be non-null.
        callback.onSuccess(new RedDotResponse(false));
    }

    /**
     * The red dot request.
     */
    public static class RequestValues implements UseCase.Request, DataModel {
        /**
         * Transient, so only userID is kept when the request is serialized.
         */
        private transient Context context;
        /**
         * userID
         */
        private String userID;

        public RequestValues(Context context, String userID) {
            this.context = context;
            this.userID = userID;
        }

        public Context getContext() {
            return context;
        }

        public String getUserID() {
            return userID;
        }

        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * The type Red dot response.
     */
    public static class RedDotResponse implements UseCase.Response {
        /**
         * whether the red dot is shown
         */
        public Boolean showRedDot;


        public RedDotResponse(Boolean showRedDot) {
            this.showRedDot = showRedDot;
        }

    }
}
