/*
 * Sends three real-name verification requests through RestRequestManager: a check of whether an ID
 * card number has reached its verification limit, a request for a bank verification code, and the
 * final bank verification submission. Each call builds an HCRemoteContext from
 * RemoteContextFactory, sets the service path and request model, and maps the network callback
 * onto the caller's AuthCallback or SubmitCallback. The code request and the submission copy the
 * current ticket from AppState into the request model before sending. Both report success with a
 * null model, while the limit check passes the server response on.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.realnameauth.core.model.BankSubmitRequestModel;
import com.lormenia.portalapp.realnameauth.core.model.BankVerifiedRequestModel;
import com.lormenia.portalapp.realnameauth.core.model.IdCardMaxCheckResultModel;
import com.lormenia.portalapp.realnameauth.core.model.IdCardNumberMaxRequestModel;

public class BankVerifiedLogic {
    public static void checkCardIsMax(final Context context, IdCardNumberMaxRequestModel requestModel, final AuthCallback callback) {
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setContext(context);
        remoteContext.setServiceName("/v1/mservice/verification/real-name-auth-info/up-limit");
        remoteContext.setParams(requestModel);
        RestRequestManager.getInstance().request(remoteContext,
            new ResponseCallback<IdCardMaxCheckResultModel>() {
                @Override
                public void onFail(String code, String message, String description) {
                    Logger.error("BankVerifiedLogic", "checkCardIsMax failed");
                    callback.failureCallback(code, message);
                }

                @Override
                public void onSuccess(HCResponseModel<IdCardMaxCheckResultModel> responseModel) {
                    Logger.info("BankVerifiedLogic", "checkCardIsMax success");
                    // The limit check ends in failure rather than success when the server reports
                    // the limit as reached. Only the exact string "True" counts: it produces a
                    // failure with an empty code and a localized message. Any other value,
                    // including "true" or null, passes the full response to successCallback.
                    if ("True".equals(responseModel.getData().getIsUpLimit())) {
                        callback.failureCallback("",
                            LanguageManager4.getInstance()
                                .getString("m_verified_idcard_number_up_limit"));
                    } else {
                        callback.successCallback(responseModel);
                    }
                }

                @Override
                public void onError(String code, String message) {
                    Logger.error("BankVerifiedLogic", "checkCardIsMax error");
                    callback.failureCallback(code, message);
                }
            });
    }

    public static void getBankVerifiedCode(final Context context,
        BankVerifiedRequestModel verifiedRequestModel, final AuthCallback callback) {
        // The ticket is copied only when AppState holds one; otherwise the model keeps whatever
        // ticket it already had.
        if (AppState.getTicket() != null) {
            verifiedRequestModel.setTicket(AppState.getTicket().getTicket());
        }
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setServiceName("/v1/mservice/verification/real-name-auth-info/verification-code");
        remoteContext.setParams(verifiedRequestModel);
        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void errorCallback(String code, String message) {
                Logger.error("BankVerifiedLogic", "getBankVerifiedCode error");
                callback.failureCallback(code, message);
            }

            @Override
            public void failureCallback(String code, String message, String description) {
                Logger.error("BankVerifiedLogic", "getBankVerifiedCode failed");
                callback.failureCallback(code, message);
            }

            @Override
            public void successCallback(String response) {
                Logger.info("BankVerifiedLogic", "getBankVerifiedCode success");
                // The response body is discarded, so callers learn only that the code request
                // succeeded.
                callback.successCallback(null);
            }
        });
    }

    public static void submitBankVerified(final Context context, BankSubmitRequestModel verifiedRequestModel,
        final SubmitCallback callback) {
        if (AppState.getTicket() != null) {
            verifiedRequestModel.setTicket(AppState.getTicket().getTicket());
        }
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        // 请求完整路径
        remoteContext.setServiceName("/v1/mservice/verification/real-name-auth-info/individual");
        remoteContext.setParams(verifiedRequestModel);
        // Without a connection, the submission is refused before any request is made. The failure
        // carries code -3, a localized timeout message and the request URL, matching the
        // three-argument form used for server failures.
        if (!NetworkUtils.isNetworkConnected(context)) {
            callback.failureCallback("-3",
                LanguageManager4.getInstance().getString("t_global_network_timeout"),
                remoteContext.getRequestUrl());
            return;
        }
        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void errorCallback(String code, String message) {
                Logger.error("BankVerifiedLogic", "bankVerifiedSubmit error");
                // Both the error path and the failure path replace the server's description with
                // the request URL from the remote context.
                callback.failureCallback(code, message, remoteContext.getRequestUrl());
            }

            @Override
            public void failureCallback(String code, String message, String description) {
                Logger.error("BankVerifiedLogic", "bankVerifiedSubmit failed");
                callback.failureCallback(code, message, remoteContext.getRequestUrl());
            }

            @Override
            public void successCallback(String response) {
                Logger.info("BankVerifiedLogic", "bankVerifiedSubmit success");
                callback.successCallback(null);
            }
        });
    }
}
