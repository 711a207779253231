/*
 * Collects a company's name and unified credit code plus the legal representative's name, ID card
 * number and phone, requests an SMS code, and submits all six values for enterprise real-name
 * verification. Each text-change handler stores its field, re-validates it and calls
 * refreshSubmitButton. All of them except the code field also call updateVerifyCodeButton, so the
 * submit button type and the get-code button follow the current input. Leaving the company-name
 * field looks up a matching credit code and offers it as a tap-to-fill suggestion, and ID card OCR
 * fills the two representative fields through OcrResultListener. A shared CountdownController
 * drives the resend timer, and SoftKeyboardWatcher callbacks pad and scroll the content so the
 * focused field stays above the keyboard.
 */
package com.lormenia.portalapp.realnameauth.ui.enterprise;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.garrador.ui.WebViewActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.CreditCodeModel;
import com.lormenia.portalapp.realnameauth.core.model.EnterpriseSubmitInfo;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;
import com.lormenia.portalapp.realnameauth.core.model.OCRReqModel;
import com.lormenia.portalapp.realnameauth.core.model.PrivacyInfo;
import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;
import com.lormenia.portalapp.realnameauth.core.view.UserVerifiedInput;
import com.lormenia.portalapp.realnameauth.databinding.ActivityEnterpriseAuthBinding;
import com.lormenia.portalapp.realnameauth.ui.AbstractAuthBaseActivity;
import com.lormenia.portalapp.realnameauth.ui.HCVerifyTypeActivity;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.AuthCallback;
import unnamed.BankCheckUtils;
import unnamed.ActivityTransitions;
import unnamed.SubmitCallback;
import unnamed.SafeListUtils;
import unnamed.LinkTouchMethod;
import unnamed.Base64Utils;
import unnamed.DensityUtils;
import unnamed.SoftKeyboardWatcher;
import unnamed.CountdownController;
import unnamed.CustomDialog;
import unnamed.UserSession;
import unnamed.StringUtils;
import unnamed.CountDownTimerWrapper;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.FileUtil;
import unnamed.ImagePicker;
import unnamed.LanguageManager4;
import unnamed.EnterpriseVerifiedLogic;
import unnamed.ResponseCallback;
import unnamed.AppState;
import unnamed.EventReporter;
import unnamed.OcrService;
import unnamed.ActivityStackManager;
import unnamed.ClickDebouncer;
import unnamed.SpanUtils;

/**
 * Receives keyboard show and hide events and countdown ticks through the two interfaces. It
 * registers itself with the shared CountdownController in initData and detaches in onDestroy. View
 * clicks arrive in onClick because bindListeners passes this activity as the click listener.
 */
public class EnterpriseAuthActivity extends AbstractAuthBaseActivity implements SoftKeyboardWatcher.KeyboardListener, CountDownTimerWrapper.OnCountTimerListener {
    private static final String TAG = "EnterpriseAuthActivity";

    private ActivityEnterpriseAuthBinding binding;
    /**
     * Starts false and flips on each tap of the agreement row, so a submit before the first tap
     * only shakes the row.
     */
    private boolean agreementChecked;

    private SoftKeyboardWatcher keyboardHelper;
    /**
     * Zero while the keyboard is hidden. scrollToInputOnFocus uses zero to skip scrolling, and
     * scrollToView compares it with the space below a field.
     */
    private int keyboardHeight;
    /**
     * Read once in initView and never updated afterwards.
     */
    private int screenHeight;

    /**
     * Raw text of each input, copied in by the text-change handlers and read by submit, the code
     * request and the credit-code lookup. Each stays null until its field first changes.
     */
    private String corpName;
    private String creditCode;
    private String legalPersonName;
    private String legalPersonIdCard;
    private String legalPersonPhone;
    private String verifyCode;

    /**
     * Result of the last validation of each field. The phone and the SMS code have no flags and
     * are re-checked inside refreshSubmitButton on every call.
     */
    private boolean corpNameValid = false;
    private boolean creditCodeValid = false;
    private boolean legalNameValid = false;
    private boolean idCardValid = false;

    private void scrollToInputOnFocus(UserVerifiedInput input, boolean hasFocus) {
        // Scrolls only if the keyboard is already up. If focus arrives first, onKeyboardShown
        // scrolls to the focused view itself.
        if (keyboardHeight > 0 && hasFocus) {
            scrollToView(input.getEtTextView());
        }
    }

    private void onImagePicked(String imagePath) {
        // An empty path returns before the loading view is shown, so nothing is left to hide.
        if (StringUtils.isEmpty(imagePath)) {
            Logger.warn(TAG, "cardOcr | onImagePickComplete imagePath isEmpty!");
            return;
        }
        showLoadingView();
        OCRReqModel ocrReqModel = new OCRReqModel();
        // The image is read into the request before the file is deleted, so the file is gone
        // whatever the OCR outcome. The loading view shown above is hidden by onOcrFailure or
        // handleOcrResult, reached through OcrResultListener.
        ocrReqModel.setImage(Base64Utils.readFileBytes(imagePath));
        FileUtil.deleteFileOrDir(imagePath);
        Logger.info(TAG, "start ocr");
        OcrService.getInstance().recognizeIdCard(getApplicationContext(), ocrReqModel, new OcrResultListener(this));
    }

    private void onCorpNameChanged(String text) {
        corpName = text;
        // An empty name yields false without showing an error, so an untouched field blocks submit
        // silently.
        corpNameValid = validateName(binding.viewInputEnterpriseName, corpName, getString(R.string.real_name_enterprise_auth_enterprise_name_error));
        refreshSubmitButton();
        updateVerifyCodeButton();
    }

    private void onCreditCodeChanged(String value) {
        creditCode = value;
        creditCodeValid = validateCreditCode();
        refreshSubmitButton();
        updateVerifyCodeButton();
    }

    private void onLegalNameChanged(String legalName) {
        legalPersonName = legalName;
        legalNameValid = validateName(binding.viewInputPersonName, legalName, getString(R.string.real_name_id_card_input_name_error_text));
        refreshSubmitButton();
        updateVerifyCodeButton();
    }

    private void onIdCardChanged(String idCard) {
        legalPersonIdCard = idCard;
        // A lowercase x is written back as X with the cursor at the end, so the stored value and
        // the visible text match. For example, "11010519491231002x" is stored and shown as
        // "11010519491231002X".
        if (idCard.contains("x")) {
            legalPersonIdCard = legalPersonIdCard.replace("x", "X");
            binding.viewInputIdCardNumber.setInputText(legalPersonIdCard);
            binding.viewInputIdCardNumber.setInputSelection(legalPersonIdCard.length());
        }
        // Runs after upper-casing, so the length check sees the same text that will be submitted.
        idCardValid = validateIdCardNumber(
            binding.viewInputIdCardNumber,
            legalPersonIdCard,
            LanguageManager4.getInstance().getText("m_user_verified_od_input_warn")
        );
        refreshSubmitButton();
        updateVerifyCodeButton();
    }

    private void onPhoneChanged(String phone) {
        legalPersonPhone = phone;
        // Only clears the error state. Phone validity has no flag and is checked as eleven digits
        // by refreshSubmitButton and updateVerifyCodeButton.
        binding.viewInputPhoneNumber.setNormalState();
        refreshSubmitButton();
        updateVerifyCodeButton();
    }

    private void onVerifyCodeChanged(String code) {
        verifyCode = code;
        // updateVerifyCodeButton is not called here because the code's text does not decide
        // whether a code can be requested.
        binding.viewInputVerifiedCode.hideError();
        refreshSubmitButton();
    }

    private void onVerifyCodeClick(View view) {
        EventReporter.getInstance().report(
            "",
            "RealnameLegalpersonPNAuthentication_SendCode",
            "click",
            AppState.getRealNameToken(),
            ""
        );
        requestVerifyCode();
    }

    private void onCorpNameFocusChanged(boolean hasFocus) {
        String logMessage = "enterpriseName has Focus = " + hasFocus;
        Logger.debug(TAG, logMessage);
        // Only losing focus with a non-empty name triggers the lookup, so tabbing through an empty
        // field sends no request.
        if (!hasFocus && !StringUtils.isEmpty(corpName)) {
            fetchCreditCode();
        }
    }

    private void onCreditCodeFocusChanged(boolean hasFocus) {
        String logMessage = "creditCode has Focus = " + hasFocus;
        Logger.debug(TAG, logMessage);
        // The suggestion row shows only while the credit-code field has focus and a suggestion
        // exists. clearCreditCodeInput empties the text, so after a failed lookup the row stays
        // hidden on focus.
        boolean visible = hasFocus && !StringUtils.isEmpty(binding.tvCreditCodeAssociate.getText().toString());
        binding.llCreditCodeAssociate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A touch on the parent layout takes focus, hides the keyboard and closes the suggestion row.
     * Returning false leaves the touch unconsumed.
     */
    private boolean onInputTouch(View view, MotionEvent motionEvent) {
        view.requestFocus();
        ClickDebouncer.hideKeyboard(view);
        binding.llCreditCodeAssociate.setVisibility(View.GONE);
        return false;
    }

    private static void onExitCancel(DialogInterface dialog, int which) {
        Logger.debug(TAG, "onBackClick cancel");
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing HCVerifyTypeActivity in the task is brought
     * forward and the activities above it are closed, instead of a new instance being created.
     * finish() also ends this screen.
     */
    private void onExitConfirm(DialogInterface dialog, int which) {
        Intent intent = new Intent(this, HCVerifyTypeActivity.class);
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        startActivity(intent);
        ActivityTransitions.applyCloseAnimation(this);
        finish();
    }

    private static void onTipsKnown(DialogInterface dialog, int which) {
        Logger.info(TAG, "showDialog know");
    }

    private void startCountdown() {
        // The isRunning guard keeps a second success during the countdown from restarting it.
        // Disabling the button here keeps it off, since updateVerifyCodeButton returns early while
        // the timer runs.
        if (!CountdownController.getInstance().isRunning()) {
            binding.viewInputVerifiedCode.setVerifyCodeEnabled(false);
            CountdownController.getInstance().start();
        }
    }

    private void resetVerifyCodeButton() {
        // The timer is cancelled before updateVerifyCodeButton, which otherwise skips while the
        // controller reports running. The button is then re-enabled only if the phone has eleven
        // digits.
        CountdownController.getInstance().cancel();
        updateVerifyCodeButton();
        binding.viewInputVerifiedCode.setVerifyCodeText(LanguageManager4.getInstance().getText("m_register_restart_get"));
    }

    private void submitEnterpriseInfo() {
        // Only the agreement flag is checked here. Field validity is reflected in the button type
        // set by refreshSubmitButton and is not re-tested on submit.
        if (!agreementChecked) {
            shakeView();
            return;
        }

        Logger.info(TAG, "submitEnterPriseInfo");
        EnterpriseSubmitInfo submitInfo = new EnterpriseSubmitInfo();
        submitInfo.setCorpName(corpName);
        submitInfo.setCorpNumber(creditCode);
        submitInfo.setLeName(legalPersonName);
        submitInfo.setLeIdCard(legalPersonIdCard);
        submitInfo.setLeMobilePhone(legalPersonPhone);
        submitInfo.setCheckCode(verifyCode);
        showLoadingView();
        // On both success and failure this activity stays in the stack under the result screen it
        // opens.
        EnterpriseVerifiedLogic.submitEnterpriseInfo(this, submitInfo, new SubmitCallback() {
            @Override
            public void successCallback(Object arg) {
                EventReporter.getInstance().report(
                    "",
                    "RealnameLegalpersonPNAuthentication_submit",
                    "click",
                    AppState.getRealNameToken(),
                    "success"
                );
                hideLoadingView();
                // The result is pushed to the service config before the success screen opens, with
                // the company name and credit code passed as extras.
                updateUserVerifyInfo(HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue());
                Intent successIntent = new Intent(EnterpriseAuthActivity.this, EnterpriseAuthSuccessActivity.class);
                successIntent.putExtra("verifiedName", corpName);
                successIntent.putExtra("verifiedNumber", creditCode);
                startActivity(successIntent);
                ActivityTransitions.applyOpenAnimation(EnterpriseAuthActivity.this);
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg, String requestId) {
                EventReporter.getInstance().report(
                    "",
                    "RealnameLegalpersonPNAuthentication_submit",
                    "click",
                    AppState.getRealNameToken(),
                    "failure_" + errorCode + "_" + requestId
                );
                hideLoadingView();
                Logger.info(TAG, "dealWithSubmitError errorCode : " + errorCode + " ,errorMsg : " + errorMsg);
                // A "-3" code toasts the raw message. The two CBC codes are treated as a wrong SMS
                // code and shown on the code field, with default text when the message is empty.
                // Any other code records a failed verification and opens the failure screen with
                // the message.
                if ("-3".equals(errorCode)) {
                    Toast.makeText(EnterpriseAuthActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                } else if ("CBC.90700101".equals(errorCode) || "CBC.90700102".equals(errorCode)) {
                    if (StringUtils.isEmpty(errorMsg)) {
                        errorMsg = LanguageManager4.getInstance().getText("m_code_verify_fail");
                    }
                    showVerifyCodeError(errorMsg);
                    refreshSubmitButton();
                } else {
                    updateUserVerifyInfo(HCUserVerifiedStatusEnum.USER_VERIFIED_FAILED.stringValue());
                    Intent failIntent = new Intent(EnterpriseAuthActivity.this, EnterpriseAuthFailedActivity.class);
                    failIntent.putExtra("enterprise_verified_failed", errorMsg);
                    failIntent.putExtra("from_enterprise_auth", true);
                    startActivity(failIntent);
                    ActivityTransitions.applyOpenAnimation(EnterpriseAuthActivity.this);
                }
            }
        });
    }

    private void scrollToView(View view) {
        // A null view from findFocus also fails the instanceof test and returns.
        if (!(view instanceof EditText)) {
            return;
        }

        EditText editText = (EditText) view;
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        // How far the soft keyboard overlaps the focused field
        int visibleHeight = this.screenHeight - location[1];
        // With screenHeight 2000, a field top at 1500 and a keyboard of 800, visibleHeight is 500
        // and translationY is 300. A field top at 1000 gives -200, and nothing scrolls.
        int translationY = this.keyboardHeight - visibleHeight;
        Logger.debug(TAG, "updateScroll scrollDistance = " + translationY);
        if (translationY <= 0) {
            return;
        }

        // Continuing the example, a current scroll of 100 gives dy = 400. The bottom padding is
        // enlarged first so the scroll view can reach 400. onKeyboardHidden resets the padding to
        // zero.
        int dy = translationY + this.binding.rsvContentView.getScrollY();
        this.binding.rsvContentView.setPadding(0, 0, 0, dy);
        this.binding.rsvContentView.scrollTo(0, dy);
    }

    private void updateUserVerifyInfo(String verifyStatus) {
        AppState.setMobile(verifyStatus);
        // Without a service config the result is not reported and the method returns early.
        if (AppState.getServiceConfig() == null) {
            Logger.info(TAG, "updateUserVerifyInfo userVerifyInfoCallBack is null!");
            return;
        }
        UserVerifyInfo userVerifyInfo = new UserVerifyInfo();
        userVerifyInfo.setUserVerifyStatus(verifyStatus);
        String authResult;
        // A success status maps to AUTH.0000 with the success text and "success". Any other status
        // maps to AUTH.0006 with the failure string and "fail".
        if (HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue().equals(verifyStatus)) {
            userVerifyInfo.setErrorCode("AUTH.0000");
            userVerifyInfo.setErrorMsg(LanguageManager4.getInstance().getText("t_auth_success"));
            authResult = "success";
        } else {
            userVerifyInfo.setErrorCode("AUTH.0006");
            userVerifyInfo.setErrorMsg(getString(R.string.real_name_enterprise_auth_failed));
            authResult = "fail";
        }
        userVerifyInfo.setAuthResult(authResult);
        AppState.getServiceConfig().onVerifyResult(userVerifyInfo);
    }

    private void bindScrollOnFocus(UserVerifiedInput input) {
        // Used for the four lower fields. The name and credit-code fields get their own focus
        // handlers in bindListeners instead.
        input.setFocusListener(hasFocus -> scrollToInputOnFocus(input, hasFocus));
    }

    private void startCardOcr() {
        Logger.info(TAG, "cardOcr");
        EventReporter.getInstance().report(
            "",
            "RealnameLegalpersonPNAuthentication_ocr",
            "click",
            AppState.getRealNameToken(),
            ""
        );
        // The picker returns a file path to onImagePicked. Permission results reach the picker
        // through onRequestPermissionsResult.
        ImagePicker.getInstance().showCustom(this, 1, imagePath -> onImagePicked(imagePath));
    }

    private void fetchCreditCode() {
        Logger.info(TAG, "getCreditCode");
        showLoadingView();
        // Each of the three failure routes (onError, onFail, and null or empty data in onSuccess)
        // clears the suggestion and hides the loading view.
        EnterpriseVerifiedLogic.queryCreditCode(this, corpName, new ResponseCallback<CreditCodeModel>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingView();
                Logger.error(TAG, "getVerifiedCode error");
                clearCreditCodeInput();
            }

            @Override
            public void onSuccess(HCResponseModel<CreditCodeModel> response) {
                hideLoadingView();
                if (response == null || response.getData() == null) {
                    Logger.error(TAG, "getCreditCode onSuccess data is null");
                    clearCreditCodeInput();
                    return;
                }

                String uscCode = response.getData().getUscCode();
                if (StringUtils.isEmpty(uscCode)) {
                    Logger.error(TAG, "getCreditCode uscCode is empty");
                    clearCreditCodeInput();
                    return;
                }

                binding.tvCreditCodeAssociate.setText(uscCode);
                // Visibility depends on focus when the response arrives. If the field gains focus
                // later, onCreditCodeFocusChanged shows the row because the text is now non-empty.
                binding.llCreditCodeAssociate.setVisibility(
                    binding.viewInputCreditCode.hasFocus() ? View.VISIBLE : View.GONE
                );
            }

            @Override
            public void onFail(String errorCode, String errorMsg, String requestId) {
                hideLoadingView();
                Logger.error(TAG, "getCreditCode failed");
                clearCreditCodeInput();
            }
        });
    }

    private String getPrivacyLinkText(PrivacyInfo privacyInfo) {
        // Null entries and empty fields both map to "", so callers need only an isEmpty check.
        return privacyInfo != null && !StringUtils.isEmpty(privacyInfo.getPrivacyLinkText())
            ? privacyInfo.getPrivacyLinkText()
            : "";
    }

    private String getRequestUrl(PrivacyInfo privacyInfo) {
        return privacyInfo != null && !StringUtils.isEmpty(privacyInfo.getRequestUrl())
            ? privacyInfo.getRequestUrl()
            : "";
    }

    private String getPageTitle(PrivacyInfo privacyInfo) {
        return privacyInfo != null && !StringUtils.isEmpty(privacyInfo.getPageTitle())
            ? privacyInfo.getPageTitle()
            : "";
    }

    private String getPrivacyRemindText(List<PrivacyInfo> privacyList) {
        // Only the first entry's remind text is used as the whole sentence. The link texts of
        // every entry are then marked inside that one sentence.
        PrivacyInfo privacyInfo = SafeListUtils.getItemAt(privacyList, 0);
        return privacyInfo != null && !StringUtils.isEmpty(privacyInfo.getPrivacyRemindText())
            ? privacyInfo.getPrivacyRemindText()
            : "";
    }

    private void requestVerifyCode() {
        // Sends the phone as last typed. The countdown starts only on success.
        String phone = legalPersonPhone;
        Logger.info(TAG, "getVerifiedCode");
        showLoadingView();
        EnterpriseVerifiedLogic.sendVerificationCode(this, phone, new AuthCallback() {
            @Override
            public void successCallback(Object arg) {
                hideLoadingView();
                startCountdown();
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg) {
                hideLoadingView();
                if (StringUtils.isEmpty(errorMsg)) {
                    errorMsg = getString(R.string.real_name_bank_verified_info_phone_number_code_error_default);
                }
                // The error goes on the code field, whose hasError is part of the check in
                // refreshSubmitButton, so the button is refreshed right after.
                showVerifyCodeError(errorMsg);
                refreshSubmitButton();
            }
        });
    }

    private void clearCreditCodeInput() {
        // Clears and hides only the suggestion row. The credit code typed by the user is kept.
        binding.tvCreditCodeAssociate.setText("");
        binding.llCreditCodeAssociate.setVisibility(View.GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        binding.next.setOnClickListener(this);
        binding.tvTopTipsView.setOnClickListener(this);
        binding.viewOrcClick.setOnClickListener(this);
        binding.clAgreeContent.setOnClickListener(this);
        binding.llCreditCodeAssociate.setOnClickListener(this);
        binding.viewInputEnterpriseName.addOnTextChangeListener(text -> onCorpNameChanged(text));
        binding.viewInputCreditCode.addOnTextChangeListener(text -> onCreditCodeChanged(text));
        binding.viewInputPersonName.addOnTextChangeListener(text -> onLegalNameChanged(text));
        binding.viewInputIdCardNumber.addOnTextChangeListener(text -> onIdCardChanged(text));
        binding.viewInputPhoneNumber.addOnTextChangeListener(text -> onPhoneChanged(text));
        binding.viewInputVerifiedCode.addOnTextChangeListener(text -> onVerifyCodeChanged(text));
        binding.viewInputVerifiedCode.setVerifyCodeClick(view -> onVerifyCodeClick(view));
        binding.viewInputEnterpriseName.setFocusListener(hasFocus -> onCorpNameFocusChanged(hasFocus));
        binding.viewInputCreditCode.setFocusListener(hasFocus -> onCreditCodeFocusChanged(hasFocus));
        bindScrollOnFocus(binding.viewInputPersonName);
        bindScrollOnFocus(binding.viewInputIdCardNumber);
        bindScrollOnFocus(binding.viewInputPhoneNumber);
        bindScrollOnFocus(binding.viewInputVerifiedCode);
        binding.llEnterpriseParent.setOnTouchListener(
            (view, motionEvent) -> onInputTouch(view, motionEvent)
        );
    }

    @Override
    public void addActivity() {
        HCLog.i(TAG, "addActivity");
        ActivityStackManager.getInstance().addActivity(this);
    }

    /**
     * millisUntilFinished is in milliseconds and integer division truncates. 59,500 gives "59s".
     * Anything under 1000 gives 0, which resets the button a tick before onFinish resets it again.
     */
    @Override
    public void onTick2(long millisUntilFinished) {
        long timer = millisUntilFinished / 1000L;
        if (timer == 0) {
            resetVerifyCodeButton();
        } else {
            // Locale.US keeps ASCII digits in the label whatever the device locale is.
            binding.viewInputVerifiedCode.setVerifyCodeText(
                String.format(Locale.US, "%ds", timer)
            );
        }
    }

    @Override
    public void onKeyboardHidden() {
        keyboardHeight = 0;
        // Drops the extra bottom padding added by scrollToView.
        binding.rsvContentView.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onKeyboardShown(int height) {
        keyboardHeight = height;
        Logger.debug(TAG, "onSoftKeyboardShow keyBoardShow = " + height);
        // The focused view may be null or not an EditText, and scrollToView returns on both.
        scrollToView(getWindow().getDecorView().findFocus());
    }

    @Override
    public View createContentView() {
        // binding is assigned only here and read by every other method, so this must run before
        // initView.
        binding = ActivityEnterpriseAuthBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.real_name_legal_person_phone_number_auth);
    }

    @Override
    public void initData() {
        // The controller is a shared instance that may already be running. In that case
        // startCountdown will not restart it, and updateVerifyCodeButton leaves the button
        // unchanged.
        CountdownController.getInstance().setOnCountTimerListener(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.viewInputEnterpriseName.setLeftText(getString(R.string.real_name_enterprise_name));
        binding.viewInputEnterpriseName.setEtHint(getString(R.string.real_name_id_card_input_hint));
        binding.viewInputEnterpriseName.showTip(getString(R.string.real_name_enterprise_name_desc));
        binding.viewInputCreditCode.setLeftText(getString(R.string.real_name_enterprise_credit_code));
        binding.viewInputCreditCode.setEtHint(getString(R.string.real_name_id_card_input_hint));
        binding.viewInputCreditCode.showTip(getString(R.string.real_name_enterprise_credit_code_desc));
        // Digits and uppercase letters only, and at most 18 characters, which is the length
        // checked by isCreditCode.
        binding.viewInputCreditCode.setDigits("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        binding.viewInputCreditCode.setMaxLength(18);
        binding.viewInputPersonName.setLeftText(getString(R.string.real_name_enterprise_person_name));
        binding.viewInputPersonName.setEtHint(getString(R.string.real_name_id_card_input_hint));
        binding.viewInputIdCardNumber.setLeftText(getString(R.string.real_name_enterprise_id_card_number));
        binding.viewInputIdCardNumber.setEtHint(getString(R.string.real_name_id_card_input_hint));
        // Both x and X are accepted, and onIdCardChanged upper-cases x. With a maximum of 18,
        // validateIdCardNumber passes exactly at 18 characters.
        binding.viewInputIdCardNumber.setDigits("0123456789xX");
        binding.viewInputIdCardNumber.setMaxLength(18);
        binding.viewInputPhoneNumber.setLeftText(getString(R.string.real_name_enterprise_phone_number));
        binding.viewInputPhoneNumber.setEtHint(getString(R.string.real_name_id_card_input_hint));
        binding.viewInputPhoneNumber.showTip(getString(R.string.real_name_enterprise_phone_number_desc));
        // Eleven characters matches the isElevenDigits check used for the phone.
        binding.viewInputPhoneNumber.setMaxLength(11);
        binding.viewInputPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.viewInputPhoneNumber.setNormalState();
        binding.viewInputVerifiedCode.setLeftText(getString(R.string.real_name_enterprise_verify_code));
        binding.viewInputVerifiedCode.setEtHint(getString(R.string.real_name_enterprise_auth_msg_code_hint));
        binding.viewInputVerifiedCode.setVerifyCodeText(
            LanguageManager4.getInstance().getText("oper_get_code")
        );
        // refreshSubmitButton requires at least 6 characters, so with this maximum the code must
        // be exactly 6.
        binding.viewInputVerifiedCode.setMaxLength(6);
        binding.viewInputVerifiedCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.viewInputVerifiedCode.hideError();
        binding.viewInputVerifiedCode.showVerifyCode();
        // Starts disabled. updateVerifyCodeButton enables it once the phone has eleven digits.
        binding.viewInputVerifiedCode.setVerifyCodeEnabled(false);
        binding.next.setText(getString(R.string.real_name_enterprise_auth_submit_info));
        // Type 1 is the state refreshSubmitButton uses while any field is invalid, and 0 when all
        // pass.
        binding.next.setSubmitButtonType(1);
        binding.llCreditCodeAssociate.setVisibility(View.GONE);
        setupPrivacyText();
        keyboardHelper = new SoftKeyboardWatcher(binding.getRoot());
        keyboardHelper.setListener(this);
        keyboardHelper.onGlobalLayout();
        screenHeight = DensityUtils.getScreenHeight(this);
        bindListeners();
    }

    /**
     * "-3" gets the network-error text. Every other code gets the generic OCR failure text.
     */
    void onOcrFailure(HCErrorInfo errorInfo) {
        EventReporter.getInstance().report("",
                "RealnameLegalpersonPNAuthentication_ocr_result",
                "click",
                AppState.getRealNameToken(), "failure_" + errorInfo.getErrCode() + "_" + errorInfo.getRequestUrl());
        hideLoadingView();
        String toastMessage;
        if (StringUtils.isEqual("-3", errorInfo.getErrCode())) {
            toastMessage = LanguageManager4.getInstance().getText("t_global_network_error");
        } else {
            toastMessage = LanguageManager4.getInstance().getText("m_user_verified_ocr_failed");
        }
        Toast.makeText(EnterpriseAuthActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackClick() {
        // Back opens a confirmation. Quitting returns to the verify-type screen, and cancel only
        // logs.
        DialogInterface.OnClickListener cancelListener = (dialog, which) -> {
            EnterpriseAuthActivity.onExitCancel(dialog, which);
        };
        DialogInterface.OnClickListener quitListener = (dialog, which) -> onExitConfirm(dialog, which);
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        builder.setTitle(getString(R.string.real_name_enterprise_auth_exit_dialog_title))
                .setTitleGravity(Gravity.START)
                .setMessage(LanguageManager4.getInstance().getText("d_user_verified_quit_content"))
                .setMessageGravity(Gravity.START)
                .setMessageColor(getColor(R.color.real_name_user_user_verified_line_error_color))
                .setCancelOnTouchOutside(false)
                .setPositiveButton(
                        LanguageManager4.getInstance().getText("d_user_verified_quit"), quitListener
                )
                .setNegativeButton(
                        LanguageManager4.getInstance().getText("oper_global_cancel"), cancelListener
                );
        // The dialog is shown only while the activity is alive, since a finishing or destroyed
        // activity has no usable window for it.
        if (!this.isFinishing() && !this.isDestroyed()) {
            CustomDialog customDialog = builder.build();
            customDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first, and this method then dispatches on view id.
        super.onClick(view);
        if (view.getId() == R.id.btn_next) {
            submitEnterpriseInfo();
        } else if (view.getId() == R.id.tv_top_tips_view) {
            showTipsDialog();
        } else if (view.getId() == R.id.view_orc_click) {
            startCardOcr();
        } else if (view.getId() == R.id.ll_credit_code_associate) {
            // Tapping the suggestion copies the looked-up code into the credit-code input and
            // closes the row.
            binding.viewInputCreditCode.setInputText(binding.tvCreditCodeAssociate.getText().toString());
            binding.llCreditCodeAssociate.setVisibility(View.GONE);
        } else if (view.getId() == R.id.cl_agree_content) {
            agreementChecked = !agreementChecked;
            updateAgreementCheckbox();
        } else {
            HCLog.d(TAG, "onClick else");
        }
    }

    @Override
    public void onDestroy() {
        // The controller outlives this screen, so the listener is cleared to stop ticks reaching a
        // destroyed activity.
        CountdownController.getInstance().setOnCountTimerListener(null);
        keyboardHelper.release();
        super.onDestroy();
    }

    @Override
    public void onFinish() {
        resetVerifyCodeButton();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImagePicker.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session flag is consumed here. The entered code is cleared once and the flag reset,
        // so later resumes keep the code.
        if (UserSession.getInstance().isLoggedIn()) {
            binding.viewInputVerifiedCode.setInputText("");
            verifyCode = "";
            UserSession.getInstance().setLoggedIn(false);
        }
    }

    void handleOcrResult(IDOCRRespModel ocrRespModel) {
        // The success event is reported even when the model is null.
        EventReporter.getInstance().report("",
                "RealnameLegalpersonPNAuthentication_ocr_result",
                "click",
                AppState.getRealNameToken(), "success");
        hideLoadingView();
        if (ocrRespModel == null) {
            // A duration of 0 equals Toast.LENGTH_SHORT.
            Toast.makeText(EnterpriseAuthActivity.this,
                            LanguageManager4.getInstance().getText("m_user_verified_ocr_failed"), 0)
                    .show();
        } else {
            // The OCR values go into the inputs like typed text, which fill the representative's
            // name and ID card fields.
            binding.viewInputPersonName.setInputText(ocrRespModel.getName());
            binding.viewInputIdCardNumber.setInputText(ocrRespModel.getNumber());
        }
    }

    private void refreshSubmitButton() {
        boolean phoneValid = BankCheckUtils.isElevenDigits(legalPersonPhone);
        // With a code of "12345" this is false, and with "123456" it is true.
        boolean codeInputValid = !StringUtils.isEmpty(verifyCode) && verifyCode.length() >= 6;
        boolean allValid = corpNameValid && creditCodeValid && phoneValid && legalNameValid && idCardValid && codeInputValid;
        boolean noError = !binding.viewInputEnterpriseName.hasError()
                && !binding.viewInputCreditCode.hasError()
                && !binding.viewInputPersonName.hasError()
                && !binding.viewInputIdCardNumber.hasError()
                && !binding.viewInputVerifiedCode.hasError();
        // Type 0 only when all six checks pass and none of the five listed inputs shows an error.
        // The phone input's error state is not part of this check.
        if (allValid && noError) {
            binding.next.setSubmitButtonType(0);
        } else {
            binding.next.setSubmitButtonType(1);
        }
    }

    private boolean validateCreditCode() {
        // An empty code returns false with the normal state, so no error shows until something is
        // typed.
        if (StringUtils.isEmpty(creditCode)) {
            binding.viewInputCreditCode.setNormalState();
            return false;
        }

        if (!BankCheckUtils.getInstance().isCreditCode(creditCode)) {
            binding.viewInputCreditCode.showError(
                    getString(R.string.real_name_enterprise_auth_credit_code_error),
                    2
            );
            return false;
        }

        binding.viewInputCreditCode.setNormalState();
        return true;
    }

    @Override
    public void removeActivity() {
        HCLog.i(TAG, "removeActivity");
        ActivityStackManager.getInstance().removeActivity(this);
    }

    private boolean validateIdCardNumber(UserVerifiedInput input, String value, String errorMessage) {
        String text = value;
        if (StringUtils.isEmpty(text)) {
            input.setNormalState();
            return false;
        }

        // Only the length is checked here. For example, 17 characters shows the error and 18
        // passes.
        if (text.length() < 18) {
            input.showError(errorMessage, 1);
            return false;
        }

        input.setNormalState();
        return true;
    }

    private boolean validateName(UserVerifiedInput input, String value, String errorMessage) {
        String text = value;
        if (StringUtils.isEmpty(text)) {
            input.setNormalState();
            return false;
        }

        // Any text that isSafeText rejects shows the given error and returns false.
        if (!BankCheckUtils.getInstance().isSafeText(text)) {
            input.showError(errorMessage, 2);
            return false;
        }

        input.setNormalState();
        return true;
    }

    private void updateAgreementCheckbox() {
        int drawableResId = agreementChecked
                ? R.drawable.svg_real_name_selected_checked
                : R.drawable.svg_real_name_selected_normal;
        binding.cbChoice.setImageResource(drawableResId);
    }

    private void updateVerifyCodeButton() {
        // Skipping while the timer runs keeps typing in the phone field from re-enabling the
        // button mid-countdown.
        if (CountdownController.getInstance().isRunning()) {
            Logger.debug(TAG, "is show down timer!");
            return;
        }

        boolean enabled = BankCheckUtils.isElevenDigits(legalPersonPhone);
        binding.viewInputVerifiedCode.setVerifyCodeEnabled(enabled);
    }

    private void setupPrivacyText() {
        binding.tvMessage.setMovementMethod(LinkTouchMethod.getInstance());
        List<PrivacyInfo> privacyList = AppState.getPrivacyList();
        String privacyText = getPrivacyRemindText(privacyList);
        // The whole agreement row is hidden when there is no privacy list or the first entry has
        // no remind text.
        if (SafeListUtils.isEmpty(privacyList) || StringUtils.isEmpty(privacyText)) {
            HCLog.i(TAG, "setPrivacyText privacy info is empty");
            binding.clAgreeContent.setVisibility(View.GONE);
            return;
        }

        binding.clAgreeContent.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder(privacyText);
        builder.append("\u200B");
        // One clickable span is added per entry, each bound to its own entry's URL and title.
        for (final PrivacyInfo linkInfo : privacyList) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NotNull View view) {
                    String requestUrl = getRequestUrl(linkInfo);
                    // An entry without a URL makes its link do nothing.
                    if (StringUtils.isEmpty(requestUrl)) {
                        HCLog.i(TAG, "setPrivacyText privacy requestUrl is empty");
                        return;
                    }
                    Intent intent = new Intent(EnterpriseAuthActivity.this, WebViewActivity.class);
                    intent.putExtra("page_title", getPageTitle(linkInfo));
                    intent.putExtra("request_url", requestUrl);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NotNull TextPaint textPaint) {
                    textPaint.setColor(
                        ContextCompat.getColor(
                            EnterpriseAuthActivity.this,
                                R.color.real_name_type_check_pager_feed_back_text_link
                        )
                    );
                    // The link keeps the set link color but is drawn without an underline.
                    textPaint.setUnderlineText(false);
                }
            };
            String linkText = getPrivacyLinkText(linkInfo);
            SpanUtils.setClickSpan(builder, privacyText, linkText, clickableSpan);
        }

        binding.tvMessage.setText(builder);
    }

    private void showTipsDialog() {
        DialogInterface.OnClickListener listener = (dialog, which) -> onTipsKnown(dialog, which);

        CustomDialog.CustomDialogBuilder dialogBuilder = new CustomDialog.CustomDialogBuilder(this);
        dialogBuilder.setTitle(getString(R.string.real_name_enterprise_auth_tips_dialog_title))
                .setTitleGravity(Gravity.START)
                .setMessage(getString(R.string.real_name_enterprise_auth_tips_dialog_content))
                .setMessageGravity(Gravity.START)
                .setHideDivider(true)
                .setCancelable(false)
                .setPositiveButton(LanguageManager4.getInstance().getText("d_global_i_know"), listener);
        CustomDialog customDialog = dialogBuilder.build();
        customDialog.show();
    }

    private void showVerifyCodeError(String text) {
        binding.viewInputVerifiedCode.showError(text, 2);
    }

    private void shakeView() {
        // The row moves between -10 and +10 pixels horizontally. A repeat count of 10 in reverse
        // mode gives 11 passes of 50 ms, about 550 ms in total.
        Animation shakeAnimation = new TranslateAnimation(-10.0f, 10.0f, 0.0f, 0.0f);
        shakeAnimation.setDuration(50);
        shakeAnimation.setRepeatCount(10);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        binding.clAgreeContent.startAnimation(shakeAnimation);
    }
}
