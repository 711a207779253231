/*
 * Drives the in-app upgrade flow: it prompts for an update, downloads the package through
 * DownloadHelper and shows progress in a dialog or a floating window. It then checks the file's
 * SHA-256 and signature and opens it for installation. The single instance from getInstance holds
 * mutable flags (isDownloading, isCompel, isForeground, isShowNotification, needShowSuccessDialog)
 * that the dialogs, the download callbacks and the foreground/background listener all read and
 * write. The usual order is showUpdateDialog, startDownload, onDownloadStarted and onProgress,
 * onDownloadSuccess, then openDownloadedApk. Download errors run resetState and, in most cases,
 * post a retry dialog to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.R;
import com.ralrerel.hcmiddleware.data.datamodel.HCSpecialNoticeDateModel;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;

import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * AppUpdateManager
 *
 */
public class AppUpdateManager {
    private static final String TAG = "UpdateDialog";

    /**
     * Guards only the lazy creation of the shared instance in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed object.
     */
    public static volatile AppUpdateManager instance;

    /**
     * Gate for showUpdateSuccessDialog; it is cleared once that dialog is shown, after a
     * successful open, and in resetState.
     */
    public boolean needShowSuccessDialog = false;

    /**
     * Set by the appForeBack listener. While false, dismissDialogIfForeground does nothing and the
     * success dialog is suppressed. The value is also passed on to FileOpener.
     */
    public boolean isForeground = true;

    /**
     * Set when the user picks background download from the progress dialog. While true, progress
     * also updates DownloadFloatWindow and dismissNotificationIfShown acts.
     */
    public boolean isShowNotification = false;

    /**
     * Task handed back by DownloadHelper's onResult; cancelDownload marks it and does nothing
     * while it is still null.
     */
    public XmlElement downloadTask;

    /**
     * Current progress dialog or null; each call to showDownloadProgressDialog replaces it,
     * dismissProgressDialog nulls it, and updateDownloadProgress skips work while it is null.
     */
    public DownApkProcessDialog progressDialog;

    /**
     * True only when the update's iscompel value is "1". It hides the progress dialog's buttons
     * and makes the success dialog non-closable.
     */
    public boolean isCompel = false;

    /**
     * Derived from the new version name in showUpdateDialog; appended to the files directory path
     * for hashing, signature checking and opening.
     */
    public String apkFileName = "";

    /**
     * Expected hash text that isApkIntegrated compares with the SHA-256 of the downloaded file.
     */
    public String appHash;

    /**
     * Prefixed to the stat categories of the dialog events; a null or empty prefix is replaced by
     * "".
     */
    public String statPrefix;

    // 是否正在下载
    public boolean isDownloading = false;

    /**
     * Registers the foreground/background listener; getInstance builds the object once, so the
     * shared instance adds a single listener.
     */
    public AppUpdateManager() {
        ListenerRegistry2.getInstance().addListener("appForeBack", new EventListener() {
            @Override
            public void update(String isForegroundString) {
                // "1" means foreground and "0" background; any other value changes nothing.
                if ("1".equals(isForegroundString)) {
                    // 前台
                    isForeground = true;
                    // 弹框展示 在返回前台的时候展示
                    if (!isDownloading) {
                        // 未在下载时才关闭进度框和通知
                        dismissDialogIfForeground();
                        dismissNotificationIfShown();
                    }
                    // Runs on every return to the foreground; it calls ProgressHelper.onFinished
                    // before checking whether a success dialog is pending.
                    showUpdateSuccessDialog();
                } else if ("0".equals(isForegroundString)) {
                    isForeground = false;
                    HCLog.i(TAG, "is  background !! ");
                }
            }
        });
    }

    /**
     * Double-checked locking: the volatile field is read once into a local, then read again under
     * LOCK before creating, so concurrent first calls share one instance.
     */
    public static AppUpdateManager getInstance() {
        AppUpdateManager inst = instance;
        if (null == inst) {
            synchronized (LOCK) {
                inst = instance;
                if (null == inst) {
                    instance = inst = new AppUpdateManager();
                }
            }
        }
        return inst;
    }

    /**
     * Stores this update's file name, hash and stat prefix first so the later download and verify
     * steps use them. Iscompel "1" shows the forced dialog, "3" the prompt dialog, and any other
     * value (null included) the optional dialog. In every branch, a download already in progress
     * just reopens the progress dialog.
     */
    public void showUpdateDialog(HCUpdateData updateData, Activity activity) {
        apkFileName = ApkFileUtils.apkFileName(updateData.getNewVerName());
        appHash = updateData.getAppHash();
        statPrefix = updateData.getStatPrefix();
        if ("1".equals(updateData.getIscompel())) {
            isCompel = true;
            if (isDownloading) {
                showDownloadProgressDialog(activity);
                return;
            }
            // 强制更新
            String title = activity.getResources().getString(R.string.d_update_dialog_compel_title);
            String btnText = HCLanguage.getString("oper_global_forced_escalation");
            showForceUpdateDialog(title, updateData.getDescription(), btnText, activity, updateData);
        } else if ("3".equals(updateData.getIscompel())) {
            isCompel = false;
            if (isDownloading) {
                showDownloadProgressDialog(activity);
                return;
            }
            // 提示更新
            String title = HCLanguage.getString("d_global_update_prompt");
            String btnText = HCLanguage.getString("oper_global_forced_escalation");
            showNoticeDialog(title, updateData.getDescription(), btnText, activity, updateData);

        } else {
            isCompel = false;
            if (isDownloading) {
                showDownloadProgressDialog(activity);
                return;
            }
            // 可选更新
            String title = activity.getResources().getString(R.string.d_update_dialog_title);
            String btnText = HCLanguage.getString("oper_global_forced_escalation");
            showNoticeDialog(title, updateData.getDescription(), btnText, activity, updateData);
        }
    }

    /**
     * 提示更新
     */
    public final void showNoticeDialog(String title, String subTitle, String btnText, Activity activity, HCUpdateData updateData) {
        // Each time the prompt is shown, the start of tomorrow is saved as the update-version time
        // in the stored HCSpecialNoticeDateModel; a new model is created when none is stored.
        HCSpecialNoticeDateModel infoConvert = UserDataCenter.getInstance().getSpecialDialogShowTime();
        if (infoConvert == null) {
            infoConvert = new HCSpecialNoticeDateModel();
        }
        infoConvert.setUpdateVersionTime(getTomorrowStartMillis());
        UserDataCenter.getInstance().setSpecialDialogShowTime(infoConvert);
        // The version subtitle is left empty when the update carries no version name.
        String newVerText = StringUtils.isEmpty(updateData.getNewVerName()) ? "" : HCLanguage.getString("d_global_version") + " : " + updateData.getNewVerName();
        SpecialDialogFragment specialDialog = SpecialDialogFragment.newInstance().initWithNotice("versionUpdateNotice", activity).initWithCorner(activity, R.drawable.bg_dialog_updata_version).setTitleText(title).setSubtitleText(newVerText).setContentText(subTitle).setButtonText(btnText).setListener(new SpecialDialogFragment.SpecialDialogCallback() {
            @Override
            public void onCancel() {
                // close 关闭发送 关闭埋点
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory((StringUtils.isEmpty(statPrefix) ? "" : statPrefix) + "DialogBoxUpgrade_close");
                statInfo.setAction("click");
                UBAStatManager.getInstance().sendEvent(statInfo);
                ProgressHelper.onFailed();
            }

            @Override
            public void onConfirm() {
                startDownload(updateData, activity);
            }
        });


        // The dialog is only added while the activity is alive; commitAllowingStateLoss lets the
        // commit go through even after the activity has saved its state.
        if (ActivityUtils2.isActivityAlive(activity)) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(specialDialog, "updateNotice");
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    /**
     * Sends the click event, then sets isDownloading before the download begins, so any later
     * showUpdateDialog call reopens the progress dialog instead of prompting again.
     */
    public final void startDownload(HCUpdateData updateData, Activity activity) {
        //下载埋点
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory((StringUtils.isEmpty(statPrefix) ? "" : statPrefix) + "DialogBoxUpgrade_click");
        statInfo.setAction("click");
        UBAStatManager.getInstance().sendEvent(statInfo);

        isDownloading = true;
        // 获取下载地址
        String downLoadUrl = null;
        // If URL decoding throws, only a log line is written and downLoadUrl is passed on as null.
        try {
            String downloadUriDecode = updateData.getDownloadUri();
            downLoadUrl = URLDecoder.decode(downloadUriDecode, "utf-8");
        } catch (Exception e) {
            HCLog.e(TAG, "goToDownloadApk occurs exception!");
        }
        String appSize = updateData.getAppSize();

        String isResumeBreakPointString = updateData.getIsResumeBreakPoint();
        // Only "1" turns resume on; null, "" or "0" all give false.
        boolean isResumeBreakPoint = parseResumeFlag(isResumeBreakPointString);
        HCLog.i(TAG, "isResumeBreakPointString = " + isResumeBreakPointString + " || isResumeBreakPoint = " + isResumeBreakPoint);
        DownloadHelper.startDownload(activity, downLoadUrl, apkFileName, appSize, isResumeBreakPoint, new TotpCallback() {
            // DownloadHelper reports the finished download through onStart() and hands the
            // started task to onResult.
            @Override
            public void onStart() {
                HCLog.i(TAG, "success  ");
                onDownloadSuccess(activity);
            }

            @Override
            public void onResult(XmlElement downloadTask) {
                HCLog.i(TAG, " start ");
                onDownloadStarted(activity, downloadTask);
            }

            @Override
            public void onProgress(int progress) {
                HCLog.i(TAG, "onProgress  percent = " + progress + "%");
                AppUpdateManager.this.onProgress(activity, progress);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                HCLog.i(TAG, "downLoad failed");
                // resetState clears isDownloading and the success flag and closes the progress UI
                // before any retry is offered.
                resetState();
                ProgressHelper.onFailed();
                // iscompel 为 "3" 或 errorCode 为 20001 时不需要重试提示
                if (!"3".equals(updateData.getIscompel()) && 20001 != errorCode) {
                    // The retry dialog is built through postUpdateRetry, which posts the work to
                    // the UI thread.
                    AppLogReporter.report("HWCDownloadApk.0001", "errorCode is " + errorCode + ", errorMsg is " + errorMsg);
                    postUpdateRetry(updateData, activity);
                }
            }
        });

    }

    /**
     * Unlike the prompt dialog, this one cannot be closed, and its version subtitle is built even
     * when the version name is empty.
     */
    public final void showForceUpdateDialog(String title, String subTitle, String btnText, Activity activity, HCUpdateData updateData) {
        // 强制升级
        SpecialDialogFragment specialDialog = SpecialDialogFragment.newInstance().initWithNotice("versionUpdateNotice", activity).initWithCorner(activity, R.drawable.bg_dialog_updata_version).setTitleText(title).setContentText(subTitle).setButtonText(btnText).setSubtitleText(HCLanguage.getString("d_global_version") + " : " + updateData.getNewVerName()).setClosable(false).setListener(new SpecialDialogFragment.SpecialDialogCallback() {
            @Override
            public void onCancel() {
                HCLog.i(TAG, "showForce onCloseClick");
                // 发送 close 提示埋点
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory((StringUtils.isEmpty(statPrefix) ? "" : statPrefix) + "DialogBoxUpgrade_close");
                statInfo.setAction("click");
                UBAStatManager.getInstance().sendEvent(statInfo);
                ProgressHelper.onFailed();
            }

            @Override
            public void onConfirm() {
                HCLog.i(TAG, "showForce onButtonClick");
                startDownload(updateData, activity);
            }
        });

        if (ActivityUtils2.isActivityAlive(activity)) {
            HCLog.i(TAG, "showForce addFragment");
            FragmentManager fragmentManager = activity.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(specialDialog, "updateNotice");
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    /**
     * 展示显示更新成功的弹框 安装成功
     */
    public final void showUpdateSuccessDialog() {
        // Called before every early return, so ProgressHelper is told the flow finished even when
        // no dialog appears.
        ProgressHelper.onFinished();

        if (!needShowSuccessDialog) {
            HCLog.i(TAG, "showUpdateSuccessDialog  not  need show update success dialog ");
            return;
        }

        // 如果该没有展示在前台 不要弹出该弹框提示
        if (!isForeground) {
            HCLog.i(TAG, "showUpdateSuccessDialog  is not Foreground ");
            return;
        }
        // Takes the top activity from ActivityStack because this runs from the foreground
        // listener, which has no activity of its own.
        Activity current = ActivityStack.getInstance().getCurrentActivity();
        if (!ActivityUtils2.isActivityAlive(current)) {
            return;
        }
        // 安装成功
        String title = HCLanguage.getString("m_global_update_apk_success");
        String btnText = HCLanguage.getString("m_global_update_apk_mount");
        final Activity activity = current;
        SpecialDialogFragment specialDialog = SpecialDialogFragment.newInstance().initWithNotice("versionUpdateNotice", activity).initWithCorner(activity, R.drawable.bg_dialog_updata_version).setTitleText(title).setContentText("").setClosable(!isCompel).setButtonText(btnText).setListener(new SpecialDialogFragment.SpecialDialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // A result of -1 means the file could not be opened, so an install-failed dialog
                // is posted to the UI thread.
                int intentFlag = FileOpener.openFileFromCurrentActivity(apkFileName, "application/vnd.android.package-archive", isForeground);
                if (-1 == intentFlag) {
                    // 安装失败
                    postRetryInstallOnUi(activity);
                }
            }
        });
        // Cleared before the commit so the success dialog is shown at most once per set flag.
        needShowSuccessDialog = false;
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(specialDialog, "updateSuccessNotice");
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Clears the download flag and the progress UI first, then verifies and opens the file.
     */
    public final void onDownloadSuccess(Activity activity) {
        isDownloading = false;
        dismissDialogIfForeground();
        dismissNotificationIfShown();
        isShowNotification = false;
        openDownloadedApk(activity);
    }


    public final void onDownloadStarted(Activity activity, XmlElement task) {
        downloadTask = task;
        showDownloadProgressDialog(activity);
    }

    public final void onProgress(Activity activity, int progress) {
        // Values outside 0 to 100 are logged and dropped; 100 passes, 101 does not.
        if (progress < 0 || progress > 100) {
            HCLog.i(TAG, "progress is abnormal, onProgress percent = " + progress + "%");
            return;
        }
        // The floating window only follows progress in background mode; the dialog is always
        // updated through postProgress.
        if (isShowNotification) {
            DownloadFloatWindow.getInstance().updateProgress(progress, activity);
        }
        postProgress(progress);
    }

    /**
     * Hashes the file at files directory plus apkFileName and returns false when either hash is
     * empty. MessageDigest.isEqual compares the two strings' default-charset bytes, so they must
     * match exactly, letter case included.
     */
    public final boolean isApkIntegrated(Context context) {
        String fileSha256 = Sha256Hasher.computeFileSha256(context.getFilesDir() + apkFileName);
        if (StringUtils.isEmpty(fileSha256) || StringUtils.isEmpty(appHash)) {
            HCLog.w(TAG, "isApkIntegrated | hash or appHash is empty!" );
            return false;
        }
        return MessageDigest.isEqual(fileSha256.getBytes(), appHash.getBytes());
    }

    /**
     * Reads the running app's own signature and verifies the downloaded file against it for the
     * same package name.
     */
    public final boolean isApkSignatureValid(Context context) {

        String mProcess = SignatureUtils.getAppSignature(context, context.getPackageName());
        String filePath = context.getFilesDir() + apkFileName;
        return SignatureUtils.verifyApkSignature(context, mProcess, filePath, context.getPackageName());
    }

    public final void openDownloadedApk(Activity activity) {
        // 跳转到应用程序界面
        HCLog.i(TAG, "goToOpenFile !");
        // The signature is only checked when the hash matches, because && short-circuits; either
        // failure ends the flow with ProgressHelper.onFailed.
        boolean integrated = isApkIntegrated(activity);
        boolean signatureValid = integrated && isApkSignatureValid(activity);
        if (!integrated || !signatureValid) {
            HCLog.w(TAG, "goToOpenFile | hash or signature is not same!");
            ProgressHelper.onFailed();
            return;
        }

        int intentFlag = FileOpener.openFileFromCurrentActivity(apkFileName, "application/vnd.android.package-archive", isForeground);
        HCLog.i(TAG, "goToOpenFile openFileResult = " + intentFlag);
        if (-1 == intentFlag) {
            // 安装失败
            postRetryInstallOnUi(activity);
            return;
        }
        // 安装成功
        needShowSuccessDialog = false;
        ProgressHelper.onFinished();

    }

    public final void postProgress(int progress) {
        // Dialog updates must run on the UI thread; download callbacks may arrive on any thread.
        UiThreadUtil.runOnUiThread(() -> updateDownloadProgress(progress));
    }

    private void updateDownloadProgress(int progress) {
        if (null == progressDialog) {
            HCLog.i(TAG, "updateDownloadProcess  hcDownApkProcessDialog is null ");
            return;
        }
        progressDialog.setProgress(progress);
        progressDialog.setTitle(getProgressText(progress));
    }

    /**
     * Puts the percentage under the "process" key for placeholder replacement; a value of 42 fills
     * that placeholder with "42". The SpannableStringBuilder is turned back into a plain String.
     */
    public static String getProgressText(int process) {
        // 格式化下载进度显示
        Map<String, String> values = new HashMap<String, String>();
        values.put("process", String.valueOf(process));
        SpannableStringBuilder valueBuilder = new SpannableStringBuilder(HCLanguage.replacePlaceholders("m_global_update_apk_process", values));
        return String.valueOf(valueBuilder);
    }

    /**
     * 取消APK下载
     */
    public final void cancelDownload() {
        if (null == downloadTask) {
            HCLog.e(TAG, "cancelDownload  downloadTask  is null ");
            return;
        }
        downloadTask.marked = true;
    }


    /**
     * Builds a new dialog on every call and stores it in progressDialog. Buttons are hidden for
     * forced updates, so the user can neither cancel nor move the download to the background.
     * postProgress(0) starts the display at zero once the dialog is added.
     */
    public final void showDownloadProgressDialog(Activity activity) {
        progressDialog = DownApkProcessDialog.newInstance().setListener(new DownApkProcessDialog.ButtonListener() {
            @Override
            public void onLeftButtonClick() {
                // 取消
                EventReporter.getInstance().report("", "DialogBoxDownload_cancel", "click", null, null);
                String cancelMsgText = HCLanguage.getString("m_global_update_apk_cancel_message");
                ToastUtils.show(cancelMsgText);
                cancelDownload();
                // 关闭进度条框
                dismissDialogIfForeground();
                ProgressHelper.onFailed();
            }

            @Override
            public void onRightButtonClick() {
                // 后台下载
                EventReporter.getInstance().report("", "DialogBoxDownload_background", "click", null, null);
                String bgMsgText = HCLanguage.getString("m_global_update_apk_background_message");
                ToastUtils.show(bgMsgText);
                // 关闭进度框
                dismissDialogIfForeground();

                // From here on, onProgress also updates the floating window, and the next
                // dismissNotificationIfShown closes it.
                isShowNotification = true;
            }
        }).setShowButtons(!isCompel);
        if (ActivityUtils2.isActivityAlive(activity)) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.add(progressDialog, "apkDownLoading");
            fragmentTransaction.commitAllowingStateLoss();
            postProgress(0);
        }
    }

    /**
     * Does nothing in the background, so the dialog stays open until the foreground listener, or a
     * later success or reset, dismisses it.
     */
    public final void dismissDialogIfForeground() {
        if (!isForeground) {
            HCLog.i(TAG, "!isForeground, can't dismiss  dialog !!!");
            return;
        }
        // 进度条关闭
        UiThreadUtil.runOnUiThread(this::dismissProgressDialog);
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    public final void dismissNotificationIfShown() {
        if (!isShowNotification) {
            HCLog.i(TAG, "!isShowNotification, can't dismiss  notification !!!");
            return;
        }
        // The notification is dismissed on the UI thread, and only when one is showing.
        UiThreadUtil.runOnUiThread(AppUpdateManager::dismissNotification);
    }

    /**
     * 关闭下载悬浮框
     */
    public static void dismissNotification() {
        // Skipped when there is no live current activity.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (ActivityUtils2.isActivityAlive(activity)) {
            DownloadFloatWindow.getInstance().dismiss();
        }
    }

    /**
     * 元数据重置
     */
    public final void resetState() {
        isDownloading = false;
        needShowSuccessDialog = false;
        dismissDialogIfForeground();
        dismissNotificationIfShown();
        isShowNotification = false;
    }

    /**
     * A call at 15:30 on day D adds one day and zeroes hour, minute, second and millisecond,
     * giving day D+1 at 00:00:00.000 local time; adding to DAY_OF_YEAR rolls over month and year
     * ends.
     */
    public static long getTomorrowStartMillis() {
        Calendar startCalendar = Calendar.getInstance();

        startCalendar.add(Calendar.DAY_OF_YEAR, 1);

        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        return startCalendar.getTimeInMillis();
    }

    /**
     * The empty check is followed by an exact match: only "1" returns true.
     */
    public static boolean parseResumeFlag(String resumeFlag) {
        if (StringUtils.isEmpty(resumeFlag)) {
            return false;
        }
        return "1".equals(resumeFlag);
    }

    public final void postUpdateRetry(HCUpdateData updateData, Activity activity) {
        UiThreadUtil.runOnUiThread(() -> handleUpdateFailure(updateData, activity));
    }

    public final void postRetryInstallOnUi(Activity activity) {
        UiThreadUtil.runOnUiThread(() -> retryInstall(activity));
    }

    /**
     * Clearing the resume flag makes parseResumeFlag return false on the retry, so the repeated
     * download does not request resume.
     */
    private void handleUpdateFailure(HCUpdateData updateData, Activity activity) {
        updateData.setIsResumeBreakPoint("");
        if ("1".equals(updateData.getIscompel())) {
            showCompelRetryDialog(updateData, activity);
        } else {
            showOptionalRetryDialog(updateData, activity);
        }
    }

    /**
     * Forced-update retry: only a restart button is offered and tapping outside does not dismiss
     * the dialog.
     */
    public final void showCompelRetryDialog(HCUpdateData updateData, Activity curActivity) {
        AlertDialogBuilder.Builder customBuilder = new AlertDialogBuilder.Builder(curActivity);
        String title = HCLanguage.getString("d_upgrade_failed_title");
        String confirmBtn = HCLanguage.getString("d_upgrade_failed_restart");
        // 强制升级
        customBuilder.setTitle(title).setTitleHasMinHeight(true).setTitleTypeface(FontUtil.loadMediumTypeface(curActivity)).setCancelOutsideDisabled(true).setLayoutStyle(1).setDefaultPositiveTextColor(curActivity.getResources().getColor(com.ralrerel.hcwidget.R.color.hc_color_c6)).setPositiveButton(confirmBtn, (dialog, which) -> retryCompelDownload(updateData, curActivity, dialog, which));
        customBuilder.create().show();
    }

    /**
     * Optional retry: besides restart, a cancel button just dismisses the dialog.
     */
    public final void showOptionalRetryDialog(HCUpdateData updateData, Activity curActivity) {
        AlertDialogBuilder.Builder customBuilder = new AlertDialogBuilder.Builder(curActivity);
        String title = HCLanguage.getString("d_upgrade_failed_title");
        String confirmBtn = HCLanguage.getString("d_upgrade_failed_restart");
        String cancelBtn = HCLanguage.getString("oper_global_cancel");
        // 可选升级
        customBuilder.setTitle(title).setTitleHasMinHeight(true).setTitleTypeface(FontUtil.loadMediumTypeface(curActivity)).setCancelOutsideDisabled(true).setForceUpgrade(true).setDefaultPositiveTextColor(curActivity.getResources().getColor(com.ralrerel.hcwidget.R.color.hc_color_c6)).setPositiveButton(confirmBtn, (dialog, which) -> retryOptionalDownload(updateData, curActivity, dialog, which)).setNegativeButton(cancelBtn, (dialog, which) -> dismissDialog(dialog, which));
        customBuilder.create().show();
    }

    public static void dismissDialog(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }

    /**
     * Both retry paths restart the whole download with the same update data.
     */
    private void retryCompelDownload(HCUpdateData updateData, Activity curActivity, DialogInterface dialog, int id) {
        startDownload(updateData, curActivity);
    }

    private void retryOptionalDownload(HCUpdateData updateData, Activity curActivity, DialogInterface dialog, int id) {
        startDownload(updateData, curActivity);
    }

    private void retryInstall(Activity curActivity) {
        showInstallFailedDialog(curActivity);
    }

    /**
     * Shown when opening the file returned -1; the positive button tries to open the same
     * apkFileName again.
     */
    public final void showInstallFailedDialog(Activity curActivity) {
        AlertDialogBuilder.Builder customBuilder = new AlertDialogBuilder.Builder(curActivity);
        String title = HCLanguage.getString("d_install_failed_title");
        String confirmBtn = HCLanguage.getString("d_upgrade_failed_restart");
        String cancelBtn = HCLanguage.getString("oper_global_cancel");
        // 安装失败
        customBuilder.setTitle(title).setTitleHasMinHeight(true).setTitleTypeface(FontUtil.loadMediumTypeface(curActivity)).setCancelOutsideDisabled(true).setForceUpgrade(true).setDefaultPositiveTextColor(curActivity.getResources().getColor(com.ralrerel.hcwidget.R.color.hc_color_c6)).setPositiveButton(confirmBtn, (dialog, which) -> openApkFile(dialog, which)).setNegativeButton(cancelBtn, (dialog, which) -> dismissInstallDialog(dialog, which));
        customBuilder.create().show();
    }

    private void openApkFile(DialogInterface dialog, int which) {
        FileOpener.openFileFromCurrentActivity(apkFileName, "application/vnd.android.package-archive", isForeground);
    }

    public static void dismissInstallDialog(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }
}
