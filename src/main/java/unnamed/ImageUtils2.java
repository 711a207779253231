/*
 * Static helpers for image files: identifying the type from the first four bytes, downsampling and
 * scaling images to fit a bounding box, converting non-JPEG files to JPEG, turning NV21 frames
 * into bitmaps, and saving bitmaps. compressImage drives the main pipeline:
 * decodeSampledBitmapFromFile reads only the bounds, fits the target size, decodes with a
 * power-of-two sample size from calculateInSampleSize, then getScaledBitmap draws into an
 * exact-size bitmap and applies the EXIF rotation. convertImagesToJpg walks a directory, using
 * getFileType and convertToJpg on each candidate. Most failures are logged and reported as null or
 * false rather than thrown.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImageUtils2 {
    /**
     * Lowercase extensions that convertImagesToJpg considers; the file suffix is lowercased before
     * the lookup.
     */
    public static final List<String> supportedExtensions = Arrays.asList("png", "jpg", "jpeg", "bmp");
    /**
     * Keys are the hex of a file's first four bytes in the form bytesToHex produces; getFileType
     * also treats any header starting with 424D as bmp.
     */
    public static final Map<String, String> headerExtensionMap = new HashMap<>();

    static {
        headerExtensionMap.put("FFD8FFE0", "jpg");
        headerExtensionMap.put("FFD8FFE1", "jpg");
        headerExtensionMap.put("89504E47", "png");
        headerExtensionMap.put("424D5A52", "bmp");
    }

    /**
     * Each byte becomes two uppercase hex digits: masking with 0xFF stops sign extension so byte
     * -1 gives FF, and a one-digit value such as 0x0A is padded to 0A. Null or empty input gives
     * an empty string.
     */
    public static String bytesToHex(byte[] source) {
        StringBuilder stringBuilder = new StringBuilder();
        if (source != null && source.length > 0) {
            for (byte b : source) {
                int value = b & 0xFF;
                String hexString = Integer.toHexString(value).toUpperCase(Locale.US);
                if (hexString.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hexString);
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Returns a power of two: 1 when the image fits, otherwise it starts at 2 and doubles while
     * both halved sides divided by it still meet the request. Example: 4000x3000 with 1000x750
     * wanted gives halves 2000x1500; 2 passes (1000 and 750), 4 fails (375 < 750), so 4 is
     * returned. Oversize on one side alone still yields at least 2, which can undershoot the other
     * side.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            inSampleSize = 2;
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Writes the fitted, rotated bitmap to destinationPath, creating parent directories first, and
     * returns null when the path has no parent. A decode failure surfaces as IOException from
     * decodeSampledBitmapFromFile, and the stream is flushed and closed either way.
     */
    public static File compressImage(File inputFile, float maxWidth, float maxHeight,
            Bitmap.CompressFormat compressFormat, int quality, String destinationPath) throws IOException {
        FileOutputStream fileOutputStream = null;
        File file = new File(destinationPath).getParentFile();
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            // The mkdirs result is only logged; if it failed, opening the stream below throws
            // FileNotFoundException.
            boolean result = file.mkdirs();
            Logger.debug("PicUtils", "compressImage mk Success =  " + result);
        }

        try {
            fileOutputStream = new FileOutputStream(destinationPath);
            // write the compressed bitmap at the destination specified by destinationPath.
            decodeSampledBitmapFromFile(inputFile, maxWidth, maxHeight)
                    .compress(compressFormat, quality, fileOutputStream);
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }

        return new File(destinationPath);
    }

    /**
     * Re-encodes as JPEG at quality 100. The source file is deleted when the conversion succeeds
     * and the two paths differ.
     */
    public static void convertToJpg(String imgPath, String jpgPath) {
        // A decode failure returns early without touching either file.
        Bitmap bm = BitmapFactory.decodeFile(imgPath);
        if (bm == null) {
            Logger.error("PicUtils", "convertToJpg decode failed!");
            return;
        }
        BufferedOutputStream fos = null;
        boolean isConverted = false;
        try {
            fos = new BufferedOutputStream(new FileOutputStream(jpgPath));
            if (bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                isConverted = true;
            }
        } catch (IOException e) {
            Logger.error("PicUtils", "convertToJpg occurs exception!");
        } finally {
            // Recycled in finally so the full-size bitmap is released whether or not compression
            // succeeded.
            bm.recycle();
            CloseUtils.closeOutputStream(fos);
        }

        // The same-path check matters because when both paths match the source was just
        // overwritten with the JPEG, and deleting it would remove the result.
        if (isConverted && !imgPath.equals(jpgPath)) {
            FileUtil.deleteFileOrDir(imgPath);
        }
    }

    /**
     * The first decode with inJustDecodeBounds only fills outWidth and outHeight and returns null.
     * The target is then fitted inside reqWidth x reqHeight keeping aspect ratio: 4000x3000 into
     * 1000x1000 has ratio 1.33 above 1, so height becomes 3000*(1000/4000)=750 and width 1000.
     * Images already inside the bounds keep their size.
     */
    public static Bitmap decodeSampledBitmapFromFile(File imageFile, float reqWidth, float reqHeight)
            throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(imageFile.getCanonicalPath(), options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float originRadio = actualWidth / (float) actualHeight;
        float reqRadio = reqWidth / reqHeight;
        if (actualHeight > reqHeight || actualWidth > reqWidth) {
            if (originRadio < reqRadio) {
                actualWidth = (int) (actualWidth * (reqHeight / actualHeight));
                actualHeight = (int) reqHeight;
            } else if (originRadio > reqRadio) {
                actualHeight = (int) (actualHeight * (reqWidth / actualWidth));
                actualWidth = (int) reqWidth;
            } else {
                actualHeight = (int) reqHeight;
                actualWidth = (int) reqWidth;
            }
        }

        // The sample size is computed against the fitted target, not the requested box, so the
        // decode stays at or above the final size where possible.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        // Exceptions here are logged and turned into the IOException below, so callers see one
        // failure type. After this decode outWidth and outHeight hold the sampled size, which
        // getScaledBitmap uses as its source size.
        try {
            scaledBitmap = BitmapFactory.decodeFile(imageFile.getCanonicalPath(), options);
        } catch (Exception e) {
            Logger.error("PicUtils", "decodeSampledBitmapFromFile occurs exception!");
        }
        if (scaledBitmap == null) {
            throw new IOException("decodeSampledBitmapFromFile decode failed");
        }

        return getScaledBitmap(imageFile, scaledBitmap, options, actualHeight, actualWidth);
    }

    /**
     * Goes through an in-memory JPEG at quality 100 because BitmapFactory cannot decode raw NV21;
     * nv21 must hold width*height*3/2 bytes, e.g. 460800 for 640x480. Returns null if the JPEG
     * step fails.
     */
    public static Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(nv21.length);
        if (!yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, byteArrayOutputStream)) {
            return null;
        }
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    /**
     * Reads up to four bytes; in a shorter file the unread bytes stay zero and are still encoded,
     * so a non-null result is always eight hex digits. Null means opening or reading failed.
     */
    public static String getFileHeader(String path) {
        FileInputStream is = null;
        String value = null;
        try {
            is = new FileInputStream(path);
            byte[] b = new byte[4];
            int isRead = is.read(b, 0, b.length);
            Logger.debug("PicUtils", "getFileHeader isRead = " + isRead);
            value = bytesToHex(b);
        } catch (IOException e) {
            Logger.error("PicUtils", "getFileHeader occurs exception! ");
        } finally {
            CloseUtils.closeInputStream(is);
        }
        return value;
    }

    /**
     * Null when the header is not in headerExtensionMap and does not start with the bitmap
     * signature.
     */
    public static String getFileType(String path) {
        String fileHeader = getFileHeader(path);
        // The null check is needed because getFileHeader returns null on I/O errors.
        if (fileHeader != null && fileHeader.startsWith("424D")) {
            return "bmp";
        }
        return headerExtensionMap.get(fileHeader);
    }

    /**
     * Allocates an ARGB_8888 bitmap of the exact target size and returns null if that allocation
     * runs out of memory.
     */
    public static Bitmap getScaledBitmap(File imageFile, Bitmap scaledBitmap,
            BitmapFactory.Options options, int actualHeight, int actualWidth) {
        Bitmap retBitmap = null;
        try {
            retBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            Logger.error("PicUtils", "getScaledBitmap occurs exception!");
        }

        if (retBitmap == null) {
            return null;
        }

        // Example: 3000x2000 fitted into 1000x1000 gives target 1000x666 and sample size 2, so the
        // 1500x1000 decode is scaled by 0.667 and 0.666.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(retBitmap);
        canvas.setMatrix(scaleMatrix);
        // The source is centred on the target centre and the matrix scales about that same point,
        // so its edges land exactly on the target's edges; width>>1 is half the source width.
        canvas.drawBitmap(scaledBitmap, middleX - (scaledBitmap.getWidth() >> 1),
                middleY - (scaledBitmap.getHeight() >> 1),
                new Paint(Paint.FILTER_BITMAP_FLAG));

        // The bitmap passed in is recycled here, so callers must not use it afterwards.
        scaledBitmap.recycle();

        // EXIF orientations 6, 3 and 8 give rotations of 90, 180 and 270 degrees; any other value,
        // including the default 0 when the tag is absent, leaves the matrix identity. If EXIF
        // cannot be read, the scaled but unrotated bitmap is returned.
        try {
            ExifInterface exif = new ExifInterface(imageFile.getCanonicalPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90);
            } else if (orientation == 3) {
                matrix.postRotate(180);
            } else if (orientation == 8) {
                matrix.postRotate(270);
            }

            // For 90 and 270 degrees the copy swaps width and height, so the result can be
            // portrait for a landscape target.
            retBitmap = Bitmap.createBitmap(retBitmap, 0, 0, retBitmap.getWidth(),
                    retBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            Logger.error("PicUtils", "getScaledBitmap occurs exception !");
        }

        return retBitmap;
    }

    /**
     * Only names with a supported suffix are inspected, and only content whose header is known and
     * not jpg is converted. b.png holding PNG data becomes b.jpg and b.png is deleted; a.jpg
     * holding PNG data is rewritten in place and kept because the paths match; an unknown header
     * is skipped.
     */
    public static void convertImagesToJpg(File imgDir) {
        File[] files = imgDir.listFiles();
        if (files == null) {
            Logger.warn("PicUtils", "imgToJPG files is null!");
            return;
        }

        for (File tempFile : files) {
            // A name without a dot yields the whole name as suffix, since lastIndexOf returns -1.
            String suffix = tempFile.getName().substring(tempFile.getName().lastIndexOf('.') + 1);
            if (supportedExtensions.contains(suffix.toLowerCase(Locale.US))) {
                try {
                    String tempDir = tempFile.getCanonicalPath();
                    String type = getFileType(tempDir);
                    if (!TextUtils.isEmpty(type) && !type.equals("jpg")) {
                        String jpgPath = tempDir.substring(0, tempDir.lastIndexOf('.') + 1) + "jpg";
                        convertToJpg(tempDir, jpgPath);
                    }
                } catch (IOException e) {
                    Logger.error("PicUtils", "imgToJPG occurs IOException!");
                }
            }
        }
    }

    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * Save the bitmap of image file.
     *
     * @param src Bitmap to save.
     * @param file File to write data in.
     * @param format The format of the compressed image.
     * @param recycle True to recycle the source of bitmap, false otherwise.
     * @return {@code true}: Success<br>{@code false}: Failure
     */
    public static boolean saveBitmap(Bitmap src, File file,
            Bitmap.CompressFormat format, boolean recycle) {
        // Quality is fixed at 100 whatever the format. Recycling follows compress whether it
        // returned true or false, but is skipped if opening the stream throws.
        if (isEmptyBitmap(src) || !FileUtil.createOrExistsFile(file)) {
            return false;
        }
        Logger.debug("PicUtils", "save pic width and height:" + src.getWidth() + ", " + src.getHeight());

        BufferedOutputStream outputStream = null;
        boolean ret = false;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            ret = src.compress(format, 100, outputStream);
            if (recycle && !src.isRecycled()) {
                src.recycle();
            }
        } catch (IOException ex) {
            Logger.error("PicUtils", "save occurs exception!");
        } finally {
            CloseUtils.closeOutputStream(outputStream);
        }
        return ret;
    }

    /**
     * Save the bitmap of image file.
     *
     * @param src Bitmap to image path.
     * @param filePath The path of output file to save.
     * @param format The format of the compressed image.
     * @return {@code true}: Success<br>{@code false}: Failure
     */
    public static boolean saveBitmapToPath(Bitmap src, String filePath,
            Bitmap.CompressFormat format) {
        // Never recycles the bitmap; the path-to-File conversion is left to FileUtil.toFile.
        return saveBitmap(src, FileUtil.toFile(filePath), format, false);
    }
}
