/*
 * Sends an ID-card photo with its index and ticket to the OCR service through the shared
 * RestRequestManager. The three reply paths are turned into the caller's success or error
 * callback.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;
import com.lormenia.portalapp.realnameauth.core.model.OCRReqModel;

import java.util.HashMap;
import java.util.Map;

/**
 * OCR of an ID card photo by the app server: the photo (Base64) with its side and the ticket, the
 * name and number read from it back.
 */
public final class OcrService {
    private static final OcrService INSTANCE = new OcrService();

    public static OcrService getInstance() {
        return INSTANCE;
    }

    public void recognizeIdCard(Context context, OCRReqModel reqModel, final OcrResultCallback callback) {
        HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setServiceName("/v1/realnameauth/ocr/id-card");
        remoteContext.setSpecificationInterface(true);
        Map<String, Object> params = new HashMap<>();
        params.put("index", reqModel.getIndex());
        params.put("ticket", reqModel.getTicket());
        // A missing image is sent as an empty string rather than left out; otherwise the bytes are
        // Base64-encoded without line breaks.
        params.put("image", reqModel.getImage() == null ? "" : Base64Utils.encodeBytesNoWrap(reqModel.getImage()));
        remoteContext.setParams(params);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<IDOCRRespModel>() {
            @Override
            public void onSuccess(HCResponseModel<IDOCRRespModel> result) {
                // Only the reply's data reaches the caller; the response envelope is dropped.
                callback.onSuccess(result.getData());
            }

            @Override
            public void onFail(String code, String message, String response) {
                // A failure keeps the raw response text in the error info; a transport error,
                // below, has no response, so it gets an empty string.
                callback.onError(new HCErrorInfo(code, message, "", response));
            }

            @Override
            public void onError(String code, String message) {
                callback.onError(new HCErrorInfo(code, message, "", ""));
            }
        });
    }
}
