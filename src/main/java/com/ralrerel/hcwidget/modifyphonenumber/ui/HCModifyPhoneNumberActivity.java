/*
 * Runs the screen where a signed-in user replaces their mobile number: they enter a new number,
 * request an SMS code, then submit the code to change the number. Text listeners keep the number
 * and code fields in sync with the inputs. requestVerifyCode and modifyPhoneNumber send requests
 * through PhoneVerifyService and route failures into error dialogs or the ticket-expired screen.
 * An image check can be inserted before the code is sent, and a one-second Timer drives the resend
 * countdown on the UI thread. The submit path depends on confirmedPhoneNumber, which is set only
 * when a code has been issued for the current number, so a code must be requested before the
 * change can succeed.
 */
package com.ralrerel.hcwidget.modifyphonenumber.ui;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hccommonui.widget.HCEditText;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.modifyphonenumber.model.HCGetVerifyCodeReqModel;
import com.ralrerel.hcwidget.modifyphonenumber.model.HCModifyPhoneNumberReqModel;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityUtils;
import unnamed.AlertDialogBuilder;
import unnamed.ClickDebouncer;
import unnamed.CacheManager;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.PhoneVerifyService;
import unnamed.ResultCallback3;
import unnamed.Router;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.TokenSession;
import unnamed.UserDataCenter;
import unnamed.ViewHitTest;
import unnamed.EventReporter;

public class HCModifyPhoneNumberActivity extends HCBaseActivity
{
    public static final String TAG = "HCModifyPhoneNumberActivity";


    // 当前是否已经发送验证码
    public boolean codeSent = false;

    // 输入的新手机号
    public String phoneNumber = "";

    /**
     * The raw text of the verification code field, updated on every change. modifyPhoneNumber
     * rejects it when it is empty or longer than 6 characters.
     */
    public String verifyCode = "";

    // 短信验证码对应手机号
    public String confirmedPhoneNumber = "";

    // 图形验证码是否校验
    public boolean slideFlag = false;

    public TextView remindText;

    public HCEditText phoneNumberEdit;

    public HCEditText verifyCodeEdit;

    public HCSubmitButton modifyButton;

    public HCSubmitButton verifyCodeButton;

    /**
     * Seconds left before the code button can be used again. startCountdown resets it to 60, and
     * each tick lowers it by one.
     */
    public int countdownSeconds = 60;

    /**
     * Only one timer is kept. startCountdown cancels any earlier timer before scheduling a new
     * one, and onDestroy cancels it so ticks stop updating views after the screen is gone.
     */
    public Timer countdownTimer;

    public ServiceContractListener serviceContractListener;

    /**
     * Registered under "allow_service_contract" in initData only when the user has refused the
     * service contract. Any update other than the exact string "true" closes this screen with the
     * exit transition.
     */
    public class ServiceContractListener extends EventListener{
        public ServiceContractListener() {
        }

        @Override
        public void update(String string) {
            if (!"true".equals(string)) {
                HCModifyPhoneNumberActivity.this.finish();
                ActivityUtils.applyExitTransition(HCModifyPhoneNumberActivity.this);
            }
        }
    }

    /**
     * Must be registered as a field initializer because activity result launchers have to exist
     * before the activity is started. Only result code 111 counts as a passed image check, and it
     * immediately retries the code request with slideFlag set. Any other result leaves the screen
     * unchanged.
     */
    public final ActivityResultLauncher<Intent> imageVerifyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == 111) {
                slideFlag = true;
                requestVerifyCode();
            }
        }
    });

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_phone_number;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        remindText = rootView.findViewById(R.id.tv_modify_phone_number_remind);
        phoneNumberEdit = rootView.findViewById(R.id.et_phone_number);
        verifyCodeEdit = rootView.findViewById(R.id.et_verify_code);
        modifyButton = rootView.findViewById(R.id.btn_modify);
        verifyCodeButton = rootView.findViewById(R.id.tv_verification);

        phoneNumberEdit.setIsShowPhoneNumberBlank(true);
        // Puts the submit button in type 1 at the start. The text listeners switch it to type 0
        // only once both inputs are long enough.
        modifyButton.setSubmitButtonType(1);

        initEditListener();
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_modify_phone_number");
    }

    @Override
    public void onBackClick() {
        // Reports the back click to the statistics manager before asking for confirmation.
        StatInfo statInfo = new StatInfo();
        statInfo.setPosition("");
        statInfo.setCategory("back");
        statInfo.setAction("click");
        statInfo.setLabel(HCLanguage.getString("m_modify_phone_number") + " " + HCModifyPhoneNumberActivity.class.getSimpleName());
        statInfo.setValue("");
        UBAStatManager.getInstance().sendEvent(statInfo);

        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        // The positive button, labelled cancel, only logs, so the user stays on the screen. Only
        // the negative quit button closes the activity.
        builder.setTitle(HCLanguage.getString("m_exit_modify_phone_number"))
                .setCancelable(true)
                .setPositiveButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HCLog.d(TAG, "onBackClick cancel");
                    }
                }).setNegativeButton(HCLanguage.getString("d_user_verified_quit"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                ActivityUtils.applyExitTransition(HCModifyPhoneNumberActivity.this);
            }
        });
        // Skips showing the dialog while the activity is finishing or destroyed, since showing a
        // dialog on a dead window can crash.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        builder.create().show();
    }

    @Override
    public void initData() {
        EventReporter.getInstance().report("", "mobilephone_FaceRecognition_edit", "expose", null, null);

        remindText.setText(HCLanguage.getString("m_register_allow_china_phone_number"));
        phoneNumberEdit.setHint(HCLanguage.getString("m_global_new_phone_number"));
        verifyCodeEdit.setHint(HCLanguage.getString("m_login_verify_code"));
        verifyCodeButton.setText(HCLanguage.getString("oper_get_code"));
        modifyButton.setText(HCLanguage.getString("m_global_modify"));
        // When the user has refused the contract, the listener is attached before the contract
        // page opens, so the page's answer is not missed.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            serviceContractListener = new ServiceContractListener();
            ListenerRegistry2.getInstance().addListener("allow_service_contract", serviceContractListener);
            Router.getInstance().openUrl("hcloud://cloudapp/serviceContract");
        }
    }

    @Override
    public void onClick(View view) {
        // 修改手机号按钮
        if (view.getId() == R.id.btn_modify) {
            EventReporter.getInstance().report("", "mobilephone_FaceRecognition_edit", "click", null, null);
            hideKeyboard();
            ClickDebouncer.hideSoftInput(view);
            modifyPhoneNumber();
        } else if (view.getId() == R.id.tv_verification) { // 获取验证码按钮
            EventReporter.getInstance().report("", "mobilephone_FaceRecognition_SendCode", "click", null, null);
            hideKeyboard();
            // Requesting a code with an empty number shows the phone-number dialog with position
            // 1, which focuses the number field when the user confirms.
            if (phoneNumber.length() <= 0) {
                showFailureDialog(HCLanguage.getString("m_phone_number"), HCLanguage.getString("m_register_know"), 1);
                return;
            }
            requestVerifyCode();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-down events are checked. A touch outside both inputs drops their focus and
        // hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            // The focused view is captured before clearFocus runs, so the keyboard is hidden for
            // the view that actually owned it.
            View view = getCurrentFocus();

            boolean phoneNumberIsInEdit = ViewHitTest.isPointInView(phoneNumberEdit, x, y);
            boolean codeVerifyIsInEdit = ViewHitTest.isPointInView(verifyCodeEdit, x, y);

            if (!phoneNumberIsInEdit && !codeVerifyIsInEdit) {
                phoneNumberEdit.clearFocus();
                verifyCodeEdit.clearFocus();
                ClickDebouncer.hideSoftInput(view);
            }
        }
        // The event is always passed on, so touches still reach their targets after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    public final void hideKeyboard() {
        phoneNumberEdit.clearFocus();
        verifyCodeEdit.clearFocus();
    }

    /**
     * Sends the current number plus values from TokenSession and slideFlag. The code button shows
     * loading until either callback ends it. Success fixes confirmedPhoneNumber to the number the
     * code was sent to, disables the button and starts the countdown.
     */
    public final void requestVerifyCode() {
        View view = getCurrentFocus();
        ClickDebouncer.hideSoftInput(view);
        verifyCodeButton.startLoading(this);
        HCGetVerifyCodeReqModel getVerifyCodeReqModel = new HCGetVerifyCodeReqModel();
        getVerifyCodeReqModel.setPhoneNumber(phoneNumber);
        getVerifyCodeReqModel.setSource(TokenSession.getInstance().getRefreshToken());
        getVerifyCodeReqModel.setTicket(TokenSession.getInstance().getUserId());
        getVerifyCodeReqModel.setVerifyFlag(TokenSession.getInstance().getAccessToken());
        getVerifyCodeReqModel.setSlideFlag(slideFlag);
        PhoneVerifyService.getInstance().getVerifyCode(this, getVerifyCodeReqModel, new ResultCallback3() {
            @Override
            public void onError(HCErrorInfo hcErrorInfo) {
                HCLog.i(TAG, "getVerifyCode | failureCallback errorInfo = " + hcErrorInfo);
                verifyCodeButton.stopLoading(HCModifyPhoneNumberActivity.this);
                HCModifyPhoneNumberActivity.this.hideLoadingView();
                // The error code decides whether the user sees a dialog, the image check, or the
                // ticket-expired screen.
                showVerifyCodeError(hcErrorInfo.getErrCode());

            }

            @Override
            public void onSuccess() {
                HCLog.i(TAG, "getVerifyCode | successCallback");
                confirmedPhoneNumber = phoneNumber;
                verifyCodeButton.stopLoading(HCModifyPhoneNumberActivity.this);
                verifyCodeButton.setEnabled(false);
                startCountdown();
            }
        });
    }

    /**
     * Maps a code-request error to a reaction. An empty code is only logged.
     */
    public final void showVerifyCodeError(String errCode) {
        HCLog.d(TAG, "handleVerifyCodeError | errCode = " + errCode);
        if (StringUtils.isEmpty(errCode)) {
            HCLog.e(TAG, "get verify code error !");
            return;
        }
        switch (errCode) {
            case "100001":
                showTicketExpiredError();
                break;
            // For 70000008, the first occurrence opens the image check, and its success callback
            // retries with slideFlag set. If the error comes back with slideFlag already set, the
            // flag is cleared and the current number is accepted as confirmed. The countdown then
            // starts unless codeSent is already true.
            case "70000008":
                if (slideFlag) {
                    slideFlag = false;
                    confirmedPhoneNumber = phoneNumber;
                    if (!codeSent) {
                        codeSent = true;
                        verifyCodeButton.setEnabled(false);
                        startCountdown();
                    }
                } else {
                    Intent tmpIntent = new Intent(this, HCImageVerifiedActivity.class);
                    tmpIntent.putExtra("type", "register");
                    imageVerifyLauncher.launch(tmpIntent);
                }
                break;
            case "70000012":
            case "CBC.4012":
            case "CBC.4014":
                showFailureDialog(HCLanguage.getString("m_enter_valid_phone_number"), HCLanguage.getString("m_register_know"), 1);
                break;
            case "CBC.4015":
            case "CBC.4017":
                showFailureDialog(HCLanguage.getString("m_register_frequent_send_day"), HCLanguage.getString("m_register_know"), 1);
                break;

            case "CBC.4016":
                showFailureDialog(HCLanguage.getString("m_register_frequent_send_hour"), HCLanguage.getString("m_register_know"), 1);
                break;
            // Any unlisted error offers a retry dialog that calls requestVerifyCode again.
            default:
                showSendCodeError();
                break;
        }
    }


    /**
     * Ticks every 1000 ms with no initial delay, and each tick hops to the UI thread before
     * touching the button. Starting from 60, the first tick shows 60 with the suffix and
     * decrements. Ticks then show 59 down to 2. The tick that finds 1 cancels the timer,
     * re-enables the button and shows the retry label, about 59 seconds after the start.
     */
    public final void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        countdownSeconds = 60;
        countdownTimer = new java.util.Timer();
        countdownTimer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        if (countdownSeconds == 1) {
                            // The cancel runs inside the posted runnable, so the decrement below
                            // still executes once more and leaves countdownSeconds at 0.
                            countdownTimer.cancel();
                            verifyCodeButton.setEnabled(true);
                            String restartGetText = HCLanguage.getString("m_register_restart_get");
                            verifyCodeButton.setText(restartGetText);
                        } else {
                            String s = String.format(java.util.Locale.US, "%d%s",
                                    countdownSeconds, HCLanguage.getString("m_register_restart_get_time"));
                            verifyCodeButton.setText(s);
                        }
                        countdownSeconds--;
                        codeSent = false;
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * The retry button re-sends with whatever slideFlag currently holds. The cancel button does
     * nothing beyond closing the dialog.
     */
    public final void showSendCodeError() {
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        builder.setTitle(HCLanguage.getString("m_register_send_code_fail"))
                .setCancelable(true)
                .setDefaultPositiveTextColor(getResources().getColor(R.color.hc_color_c1))
                .setPositiveButton(HCLanguage.getString("m_register_restart_get"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestVerifyCode();
                    }
                }).setNegativeButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    /**
     * Maps a change-number error to a dialog. Codes that break out of the switch share position 2,
     * which focuses the code field after confirmation. 70000015 focuses the number field. 100001
     * leaves for the ticket-expired screen, and unknown codes use position -1, so no field is
     * focused.
     */
    public final void showModifyError(String errCode) {
        HCLog.d(TAG, "handleModifyPhoneNumberError | errCode = " + errCode);

        String title;
        String confirmButtonText;
        switch (errCode) {
            case "70000005":
                title = HCLanguage.getString("t_invalid_verifyFlag");
                confirmButtonText = HCLanguage.getString("m_register_know");
                break;
            case "70000009":
                title = HCLanguage.getString("t_modify_phone_number_sub_account");
                confirmButtonText = HCLanguage.getString("m_register_know");
                break;
            case "70000010":
                title = HCLanguage.getString("t_modify_phone_number_already_exist");
                confirmButtonText = HCLanguage.getString("m_register_know");
                break;
            case "70000011":
                title = HCLanguage.getString("m_code_invalid");
                confirmButtonText = HCLanguage.getString("m_register_know");
                break;
            case "70000013":
                title = HCLanguage.getString("t_modify_phone_number_top_limit");
                confirmButtonText = HCLanguage.getString("m_register_know");
                break;
            case "70000014":
                title = HCLanguage.getString("m_register_verified_code_error");
                confirmButtonText = HCLanguage.getString("m_register_resume_load");
                break;
            case "70000015":
                showFailureDialog(HCLanguage.getString("m_register_invalid_phone_number"), HCLanguage.getString("m_register_resume_load"), 1);
                return;
            case "100001":
                showTicketExpiredError();
                return;
            default:
                showFailureDialog(HCLanguage.getString("t_global_server_error"), HCLanguage.getString("m_register_know"), -1);
                return;
        }
        showFailureDialog(title, confirmButtonText, 2);
    }


    /**
     * position: 1、3 聚焦手机号输入框，2 聚焦验证码输入框，其他不处理
     */
    public final void showFailureDialog(String title, String message, int position) {
        // Returns before building anything when the activity is going away, so callbacks that
        // arrive late show no dialog.
        if (isDestroyed() || isFinishing()) {
            HCLog.e(TAG, "Activity status is abnormal!");
            return;
        }
        AlertDialogBuilder.Builder builder = new AlertDialogBuilder.Builder(this);
        builder.setTitle(title)
                .setCancelable(true)
                .setTitleHasMinHeight(false)
                .setLayoutStyle(1)
                .setSingleButtonTextColor(getResources().getColor(R.color.hc_color_c1))
                .setPositiveButton(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HCEditText focusEditText;
                        // Only positions 1, 2 and 3 focus a field and open the keyboard. Any other
                        // value, such as the -1 used for server errors, just dismisses the dialog.
                        switch (position) {
                            case 1:
                            case 3:
                                focusEditText = phoneNumberEdit;
                                break;
                            case 2:
                                focusEditText = verifyCodeEdit;
                                break;
                            default:
                                return;
                        }
                        focusEditText.requestFocusAndShowKeyboard();
                    }
                });
        builder.create().show();
    }


    /**
     * Checks run in order, and the first failing check shows its dialog and returns. An empty
     * number is rejected first, then a number that differs from the one the code was sent to, then
     * an empty code or one longer than 6 characters. Only when all three pass is the request sent.
     */
    public final void modifyPhoneNumber() {
        if (phoneNumber.length() <= 0) {
            showFailureDialog(HCLanguage.getString("m_phone_number"), HCLanguage.getString("m_register_know"), 1);
            return;
        }
        if (!phoneNumber.equals(confirmedPhoneNumber)) {
            showFailureDialog(HCLanguage.getString("m_register_disaccord_phone_code"), HCLanguage.getString("m_register_resume_load"), 3);
            return;
        }
        if (StringUtils.isEmpty(verifyCode) || verifyCode.length() > 6) {
            showFailureDialog(HCLanguage.getString("m_register_verified_code_error"), HCLanguage.getString("m_register_resume_load"), 2);
            return;
        }

        // The request carries the SMS code and the TokenSession values but not the new number
        // itself. The number is tied to the code on the code-request side.
        HCModifyPhoneNumberReqModel modifyPhoneNumberReqModel = new HCModifyPhoneNumberReqModel();
        modifyPhoneNumberReqModel.setSmsCode(verifyCode);
        modifyPhoneNumberReqModel.setSource(TokenSession.getInstance().getRefreshToken());
        modifyPhoneNumberReqModel.setTicket(TokenSession.getInstance().getUserId());
        modifyPhoneNumberReqModel.setVerifyFlag(TokenSession.getInstance().getAccessToken());
        //修改按钮loading加载
        modifyButton.startLoading(this);
        PhoneVerifyService.getInstance().modifyPhoneNumber(this, modifyPhoneNumberReqModel, new ResultCallback3() {
            @Override
            public void onError(HCErrorInfo hcErrorInfo) {
                HCLog.i(TAG, "modifyPhoneNumber | failureCallback errorInfo = " + hcErrorInfo);
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory("mobilephone_FaceRecognition_OK");
                statInfo.setAction("click");
                // A failure is recorded with the error code and request URL joined by underscores,
                // for example "failure_70000011_" followed by the URL.
                statInfo.setValue("failure_" + hcErrorInfo.getErrCode() + "_" + hcErrorInfo.getRequestUrl());
                UBAStatManager.getInstance().sendEvent(statInfo);
                //修改按钮取消loading
                modifyButton.stopLoading(HCModifyPhoneNumberActivity.this);
                showModifyError(hcErrorInfo.getErrCode());
            }

            @Override
            public void onSuccess() {
                modifyPhoneNumberSuccess();
            }
        });
    }

    /**
     * Handles a successful change in order. It records success, writes confirmedPhoneNumber into
     * the cached user info, and notifies "userInfoUpdate" listeners. It then opens the success
     * screen and finishes this one.
     */
    public final void modifyPhoneNumberSuccess() {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("mobilephone_FaceRecognition_OK");
        statInfo.setAction("click");
        statInfo.setValue("success");
        UBAStatManager.getInstance().sendEvent(statInfo);

        HCLog.i(TAG, "modifyPhoneNumber | successCallback");
        HCIamUserInfoData userInfoData = UserDataCenter.getInstance().getIamUserInfo();
        // When no user info is loaded, the in-memory and cached copies are left untouched, but
        // listeners are still notified and the flow continues.
        if (userInfoData != null) {
            userInfoData.setMobile(confirmedPhoneNumber);
            UserDataCenter.getInstance().setIamUserInfo(userInfoData);
            // The updated user info is stored as Gson JSON under the "iamUserInfo" key, so the
            // cached copy matches the in-memory one.
            CacheManager.getInstance().put(new Gson().toJson(userInfoData), "iamUserInfo");
        }
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("userInfoUpdate");
        modifyButton.stopLoading(this);
        // confirmedPhoneNumber is used here rather than phoneNumber, because it is the number the
        // code was actually issued for.
        TokenSession.getInstance().setTenantId(confirmedPhoneNumber);

        EventReporter.getInstance().report("", "mobilephone_FaceRecognition_back", "click", null, null);
        Intent intent = new Intent(this, HCModifyPhoneNumberSuccessActivity.class);
        startActivity(intent);
        ActivityUtils.applyEnterTransition(this);
        finish();
    }

    /**
     * Replaces this screen with the ticket-expired screen. It is shared by both request paths for
     * error 100001.
     */
    public final void showTicketExpiredError() {
        Intent intent = new Intent(this, HCTicketExpiredActivity.class);
        startActivity(intent);
        ActivityUtils.applyEnterTransition(this);
        finish();
    }

    /**
     * This activity handles clicks for both buttons, and onClick tells them apart by view id.
     */
    public final void initEditListener() {
        verifyCodeButton.setOnClickListener(this);
        modifyButton.setOnClickListener(this);
        verifyCodeEdit.setOnTextChangedListener(new HCEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
                verifyCode = s.toString();
                // The submit button switches to type 0 only when the number has at least 11
                // characters and the code at least 4. Both listeners apply the same rule, so
                // editing either field re-evaluates it.
                if ((phoneNumber.length() < 11) || verifyCode.length() < 4) {
                    modifyButton.setSubmitButtonType(1);
                } else {
                    modifyButton.setSubmitButtonType(0);
                }
            }
        });
        phoneNumberEdit.setOnTextChangedListener(new HCEditText.OnTextChangedListener() {
            @Override
            public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
                phoneNumber = s.toString();
                // The pattern "\\s*" removes every whitespace character, so spaces added by the
                // formatted phone input never reach requests or length checks.
                phoneNumber = phoneNumber.replaceAll("\\s*", "");
                if ((phoneNumber.length() < 11) || verifyCode.length() < 4) {
                    modifyButton.setSubmitButtonType(1);
                } else {
                    modifyButton.setSubmitButtonType(0);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        HCLog.i(TAG, "onRequestPermissionsResult !!! ");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        // The countdown timer is stopped and the contract listener unregistered, so neither can
        // call back into a destroyed activity.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (serviceContractListener != null) {
            ListenerRegistry2.getInstance().removeListener("allow_service_contract", serviceContractListener);
        }
    }
}
