/*
 * Compresses an image file into a subfolder named images under the app cache directory, with fixed
 * JPEG output at quality 80 and 612 × 816 bounds, by delegating to PicUtils.compressImage.
 * compressFile keeps the source file's name, and compressFileTo lets the caller choose it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;

public class ImageCompressor2 {

    static final String TAG = "Compressor";

    public final Bitmap.CompressFormat compressFormat;

    /**
     * Stays null if resolving the canonical cache path throws, because the constructor only logs
     * the IOException.
     */
    public String cacheDirPath;

    public ImageCompressor2(Context context) {
        compressFormat = Bitmap.CompressFormat.JPEG;

        try {
            cacheDirPath = context.getCacheDir().getCanonicalPath() + File.separator + "images";
        } catch (IOException e) {
            HCLog.e(TAG, "Compressor error ");
        }
    }

    public File compressFile(File file) throws IOException {
        // The output takes the input's name, so two sources with the same name resolve to the same
        // path in the images folder.
        return compressFileTo(file, file.getName());
    }

    /**
     * Compresses to JPEG at quality 80 with 612 × 816 bounds. The result is written under
     * cacheDirPath using fileName as the file name.
     */
    public File compressFileTo(File file, String fileName) throws IOException {
        return PicUtils.compressImage(file, 612.0F, 816.0F, compressFormat, 80,
            cacheDirPath + File.separator + fileName);
    }
}
