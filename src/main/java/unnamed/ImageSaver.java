/*
 * Creates a MediaStore image entry for a file name and an optional sub-directory of the public
 * Pictures folder, and returns its content URI or null. Before Android Q it works with a real file
 * path: it creates the directory and hands the target File to the holder for the caller to write.
 * From Q on it uses a relative path and marks the entry pending, leaving the holder untouched.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class ImageSaver {

    public final String picturesDirectory = Environment.DIRECTORY_PICTURES;

    public ContentResolver resolver;

    public ImageSaver(Context context) {
        resolver = context.getContentResolver();
    }

    public Uri insertImage(String fileName, String dirName, FileHolder holder) {
        File imageFile;
        ContentValues values = new ContentValues();
        // The MIME type is set only when one can be derived from the file name.
        String mimeType = ImageUtils.getMimeType(fileName);
        if (!StringUtils.isEmpty(mimeType)) {
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        }
        // MediaStore date columns are in seconds, hence the division of the millisecond clock.
        long timestamp = System.currentTimeMillis() / 1000;
        values.put(MediaStore.Images.Media.DATE_ADDED, timestamp);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File storageDir = Environment.getExternalStoragePublicDirectory(picturesDirectory);
            if (!StringUtils.isEmpty(dirName)) {
                storageDir = new File(storageDir, dirName);
            }
            if (!storageDir.exists()) {
                // This covers both the Pictures folder and dirName, since mkdirs creates every
                // missing parent.
                boolean mkdir = storageDir.mkdirs();
                if (mkdir) {
                    imageFile = new File(storageDir, fileName);
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());

                    String filePath;
                    try {
                        filePath = imageFile.getCanonicalPath();
                    } catch (IOException e) {
                        Logger4.log("ImageContentResolver", "save error: can't get imageFile path");
                        return null;
                    }
                    // On older versions the DATA column carries the absolute path where the image
                    // bytes must end up.
                    values.put(MediaStore.Images.Media.DATA, filePath);

                    // The caller writes the image into this file; insertImage itself creates only
                    // the directory.
                    holder.file = imageFile;

                    Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    return resolver.insert(external, values);
                } else {
                    Logger4.log("ImageContentResolver", "save error: can't create Pictures directory");
                    return null;
                }
            } else {
                imageFile = new File(storageDir, fileName);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
                String filePath;
                try {
                    filePath = imageFile.getCanonicalPath();
                } catch (IOException e) {
                    Logger4.log("ImageContentResolver", "save error: can't get imageFile path");
                    return null;
                }
                values.put(MediaStore.Images.Media.DATA, filePath);
                holder.file = imageFile;

                Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return resolver.insert(external, values);
            }
        } else {
            // With dirName Shots the relative path is Pictures/Shots; with an empty dirName it is
            // just Pictures.
            String relativePath = StringUtils.isEmpty(dirName) ?
                    picturesDirectory :
                    picturesDirectory + "/" + dirName;
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
            // Pending keeps the entry hidden from other apps until the caller clears the flag
            // after writing.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            return resolver.insert(uri, values);
        }
    }

}
