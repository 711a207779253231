/*
 * Saves a bitmap into the device gallery. ImageSaver inserts an entry and returns a content URI,
 * the bitmap is compressed into that URI's output stream, and the media store is then updated so
 * the entry becomes visible. Outcomes are returned as SaveResult codes rather than thrown.
 * saveWithPermissionCheck checks the storage permission below Android 10 before calling
 * saveToGallery.
 */
package unnamed;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class GalleryImageSaver
{
  public static class ImageToSave
  {
    public Bitmap bitmap;
    public String fileName;

    public ImageToSave(Bitmap bitmap, String fileName) {
      this.bitmap = bitmap;
      this.fileName = fileName;
    }
  }

  public static class SaveResult
  {
    /**
     * 0 means success. saveToGallery returns -1 on an IOException and -2 when no URI was inserted,
     * and saveWithPermissionCheck returns -3 when the permission is missing.
     */
    public int code;
    public String message;
    public SaveResult(int code, String message) {
      this.code = code;
      this.message = message;
    }
    public boolean isSuccess() {
      return code == 0;
    }
  }

  public final SaveResult saveToGallery(Context context, ImageToSave imageToSave) {
    ImageSaver imageSaver = new ImageSaver(context);
    // fileHolder.file is read later by notifyMediaScanner, which accepts it being null.
    FileHolder fileHolder = new FileHolder();
    Uri contentUri = imageSaver.insertImage(imageToSave.fileName, null, fileHolder);
    // Nothing has been written yet when the insert yields no URI, so the method returns before
    // opening a stream.
    if (contentUri == null) {
      return new SaveResult(-2, null);
    }
    // write bytes to file
    try(OutputStream outputStream = context.getContentResolver().openOutputStream(contentUri)) {
      // Quality 100 is passed, and ImageUtils picks the compress format from the file name.
      imageToSave.bitmap.compress(ImageUtils.getCompressFormat(imageToSave.fileName), 100, outputStream);
      // sync file to Media Storage
      notifyMediaScanner(context, contentUri, fileHolder.file);
    } catch (IOException e) {
      return new SaveResult(-1, "save to gallery occurs IOException");
    }
    return new SaveResult(0, null);
  }

  public final void notifyMediaScanner(Context context, Uri contentUri, File file) {
    ContentResolver contentResolver = context.getContentResolver();
    ContentValues values = new ContentValues();
    // Before Android 10, the row's size is updated from the file when one is known and a scan
    // broadcast is sent. From Android 10 on, setting IS_PENDING to 0 publishes the entry.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      if (file != null) {
        values.put(MediaStore.MediaColumns.SIZE, file.length());
      }
      contentResolver.update(contentUri, values, null, null);
      context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
    } else {
      values.put(MediaStore.MediaColumns.IS_PENDING, 0);
      contentResolver.update(contentUri, values, null, null);
    }
  }

  public SaveResult saveWithPermissionCheck(Context context, ImageToSave imageToSave)
  {
    // permission isn't required since Android 10
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      // Returns -3 without attempting the save.
      return new SaveResult(-3, null);
    }
    return saveToGallery(context, imageToSave);
  }
}
