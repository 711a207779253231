/*
 * Exposes three interest-label operations to the cross-platform UI: listing all label categories,
 * reading the user's current choices, and saving a new selection. Each public method runs the same
 * sequence. It unwraps the incoming object with getInputParam, returns "params_error" when
 * isValidBridgeReq fails, records the request, starts a use case and returns "waiting_callback".
 * The data goes back to the UI through handleOnSuccess or handleOnError, which are addressed with
 * the bridge and callback ids kept in the final BridgeRequestParams that each anonymous callback
 * captures.
 */
package com.ralrerel.arkuix.presentation.interestlabel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.application.service.GetMyInterestLabelsUseCase;
import com.ralrerel.arkuix.application.service.QueryInterestLabelsUseCase;
import com.ralrerel.arkuix.application.service.UpdateInterestLabelUseCase;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.GsonUtils;
import unnamed.UseCase;

public class AUXInterestLabelManageBridge extends AUXBaseBridge {

    private static final String TAG = "AUXInterestLabelManageBridge";

    /**
     * The three use case objects are built once with the bridge and reused by every call, so
     * per-call state lives only in the request values and the captured BridgeRequestParams.
     */
    private final GetMyInterestLabelsUseCase getMyInterestLabelsCase = new GetMyInterestLabelsUseCase();

    private final QueryInterestLabelsUseCase queryInterestLabelsCase = new QueryInterestLabelsUseCase();

    private final UpdateInterestLabelUseCase updateInterestLabelCase = new UpdateInterestLabelUseCase();

    public AUXInterestLabelManageBridge(Context context, String name, BridgeManager bridgeManager) {
        super(context, name, bridgeManager);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * 查询兴趣标签的结果
     */
    public String getPreferenceAllCategoryTags(Object params) {
        // The same operation name string goes to getInputParam, recordBridgeRequestParams and both
        // reply helpers, so renaming the operation means changing every occurrence together.
        final BridgeRequestParams bridgeRequestParams = getInputParam("getPreferenceAllCategoryTags", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        // Recording happens only after validation passes, so rejected calls are never recorded.
        recordBridgeRequestParams("getPreferenceAllCategoryTags", bridgeRequestParams);

        // Gson maps the JSON string in reqParams onto the use case's request class, so its field
        // names must match that class.
        QueryInterestLabelsUseCase.RequestValues requestValues = GsonUtils.fromJson(bridgeRequestParams.getReqParams(), QueryInterestLabelsUseCase.RequestValues.class);
        queryInterestLabelsCase.run(requestValues, new UseCase.UseCaseCallback<QueryInterestLabelsUseCase.ResponseValues>() {
            @Override
            public void onSuccess(QueryInterestLabelsUseCase.ResponseValues response) {
                HCLog.i(TAG, "get all tags success");
                // Only response.getData() is wrapped in AUXBridgeResult, not the whole response
                // object.
                handleOnSuccess(bridgeRequestParams, "getPreferenceAllCategoryTags", new AUXBridgeResult<>(response.getData()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "get all tags failed:", throwable);
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "getPreferenceAllCategoryTags", throwable);
            }
        });
        // Returned as soon as run returns, whether or not the callback has fired yet; the real
        // outcome always travels through handleOnSuccess or handleOnError.
        return "waiting_callback";
    }


    /**
     * 获取当前偏好用户选择
     */
    public String getPreferenceUserTags(Object input) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("getPreferenceUserTags", input);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("getPreferenceUserTags", bridgeRequestParams);

        // Reading the current selection needs no request values, so null is passed; the UI's
        // reqParams are validated and recorded but never parsed here.
        getMyInterestLabelsCase.run(null, new UseCase.UseCaseCallback<GetMyInterestLabelsUseCase.ResponseValues>() {
            @Override
            public void onSuccess(GetMyInterestLabelsUseCase.ResponseValues response) {
                HCLog.i(TAG, "get user tags success");
                handleOnSuccess(bridgeRequestParams, "getPreferenceUserTags", new AUXBridgeResult<>(response.getData()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "get user tags failed:", throwable);
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "getPreferenceUserTags", throwable);
            }
        });
        return "waiting_callback";
    }


    /**
     * 修改偏好用户的选择
     */
    public String updatePreferenceTags(Object params) {
        final BridgeRequestParams bridgeRequestParams = getInputParam("updatePreferenceTags", params);
        if (!isValidBridgeReq(bridgeRequestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("updatePreferenceTags", bridgeRequestParams);

        UpdateInterestLabelUseCase.RequestValues requestValues = GsonUtils.fromJson(bridgeRequestParams.getReqParams(), UpdateInterestLabelUseCase.RequestValues.class);
        updateInterestLabelCase.run(requestValues, new UseCase.UseCaseCallback<UpdateInterestLabelUseCase.ResponseValues>() {
            @Override
            public void onSuccess(UpdateInterestLabelUseCase.ResponseValues response) {
                // Success carries a null result, so the UI learns only that the update finished,
                // not which labels are now stored.
                handleOnSuccess(bridgeRequestParams, "updatePreferenceTags", null);
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "get all tags failed:", throwable);
                handleOnError(bridgeRequestParams.getBridgeId(), bridgeRequestParams.getCallbackId(), "updatePreferenceTags", throwable);
            }
        });
        return "waiting_callback";
    }

}
