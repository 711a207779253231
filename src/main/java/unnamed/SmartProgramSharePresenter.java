/*
 * Builds the three share entries of the image dialog and guards saving behind the storage
 * permission. saveImage asks for the permission when needed and returns at once.
 * handlePermissionsResult must then be called with the answer, and saves only when the permission
 * was granted.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.ralrerel.hcmobileframework.R;
import com.ralrerel.hcmobileframework.screenshot.ui.ImgSharePreviewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Image share sheet of a smart program page: WeChat friend, WeChat timeline and save. Saving asks
 * for storage first where the system needs it.
 */
public class SmartProgramSharePresenter extends BaseSharePresenter {
    private static final int REQUEST_PERMISSION_STORAGE = 1001;

    public SmartProgramSharePresenter(ImgSharePreviewDialog dialog, String smartProgramId) {
        super(dialog);
    }

    @Override
    public List<MenuItem3> getShareItems() {
        // The list is built anew on each call, with the friend, timeline and save entries in that
        // order.
        List<MenuItem3> items = new ArrayList<>();
        items.add(new MenuItem3(R.drawable.svg_icon_wechat_friend, dialog.getString(R.string.we_chat_friend)));
        items.add(new MenuItem3(R.drawable.svg_icon_wechat_timeline, dialog.getString(R.string.we_chat_timeline)));
        items.add(new MenuItem3(R.drawable.svg_icon_save_image, dialog.getString(R.string.save_image)));
        return items;
    }

    @Override
    public void saveImage() {
        // Below Android 10 (Q), writing a picture to shared storage needs WRITE_EXTERNAL_STORAGE;
        // on Q and later the check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtils.checkPermission(dialog,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "unnamed")) {
            ActivityCompat.requestPermissions(dialog, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_STORAGE);
            // Returning here makes the save wait for the permission answer instead of failing
            // without it.
            return;
        }
        super.saveImage();
    }

    public void handlePermissionsResult(int requestCode, int[] grantResults) {
        // Answers to other permission requests of the same screen are ignored.
        if (requestCode != REQUEST_PERMISSION_STORAGE) {
            return;
        }
        // An empty grantResults array, as when the request is cancelled, counts as a denial and
        // shows the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            super.saveImage();
        } else {
            ToastUtils.show(HCLanguage.getString("m_save_photo_failed_need_storage"));
        }
    }
}
