/*
 * Runs an identity verification upload while a timer animates a progress bar, then moves to a
 * success or failure screen. initData stops any old timer, starts a new one, fills the error-text
 * map and starts the upload through UploadManager. The upload callback parses the reply and calls
 * either onIdentityVerifySuccess or onVerifyFailed; both stop the timer and, unless the activity
 * is already finishing, start the next screen and finish this one. The verified name and number
 * come from GarraDorConfig and travel as extras, while a failure's code and text are also kept in
 * GarraDorFailureStore so the failed screen can fall back to them. The target screens, the upload
 * info, success saving and whether failures are stored are overridable hooks.
 */
package com.lormenia.portalapp.garrador.ui.idcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lormenia.portalapp.garrador.databinding.ActivityIdentifyVerifySdkBinding;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.CustomDialog;
import unnamed.FontsUtil;
import unnamed.LanguageManager2;
import unnamed.GarraDorConfig;
import unnamed.GarraDorFailureStore;
import unnamed.GarraDorManager3;
import unnamed.StringUtils;
import unnamed.UploadCallback;
import unnamed.UploadManager;

public class HCIdentityVerifyActivity extends AbstractBaseActivity {

    /**
     * Preset texts keyed by error code, filled in initErrorMessages and read by
     * getErrorDisplayMessage only when the message being shown is empty.
     */
    public final Map<String, String> mErrorMessages = new HashMap<>();

    /**
     * Non-null only while the progress timer runs; cancelTimer nulls it, so a repeated cancel does
     * nothing.
     */
    public Timer mProgressTimer;

    /**
     * Progress value on the bar's scale, where the result paths set 10000 for a full bar; each
     * tick adds 200.
     */
    public int mProcess = 0;

    public ActivityIdentifyVerifySdkBinding mBinding;

    @Override
    public View createContentView() {
        mBinding = ActivityIdentifyVerifySdkBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    public String getTAG() {
        return "HCIdentityVerifyActivity";
    }

    @Override
    public void initData() {
        // Cancelling first keeps a second initData call from leaving an earlier timer running
        // alongside the new one.
        cancelTimer();
        startTimer();
        initErrorMessages();
        identityVerify();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.tvRecognizing.setTypeface(FontsUtil.getTypeface(this));
        mBinding.tvRecognizing.setText(LanguageManager2.getInstance().translate(
                "m_user_verified_recognizing"));
        mBinding.tvRecognizeDecs.setText(LanguageManager2.getInstance().translate(
                "m_user_verified_recognize_describe"));
    }

    /**
     * 点击退出时弹出提示框
     */
    @Override
    public void onBackClick() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        builder.setTitle(LanguageManager2.getInstance().translate("d_user_verified_quit_title"))
                .setMessage(LanguageManager2.getInstance().translate("d_user_verified_quit_content"))
                .setCancelOnTouchOutside(false)
                .setPositiveButton(LanguageManager2.getInstance().translate("d_user_verified_quit"),
                        (dialog, which) -> {
                            // Confirming quit closes every activity tracked by
                            // ActivityStackManager, not just this one.
                            exitActivity();
                        }).setNegativeButton(
                        LanguageManager2.getInstance().translate("oper_global_cancel"),
                        (dialog, which) -> {
                            HCLog.i(getTAG(), "onBackClick cancel");
                        });
        // The dialog is only shown while the activity is alive, because a dialog window cannot be
        // attached to an activity that is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            builder.build().show();
        }
    }

    /**
     * 定时发送进度
     */
    public final void startTimer() {
        mProgressTimer = new Timer();
        // java.util.Timer ticks on its own background thread, so each tick posts autoProcess to
        // the UI thread before the view is touched; the first tick runs at once, then one every
        // 100 ms.
        mProgressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> autoProcess());
            }
        }, 0L, 100L);
    }

    public final void autoProcess() {
        HCLog.i(getTAG(), "autoProcess   process =  " + mProcess);
        // Ticks set 0, 200, ..., 8800 on the bar; on the 46th tick mProcess has reached 9000 and
        // the timer stops, about 4.5 seconds in, leaving the bar short of full until a result
        // arrives.
        if (mProcess >= 9000) {
            cancelTimer();
            return;
        }
        mBinding.progressBar.setProgress(mProcess);
        mProcess += 200;
    }

    public final void cancelTimer() {
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
            // purge drops the cancelled task from the timer's queue, and nulling the field lets
            // later calls see that no timer is active.
            mProgressTimer.purge();
            mProgressTimer = null;
        }
    }

    public final void initErrorMessages() {
        mErrorMessages.put("-2",
                LanguageManager2.getInstance().translate("t_global_network_timeout"));
        mErrorMessages.put("-1",
                LanguageManager2.getInstance().getDefault("t_global_server_error"));
        mErrorMessages.put("-3",
                LanguageManager2.getInstance().translate("t_global_network_error"));
        mErrorMessages.put("CBC.0303",
                LanguageManager2.getInstance().translate("t_disaster_recovery_unavailable_prompt"));
        mErrorMessages.put("503",
                LanguageManager2.getInstance().translate("t_disaster_recovery_unavailable_prompt"));
        mErrorMessages.put("CBC.90700432",
                LanguageManager2.getInstance().translate("t_verification_unavailable_prompt"));
    }

    /**
     * Despite the name, this only clears GarraDorManager3 data; no dialog is touched here.
     */
    public final void dismissLoadingDialog() {
        GarraDorManager3.getInstance().clearData();
    }

    public void exitActivity() {
        ActivityStackManager.getInstance().finishAllActivities();
        ActivityTransitions.applyCloseAnimation(this);
    }

    /**
     * 进行身份认证
     */
    public final void identityVerify() {
        HCLog.i(getTAG(), "identityVerify");
        UploadManager.getInstance().upload(getUpLoadInfo(), new UploadCallback() {
            // Holds the URL reported by onCreatedRequestUrl and stays null until that callback
            // runs; both failure paths pass this field on.
            public String errorRequestUrl;

            @Override
            public void errorCallback(String errorCode, String errorMsg) {
                HCLog.w(getTAG(),
                        "uploadError | errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                dismissLoadingDialog();
                onVerifyFailed(errorCode, errorMsg, errorRequestUrl);
            }

            @Override
            public void failureCallback(String errorCode, String errorMsg, String requestUrl) {
                HCLog.w(getTAG(),
                        "uploadFailed | failCode = " + errorCode + ", failMsg = " + errorMsg);
                dismissLoadingDialog();
                onVerifyFailed(errorCode, errorMsg, errorRequestUrl);
            }

            @Override
            public void uploadStart() {
                HCLog.i(getTAG(), "uploadStart");
            }

            @Override
            public void onProgress(int currentRate) {
                HCLog.d(getTAG(), "onProgress | progress = " + currentRate);
            }

            @Override
            public void onCreatedRequestUrl(String requestUrl) {
                errorRequestUrl = requestUrl;
            }

            @Override
            public void successCallback(String jsonData) {
                HCLog.i(getTAG(), "identityVerify, upload success! ");
                dismissLoadingDialog();
                Gson gson = new Gson();
                HCResponseModel model = null;
                // Gson throws on malformed JSON; the exception is logged and model stays null, so
                // bad input takes the same path as an empty reply.
                try {
                    model = gson.fromJson(jsonData, HCResponseModel.class);
                } catch (Exception e) {
                    HCLog.e(getTAG(), "initServerData identityVerify fromJson occurs exception");
                }

                if (null == model) {
                    HCLog.i(getTAG(), "initServerData responseModel is empty ");
                    // With an empty code and message, the failed screen falls back to the failure
                    // stored earlier in GarraDorFailureStore.
                    onVerifyFailed("", "", errorRequestUrl);
                } else {
                    // Only the exact return code "00000000" counts as success; any other code,
                    // null included, goes to the failure screen with the server's code and
                    // message.
                    if (!"00000000".equals(model.getReturnCode())) {
                        HCLog.i(getTAG(),
                                "initServerData returnCode error  =  " + model.getReturnCode());
                        onVerifyFailed(model.getReturnCode(), model.getReturnMsg(), errorRequestUrl);
                    } else {
                        HCLog.i(getTAG(), "successCallback");
                        // The reply is saved before onIdentityVerifySuccess navigates away; here
                        // saveSuccessData only logs, so a subclass overrides it to keep the data.
                        saveSuccessData(jsonData);
                        onIdentityVerifySuccess();
                    }
                }
            }
        });
    }

    public void saveSuccessData(String jsonData) {
        HCLog.d(getTAG(), "saveSuccessData");
    }

    /**
     * 认证失败
     */
    public void onVerifyFailed(String errorCode, String errorMsg, String errorUrl) {
        HCLog.i(getTAG(), "identityVerifyFailed !!!");
        cancelTimer();
        // The bar is filled before the liveness check, so it reads complete even when navigation
        // is skipped.
        mBinding.progressBar.setProgress(10000);
        if (isFinishing() || isDestroyed()) {
            HCLog.e(getTAG(), "identityVerifyFailed  is finish !!!");
            return;
        }

        String errorMessage = getErrorDisplayMessage(errorCode, errorMsg);
        // If getFailedActivityClass returns null, nothing is started, the activity stays open and
        // the failure is not stored.
        Class<? extends AbstractBaseActivity> targetClass = getFailedActivityClass();
        if (targetClass == null) {
            HCLog.i(getTAG(), "identityVerifyFailed targetClass is null");
            return;
        }
        Intent intent = new Intent(this, targetClass);
        intent.putExtra("errorCode", errorCode);
        intent.putExtra("errorMsg", errorMessage);
        intent.putExtra("verifiedName", GarraDorConfig.getInstance().getVerifiedName());
        // identifyType is "0" from this screen; the success screen turns it into a display name
        // through VerifiedTypes.
        intent.putExtra("identifyType", "0");
        intent.putExtra("verifiedNumber", GarraDorConfig.getInstance().getVerifiedNumber());
        intent.putExtra("needShowOtherType", true);
        intent.putExtra("needSaveFailed", true);
        startActivity(intent);
        ActivityTransitions.applyOpenAnimation(this);
        finish();

        // finish() only schedules the close, so these lines still run; the store keeps the same
        // display text that went into the errorMsg extra.
        if (shouldSaveFailedInfo()) {
            GarraDorFailureStore.setFailedCode(errorCode);
            GarraDorFailureStore.setFailedMessage(errorMessage);
        }
    }

    /**
     * 认证成功
     */
    public void onIdentityVerifySuccess() {
        HCLog.i(getTAG(), " identityVerifySuccess!!!");
        // Clearing the stored failure on success keeps a later failed screen from falling back to
        // an old code and message; this happens even if the activity is already finishing.
        GarraDorFailureStore.setFailedCode("");
        GarraDorFailureStore.setFailedMessage("");
        cancelTimer();
        if (isFinishing() || isDestroyed()) {
            HCLog.e(getTAG(), "identityVerifySuccess  is finish !!!");
            return;
        }
        onVerifySucceeded();
    }


    public void onVerifySucceeded() {
        HCLog.i(getTAG(), "handleVerifySuccess!!!");
        navigateToSuccess();
    }

    /**
     * As on the failure path, a null target class leaves the activity open with the bar full.
     */
    public void navigateToSuccess() {
        mBinding.progressBar.setProgress(10000);
        Class<? extends AbstractBaseActivity> targetClass = getSuccessActivityClass();
        if (targetClass == null) {
            HCLog.i(getTAG(), "handleVerifySuccess targetClass is null");
            return;
        }
        Intent intent = new Intent(this, targetClass);
        intent.putExtra("verifiedName", GarraDorConfig.getInstance().getVerifiedName());
        intent.putExtra("identifyType", "0");
        intent.putExtra("verifiedNumber", GarraDorConfig.getInstance().getVerifiedNumber());
        intent.putExtra("needButton", true);
        startActivity(intent);
        ActivityTransitions.applyOpenAnimation(this);
        finish();
    }

    /**
     * Subclasses change the target screens by overriding this and getFailedActivityClass;
     * onVerifyFailed and navigateToSuccess treat null as no navigation.
     */
    public Class<? extends AbstractBaseActivity> getSuccessActivityClass() {
        return HCVerifySuccessActivity.class;
    }

    public Class<? extends AbstractBaseActivity> getFailedActivityClass() {
        return HCVerifyFailedActivity.class;
    }

    /**
     * Returning false leaves GarraDorFailureStore untouched by onVerifyFailed.
     */
    public boolean shouldSaveFailedInfo() {
        return true;
    }

    /**
     * The base class uploads a newly constructed HCUploadInfo; subclasses override this to supply
     * their own upload content.
     */
    public HCUploadInfo getUpLoadInfo() {
        HCLog.i(getTAG(), "getUpLoadInfo");
        return new HCUploadInfo();
    }

    public String getErrorDisplayMessage(String errorCode, String errorMsg) {
        String message = errorMsg;

        // Five codes always get fixed texts and ignore errorMsg: -2 timeout, -1 server error, -3
        // network error, and CBC.0303 or 503 unavailability. Other codes keep errorMsg; for
        // example CBC.90700432 with message "x" shows "x", but with an empty message it shows its
        // preset text, and an unknown code with an empty message returns that empty message.
        if ("-2".equals(errorCode)) {
            message = LanguageManager2.getInstance().translate("t_global_network_timeout");
        } else if ("-1".equals(errorCode)) {
            message = LanguageManager2.getInstance().getDefault("t_global_server_error");
        } else if ("-3".equals(errorCode)) {
            message = LanguageManager2.getInstance().translate("t_global_network_error");
        } else if ("CBC.0303".equals(errorCode) || "503".equals(errorCode)) {
            message = LanguageManager2.getInstance()
                    .translate("t_disaster_recovery_unavailable_prompt");
        }

        // An empty message falls back to the preset text of a known error code
        boolean hasMappedMessage = errorCode != null && mErrorMessages.containsKey(errorCode);
        return StringUtils.isEmpty(message) && hasMappedMessage ?
                mErrorMessages.get(errorCode) : message;
    }
}
