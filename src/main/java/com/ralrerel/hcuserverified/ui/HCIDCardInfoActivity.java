/*
 * Collects the user's name and ID number for real-name verification, either typed in or filled
 * from an ID-card photo sent for OCR, and submits the ID number for a server check. Text watchers
 * on both inputs keep the name and idNumber fields trimmed and current, toggle warning views, and
 * set the next button's type from those warnings. The OCR path goes from the image picker through
 * an encrypted request to the OCR service, and its result is written back into the inputs so it
 * passes through the same watchers. A successful check caches both values and opens the
 * face-detection instructions, while some failures end in a forced logout through
 * showLogoutNotice.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import lib.core.account.manager.AccountManager;
import lib.core.account.session.SessionCache;
import lib.core.framework.analytics.AnalyticsEvent;
import lib.core.framework.analytics.AnalyticsManager;
import lib.core.framework.language.LanguageText;
import com.lormenia.portalapp.log.HCLog;
import lib.core.framework.message.center.MessageCenter;
import lib.core.framework.net.ImageCipher;
import lib.core.framework.net.model.NetworkError;
import lib.core.framework.view.FocusUtil;
import unnamed.ActivityUtils2;
import unnamed.FileUtil;
import unnamed.ClickDebouncer;
import lib.core.helper.util.SecureRandomUtil;
import unnamed.StringUtils;
import lib.core.ui.dialog.HCAlertDialog;
import unnamed.FontsUtil;
import lib.core.ui.toast.ToastUtil;
import lib.core.ui.transition.ActivityTransition;
import lib.core.verified.VerifiedSession;
import lib.core.verified.data.VerifiedCallback;
import lib.core.verified.data.VerifiedDataCache;
import lib.core.verified.data.VerifiedRequest;
import lib.core.verified.manager.ActivityStack;
import lib.core.verified.manager.NameValidator;
import lib.core.widget.ocr.callback.OcrCallback;
import lib.core.widget.ocr.service.OcrService;
import lib.core.widget.picker.ImagePickListener;
import lib.core.widget.picker.ImagePickerManager;
import lib.core.widget.result.VerifyResultHelper;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityIdcardInputBinding;
import com.ralrerel.hcuserverified.ui.model.HCIDCardDataModel;
import com.ralrerel.hcwidget.ocr.model.IDOCRRespModel;
import com.ralrerel.hcwidget.ocr.model.OCRReqModel;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * Screen hosting the ID-card input step; the base class supplies the layout hook, init callbacks
 * and click dispatch used below.
 */
public class HCIDCardInfoActivity extends HCBaseActivity {

    /**
     * View binding created in initViewAndEventListeners; every other method reads views through
     * it, so it must be set before any watcher or click handler runs.
     */
    public ActivityIdcardInputBinding binding;

    /**
     * Trimmed current name text, seeded from VerifiedDataCache and then kept in step with the name
     * input by its watcher.
     */
    public String name;

    /**
     * Trimmed current ID number with any lowercase x turned into X, seeded from VerifiedDataCache
     * and updated by the ID watcher.
     */
    public String idNumber;

    /**
     * 本地安装包校验
     *
     * @param context 上下文
     * @return 非空时为需要提示的退出登录信息
     */
    public native String verifiedCheckLocalApk(Context context);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_idcard_input;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before the base onCreate and removed in onDestroy, so the shared stack holds
        // this instance only while it is alive.
        ActivityStack.getInstance().add(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    @Override
    public String getTAG() {
        return HCIDCardInfoActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        return LanguageText.get("m_user_verified_user");
    }

    @Override
    public void initData() {
        binding.titleText.setText(LanguageText.get("m_verified_identity_card"));
        binding.nameInput.setHint(LanguageText.get("m_verified_name"));
        binding.idNumberInput.setHint(LanguageText.get("m_verified_identity_number"));
        binding.nextButton.setText(LanguageText.get("oper_next_step"));
    }

    @Override
    public void initViewAndEventListeners(View view) {
        binding = ActivityIdcardInputBinding.bind(view);

        binding.titleText.setTypeface(FontsUtil.getTypeface(this));

        // The cached values must be loaded before restoreSavedInput, which reads these fields to
        // decide whether to refill the inputs.
        name = VerifiedDataCache.getInstance().getName();
        idNumber = VerifiedDataCache.getInstance().getIdNumber();

        binding.ocrClickView.setOnClickListener(this);
        // The restored text is set before the watchers are attached, so refilling does not run
        // validation; the fields already hold the same cached values.
        restoreSavedInput();

        setupNameInput();

        setupIdNumberInput();
    }

    @Override
    public void onBackClick() {
        DialogInterface.OnClickListener cancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HCLog.i(getTAG(), "onBackClick cancel");
            }
        };

        DialogInterface.OnClickListener quit = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(HCIDCardInfoActivity.this, HCVerifyTypeActivity.class);
                startActivity(intent);
                ActivityTransition.applyBackTransition(HCIDCardInfoActivity.this);
                finish();
            }
        };

        HCAlertDialog.Builder builder = new HCAlertDialog.Builder(this);
        builder.setTitle(LanguageText.get("d_user_verified_quit_title"));
        builder.setMessage(LanguageText.get("d_user_verified_quit_content"));
        builder.setShowTitle(true);
        builder.setLeftButton(LanguageText.get("oper_global_cancel"), cancel);
        builder.setRightButton(LanguageText.get("d_user_verified_quit"), quit);

        // The dialog is built first but shown only if the activity is still alive, because showing
        // a dialog on a finishing or destroyed activity can fail.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        builder.create().show();
    }

    @Override
    public void resumeData() {
        super.resumeData();
        binding.nameInput.clearFocus();
        binding.idNumberInput.clearFocus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the image picker can continue its pending pick once the user answers its
        // permission request.
        ImagePickerManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_user_verified_id_input_next_step) {
            // Only an exact length of 18 submits; for example a 17-character entry shows the ID
            // hint and disables the button instead of sending a request.
            if (idNumber.length() == 18) {
                submitVerification();
            } else {
                binding.idNumberHintText.setVisibility(View.VISIBLE);
                binding.nextButton.setEnabled(false);
            }
        } else if (id == R.id.view_orc_click) {
            startOcrCapture();
        }
    }

    /**
     * 启动身份证 OCR 拍照
     */
    public final void startOcrCapture() {
        // Runs after the user picks or takes one photo; an empty path means nothing was chosen and
        // leaves the screen untouched.
        ImagePickListener pickListener = new ImagePickListener() {
            @Override
            public void onImagePickComplete(String path) {
                if (StringUtils.isEmpty(path)) {
                    return;
                }

                showLoadingView();
                OCRReqModel ocrReqModel = new OCRReqModel();
                int index;
                try {
                    SecureRandom secureRandom = SecureRandomUtil.create();
                    // The random index in 0 to 19 is set on the request and also passed to the
                    // image encryption, so both carry the same value.
                    index = secureRandom.nextInt(20);
                } catch (GeneralSecurityException e) {
                    HCLog.e(getTAG(), "cardOcr | genSecRandom occurs exception!");
                    return;
                }

                ocrReqModel.setIndex(index);
                // The whole image file is read and encrypted in memory before being sent.
                ocrReqModel.setImage(ImageCipher.getInstance().encrypt(FileUtil.readFile(path), index));
                OcrCallback ocrCallback = new OcrCallback() {
                    @Override
                    public void onSuccess(IDOCRRespModel remoteResult) {
                        showOcrResult(remoteResult);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        showOcrFailure(error);
                    }
                };

                // The OCR service answers through ocrCallback, which routes to showOcrResult on
                // success and showOcrFailure on error.
                OcrService.getInstance().recognizeIdCard(getApplicationContext(), ocrReqModel, ocrCallback);
            }
        };

        // The click is reported before the picker opens, so it is logged even if the user then
        // cancels the pick.
        AnalyticsEvent analyticsModel = new AnalyticsEvent();
        analyticsModel.setEventId("ocr");
        analyticsModel.setActionType("click");
        analyticsModel.setEntrance(VerifiedSession.getInstance().getEntrance());
        AnalyticsManager.getInstance().report(analyticsModel);

        ImagePickerManager.getInstance().pickImage(this, 1, pickListener);
    }

    /**
     * OCR 识别失败
     *
     * @param error error
     */
    public final void showOcrFailure(NetworkError error) {
        AnalyticsEvent analyticsModel = new AnalyticsEvent();
        analyticsModel.setEventId("ocr_result");
        analyticsModel.setActionType("click");
        // Joins the error code and message into the reported result, for example code 500 with
        // message timeout gives failure_500_timeout.
        String resultStr = "failure_" + error.getCode() + "_" + error.getMessage();
        analyticsModel.setResult(resultStr);
        analyticsModel.setEntrance(VerifiedSession.getInstance().getEntrance());
        AnalyticsManager.getInstance().report(analyticsModel);

        hideLoadingView();
        ToastUtil.showText(LanguageText.get("m_user_verified_ocr_failed"));
        // Besides the toast, the failure is also handed to VerifyResultHelper together with the
        // session entrance.
        VerifyResultHelper.onVerifyFailed(this, VerifiedSession.getInstance().getEntrance());
    }

    public final void showOcrResult(IDOCRRespModel ocrResult) {
        AnalyticsEvent analyticsModel = new AnalyticsEvent();
        analyticsModel.setEventId("ocr_result");
        analyticsModel.setActionType("click");
        String resultStr = "success";
        analyticsModel.setResult(resultStr);
        analyticsModel.setEntrance(VerifiedSession.getInstance().getEntrance());
        // Success is reported as soon as the service answers, before the null check below.
        AnalyticsManager.getInstance().report(analyticsModel);
        hideLoadingView();
        if (ocrResult == null) {
            ToastUtil.showText(LanguageText.get("m_user_verified_ocr_failed"));
            return;
        }

        // Setting the text fires the input watchers, so OCR values are trimmed, uppercased and
        // validated exactly like typed input.
        binding.nameInput.setText(ocrResult.getName());
        binding.idNumberInput.setText(ocrResult.getNumber());
    }

    public final void submitVerification() {
        VerifiedCallback submitListener = new VerifiedCallback() {
            @Override
            public void onSuccess(Object resultMsg) {
                // The success UI work is wrapped in a Runnable and posted with runOnUiThread so
                // the view and navigation calls run on the main thread.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        binding.nextButton.stopLoading(HCIDCardInfoActivity.this);
                        AnalyticsEvent analyticsModel = new AnalyticsEvent();
                        analyticsModel.setEventId("RealnameIndividualAuthentication_next");
                        analyticsModel.setActionType("click");
                        analyticsModel.setEntrance(VerifiedSession.getInstance().getEntrance());
                        analyticsModel.setResult("success");
                        AnalyticsManager.getInstance().report(analyticsModel);

                        // 缓存输入数据
                        VerifiedDataCache.getInstance().setName(name);
                        // Values are cached only after the server accepts the ID, so a later
                        // return to this screen refills them through restoreSavedInput.
                        VerifiedDataCache.getInstance().setIdNumber(idNumber);

                        Intent intent = new Intent(HCIDCardInfoActivity.this, HCFaceDetectInstructionActivity.class);
                        startActivity(intent);
                        ActivityTransition.applyForwardTransition(HCIDCardInfoActivity.this);
                    }
                };
                runOnUiThread(runnable);
                // The native local package check runs after the UI work is posted; a non-empty
                // result is a logout message and triggers showLogoutNotice.
                String check = verifiedCheckLocalApk(HCIDCardInfoActivity.this);
                if (!StringUtils.isEmpty(check)) {
                    showLogoutNotice(check);
                }
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg) {
                binding.nextButton.stopLoading(HCIDCardInfoActivity.this);
                // Type 1 is the same button type updateSubmitButton chooses when the input is
                // incomplete or flagged.
                binding.nextButton.setSubmitButtonType(1);
                // An empty server message falls back to the generic server error text, which is
                // then shown in the ID hint slot in colour c6.
                String error = StringUtils.isEmpty(errorMsg) ? LanguageText.get("t_login_err_server")
                    : errorMsg;
                showIdNumberHint(error, true, R.color.hc_color_c6);
                // This one error code leads to logout with the raw errorMsg; if that message is
                // empty, showLogoutNotice logs out at once without a dialog.
                if ("CBC.90700009".equals(errorCode)) {
                    showLogoutNotice(errorMsg);
                } else {
                    VerifyResultHelper.onVerifyFailed(HCIDCardInfoActivity.this,
                        VerifiedSession.getInstance().getEntrance());
                }
            }
        };
        // Loading starts before the request, and both callbacks stop it again.
        binding.nextButton.startLoading(this);

        HCIDCardDataModel dataModel = new HCIDCardDataModel();
        // Only the ID number is sent for the check; the name is used locally and cached on
        // success.
        dataModel.setCheckData(idNumber);

        VerifiedRequest.checkIdCard(this, dataModel, submitListener);
    }

    public final void showLogoutNotice(String notice) {
        // The session cache is cleared and logoutNotice is sent in both branches, before the
        // decision between a dialog and an immediate logout.
        SessionCache.clear();
        MessageCenter.getInstance().send("logoutNotice");
        if (StringUtils.isEmpty(notice)) {
            AccountManager.getInstance().logout();
            ActivityUtils2.startMainActivity(HCIDCardInfoActivity.this);
            return;
        }

        HCAlertDialog.Builder builder = new HCAlertDialog.Builder(this);
        builder.setTitle(notice);
        builder.setSingleButton(true);
        // Not cancelable and with a single button, so the only way out of the dialog is the logout
        // action.
        builder.setCancelable(false);
        builder.setTitleOnly(true);
        builder.setLeftButton(LanguageText.get("m_global_quit"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AccountManager.getInstance().logout();
                ActivityUtils2.startMainActivity(HCIDCardInfoActivity.this);
            }
        });

        builder.create().show();
    }

    public final void restoreSavedInput() {
        binding.autoRecognizeText.setText(LanguageText.get("m_automatic_automatic"));
        // Both cached values must be present to refill the inputs and set the ready button type 0;
        // a single cached value leaves both inputs empty.
        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(idNumber)) {
            binding.nameInput.setText(name);
            binding.idNumberInput.setText(idNumber);
            binding.nextButton.setSubmitButtonType(0);
        } else {
            binding.nextButton.setSubmitButtonType(1);
        }
    }

    public final void setupNameInput() {
        TextWatcher nameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed so that a name of only spaces counts as empty in the later checks.
                name = s.toString().trim();

                // The warning must be updated before updateSubmitButton, which decides from that
                // warning's visibility.
                updateNameClearIcon();
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.nameInput.addTextChangedListener(nameTextWatcher);

        // The next button's click listener is registered here, so submission works only after
        // setupNameInput has run.
        binding.nextButton.setOnClickListener(this);

        View.OnClickListener mainListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FocusUtil.clearFocus(v);
                v.requestFocus();
                ClickDebouncer.hideKeyboard(v);
            }
        };

        ViewGroup contentView = findViewById(android.R.id.content);
        // Tapping the root layout outside the inputs moves focus to that view and hides the
        // keyboard.
        contentView.getChildAt(0).setOnClickListener(mainListener);
    }

    public final void setupIdNumberInput() {
        TextWatcher idTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                idNumber = s.toString().trim();
                // Replacing x and calling setText runs this watcher again on the new text; that
                // second pass finds no x and does not call setText, so the recursion stops after
                // one level.
                if (idNumber.contains("x")) {
                    idNumber = idNumber.replace("x", "X");
                    binding.idNumberInput.setText(idNumber);
                    // setText moves the cursor to the start, so it is put back at the end; for
                    // example 11010519491231002x becomes 11010519491231002X with the cursor after
                    // the X.
                    binding.idNumberInput.setSelection(idNumber.length());
                }

                // The ID hint is updated before updateSubmitButton, which reads its visibility.
                validateIdNumber();
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.idNumberInput.addTextChangedListener(idTextWatcher);
    }

    /**
     * Despite its name, this shows nameWarnView when a non-empty name fails NameValidator and
     * hides it when the name is empty or valid.
     */
    public final void updateNameClearIcon() {
        if (!StringUtils.isEmpty(name)) {
            if (!NameValidator.getInstance().isValid(name)) {
                binding.nameWarnView.setVisibility(View.VISIBLE);
            } else {
                binding.nameWarnView.setVisibility(View.GONE);
            }
        } else {
            binding.nameWarnView.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input and input of 18 or more characters hide the hint, and 1 to 17 characters show
     * the length warning; a 19-character entry therefore passes here but is still stopped by the
     * exact-length check in onClick.
     */
    public final void validateIdNumber() {
        if (StringUtils.isEmpty(idNumber)) {
            showIdNumberHint("", false, R.color.hc_color_c3);
        } else if (idNumber.length() < 18) {
            showIdNumberHint(LanguageText.get("m_user_verified_od_input_warn"), true, R.color.hc_color_c3);
        } else {
            showIdNumberHint("", false, R.color.hc_color_c3);
        }
    }

    /**
     * Button type 0 requires both fields non-empty and neither warning visible; each watcher
     * rechecks only its own field, but the other field's warning visibility stays as last set.
     */
    public final void updateSubmitButton() {
        if (!StringUtils.isEmpty(idNumber) && !StringUtils.isEmpty(name)
            && binding.nameWarnView.getVisibility() == View.GONE
            && binding.idNumberHintText.getVisibility() == View.GONE) {
            binding.nextButton.setSubmitButtonType(0);
        } else {
            binding.nextButton.setSubmitButtonType(1);
        }
    }

    /**
     * Shared by local validation, using colour c3, and server errors, using c6; the text,
     * visibility and colour are always set together so an older message does not stay visible.
     */
    public final void showIdNumberHint(String hint, boolean isShow, int colorId) {
        binding.idNumberHintText.setText(hint);
        binding.idNumberHintText.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.idNumberHintText.setTextColor(getResources().getColor(colorId));
    }
}
