/*
 * Lets the user pick an image, either by taking a photo or by choosing one from the system album,
 * and then hands a file path to a listener. showPicker caches the activity and listener and shows
 * a two-item bottom menu. A click stores the chosen item and either opens its source or requests
 * the permission it needs. The host activity must forward onRequestPermissionsResult and
 * onActivityResult here, because those calls resume the flow. Results reach deliverImage, which
 * checks the file, compresses images of 2 MB or more, converts them to JPG when needed and reports
 * the path, or an empty string on failure.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleImagePicker {
    private static final String TAG = "SimpleImagePicker";

    /**
     * Request codes the host must pass back unchanged: the camera and album use separate codes in
     * onActivityResult, while both permission requests share IMAGE_PICKER_REQUEST_CODE.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 1111;

    private static final int FROM_ALBUM_REQUEST_CODE = 1112;

    private static final int IMAGE_PICKER_REQUEST_CODE = 1114;

    // 保存相机拍照后的照片路径
    public String photoPath;

    // 需要缓存数据，内部调用
    public Activity activity;

    // 需要缓存数据，内部调用
    public MenuItem2 currentItem;

    // 需要缓存数据，内部调用
    public ImagePickListener listener;

    /**
     * Receives the final path, or an empty string whenever a reported failure occurs.
     */
    public interface ImagePickListener {
        void onImagePickComplete(String imagePath);
    }

    public SimpleImagePicker() {
    }

    public static SimpleImagePicker getInstance() {
        return ImagePickerHolder.INSTANCE;
    }

    /**
     * Must run before any other entry point, because they all read the cached activity and
     * listener; each call replaces the previous ones on this shared instance.
     */
    public void showPicker(Activity activity, ImagePickListener listener) {
        this.activity = activity;
        this.listener = listener;

        BottomMenuFragment menuFragment = new BottomMenuFragment();
        List<MenuItem2> items = new ArrayList<>();

        MenuItem2 takePhoto = new MenuItem2();
        takePhoto.setTitle(activity.getString(R.string.take_photo));
        // Both items route clicks to openItemWithPermission with the clicked item, which decides
        // by its title what to open.
        takePhoto.setMenuItemOnClickListener(new DismissOnClickListener(menuFragment, takePhoto) {
            @Override
            public void onItemClick(View view, MenuItem2 item) {
                openItemWithPermission(item);
            }
        });
        MenuItem2 selectAlbum = new MenuItem2();
        selectAlbum.setTitle(activity.getString(R.string.select_system_album));
        selectAlbum.setMenuItemOnClickListener(new DismissOnClickListener(menuFragment, selectAlbum) {
            @Override
            public void onItemClick(View view, MenuItem2 item) {
                openItemWithPermission(item);
            }
        });

        items.add(takePhoto);
        items.add(selectAlbum);
        menuFragment.setItems(items);
        menuFragment.show(activity.getFragmentManager(), "BottomMenuFragment");
    }

    public final void openItemWithPermission(MenuItem2 item) {
        this.currentItem = item;
        // android 12以下系统选择相册需要申请权限
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Items are told apart by comparing titles with the localized strings, so a title must
        // match R.string.select_system_album exactly; on API 31 (S) and above the album opens
        // without a storage permission check.
        if (item.getTitle().equals(activity.getString(R.string.select_system_album))) {
            boolean noNeedPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
            if (noNeedPermission || hasPermissions(activity, permissions)) {
                openSelectedSource();
            } else {
                ActivityCompat.requestPermissions(activity, permissions, IMAGE_PICKER_REQUEST_CODE);
            }
        } else {
            // 调用相机需要Camera权限
            permissions = new String[]{Manifest.permission.CAMERA};
            // The camera path always checks CAMERA; after a grant, onRequestPermissionsResult
            // relies on currentItem to know which source to open.
            if (hasPermissions(activity, permissions)) {
                openSelectedSource();
            } else {
                ActivityCompat.requestPermissions(activity, permissions, IMAGE_PICKER_REQUEST_CODE);
            }
        }
    }

    /**
     * A permission counts as granted if either check passes; the first permission that fails both
     * checks returns false, and an empty array returns true.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Check if the caller has previously been granted the permission
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED &&
                    PermissionChecker.checkPermission(context, permission, android.os.Process.myPid(),
                            android.os.Process.myUid(), "com.ralrerel.hccommonui") != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case IMAGE_PICKER_REQUEST_CODE:
                // An empty result, like any denied permission below, ends the flow without calling
                // the listener.
                if (grantResults.length == 0) {
                    return;
                }
                boolean hasPermission = true;
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        hasPermission = false;
                        break;
                    }
                }
                if (hasPermission) {
                    openSelectedSource();
                }
                break;
        }
    }

    public final void openSelectedSource() {
        // A title that matches neither string opens nothing.
        if (currentItem.getTitle().equals(activity.getString(R.string.take_photo))) {
            openCamera();
        } else if (currentItem.getTitle().equals(activity.getString(R.string.select_system_album))) {
            selectImageFromAlbum();
        }
    }

    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // photoPath is set to the canonical path of a new cache file before the camera starts, so
        // onActivityResult can find the photo later; if that path cannot be resolved, the method
        // returns without calling the listener.
        File file = FileUtils.createCacheImageFile(activity);

        try {
            photoPath = file.getCanonicalPath();
        } catch (IOException e) {
            HCLog.e(TAG, "handleTakePhoto getCanonicalPath exception!");
            return;
        }

        Uri uri;
        // From API 24 (N) a FileProvider content URI is passed instead; its authority string must
        // match a provider declared in the manifest, or getUriForFile throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.ralrerel.imagepick.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        try {
            activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            HCLog.e(TAG, "handleTakePhoto startActivityForResult exception!");
            listener.onImagePickComplete("");
        }
    }

    public final void selectImageFromAlbum() {
        // A missing album app is only logged; unlike openCamera, the listener is not called.
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, FROM_ALBUM_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            HCLog.e(TAG, "handleSelectSystemAlbum occurs exception!");
        }
    }

    public final void deliverImage(String imagePath) {
        if (!isValidImage(imagePath)) {
            listener.onImagePickComplete("");
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        File file = new File(imagePath);
        // Integer division truncates: 2,500,000 bytes gives 2 and is compressed, while 2,097,151
        // bytes gives 1 and is delivered unchanged.
        long sizeInMb = file.length() / 1024 / 1024;
        if (sizeInMb >= 2) {
            // 大于2M的图片才进行压缩
            try {
                ImageCompressor2 compressor = new ImageCompressor2(activity);
                file = compressor.compressFile(file);
                // A bounds-only decode of the compressed file fills outMimeType; a missing or
                // non-JPEG type triggers conversion to JPG.
                BitmapFactory.decodeFile(file.getCanonicalPath(), options);
                String outType = options.outMimeType;
                if (StringUtils.isEmpty(outType) || !(outType.contains("jpeg") || outType.contains("jpg"))) {
                    PicUtils.convertImagesToJpg(file);
                    BitmapFactory.decodeFile(file.getCanonicalPath(), options);
                }
                // From here on, the listener gets the compressed file's path instead of the
                // original one.
                imagePath = file.getCanonicalPath();
            } catch (IOException e) {
                HCLog.e(TAG, "compressImage occurs exception!");
                listener.onImagePickComplete("");
                return;
            }
        }
        listener.onImagePickComplete(imagePath);
    }

    /**
     * Check image file.
     */
    public boolean isValidImage(String string) {
        // A valid path is non-empty and names an existing, non-empty file.
        if (StringUtils.isEmpty(string)) {
            return false;
        }

        File imageFile = new File(string);
        return imageFile.exists() && imageFile.length() > 0;
    }

    public void onActivityResult(int requestCode, Intent data) {
        // No result code is passed in, so a cancelled camera or album result takes the same path
        // as a completed one; any exception during delivery is logged, and the listener is not
        // called.
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                try {
                    deliverImage(photoPath);
                } catch (Exception e) {
                    HCLog.e(TAG, "onActivityResult occurs exception!");
                }
                break;
            case FROM_ALBUM_REQUEST_CODE:
                try {
                    handleAlbumResult(data);
                } catch (Exception e) {
                    HCLog.e(TAG, "onActivityResult occurs exception!");
                }
                break;
            default:
                break;
        }
    }

    public void handleAlbumResult(Intent resultData) {
        // A null intent, a null URI or an unresolvable file path each report an empty string
        // instead of a path.
        if (resultData == null) {
            listener.onImagePickComplete("");
            return;
        }
        Uri uri = resultData.getData();
        if (uri == null) {
            listener.onImagePickComplete("");
            return;
        }
        String fileName = FileUtils.getPhotoPath(activity, uri);
        if (StringUtils.isEmpty(fileName)) {
            listener.onImagePickComplete("");
            return;
        }
        deliverImage(fileName);
    }

    /**
     * Holder idiom: the single instance is built on the first getInstance call.
     */
    public static class ImagePickerHolder {
        public static final SimpleImagePicker INSTANCE = new SimpleImagePicker();
    }
}
