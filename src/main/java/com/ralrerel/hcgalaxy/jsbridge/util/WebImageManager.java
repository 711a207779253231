/*
 * Downloads a web image on a worker thread and then either saves it to the gallery at once or
 * scans it for a QR or DataMatrix code first. When a code is found, an action sheet offers to open
 * the code or to save the image. saveWebImage checks the privacy contract, stores the activity and
 * URL in the singleton and, below Android 12, checks storage permissions. checkContainsQR then
 * fills the shared bitmap field, which startSaveImageAlbum saves later. If permission must be
 * requested, the request code records whether only saving was wanted, and the host must pass the
 * result to onRequestPermissionsResult to continue.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import unnamed.QRScanService;
import unnamed.ActivityStack;
import unnamed.ActivityUtils2;
import unnamed.RouterManager;
import unnamed.UserDataCenter;
import unnamed.PermissionUtils;
import unnamed.StringUtils;
import unnamed.ScanCallback;
import unnamed.DiModuleController;
import unnamed.ThreadUtils;
import unnamed.ActionSheetDialog;
import unnamed.GalleryImageSaver;
import unnamed.AppContextHolder;
import unnamed.HCLanguage;
import unnamed.ToastUtils;

public class WebImageManager {

    /**
     * Prefix, date pattern and suffix together give names such as hwcloud_ followed by 14 digits
     * and .jpg in getPhotoName.
     */
    private static final String IMAGE_PERFIX = "hwcloud_";

    private static final String IMAGE_SUFFIX = ".jpg";

    private static final String IMAGE_CONTENT = "yyyyMMddHHmmss";

    /**
     * Separate codes let onRequestPermissionsResult resume with the same isOnlySaveImage flag:
     * 1114 for scan-and-sheet, 1115 for save only.
     */
    private static final int REQUEST_PERMISSIONS = 1114;
    private static final int REQUEST_PERMISSIONS_SAVE = 1115;

    public static final String TAG = "WebImageUtil";

    /**
     * Set by each saveWebImage call and read by the later asynchronous steps; a new call
     * overwrites values an earlier flow may still be using.
     */
    private Activity context;
    private String imageUrl;
    /**
     * Written by the background step of checkContainsQR and read by QR decoding and by
     * startSaveImageAlbum, so saving reuses the image already downloaded.
     */
    private Bitmap bitmap;

    private WebImageManager() {}

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that creation thread-safe without a lock.
     */
    public static class SingletonHolder {
        static final WebImageManager INSTANCE = new WebImageManager();

        private SingletonHolder() {}
    }

    public static WebImageManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void saveWebImage(Activity context, String imageUrl) {
        saveWebImage(context, imageUrl, false);
    }

    /**
     * The privacy check runs before any field is stored, so a refused contract leaves the previous
     * context and URL untouched.
     */
    public void saveWebImage(Activity context, String imageUrl, boolean isOnlySaveImage) {
        // 用户隐私协议拒绝时不允许跳入
        if (UserDataCenter.getInstance().isRefuseContract()) {
            HCLog.w(TAG, "saveWebImage need privacy!");
            RouterManager.routeToOpenServiceContract();
            return;
        }

        this.context = context;
        this.imageUrl = imageUrl;

        // 区分版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkContainsQR(isOnlySaveImage);
        } else {

            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            boolean hasPermission = true;
            // Stops at the first permission not held; hasPermission is then false and both
            // permissions are requested together.
            for (String permission : permissions) {
                hasPermission = PermissionUtils.checkPermission(context, permission, "com.ralrerel.hcgalaxy.jsbridge.util");
                if (!hasPermission) {
                    break;
                }
            }
            if (hasPermission) {
                checkContainsQR(isOnlySaveImage);
            } else {
                ActivityCompat.requestPermissions(context, permissions, isOnlySaveImage ? REQUEST_PERMISSIONS_SAVE : REQUEST_PERMISSIONS);
            }
        }
    }

    /**
     * With one entry, any tap saves. With two, position 0 is the scan entry and position 1 saves,
     * matching the order built in checkContainsQR. The sheet is shown only while the context is
     * alive.
     */
    private void showActionSheet(String qrResult, String[] showAccountLists) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context);
        actionSheetDialog.setCancelButtonText(context.getString(R.string.cancel));
        actionSheetDialog.setItems(showAccountLists);
        actionSheetDialog.setItemClickListener(new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (null == showAccountLists) {
                    return;
                }
                if (showAccountLists.length == 1) {
                    startSaveImageAlbum();
                    return;
                }
                if (position == 1) {
                    startSaveImageAlbum();
                } else {
                    checkRouterQR(qrResult);
                }
            }
        });
        actionSheetDialog.setOnCancelListener(new MyOnCancelListener());
        actionSheetDialog.setSheetCancelable(true);
        if (ActivityUtils2.isContextAlive(context)) {
            actionSheetDialog.present();
        }
    }

    private void checkContainsQR(boolean isOnlySaveImage) {
        // The blocking Glide download runs in doInBackground; if it fails, the flow ends with only
        // a log entry.
        ThreadUtils.execute(new ThreadUtils.AsyncTaskCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                bitmap = webData2bitmap(context, imageUrl);
                if (null == bitmap) {
                    HCLog.e(TAG, "save photo error  bitmap is null ");
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean downloaded) {

                if (!downloaded) {
                    HCLog.i(TAG, "checkContainsQR  executeByIo failed !!!!!");
                    return;
                }

                if (isOnlySaveImage) {
                    startSaveImageAlbum();
                    return;
                }
                // A blank result gives a one-entry sheet with a null qrResult, which the click
                // handler never passes to checkRouterQR.
                String qrResult = getContainsQrCode(bitmap);
                if (StringUtils.isBlank(qrResult)) {
                    showActionSheet(null, new String[]{HCLanguage.getLocalString("m_save_photo_to_album")});
                } else {
                    showActionSheet(qrResult, new String[]{HCLanguage.getLocalString("m_scan_photo_qr"), HCLanguage.getLocalString("m_save_photo_to_album")});
                }
            }
        });

    }

    /**
     * Uses the top activity of the stack rather than the stored context. If no QRScanService is
     * registered with DiModuleController, the tap does nothing.
     */
    private void checkRouterQR(String qrResult) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (!ActivityUtils2.isActivityAlive(activity)) {
            HCLog.e(TAG, "activity  is finish !!!");
            return;
        }

        QRScanService qrScanService = DiModuleController.getInstance().getAdapter(QRScanService.class);
        if (qrScanService != null) {
            qrScanService.startScan(activity, qrResult, new MyQRScanResultCallBack());
        }
    }


    /**
     * Every callback is empty; the private constructor can only be called from the enclosing
     * class.
     */
    public static class MyQRScanResultCallBack implements ScanCallback {
        private MyQRScanResultCallBack() {}

        @Override
        public void onHintLoading() {

        }

        @Override
        public void onShowLoading() {

        }

        @Override
        public void onChangeNeedVerify() {

        }

        @Override
        public void onBack() {

        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onScanError() {

        }
    }

    /**
     * Decodes only QR and DataMatrix codes in photo mode and returns the original value of the
     * first result. If nothing is found it returns an empty string, which the caller's isBlank
     * check treats as no code.
     */
    private String getContainsQrCode(Bitmap bitmap) {
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE,
                HmsScanBase.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create();

        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, options);
        if (null != hmsScans && hmsScans.length > 0) {
            return hmsScans[0].originalValue;
        }
        return "";
    }

    /**
     * Saves the shared bitmap through the application context from AppContextHolder rather than
     * the stored activity, names it with getPhotoName, and shows a success or failure toast.
     */
    private void startSaveImageAlbum() {
        ThreadUtils.execute(new ThreadUtils.AsyncTaskCallback<Boolean>() {

            @Override
            public Boolean doInBackground() {
                if (bitmap == null) {
                    HCLog.e(TAG, "startSaveImageAlbum  bitmap is null ");
                    return false;
                }
                GalleryImageSaver saver = new GalleryImageSaver();
                GalleryImageSaver.SaveResult saveResult = saver.saveWithPermissionCheck(AppContextHolder.getInstance().getContext(),
                        new GalleryImageSaver.ImageToSave(bitmap, getPhotoName()));
                return saveResult.isSuccess();
            }

            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.show(result ? HCLanguage.getString("m_save_photo_to_album_success")
                        : HCLanguage.getLocalString("m_save_photo_to_album_failed"));
            }
        });
    }

    private String getPhotoName() {
        // The yyyyMMddHHmmss pattern gives second resolution, so the date part is always 14
        // digits.
        SimpleDateFormat sdf = new SimpleDateFormat(IMAGE_CONTENT, Locale.getDefault());
        String current = sdf.format(new Date());
        return IMAGE_PERFIX + current + IMAGE_SUFFIX;
    }

    /**
     * 从web url  获取bitmap
     */
    private Bitmap webData2bitmap(Context context, String imageUrl) {
        // future.get() blocks until Glide finishes, so this must stay on a background thread, as
        // in checkContainsQR. A failure or interruption returns null, which ends the flow.
        Future future = Glide.with(context).asBitmap()
                .load(imageUrl).submit();
        try {
            return (Bitmap) future.get();
        } catch (ExecutionException | InterruptedException e) {
            HCLog.i(TAG, "download image exception ");
            return null;
        }
    }

    /**
     * Does nothing, so cancelling the sheet only closes it.
     */
    public static class MyOnCancelListener implements DialogInterface.OnCancelListener {
        private MyOnCancelListener() {}

        @Override
        public void onCancel(DialogInterface dialog) {

        }
    }

    /**
     * 权限回调
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        // Only the first grant result decides, and the request code restores the isOnlySaveImage
        // choice. A denial ends the flow silently, with no toast.
        if (requestCode == REQUEST_PERMISSIONS) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkContainsQR(false);
            }
        } else if (requestCode == REQUEST_PERMISSIONS_SAVE) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkContainsQR(true);
            }
        }
    }

}
