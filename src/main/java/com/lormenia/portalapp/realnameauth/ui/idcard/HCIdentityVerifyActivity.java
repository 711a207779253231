/*
 * Runs the upload step of face-based identity verification. It shows a timed progress bar and
 * sends the verified name, number, an encoded device meta block, the captured image data and the
 * recorded video to "/v1/realnameauth/live-identify" through UploadManager. Data flows from the
 * VerifyDataManager singleton into buildUploadInfo, then into the upload callback. The callback
 * deletes the video file and routes to identityVerifyFailed or identityVerifySuccess. On success
 * the auth cookie is synced before the success page opens. On failure the failed page opens with a
 * localized message. The progress timer and the AuthSession verify status are state shared across
 * these paths.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCResponseModel;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;
import com.lormenia.portalapp.realnameauth.databinding.ActivityAuthCheckingBinding;
import com.lormenia.portalapp.realnameauth.http.model.HCResponseBasicModel;
import com.lormenia.portalapp.realnameauth.http.model.HCUploadInfo;
import com.lormenia.portalapp.realnameauth.nps.model.NpsDataModel;
import com.lormenia.portalapp.realnameauth.ui.BaseActivity;
import com.lormenia.portalapp.realnameauth.ui.HCVerifyTypeActivity;

import lib.realname.sdk.analytics.EventTracker;
import lib.realname.sdk.analytics.TrackEvent;
import lib.realname.sdk.core.auth.ActivityStack;
import lib.realname.sdk.core.auth.AuthSession;
import lib.realname.sdk.core.auth.callback.CookieSyncCallback;
import lib.realname.sdk.core.auth.data.VerifyDataManager;
import lib.realname.sdk.core.auth.dialog.CommonDialog;
import lib.realname.sdk.core.file.FileDeleter;
import com.ralrerel.hcmiddleware.log.Logger;
import lib.realname.sdk.core.upload.UploadManager;
import lib.realname.sdk.core.upload.listener.UploadCallback;
import lib.realname.sdk.core.util.ActivityTransition;
import lib.realname.sdk.core.util.MetaEncoder;
import lib.realname.sdk.core.util.SecureRandomUtil;
import unnamed.StringUtils;
import lib.realname.sdk.core.util.VerifyErrorStore;
import lib.realname.sdk.device.MetaInfoProvider;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面：人脸识别上传页面
 */
public class HCIdentityVerifyActivity extends BaseActivity {
    /**
     * Fires autoProcess every 100 ms while the upload runs; null whenever no timer is active,
     * which is what stopProgressTimer checks.
     */
    public Timer progressTimer;

    public ActivityAuthCheckingBinding binding;

    /**
     * Fallback messages for known return codes, used by identityVerifyFailed only when the message
     * text is still empty after its own code checks. In practice only "CBC.90700432" adds anything
     * beyond those checks.
     */
    public final Map<String, Integer> errorCodeMessages = new HashMap<>();

    /**
     * Current progress bar value, raised by 200 per tick and capped by autoProcess below 9000; the
     * result paths jump the bar to 10000.
     */
    public int progress = 0;

    public final void initErrorCodeMessages() {
        errorCodeMessages.put("-2", R.string.t_global_network_timeout);
        errorCodeMessages.put("-1", R.string.t_global_server_error);
        errorCodeMessages.put("-3", R.string.t_global_network_error);
        errorCodeMessages.put("CBC.0303", R.string.t_disaster_recovery_unavailable_prompt);
        errorCodeMessages.put("503", R.string.t_disaster_recovery_unavailable_prompt);
        errorCodeMessages.put("CBC.90700432", R.string.t_verification_unavailable_prompt);
    }

    /**
     * Can be called repeatedly and from every result path: after the first call the field is null,
     * so later calls do nothing.
     */
    public final void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
    }

    /**
     * Starts immediately with no delay. The task runs on the Timer's background thread, so it
     * posts autoProcess to the UI thread, because the progress bar may only be touched there.
     */
    public final void startProgressTimer() {
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        autoProcess();
                    }
                });
            }
        }, 0, 100);
    }

    /**
     * Without a WebView auth wrapper there is no cookie to sync, so success navigation happens at
     * once. Otherwise navigation waits for the sync callback and is posted to the UI thread, since
     * the callback may arrive off the main thread.
     */
    public final void syncAuthCookie() {
        // 同步cookie
        if (AuthSession.getWebViewAuthWrapper() == null) {
            Logger.info("HCIdentityVerifyActivity", "syncAuthCookie webViewAuthWrapper is null!");
            navigateToSuccess();
            return;
        }
        AuthSession.getWebViewAuthWrapper().syncCookie(true, new CookieSyncCallback() {
            @Override
            public void onResult(boolean isMainThread) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        navigateToSuccess();
                    }
                });
            }
        });
    }

    /**
     * Always persists the status in AuthSession. The listener is notified only when one is
     * registered. The success status maps to code "AUTH.0000" and result "success"; any other
     * status maps to "AUTH.0001" and "fail".
     */
    public final void reportVerifyResult(String verifyStatus) {
        AuthSession.saveVerifyStatus(verifyStatus);

        if (AuthSession.getVerifyResultListener() == null) {
            return;
        }

        UserVerifyInfo userVerifyInfo = new UserVerifyInfo();
        userVerifyInfo.setUserVerifyStatus(verifyStatus);

        if (HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue().equals(verifyStatus)) {
            userVerifyInfo.setErrorCode("AUTH.0000");
            userVerifyInfo.setErrorMsg(getString(R.string.t_auth_success));
            userVerifyInfo.setAuthResult("success");
        } else {
            userVerifyInfo.setErrorCode("AUTH.0001");
            userVerifyInfo.setErrorMsg(getString(R.string.t_auth_id_card_failed));
            userVerifyInfo.setAuthResult("fail");
        }

        AuthSession.getVerifyResultListener().onVerifyResult(userVerifyInfo);
    }

    @Override
    public void initData() {
        // Stopping first makes sure a re-run of initData never leaves two timers driving the same
        // bar; the upload is started last, after the fallback messages exist.
        stopProgressTimer();
        startProgressTimer();
        initErrorCodeMessages();
        uploadVerifyData();
    }

    @Override
    public View createContentView() {
        binding = ActivityAuthCheckingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 重写一下 标题区域
        baseBinding.backImage.setImageResource(R.drawable.selector_common_close);

        binding.titleText.setText(R.string.m_user_verified_recognizing);

        binding.describeText.setText(R.string.m_user_verified_recognize_describe);
    }

    @Override
    public void onBackClick() {
        CommonDialog.Builder dialogBuild = new CommonDialog.Builder(this);
        dialogBuild.setTitle(this.getString(R.string.d_user_verified_quit_title));
        dialogBuild.setContent(this.getString(R.string.d_user_verified_quit_content));
        dialogBuild.setCancelable(false);
        dialogBuild.setNegativeButton(this.getString(R.string.oper_global_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        // 取消打印一下日志
                        Logger.info("HCIdentityVerifyActivity", "onBackClick cancel");
                    }
                });
        dialogBuild.setPositiveButton(this.getString(R.string.d_user_verified_quit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        // Choosing quit returns to the verification type selection screen and
                        // closes this page; the upload callback may still arrive later, which is
                        // why the result handlers check isFinishing.
                        Intent intent = new Intent(HCIdentityVerifyActivity.this, HCVerifyTypeActivity.class);
                        HCIdentityVerifyActivity.this.startActivity(intent);
                        ActivityTransition.applyBackTransition(HCIdentityVerifyActivity.this);
                        HCIdentityVerifyActivity.this.finish();
                    }
                });
        // The dialog is shown only while the activity is still alive, because showing a dialog on
        // a finishing or destroyed activity fails.
        if (!this.isFinishing() && !this.isDestroyed()) {
            dialogBuild.create().show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the activity is on the shared stack before any of
        // its setup runs; unregistered in onDestroy.
        ActivityStack.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ActivityStack.getInstance().unregister(this);
        super.onDestroy();
    }

    public final void autoProcess() {
        Logger.info("HCIdentityVerifyActivity", "autoProcess   process =  " + progress);
        // Trace: values 0, 200, …, 8800 are shown on 45 ticks (about 4.5 s). On the 46th tick
        // progress is 9000 and the timer stops, so the bar waits at 8800 until a result sets it to
        // 10000.
        if (progress < 9000) {
            binding.progressBar.setProgress(progress);
            progress += 200;
        } else {
            stopProgressTimer();
        }
    }

    /**
     * Any JSON or security exception is only logged. The request is still sent with whatever
     * fields were put before the failure, for example without "hw_meta" if encoding the meta info
     * throws.
     */
    public final HCUploadInfo buildUploadInfo() {
        HCUploadInfo hcUploadInfo = new HCUploadInfo();
        hcUploadInfo.setContext(this);
        hcUploadInfo.setUrlPattern("/v1/realnameauth/live-identify");
        JSONObject dataObj = new JSONObject();

        try {
            dataObj.put("name", VerifyDataManager.getInstance().getVerifiedName());
            dataObj.put("verified_number", VerifyDataManager.getInstance().getVerifiedNumber());
            // Sent as a string index taken from SecureRandomUtil with bound 20.
            dataObj.put("index", String.valueOf(SecureRandomUtil.getInstance().nextInt(20)));
            // The ticket field is included only when AuthSession holds ticket info; otherwise the
            // key is absent from the request.
            if (AuthSession.getTicketInfo() != null) {
                dataObj.put("ticket", AuthSession.getTicketInfo().getTicket());
            }
            dataObj.put("hw_meta", MetaEncoder.encode(MetaInfoProvider.getInstance().getMetaInfo()));
        } catch (JSONException | GeneralSecurityException exception) {
            Logger.error("HCIdentityVerifyActivity", "getUpLoadInfo occurs exception!");
        }

        hcUploadInfo.setData(dataObj);
        // 处理图片和mediaBox
        hcUploadInfo.setImageData(VerifyDataManager.getInstance().getImageData());
        // The single recorded video path is wrapped in a one-element array, as the upload info
        // takes a list of paths.
        hcUploadInfo.setVideoFilePaths(new String[]{VerifyDataManager.getInstance().getVideoFilePath()});

        return hcUploadInfo;
    }

    /**
     * Reports success to the session listener before opening the success page. identifyType "0"
     * and the verified name and number are handed over as extras, and this page finishes so back
     * does not return to it.
     */
    public final void navigateToSuccess() {
        binding.progressBar.setProgress(10000);
        reportVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue());

        Intent intent = new Intent(this, HCVerifySuccessActivity.class);
        intent.putExtra("verifiedName", VerifyDataManager.getInstance().getVerifiedName());
        intent.putExtra("identifyType", "0");
        intent.putExtra("verifiedNumber", VerifyDataManager.getInstance().getVerifiedNumber());
        intent.putExtra("needButton", true);

        startActivity(intent);
        ActivityTransition.applyForwardTransition(this);
        finish();
    }

    /**
     * 上传人脸视频信息
     */
    public final void uploadVerifyData() {
        UploadManager.getInstance().upload(buildUploadInfo(), new UploadCallback() {

            // Filled by onUploadIdReceived. If a failure arrives before any ID, it stays null and
            // the tracked event value becomes e.g. "failure_-1_null".
            public String uploadId;

            @Override
            public void onUploadStart() {
                Logger.debug("HCIdentityVerifyActivity", "uploadStart");
            }

            @Override
            public void successCallback(String response) {
                // The recorded video is deleted on each outcome, whether success, failure or
                // error, so it does not outlive this upload.
                FileDeleter.delete(VerifyDataManager.getInstance().getVideoFilePath());
                Gson gson = new Gson();

                HCResponseBasicModel responseModel = null;
                try {
                    responseModel = gson.fromJson(response, HCResponseBasicModel.class);
                } catch (Exception ex) {
                    Logger.error("HCIdentityVerifyActivity", "initServerData identityVerify fromJson occurs exception");
                }

                // An unparsable or empty body is treated as a failure with empty code and message.
                // The failed page then shows the fallback text from its own store.
                if (responseModel == null) {
                    Logger.info("HCIdentityVerifyActivity", "initServerData responseModel is empty ");
                    identityVerifyFailed("", "", this.uploadId);
                    return;
                }

                // Only return code "00000000" counts as success; any other code and the server's
                // message are passed to the failure path.
                if (!"00000000".equals(responseModel.getReturnCode())) {
                    Logger.info("HCIdentityVerifyActivity",
                            "initServerData returnCode error  =  " + responseModel.getReturnCode());
                    identityVerifyFailed(responseModel.getReturnCode(), responseModel.getReturnMsg(), this.uploadId);
                    return;
                }

                // 解析数据
                Type responseType = new TypeToken<HCResponseModel<NpsDataModel>>() {}.getType();
                HCResponseModel<NpsDataModel> baseResponseModel = null;
                try {
                    baseResponseModel = gson.fromJson(response, responseType);
                } catch (Exception ex) {
                    Logger.error("HCIdentityVerifyActivity", "initServerData HCResponseModel fromJson exception");
                }

                // The data payload is parsed separately with its generic type. If this second
                // parse fails, no NPS data is stored but the flow still counts as success.
                if (baseResponseModel != null) {
                    NpsDataModel npsData = baseResponseModel.getData();
                    // 数据存储
                    VerifyDataManager.getInstance().setNpsData(npsData);
                }
                // 跳转成功界面
                identityVerifySuccess();
            }

            @Override
            public void onUploadFailed(String errorCode, String errorMsg, String originCode) {
                Logger.warn("HCIdentityVerifyActivity",
                        "uploadFailed | failCode = " + errorCode + ", failMsg = " + errorMsg);
                FileDeleter.delete(VerifyDataManager.getInstance().getVideoFilePath());
                identityVerifyFailed(errorCode, errorMsg, this.uploadId);
            }

            @Override
            public void onUploadError(String errorCode, String errorMsg) {
                Logger.warn("HCIdentityVerifyActivity",
                        "uploadError | errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                FileDeleter.delete(VerifyDataManager.getInstance().getVideoFilePath());
                identityVerifyFailed(errorCode, errorMsg, this.uploadId);
            }

            @Override
            public void onUploadProgress(int progress) {
                Logger.debug("HCIdentityVerifyActivity", "onProgress | progress = " + progress);
            }

            @Override
            public void onUploadIdReceived(String uploadId) {
                this.uploadId = uploadId;
            }
        });
    }

    /**
     * Reporting, tracking, stopping the timer and filling the bar happen even when the activity is
     * already finishing. Only navigation is skipped then.
     */
    public final void identityVerifyFailed(String returnCode, String returnMsg, String uploadId) {
        reportVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_FAILED.stringValue());
        // 统计身份验证失败埋点
        TrackEvent indentifyTrackEvent = new TrackEvent();
        indentifyTrackEvent.setEventName("RealnameIndividualAuthentication_authentication");
        indentifyTrackEvent.setEventType("click");
        indentifyTrackEvent.setEventValue("failure_" + returnCode + "_" + uploadId);
        indentifyTrackEvent.setUserId(AuthSession.getAccountId());
        EventTracker.getInstance().track(indentifyTrackEvent);

        stopProgressTimer();
        binding.progressBar.setProgress(10000);

        if (this.isFinishing() || this.isDestroyed()) {
            Logger.info("HCIdentityVerifyActivity", "identityVerifyFailed  is finish !!!");
            return;
        }

        // These codes always get a local message, replacing any text from the server; e.g. code
        // "503" with server text shows the disaster-recovery prompt instead.
        if ("-2".equals(returnCode)) {
            returnMsg = getString(R.string.t_global_network_timeout);
        } else if ("-1".equals(returnCode)) {
            returnMsg = getString(R.string.t_global_server_error);
        } else if ("-3".equals(returnCode)) {
            returnMsg = getString(R.string.t_global_network_error);
        } else if ("CBC.0303".equals(returnCode)
                || "503".equals(returnCode)) {
            returnMsg = getString(R.string.t_disaster_recovery_unavailable_prompt);
        }

        boolean codeContainsKey = (returnCode != null && errorCodeMessages.containsKey(returnCode));

        // The map is consulted only when no message is left at this point. For example, code
        // "CBC.90700432" with an empty message gets the verification-unavailable prompt.
        if (StringUtils.isEmpty(returnMsg) && codeContainsKey) {
            returnMsg = getString(errorCodeMessages.get(returnCode));
        }

        Intent intent = new Intent(this, HCVerifyFailedActivity.class);
        // The "errorCode" extra carries the display message, not the code. The failed page shows
        // it as-is.
        intent.putExtra("errorCode", returnMsg);
        intent.putExtra("verifiedName", VerifyDataManager.getInstance().getVerifiedName());
        intent.putExtra("identifyType", "0");
        intent.putExtra("verifiedNumber", VerifyDataManager.getInstance().getVerifiedNumber());
        // No exit confirmation, the bank-card option visible, and the failure counted by the
        // failed page.
        intent.putExtra("needConfirmBack", false);
        intent.putExtra("needShowOtherType", true);
        intent.putExtra("needSaveFailed", true);
        startActivity(intent);
        ActivityTransition.applyForwardTransition(this);
        finish();

        // Stored after navigation starts, so the failed page reads the message from the intent
        // rather than from this store.
        VerifyErrorStore.setErrorCode(returnCode);
        VerifyErrorStore.setErrorMsg(returnMsg);
    }

    /**
     * Clears any stored error from an earlier attempt first, so a success leaves no stale failure
     * code behind.
     */
    public final void identityVerifySuccess() {
        VerifyErrorStore.setErrorCode("");
        VerifyErrorStore.setErrorMsg("");

        // 统计身份验证成功埋点
        TrackEvent id_verify_success_track_event = new TrackEvent();
        id_verify_success_track_event.setEventName("RealnameIndividualAuthentication_authentication");
        id_verify_success_track_event.setEventType("click");
        id_verify_success_track_event.setEventValue("success");
        id_verify_success_track_event.setUserId(AuthSession.getAccountId());
        EventTracker.getInstance().track(id_verify_success_track_event);

        stopProgressTimer();

        // If the activity is already closing, no cookie sync or navigation happens. The success
        // was still tracked, but it is not yet reported to the listener.
        if (this.isFinishing() || this.isDestroyed()) {
            Logger.info("HCIdentityVerifyActivity", "identityVerifySuccess  is finish !!!");
            return;
        }

        syncAuthCookie();
    }
}
