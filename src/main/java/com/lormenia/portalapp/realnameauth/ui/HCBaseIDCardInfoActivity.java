/*
 * Runs the page where the user enters a name and an ID number, either typed or filled in by OCR
 * from a picked image, and checks them before a subclass takes over. Each text change updates
 * userName or idCardNumber, and validateInputs then recomputes nameValid and idNumberValid.
 * refreshSubmitButton turns those two flags into the next-step button's type: 0 when both pass, 1
 * otherwise. Submitting requires exactly 18 characters and agreeChecked, then runs
 * checkIdCardNumber, proceedAfterCheck and checkIdCardMax in that order before onIdCardMaxPassed.
 * OCR runs through startCardOcr, ImagePicker, startOcr, OcrService and OcrCallback, and ends in
 * onOcrSuccess or onOcrFailure. Both input strings are loaded from UserSession in initView and
 * written back in onDestroy.
 */
package com.lormenia.portalapp.realnameauth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.garrador.ui.WebViewActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCIDCardDataModel;
import com.lormenia.portalapp.realnameauth.core.model.IDOCRRespModel;
import com.lormenia.portalapp.realnameauth.core.model.IdCardNumberMaxRequestModel;
import com.lormenia.portalapp.realnameauth.core.model.OCRReqModel;
import com.lormenia.portalapp.realnameauth.databinding.ActivityIdcardInfoBinding;

import org.jetbrains.annotations.NotNull;

import unnamed.AuthCallback;
import unnamed.AppState;
import unnamed.BankCheckUtils;
import unnamed.BankVerifiedLogic;
import unnamed.FileUtil;
import unnamed.FontsUtil;
import unnamed.Base64Utils;
import unnamed.IdCardVerifier;
import unnamed.ImagePicker;
import unnamed.ClickDebouncer;
import unnamed.LanguageManager4;
import unnamed.LinkTouchMethod;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.OcrService;
import unnamed.SpanUtils;
import unnamed.StringUtils;
import unnamed.UserSession;
import unnamed.VerifiedUploadLogManager;

/**
 * 实名认证用户输入的证件号和姓名基类
 */
public abstract class HCBaseIDCardInfoActivity extends AbstractBaseActivity {
    /**
     * Starts false, so submitIdCard only shakes the agreement row until the user taps
     * cl_agree_content, which flips this flag in onClick.
     */
    public boolean agreeChecked;

    /**
     * Current name input, seeded from UserSession.getUserId in initView and stored back with
     * setUserId in onDestroy.
     */
    public String userName = "";

    /**
     * Current ID number input, with any lowercase x already turned into X, seeded from
     * UserSession.getNickname and stored back with setNickname in onDestroy.
     */
    public String idCardNumber = "";

    /**
     * Set only by validateName and read by refreshSubmitButton; it is false until the first
     * validation runs.
     */
    public boolean nameValid = false;

    /**
     * Set to true only by validateIdNumber; it is cleared again when submitIdCard rejects the
     * length or when a server check fails with an error code other than "-3".
     */
    public boolean idNumberValid = false;

    public ActivityIdcardInfoBinding binding;

    public String getTAG() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean allowScreenshot() {
        // Returns false for this page, which shows a person's name and ID number.
        return false;
    }

    @Override
    public View createContentView() {
        binding = ActivityIdcardInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.tvUserVerifiedIdIdentifyCard.setText(LanguageManager4.getInstance().getString("m_verified_identity_card"));
        binding.viewInputName.setEtHint(getString(R.string.real_name_id_card_input_hint));
        binding.viewInputIdCard.setEtHint(getString(R.string.real_name_id_card_input_hint));
        binding.btnVerifiedIdInputNextStep.setText(LanguageManager4.getInstance().getString("oper_next_step"));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.tvUserVerifiedIdIdentifyCard.setTypeface(FontsUtil.getTypeface(this));
        binding.btnIdCardOCR.setText(LanguageManager4.getInstance().getString("m_automatic_automatic"));
        binding.viewInputIdCard.setLeftText(getString(R.string.real_name_id_card_input_card));
        binding.viewInputName.setLeftText(getString(R.string.real_name_id_card_input_name));
        binding.viewInputIdCard.setLeftText(getString(R.string.real_name_id_card_input_card));

        // Restricts input to digits and x or X, and caps it at 18 characters, so
        // validateIdNumber's ">= 18" check can only pass at exactly 18.
        binding.viewInputIdCard.setDigits("0123456789xX");
        binding.viewInputIdCard.setMaxLength(18);

        // Must run before initInputs, which decides from these two strings whether to prefill the
        // fields.
        userName = UserSession.getInstance().getUserId();
        idCardNumber = UserSession.getInstance().getNickname();

        binding.viewOrcClick.setOnClickListener(this);
        binding.clAgreeContent.setOnClickListener(this);

        // 填充之前输入的信息
        initInputs();

        // 事件监听
        bindListeners();

        // 协议
        initAgreeText();
    }


    public final void initInputs() {
        // Prefills only when both saved values are present. If either is empty, the button is set
        // to type 1 and both fields keep whatever the layout gives them.
        if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(idCardNumber)) {
            binding.viewInputName.setInputText(userName);
            binding.viewInputIdCard.setInputText(idCardNumber);
            binding.btnVerifiedIdInputNextStep.setSubmitButtonType(0);
        } else {
            binding.btnVerifiedIdInputNextStep.setSubmitButtonType(1);
        }
        refreshAgreeCheckbox();
    }

    public final void bindListeners() {
        binding.viewInputName.addOnTextChangeListener(this::onNameChanged);
        binding.viewInputIdCard.addOnTextChangeListener(this::onIdNumberChanged);
        binding.btnVerifiedIdInputNextStep.setOnClickListener(this);


        // 在布局根View添加点击事件，用户点击输入框以外的区域时，根View获取焦点
        View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Tapping anywhere outside the input views moves focus to the content root and hides the
        // soft keyboard.
        rootView.setOnClickListener(HCBaseIDCardInfoActivity::focusAndHideKeyboard);
    }

    @Override
    public void onBackClick() {
        Logger.d(getTAG(), "onBackClick call");
        handleBack();
    }

    /**
     * 返回按钮的处理
     */
    public abstract void handleBack();

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        // Routes the three clickable views: the next-step button submits, the OCR area starts
        // image picking, and the agreement row toggles agreeChecked and redraws its checkbox.
        if (viewId == R.id.btn_verified_id_input_next_step) {
            submitIdCard();
            return;
        }
        if (viewId == R.id.view_orc_click) {
            startCardOcr();
            return;
        }

        if (viewId == R.id.cl_agree_content) {
            agreeChecked = !agreeChecked;
            refreshAgreeCheckbox();
        }
    }

    @Override
    public void onDestroy() {
        // Saves the current inputs so that the next instance of this page can restore them through
        // initView and initInputs.
        UserSession.getInstance().setUserId(userName);
        UserSession.getInstance().setNickname(idCardNumber);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
        int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to ImagePicker, which handles the permissions it asks for
        // while picking an image.
        ImagePicker.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets both input views to their normal display state each time the page comes back to
        // the foreground.
        binding.viewInputName.setNormalState();
        binding.viewInputIdCard.setNormalState();
    }

    public final void startCardOcr() {
        Logger.d(getTAG(), "cardOcr");
        // Lets the subclass react before the picker opens; startOcr runs only when ImagePicker
        // hands back a path.
        onOcrStarted();
        ImagePicker.getInstance().showCustom(this, 1,
            this::startOcr);
    }

    private void startOcr(String imagePath) {
        // An empty path stops the flow here, before any loading view is shown or any request is
        // made.
        if (StringUtils.isEmpty(imagePath)) {
            Logger.e(getTAG(), "cardOcr | onImagePickComplete imagePath isEmpty!");
            return;
        }

        // 展示加载页面
        showLoadingView();

        OCRReqModel ocrModel = new OCRReqModel();
        // Reads the picked image from the path into the request before the file is deleted just
        // below, so the order of these two steps matters.
        ocrModel.setImage(Base64Utils.readFileBytes(imagePath));

        // 读取图片之后，删除图片文件
        FileUtil.deleteFileOrDir(imagePath);

        // The ticket is optional: without one in AppState the request is sent without it.
        if (AppState.getTicket() != null) {
            ocrModel.setTicket(AppState.getTicket().getTicket());
        }
        Logger.d(getTAG(), "start ocr");
        // The result comes back through OcrCallback, which calls onOcrSuccess or onOcrFailure on
        // this page.
        OcrService.getInstance().recognizeIdCard(getApplicationContext(), ocrModel, new OcrCallback(this));
    }

    public final void checkIdCardMax() {
        Logger.d(getTAG(), "checkIdCardMax call");
        IdCardNumberMaxRequestModel requestModel = new IdCardNumberMaxRequestModel();
        requestModel.setIdentifyNum(idCardNumber);
        attachTicket(requestModel);
        // 校验身份证是否达到使用上限
        BankVerifiedLogic.checkCardIsMax(this, requestModel,
            new AuthCallback() {
                @Override
                public void successCallback(Object result) {
                    binding.btnVerifiedIdInputNextStep.stopLoading(HCBaseIDCardInfoActivity.this);
                    // 身份证未达到上限可以继续
                    onIdCardMaxPassed();
                }

                @Override
                public void failureCallback(String errorCode, String errorMsg) {
                    // 校验失败，恢复按钮状态
                    binding.btnVerifiedIdInputNextStep.stopLoading(HCBaseIDCardInfoActivity.this);
                    binding.btnVerifiedIdInputNextStep.setSubmitButtonType(1);

                    // Error code "-3" shows only a network toast and leaves idNumberValid
                    // unchanged. Any other code marks the ID field with the server message, or
                    // with the fallback text when that message is empty, and clears idNumberValid.
                    if (StringUtils.isEqual("-3", errorCode)) {
                        Toast.makeText(HCBaseIDCardInfoActivity.this,
                            LanguageManager4.getInstance().getString("t_global_network_error"),
                            Toast.LENGTH_SHORT).show();
                    } else {
                        binding.viewInputIdCard.showError(StringUtils.isEmpty(errorMsg) ? LanguageManager4.getInstance()
                            .getString("t_login_err_server") : errorMsg, 2);

                        idNumberValid = false;
                    }
                    // Recomputes the button from the flags. After a "-3" failure with both flags
                    // still true, this sets the button back to type 0, overriding the type 1 set
                    // just above.
                    refreshSubmitButton();
                }
            });
    }

    private void onIdNumberChanged(String idCardNumberStr) {
        idCardNumber = idCardNumberStr;
        // Turns every lowercase x into X, writes the text back and moves the cursor to the end.
        // The rewritten text has no lowercase x left, so this branch does not fire again for it.
        // For example, "11010519491231002x" becomes "11010519491231002X".
        if (idCardNumber.contains("x")) {
            idCardNumber = idCardNumber.replace("x", "X");
            binding.viewInputIdCard.setInputText(idCardNumber);
            binding.viewInputIdCard.setInputSelection(idCardNumber.length());
        }
        validateInputs();
    }

    private void onNameChanged(String nameStr) {
        userName = nameStr;
        validateInputs();
    }

    public final void checkIdCardNumber() {
        Logger.d(getTAG(), "checkIdCardNumber call");
        // Starts the button's loading state, which stays on through both server checks until one
        // of them fails or checkIdCardMax succeeds.
        binding.btnVerifiedIdInputNextStep.startLoading(this);

        // 先校验证件号码
        HCIDCardDataModel requestModel = new HCIDCardDataModel();
        requestModel.setCheckData(idCardNumber);
        IdCardVerifier.verifyIdCard(this, requestModel, new AuthCallback() {
            @Override
            public void successCallback(Object result) {
                proceedAfterCheck();
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg) {
                binding.btnVerifiedIdInputNextStep.stopLoading(HCBaseIDCardInfoActivity.this);
                binding.btnVerifiedIdInputNextStep.setSubmitButtonType(1);
                // Follows the same "-3" rule as checkIdCardMax. Unlike there, every failure here,
                // including a network error, is also reported through recordError with the message
                // that was shown.
                if (StringUtils.isEqual("-3", errorCode)) {
                    errorMsg = LanguageManager4.getInstance().getString("t_global_network_error");
                    Toast.makeText(HCBaseIDCardInfoActivity.this, errorMsg, Toast.LENGTH_SHORT)
                        .show();
                } else {
                    if (StringUtils.isEmpty(errorMsg)) {
                        errorMsg = LanguageManager4.getInstance().getString("t_login_err_server");
                    }
                    idNumberValid = false;
                    binding.viewInputIdCard.showError(errorMsg,
                        2);
                }
                refreshSubmitButton();
                recordError("checkIdCardNumber : " + errorMsg);
            }
        });
    }

    /**
     * 校验证件号码通过之后的处理
     */
    public void proceedAfterCheck() {
        // Default step after the format check. A subclass can override it to add work before, or
        // instead of, the usage-limit check.
        checkIdCardMax();
    }

    public final void refreshSubmitButton() {
        HCLog.i("HCBaseIDCardInfoActivity", "inputNamePass = " + nameValid);
        HCLog.i("HCBaseIDCardInfoActivity", "inputCardNumberPass = " + idNumberValid);
        // Type 0 only when both flags are true. For example, a valid name with a 17-character ID
        // gives type 1.
        binding.btnVerifiedIdInputNextStep.setSubmitButtonType(nameValid && idNumberValid
            ? 0
            : 1);
    }

    public final void refreshAgreeCheckbox() {
        binding.cbChoice.setImageResource(agreeChecked
            ? R.drawable.svg_real_name_selected_checked
            : R.drawable.svg_real_name_selected_normal);
    }

    public final void validateInputs() {
        // Both fields are always validated together, so a change in either input also refreshes
        // the other field's error display.
        validateName();
        validateIdNumber();
        refreshSubmitButton();
    }

    public final void validateIdNumber() {
        // The flag is cleared first and set only on the passing path. An empty field hides its
        // error without marking the input valid, so the button stays type 1.
        idNumberValid = false;
        if (StringUtils.isEmpty(idCardNumber)) {
            binding.viewInputIdCard.hideError();
            return;
        }
        if (idCardNumber.length() >= 18) {
            idNumberValid = true;
            binding.viewInputIdCard.hideError();
            return;
        }
        // 证件号长度 小于 18位 时， 错误提示
        binding.viewInputIdCard
            .showError(LanguageManager4.getInstance()
                    .getString("m_user_verified_od_input_warn"),
                1);
    }


    public final void validateName() {
        nameValid = false;
        if (StringUtils.isEmpty(userName)) {
            binding.viewInputName.hideError();
            return;
        }
        // Names that BankCheckUtils.isSafeText rejects show an error and leave nameValid false.
        if (!BankCheckUtils.getInstance().isSafeText(userName)) {
            binding.viewInputName.showError(getString(R.string.real_name_id_card_input_name_error_text),
                2);
            // 实名认证名称不符合规则
            return;
        }
        nameValid = true;
        binding.viewInputName.hideError();
    }

    public static void focusAndHideKeyboard(View view) {
        view.requestFocus();
        ClickDebouncer.hideKeyboard(view);
    }

    public final void submitIdCard() {
        // Rechecks the length at submit time even if the button was enabled. A 17-character number
        // shows the length warning, clears idNumberValid and sets the button to type 1 without
        // contacting the server.
        if (idCardNumber.length() != 18) {
            idNumberValid = false;
            binding.viewInputIdCard.showError(LanguageManager4.getInstance()
                    .getString("m_user_verified_od_input_warn"),
                1);
            binding.btnVerifiedIdInputNextStep.setSubmitButtonType(1);
            return;
        }

        // The length check comes before the agreement check, so a short ID number is reported even
        // when the agreement is not ticked.
        if (!agreeChecked) {
            shakeAgreeHint();
            return;
        }

        checkIdCardNumber();
    }

    public final void shakeAgreeHint() {
        // Moves the row from -10 to +10 pixels horizontally. The animation lasts 50 ms and repeats
        // 10 times in reverse, so it plays 11 times, for about 550 ms of back-and-forth shaking.
        Animation shake = new TranslateAnimation(-10, 10, 0, 0);
        shake.setDuration(50);
        shake.setRepeatCount(10);
        shake.setRepeatMode(Animation.REVERSE);
        binding.clAgreeContent.startAnimation(shake);
    }

    public final void initAgreeText() {
        binding.tvMessage.setMovementMethod(LinkTouchMethod.getInstance());
        String agreeText = getAgreeText();
        String privacyTitle = getAgreeLinkText();

        // Hides the whole agreement row when the subclass gives no text or no link text, or when
        // the link text does not appear inside the agreement text, because in those cases there is
        // nothing to make clickable.
        if (StringUtils.isEmpty(agreeText)
            || StringUtils.isEmpty(privacyTitle)
            || !agreeText.contains(privacyTitle)) {
            binding.clAgreeContent.setVisibility(View.GONE);
            return;
        }
        binding.clAgreeContent.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder(agreeText);
        // 追加零宽字符
        builder.append('\u200B');
        SpanUtils.setClickableSpan(builder, agreeText, privacyTitle,
            new ClickableSpan() {
                @Override
                public void onClick(@NotNull View v) {
                    // 查看隐私政策
                    String privacyRequestUrl = getPrivacyUrl();
                    // The link does nothing when the subclass gives no URL. Otherwise it opens
                    // WebViewActivity, passing the title in "page_title" and the URL in
                    // "request_url".
                    if (StringUtils.isEmpty(privacyRequestUrl)) {
                        HCLog.i(getTAG(), "setVerifiedAgreeText privacy requestUrl is empty");
                        return;
                    }
                    Intent intent = new Intent(HCBaseIDCardInfoActivity.this, WebViewActivity.class);
                    intent.putExtra("page_title", getPrivacyTitle());
                    intent.putExtra("request_url", privacyRequestUrl);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat
                        .getColor(HCBaseIDCardInfoActivity.this,
                            R.color.real_name_type_check_pager_feed_back_text_link));
                    // Draws the link in the module's link color without an underline.
                    ds.setUnderlineText(false);
                }
            });
        binding.tvMessage.setText(builder);
    }

    /**
     * 上报实名认证记录错误和校验信息
     *
     * @param errorMsg 错误原因与校验信息
     */
    public void recordError(String errorMsg) {
        // Sends the message to VerifiedUploadLogManager together with AppState's real-name token.
        VerifiedUploadLogManager.recordVerifiedFailure(this, AppState.getRealNameToken(), errorMsg);
    }

    public void attachTicket(IdCardNumberMaxRequestModel requestModel) {
        // A null request is logged and left alone. Otherwise the ticket is added only when
        // AppState holds one.
        if (requestModel == null) {
            HCLog.i(getTAG(), "setRequestTicket requestModel is null");
            return;
        }
        if (AppState.getTicket() != null) {
            requestModel.setTicket(AppState.getTicket().getTicket());
        }
    }

    /**
     * Hooks the subclass supplies: the agreement sentence and the link text inside it, the privacy
     * page title and URL, event reporting, and callbacks around OCR and the passed usage-limit
     * check.
     */
    public abstract String getAgreeLinkText();

    public abstract String getAgreeText();

    public abstract String getPrivacyTitle();

    public abstract String getPrivacyUrl();

    public abstract void reportEvent(String event);

    public abstract void onOcrStarted();

    public abstract void onIdCardMaxPassed();

    public abstract void onOcrFinished();

    public void onOcrSuccess(IDOCRRespModel respModel) {
        // Calls the subclass hook and hides the loading view before checking the result, so both
        // happen even when the response is null.
        onOcrFinished();
        // 隐藏Loading页面
        hideLoadingView();

        if (respModel == null) {
            Toast.makeText(this, LanguageManager4.getInstance()
                .getString("m_user_verified_ocr_failed"), Toast.LENGTH_SHORT).show();
            return;
        }

        // Fills both fields from the OCR result. A null response instead shows the OCR-failed
        // toast and leaves the fields as they were.
        binding.viewInputName.setInputText(respModel.getName());
        binding.viewInputIdCard.setInputText(respModel.getNumber());
    }

    public void onOcrFailure(HCErrorInfo errorDetail) {
        // 上报日志埋点
        reportEvent("failure_" + errorDetail.getErrCode() + "_" + errorDetail.getRequestUrl());

        // 隐藏Loading页面
        hideLoadingView();

        String errorMsg;
        // Code "-3" shows the network error text; every other code shows the generic OCR failure
        // text. Either way the shown text is then recorded with an "ocrFailed : " prefix.
        if (StringUtils.isEqual("-3", errorDetail.getErrCode())) {
            errorMsg = LanguageManager4.getInstance().getString("t_global_network_error");
        } else {
            errorMsg = LanguageManager4.getInstance().getString("m_user_verified_ocr_failed");
        }
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();

        recordError("ocrFailed : " + errorMsg);
    }
}
