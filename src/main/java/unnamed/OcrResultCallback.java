package unnamed;

import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;

/**
 * OCR结果回调接口
 */
public interface OcrResultCallback {
    /**
     * 成功
     *
     * @param idOCRRespModel OCR结果对象
     */
    void onSuccess(IDOCRRespModel idOCRRespModel);

    /**
     * 失败
     *
     * @param ocrFailedInfo 异常信息
     */
    void onError(HCErrorInfo ocrFailedInfo);
}
