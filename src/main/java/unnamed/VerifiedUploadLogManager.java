/*
 * Counts failed verification attempts in persisted user data and, at set thresholds, asks the user
 * to describe the problem and upload logs through the feedback service. recordVerifiedFailure
 * loads the stored model, appends the error and advances the count; at the third failure within a
 * day of the first, or at the fifth, it opens the upload dialog. The dialog writes typed text into
 * the static content field, and confirming submits it via submitUploadLog, whose callbacks show a
 * result toast. UBA events are labelled with the static logSource, and both statics are shared
 * across all calls.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.DialogInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.lormenia.portalapp.realnameauth.core.model.ProblemFeedBackModel;
import com.lormenia.portalapp.realnameauth.core.model.UserVeirifiedErrorModel;
import com.lormenia.portalapp.uba.UBAStatManager;

public class VerifiedUploadLogManager {
    /**
     * Holds the dialog's typed text: set by the input listener, emptied on cancel and in every
     * upload callback, and read by onConfirmClick and submitUploadLog.
     */
    public static String content = "";
    /**
     * Used as the label of every UBA event sent by trackUbaEvent, so it must be set before the
     * dialog or its callbacks report anything.
     */
    public static String logSource = "";

    /**
     * addErrorMsg
     *
     * @param verifiedErrorModel verifiedErrorModel
     * @param errorMsg errorMsg
     */
    public static void addErrorMsg(UserVeirifiedErrorModel verifiedErrorModel, String errorMsg) {
        // Mutates the model in place; nothing is persisted until the caller saves it.
        verifiedErrorModel.getErrorMsgList().add(errorMsg);
    }

    /**
     * clearVerifiedErrorModel
     */
    public static void clearVerifiedErrorModel() {
        // Persists a model with count -1, which recordVerifiedFailure reads as the signal to start
        // a fresh cycle on the next failure.
        UserVeirifiedErrorModel errorModel = new UserVeirifiedErrorModel();
        errorModel.setVerifiedFailedTime(-1);
        errorModel.setFirstFailedTime(0L);
        errorModel.getErrorMsgList().clear();
        boolean putsuccess = SpUtils.putUserData("verified_failed_time_model", errorModel);
        Logger.debug("VerifiedUploadLogManager", "clearVerifiedErrorModel putsuccess = " + putsuccess);
    }

    /**
     * 获取上次实人认证信息
     *
     * @return 上次实人认证信息
     */
    public static UserVeirifiedErrorModel getVerifiedErrorModel() {
        // A fresh empty model is passed as the default for when nothing is stored yet.
        UserVeirifiedErrorModel userVeirifiedErrorModel = (UserVeirifiedErrorModel) SpUtils.getUserData(
                "verified_failed_time_model", new UserVeirifiedErrorModel());
        Logger.debug("VerifiedUploadLogManager", "get userObjectForKey !userVeirifiedErrorModel = " + userVeirifiedErrorModel);
        return userVeirifiedErrorModel;
    }

    /**
     * 上传失败处理
     *
     * @param activity realNameActivity
     * @param errorMsg errorMsg
     * @param errorTag errorTag
     */
    public static void onUploadFailed(AbstractBaseActivity activity, String errorMsg, String errorTag) {
        showFailureToast(activity, errorMsg, errorTag);
    }

    /**
     * saveUserVerifiedFailed
     *
     * @param activity activity
     * @param from from
     * @param errorMsg errorMsg
     */
    public static void recordVerifiedFailure(AbstractBaseActivity activity, String from, String errorMsg) {
        // Only the "com.ralrerel" package counts failures. Other apps return before anything is
        // stored.
        if (!"com.ralrerel".equals(activity.getPackageName())) {
            Logger.info("VerifiedUploadLogManager", "saveUserVerifiedFailed | not hwcloud app");
            return;
        }

        // Recorded before any dialog can open, so events from that dialog carry this source.
        logSource = from;
        Logger.debug("VerifiedUploadLogManager", "saveUserVerifiedFailed !");
        UserVeirifiedErrorModel userVeirifiedErrorModel = getVerifiedErrorModel();
        // A null result or count -1 starts a new cycle: count 1, first-failure time set to now,
        // and the message added.
        if (userVeirifiedErrorModel == null || userVeirifiedErrorModel.getVerifiedFailedTime() == -1) {
            Logger.debug("VerifiedUploadLogManager", "creat UserVeirifiedErrorModel");
            userVeirifiedErrorModel = new UserVeirifiedErrorModel();
            userVeirifiedErrorModel.setVerifiedFailedTime(1);
            long firstFailedTime = System.currentTimeMillis();
            userVeirifiedErrorModel.setFirstFailedTime(firstFailedTime);

            addErrorMsg(userVeirifiedErrorModel, errorMsg);
        } else {
            // The message is appended before the count is checked, so the list shown in a dialog
            // includes the current failure.
            addErrorMsg(userVeirifiedErrorModel, errorMsg);
            int verifiedFailedTime = userVeirifiedErrorModel.getVerifiedFailedTime() + 1;
            Logger.debug("VerifiedUploadLogManager", " verifiedFailedTime = " + verifiedFailedTime);
            // Trace: stored count 2 becomes 3 here; the model is saved, and if the first failure
            // was at most 86,400,000 ms ago the dialog opens and the method returns, otherwise it
            // falls through and saves again with count 3.
            if (verifiedFailedTime == 3) {
                long currentFailedTime = System.currentTimeMillis();
                userVeirifiedErrorModel.setVerifiedFailedTime(verifiedFailedTime);
                boolean putsuccess = SpUtils.putUserData("verified_failed_time_model", userVeirifiedErrorModel);
                Logger.debug("VerifiedUploadLogManager", "saveUserVerifiedFailed max putsuccess = " + putsuccess);
                if (currentFailedTime - userVeirifiedErrorModel.getFirstFailedTime() <= 24 * 60 * 60 * 1000L) {
                    Logger.debug("VerifiedUploadLogManager", " CYCLE in show  dialog!");
                    showUploadLogDialog(activity, true, userVeirifiedErrorModel.getErrorMsgList().toString());
                    return;
                }
            } else if (verifiedFailedTime == 5) {
                Logger.debug("VerifiedUploadLogManager", " max in show dialog !");
                showUploadLogDialogWithSource(activity, from, userVeirifiedErrorModel.getErrorMsgList().toString());
                userVeirifiedErrorModel.setVerifiedFailedTime(-1);
                userVeirifiedErrorModel.setFirstFailedTime(0L);
                userVeirifiedErrorModel.getErrorMsgList().clear();
            } else {
                // Any other count, such as 2 or 4, is just stored.
                Logger.debug("VerifiedUploadLogManager", " max not in add time !");
                userVeirifiedErrorModel.setVerifiedFailedTime(verifiedFailedTime);
            }
        }
        Logger.debug("VerifiedUploadLogManager", "saveUserObject!");
        boolean putsuccess = SpUtils.putUserData("verified_failed_time_model", userVeirifiedErrorModel);
        Logger.debug("VerifiedUploadLogManager", "saveUserVerifiedFailed putsuccess = " + putsuccess);
    }

    /**
     * showFailureToast
     *
     * @param activity activity
     * @param errorMsg errorMsg
     * @param errTag errTag
     */
    public static void showFailureToast(AbstractBaseActivity activity, String errorMsg, String errTag) {
        // An empty or null message falls back to a localized failure text.
        if (StringUtils.isEmpty(errorMsg)) {
            errorMsg = LanguageManager4.getInstance().getString("t_verified_upload_log_failed");
        }
        // The error tag becomes the event value, e.g. errTag "500" is sent as "failure_500".
        trackUbaEvent("realnameLogUploadPopUps", "click", "failure_" + errTag);
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    public static void trackUbaEvent(String position, String action, String sid) {
        StatInfo statInfo = new StatInfo();
        // The position argument goes into the category while the position field itself is always
        // sent empty.
        statInfo.setPosition("");
        statInfo.setCategory(position);
        statInfo.setAction(action);
        statInfo.setLabel(logSource);
        // A value is attached only when sid is non-empty, so dialog exposure and close events
        // carry none.
        if (!StringUtils.isEmpty(sid)) {
            statInfo.setValue(sid);
        }
        UBAStatManager.getInstance().sendEvent(statInfo);
    }

    public static void trackUploadEvent(String position, String action, String sid) {
        trackUbaEvent(position, action, sid);
    }

    /**
     * showUploadLogDialog
     *
     * @param activity activity
     * @param isError isError
     * @param infoContent infoContent
     */
    public static void showUploadLogDialog(AbstractBaseActivity activity, boolean isError, String infoContent) {
        // Same package check as recordVerifiedFailure, so the dialog never opens in other apps
        // even when called directly.
        if (!"com.ralrerel".equals(activity.getPackageName())) {
            Logger.info("VerifiedUploadLogManager", "showUploadLogDialog | not hwcloud app!");
            return;
        }
        new CustomDialog.CustomDialogBuilder(activity)
                .setTitle(LanguageManager4.getInstance().getString("d_verified_upload_log_title"))
                .setHideMessage(true)
                .setCancelable(false)
                .setShowInput(true)
                .setMaxLength(400)
                .setMessage(LanguageManager4.getInstance().getString("d_verified_upload_log_message"))
                .setInputHint(LanguageManager4.getInstance().getString("d_verified_upload_log_hint"))
                .setInputChangedListener(VerifiedUploadLogManager::setContent)
                .setNegativeButton(LanguageManager4.getInstance().getString("oper_global_cancel"), VerifiedUploadLogManager::onCancelClick)
                .setPositiveButton(LanguageManager4.getInstance().getString("oper_global_confirm"), (dialog, which) -> onConfirmClick(infoContent, activity, isError, dialog, which))
                .build()
                .show();
        // Exposure is tracked right after the dialog is shown, labelled with the current
        // logSource.
        trackUbaEvent("realnameLogUploadPopUps", "expose", null);
    }

    public static void setContent(String content) {
        VerifiedUploadLogManager.content = content;
    }

    public static void onCancelClick(DialogInterface dialog, int which) {
        trackUbaEvent("realnameLogUploadPopUpsClose", "click", null);
        // Cancel clears the typed text so it cannot leak into a later dialog.
        content = "";
    }

    public static String updateContent(String newContent) {
        content = newContent;
        return content;
    }

    public static void onConfirmClick(String infoContent, AbstractBaseActivity activity, boolean isError, DialogInterface dialog, int which) {
        // The report is sent only when both the typed text and the error list are non-empty; the
        // upload below runs in every case.
        if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(infoContent)) {
            ReportTracker.report(activity, "HWCAppLive.0005",
                    "uploadLog : " + infoContent);
        }
        submitUploadLog(activity);
        // Only a dialog opened from the third-failure path passes isError true; the stored model
        // is then reset as soon as the upload starts, whatever its outcome.
        if (isError) {
            clearVerifiedErrorModel();
        }
    }

    public static void showUploadLogDialogWithSource(AbstractBaseActivity activity, String from, String infoContent) {
        // The dialog opens with isError false, because the fifth-failure path already resets the
        // model itself.
        logSource = from;
        showUploadLogDialog(activity, false, infoContent);
    }

    /**
     * submitUploadLog
     *
     * @param activity activity
     */
    public static void submitUploadLog(AbstractBaseActivity activity) {
        // The loading view is shown here and each callback hides it, but only if the activity is
        // still alive.
        activity.showLoadingView();
        ProblemFeedBackModel problemFeedBackModel = new ProblemFeedBackModel();
        problemFeedBackModel.setFeedbackImagePaths(null);
        problemFeedBackModel.setContent(content);
        problemFeedBackModel.setNeedLog(true);
        problemFeedBackModel.setScene(2);
        FeedbackUtil2.submitFeedback(activity, problemFeedBackModel, new AbstractCallbackHandler() {
            @Override
            public void successCallback(String responseStr) {
                // Content is emptied before the response is examined, so the next dialog starts
                // blank whatever the result.
                updateContent("");
                Logger.debug("VerifiedUploadLogManager", "doClickSubmit success ");
                if (ActivityUtils3.isActivityAlive(activity)) {
                    activity.hideLoadingView();
                }
                Gson gson = new Gson();
                HCResponseModel hcResponseModel = null;
                // A parse failure leaves the model null, which only logs a warning below and shows
                // no toast.
                try {
                    hcResponseModel = gson.fromJson(responseStr, HCResponseModel.class);
                } catch (Exception e) {
                    Logger.error("VerifiedUploadLogManager", "feedback occurs exception!");
                }
                if (hcResponseModel == null) {
                    Logger.warn("VerifiedUploadLogManager", "upload is failed, response is null.");
                } else if (!"00000000".equals(hcResponseModel.getReturnCode())) {
                    Logger.warn("VerifiedUploadLogManager", "upload is failed, returnCode:" + hcResponseModel.getReturnCode());
                    onUploadFailed(activity, hcResponseModel.getReturnMsg(), hcResponseModel.getReturnCode());
                } else {
                    Toast.makeText(activity, LanguageManager4.getInstance().getString("t_verified_upload_log_success"), Toast.LENGTH_SHORT).show();
                    trackUploadEvent("realnameLogUploadPopUps", "click", "success");
                }
            }

            @Override
            public void failureCallback(String status, String responseString, String errorMsg) {
                updateContent("");
                Logger.debug("showUploadLogDialog", "failureCallback responseString = " + responseString);
                if (ActivityUtils3.isActivityAlive(activity)) {
                    activity.hideLoadingView();
                }
                // The raw response string serves as the toast message and the status as the event
                // tag.
                onUploadFailed(activity, responseString, status);
            }

            @Override
            public void errorCallback(String errCode, String tips) {
                updateContent("");
                Logger.debug("showUploadLogDialog", "failureCallback responseString = " + tips);
                if (ActivityUtils3.isActivityAlive(activity)) {
                    activity.hideLoadingView();
                }
                onUploadFailed(activity, tips, errCode);
            }
        });
    }
}
