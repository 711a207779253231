/*
 * Forwards the outcome of an ID card OCR request to the EnterpriseAuthActivity that started it,
 * logging each outcome and passing errors to onOcrFailure and results to handleOcrResult.
 */
package com.lormenia.portalapp.realnameauth.ui.enterprise;

import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;

import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.OcrResultCallback;

class OcrResultListener implements OcrResultCallback {
    private final EnterpriseAuthActivity activity;

    OcrResultListener(EnterpriseAuthActivity enterpriseAuthActivity) {
        this.activity = enterpriseAuthActivity;
    }

    @Override
    public void onError(HCErrorInfo errorInfo) {
        Logger.info("EnterpriseAuthActivity", "ocr failure");
        this.activity.onOcrFailure(errorInfo);
    }

    @Override
    public void onSuccess(IDOCRRespModel ocrResult) {
        Logger.info("EnterpriseAuthActivity", "ocr success");
        this.activity.handleOcrResult(ocrResult);
    }
}
