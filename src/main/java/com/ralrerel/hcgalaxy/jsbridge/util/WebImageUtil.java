/*
 * Saves an image from a web page to the device's DCIM folder. When the image holds a QR code, it
 * also offers to hand the decoded text to the QR router. saveWebImage stores the activity and URL
 * in the single shared instance and checks privacy consent and storage permissions.
 * checkContainsQR then downloads the image on a worker thread into the bitmap field. Worker
 * threads report back only through the handler's message codes, which show toasts, open an action
 * sheet or start saving. Each new saveWebImage call overwrites the stored activity, URL and
 * bitmap, so overlapping requests share them.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.zxing.DecodeHintType;
import com.ralrerel.hcgalaxy.R;

import e.d.e.b;
import e.d.e.f_2;
import e.d.e.h_2;
import e.d.e.o.g_2;
import e.d.e.o.i_2;
import e.framework.base.activity.ActivityStackManager;
import e.framework.base.activity.ActivityStateUtil;
import e.framework.base.ui.privacy.PrivacyDialogHelper;
import e.framework.core.data.config.PrivacyManager;
import e.framework.core.language.LanguageUtil;
import com.ralrerel.hcmiddleware.log.Logger;
import e.framework.core.permission.PermissionUtil;
import e.framework.scan.qrcode.QrCodeRouter;
import e.framework.scan.qrcode.QrScanResultCallback;
import e.framework.widget.dialog.ActionSheet;
import unnamed.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Web image saving & scanning utility
 */
public class WebImageUtil {

    public static final String TAG = "WebImageUtil";

    /**
     * Permission request code
     */
    private static final int REQUEST_PERMISSIONS = 1114;

    /**
     * A second request code, used when only saving is wanted, so onRequestPermissionsResult can
     * tell which mode to resume in.
     */
    private static final int REQUEST_PERMISSIONS_SAVE = 1115;

    /**
     * Image file name prefix
     */
    private static final String IMAGE_PERFIX = "hwcloud_";

    private static final String IMAGE_SUFFIX = ".jpg";

    /**
     * Image file name time format
     */
    private static final String IMAGE_CONTENT = "yyyyMMddHHmmss";

    /**
     * failed save to mobile phone
     */
    private static final int SAVE_PHONE_ERROR = 0;

    /**
     * success save to mobile phone
     */
    private static final int SAVE_PHONE_SUCCESS = 1;


    /**
     * Image contains a QR code
     */
    private static final int HAS_QRCODE = 2;

    /**
     * Image contains no QR code
     */
    private static final int HAS_NOT_QRCODE = 3;

    /**
     * Only save image
     */
    private static final int ONLY_SAVE_IMAGE = 4;

    /**
     * Built without a looper argument, the handler runs on the thread that first created the
     * instance. Worker threads post result codes here so that toasts and the action sheet are
     * shown from that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SAVE_PHONE_ERROR) {
                ToastUtils.show(LanguageUtil.getString("m_save_photo_to_album_failed"));
            } else if (msg.what == SAVE_PHONE_SUCCESS) {
                ToastUtils.show(LanguageUtil.getText("m_save_photo_to_album_success"));
            } else if (msg.what == HAS_NOT_QRCODE) {
                Logger.info(TAG, "has not qrcode!!!");
                // With no QR code the sheet offers only saving, so any tap on it saves.
                showActionSheet(null, new String[]{LanguageUtil.getString("m_save_photo_to_album")});
            } else if (msg.what == HAS_QRCODE) {
                Logger.info(TAG, "has qrcode!!!");
                String result = (String) msg.obj;
                // The decoded text travels in msg.obj and is kept by the sheet for the scan option
                // at index 0.
                showActionSheet(result, new String[]{LanguageUtil.getString("m_scan_photo_qr"), LanguageUtil.getString("m_save_photo_to_album")});
            } else if (msg.what == ONLY_SAVE_IMAGE) {
                startSaveImageAlbum();
            }
        }
    };

    /**
     * owning activity
     */
    private Activity context;

    private String imageUrl;

    private static final Object OBJECT = new Object();

    /**
     * Volatile so that the double-checked locking in getInstance publishes the fully built
     * instance to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile WebImageUtil instance;

    private WebImageUtil() {
    }

    /**
     * image information
     */
    private Bitmap bitmap;

    /**
     * @return WebImageUtil
     */
    public static WebImageUtil getInstance() {
        // The first check skips locking once the instance exists. The second, under the lock,
        // stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (OBJECT) {
                if (instance == null) {
                    instance = new WebImageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Get image name
     *
     * @return image name
     */
    private String getPhotoName() {
        // The name is the prefix, then a 14-digit local timestamp down to the second, then ".jpg",
        // so two saves within the same second get the same name.
        String nesting = IMAGE_PERFIX;
        SimpleDateFormat sDateFormat = new SimpleDateFormat(IMAGE_CONTENT, Locale.getDefault());
        nesting += sDateFormat.format(new Date()) + IMAGE_SUFFIX;
        return nesting;
    }

    /**
     * Save the photo to the album
     *
     * @param context cotext
     * @param bmp     bmp
     * @param picName picName
     */
    private void save2Album(Context context, Bitmap bmp, String picName) {
        if (bmp == null) {
            Logger.error(TAG, "bitmap is null !!!");
            handler.sendEmptyMessage(SAVE_PHONE_ERROR);
            return;
        }

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), picName);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 100. Any exception from opening, writing or the broadcast
            // is reported as a save failure.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            Uri uri = Uri.fromFile(file);
            // The media scan broadcast lets gallery apps list the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            handler.sendEmptyMessage(SAVE_PHONE_SUCCESS);
            Logger.info(TAG, "save save2Album photo success");
        } catch (Exception e) {
            handler.sendEmptyMessage(SAVE_PHONE_ERROR);
            Logger.error(TAG, "save save2Album photo failed ");
        }

    }

    /**
     * Web link to bitmap
     *
     * @param context context
     * @param url     url
     * @return bitmap
     */
    private Bitmap webData2bitmap(Context context, String url) {
        // The call returns a Future, and get() blocks until the download ends, so this must run
        // off the handler's thread. A failed or interrupted download yields null.
        Future<Bitmap> future = e.b.a.b.u(context).b().N0(url).Q0();
        Bitmap bitmap = null;
        try {
            bitmap = future.get();
        } catch (ExecutionException | InterruptedException e) {
            Logger.info(TAG, "download image exception ");
        }

        return bitmap;
    }

    /**
     * Start saving images to an album
     */
    private void startSaveImageAlbum() {
        // Saving runs on a new thread because it compresses and writes the bitmap. It reads
        // whatever bitmap the last checkContainsQR run stored.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bitmap == null) {
                        handler.sendEmptyMessage(SAVE_PHONE_ERROR);
                        Logger.error(TAG, "save photo error  bitmap is null ");
                        return;
                    }
                    save2Album(context, bitmap, getPhotoName());
                } catch (Exception e) {
                    Logger.error(TAG, "save photo error  ");
                    handler.sendEmptyMessage(SAVE_PHONE_ERROR);
                }
            }
        }).start();
    }

    /**
     * Handle the permission request result
     *
     * @param requestCode  requestCode
     * @param grantResults grantResults
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        // Only the first grant result is checked, and a denial leads to no further action or
        // message. The owning activity must forward its permission result here for the flow to
        // continue.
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

    /**
     * Save external images
     *
     * @param context  cotext
     * @param imageUrl imageUrl
     */
    public void saveWebImage(Activity context, String imageUrl) {
        saveWebImage(context, imageUrl, false);
    }

    /**
     * Save external images
     *
     * @param context      context
     * @param imageUrl     imageUrl
     * @param onlySaveMode onlySaveMode
     */
    public void saveWebImage(Activity context, String imageUrl, boolean onlySaveMode) {
        // When privacy consent is still needed, the dialog is shown and the request is dropped,
        // leaving any context and URL from an earlier call in place.
        if (PrivacyManager.getInstance().isPrivacyRequired()) {
            Logger.warn(TAG, "saveWebImage need privacy!");
            PrivacyDialogHelper.showPrivacyDialog();
            return;
        }
        this.context = context;
        this.imageUrl = imageUrl;
        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean isPermissionReady = true;
        // The loop stops at the first missing permission, and both permissions are then requested
        // together.
        for (int i = 0; i < mPermissionList.length; i++) {
            if (!PermissionUtil.hasPermission(context, mPermissionList[i], "com.ralrerel.hcgalaxy.jsbridge.util")) {
                isPermissionReady = false;
                break;
            }
        }
        if (isPermissionReady) {
            checkContainsQR(onlySaveMode);
        } else {
            // The request code encodes onlySaveMode. For example, true gives 1115, which
            // onRequestPermissionsResult maps back to checkContainsQR(true).
            ActivityCompat.requestPermissions(context, mPermissionList, onlySaveMode ? REQUEST_PERMISSIONS_SAVE : REQUEST_PERMISSIONS);
        }
    }

    /**
     * Check if there are qr code
     *
     * @param isOnlySaveImage if onlySaveImage
     */
    private void checkContainsQR(boolean isOnlySaveImage) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bitmap = webData2bitmap(context, imageUrl);
                    // A null bitmap ends the run with only a log entry, so the user sees no toast
                    // in that case.
                    if (bitmap == null) {
                        Logger.error(TAG, "save photo error  bitmap is null ");
                        return;
                    }
                    // In save-only mode decoding is skipped, and the handler starts saving
                    // directly.
                    if (isOnlySaveImage) {
                        handler.sendEmptyMessage(ONLY_SAVE_IMAGE);
                        return;
                    }
                    String decodeStr = decodeQRCode(bitmap);
                    // Null or empty text counts as no QR code.
                    if (decodeStr != null && !TextUtils.isEmpty(decodeStr)) {
                        Message message = new Message();
                        message.what = HAS_QRCODE;
                        message.obj = decodeStr;
                        handler.sendMessage(message);
                    } else {
                        handler.sendEmptyMessage(HAS_NOT_QRCODE);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "save photo error ");
                }
            }
        }).start();
    }

    /**
     * decode qr code result
     *
     * @param bitmap current bitmap
     * @return qrcode result
     */
    public static String decodeQRCode(Bitmap bitmap) {
        // The hints map is empty, so decoding uses the reader's defaults. Pixels are read as one
        // int per pixel, row by row with a stride equal to the width, then wrapped and decoded.
        Map<DecodeHintType, String> hints = new EnumMap<>(DecodeHintType.class);
        h_2 source = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new h_2(width, height, pixels);
            b binaryBitmap = new b(new i_2(source));
            f_2 reader = new f_2();
            return reader.a(binaryBitmap, hints).f();
        } catch (Exception ex) {
            Logger.warn(TAG, "decode qrcode exception");
            // retry with the other binarizer
            if (source != null) {
                try {
                    b binaryBitmap = new b(new g_2(source));
                    f_2 reader = new f_2();
                    return reader.a(binaryBitmap, hints).f();
                } catch (Throwable e) {
                    Logger.warn(TAG, "decode qr code exception");
                    return null;
                }
            }
            return null;
        }
    }


    /**
     * Displays the operation utility class of the dialog
     *
     * @param decodeStr              decodeStr
     * @param showAccountLists showAccountLists
     */
    private void showActionSheet(final String decodeStr, final String[] showAccountLists) {
        //initialized display effect
        ActionSheet actionSheet = new ActionSheet(context);

        //close button text
        actionSheet.setCancelText(context.getString(R.string.cancel));

        //display the options to be selected on the interface
        actionSheet.setItems(showAccountLists);

        //item click
        actionSheet.setOnItemClickListener(new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if (null == showAccountLists) {
                    return;
                }
                // With one item (no QR code) every tap saves. With two items, index 1 saves and
                // index 0 sends the decoded text to the router; for example, tapping the scan
                // option at 0 calls checkRouterQR with that text.
                if (showAccountLists.length == 1) {
                    startSaveImageAlbum();
                } else if (i == 1) {
                    startSaveImageAlbum();
                } else {
                    checkRouterQR(decodeStr);
                }
            }
        });

        //drag down cancel
        actionSheet.setOnCancelListener(new MyOnCancelListener());
        actionSheet.setCanceledOutside(true);
        // The sheet is shown only if the stored activity is still valid, since the worker's result
        // may arrive after that activity has gone.
        if (ActivityStateUtil.isActivityValid(context)) {
            actionSheet.display();
        }
    }

    /**
     * Check that the router is legal
     *
     * @param decodeStr decodeStr
     */
    private void checkRouterQR(final String decodeStr) {
        //Get currently opened page
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        // The router is given the activity now on top of the stack rather than the stored one, and
        // nothing is routed if that activity is no longer alive.
        if (!ActivityStateUtil.isActivityAlive(activity)) {
            Logger.error(TAG, "activity  is finish !!!");
            return;
        }
        QrCodeRouter.getInstance().handleQrCode(activity, decodeStr, new MyQRScanResultCallBack());
    }


    /**
     * external QR scanning classes need to implement this interface
     */
    public static class MyQRScanResultCallBack implements QrScanResultCallback {
        private MyQRScanResultCallBack() {
        }

        /**
         * Every callback in this class is empty, so the router's loading, error and back events
         * lead to no action here.
         */
        @Override
        public void onHintLoading() {

        }

        @Override
        public void onChangeNeedVerify() {

        }

        @Override
        public void onShowLoading() {

        }

        @Override
        public void onBack() {

        }

        @Override
        public void onScanError() {
        }

        @Override
        public void onDestroy() {

        }
    }

    /**
     * Item cancel collection
     */
    public static class MyOnCancelListener implements DialogInterface.OnCancelListener {
        private MyOnCancelListener() {
        }

        /**
         * Cancelling the sheet triggers no action.
         */
        @Override
        public void onCancel(DialogInterface dialogInterface) {
        }
    }

}
