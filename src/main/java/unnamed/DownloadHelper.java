/*
 * Starts a download through DownloadManager and forwards the task's lifecycle events to a
 * TotpCallback. startDownload builds the task with a TransferListener whose methods pass through
 * the notify methods to the matching handle methods, which log task fields and invoke the
 * callback. The task and the last reported progress live in static fields, so they are shared by
 * every caller and a new startDownload replaces the state left by the previous one.
 */
package unnamed;

import android.app.Activity;

import com.lormenia.portalapp.log.HCLog;

public class DownloadHelper {
    /**
     * Highest progress passed on so far; startDownload resets it to -1 so that a first report of 0
     * still reaches the callback.
     */
    public static int lastProgress;

    /**
     * Most recently started task; handleStart hands this static instance to the callback rather
     * than the object the listener received.
     */
    public static XmlElement downloadTask;

    public static void notifyStart(final Object downloadTask, final String fileExt, TotpCallback callback) {
        handleStart(downloadTask, fileExt, callback);
    }

    public static void notifyProgress(final int progress, TotpCallback callback) {
        handleProgress(progress, callback);
    }

    public static void notifyFinish(final Object downloadTask, final String fileExt, TotpCallback callback) {
        handleFinish(downloadTask, fileExt, callback);
    }

    public static void notifyError(final Object downloadTask, final String fileExt, TotpCallback callback, int errorCode, String errorMsg) {
        handleError(downloadTask, fileExt, callback, errorCode, errorMsg);
    }

    public static void handleError(Object downloadTask, String fileExt, TotpCallback callback, int errorCode, String errorMsg) {
        XmlElement mDownLoadTask = (XmlElement) downloadTask;
        HCLog.d("HCDownloadModule", "onError " +
                " mDownLoadTask.currentSize = " + mDownLoadTask.depth + " ||  mDownLoadTask.totalSize  =  " + mDownLoadTask
                        .order + " || serverDownloadSize = " + fileExt);
        // The error code and message from the transfer listener reach the callback unchanged.
        callback.onError(errorCode, errorMsg);
    }

    public static void handleFinish(Object downloadTask, String fileExt, TotpCallback callback) {
        XmlElement mDownLoadTask = (XmlElement) downloadTask;
        HCLog.d("HCDownloadModule", "onFinish " +
                " mDownLoadTask.currentSize = " + mDownLoadTask.depth + " ||  mDownLoadTask.totalSize  =  " + mDownLoadTask
                        .order + " || serverDownloadSize = " + fileExt);
        callback.onStart();
    }

    public static void handleProgress(int progress, TotpCallback callback) {
        // Only strictly increasing values pass: after a reset to -1, reports 0, 10, 10, 5, 20
        // reach the callback as 0, 10, 20.
        if (progress > lastProgress) {
            lastProgress = progress;
            callback.onProgress(progress);
        }
    }

    public static void handleStart(Object downloadTask, String fileExt, TotpCallback callback) {

        XmlElement mDownLoadTask = (XmlElement) downloadTask;
        HCLog.d("HCDownloadModule", "onStart " +
                " mDownLoadTask.currentSize = " + mDownLoadTask.depth + " ||  mDownLoadTask.totalSize  =  " + mDownLoadTask
                        .order + " || serverDownloadSize = " + fileExt);
        callback.onResult(DownloadHelper.downloadTask);
    }

    public static void startDownload(Activity activity, String downloadUrl, String fileType, String fileExt, boolean
            override, TotpCallback callback) {
        // Reset before anything else, including the early error return, so progress left from an
        // earlier download cannot hold back the new one's reports.
        lastProgress = -1;
        String rootPath = ApkFileUtils.getBaseDirPath(activity);
        if (StringUtils.isEmpty(rootPath)) {
            // No task is created when the base directory is empty; the caller gets code 1005 and
            // the static task keeps its previous value.
            callback.onError(1005, "rootPath is empty !!");
            return;
        }
        // fileType is appended directly with no separator added, so any path separator must
        // already be part of rootPath or fileType.
        rootPath += fileType;
        downloadTask = new XmlElement(null, downloadUrl, rootPath, fileExt, new TransferListener() {
            @Override
            public void onError(Object downloadTask, int errorCode, String errorMsg) {
                DownloadHelper.notifyError(downloadTask, fileExt, callback, errorCode, errorMsg);
            }

            @Override
            public void onFinish(Object downloadTask, byte[] bytes, int totalSize) {
                DownloadHelper.notifyFinish(downloadTask, fileExt, callback);
            }

            @Override
            public void onProgress(Object downloadTask, int progress) {
                DownloadHelper.notifyProgress(progress, callback);
            }

            @Override
            public void onStart(Object downloadTask) {
                DownloadHelper.notifyStart(downloadTask, fileExt, callback);
            }
        });
        // Set after construction but before addTask, so the flag is in place by the time the
        // manager receives the task.
        downloadTask.resolved = override;
        DownloadManager.getInstance().addTask(downloadTask);
    }

}
