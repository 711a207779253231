/*
 * Sets up the individual-to-individual identity verification screen by overriding hooks of
 * HCIdentityVerifyActivity. getUpLoadInfo builds the upload request: a fixed endpoint on the
 * configured base URL, one saved image file, and a small JSON body. getErrorDisplayMessage maps
 * two known error codes to their own texts and gives every other code one generic text. Leaving
 * the screen marks verification as not successful in IndivToIndivVerifyManager and closes the
 * whole activity stack; the success page sets the same flag to true.
 */
package com.ralrerel.hcwidget.indivtoindiv.activity;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.LanguageManager2;
import unnamed.GarraDorConfig;
import unnamed.GarraDorManager3;
import unnamed.RandomProvider;
import unnamed.ServerConfig;
import unnamed.RequestParams;
import unnamed.IndivToIndivVerifyManager;

/**
 * 个身实名认证上传时信息存储
 *
 */
public class IndivToIndivIdentityVerifyActivity extends HCIdentityVerifyActivity {
    private static final String TAG = "IndivToIndivIdentityVerifyActivity";

    /**
     * Compared as constant.equals(errorCode), so a null errorCode is allowed and gets the generic
     * message.
     */
    private static final String ERROR_CODE_INFO_MATCH_FAIL = "CBC.90700675";
    private static final String ERROR_CODE_ACTION_TIMEOUT = "CBC.90700676";

    /**
     * Passed as the URL pattern and combined with ServerConfig's base URL, with
     * specification-interface mode switched on.
     */
    private static final String APPEAL_IDENTITY_VERIFY_URL = "/v1/realnameauth/indiv-to-indiv/verify";

    @Override
    public boolean shouldSaveFailedInfo() {
        // 身体检测失败后不保存失败结果
        return false;
    }

    /**
     * 退出本次认证流程
     */
    @Override
    public void exitActivity() {
        // Writes the shared outcome flag that the success page sets to true, so a cancelled run is
        // recorded as unsuccessful.
        IndivToIndivVerifyManager.getInstance().setVerifySuccess(false);
        // Closes every activity the stack manager tracks, which ends the whole verification flow
        // and not just this screen.
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }

    /**
     * 同步校验返回码获取国际语展示
     *
     * @param errorCode   错误码
     * @param errorString 错误码描述
     */
    @Override
    public String getErrorDisplayMessage(String errorCode, String errorString) {
        if (ERROR_CODE_INFO_MATCH_FAIL.equals(errorCode)) {
            // 人证比对失败
            return LanguageManager2.getInstance().translate("m_indiv_to_indiv_info_match_fail");
        } else if (ERROR_CODE_ACTION_TIMEOUT.equals(errorCode)) {
            // 关键动作超时
            return LanguageManager2.getInstance().getDefault("m_indiv_to_indiv_action_timeout");
        }
        // Any unmatched code, null included, falls through to here, and errorString is never used.
        return LanguageManager2.getInstance().getDefault("t_global_server_error");
    }

    /**
     * 获取个人身份认证时需要的参数和请求url等
     *
     * @return 自定义的上传数据格式的对象
     */
    @Override
    public HCUploadInfo getUpLoadInfo() {
        HCLog.i(TAG, "getUpLoadInfo");
        HCUploadInfo upLoadInfo = new HCUploadInfo();
        upLoadInfo.setContext(this);
        upLoadInfo.setUrlPattern(APPEAL_IDENTITY_VERIFY_URL);
        upLoadInfo.setBaseUrl(ServerConfig.getInstance().getBaseUrl());
        // 设置跨域请求服务名
        upLoadInfo.setService("");
        // 是否是指定Url上传接口
        upLoadInfo.setSpecificationInterface(true);
        // 上传的data参数，请求参数
        RequestParams jsonData = new RequestParams();
        // 生成的随机数
        jsonData.addStringProperty("index",
                String.valueOf(RandomProvider.getSecureRandom().nextInt(20)));
        // The "ticket" field is added only when a phone number is configured; otherwise the body
        // carries only "index".
        if (GarraDorConfig.getInstance().getPhoneNumber() != null) {
            jsonData.addStringProperty("ticket", GarraDorConfig.getInstance().getPhoneNumber());
        }
        // 本地保存的图片的路径
        upLoadInfo.setFilePaths(new String[] {
                GarraDorManager3.getInstance().getSavedImagePath() });
        // Attached after both properties are added, so the request body holds whatever jsonData
        // contains at this point.
        upLoadInfo.setData(jsonData);
        return upLoadInfo;
    }

    /**
     * 审核结果为失败时跳转的失败页面
     *
     * @return 失败页跳转
     */
    @Override
    public Class<? extends AbstractBaseActivity> getFailedActivityClass() {
        return IndivToIndivVerifyFailedActivity.class;
    }

    @Override
    public Class<? extends AbstractBaseActivity> getSuccessActivityClass() {
        return IndivToIndivSuccessActivity.class;
    }
}
