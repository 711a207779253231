/*
 * Maps a file path's extension to a bitmap compression format or an image MIME type. The two
 * methods are independent but use the same suffix checks.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Locale;

public final class ImageUtils {
    public static Bitmap.CompressFormat getCompressFormat(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return Bitmap.CompressFormat.PNG;
        }
        // Lowercasing with Locale.US lets "photo.JPEG" match ".jpeg", and keeps locale-specific
        // case rules from changing the suffix.
        filePath = filePath.toLowerCase(Locale.US);
        if (filePath.endsWith(".png")) {
            return Bitmap.CompressFormat.PNG;
        } else if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
            return Bitmap.CompressFormat.JPEG;
        } else if (filePath.endsWith(".webp")) {
            return Bitmap.CompressFormat.WEBP;
        } else {
            // Any other extension, ".gif" included, falls back to PNG.
            return Bitmap.CompressFormat.PNG;
        }
    }

    public static String getMimeType(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            return null;
        }
        filePath = filePath.toLowerCase(Locale.US);
        if (filePath.endsWith(".png")) {
            return "image/png";
        } else if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (filePath.endsWith(".webp")) {
            return "image/webp";
        } else if (filePath.endsWith(".gif")) {
            return "image/gif";
        } else {
            // Unknown extensions give null here, where getCompressFormat falls back to PNG.
            return null;
        }
    }
}
