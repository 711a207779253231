/*
 * Builds a problem-feedback package and uploads it. submitFeedback checks the model and the
 * logger's log path, then builds the package on a background thread: a text summary, the chosen
 * images and, if requested, the .log and .applog files are copied into a timestamped Temps folder,
 * which is then zipped. uploadFile sends that zip and uses its callback to send a statistics event
 * and pass the result to the caller's handler. The static fields feedbackDir, zipFile and
 * imagePaths carry the current package's paths between these steps, so buildFeedbackPackage must
 * run before copyImages, compressLogs and deleteFeedbackFiles read them.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;
import android.os.Build;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;
import com.lormenia.portalapp.realnameauth.core.model.ProblemFeedBackModel;
import com.lormenia.portalapp.uba.UBAStatManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈工具类
 */
public class FeedbackUtil2 {
    // zip类型源文件路径
    public static String feedbackDir;
    // zip类型压缩包的路径
    public static File zipFile;
    // 图片地址
    public static List<String> imagePaths;

    public static File getZipFile() {
        return zipFile;
    }

    public static String getFeedbackDir() {
        return feedbackDir;
    }

    /**
     * 问题反馈方法
     *
     * @param context       应用上下文对象
     * @param feedBackModel feedBackModel
     * @param callback      问题反馈回调
     */
    public static void submitFeedback(final Context context, final ProblemFeedBackModel feedBackModel,
            final AbstractCallbackHandler callback) {
        // Both checks report failure on the calling thread before any background work starts.
        if (feedBackModel == null) {
            Logger.error("FeedbackUtil", "feedBackModel is empty !");
            callback.failureCallback("commonError", "提交失败", null);
            return;
        }
        if (StringUtils.isEmpty(Logger.getLogPath())) {
            Logger.error("FeedbackUtil", "sdk logPath is empty, please set logPath in initialization !");
            callback.failureCallback("commonError", "提交失败", null);
            return;
        }
        // Building the archive does file I/O, so it runs off the calling thread, and onSuccess
        // receives either the zip path or an empty string.
        ThreadUtils.executeAsync(new ThreadUtils.AsyncTaskCallback<String>() {
            @Override
            public String doInBackground() {
                return createFeedbackArchive(feedBackModel, context);
            }

            @Override
            public void onSuccess(String uploadFilePath) {
                // An empty path is what buildFeedbackPackage returns after any exception, and the
                // existence check also rejects a path where no zip was written. Both cases clean
                // up and report "commonError".
                if (StringUtils.isEmpty(uploadFilePath) || !new File(uploadFilePath).exists()) {
                    Logger.error("FeedbackUtil", "uploadFilePath is empty !");
                    deleteFeedbackFiles(context);
                    callback.failureCallback("commonError", "提交失败", null);
                    return;
                }
                uploadFeedback(context, feedBackModel, callback, uploadFilePath);
            }

            @Override
            public void onFail(Throwable throwable) {
                Logger.error("FeedbackUtil", "fail occurred with compress file.");
                // An exception that escapes the background task gets the same cleanup and failure
                // report as a bad path.
                deleteFeedbackFiles(context);
                callback.failureCallback("commonError", "提交失败", null);
            }
        });
    }

    public static String createFeedbackArchive(ProblemFeedBackModel feedBackModel, Context context) {
        return buildFeedbackPackage(feedBackModel, context);
    }

    public static void uploadFeedback(Context context, ProblemFeedBackModel feedBackModel, AbstractCallbackHandler callback,
            String uploadFilePath) {
        uploadFile(context, feedBackModel, callback, uploadFilePath);
    }

    public static void notifyUploadSuccess(Context context, AbstractCallbackHandler callback, String result) {
        onUploadSuccess(context, callback, result);
    }

    /**
     * Writes the summary text, copies the images and logs into a fresh folder and zips it,
     * returning the zip path. Any exception along the way yields "", and zipFile is set from that
     * same value.
     */
    public static String buildFeedbackPackage(ProblemFeedBackModel feedBackModel, Context context) {
        String uploadFilePath;
        // It is stored in the static field because copyImages takes no arguments and reads it from
        // there.
        imagePaths = feedBackModel.getFeedbackImagePaths();
        String zipFilePath;
        String content = "Content : " + feedBackModel.getContent();
        String deviceId = "IMEI : " + AppState.getAppId();
        String phoneInfo = "phoneType : " + DeviceUtils.getDeviceBrand() + " " + DeviceUtils.getSystemModel()
                + Build.VERSION.RELEASE;
        String strMessage = content + ", " + deviceId + ", " + phoneInfo;
        try {
            // The millisecond timestamp gives each call its own folder. The base is the SD card
            // folder when the card is available, otherwise the app's base directory.
            feedbackDir =
                    FileUtil.isSdCardAvailable() ? StoragePaths.folderPath + File.separator + "Temps"
                            + File.separator + "Feedback_" + System.currentTimeMillis()
                            : FileUtil.getBaseDirPath(context) + File.separator + "Temps" + File.separator + "Feedback_"
                                    + System.currentTimeMillis();
            FileUtil.createDirectory(feedbackDir);

            // The same base name is used for the summary .txt here and for the .zip built in
            // compressLogs.
            String fileName = DateUtils.getCurrentDate() + "_" + DeviceUtils.getVersionName(context);
            Logger.debug("FeedbackUtil", "contentFileName = " + fileName);
            FileUtil.saveFile(feedbackDir, fileName + ".txt", strMessage.getBytes(StandardCharsets.UTF_8));

            copyImages();
            zipFilePath = compressLogs(feedBackModel, fileName);
        } catch (Exception e) {
            Logger.error("FeedbackUtil", "error occurred with compress file.");
            zipFilePath = "";
        }

        uploadFilePath = zipFilePath;
        // zipFile is set even for "", so deleteFeedbackFiles always finds a File object to pass
        // on.
        zipFile = new File(uploadFilePath);
        return uploadFilePath;
    }

    public static String compressLogs(ProblemFeedBackModel feedBackModel, String fileName) {
        String zipFilePath;
        // No separator is added, so with feedbackDir ".../Temps/Feedback_1234" and fileName "F"
        // the zip is ".../Temps/Feedback_1234F.zip". It sits beside the folder rather than inside
        // the folder being zipped.
        zipFilePath = feedbackDir + fileName + ".zip";
        // Logs are copied only when the model asks for them. Otherwise the zip holds just the
        // summary text and the images.
        if (feedBackModel.isNeedLog()) {
            File logs = new File(Logger.getLogPath());
            if (FileUtil.isExistingDir(logs)) {
                File[] temp = logs.listFiles();
                // listFiles returns null for a path it cannot list, so that case and an empty
                // folder both skip the copy loop.
                if (temp != null && temp.length > 0) {
                    for (File logFile : temp) {
                        if (isLogFile(logFile.getName())) {
                            FileUtil.copyFile(logFile, new File(feedbackDir, logFile.getName()));
                        }
                    }
                }
            }
        }

        // The whole feedback folder is zipped: the summary text, the copied images and any copied
        // logs.
        ZipUtils.zipFiles(feedbackDir, zipFilePath);
        return zipFilePath;
    }

    public static void copyImages() {
        if (imagePaths != null && !imagePaths.isEmpty()) {
            for (String tempPath : imagePaths) {
                File tempImage = new File(tempPath);
                // Each copy is named by the current time plus the original extension, so
                // "photo.jpg" copied at millisecond 1234 becomes "1234.jpg". A name with no dot
                // makes substring(-1) throw, and buildFeedbackPackage catches that.
                String tempImageName =
                        System.currentTimeMillis() + tempImage.getName()
                                .substring(tempImage.getName().lastIndexOf("."));
                FileUtil.copyFile(tempImage, new File(feedbackDir, tempImageName));
            }
        }
    }

    /**
     * Matches only the text after the last dot: "app.log" and "x.applog" pass, while "app.log.1"
     * (extension ".1") and "README" (no dot) do not.
     */
    public static boolean isLogFile(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return false;
        }
        boolean isLogFileFlag = false;
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex == -1) {
            return false;
        }
        // 扩展名包含"."
        String endTag = fileName.substring(dotIndex);
        if (".log".equals(endTag) || ".applog".equals(endTag)) {
            isLogFileFlag = true;
        }
        return isLogFileFlag;
    }

    public static void uploadFile(final Context context, ProblemFeedBackModel feedBackModel,
            final AbstractCallbackHandler callback, String uploadFilePath) {
        // 组装upload信息
        HCUploadInfo conf = UploadInfoFactory.buildUploadInfo(context);
        // The relative upload path is set on the info object that UploadInfoFactory builds from
        // the context.
        conf.setUrlPattern("/v1/log/upload");
        JSONObject data = new JSONObject();
        try {
            data.put("description", feedBackModel.getContent());
            data.put("scene", feedBackModel.getScene());
        } catch (JSONException e) {
            Logger.warn("FeedbackUtil", "uploadFile occurs exception!");
        }
        conf.setData(data);
        conf.setFilePaths(new String[]{uploadFilePath});

        UploadManager.getInstance().upload(conf, new UploadCallback() {
            // Filled by onCreatedRequestUrl. If a failure arrives before that, the statistics
            // value contains "null" in its place.
            public String requestUrl;

            @Override
            public void errorCallback(String resultCode, String resultMsg) {
                // It matches failureCallback apart from the log line: cleanup is started, a
                // failure event tagged with the code and URL is sent, and the caller is told.
                deleteFeedbackFiles(context);
                StatInfo event = new StatInfo();
                event.setPosition("");
                event.setCategory("BugFeedback_submit");
                event.setAction("click");
                event.setValue("failure_" + resultCode + "_" + requestUrl);
                UBAStatManager.getInstance().sendEvent(event);
                callback.failureCallback(resultCode, resultMsg, null);
            }

            @Override
            public void onCreatedRequestUrl(String currentUrl) {
                requestUrl = currentUrl;
            }

            @Override
            public void onProgress(int progress) {
                Logger.debug("FeedbackUtil", "onProgress | progress = " + progress);
            }

            @Override
            public void uploadStart() {
                Logger.debug("FeedbackUtil", "uploadStart");
            }

            @Override
            public void successCallback(String data) {
                Logger.debug("FeedbackUtil", "uploadSuccess");
                // Success goes through notifyUploadSuccess to onUploadSuccess, which does the
                // cleanup and reporting.
                notifyUploadSuccess(context, callback, data);
            }

            @Override
            public void failureCallback(String resultCode, String resultMsg,
                String originMsg) {
                Logger.error("FeedbackUtil", "uploadFailed | resultCode = " + resultCode + ", resultMsg = " + resultMsg);
                deleteFeedbackFiles(context);
                StatInfo event = new StatInfo();
                event.setPosition("");
                event.setCategory("BugFeedback_submit");
                event.setAction("click");
                event.setValue("failure_" + resultCode + "_" + requestUrl);
                UBAStatManager.getInstance().sendEvent(event);
                callback.failureCallback(resultCode, resultMsg, null);
            }
        });
    }

    /**
     * Cleanup is only started in the background, so the success event and the caller's callback
     * can run before the files are gone.
     */
    public static void onUploadSuccess(Context context, AbstractCallbackHandler callback, String data) {
        deleteFeedbackFiles(context);
        StatInfo event = new StatInfo();
        event.setPosition("");
        event.setCategory("BugFeedback_submit");
        event.setAction("click");
        event.setValue("success");
        UBAStatManager.getInstance().sendEvent(event);
        callback.successCallback(data);
    }

    /**
     * 在后台删除反馈过程文件
     *
     * @param context 应用上下文对象
     */
    public static void deleteFeedbackFiles(final Context context) {
        // Deletion runs in the background and its result is only logged, so callers never wait for
        // it or learn whether it worked.
        ThreadUtils.executeAsync(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // The static paths are read when the task runs, not when it is scheduled, so a
                // submission started in between changes what gets deleted.
                FileUtil.deleteFileOrDir(getZipFile());
                FileUtil.deleteFileOrDir(getFeedbackDir());
                String strTempDir = FileUtil.isSdCardAvailable() ? StoragePaths.folderPath
                        : FileUtil.getBaseDirPath(context);
                FileUtil.deleteFileOrDir(strTempDir + "Temps" + File.separator + "Images");
                // True only if the folder, the zip and the Images folder are all gone. onSuccess
                // logs a fixed message and does not use the value.
                return !FileUtil.pathExists(getFeedbackDir()) && !FileUtil.fileExists(getZipFile())
                    && !FileUtil.pathExists(strTempDir + "Temps" + File.separator + "Images");
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                Logger.info("FeedbackUtil", "deleteFeedbackFile result");
            }
        });
    }
}
