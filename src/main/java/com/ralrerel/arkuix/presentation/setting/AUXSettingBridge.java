/*
 * Exposes settings operations to the ArkUI side as bridge methods that each take a raw params
 * object, parse and validate it, record it, then act. Preference reads, preference changes and the
 * notification-state query go through use cases built once in the constructor. Those methods
 * return "waiting_callback" at once and deliver the outcome later through handleOnSuccess or
 * handleOnError. Page navigation is synchronous: a target ID picks a page key and a parameter map,
 * HCApplicationCenter turns them into a route, and Router opens it.
 */
package com.ralrerel.arkuix.presentation.setting;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.application.service.setting.GetPreferenceStatusUseCase;
import com.ralrerel.arkuix.application.service.setting.ModifyPreferenceStatusUseCase;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.domain.entity.bridge.BridgeRequestParams;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.HashMap;
import java.util.Map;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.ConfigManager;
import unnamed.GetNotificationEnableUseCase;
import unnamed.PreferenceRepository;
import unnamed.ServiceLocator;
import unnamed.StringUtils;
import unnamed.UrlProvider;
import unnamed.UseCase;
import unnamed.Router;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

public class AUXSettingBridge extends AUXBaseBridge {
    private static final String TAG = "AUXSettingBridge";
    /**
     * Target IDs accepted by gotoSettingChildPage; each one selects a different page key and
     * parameter set there.
     */
    private static final String PAGE_APP_MODE_SETTING = "appModeSetting";
    private static final String PAGE_TAG_MANAGE = "tagManage";
    private static final String PAGE_PRIVACY_FEEDBACK = "privacyFeedback";
    private static final String PAGE_SYSTEM_PERMISSION = "systemPermission";
    private static final String PAGE_FUNCTION_FEEDBACK = "functionFeedback";
    private static final String RECOMMEND_ALGORITHM = "recommendAlgorithm";

    /**
     * Use cases created once per bridge and reused for every call; each preference use case is
     * given the PreferenceRepository obtained from ServiceLocator.
     */
    private GetPreferenceStatusUseCase getPreferenceStatusUseCase;
    private ModifyPreferenceStatusUseCase modifyPreferenceStatusUseCase;
    private GetNotificationEnableUseCase getNotificationEnableUseCase;

    public AUXSettingBridge(Context context, String bridgeName, BridgeManager bridgeManager) {
        super(context, bridgeName, bridgeManager);
        // The use cases take the inherited mContext, so they can only be built after super has
        // run.
        getPreferenceStatusUseCase = new GetPreferenceStatusUseCase(ServiceLocator.get(PreferenceRepository.class), mContext);
        modifyPreferenceStatusUseCase = new ModifyPreferenceStatusUseCase(ServiceLocator.get(PreferenceRepository.class), mContext);
        getNotificationEnableUseCase = new GetNotificationEnableUseCase(mContext);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * getNotificationEnable
     *
     * @param params params
     * @return result code
     */
    public String getNotificationEnable(Object params) {
        // Parsing and validation happen before anything is recorded; an invalid request returns
        // "params_error" synchronously and no callback follows.
        final BridgeRequestParams requestParams = getInputParam("getNotificationEnable", params);

        if (!isValidBridgeReq(requestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("getNotificationEnable", requestParams);
        // The use case gets no request values, and the answer reaches the caller asynchronously,
        // so the return value only acknowledges that a callback is pending.
        getNotificationEnableUseCase.run(null, new UseCase.UseCaseCallback<GetNotificationEnableUseCase.ResponseValues>() {
            @Override
            public void onSuccess(GetNotificationEnableUseCase.ResponseValues responseValues) {
                HCLog.i(TAG, "getNotificationEnable onSuccess !!!");
                // The enabled value is converted with toString before wrapping, so the caller
                // receives text rather than a typed value.
                handleOnSuccess(requestParams, "getNotificationEnable", new AUXBridgeResult<>(responseValues.enabled.toString()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.e(TAG, "getNotificationEnable  failed !!!");
                // Errors are reported with the bridge ID and callback ID from the captured request
                // rather than with the whole request object.
                handleOnError(requestParams.getBridgeId(), requestParams.getCallbackId(), "getNotificationEnable", error);
            }
        });
        return "waiting_callback";
    }


    /**
     * getPreferenceStatus
     *
     * @param params params
     * @return result code
     */
    public String getPreferenceStatus(Object params) {
        final BridgeRequestParams requestParams = getInputParam("getPreferenceStatus", params);

        if (!isValidBridgeReq(requestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("getPreferenceStatus", requestParams);
        // Same flow as getNotificationEnable, but it goes through execute, and the response data
        // is wrapped as is, without string conversion.
        getPreferenceStatusUseCase.execute(null, new UseCase.UseCaseCallback<GetPreferenceStatusUseCase.ResponseValues>() {
            @Override
            public void onSuccess(GetPreferenceStatusUseCase.ResponseValues responseValues) {
                HCLog.i(TAG, "getPreferenceStatus onSuccess !!!");
                handleOnSuccess(requestParams, "getPreferenceStatus", new AUXBridgeResult<>(responseValues.getData()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.e(TAG, "getPreferenceStatus  failed !!!");
                handleOnError(requestParams.getBridgeId(), requestParams.getCallbackId(), "getPreferenceStatus", error);
            }
        });
        return "waiting_callback";
    }

    /**
     * gotoSettingChildPage
     *
     * @param params params
     * @return result code
     */
    public String gotoSettingChildPage(Object params) {
        final BridgeRequestParams requestParams = getInputParam("gotoSettingChildPage", params);

        if (!isValidBridgeReq(requestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("gotoSettingChildPage", requestParams);
        // The raw payload string is the target ID; an empty one returns "params_error" after the
        // request has already been recorded.
        String targetId = requestParams.getReqParams();
        if (StringUtils.isEmpty(targetId)) {
            return "params_error";
        }

        // The default map carries the incoming target ID; only the system-permission and
        // function-feedback cases pass it on unchanged.
        Map<String, String> param = new HashMap<String, String>();
        param.put("targetId", targetId);
        String router;
        switch (targetId) {
            case PAGE_APP_MODE_SETTING:
                //mode setting
                param.put("targetId", "modeSetting");
                router = HCApplicationCenter.getInstance().openPage("localPageEntry", param);
                Router.getInstance().openUrl(router);
                break;
            case PAGE_TAG_MANAGE:
                // A fresh map replaces the default, so the tag-management page gets only destPage
                // and no targetId.
                param = new HashMap<String, String>();
                param.put("destPage", "tagManagePage"); // 子页面参数
                router = HCApplicationCenter.getInstance().openPage("tagManage", param);
                Router.getInstance().openUrl(router);
                break;
            case PAGE_PRIVACY_FEEDBACK:
                Map<String, String> pageParamsMap = new HashMap<>();
                // Privacy feedback opens the generic "galaxy" page with the URL supplied by
                // UrlProvider.
                pageParamsMap.put("requestUrl", UrlProvider.getInstance().getPrivacyFeedbackUrl());
                String url = HCApplicationCenter.getInstance().openPage("galaxy", pageParamsMap);
                Router.getInstance().openUrl(url);
                break;
            case RECOMMEND_ALGORITHM:
                // When neither the config nor UrlProvider yields a URL, no page opens, yet the
                // method still returns "success".
                Map<String, String> pageParams = getRecommendAlgorithmParams();
                if (pageParams == null) {
                    break;
                }
                url = HCApplicationCenter.getInstance().openPage("galaxy", pageParams);
                Router.getInstance().openUrl(url);
                break;
            case PAGE_SYSTEM_PERMISSION:
            case PAGE_FUNCTION_FEEDBACK:
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPage("localPageEntry", param));
                break;
            // Unknown IDs are only logged; the caller still gets "success", so the return value
            // does not confirm that a page opened.
            default:
                HCLog.e(TAG, "no page: " + targetId);
                break;
        }

        return "success";
    }

    /**
     * modifyPreferenceStatus
     *
     * @param params params
     * @return result code
     */
    public String modifyPreferenceStatus(Object params) {
        final BridgeRequestParams requestParams = getInputParam("modifyPreferenceStatus", params);
        if (!isValidBridgeReq(requestParams)) {
            return "params_error";
        }
        recordBridgeRequestParams("modifyPreferenceStatus", requestParams);

        // The payload must parse as a decimal integer: Integer.valueOf throws
        // NumberFormatException on text such as "on" or "1.0", which escapes this method after the
        // request was recorded and before any callback is set up.
        ModifyPreferenceStatusUseCase.RequestValues requestValues =
                new ModifyPreferenceStatusUseCase.RequestValues(Integer.valueOf(requestParams.getReqParams()));
        modifyPreferenceStatusUseCase.execute(requestValues, new UseCase.UseCaseCallback<ModifyPreferenceStatusUseCase.ResponseValues>() {
            @Override
            public void onSuccess(ModifyPreferenceStatusUseCase.ResponseValues responseValues) {
                HCLog.i(TAG, "modifyPreferenceStatus onSuccess !!!");
                // The success reply is the string form of the enabled value reported by the use
                // case, not the integer that was sent.
                handleOnSuccess(requestParams, "modifyPreferenceStatus", new AUXBridgeResult<>(responseValues.enabled.toString()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.e(TAG, "modifyPreferenceStatus  failed !!!");
                handleOnError(requestParams.getBridgeId(), requestParams.getCallbackId(), "modifyPreferenceStatus", error);
            }
        });
        return "waiting_callback";
    }

    /**
     * Builds the galaxy page parameters for the recommendation page, and a configured URL wins
     * over UrlProvider's when it is non-empty. For example, if the config is null or has an empty
     * recommendation URL while UrlProvider gives a non-empty one, that one is used. If both are
     * empty, the method returns null and the caller opens nothing.
     */
    private static Map<String, String> getRecommendAlgorithmParams() {
        String url = UrlProvider.getInstance().getRecommendationUrl();
        HCConfigModel configModel = ConfigManager.getInstance().getConfig();

        if (configModel != null && !StringUtils.isEmpty(configModel.getRecommendationUrl())) {
            url = configModel.getRecommendationUrl();
        }

        if (StringUtils.isEmpty(url)) {
            HCLog.e(TAG, "recommendationUrl is empty, cannot generate parameters");
            return null;
        }

        Map<String, String> pageParamsMap = new HashMap<>();
        pageParamsMap.put("requestUrl", url);
        return pageParamsMap;
    }

}
