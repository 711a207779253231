/*
 * Serves one asynchronous request, requestProductData, by running a TokenQueryUseCase and
 * delivering the resulting token to the ArkUI caller. The method returns waiting_callback at once.
 * The actual answer arrives later through handleOnSuccess or handleOnError, which carry the bridge
 * and callback ids of the original request.
 */
package com.ralrerel.arkuix.presentation.cloudproduct;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.CloudProductsRestClient;
import unnamed.ServiceLocator;
import unnamed.TokenQueryUseCase;
import unnamed.UseCase;

public class AUXCloudProductBridge extends AUXBaseBridge {
    private static final String TAG = "AUXCloudProductBridge";
    /**
     * Built at field init, so ServiceLocator must already hold a CloudProductsRestClient when the
     * bridge is constructed.
     */
    private TokenQueryUseCase getCloudProductsUseCase = new TokenQueryUseCase(
        ServiceLocator.getService(CloudProductsRestClient.class));


    public AUXCloudProductBridge(Context context, String name, BridgeManager bridgeManager) {
        super(context, name, bridgeManager);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public String requestProductData(Object params) {
        HCLog.i(TAG,"requestProductData !!!");
        // The variable is declared final so the anonymous callback can capture it and route the
        // later result back to this request.
        final BridgeRequestParams requestParams = getInputParam("requestProductData", params);
        if (!isValidBridgeReq(requestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("requestProductData", requestParams);
        // The use case runs with null request values, so the request's reqParams are recorded but
        // not passed on. On success, only the token field of the response is wrapped in
        // AUXBridgeResult.
        getCloudProductsUseCase.execute(null, new UseCase.UseCaseCallback<TokenQueryUseCase.TokenResponse>() {

            @Override
            public void onSuccess(TokenQueryUseCase.TokenResponse responseValues) {
                HCLog.i(TAG,"onSuccess !!!");
                handleOnSuccess(requestParams, "requestProductData", new AUXBridgeResult(responseValues.token));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.i(TAG,"requestProductData  failed !!!");
                handleOnError(requestParams.getBridgeId(), requestParams.getCallbackId(), "requestProductData", throwable);
            }
        });
        return "waiting_callback";
    }
}
