/*
 * Builds and submits a problem-feedback bundle: submitFeedback prepares an archive on a background
 * thread, then uploads it and reports the outcome to a FeedbackCallback. createFeedbackArchive
 * writes a text file of the user's description and device details into a fresh timestamped folder,
 * copies the chosen images and, if requested, the app's log files into it, and zips the folder.
 * The static fields zipFile, feedbackDir and imagePaths carry that folder, archive and image list
 * between steps, so createFeedbackArchive must set them before copying, zipping or deleting runs.
 * Upload success and upload failure each schedule deletion of these temporary files and send a
 * usage statistic. The class also styles the description and privacy-policy texts of the feedback
 * screen.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcwidget.uploadlog.ProblemFeedBackModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类为Util类，主要处理Feedback模块中的Utils函数.
 *
 */
public class FeedbackUtil {

    private static final String TAG = "FeedbackUtil";

    /**
     * Archive from the latest createFeedbackArchive call; set to new File("") when archiving
     * failed, and removed by deleteFeedbackFiles.
     */
    public static File zipFile;

    /**
     * Working folder of the latest submission; copyImagePaths, zipFeedbackFiles and
     * deleteFeedbackFiles all read it, so it must be assigned before they run.
     */
    public static String feedbackDir;

    /**
     * Image paths taken from the model in createFeedbackArchive and consumed by copyImagePaths.
     */
    public static List<String> imagePaths;

    /**
     * 获取用户反馈文件.
     *
     * @return zipFile File
     */
    public static File getZipFile() {
        return zipFile;
    }

    /**
     * 获取用户反馈文件目录.
     *
     * @return feedbackDir String
     */
    public static String getFeedbackDir() {
        return feedbackDir;
    }

    /**
     * 是否显示提示语.
     *
     * @return boolean  保存的提示语显示状态，未设置时返回false
     */
    public static boolean isMessageShowEnabled() {
        // setMessageShowEnabled stores the flag as the string form of a boolean; a missing or
        // empty value means disabled.
        Object isMsgShow = DataCenter.getInstance().getAppData(
                "problem_feedback_message_show");
        if (isMsgShow == null) {
            return false;
        }
        if (StringUtils.isEmpty(String.valueOf(isMsgShow))) {
            return false;
        }
        // Only "true" in any letter case yields true; any other stored text reads as false.
        return Boolean.parseBoolean(String.valueOf(isMsgShow));
    }

    public static boolean isLogFile(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        // Only the text after the last dot counts, so "app.1.log" gives ".log" and matches, while
        // "app.log.bak" gives ".bak" and does not; a name with no dot is rejected.
        int extIndex = name.lastIndexOf(".");
        if (extIndex == -1) {
            return false;
        }
        String ext = name.substring(extIndex);
        return ".log".equals(ext) || ".applog".equals(ext);
    }

    /**
     * 设置提示语是否显示.
     *
     * @param isShow boolean  若true表示显示，否则不显示
     */
    public static void setMessageShowEnabled(boolean isShow) {
        // Stored as text, which isMessageShowEnabled parses back.
        DataCenter.getInstance().saveAppData(String.valueOf(isShow), "problem_feedback_message_show");
    }

    /**
     * 设置问题描述字样.
     *
     * @param descriptionTV TextView
     * @param descriptionStr 问题描述文字
     */
    public static void setDescriptionText(TextView descriptionTV, String descriptionStr) {
        // The appended marker ends the text, so the span from length-1 to length colours just the
        // asterisk: "Issue" becomes "Issue *" and the span covers index 6 to 7.
        descriptionStr += " *";
        SpannableString stringBuilder = new SpannableString(descriptionStr);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(
                TextStyleUtils.getColor("app_mine_feed_back_problem_desc_text_color"));
        stringBuilder.setSpan(blackSpan, descriptionStr.length() - 1, descriptionStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionTV.setText(stringBuilder);
    }

    /**
     * 设置隐私政策字样.
     *
     * @param privacyPolicyTV TextView
     */
    public static void setPrivacyPolicyText(TextView privacyPolicyTV) {
        String mixedAgreeText = HCLanguage
                .getLocalString("m_problem_feedback_privacy_policy");
        final String linkText = HCLanguage
                .getLocalString("m_global_privacy_policy");
        TextStyleUtils.setTextSizeFromString(privacyPolicyTV, "app_mine_feed_back_agree_text_size");
        privacyPolicyTV.setTextColor(TextStyleUtils.getColor("app_mine_feed_back_agree_common_text_color"));
        SpannableStringBuilder ssTxt = new SpannableStringBuilder(mixedAgreeText);
        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        privacyPolicyTV.setMovementMethod(LinkMovementMethod.getInstance());
        int linkLen = linkText.length();
        // The link label must occur inside the full sentence; the span starts at its first
        // occurrence and runs for the label's length.
        int linkIndex = mixedAgreeText.indexOf(linkText);
        // Draws the link in its own colour without an underline and opens the privacy policy page
        // on tap.
        ClickableSpan clickableLinkAgree = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(TextStyleUtils.getColor("app_mine_feed_back_agree_link_text_color"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                RouterManager.routeToPrivacyPolicy();
            }
        };
        ssTxt.setSpan(clickableLinkAgree, linkIndex, linkIndex + linkLen,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicyTV.setText(ssTxt);
    }

    /**
     * 准备反馈文件.
     *
     * @param feedbackModel ProblemFeedBackModel
     * @param context Context
     * @return 准备的反馈文件.
     */
    public static String prepareFeedbackArchive(ProblemFeedBackModel feedbackModel, Context context){
        return createFeedbackArchive(feedbackModel, context);
    }

    /**
     * 上传反馈文件.
     *
     * @param context Context
     * @param feedbackModel ProblemFeedBackModel
     * @param callback FeedbackCallback
     * @param uploadFilePath 准备的反馈文件.
     */
    public static void uploadFeedbackFile(Context context, ProblemFeedBackModel feedbackModel,
                                          FeedbackCallback callback, String uploadFilePath) {
        uploadLogFile(context, feedbackModel, callback, uploadFilePath);
    }

    /**
     * 上传成功后回调.
     *
     * @param context Context
     * @param callback FeedbackCallback
     * @param uploadFilePath 上传的反馈文件.
     */
    public static void notifyUploadSuccess(Context context, FeedbackCallback callback, String uploadFilePath) {
        onUploadSuccess(context, callback, uploadFilePath);
    }

    /**
     * 创建反馈文件.
     *
     * @param problemFeedBackModel ProblemFeedBackModel
     * @param context Context
     * @return 准备的反馈文件.
     */
    public static String createFeedbackArchive(ProblemFeedBackModel problemFeedBackModel, Context context) {
        // Stays empty if any step below throws, and submitFeedback treats that empty path as a
        // failed preparation.
        String originalFilePath = "";
        // Kept in the static field so copyImagePaths, which takes no arguments, can read it.
        imagePaths = problemFeedBackModel.getFeedbackImagePaths();
        // Single line saved as the .txt file in the bundle: the user's description, the device
        // IMEI, and brand, model and OS release.
        String content = "Content : " + problemFeedBackModel.getContent()
                + ", IMEI : " + HCDeviceUtils.getImei(context)
                + ", phoneType : " + DeviceUtils.getDeviceBrand() + " "
                + DeviceUtils.getSystemModel() + Build.VERSION.RELEASE;
        try {
            // Uses external storage when it is mounted and writable, else the app-private base
            // directory; each call gets a new folder named with the current millisecond time.
            if (FileUtil.isSdCardAvailable()) {
                feedbackDir = StoragePaths.folderPath + File.separator + "Temps" + File.separator
                        + "Feedback_" + System.currentTimeMillis();
            } else {
                feedbackDir = FileUtil.getBaseDirPath(context) + File.separator + "Temps"
                        + File.separator + "Feedback_" + System.currentTimeMillis();
            }
            FileUtil.createDirectory(feedbackDir);
            // The same base name is used for the text file and, with .zip appended, for the
            // archive.
            String mixedFileName = DateUtils.getCurrentDate() + "_" + DeviceUtils.getVersionName(context);
            HCLog.d(TAG, "contentFileName = " + mixedFileName);
            FileUtil.saveFile(feedbackDir, mixedFileName + ".txt", content.getBytes(
                    StandardCharsets.UTF_8));
            //将用户选择的图片拷贝至zip文件目录中
            copyImagePaths();
            // Must run after the text file and images are in place, since the whole folder is
            // zipped in one step.
            originalFilePath = zipFeedbackFiles(context, problemFeedBackModel, mixedFileName);
        } catch (Exception e) {
            HCLog.w(TAG, "error occurred with compress file.");
        }
        // Reassigned on every call, even after a failure, so getZipFile refers to this
        // submission's result once this has run.
        zipFile = new File(originalFilePath);
        return originalFilePath;
    }

    /**
     * 问题反馈提交.
     *
     * @param feedBackModel ProblemFeedBackModel
     * @param context Context
     * @param callback FeedbackCallback
     */
    public static void submitFeedback(final Context context, final ProblemFeedBackModel feedBackModel,
                                      final FeedbackCallback callback) {
        // A null model fails at once on the calling thread, before any background work.
        if (feedBackModel == null) {
            HCLog.w(TAG, "feedBackModel is empty !");
            callback.failureCallback("commonError", "提交失败", "");
            return;
        }
        // Archive building does file I/O, so it runs through ThreadUtils.executeAsync; the
        // resulting path arrives in onSuccess.
        ThreadUtils.executeAsync(new ThreadUtils.AsyncTaskCallback<String>() {
            @Override
            public String doInBackground() {
                return prepareFeedbackArchive(feedBackModel, context);
            }

            @Override
            public void onSuccess(String uploadFilePath) {
                // An empty path, which createFeedbackArchive returns after an exception, and a
                // path with no file on disk both count as failure; any partial files are then
                // removed.
                if (StringUtils.isEmpty(uploadFilePath) || !new File(uploadFilePath).exists()) {
                    HCLog.w(TAG, "uploadFilePath is empty !");
                    deleteFeedbackFiles(context);
                    callback.failureCallback("commonError", "提交失败", "");
                    return;
                }
                // Reached only with an existing archive; the upload callbacks finish the flow.
                uploadFeedbackFile(context, feedBackModel, callback, uploadFilePath);
            }

            @Override
            public void onFail(Throwable throwable) {
                HCLog.w(TAG, "fail occurred with compress file.");
                deleteFeedbackFiles(context);
                callback.failureCallback("commonError", "提交失败", "");
            }
        });
    }

    /**
     * 压缩反馈文件.
     *
     * @param context Context
     * @param feedbackModel ProblemFeedBackModel
     * @param mixedFileName 文件名称
     * @return 压缩好的反馈文件.
     */
    public static String zipFeedbackFiles(Context context, ProblemFeedBackModel feedbackModel, String mixedFileName) {
        String zipFileDir;
        // No separator is added, so the archive path sits beside the working folder rather than
        // inside it, e.g. folder ".../Feedback_123" and base "x_1.0" give
        // ".../Feedback_123x_1.0.zip"; the folder being zipped thus does not contain its own
        // archive.
        zipFileDir = feedbackDir + mixedFileName + ".zip";
        // Log files are added only when the model asks for them, copied from the log folder in
        // internal storage into the working folder.
        if (feedbackModel.isNeedLog()) {
            File logFile = new File(CacheFileHelper.getInternalDirPath(context) + "/log");
            if (FileUtil.isExistingDir(logFile)) {
                File[] logFileList = logFile.listFiles();
                if (logFileList != null && logFileList.length > 0) {
                    for (int i = 0; i < logFileList.length; i++) {
                        String fileName = logFileList[i].getName();
                        // Only .log and .applog files are copied; other files there are skipped.
                        if (isLogFile(fileName)) {
                            HCLog.d(TAG, "fileName = " + fileName);
                            FileUtil.copyFile(logFileList[i], new File(feedbackDir, fileName));
                        }
                    }
                }
            }
        }
        // Zips everything now in the working folder: the text file, the copied images and any
        // copied logs.
        ZipUtils.zipFiles(feedbackDir, zipFileDir);
        return zipFileDir;
    }

    /**
     * 拷贝图片至文件夹.
     *
     */
    public static void copyImagePaths() {
        // A null or empty list adds nothing.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            for (String path : imagePaths) {
                File file = new File(path);
                // Each copy is renamed to the current millisecond time plus the source's
                // extension, e.g. "photo.jpg" copied at time 1700 becomes "1700.jpg"; the source
                // name must contain a dot for the extension lookup.
                String time = String.valueOf(System.currentTimeMillis());
                String fileType = file.getName().substring(file.getName().lastIndexOf("."));
                String fileName = time + fileType;
                FileUtil.copyFile(file, new File(feedbackDir, fileName));
            }
        }
    }

    /**
     * 删除反馈文件.
     *
     * @param context Context
     */
    public static void deleteFeedbackFiles(final Context context) {
        // Runs off the calling thread; removes the archive, the working folder and a temporary
        // image folder.
        ThreadUtils.executeAsync(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Reads the static fields, so this removes the files of the latest
                // createFeedbackArchive call; a null or missing target counts as already deleted.
                FileUtil.deleteFileOrDir(getZipFile());
                FileUtil.deleteFileOrDir(getFeedbackDir());
                String imagesPaths;
                if (FileUtil.isSdCardAvailable()) {
                    imagesPaths = StoragePaths.folderPath + "Temps" + File.separator + "Images";
                } else {
                    imagesPaths = FileUtil.getBaseDirPath(context) + "Temps" + File.separator + "Images";
                }
                FileUtil.deleteFileOrDir(imagesPaths);
                // True only when none of the three paths exists afterwards.
                return !FileUtil.pathExists(getFeedbackDir())
                        && !FileUtil.fileExists(getZipFile())
                        && !FileUtil.pathExists(imagesPaths);
            }

            @Override
            public void onSuccess(Boolean result) {
                HCLog.i(TAG, "deleteFeedbackFile result");
            }
        });
    }

    /**
     * Sends the archive as a single file, with a JSON body of the description and scene, to the
     * log upload service; the upload outcome drives the callbacks below.
     */
    public static void uploadLogFile(final Context context, ProblemFeedBackModel feedbackModel,
                                      final FeedbackCallback feedbackCallback, String uploadFilePath) {
        HCUploadInfo uploadInfo = new HCUploadInfo();
        uploadInfo.setContext(context);
        uploadInfo.setService("/v2/rest/cbc/cbcappserver/v1/log/upload");
        uploadInfo.setUrlPattern("");
        uploadInfo.setSpecificationInterface(true);
        JSONObject json = new JSONObject();
        // If a put fails the error is logged and the JSON is sent as built so far.
        try {
            json.put("description", feedbackModel.getContent());
            json.put("scene", feedbackModel.getScene());
        } catch (JSONException e) {
            HCLog.e(TAG, "uploadFile occurs exception!");
        }
        uploadInfo.setData(json);
        uploadInfo.setFilePaths(new String[]{uploadFilePath});
        UploadManager.getInstance().upload(uploadInfo, new UploadCallback() {
            // Set by onCreatedRequestUrl and included in the failure statistic; it stays null if a
            // failure arrives before the URL is reported.
            private String requestUrl;

            @Override
            public void uploadStart() {
                HCLog.d(TAG, "uploadStart");
            }

            @Override
            public void onProgress(int progress) {
                HCLog.d(TAG, "onProgress | progress = " + progress);
            }

            @Override
            public void successCallback(String resultMsg) {
                HCLog.d(TAG, "uploadSuccess");
                // Passes the server's result message on; file cleanup and the success statistic
                // happen there.
                notifyUploadSuccess(context, feedbackCallback, resultMsg);
            }

            @Override
            public void failureCallback(String resultCode, String resultMsg, String uploadData) {
                HCLog.w(TAG, "uploadFailed | resultCode = " + resultCode + ", resultMsg = " + resultMsg);
                // Failure and error share one path, so both clean up files, record a statistic and
                // notify the caller.
                ubaEventReport(resultCode, resultMsg, uploadData);
            }

            @Override
            public void errorCallback(String errorCode, String errorMsg) {
                HCLog.w(TAG, "uploadError | errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                ubaEventReport(errorCode, errorMsg, "");
            }

            // Deletes the temporary files first, then sends a BugFeedback_submit statistic whose
            // value combines the code and request URL, and last calls the caller's failure
            // callback.
            private void ubaEventReport(String resultCode, String resultMsg, String uploadData) {
                deleteFeedbackFiles(context);
                StatInfo event = new StatInfo();
                event.setPosition("");
                event.setCategory("BugFeedback_submit");
                event.setAction("click");
                // E.g. code 500 gives "failure_500_" followed by the URL.
                event.setValue("failure_" + resultCode + "_" + requestUrl);
                UBAStatManager.getInstance().sendEvent(event);
                feedbackCallback.failureCallback(resultCode, resultMsg, uploadData);
            }

            @Override
            public void onCreatedRequestUrl(String url) {
                requestUrl = url;
            }
        });
    }

    /**
     * Mirrors the failure path: delete temporary files, send a success statistic, then hand the
     * result to the caller.
     */
    public static void onUploadSuccess(Context context, FeedbackCallback callback, String result) {
        deleteFeedbackFiles(context);
        StatInfo event = new StatInfo();
        event.setPosition("");
        event.setCategory("BugFeedback_submit");
        event.setAction("click");
        event.setValue("success");
        UBAStatManager.getInstance().sendEvent(event);

        callback.successCallback(result);
    }

}
