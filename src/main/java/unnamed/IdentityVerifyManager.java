/*
 * Checks identity data against the remote /userInfo service, with biz code 70000, through one
 * lazily created instance. verifyIdentity builds an HCRemoteContext and sends it through
 * RestRequestManager. It then turns the outcome into IdentityVerifyCallback calls. The reply is
 * parsed twice with Gson: first untyped to read the return code, then with a TypeToken to get
 * HCIdentityVerifyRespModel data.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.content.Context;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.model.HCIdentityVerifyReqModel;
import com.ralrerel.hcwidget.modifyphonenumber.facedetect.model.HCIdentityVerifyRespModel;

import java.lang.reflect.Type;

/**
 * 身份信息验证
 */
public class IdentityVerifyManager {
    private static final String TAG = "nl0";

    public static volatile IdentityVerifyManager instance;

    private Gson gson = new Gson();

    /**
     * Double-checked locking on the volatile field: the lock is taken only while instance is still
     * null.
     */
    public static IdentityVerifyManager getInstance(){
        if(instance == null){
            synchronized (IdentityVerifyManager.class){
                if(instance == null){
                    instance = new IdentityVerifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 验证身份信息
     */
    public void verifyIdentity(final Context context, HCIdentityVerifyReqModel reqParams, final IdentityVerifyCallback callback) {
        // A null request returns at once, and the callback is not called.
        if(null == reqParams){
            return;
        }
        // An unconfigured app fails early with code "noNet" and an empty description, and no
        // request is sent.
        if (!AppConfig.isConfigured(context)) {
            callback.failureCallback("noNet", "");
            return;
        }
        HCRemoteContext data = new HCRemoteContext();
        data.setContext(context);
        data.setServiceName("/userInfo");
        data.setBizCode("70000");
        data.setParams(reqParams);

        RestRequestManager.getInstance().request(data, new AbstractCallbackHandler() {
            @Override
            public void failureCallback(String errorCode, String errorDesc, String s2) {
                HCLog.i(TAG, "identityVerify failureCallback errorCode = " + errorCode);
                callback.failureCallback(errorCode, errorDesc);
            }

            @Override
            public void successCallback(String response) {
                // An empty response body returns without calling either callback method.
                if (StringUtils.isEmpty(response)) {
                    return;
                }
                HCResponseModel responseModel = null;
                // A parse exception is only logged and leaves responseModel null, which leads to
                // failureCallback with empty code and message below.
                try {
                    responseModel = gson.fromJson(response, HCResponseModel.class);
                } catch (Exception e) {
                    HCLog.e(TAG, "identityVerify occurs exception!");
                }
                if (responseModel != null) {
                    // Only return code "00000000" counts as success. The body is then parsed again
                    // as the generic type so getData yields the typed model, which is passed on
                    // even if it is null.
                    if ("00000000".equals(responseModel.getReturnCode())) {
                        Type type = new TypeToken<HCResponseModel<HCIdentityVerifyRespModel>>() {
                        }.getType();
                        HCResponseModel<HCIdentityVerifyRespModel> model = gson.fromJson(response, type);
                        HCIdentityVerifyRespModel data = model.getData();
                        callback.onSuccess(data);
                    } else {
                        callback.failureCallback(responseModel.getReturnCode(), responseModel.getReturnMsg());
                    }



                } else {
                    callback.failureCallback("", "");
                }
            }
        });
    }
}
