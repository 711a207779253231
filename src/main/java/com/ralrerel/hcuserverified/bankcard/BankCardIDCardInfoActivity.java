/*
 * Collects a user's name and 18-character ID number for bank-card real-name verification, typed in
 * or filled from ID-card OCR, and passes them to the next verification screen. Text watchers copy
 * each input into userName and idCardNumber, refresh the inline warnings, then work out the next
 * button's state from those warnings. The next button runs local checks, then the agreement
 * checkbox, then two server checks in sequence. Only after both succeed are the values stored in
 * FaceVerifyManager and the photo or start screen opened.
 */
package com.ralrerel.hcuserverified.bankcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import common.lib.base.language.Localizer;
import com.lormenia.portalapp.log.HCLog;
import common.lib.base.net.EncryptManager;
import common.lib.base.net.model.ErrorMsg;
import common.lib.base.report.ReportEvent;
import common.lib.base.report.ReportManager;
import common.lib.base.track.ClickTracker;
import common.lib.helper.util.Base64Utils;
import unnamed.ClickDebouncer;
import unnamed.SecureRandomUtils;
import unnamed.StringUtils;
import common.lib.plugin.loader.ModuleLoader;
import common.lib.plugin.router.face.FaceDetectNavigator;
import common.lib.ui.dialog.DialogBuilder;
import unnamed.FontsUtil;
import unnamed.ToastHelper;
import unnamed.ActivityUtils;
import common.lib.verified.UserSession;
import common.lib.verified.bankcard.BankVerifiedApi;
import common.lib.verified.bankcard.BankVerifiedCallback;
import common.lib.verified.bankcard.FaceVerifyManager;
import common.lib.verified.bankcard.IdCardCheckApi;
import common.lib.verified.manager.BankCardManager;
import common.lib.verified.manager.EventBusHelper;
import common.lib.verified.text.LinkMovementHelper;
import common.lib.widget.failure.FailureHandler;
import common.lib.widget.ocr.callback.OcrCallback;
import common.lib.widget.ocr.service.OcrService;
import common.lib.widget.picker.ImagePickerCallback;
import common.lib.widget.picker.ImagePickerService;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityBankIdcardInputBinding;
import com.ralrerel.hcuserverified.ui.HCVerifyTypeActivity;
import com.ralrerel.hcuserverified.ui.model.HCIDCardDataModel;
import com.ralrerel.hcuserverified.ui.model.IdCardNumberMaxRequestModel;
import com.ralrerel.hcwidget.ocr.model.IDOCRRespModel;
import com.ralrerel.hcwidget.ocr.model.OCRReqModel;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public class BankCardIDCardInfoActivity extends HCBaseActivity {

    private static final String TAG = "BankCardIDCardInfoActivity";

    /**
     * Bound in initViewAndEventListeners, and every method that touches views reaches them through
     * it.
     */
    public ActivityBankIdcardInputBinding binding;

    /**
     * Trimmed copy of the name input. nameWatcher keeps it current, and it is first seeded from
     * FaceVerifyManager. It is the value that the checks use and the next screen receives.
     */
    public String userName;

    /**
     * Trimmed ID number, with lowercase x turned to upper case by idCardNumberWatcher. It is
     * seeded from FaceVerifyManager, and both server checks and the next screen use it.
     */
    public String idCardNumber;

    /**
     * Flipped on each tap of the agreement row together with the checkbox. onNextClick reads the
     * checkbox itself.
     */
    public boolean agreeChecked;

    /**
     * Prefills the inputs only when both stored values are non-empty. idCardNumberWatcher is
     * already attached when this runs, so setting the ID text re-runs the length check and
     * refreshSubmitButton. nameWatcher is attached later in bindListeners, so the prefilled name
     * is not checked here.
     */
    public final void initInputState() {
        binding.ocrText.setText(Localizer.getString("m_automatic_automatic"));
        if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(idCardNumber)) {
            binding.nameInput.setText(userName);
            binding.idNumberInput.setText(idCardNumber);
            binding.nextButton.setSubmitButtonType(0);
        } else {
            binding.nextButton.setSubmitButtonType(1);
        }
    }

    /**
     * Besides the name watcher, a tap on the root content view is tracked, takes focus and hides
     * the keyboard, so tapping outside an input dismisses it.
     */
    public final void bindListeners() {
        binding.nameInput.addTextChangedListener(nameWatcher);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackViewClick(v);
                v.requestFocus();
                ClickDebouncer.hideKeyboard(v);
            }
        };
        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.getChildAt(0).setOnClickListener(listener);
    }

    public TextWatcher idCardNumberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit recomputes the value from the whole text, not just the changed range.
            idCardNumber = s.toString().trim();
            // For example, 12345678901234567x becomes 12345678901234567X. The setText call
            // re-enters this watcher, which finds no x the second time and stops. The cursor is
            // then put back at the end.
            if (idCardNumber.contains("x")) {
                idCardNumber = idCardNumber.replace("x", "X");
                binding.idNumberInput.setText(idCardNumber);
                binding.idNumberInput.setSelection(idCardNumber.length());
            }
            updateIdCardNumberError();
            refreshSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public TextWatcher nameWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The error view is updated before refreshSubmitButton because that method reads the
            // view's visibility.
            userName = s.toString().trim();
            updateNameError();
            refreshSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Reports the OCR click, then asks ImagePickerService for an image. The pick callback
     * Base64-encodes the file and encrypts it with a random index that also goes into the request.
     * OcrService sends its result to onOcrSuccess or onOcrFailed.
     */
    public final void startOcrCapture() {
        ImagePickerCallback callback = new ImagePickerCallback() {

            @Override
            public void onImagePickComplete(String filePath) {
                // An empty path means nothing was picked, so no loading view is shown and no
                // request is sent.
                if (StringUtils.isEmpty(filePath)) {
                    return;
                }
                showLoadingView();
                OCRReqModel ocrReqModel = new OCRReqModel();
                int ran;
                try {
                    SecureRandom secureRandom = SecureRandomUtils.getSecureRandom();
                    // The index is drawn from 0 to 19 and set on the request along with the image
                    // encrypted using that same value.
                    ran = secureRandom.nextInt(20);
                } catch (GeneralSecurityException e) {
                    HCLog.error(TAG, "startCardOcr occurs exception");
                    return;
                }

                ocrReqModel.setIndex(ran);
                String encodedFrontImage =
                        Base64Utils.encodeFile(filePath);
                encodedFrontImage = EncryptManager.getInstance().encrypt(encodedFrontImage, ran);
                ocrReqModel.setImage(encodedFrontImage);
                OcrCallback iDCallBack = new OcrCallback() {

                    @Override
                    public void onSuccess(IDOCRRespModel iDOCRRespModel) {
                        onOcrSuccess(iDOCRRespModel);
                    }

                    @Override
                    public void onFailure(ErrorMsg errorMsg) {
                        onOcrFailed(errorMsg);
                    }
                };

                OcrService.getInstance().recognizeIdCard(getApplicationContext(), ocrReqModel, iDCallBack);
            }
        };

        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setEventId("RealnameBankcardAuthentication_ocr");
        reportEvent.setEventType("click");
        reportEvent.setUserId(UserSession.getInstance().getUserId());
        ReportManager.getInstance().report(reportEvent);

        ImagePickerService imagePickerService = ImagePickerService.getInstance();
        imagePickerService.pickImage(this, 1, callback);
    }

    /**
     * Reports the failure with code and message joined into the result, e.g. failure_500_timeout.
     * It then hides the loading view shown before the request, shows a toast and passes the user
     * id to FailureHandler.
     */
    public final void onOcrFailed(ErrorMsg errorMsg) {
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setEventId("RealnameBankcardAuthentication_ocr_result");
        reportEvent.setEventType("click");
        reportEvent.setResult("failure_" + errorMsg.getCode() + "_" + errorMsg.getMessage());
        reportEvent.setUserId(UserSession.getInstance().getUserId());
        ReportManager.getInstance().report(reportEvent);

        hideLoadingView();
        ToastHelper.showToast(Localizer.getString("m_user_verified_ocr_failed"));
        FailureHandler.handleFailure(this, UserSession.getInstance().getUserId());
    }

    /**
     * Reports success as soon as the callback fires, before the response is checked for null.
     * Setting the inputs fires both watchers, which update the fields, warnings and button just as
     * typing would.
     */
    public final void onOcrSuccess(IDOCRRespModel iDOCRRespModel) {
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setEventId("RealnameBankcardAuthentication_ocr_result");
        reportEvent.setEventType("click");
        reportEvent.setResult("success");
        reportEvent.setUserId(UserSession.getInstance().getUserId());
        ReportManager.getInstance().report(reportEvent);

        hideLoadingView();
        if (iDOCRRespModel == null) {
            ToastHelper.showToast(Localizer.getString("m_user_verified_ocr_failed"));
            return;
        }
        binding.nameInput.setText(iDOCRRespModel.getName());
        binding.idNumberInput.setText(iDOCRRespModel.getNumber());
    }

    /**
     * resColor is a colour resource id. In this class c3 marks local format warnings and c6 marks
     * server messages. Passing show as false hides the view with GONE, which refreshSubmitButton
     * treats as no error.
     */
    public final void showIdCardNumberError(String error, boolean show, int resColor) {
        binding.warnInfo.setText(error);
        binding.warnInfo.setVisibility(show ? View.VISIBLE : View.GONE);

        int color = getResources().getColor(resColor);
        binding.warnInfo.setTextColor(color);
    }

    public final void showNameError(String error, boolean show) {
        binding.nameError.setText(error);
        binding.nameError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: name filled, ID of 17 characters. warnInfo is visible, so enable is false and the
     * button is disabled. Once an 18th character hides the warning and the name warning is also
     * gone, it is enabled.
     */
    public final void refreshSubmitButton() {
        boolean enable = !StringUtils.isEmpty(userName) && !StringUtils.isEmpty(idCardNumber)
                && binding.nameError.getVisibility() == View.GONE
                && binding.warnInfo.getVisibility() == View.GONE;
        // type 0 enables the button, type 1 disables it
        binding.nextButton.setSubmitButtonType(enable ? 0 : 1);
    }

    @Override
    public boolean isShowTitleBottomLine() {
        return true;
    }

    /**
     * Registers with EventBusHelper before super.onCreate. The matching unregister is in
     * onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBusHelper.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_idcard_input;
    }

    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_bankcard_verified_title");
    }

    @Override
    public void initData() {
        binding.bankCardMessage.setText(Localizer.getString("m_verified_identity_card"));
        binding.nameInput.setHint(Localizer.getString("m_verified_name"));
        binding.idNumberInput.setHint(Localizer.getString("m_verified_identity_number"));
        binding.nextButton.setText(Localizer.getString("oper_next_step"));
    }

    @Override
    public void initViewAndEventListeners(View view) {
        // Must come first, because every later line reaches views through binding.
        binding = ActivityBankIdcardInputBinding.bind(view);
        // The next button, the OCR area and the agreement row all route to onClick, which tells
        // them apart by view id.
        binding.nextButton.setOnClickListener(this);
        binding.bankCardMessage.setTypeface(FontsUtil.getTypeface(this));

        userName = FaceVerifyManager.getInstance().getName();
        idCardNumber = FaceVerifyManager.getInstance().getIdNumber();

        binding.messageText.setMovementMethod(LinkMovementHelper.getInstance());
        binding.messageText.setFocusable(false);
        binding.messageText.setClickable(false);
        binding.messageText.setLongClickable(false);

        binding.ocrClickView.setOnClickListener(this);

        binding.idNumberInput.addTextChangedListener(idCardNumberWatcher);
        binding.agreeLayout.setOnClickListener(this);

        initInputState();
        bindListeners();
        initPrivacyPolicy();

    }

    /**
     * Makes the first occurrence of the privacy-policy text inside the reminder a tappable span
     * that opens the policy, in colour c16a100 with no underline. For example, with content "Read
     * the Policy" and link "Policy", index is 9 and the span covers 9 to 15. If the reminder is
     * empty or lacks the link text, messageText keeps its layout text.
     */
    public final void initPrivacyPolicy() {
        String link = Localizer.getText("m_global_privacy_policy");
        String content = Localizer.getText("m_bankcard_verified_remind");
        if (!StringUtils.isEmpty(content) && content.contains(link)) {
            // a zero-width space is appended after the text
            SpannableStringBuilder ssb = new SpannableStringBuilder(content).append("\u200b");
            int index = content.indexOf(link);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    FaceDetectNavigator.openPrivacyPolicy();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.hc_color_c16a100));
                    ds.setUnderlineText(false);
                }
            }, index, index + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.messageText.setText(ssb);
        }
    }

    @Override
    public void resumeData() {
        super.resumeData();
    }

    /**
     * An empty number hides the warning instead of flagging it. Any length other than 18 shows it:
     * 17 characters shows the warning and 18 hides it. Only length is checked here; the server
     * checks come in verifyIdCardNumber.
     */
    public final void updateIdCardNumberError() {
        if (StringUtils.isEmpty(idCardNumber)) {
            showIdCardNumberError("", false, R.color.hc_color_c3);
            return;
        }
        boolean showError = idCardNumber.length() != 18;
        String error = showError ? Localizer.getString("m_user_verified_od_input_warn") : "";

        showIdCardNumberError(error, showError, R.color.hc_color_c3);

    }

    /**
     * An empty name is not flagged. Otherwise BankCardManager decides whether the name is valid.
     */
    public final void updateNameError() {
        if (StringUtils.isEmpty(userName)) {
            showNameError("", false);
            return;
        }
        boolean showError = !BankCardManager.getInstance().isNameValid(userName);
        String error = showError ? Localizer.getString("m_verified_id_card_name_error") : "";
        showNameError(error, showError);
    }

    /**
     * The image picker is started from this activity, so its permission results arrive here and
     * are passed on to ImagePickerService.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImagePickerService.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Clears FaceVerifyManager's cached value. The name and ID number stored there by
     * launchNextActivity are left in place.
     */
    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        FaceVerifyManager.getInstance().setCachedValue("");
        super.onDestroy();
    }

    /**
     * Asks before leaving. Cancel only logs. Confirm opens the verification-type screen with the
     * exit animation and finishes this one.
     */
    @Override
    public void onBackClick() {
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HCLog.info(TAG, "onBackClick cancel");
            }
        };

        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(BankCardIDCardInfoActivity.this, HCVerifyTypeActivity.class);
                startActivity(intent);
                ActivityUtils.exitAnimation(BankCardIDCardInfoActivity.this);
                finish();
            }
        };

        DialogBuilder.Builder builder = new DialogBuilder.Builder(this);
        builder.setTitle(Localizer.getString("d_user_verified_quit_title"));
        builder.setMessage(Localizer.getString("d_user_verified_quit_content"));

        builder.setCancelable(true);
        builder.setNegativeButton(Localizer.getString("oper_global_cancel"), cancelListener);
        builder.setPositiveButton(Localizer.getString("d_user_verified_quit"), confirmListener);

        // Skips the dialog once the activity is finishing or destroyed, since its window can no
        // longer show one.
        if(!isFinishing() && !isDestroyed()){
            builder.create().show();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_next) {
            onNextClick();
        } else if (id == R.id.view_orc_click) {
            startOcrCapture();
        } else if (id == R.id.cl_agree_content) {
            // The flag and the checkbox are toggled together, so one tap flips both.
            agreeChecked = !agreeChecked;
            binding.agreeCheckBox.setChecked(!binding.agreeCheckBox.isChecked());
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: ID length, then name validity,
     * then the agreement box, and only then the server checks. A failed input check shows its
     * warning and disables the button through refreshSubmitButton. An unticked box only shakes the
     * row.
     */
    public final void onNextClick() {

        if (idCardNumber.length() != 18) {
            showIdCardNumberError(Localizer.getString("m_user_verified_od_input_warn"), true, R.color.hc_color_c3);
            refreshSubmitButton();
        } else if (!BankCardManager.getInstance().isNameValid(userName)) {
            showNameError(Localizer.getString("m_verified_id_card_name_error"), true);
            refreshSubmitButton();
        } else if (!binding.agreeCheckBox.isChecked()) {
            shakeAgreementView();
        } else {
            verifyIdCardNumber();
        }
    }

    /**
     * Moves the agreement row sideways between -10 and 10 pixels (type 0 is absolute). Each leg
     * takes 50 ms and repeats 10 times in reverse, so 11 legs or about 550 ms in total.
     */
    public final void shakeAgreementView() {
        TranslateAnimation shake = new TranslateAnimation(0, -10f, 0, 10f, 0, 0, 0, 0);
        shake.setDuration(50);
        shake.setRepeatCount(10);
        shake.setRepeatMode(Animation.REVERSE);
        binding.agreeLayout.startAnimation(shake);
    }

    /**
     * First server check. The button's loading state lasts through the second check and is cleared
     * in launchNextActivity or in either failure branch. On failure it shows the server message,
     * or a generic server-error text when the message is empty, in c6, then refreshes the button
     * and calls FailureHandler.
     */
    public final void verifyIdCardNumber() {
        HCLog.info(TAG, "checkIdCardNumber");
        binding.nextButton.showLoading(this);

        HCIDCardDataModel requestModel = new HCIDCardDataModel();
        requestModel.setCheckData(idCardNumber);

        IdCardCheckApi.checkIdCard(this, requestModel, new BankVerifiedCallback() {
            @Override
            public void onSuccess(Object response) {
                checkIdCardNumberMax();
            }

            @Override
            public void failureCallback(String code, String message) {
                binding.nextButton.hideLoading(BankCardIDCardInfoActivity.this);
                showIdCardNumberError(StringUtils.isEmpty(message) ? Localizer.getString("t_login_err_server") : message,
                        true, R.color.hc_color_c6);
                refreshSubmitButton();
                FailureHandler.handleFailure(BankCardIDCardInfoActivity.this, UserSession.getInstance().getUserId());
            }

        });


    }

    /**
     * Second server check, run only after the first succeeds. Success leads to launchNextActivity.
     * Failure shows the message as the first check does, but does not call FailureHandler.
     */
    public final void checkIdCardNumberMax() {
        IdCardNumberMaxRequestModel requestModel = new IdCardNumberMaxRequestModel();
        requestModel.setIdentifyNum(idCardNumber);
        BankVerifiedApi.checkIdCardNumberMax(this, requestModel, new BankVerifiedCallback() {
            @Override
            public void onSuccess(Object response) {
                launchNextActivity();
            }

            @Override
            public void failureCallback(String code, String message) {
                binding.nextButton.hideLoading(BankCardIDCardInfoActivity.this);
                showIdCardNumberError((StringUtils.isEmpty(message) ? Localizer.getString("t_login_err_server") : message),
                        true, R.color.hc_color_c6);
                refreshSubmitButton();
            }

        });

    }

    public final void launchNextActivity() {
        // Posted to the UI thread because it touches views and starts an activity from inside a
        // server callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.nextButton.hideLoading(BankCardIDCardInfoActivity.this);
                trackNextClick();
                // The checked values are stored before the next screen opens, and onDestroy leaves
                // them in place.
                FaceVerifyManager.getInstance().setName(userName);
                FaceVerifyManager.getInstance().setIdNumber(idCardNumber);
                ModuleLoader.getInstance().loadModule("faceDetector");
                String photo = FaceVerifyManager.getInstance().getPhoto();
                boolean hasPhoto = !StringUtils.isEmpty(photo);
                // Opens BankCardPhotoActivity when a photo is already stored, otherwise
                // BankCardStartActivity. This activity is not finished, so it stays beneath the
                // new one.
                Intent intent = hasPhoto ? new Intent(BankCardIDCardInfoActivity.this, BankCardPhotoActivity.class)
                        : new Intent(BankCardIDCardInfoActivity.this, BankCardStartActivity.class);
                intent.putExtra("paramBankVerifiedIdCardName", userName);
                intent.putExtra("paramBankVerifiedIdCardNumber", idCardNumber);
                startActivity(intent);
                ActivityUtils.enterAnimation(BankCardIDCardInfoActivity.this);
            }
        });
    }

    /**
     * Called only from launchNextActivity, so a next step is reported only after both server
     * checks pass.
     */
    public final void trackNextClick() {
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setEventId("RealnameBankcardAuthentication_next");
        reportEvent.setEventType("click");
        reportEvent.setUserId(UserSession.getInstance().getUserId());
        reportEvent.setResult("success");
        ReportManager.getInstance().report(reportEvent);
    }

    @Override
    public String getTAG() {
        return TAG;
    }
}
