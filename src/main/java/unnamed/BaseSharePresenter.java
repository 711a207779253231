package unnamed;

import android.graphics.Bitmap;

import com.ralrerel.hcmobileframework.screenshot.ui.ImgSharePreviewDialog;

import java.util.List;

/**
 * Behind the image share sheet: shows the picture and shares or saves it. Subclasses give the menu.
 */
public abstract class BaseSharePresenter {
    protected final ImgSharePreviewDialog dialog;

    /**
     * Set while the preview loads, so only one load runs.
     */
    protected boolean loading;

    protected Bitmap previewBitmap;

    public BaseSharePresenter(ImgSharePreviewDialog dialog) {
        this.dialog = dialog;
    }

    public abstract List<MenuItem3> getShareItems();

    public void openFeedback() {
    }

    /**
     * Loads the picture from a file path or URL into the sheet and keeps it for sharing.
     */
    public void loadPreview(String path) {
        if (loading) {
            return;
        }
        loading = true;
        ImageLoaderUtil.loadBitmapFromUrl(path, (Object... objects) -> {
            if (objects != null && objects.length > 0 && objects[0] instanceof Bitmap) {
                previewBitmap = (Bitmap) objects[0];
                dialog.screenshotImage.setImageBitmap(previewBitmap);
            }
        });
    }

    public void onWechatShare() {
        shareToWechat(1);
    }

    public void onMomentsShare() {
        shareToWechat(2);
    }

    /**
     * Width 2 shares an image; height 1 goes to a friend, 2 to the timeline.
     */
    private void shareToWechat(int scene) {
        if (previewBitmap == null) {
            return;
        }
        SharePlatformFactory.getPlatform(dialog, SharePlatformFactory.TYPE_WECHAT)
                .share(new DetectResult.Builder().setEnvImage(previewBitmap).setWidth(2).setHeight(scene).build());
        dialog.hideAndDismiss();
    }

    public void saveImage() {
        if (previewBitmap == null) {
            return;
        }
        GalleryImageSaver.SaveResult result = new GalleryImageSaver().saveWithPermissionCheck(dialog,
                new GalleryImageSaver.ImageToSave(previewBitmap, null));
        ToastUtils.show(HCLanguage.getString(result.isSuccess() ? "m_save_photo_to_gallery_success"
                : "m_save_photo_to_gallery_failed"));
    }
}
