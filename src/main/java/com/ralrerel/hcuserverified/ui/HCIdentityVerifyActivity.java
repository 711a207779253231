/*
 * Runs the face-verification upload screen: initData starts a UI progress timer and uploads the
 * captured face image together with encrypted identity fields. The upload callback hands off to
 * onVerifyFailed or onVerifySuccess. Each of these records the verification status on the stored
 * IAM user info, posts a "syncUserVerified" bus message, sends a report event and stops the timer
 * before moving to the failed or success screen. The timer, the progress counter and the view
 * binding are shared between the timer ticks and the upload callbacks.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.helper.utils.CacheUtil;
import com.app.helper.utils.EncodeUtil;
import com.app.helper.utils.RandomUtil;
import com.app.middleware.data.account.AccountManager;
import com.app.middleware.device.DeviceInfoManager;
import com.app.middleware.language.Localizer;
import com.lormenia.portalapp.log.HCLog;
import com.app.middleware.message.bus.MessageBus;
import com.app.middleware.network.CryptoManager;
import com.app.middleware.network.upload.FileUploadManager;
import com.app.middleware.network.upload.UploadCallback;
import com.app.middleware.network.upload.UploadRequest;
import com.app.middleware.report.ReportEvent;
import com.app.middleware.report.ReportManager;
import com.app.platform.user.UserInfoCallback;
import com.app.platform.user.UserInfoManager;
import com.app.ui.dialog.DialogBuilder;
import unnamed.ActivityUtils;
import com.app.verified.UserSession;
import com.app.verified.face.FaceVerifyManager;
import com.app.verified.helper.EventBusHelper;
import com.app.verified.helper.VerifyResultCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.networking.model.HCResponseBasicModel;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.databinding.ActivityCheckingBinding;
import com.ralrerel.hcwidget.nps.model.NpsDataModel;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HCIdentityVerifyActivity extends HCBaseActivity {

    /**
     * Assigned in initViewAndEventListeners, and read by autoProcess, onVerifyFailed and
     * refreshAndShowSuccess, so it must be bound before any of them run.
     */
    public ActivityCheckingBinding binding;
    /**
     * Non-null only while a progress timer is scheduled; cancelTimer resets it to null, so a later
     * startTimer never leaves two timers ticking.
     */
    public Timer timer;
    public int progress = 0;

    /**
     * Runs on the UI thread every 100 ms. It shows the current value and then adds 200, so the bar
     * reaches at most 8800 after 45 ticks (about 4.4 s). The next tick, at 9000, only stops the
     * timer. The bar then waits until a result sets it to 10000.
     */
    public final void autoProcess() {
        HCLog.info("HCIdentityVerifyActivity", "autoProcess   process =  " + progress);
        if (progress >= 9000) {
            cancelTimer();
            return;
        }
        binding.progressBar.setProgress(progress);
        progress = progress + 200;
    }

    /**
     * Safe to call repeatedly or when no timer exists. purge drops the cancelled task from the
     * timer queue before the reference is released.
     */
    public final void cancelTimer() {
        if (null != timer) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * If a JSONException or GeneralSecurityException is thrown, only the fields put before the
     * failure remain, and the request is still returned with them.
     */
    public final UploadRequest buildUploadRequest() {
        UploadRequest request = new UploadRequest();
        request.setContext(this);
        request.setUrl("/fileUploadService");
        JSONObject json = new JSONObject();
        try {
            json.put("name", FaceVerifyManager.getInstance().getVerifiedName());
            json.put("verifiedNumber", FaceVerifyManager.getInstance().getVerifiedNumber());
            // A random index from 0 to 19 is passed to encrypt with the face image and is also
            // sent unencrypted in the "index" field.
            int index = RandomUtil.getRandom().nextInt(20);
            json.put("index", String.valueOf(index));
            json.put("faceImage", CryptoManager.getInstance().encrypt(FaceVerifyManager.getInstance().getFaceImage(), index));
            // In mall mode the request also carries the ticket, and the operation id below becomes
            // 17009 instead of 17008.
            if (UserSession.getInstance().isMallMode()) {
                json.put("ticket", FaceVerifyManager.getInstance().getTicket());
            }
            json.put("hwMeta", EncodeUtil.encode(DeviceInfoManager.getInstance().getDeviceMeta()));
        } catch (JSONException | GeneralSecurityException e) {
            HCLog.error("HCIdentityVerifyActivity", "getUpLoadInfo occurs exception!");
        }
        request.setParams(json);
        String[] filePaths = new String[]{FaceVerifyManager.getInstance().getImagePath()};
        request.setFilePaths(filePaths);
        if (UserSession.getInstance().isMallMode()) {
            request.setOperationId("17009");
        } else {
            request.setOperationId("17008");
        }

        return request;
    }

    /**
     * Asks for confirmation before leaving. Cancel only logs. Quit opens HCVerifyTypeActivity,
     * plays the back transition and finishes this screen.
     */
    @Override
    public void onBackClick() {
        DialogBuilder.Builder builder = new DialogBuilder.Builder(this);
        builder.setTitle(Localizer.getString("d_user_verified_quit_title"));
        builder.setMessage(Localizer.getString("d_user_verified_quit_content"));
        builder.setCancelable(true);
        builder.setNegativeButton(Localizer.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HCLog.info("HCIdentityVerifyActivity", "onBackClick cancel");
            }
        });
        builder.setPositiveButton(Localizer.getString("d_user_verified_quit"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(HCIdentityVerifyActivity.this, HCVerifyTypeActivity.class);
                startActivity(intent);
                ActivityUtils.overrideBackTransition(HCIdentityVerifyActivity.this);
                finish();

            }
        });
        // Showing a dialog from an activity that is finishing or destroyed would fail on Android,
        // so the dialog is skipped in that case.
        if (!isFinishing() && !isDestroyed()) {
            builder.create().show();
        }
    }

    @Override
    public String getTAG() {
        return "HCIdentityVerifyActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBusHelper.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    public final void uploadFaceImage() {

        // The captured image file is deleted on both success and failure, so it never outlives one
        // upload attempt.
        FileUploadManager.getInstance().upload(buildUploadRequest(), new UploadCallback() {
            // Filled by onCreatedRequestUrl. It stays null if the upload fails before a URL is
            // created, and then the report result reads "..._null".
            private String requestUrl;

            @Override
            public void onProgress(int progress) {
                HCLog.debug("HCIdentityVerifyActivity", "onProgress | progress = " + progress);
            }

            @Override
            public void onCreatedRequestUrl(String url) {
                requestUrl = url;

            }

            @Override
            public void failureCallback(String code, String info) {
                HCLog.warn("HCIdentityVerifyActivity", "uploadFailed | resultCode = " + code + ", resultMsg = " + info);
                CacheUtil.deleteFile(FaceVerifyManager.getInstance().getImagePath());
                onVerifyFailed(code, requestUrl);
            }

            @Override
            public void successCallback(String jsonStr) {
                CacheUtil.deleteFile(FaceVerifyManager.getInstance().getImagePath());
                Gson gson = new Gson();
                HCResponseBasicModel responseModel = null;
                try {
                    // Gson returns null for an empty body, and a parse exception also leaves the
                    // model null. Both cases are treated as a failure with an empty code.
                    responseModel = gson.fromJson(jsonStr, HCResponseBasicModel.class);
                } catch (Exception e) {
                    HCLog.error("HCIdentityVerifyActivity", "initServerData identityVerify fromJson occurs exception");
                }
                if (null == responseModel) {
                    HCLog.info("HCIdentityVerifyActivity", "initServerData responseModel is empty ");
                    onVerifyFailed("", requestUrl);
                } else {
                    // Only "00000000" counts as success. Any other return code goes to
                    // onVerifyFailed with that code.
                    if ("00000000".equals(responseModel.getReturnCode())) {
                        //解析关联信息
                        HCResponseModel<NpsDataModel> model = null;
                        // The same body is parsed a second time with a generic type so that the
                        // NPS data can be read. If this second parse fails, the result still
                        // counts as a success and no NPS data is stored.
                        Type type1 = new TypeToken<HCResponseModel<NpsDataModel>>() {
                        }.getType();
                        try {
                            model = gson.fromJson(jsonStr, type1);
                        } catch (Exception e) {
                            HCLog.error("HCIdentityVerifyActivity", "initServerData HCResponseModel fromJson exception");
                        }
                        if (null != model) {
                            NpsDataModel npsDataModel = model.getData();
                            FaceVerifyManager.getInstance().setNpsData(npsDataModel);
                        }
                        onVerifySuccess();
                    } else {
                        HCLog.info("HCIdentityVerifyActivity", "initServerData returnCode error  =  " + responseModel.getReturnCode());
                        onVerifyFailed(responseModel.getReturnCode(), requestUrl);
                    }
                }
            }

            @Override
            public void uploadStart() {
                HCLog.debug("HCIdentityVerifyActivity", "uploadStart");
            }
        });
    }

    /**
     * Status "4" is written and reported even when the activity is already finishing; only the
     * navigation is skipped. The report result joins the code and URL, for example code "-2" and
     * URL null give "failure_-2_null".
     */
    public final void onVerifyFailed(String code, String url) {
        //实人认证调用失败，埋点上报
        updateVerifiedStatus("4");
        MessageBus.getInstance().post("syncUserVerified", "fail");

        ReportEvent event = new ReportEvent();
        event.setEventId("RealnameIndividualAuthentication_authentication");
        event.setEventType("click");
        event.setResult("failure_" + code + "_" + url);
        event.setSource(UserSession.getInstance().getReportSource());
        ReportManager.getInstance().report(event);

        cancelTimer();
        binding.progressBar.setProgress(10000);
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Maps the transport codes "-2", "-1" and "-3", and the codes "CBC.0303" and "503", to
        // localized message keys. Any other code, including a server return code or "", is passed
        // through unchanged. For example, "503" becomes "t_disaster_recovery_unavailable_prompt".
        String errorCode = code;
        if (String.valueOf(-2).equals(errorCode)) {
            errorCode = "t_global_network_timeout";
        } else if (String.valueOf(-1).equals(errorCode)) {
            errorCode = "t_global_server_error";
        } else if (String.valueOf(-3).equals(errorCode)) {
            errorCode = "t_global_network_error";
        }
        else if ("CBC.0303".equals(errorCode)
                || "503".equals(errorCode)) {
            errorCode = "t_disaster_recovery_unavailable_prompt";
        }
        Intent intent = new Intent(HCIdentityVerifyActivity.this, HCVerifyFailedActivity.class);
        intent.putExtra("errorCode", errorCode);
        intent.putExtra("verifiedName", FaceVerifyManager.getInstance().getVerifiedName());
        intent.putExtra("identifyType", "0");
        intent.putExtra("verifiedNumber", FaceVerifyManager.getInstance().getVerifiedNumber());
        intent.putExtra("needConfirmBack", false);
        intent.putExtra("needShowOtherType", true);
        intent.putExtra("needSaveFailed", true);
        startActivity(intent);
        ActivityUtils.overrideForwardTransition(this);
        finish();
        // Stores the mapped value (a message key or the raw code), which is the same value the
        // failed screen receives as "errorCode".
        VerifyResultCache.saveErrorCode(errorCode);
    }

    /**
     * Status "3" is saved, and the cached error code is cleared with "" so that an earlier failure
     * does not carry over.
     */
    public final void onVerifySuccess() {
        //实名认证调用成功，埋点上报
        updateVerifiedStatus("3");
        VerifyResultCache.saveErrorCode("");

        ReportEvent event = new ReportEvent();
        event.setEventId("RealnameIndividualAuthentication_authentication");
        event.setEventType("click");
        event.setResult("success");
        event.setSource(UserSession.getInstance().getReportSource());
        ReportManager.getInstance().report(event);

        cancelTimer();

        if (isFinishing() || isDestroyed()) {
            HCLog.debug("HCIdentityVerifyActivity", "HCIdentityVerifyActivity  is finish !!!");
            return;
        }
        refreshAndShowSuccess();
    }

    /**
     * The TimerTask runs on the timer's own background thread, so each tick is posted to the UI
     * thread before it touches the progress bar. The first tick has no delay and later ticks
     * follow every 100 ms.
     */
    public final void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       autoProcess();
                                   }
                               });
                           }
                       },
                0, 100);
    }

    /**
     * Navigates after the refresh callback whether the success flag is true or false. It switches
     * to the UI thread because the views and the activity start must run there.
     */
    public final void refreshAndShowSuccess() {
        UserInfoManager.getInstance().refreshUserInfo(true, new UserInfoCallback() {
            @Override
            public void onResult(boolean success) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBar.setProgress(10000);
                        MessageBus.getInstance().post("syncUserVerified", "success");
                        MessageBus.getInstance().post("userAuthorityChange");
                        Intent intent = new Intent(HCIdentityVerifyActivity.this, HCVerifySuccessActivity.class);
                        intent.putExtra("verifiedName", FaceVerifyManager.getInstance().getVerifiedName());
                        intent.putExtra("identifyType", "0");
                        intent.putExtra("verifiedNumber", FaceVerifyManager.getInstance().getVerifiedNumber());
                        intent.putExtra("needButton", true);
                        startActivity(intent);
                        ActivityUtils.overrideForwardTransition(HCIdentityVerifyActivity.this);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * 更新用户实人认证状态信息至子账号信息
     */
    public final void updateVerifiedStatus(String userVerifyStatus) {
        HCIamUserInfoData iamUserInfoData = AccountManager.getInstance().getIamUserInfo();
        if (iamUserInfoData == null) {
            HCLog.warn("HCIdentityVerifyActivity", "updateVerifiedStatus | iamUserInfoData is null!");
            return;
        }
        iamUserInfoData.setUserVerifyStatus(userVerifyStatus);
        AccountManager.getInstance().saveIamUserInfo(iamUserInfoData);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_checking;
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        binding = ActivityCheckingBinding.bind(rootView);
    }

    /**
     * cancelTimer runs before startTimer so that a repeated initData cannot leave an earlier timer
     * running. The upload starts only after the timer is scheduled.
     */
    @Override
    public void initData() {
        binding.recognizingText.setText(Localizer.getString("m_user_verified_recognizing"));
        binding.recognizeDesc.setText(Localizer.getString("m_user_verified_recognize_describe"));
        cancelTimer();
        startTimer();
        uploadFaceImage();
    }

    @Override
    public String getTitleContentText() {
        return "";
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }
}
