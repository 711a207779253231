/*
 * Passes OCR results from OcrService to the HCBaseIDCardInfoActivity that started the request,
 * logging each outcome under that page's tag before the page handles it.
 */
package com.lormenia.portalapp.realnameauth.ui;

import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;

import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.OcrResultCallback;

/**
 * 身份证OCR识别结果回调
 */
public class OcrCallback implements OcrResultCallback {
    /**
     * The page that receives both outcomes; it is set once, in the constructor.
     */
    private final HCBaseIDCardInfoActivity activity;

    public OcrCallback(HCBaseIDCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(HCErrorInfo errorInfo) {
        Logger.d(activity.getTAG(), "ocr failure");
        activity.onOcrFailure(errorInfo);
    }

    @Override
    public void onSuccess(IDOCRRespModel resultData) {
        Logger.d(activity.getTAG(), "ocr success");
        activity.onOcrSuccess(resultData);
    }

}
