/*
 * Serves three asynchronous developer-page requests: an intelligent ad banner, blog data and booth
 * data. Each method validates and records its request, starts a use case and returns
 * waiting_callback immediately. The use case callback then sends the result through
 * handleOnSuccess, or the failure through handleOnError, using the bridge and callback ids of the
 * captured request. The blog and booth methods first parse reqParams JSON into the use case's
 * request values. The banner method builds its request from the Context alone.
 */
package com.ralrerel.arkuix.presentation.developer;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.application.service.developer.GetDeveloperBlogUseCase;
import com.ralrerel.arkuix.application.service.developer.GetDeveloperBoothUseCase;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.GetIntelligentAdUseCase;
import unnamed.GsonUtils;
import unnamed.ListHelper;
import unnamed.UseCase;

public class EntryDeveloperAbilityBridge extends AUXBaseBridge {
    private static final String TAG = "EntryDeveloperAbilityBridge";
    /**
     * The three use cases are created once per bridge instance and reused by every call to the
     * matching method.
     */
    private GetDeveloperBoothUseCase    arkBoothUseCase = new GetDeveloperBoothUseCase();

    private GetDeveloperBlogUseCase     arkBlogUseCase = new GetDeveloperBlogUseCase();
    private GetIntelligentAdUseCase     arkIntelligentAdUseCase = new GetIntelligentAdUseCase();

    public EntryDeveloperAbilityBridge(Context context, String str, BridgeManager bridgeManager) {
        super(context, str, bridgeManager);
    }

    public String getBannerFromIntelligent(Object obj) {
        final BridgeRequestParams inputParam = getInputParam("getBannerFromIntelligent", obj);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("getBannerFromIntelligent", inputParam);
        // No reqParams are parsed here. The request carries only mContext, so any parameters the
        // caller sends are recorded but not used.
        arkIntelligentAdUseCase.execute(new GetIntelligentAdUseCase.RequestValues(mContext),
            new UseCase.UseCaseCallback<GetIntelligentAdUseCase.ResponseValues>() {

                @Override
                public void onSuccess(GetIntelligentAdUseCase.ResponseValues responseValues) {
                    HCLog.i(EntryDeveloperAbilityBridge.TAG, "get dev intelligent ad success");
                    // Only the element at index 0 of the returned banners, as read through
                    // ListHelper.get, is sent back, not the whole list.
                    EntryDeveloperAbilityBridge.this.handleOnSuccess(inputParam,
                        "getBannerFromIntelligent",
                        new AUXBridgeResult(ListHelper.get(responseValues.getBanners(),
                            0)));
                }

                @Override
                public void onError(Throwable th) {
                    // The throwable is logged, then passed to handleOnError with the bridge id and
                    // callback id taken from the captured request.
                    HCLog.e(EntryDeveloperAbilityBridge.TAG, "get dev intelligent ad failed:", th);
                    EntryDeveloperAbilityBridge.this.handleOnError(inputParam.getBridgeId(),
                        inputParam.getCallbackId(),
                        "getBannerFromIntelligent",
                        th);
                }
            });
        return "waiting_callback";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public String requestBlogData(Object obj) {
        final BridgeRequestParams inputParam = getInputParam("requestBlogData", obj);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("requestBlogData", inputParam);
        // A null parse result ends the call with params_error before the use case starts, so
        // neither handleOnSuccess nor handleOnError runs for that request.
        GetDeveloperBlogUseCase.RequestValues requestValues =
            GsonUtils.fromJson(inputParam.getReqParams(), GetDeveloperBlogUseCase.RequestValues.class);
        if (requestValues == null) {
            return "params_error";
        }
        // The Context is attached after parsing because it comes from this bridge, not from the
        // request JSON.
        requestValues.setContext(mContext);
        arkBlogUseCase.execute(requestValues, new UseCase.UseCaseCallback<GetDeveloperBlogUseCase.ResponseValues>() {

            @Override
            public void onSuccess(GetDeveloperBlogUseCase.ResponseValues responseValues) {
                HCLog.i(EntryDeveloperAbilityBridge.TAG, "get dev blog success");
                // Only the getBlogData part of the response is wrapped and sent back.
                EntryDeveloperAbilityBridge.this.handleOnSuccess(inputParam,
                    "requestBlogData",
                    new AUXBridgeResult(responseValues.getBlogData()));
            }

            @Override
            public void onError(Throwable th) {
                HCLog.e(EntryDeveloperAbilityBridge.TAG, "get dev booth failed:", th);
                EntryDeveloperAbilityBridge.this.handleOnError(inputParam.getBridgeId(),
                        inputParam.getCallbackId(),
                        "requestBlogData",
                        th);
            }
        });
        return "waiting_callback";
    }

    public String requestDeveloperBoothData(Object obj) {
        final BridgeRequestParams inputParam = getInputParam("requestDeveloperBoothData", obj);
        if (!isValidBridgeReq(inputParam)) {
            return "params_error";
        }
        recordBridgeRequestParams("requestDeveloperBoothData", inputParam);
        // This uses the same parse-then-check step as requestBlogData: a null result returns
        // params_error, and the Context is attached afterwards.
        GetDeveloperBoothUseCase.RequestValues requestValues =
                GsonUtils.fromJson(inputParam.getReqParams(),
                GetDeveloperBoothUseCase.RequestValues.class);
        if (requestValues == null) {
            return "params_error";
        }
        requestValues.setContext(mContext);
        arkBoothUseCase.execute(requestValues, new UseCase.UseCaseCallback<GetDeveloperBoothUseCase.ResponseValues>() {

            @Override
            public void onSuccess(GetDeveloperBoothUseCase.ResponseValues responseValues) {
                HCLog.i(EntryDeveloperAbilityBridge.TAG, "get dev booth success");
                // Only the booth part of the response is sent back to the caller.
                EntryDeveloperAbilityBridge.this.handleOnSuccess(inputParam,
                    "requestDeveloperBoothData",
                    new AUXBridgeResult(responseValues.getBooth()));
            }

            @Override
            public void onError(Throwable th) {

                HCLog.e(EntryDeveloperAbilityBridge.TAG, "get dev booth failed:", th);
                EntryDeveloperAbilityBridge.this.handleOnError(inputParam.getBridgeId(),
                        inputParam.getCallbackId(),
                        "requestDeveloperBoothData",
                        th);
            }
        });
        // The waiting_callback return tells the caller that the real result comes later through
        // the callback path.
        return "waiting_callback";
    }
}
