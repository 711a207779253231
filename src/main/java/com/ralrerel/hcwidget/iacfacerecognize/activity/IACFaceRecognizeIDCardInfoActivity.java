/*
 * Identity-card entry step of the face-recognition flow, built on the base ID-card info screen.
 * initData clears the inherited name and number, reads person_type from the intent and colors part
 * of the tip text; the four privacy getters read GarraDorDataManager's privacy config and fall
 * back to an empty string. OCR callbacks hide the loading view and either fill the name and number
 * inputs or show a toast. The next step stores the entered identity in GarraDorDataManager and
 * starts GarraDor; exit resets RealNameAuthManager, and destruction releases OcrManager.
 */
package com.ralrerel.hcwidget.iacfacerecognize.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.garrador.core.model.GarraDorVerifiedInfo;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;
import com.lormenia.portalapp.realnameauth.ui.HCBaseIDCardInfoActivity;
import com.ralrerel.hcwidget.R;

import unnamed.AnalyticsTracker;
import unnamed.LanguageManager;
import unnamed.GarraDorCallback;
import unnamed.GarraDorDataManager;
import unnamed.GarraDorStarter;
import unnamed.OcrManager;
import unnamed.PageExitHelper;
import unnamed.RealNameAuthManager;
import unnamed.StringUtils;
import unnamed.ToastHelper;

/**
 * IDCard信息页面
 */
public class IACFaceRecognizeIDCardInfoActivity extends HCBaseIDCardInfoActivity {
    public String personType;

    @Override
    public String getPrivacyLinkText() {
        // A null config or an empty text yields "" instead of the config value; the other three
        // privacy getters follow the same pattern.
        if (GarraDorDataManager.getInstance().getPrivacyConfig() != null && !StringUtils.isEmpty(GarraDorDataManager.getInstance().getPrivacyConfig().getPrivacyLinkText())) {
            return GarraDorDataManager.getInstance().getPrivacyConfig().getPrivacyLinkText();
        } else {
            return "";
        }
    }

    @Override
    public String getPrivacyUrl() {
        if (GarraDorDataManager.getInstance().getPrivacyConfig() != null && !StringUtils.isEmpty(GarraDorDataManager.getInstance().getPrivacyConfig().getRequestUrl())) {
            return GarraDorDataManager.getInstance().getPrivacyConfig().getRequestUrl();
        } else {
            return "";
        }
    }

    @Override
    public String getPrivacyPageTitle() {
        if (GarraDorDataManager.getInstance().getPrivacyConfig() != null && !StringUtils.isEmpty(GarraDorDataManager.getInstance().getPrivacyConfig().getPageTitle())) {
            return GarraDorDataManager.getInstance().getPrivacyConfig().getPageTitle();
        } else {
            return "";
        }
    }

    @Override
    public String getPrivacyRemindText() {
        if (GarraDorDataManager.getInstance().getPrivacyConfig() != null && !StringUtils.isEmpty(GarraDorDataManager.getInstance().getPrivacyConfig().getPrivacyRemindText())) {
            return GarraDorDataManager.getInstance().getPrivacyConfig().getPrivacyRemindText();
        } else {
            return "";
        }
    }

    @Override
    public void onNextStepClick() {
        // saveInputInfo runs before realName and idNumber are read into GarraDorVerifiedInfo; the
        // analytics event goes out only for the submitPerson type.
        saveInputInfo();
        if ("submitPerson".equals(personType)) {
            AnalyticsTracker.getInstance().trackEvent(null, "LO_FaceRecognition_Verification_Info_next", "click", null, null);
        }
        GarraDorDataManager.getInstance().setVerifiedInfo(new GarraDorVerifiedInfo(realName, idNumber));
        // The button is attached to this activity before GarraDorStarter.start launches the next
        // step with a new GarraDorCallback.
        binding.nextButton.attach(this);
        GarraDorStarter.getInstance().start(this, new GarraDorCallback());
    }

    @Override
    public void sendClickOcrStat() {
        HCLog.d("IACFaceRecognizeIDCardInfoActivity", "sendClickOcrStat");
        if ("submitPerson".equals(personType)) {
            AnalyticsTracker.getInstance().trackEvent(null, "LO_FaceRecognition_Verification_Infoscan", "click", null, null);
        }
    }

    @Override
    public void sendOcrSuccessStat() {
        HCLog.d("IACFaceRecognizeIDCardInfoActivity", "sendOcrSuccessStat");
    }

    @Override
    public void sendOcrFailedStat(String api) {
        HCLog.d("IACFaceRecognizeIDCardInfoActivity", "sendOcrFailedStat");
    }

    @Override
    public void onOcrFailed(HCErrorInfo errorInfo) {
        hideLoadingView();
        // Error code "-3" shows the network-error text; every other code, like a null response in
        // onOcrSuccess, shows the generic OCR failure text.
        if (StringUtils.isEqual("-3", errorInfo.getErrCode())) {
            ToastHelper.show(LanguageManager.getInstance().getString("t_global_network_error"));
        } else {
            ToastHelper.show(LanguageManager.getInstance().getString("m_user_verified_ocr_failed"));
        }
    }

    @Override
    public void onOcrSuccess(IDOCRRespModel resp) {
        hideLoadingView();
        if (resp == null) {
            ToastHelper.show(LanguageManager.getInstance().getString("m_user_verified_ocr_failed"));
        } else {
            // The OCR name and card number prefill the two input views.
            binding.nameInputView.setInputText(resp.getName());
            binding.idNumberInputView.setInputText(resp.getNumber());
        }
    }

    @Override
    public void routeToNextPage() {
        // Only logs here; the next step is started from onNextStepClick instead.
        HCLog.i("IACFaceRecognizeIDCardInfoActivity", "routeToNextPage !!");
    }

    @Override
    public void exitVerify() {
        RealNameAuthManager.getInstance().reset();
        PageExitHelper.exit(this);
    }

    @Override
    public void uploadFailed(String api) {
        HCLog.i("IACFaceRecognizeIDCardInfoActivity", "not need uploadFailed");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OcrManager.getInstance().release();
    }

    @Override
    public String getTitleText() {
        return LanguageManager.getInstance().getText("m_user_verified_user");
    }

    @Override
    public void initData() {
        super.initData();
        // Cleared after super.initData, so the form starts empty whatever the base set.
        realName = "";
        idNumber = "";
        personType = this.getIntent().getStringExtra("person_type");
        // Only "legalPerson" picks the legal-person tips; any other or missing type, including
        // null, gets the submit-person tips.
        updateTips("legalPerson".equals(personType));
    }

    public final void updateTips(boolean isLegalPerson) {
        String strCompat = getString(isLegalPerson ? R.string.widget_iac_face_recognize_legal_person_info_tips :
                R.string.widget_iac_face_recognize_submit_person_info_tips);
        String textColorChange = getString(isLegalPerson ? R.string.widget_iac_face_recognize_legal_person_text :
                R.string.widget_iac_face_recognize_submit_person_text);
        SpannableStringBuilder builder = new SpannableStringBuilder(strCompat);
        // The highlighted phrase must occur inside the tip string, otherwise start is -1 and
        // setSpan rejects the range. For a phrase at index 4 with length 6, characters 4 to 10 get
        // the color.
        int start = strCompat.indexOf(textColorChange);
        ForegroundColorSpan spanRed = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.ti_mobile_color_text_link));
        // INCLUSIVE_INCLUSIVE lets text inserted at either span edge take the link color too.
        builder.setSpan(spanRed, start, start + textColorChange.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tipsText.setText(builder);
    }
}
