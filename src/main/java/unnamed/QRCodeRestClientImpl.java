/*
 * Sends scanned QR content to a remote service and reports the parsed action to a
 * ScanActionCallback, and uploads detection files with a ticket and a failure count. In init, an
 * error, a failure and a response without data all go through invokeErrorCallback, while a
 * response with data is mapped to a domain object and passed to invokeSuccessCallback; both carry
 * the request URL. In report, the files are deleted on every terminal outcome: rejected
 * parameters, error, failure, and success after the response has been checked.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;
import com.ralrerel.hcqrcode.domain.model.entity.HCScanActionDO;
import com.ralrerel.hcqrcode.domain.model.vo.HCScanActionVO;
import com.ralrerel.hcqrcode.domain.model.vo.converter.QRCodeModelMapper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeRestClientImpl implements StatsBridge {
    private static final String TAG = "QRCODE_QRCodeRestClientImpl";

    @Override
    public void init(final Context context, final String qrContent, final ScanActionCallback callback) {
        // 封装restContext
        final HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        // The request goes to the common service endpoint with biz code 11028, and the QR text
        // travels as the QRContent JSON property.
        remoteContext.setServiceName("/commonService");
        remoteContext.setBizCode("11028");
        JsonObject params = new JsonObject();
        params.addProperty("QRContent", qrContent);
        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<HCScanActionVO>() {
            @Override
            public void onError(String errCode, String errMsg) {
                // 2、报错处理
                HCLog.i(TAG, "err code: " + errCode + ", msg: " + errMsg);
                // The request URL is read from remoteContext when the callback fires and is handed
                // on with the code and message.
                invokeErrorCallback(callback, errCode, errMsg, remoteContext.getRequestUrl());
            }

            @Override
            public void onFail(String failCode, String failMsg, String s2) {
                // 3、失败处理
                HCLog.i(TAG, "fail code: " + failCode + ", msg: " + failMsg);
                invokeErrorCallback(callback, failCode, failMsg, remoteContext.getRequestUrl());
            }

            @Override
            public void onSuccess(HCResponseModel<HCScanActionVO> model) {
                // 4、成功处理
                // 检测是否含有返回数据
                if (model.getData() == null) {
                    HCLog.i(TAG, "no resp data");
                    // 自定义-90001错误码，表明无返回data
                    invokeErrorCallback(callback, "-90001", "", remoteContext.getRequestUrl());
                    return;
                }
                HCLog.i(TAG, "success");
                // This is the only place a scan action is delivered: QRCodeModelMapper converts
                // the response VO into an HCScanActionDO before it reaches onScanAction.
                invokeSuccessCallback(callback, QRCodeModelMapper.instance.toScanActionDO(model.getData()), remoteContext.getRequestUrl());
            }
        });
    }

    @Override
    public void report(final String[] filePaths, final Map<String, String> params) {
        // Null or empty params still delete the files, so a rejected upload leaves no local
        // copies.
        if (MapUtils.isNullOrEmpty(params)) {
            HCLog.w(TAG, "upload, params is illegal");
            deleteFiles(filePaths);
            return;
        }

        HCUploadInfo uploadInfo = buildUploadInfo(filePaths, params);
        UploadManager.getInstance().upload(uploadInfo, new UploadCallback() {
            @Override
            public void uploadStart() {
                // Start and progress events only log; the files are kept until one of the terminal
                // callbacks runs.
                HCLog.i(TAG, "upload start");
            }

            @Override
            public void errorCallback(String errCode, String errMsg) {
                deleteFiles(filePaths);
                HCLog.w(TAG, "error, errorCode = " + errCode + ", errorMsg = " + errMsg);
            }

            @Override
            public void onProgress(int progress) {
                HCLog.d(TAG, "progress = " + progress);
            }

            @Override
            public void failureCallback(String resultCode, String resultMsg, String resultDetail) {
                deleteFiles(filePaths);
                HCLog.w(TAG, "failed, resultCode = " + resultCode + ", resultMsg = " + resultMsg);
            }

            @Override
            public void successCallback(String result) {
                HCLog.i(TAG, "upload success");
                // The response is only parsed and logged, and the files are deleted whatever its
                // return code.
                handleUploadResponse(result);
                deleteFiles(filePaths);
            }
        });
    }

    /**
     * With a null callback the outcome is dropped silently; the same holds in
     * invokeSuccessCallback.
     */
    public final void invokeErrorCallback(ScanActionCallback callback, String errCode, String errMsg, String url) {
        if (callback != null) {
            callback.onScanResult(errCode, errMsg, url);
        }
    }

    public final void invokeSuccessCallback(ScanActionCallback callback, HCScanActionDO model, String url) {
        if (callback != null) {
            callback.onScanAction(model, url);
        }
    }


    /**
     * Logs each path with the result of FileUtils.deleteFileByPath; a failed delete is logged but
     * not retried.
     */
    public final void deleteFiles(final String[] filePaths) {
        for (String filePath : filePaths) {
            HCLog.d(TAG, " deleteRet:" + FileUtils.deleteFileByPath(filePath));
        }
    }

    public final HCUploadInfo buildUploadInfo(final String[] filePaths, final Map<String, String> params) {
        HCUploadInfo uploadInfo = new HCUploadInfo();
        uploadInfo.setSpecificationInterface(true);
        uploadInfo.setUrlPattern("/v2/rest/cbc/cbcappserver/v1/verification/detection-information/upload");
        uploadInfo.setService("");

        JSONObject data = new JSONObject();
        // Missing keys give null, and org.json's put removes the key for a null value, so an
        // absent ticket or count is left out of the body.
        String ticket = params.get("ticket");
        String failureCount = params.get("localFailureCount");
        try {
            data.put("ticket", ticket);
            data.put("app_id", "YOUR_APP_ID");
            data.put("verification_failure_increment", failureCount);
        } catch (JSONException e) {
            HCLog.e(TAG, "HCUploadInfo toJson occurs exception !");
        }

        uploadInfo.setData(data);
        uploadInfo.setFilePaths(filePaths);
        return uploadInfo;
    }

    public final void handleUploadResponse(String response) {
        // A null result from GsonUtils.fromJson is logged as a failure and nothing more happens.
        HCResponseModel hcResponseModel = GsonUtils.fromJson(response, HCResponseModel.class);
        if (hcResponseModel == null) {
            HCLog.w(TAG, "failed, response is null.");
            return;
        }
        // Only the return code 00000000 counts as success; in both branches the outcome is only
        // logged.
        if ("00000000".equals(hcResponseModel.getReturnCode())) {
            HCLog.i(TAG, "upload success.");
        } else {
            HCLog.w(TAG, "failed, returnCode:" + hcResponseModel.getReturnCode());
        }
    }
}
