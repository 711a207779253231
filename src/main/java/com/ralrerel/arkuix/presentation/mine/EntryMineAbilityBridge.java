/*
 * Exposes Mine-page operations to the Ark UI front end. Every public method follows the same
 * sequence. It turns the raw bridge argument into a BridgeRequestParams with getInputParam and
 * answers "params_error" if isValidBridgeReq rejects it. It then records the request, starts one
 * use case, and returns "waiting_callback" straight away. The data itself reaches the front end
 * later, through the use case callback, which calls handleOnSuccess with an AUXBridgeResult or
 * handleOnError with the request's bridge and callback ids. Only requestBoothData reads the front
 * end's request parameters; the other methods validate the request but never read its content.
 */
package com.ralrerel.arkuix.presentation.mine;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.application.service.mine.GetMineBalanceUseCase;
import com.ralrerel.arkuix.application.service.mine.GetMineBoothDataUseCase;
import com.ralrerel.arkuix.application.service.mine.GetMineUserInfoUseCase;
import com.ralrerel.arkuix.application.service.mine.ShowSecurityPromptUseCase;
import com.ralrerel.arkuix.application.service.mine.ShowServerRedDotUseCase;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.GsonUtils;
import unnamed.UseCase;

/**
 * Ark UI 服务方函数服务提供
 */
public class EntryMineAbilityBridge extends AUXBaseBridge {
    private static final String TAG = "EntryMineAbilityBridge";

    /**
     * The five use case instances are created once per bridge object and reused for every call to
     * the matching method.
     */
    private GetMineBoothDataUseCase arkMineBoothUseCase = new GetMineBoothDataUseCase();

    private GetMineUserInfoUseCase arkUserInfoUseCase = new GetMineUserInfoUseCase();

    private GetMineBalanceUseCase arkBalanceUseCase = new GetMineBalanceUseCase();

    private ShowServerRedDotUseCase arkShowServerRedDotUseCase = new ShowServerRedDotUseCase();

    private ShowSecurityPromptUseCase arkShowSecurityPromptUseCase = new ShowSecurityPromptUseCase();

    public EntryMineAbilityBridge(Context context, String instanceName, BridgeManager bridgeManager) {
        super(context, instanceName, bridgeManager);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * 前端通过requestBoothData交互获取我的页面动态配置数据
     *
     * @param obj 前端请求参数
     * @return code
     */
    public String requestBoothData(Object obj) {
        // The same method name string goes to getInputParam, recordBridgeRequestParams and the
        // success and error handlers, so renaming a bridge method means updating all four.
        final BridgeRequestParams request = getInputParam("requestBoothData", obj);
        // An invalid request is answered synchronously with params_error and no use case is
        // started, so no callback follows.
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }

        recordBridgeRequestParams("requestBoothData", request);

        // The reqParams JSON is parsed into the use case's own RequestValues type. A null parse
        // result ends the call with params_error, even though the request has already been
        // recorded.
        GetMineBoothDataUseCase.RequestValues requestBoothData =
                GsonUtils.fromJson(request.getReqParams(), GetMineBoothDataUseCase.RequestValues.class);
        if (requestBoothData == null) {
            return "params_error";
        }
        // The context cannot come from the JSON, so it is set on the parsed object before execute.
        requestBoothData.setContext(mContext);
        arkMineBoothUseCase.execute(requestBoothData,
                new UseCase.UseCaseCallback<GetMineBoothDataUseCase.BoothResponse>() {
                    @Override
                    public void onSuccess(GetMineBoothDataUseCase.BoothResponse response) {
                        HCLog.i(TAG, "get mine booth success");
                        // Only the booth model is taken from the response and wrapped for the
                        // front end.
                        handleOnSuccess(request, "requestBoothData", new AUXBridgeResult<>(response.getBoothModel()));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        HCLog.e(TAG, "get mine booth failed:", throwable);
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "requestBoothData", throwable);
                    }
                });
        // This is returned whether or not the callback has already run. The front end receives the
        // actual booth data only through handleOnSuccess or handleOnError.
        return "waiting_callback";
    }

    /**
     * 前端通过requestUserInfo交互获取我的页面用户信息数据
     *
     * @param obj 前端请求参数
     * @return code
     */
    public String requestUserInfo(Object obj) {
        final BridgeRequestParams request = getInputParam("requestUserInfo", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }

        recordBridgeRequestParams("requestUserInfo", request);

        // Request parameters are ignored here; RequestValues is built from mContext alone.
        arkUserInfoUseCase.execute(new GetMineUserInfoUseCase.RequestValues(mContext),
                new UseCase.UseCaseCallback<GetMineUserInfoUseCase.UserInfoResponse>() {
                    @Override
                    public void onSuccess(GetMineUserInfoUseCase.UserInfoResponse response) {
                        handleOnSuccess(request, "requestUserInfo", new AUXBridgeResult<>(response.getUserInfo()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        HCLog.e(TAG, "get mine user info failed:", e);
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "requestUserInfo", e);
                    }
                });
        return "waiting_callback";
    }

    /**
     * 前端通过getBalance交互获取我的页面余额
     *
     * @param obj 前端请求参数
     * @return code
     */
    public String getBalance(Object obj) {
        final BridgeRequestParams request = getInputParam("getBalance", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }

        recordBridgeRequestParams("getBalance", request);

        arkBalanceUseCase.execute(new GetMineBalanceUseCase.RequestValues(mContext),
                new UseCase.UseCaseCallback<GetMineBalanceUseCase.BalanceResponse>() {
                    @Override
                    public void onSuccess(GetMineBalanceUseCase.BalanceResponse response) {
                        HCLog.i(TAG, "get mine balance success");
                        // Only the balances from the response are forwarded.
                        handleOnSuccess(request, "getBalance", new AUXBridgeResult<>(response.getBalances()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        HCLog.e(TAG, "get mine balance failed:", e);
                        handleOnError(request.getBridgeId(), request.getCallbackId(), "getBalance", e);
                    }
                });
        return "waiting_callback";
    }

    /**
     * Unlike the methods above, this one logs on entry and calls execute with null request values.
     * The success path sends the string form of response.showRedDot, produced by toString, rather
     * than an object.
     */
    public String showServerRedDot(Object obj) {
        HCLog.i(TAG, "showServerRedDot");
        final BridgeRequestParams request = getInputParam("showServerRedDot", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("showServerRedDot", request);
        arkShowServerRedDotUseCase.execute(null,
                new UseCase.UseCaseCallback<ShowServerRedDotUseCase.RedDotResponse>() {
            @Override
            public void onSuccess(ShowServerRedDotUseCase.RedDotResponse response) {
                HCLog.i(TAG, "showServerRedDot onSuccess !!!");
                handleOnSuccess(request, "showServerRedDot", new AUXBridgeResult<>(response.showRedDot.toString()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "showServerRedDot failed:", throwable);
                handleOnError(request.getBridgeId(), request.getCallbackId(), "showServerRedDot", throwable);
            }
        });
        return "waiting_callback";
    }

    /**
     * Follows the same pattern as showServerRedDot. Request values are null, and the front end
     * gets response.promptRequired converted with toString.
     */
    public String showSecurityPrompt(Object obj) {
        HCLog.i(TAG, "showSecurityPrompt");
        final BridgeRequestParams request = getInputParam("showSecurityPrompt", obj);
        if (!isValidBridgeReq(request)) {
            return "params_error";
        }
        recordBridgeRequestParams("showSecurityPrompt", request);
        arkShowSecurityPromptUseCase.execute(null,
                new UseCase.UseCaseCallback<ShowSecurityPromptUseCase.SecurityPromptResponse>() {
            @Override
            public void onSuccess(ShowSecurityPromptUseCase.SecurityPromptResponse response) {
                HCLog.i(TAG, "showSecurityPrompt onSuccess !!!");
                handleOnSuccess(request, "showSecurityPrompt", new AUXBridgeResult<>(response.promptRequired.toString()));
            }

            @Override
            public void onError(Throwable throwable) {
                HCLog.e(TAG, "showSecurityPrompt failed:", throwable);
                handleOnError(request.getBridgeId(), request.getCallbackId(), "showSecurityPrompt", throwable);
            }
        });
        return "waiting_callback";
    }
}
