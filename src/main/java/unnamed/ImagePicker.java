/*
 * Drives image picking for a callback through one shared instance: the entry points store the
 * activity, callback and an operation type, the camera flows pass a camera-permission check first,
 * and dispatchOperation starts the matching activity. The host activity must forward its
 * onActivityResult and onRequestPermissionsResult calls here. Results under request code 4096 (own
 * camera capture) and 4097 (gallery) go through compressImage, while the custom camera flow is
 * handed wholly to CameraLauncher with the stored callback. Results reach the callback through
 * completePick, with an empty string for failure. All state sits in fields, so starting a new pick
 * overwrites the previous one's activity and callback.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class ImagePicker {

    private final static String TAG = "HCImagePicker";

    /**
     * Selects which launch dispatchOperation performs.
     */
    private final static int OPERATION_TYPE_CAMERA=1;

    private final static int OPERATION_TYPE_CUSTOM=2;

    private final static int OPERATION_TYPE_GALLERY=3;

    /**
     * Canonical path of the file the camera was asked to write; set by openCamera, compressed for
     * the 4096 result and deleted once compression ends.
     */
    public String photoPath;

    /**
     * Set by showCamera; adds the camera-facing extra to the capture intent.
     */
    public boolean useFrontCamera;

    public Activity activity;

    public ImagePickListener2 callback;

    public int operationType;

    /**
     * Used only by the custom flow, which hands it to CameraLauncher; takeIdCardPhoto stores its
     * direction here.
     */
    public int requestCode;


    public ImagePicker(){
    }

    public static ImagePicker getInstance() {
        // Holder is initialized only on the first call, so the JVM's class initialization builds
        // the instance lazily and exactly once.
        return Holder.INSTANCE;
    }

    public static final class Holder {
        public static final ImagePicker INSTANCE = new ImagePicker();
    }

    /**
     * True only for a non-empty path naming an existing file of at least one byte.
     */
    public boolean isValidImage(String imagePath) {
        return (!StringUtils.isEmpty(imagePath)) && new File(imagePath).exists()
                && new File(imagePath).length() > 0;
    }

    /**
     * resultCode is not consulted, so a cancelled capture still reaches compressImage, which
     * reports "" when the photo file is empty or missing. Any exception is logged and no callback
     * is made.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            handleResult(requestCode, data);
        } catch (Exception e) {
            Logger.error(TAG, "onActivityResult occurs exception!");
        }
    }

    public final void handleResult(int requestCode, Intent data) {
        // 4096 is the code openCamera starts the capture with; the photo is read from photoPath,
        // not from the intent data.
        if (requestCode == 4096) {
            compressImage(photoPath);
        } else if (requestCode == 4097) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // Starting value, the URI's own path; it is kept when there is no activity or the URI
            // has no authority.
            String imagePath = uri.getPath();

            if (activity != null) {
                // With an authority the URI is resolved through the content resolver's DATA column
                // to a file path; a failed query or a missing column reports "".
                String authority = uri.getAuthority();
                if (!StringUtils.isEmpty(authority)) {
                    Cursor cursor = null;
                    try {
                        cursor = activity
                                .getContentResolver()
                                .query(uri, new String[]{MediaStore.Images.Media.DATA}, null,
                                        null, null);
                    } catch (Exception ex) {
                        Logger.error(TAG, "dealAlbum occurs exception!");
                    }
                    if (cursor == null) {
                        completePick("");
                        return;
                    }
                    // columnIndex stays -1 when the cursor has no first row, so an empty result
                    // takes the same failure branch as a missing column.
                    int columnIndex = cursor.moveToFirst()
                            ? cursor.getColumnIndex(MediaStore.Images.Media.DATA) : -1;
                    if (columnIndex != -1) {
                        imagePath = cursor.getString(columnIndex);
                    } else {
                        cursor.close();
                        completePick("");
                        return;
                    }
                    cursor.close();
                }
            }
            compressImage(imagePath);
        }
    }

    /**
     * Compresses into the cache image folder. Both outcomes delete the file at path when it is the
     * camera capture at photoPath. Success
     * reports the compressed file's canonical path; failure reports "".
     */
    public final void compressImage(final String path) {
        // An invalid path reports "" without deleting anything, even when it is the camera file.
        if (!isValidImage(path)) {
            completePick("");
            return;
        }

        final File file = new File(path);
        try {
            // Only the camera's own capture at photoPath is deleted afterwards; a gallery file the
            // user picked is left in place.
            File compressed = new ImageCompressor2(activity).compressFile(file);
            if (path.equals(photoPath)) {
                FileUtil.deleteFileOrDir(path);
            }
            // notifyResult simply forwards to completePick.
            notifyResult(ImagePicker.this, compressed.getCanonicalPath());
        } catch (IOException e) {
            Logger.error(TAG, "compress occurs exception!");
            if (path.equals(photoPath)) {
                FileUtil.deleteFileOrDir(path);
            }
            notifyResult(ImagePicker.this, "");
        }
    }

    /**
     * Does nothing when no callback is set, so the result is dropped.
     */
    public final void completePick(String result) {
        if (callback == null) {
            return;
        }
        callback.onImagePickComplete(result);
    }

    public static void notifyResult(ImagePicker imagePicker, String result) {
        imagePicker.completePick(result);
    }

    /**
     * Handles only 4098, the code checkCameraPermission requests with. An empty grant array (an
     * interrupted request) returns with no callback; otherwise PermissionHelper2 decides between
     * resuming the stored operation and reporting "".
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 4098) {
            if (grantResults.length == 0) {
                return;
            }
            if (PermissionHelper2.handleRequestResult(activity, permissions, grantResults)) {
                dispatchOperation();
            } else {
                completePick("");
            }
        }
    }

    /**
     * When requestPermissions returns true the stored operation starts at once; otherwise only a
     * log is written here, and a later 4098 result in onRequestPermissionsResult can resume it.
     */
    public final void checkCameraPermission(){
        Logger.info(TAG, "checkPermission!");
        if(PermissionHelper2.requestPermissions(activity,4098, new String[]{Manifest.permission.CAMERA})){
            dispatchOperation();
        }else {
            Logger.error(TAG, "not checkPermissionFirst!");
        }
    }

    /**
     * useFrontCamera is not reset here, so a value left by an earlier showCamera call remains.
     */
    public void showCustom(Activity activity,int code, ImagePickListener2 callback) {
        this.activity = activity;
        this.requestCode=code;
        this.callback = callback;
        this.operationType= OPERATION_TYPE_CUSTOM;
        checkCameraPermission();
    }

    /**
     * An operation type outside the three constants does nothing. Only ActivityNotFoundException
     * is caught, and then no callback is made.
     */
    public final void dispatchOperation() {
        try {
            if (OPERATION_TYPE_CAMERA == this.operationType) {
                openCamera();
            }else if (OPERATION_TYPE_CUSTOM==this.operationType){
                CameraLauncher.getInstance().openCamera(activity,requestCode,callback);
            }
            else if (OPERATION_TYPE_GALLERY==this.operationType){
                openGallery();
            }
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "handleOperation occurs exception!");
        }
    }

    /**
     * The target file is created before the intent is sent, and its canonical path is saved so
     * handleResult can find the photo under 4096.
     */
    public final void openCamera() {
        Logger.info(TAG, "dealWithPicture!");
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File photoFile = FileUtils.createImageFile(activity);

            photoPath = photoFile.getCanonicalPath();

            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".realnameauth.fileprovider", photoFile);
            } else {
                uri = Uri.fromFile(photoFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

            if (useFrontCamera) {
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            ActivityUtils3.startActivityForResultSafely(activity, intent, 4096);
        } catch (IOException e) {
            callback.onImagePickComplete("");
            Logger.error(TAG, "dealWithPicture occurs exception!");
        }
    }

    public final void openGallery() {

        Logger.info(TAG, "dealWithGallery");

        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 4097);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "dealWithGallery occurs exception!");
        }
    }

    public void showCamera(Activity activity, boolean isFrontCamera, ImagePickListener2 pickListener) {

        Logger.info(TAG, "showCamera !");

        this.useFrontCamera = isFrontCamera;

        this.activity = activity;

        this.callback = pickListener;

        this.operationType=OPERATION_TYPE_CAMERA;

        checkCameraPermission();

    }

    /**
     * Takes a photo with the camera.
     */
    public void takePhoto(Activity activity, ImagePickListener listener) {
        // The method reference adapts ImagePickListener to the ImagePickListener2 type the picker
        // stores.
        showCamera(activity, false, listener::onImagePickComplete);
    }

    /**
     * Takes an ID card photo with the card camera; direction 1 is the portrait side, 2 the emblem
     * side.
     */
    public void takeIdCardPhoto(Activity activity, int direction, ImagePickListener listener) {
        // direction is stored as requestCode and reaches CameraLauncher through dispatchOperation.
        showCustom(activity, direction, listener::onImagePickComplete);
    }

    /**
     * Picks a picture from the album.
     */
    public void pickFromAlbum(Activity activity, ImagePickListener listener) {
        this.activity = activity;
        this.callback = listener::onImagePickComplete;
        this.operationType = OPERATION_TYPE_GALLERY;
        // Unlike the camera entry points, the album opens without any permission check.
        dispatchOperation();
    }

    /**
     * Picks an ID card picture from the album; the side makes no difference to the album.
     */
    public void pickIdCardFromAlbum(Activity activity, int direction, ImagePickListener listener) {
        pickFromAlbum(activity, listener);
    }
}
