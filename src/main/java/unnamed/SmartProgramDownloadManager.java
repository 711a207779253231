/*
 * Drives the update of a packaged program: ask, download, verify, register, then open.
 * showUpdateDialog asks the user on the UI thread, and confirming calls processDownload, which
 * validates the model and queues a download task. That task's listener shows the progress dialog
 * on start, dismisses it and verifies the package on finish, and cleans up on error. The instance
 * keeps the current progress dialog and download task in fields, so the listener and the cancel
 * buttons act on whatever was set last. Each path that gives up calls ProgressHelper.dismiss, and
 * every path except a missing file after a good sign check also resets SmartProgramStarter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class SmartProgramDownloadManager {
    private static final String TAG = "SmartProgramDownLoadManager";

    /**
     * Set each time the progress dialog is shown, and dismissed later through
     * updateLoadingProgress.
     */
    public AlertDialogBuilder.Builder progressDialog;

    /**
     * Holds the most recent download task so the progress dialog's buttons can set its marked
     * flag.
     */
    public XmlElement downloadTask;

    public SmartProgramDownloadManager() {
    }

    /**
     * 获取单例
     *
     * @return SmartProgramDownloadManager 实例
     */
    public static SmartProgramDownloadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Despite its name, this only dismisses the current progress dialog, on the UI thread. It does
     * nothing if the activity is not alive or no dialog was shown.
     */
    public final void updateLoadingProgress(final Activity activity) {
        HCLog.i(TAG, "showDownloadProgressDialog !!!");
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.i(TAG, "showDownloadProgressDialog  activity is empty !!!");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public final void processDownload(final HCActivity activity, final HCSmartProgramModel programModel, final String path, final Map<String, String> params) {
        HCLog.i(TAG, "processDownload start");
        // A null model, a URL that is empty or not ending in ".zip", or an updatePolicy other than
        // exactly "1" each end the flow in the same way. The progress indicator is dismissed and
        // the starter is reset.
        if (null == programModel) {
            HCLog.i(TAG, "programModel is null");
            ProgressHelper.dismiss();
            SmartProgramStarter.getInstance().resetInstance();
            return;
        }
        final String downloadUrl = programModel.getDownloadUrl();
        HCLog.i(TAG, "check downloadUrl start");
        if (StringUtils.isEmpty(downloadUrl) || !downloadUrl.endsWith(".zip")) {
            HCLog.i(TAG, "smartProgram downloadUrl invalid");
            ProgressHelper.dismiss();
            SmartProgramStarter.getInstance().resetInstance();
            return;
        }
        final String updatePolicy = programModel.getUpdatePolicy();
        if (StringUtils.isEmpty(updatePolicy) || !updatePolicy.equals("1")) {
            HCLog.i(TAG, "smartProgram updatePolicy invalid");
            ProgressHelper.dismiss();
            SmartProgramStarter.getInstance().resetInstance();
            return;
        }
        // The loading view stays up until the task's onStart, or until handleDownloadError if the
        // task fails.
        activity.showLoadingView();
        // The package is saved under the id and version, so each version gets its own file.
        final String filePath = getPackageFilePath(activity, programModel);
        downloadTask = new XmlElement(null, programModel.getDownloadUrl(), filePath, "0", new TransferListener() {
            @Override
            public void onStart(Object task) {
                HCLog.i(TAG, "downloadTask onStart");
                activity.hideLoadingView();
                showDownloadProgressDialog(activity);
            }

            @Override
            public void onProgress(Object task, int percent) {
            }

            @Override
            public void onFinish(Object task, byte[] data, int length) {
                HCLog.i(TAG, "downloadTask onFinish");
                // The progress dialog is dismissed before verification, so a failed sign check is
                // reported only by the toast.
                updateLoadingProgress(activity);
                verifyDownloadedPackage(programModel, activity, filePath, path, params);
            }

            @Override
            public void onError(Object task, int errorCode, String errorMsg) {
                // Reports the program id, the error message and the code before cleanup.
                AppLogReporter.report("OpenHWCSmartProgram.0004",
                    "download " + programModel.getId() + " fail,message is:" + errorMsg + " code is:" + errorCode);
                handleDownloadError(activity, errorCode, filePath);
            }
        });
        HCLog.i(TAG, "processDownload | addTask");
        DownloadManager.getInstance().addTask(downloadTask);
    }

    public void showUpdateDialog(
        final HCSmartProgramModel programModel,
        final String path,
        final Map<String, String> params) {
        HCLog.i(TAG, "show smart updataDialog");
        // Uses the top activity only if it is an HCActivity; any other kind gives null and stops
        // the flow here.
        final HCActivity activity = CastUtils.castOrNull(ActivityStack.getInstance().getTopActivity(),
            HCActivity.class);
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.i(TAG, "activity is empty ");
            ProgressHelper.dismiss();
            SmartProgramStarter.getInstance().resetInstance();
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialogBuilder.Builder dialog = new AlertDialogBuilder.Builder(activity);
                dialog.setTitle(HCLanguage.getString("d_updata_updata_resource"))
                    .setTitleHasMinHeight(true)
                    .setCancelOutsideDisabled(true)
                    .setDefaultPositiveTextColor(activity.getResources().getColor(com.ralrerel.hcwidget.R.color.hc_color_c1))
                    .setPositiveButton(HCLanguage.getString("m_found_notice_list_upgrade"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HCLog.i(TAG, "click sure update!");
                            processDownload(activity, programModel, path, params);
                        }
                    })
                    .setNegativeButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling clears the progress indicator and the starter state and
                            // downloads nothing.
                            ProgressHelper.dismiss();
                            SmartProgramStarter.getInstance().resetInstance();
                        }
                    });
                dialog.create().show();
            }
        });
    }

    /**
     * Returns null when the internal cache path is empty; otherwise the path ends in
     * "/smartprogram".
     */
    public final String getDownloadDirectory(Context context) {
        String baseDir = CacheFileHelper.getInternalDirPath(context);
        if (!StringUtils.isEmpty(baseDir)) {
            return baseDir + "/smartprogram";
        }
        return null;
    }

    /**
     * For id "abc" and version "2", the result is "<dir>/smartprogram/abc_2.zip".
     */
    public final String getPackageFilePath(Context context, HCSmartProgramModel programModel) {
        return getDownloadDirectory(context) + "/" + programModel.getId()
            + "_" + programModel.getVersion() + ".zip";
    }

    /**
     * Upserts by id into the manager's own list and returns that same list. An existing entry with
     * the same id is removed and the new model is appended at the end, so an updated program moves
     * last. A null list gives null.
     */
    public final List<HCSmartProgramModel> addSmartProgramModel(final HCSmartProgramModel programModel) {
        List<HCSmartProgramModel> managerList = SmartProgramManager.getInstance().getManagerList();
        if (null == managerList) {
            HCLog.e(TAG, "addSmartProgramModel  manager  is null !!!");
            return null;
        } else if (managerList.size() == 0) {
            managerList.add(programModel);
            return managerList;
        } else {
            int index = -1;
            for (int i = 0; i < managerList.size(); i++) {
                HCSmartProgramModel model = managerList.get(i);
                if (programModel.getId().equals(model.getId())) {
                    index = i;
                    break;
                }
            }
            if (-1 == index) {
                managerList.add(programModel);
            } else {
                managerList.remove(index);
                managerList.add(programModel);
            }
            return managerList;
        }
    }

    /**
     * Clears the loading view, the progress dialog, ProgressHelper and the starter state, then
     * deletes the partial file. Error code 20001 is treated as a cancel and shows no toast.
     */
    public final void handleDownloadError(HCActivity activity, int errorCode, String filePath) {
        HCLog.i(TAG, "handleDownLoadError");
        activity.hideLoadingView();
        updateLoadingProgress(activity);
        ProgressHelper.dismiss();
        SmartProgramStarter.getInstance().resetInstance();
        // handleDownloadError deletes the file at filePath in both branches, whatever the error
        // code.
        if (20001 == errorCode) {
            HCLog.i(TAG, "cancel success !!!");
        } else {
            ToastUtils.show(HCLanguage.getString("t_smart_program_updata_failed"));
        }
        FileUtils.deleteFileByPath(filePath);
    }

    public final void verifyDownloadedPackage(final HCSmartProgramModel programModel, final Context context, final String filePath, final String path, final Map<String, String> params) {
        final String sign = programModel.getSign();
        // The file passes only if the text readFileText returns for it equals the model's sign.
        String fileSign = SmartProgramUtils.readFileText(context, filePath);
        if (sign.equals(fileSign)) {
            List<HCSmartProgramModel> downloadedList = SmartProgramManager.getInstance().getDownloadedList();
            if (downloadedList != null && !downloadedList.isEmpty()) {
                for (HCSmartProgramModel model : downloadedList) {
                    // Older packages of the same program are deleted only when both their sign and
                    // their version differ from the new one.
                    if (model.getId().equals(programModel.getId()) && !sign.equals(model.getSign()) && !programModel.getVersion().equals(model.getVersion())) {
                        FileUtils.deleteFileByPath(model.getPath());
                    }
                }
            }
            File file = new File(filePath);
            if (file.exists()) {
                HCLog.i(TAG, "file.exists() ");
                // The model's path is set before it is stored, so the saved manager list and the
                // starter see where the package is.
                programModel.setPath(filePath);
                List<HCSmartProgramModel> modelList = addSmartProgramModel(programModel);
                if (modelList != null) {
                    SmartProgramManager.getInstance().setManagerList(modelList);
                }
                // The return skips the failure toast below, which both other branches reach.
                SmartProgramStarter.getInstance().openSmartProgram(programModel, path, params);
                return;
            }
            // A missing file still gets the failure toast, but the starter is not reset on this
            // path.
            HCLog.i(TAG, "not file.exists()");
            ProgressHelper.dismiss();
        } else {
            HCLog.i(TAG, "sign is not same");
            ProgressHelper.dismiss();
            SmartProgramStarter.getInstance().resetInstance();
            FileUtils.deleteFileByPath(filePath);
        }
        ToastUtils.show(HCLanguage.getString("t_smart_program_updata_failed"));
    }

    public final void showDownloadProgressDialog(final Activity activity) {
        HCLog.d(TAG, "showDownloadProgressDialog !!!");
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.d(TAG, "showDownloadProgressDialog  activity is empty !!!");
            ProgressHelper.dismiss();
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Replaces the field on each show, so updateLoadingProgress dismisses only the
                // newest dialog.
                progressDialog = new AlertDialogBuilder.Builder(activity);
                progressDialog.setTitle(HCLanguage.getString("d_updata_is_loaing"))
                    .setTitleHasMinHeight(true)
                    .setCancelOutsideDisabled(true)
                    .setDefaultPositiveTextColor(activity.getResources().getColor(com.ralrerel.hcwidget.R.color.hc_color_c1))
                    .setHidePositive(true)
                    .setPositiveButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (downloadTask != null) {
                                // Setting marked is the only signal this class sends to the
                                // running task. What the task does with it is up to
                                // DownloadManager, and an error code of 20001 is later handled as
                                // a cancel.
                                downloadTask.marked = true;
                            }
                            ProgressHelper.dismiss();
                            SmartProgramStarter.getInstance().resetInstance();
                        }
                    })
                    .setNegativeButton(HCLanguage.getString("oper_global_cancel"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (downloadTask != null) {
                                downloadTask.marked = true;
                            }
                            ProgressHelper.dismiss();
                            SmartProgramStarter.getInstance().resetInstance();
                        }
                    });
                progressDialog.create().show();
            }
        });
    }

    /**
     * Instance holder class used to load this singleton thread-safely
     */
    public static class InstanceHolder {

        public static final SmartProgramDownloadManager INSTANCE = new SmartProgramDownloadManager();
    }
}
