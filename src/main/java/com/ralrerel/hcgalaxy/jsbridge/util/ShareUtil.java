/*
 * Collects share parameters sent from a hybrid web page, loads the image they point to, and shows
 * a share menu at the bottom of the current activity. openShare stores the activity, the type and
 * a fresh DetectResult.Builder in the singleton's fields. Validation and image loading follow,
 * then changeBg fills the builder and showShareDialog sends the chosen entry to a share platform,
 * the clipboard or the gallery. Successful menu actions and validation failures call reset, which
 * clears those fields; a second openShare before the first finishes overwrites them. On older
 * Android versions a gallery save may wait for a permission result that the host activity must
 * forward to onRequestPermissionsResult.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcgalaxy.jsbridge.bridge.GHJSBridgeResponseCallback;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcgalaxy.jsbridge.view.GalaxyHybridActivity;
import com.ralrerel.hcmobileframework.screenshot.ui.ImgSharePreviewDialog;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ImageLoaderUtil;
import unnamed.ActivityUtils2;
import unnamed.RouterManager;
import unnamed.DetectResult;
import unnamed.MenuDialogConfig;
import unnamed.SharePlatformFactory;
import unnamed.UserDataCenter;
import unnamed.CompletionCallback;
import unnamed.PermissionUtils;
import unnamed.StringUtils;
import unnamed.DownMenuPopupWindow;
import unnamed.MenuItem3;
import unnamed.TransparentBgHandler;
import unnamed.FileUtils;
import unnamed.CloseUtils;
import unnamed.GalleryImageSaver;
import unnamed.ArrayUtils;
import unnamed.HCLanguage;
import unnamed.ToastUtils;

public final class ShareUtil {
    private static final String TAG = "ShareUtil";
    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed instance to
     * other threads.
     */
    private static volatile ShareUtil instance;
    private static final Object OBJECT = new Object();

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 1000;

    private GalaxyHybridActivity activity;
    /**
     * Holds the share payload across the asynchronous steps: openShare creates it, changeBg and
     * checkWebShare fill it, the share and copy actions read it, and reset sets it to null.
     */
    private DetectResult.Builder paramsBuilder;
    private int shareType;  // 1:网页分享， 0:图片分享
    /**
     * Image for type 0 shares; loadShareImg makes it absolute, and saveImageToGallery downloads it
     * again from this field.
     */
    private String imageUrl;
    /**
     * Optional thumbnail for web shares; when blank, the bundled share_logo.png asset is used
     * instead.
     */
    private String thumbImageUrl;

    private ShareUtil() {}

    /**
     * @return ShareUtil
     */
    public static ShareUtil getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the first check from each creating one.
        if (instance == null) {
            synchronized (OBJECT) {
                if (instance == null) {
                    instance = new ShareUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Needs non-blank title, description and webpageUrl, checked in that order; the first missing
     * one fails the callback with -1000 and resets. Otherwise setRequestId, setVideoPath and
     * setBizToken store the three values, setWidth(1) marks a web share, and loadThumbImg
     * continues. Exceptions thrown while resolving the thumbnail URL are caught here and also
     * reported as failures, for example a request URL with no separator, where substring(0, -1)
     * throws.
     */
    private void checkWebShare(JSONObject data, GHJSBridgeResponseCallback callback) {
        try {
            String title = data.optString("title");
            if (StringUtils.isBlank(title)) {
                paramsValidationFail(callback, "请传入网页标题参数");
                return;
            }

            String description = data.optString("description");
            if (StringUtils.isBlank(description)) {
                paramsValidationFail(callback, "请传入网页描述参数");
                return;
            }

            String url = data.optString("webpageUrl");
            if (StringUtils.isBlank(url)) {
                paramsValidationFail(callback, "请传入网页url");
                return;
            }

            thumbImageUrl = data.optString("thumbImageData");

            paramsBuilder.setRequestId(title)
                    .setVideoPath(description)
                    .setBizToken(url)
                    .setWidth(1);
            loadThumbImg();
        } catch (Exception e) {
            paramsValidationFail(callback, "图片数据解码失败");
            HCLog.e(TAG, "check web share exception");
        }
    }

    /**
     * Every validation failure ends the flow, so the shared fields are cleared together with the
     * error reply.
     */
    private void paramsValidationFail(GHJSBridgeResponseCallback callback, String errorMsg) {
        callback.applyFail(-1000, errorMsg);
        reset();
    }

    /**
     * Entry point from the bridge; it replaces any earlier activity, type and builder. isPreview
     * opens the preview dialog whatever shareType is. Type 0 needs imageData and marks the builder
     * with setWidth(2), type 1 goes through checkWebShare, and any other type fails with -1000
     * without resetting the fields just set. In this flow the callback is used only to report
     * failures.
     */
    public void openShare(GalaxyHybridActivity activity, int shareType, JSONObject data, GHJSBridgeResponseCallback callback) {
        this.shareType = shareType;
        this.activity = activity;
        this.paramsBuilder = new DetectResult.Builder();

        if (data.optBoolean("isPreview")) {          // 打开预览
            goToPreviewActivity(activity, data, callback);
            return ;
        }

        if (shareType == 0) {
            try {
                imageUrl = data.optString("imageData");
                if (StringUtils.isBlank(imageUrl)) {
                    paramsValidationFail(callback, "请传入要分享的图片url");
                    return;
                }

                paramsBuilder.setWidth(2);

                loadShareImg();
            } catch (Exception e) {
                paramsValidationFail(callback, "图片数据解码失败");
                HCLog.e(TAG, "open share exception");
            }
        } else if (shareType == 1) {
            checkWebShare(data, callback);
        } else {
            callback.applyFail(-1000, "不支持的分享类型：" + shareType);
        }
    }

    /**
     * Opens the preview dialog with the image URL and, when the activity has a config model, its
     * smart program ID; otherwise the ID is empty. This path does not reset the builder or the
     * fields set by openShare.
     */
    private void goToPreviewActivity(GalaxyHybridActivity activity, JSONObject data, GHJSBridgeResponseCallback callback) {
        String imageUrl = data.optString("imageData");
        if (StringUtils.isBlank(imageUrl)) {
            paramsValidationFail(callback, "请传入要分享的图片url");
            return;
        }

        String smartProgramID = "";
        GHConfigModel ghConfigModel = activity.getGHConfigModel();
        if (ghConfigModel != null) {
            smartProgramID = ghConfigModel.getSmartProgramID();
        }

        ImgSharePreviewDialog.launch(activity, imageUrl, "preview_activity", smartProgramID);
    }

    /**
     * With no thumbnail URL, the bundled asset is decoded, turned into JPEG bytes and decoded
     * again, then stored as the best image. The dialog then opens at once without going through
     * changeBg, and if the asset fails it still opens, just without a thumbnail. With a URL, the
     * image is downloaded and changeBg opens the dialog when the bitmap arrives.
     */
    private void loadThumbImg() {
        if (StringUtils.isBlank(thumbImageUrl)) {
            InputStream is = null;
            try {
                is = activity.getAssets().open("share_logo.png");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                byte[] thumbImageData = FileUtils.bitmapToJpegBytes(bitmap);
                Bitmap bmpThumb = BitmapFactory.decodeByteArray(thumbImageData, 0, thumbImageData.length);
                paramsBuilder.setBestImage(bmpThumb);
            } catch (Exception e) {
                HCLog.e(TAG, "load thumb img exception");
            } finally {
                CloseUtils.closeQuietly(is);
            }
            showShareDialog();
        } else {
            // Example: request URL a/b/page.html with thumbnail img/t.png gives a/b/img/t.png, and
            // /img/t.png gets no extra separator. Anything starting with http, https included, is
            // used unchanged.
            if (!thumbImageUrl.startsWith("http")) {
                // 补齐域名
                if (activity != null && activity.getGHConfigModel() != null) {
                    String requestUrl = activity.getGHConfigModel().getRequestURL();
                    int index = requestUrl.lastIndexOf(File.separator);
                    requestUrl = requestUrl.substring(0, index);
                    thumbImageUrl = requestUrl + (thumbImageUrl.startsWith(File.separator) ? "" : File.separator) + thumbImageUrl;
                }
            }

            ImageLoaderUtil.loadBitmapFromUrl(thumbImageUrl, new CompletionCallback() {
                @Override
                public void onCompletion(Object... objects) {
                    // A null or empty result stops the flow here: no menu appears and the state is
                    // not reset.
                    if (objects != null && objects.length > 0) {
                        Bitmap bitmap = (Bitmap) objects[0];
                        changeBg(bitmap);
                    }
                }
            });
        }
    }

    private void loadShareImg() {
        // Relative paths are resolved against the page's request URL, as for the thumbnail in
        // loadThumbImg; a path without a leading separator gets one.
        if (!imageUrl.startsWith("http")) {
            // 补齐域名
            if (activity != null && activity.getGHConfigModel() != null) {
                String requestUrl = activity.getGHConfigModel().getRequestURL();
                int index = requestUrl.lastIndexOf(File.separator);
                requestUrl = requestUrl.substring(0, index);
                imageUrl = requestUrl + (imageUrl.startsWith(File.separator) ? "" : File.separator) + imageUrl;
            }
        }
        // The downloaded share image goes through changeBg just like a thumbnail; if the loader
        // returns nothing, the menu never appears.
        ImageLoaderUtil.loadBitmapFromUrl(imageUrl, new CompletionCallback() {
            @Override
            public void onCompletion(Object... objects) {
                if (objects != null && objects.length > 0) {
                    Bitmap bitmap = (Bitmap) objects[0];
                    changeBg(bitmap);
                }
            }
        });
    }

    /**
     * Passes the bitmap to TransparentBgHandler.toWhiteBg; when it finishes, the result is stored
     * as the env image for image shares or the best image for web shares, and only then is the
     * menu opened.
     */
    private void changeBg(Bitmap bitmap) {
        TransparentBgHandler.toWhiteBg(bitmap, new TransparentBgHandler.OnFinishListener() {
            @Override
            public void onFinish(Bitmap updatedBitmap) {

                if (shareType == 0) {
                    paramsBuilder.setEnvImage(updatedBitmap);
                } else if (shareType == 1) {
                    paramsBuilder.setBestImage(updatedBitmap);
                }
                showShareDialog();
            }
        });
    }

    /**
     * If the activity is gone, nothing is shown and the fields are kept. The listener finds the
     * tapped row by its icon resource id, not its position, so the row order in getShareMenu can
     * change without breaking the dispatch.
     */
    private void showShareDialog() {
        if (!ActivityUtils2.isActivityAlive(activity)) {
            return;
        }

        List<MenuItem3> listMenu = getShareMenu(shareType, activity);
        MenuDialogConfig menuDialogConfig = new MenuDialogConfig(listMenu);
        DownMenuPopupWindow popupWindow = new DownMenuPopupWindow(activity, menuDialogConfig);
        popupWindow.setShareListener(popupIndex -> {
            int iconId = listMenu.get(popupIndex).getIconResId();
            if (iconId == R.drawable.svg_icon_wechat_friend) {
                shareToWeChatFriend(activity);
            } else if (iconId == R.drawable.svg_icon_wechat_timeline) {
                shareToWeChatTimeLine(activity);
            } else if (iconId == R.drawable.svg_icon_copy_link) {
                copyUrlToClipboard(activity);
            } else if (iconId == R.drawable.svg_icon_save_image) {
                trySaveImageToGallery();
            }
        });
        popupWindow.showAtBottom(activity.getBaseView());
    }

    /**
     * If the privacy contract was refused, the user is sent to the contract screen and nothing is
     * saved. From API 31 (Android 12) on, the save runs with no runtime storage check. Below that,
     * only WRITE_EXTERNAL_STORAGE is checked but read and write are both requested, and the save
     * resumes in onRequestPermissionsResult if the host forwards the result.
     */
    private void trySaveImageToGallery() {
        if (!ActivityUtils2.isActivityAlive(activity)) {
            return;
        }
        // 用户隐私协议拒绝时不允许跳入
        if (UserDataCenter.getInstance().isRefuseContract()) {
            HCLog.w(TAG, "trySaveImageToGallery need privacy!");
            RouterManager.routeToOpenServiceContract();
            return;
        }
        // 区分版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            saveImageToGallery();
        } else {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

            boolean hasPermission = PermissionUtils.checkPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, "com.ralrerel.hcgalaxy.jsbridge.util");
            if (!hasPermission) {
                ActivityCompat.requestPermissions(activity,
                        permissions, REQUEST_PERMISSION_STORAGE);
            } else {
                saveImageToGallery();
            }
        }
    }

    /**
     * Downloads imageUrl again instead of reusing the bitmap from changeBg, so the saved image
     * skips the toWhiteBg step. The toast key follows the save result. reset runs only when a
     * bitmap arrived, so an empty load leaves the state in place.
     */
    private void saveImageToGallery() {
        // 保存到相册

        ImageLoaderUtil.loadBitmapFromUrl(imageUrl, (Object... objects) -> {
            if (!ArrayUtils.isEmpty(objects) && objects[0] instanceof Bitmap) {
                GalleryImageSaver saver = new GalleryImageSaver();
                GalleryImageSaver.SaveResult saveResult = saver.saveWithPermissionCheck(
                        activity, new GalleryImageSaver.ImageToSave((Bitmap) objects[0], null));
                String formatterKey = saveResult.isSuccess() ? "m_save_photo_to_gallery_success"
                        : "m_save_photo_to_gallery_failed";
                ToastUtils.show(HCLanguage.getString(formatterKey));
                reset();
            }
        });

    }

    /**
     * 权限回调
     */

    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        // Only the first grant result decides, which is READ_EXTERNAL_STORAGE in the requested
        // order. A denial or an empty result shows the storage-needed toast and does not reset.
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(HCLanguage.getString("m_save_photo_failed_need_storage"));
            } else {
                saveImageToGallery();
            }
        }
    }

    /**
     * The two share entries differ only in setHeight(1) versus setHeight(2). Both build from the
     * same builder, send it through platform 1 and then reset, so each builder serves exactly one
     * share.
     */
    private void shareToWeChatFriend(Context context) {
        paramsBuilder.setHeight(1);
        SharePlatformFactory.getPlatform(context, 1)
                .share(paramsBuilder.build());
        reset();
    }

    private void shareToWeChatTimeLine(Context context) {
        paramsBuilder.setHeight(2);
        SharePlatformFactory.getPlatform(context, 1)
                .share(paramsBuilder.build());
        reset();
    }

    private void copyUrlToClipboard(Context context) {
        // A null context returns before reset, so the state stays in place.
        if (context == null) {
            return;
        }
        ClipboardManager mClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads back the webpage URL that checkWebShare stored with setBizToken; the clip label is
        // empty.
        ClipData mClipData = ClipData.newPlainText("", paramsBuilder.build().getBizToken());
        mClipboard.setPrimaryClip(mClipData);
        ToastUtils.showText(R.string.toast_copied_to_clipboard);
        reset();
    }

    /**
     * The two share entries always come first. Image shares add a save-image row and web shares a
     * copy-link row, so types 0 and 1 each get three rows.
     */
    private List<MenuItem3> getShareMenu(int shareType, Context context) {

        List<MenuItem3> menuItemList = new ArrayList<>();
        MenuItem3 wechat = new MenuItem3(R.drawable.svg_icon_wechat_friend, context.getString(com.ralrerel.hcgalaxy.R.string.we_chat_friend));
        menuItemList.add(wechat);

        MenuItem3 friendCircle = new MenuItem3(R.drawable.svg_icon_wechat_timeline, context.getString(com.ralrerel.hcgalaxy.R.string.we_chat_timeline));
        menuItemList.add(friendCircle);

        if (shareType == 0) {
            MenuItem3 menuItem3 = new MenuItem3(R.drawable.svg_icon_save_image, context.getString(com.ralrerel.hcgalaxy.R.string.save_image));
            menuItemList.add(menuItem3);
        } else if (shareType == 1) {
            MenuItem3 menuItem3 = new MenuItem3(R.drawable.svg_icon_copy_link, context.getString(com.ralrerel.hcgalaxy.R.string.copy_url));
            menuItemList.add(menuItem3);
        }
        return menuItemList;
    }

    /**
     * Drops the activity reference and the builder so the singleton holds neither between shares;
     * shareType goes back to 0, the image type.
     */
    private void reset() {
        activity = null;
        shareType = 0;
        paramsBuilder = null;
        imageUrl = null;
        thumbImageUrl = null;
    }
}
