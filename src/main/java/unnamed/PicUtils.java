/*
 * Image file helpers built on Android's BitmapFactory and Bitmap APIs. decodeSampledBitmap is the
 * core pipeline: a bounds-only decode, an aspect-preserving target size, a power-of-two sampled
 * decode via calculateInSampleSize, then getScaledBitmap draws to the exact size and applies EXIF
 * rotation; compressImage writes that result to a new path. getFileHeader, bytesToHex and
 * getImageType identify a file by its first four bytes, which convertImagesToJpg uses to pick
 * which files convertToJpg rewrites. All methods are static; the only shared state is the two
 * lookup tables.
 */
package unnamed;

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

import com.lormenia.portalapp.log.HCLog;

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

public class PicUtils {
    private static final String TAG = "PicUtils";

    // 支持压缩的类型
    public static final List<String> SUPPORTED_EXTENSIONS = Arrays.asList("png", "jpg", "jpeg", "bmp");

    // 图片文件头和文件类型的映射
    public static final Map<String, String> HEADER_TO_TYPE = new HashMap<>();

    static {
        // Keys are the uppercase eight-character hex that bytesToHex produces for a file's first
        // four bytes; two different headers both map to jpg.
        HEADER_TO_TYPE.put("FFD8FFE0", "jpg");
        HEADER_TO_TYPE.put("FFD8FFE1", "jpg");
        HEADER_TO_TYPE.put("89504E47", "png");
        HEADER_TO_TYPE.put("424D5A52", "bmp");
    }

    /**
     * 字节数组转为16进制
     *
     * @param bytes 待转换的字节数组
     * @return 十六进制数据
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        // Null or empty input returns an empty string, so a null array never reaches the loop.
        if (bytes == null || bytes.length <= 0) {
            return "";
        }

        for (byte aByte : bytes) {
            // Masking turns a negative byte into 0..255, e.g. byte -1 becomes 255 and then "FF"; a
            // value below 16, such as 10, gives "A" and is padded to "0A" so every byte takes two
            // characters.
            int v = aByte & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase(Locale.US);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * Bitmap inSampleSize
     *
     * @param options   options
     * @param reqWidth  reqWidth
     * @param reqHeight reqHeight
     * @return 获取采样率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        // outHeight and outWidth must already be filled, normally by a bounds-only decode, or both
        // are 0 and the result is 1.
        int width = options.outWidth;
        int inSampleSize = 1;

        // The result stays 1 when the image already fits both bounds, and is otherwise always a
        // power of two. Example: 4000x3000 with req 1000x750 gives halves 2000x1500; at 2,
        // 1000>=1000 and 750>=750, so it doubles to 4; at 4, 375<750 stops, returning 4 (a
        // 1000x750 decode).
        if (height > reqHeight || width > reqWidth) {
            inSampleSize = 2;
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 采样率从2开始翻倍，直到一半宽高除以采样率小于要求的宽高
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 压缩图片，原文件不变
     *
     * @param imageFile     imageFile
     * @param width         width
     * @param height        height
     * @param compressFormat compressFormat
     * @param quality       quality
     * @param outPath       outPath
     * @return compressedImage
     * @throws IOException IOException
     */
    public static File compressImage(File imageFile, float width, float height, Bitmap.CompressFormat compressFormat,
                                     int quality, String outPath) throws IOException {
        // The source file is only read; output always goes to outPath.
        File fileOutValue = new File(outPath);
        File dir = fileOutValue.getParentFile();
        // A bare file name has no parent, so null is returned and nothing is written.
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            HCLog.d(TAG, "compressImage mk Success =  " + dir.mkdirs());
        }
        FileOutputStream fOut = null;
        try {
            // The output file is opened before decoding, which is why a failed decode deletes it
            // below rather than leaving an empty file.
            fOut = new FileOutputStream(outPath);
            Bitmap bitmap = decodeSampledBitmap(imageFile, width, height);
            if (bitmap == null) {
                HCLog.d(TAG, "compressImage delete empty output = " + fileOutValue.delete());
                throw new IOException("compressImage could not create the scaled bitmap");
            }
            bitmap.compress(compressFormat, quality, fOut);
        } finally {
            // The stream is flushed and closed even when decoding throws, so the IOException still
            // reaches the caller after cleanup.
            if (fOut != null) {
                fOut.flush();
                fOut.close();
            }
        }
        return new File(outPath);
    }

    /**
     * 其他格式图片转JPG
     */
    public static void convertToJpg(String filePath, String outputFilePath) {
        // An undecodable source is logged and left untouched, with no output file created.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) {
            HCLog.e(TAG, "convertToJpg decode failed!");
            return;
        }

        BufferedOutputStream bos = null;
        boolean isConverted = false;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(outputFilePath));
            // Quality 100 is the highest JPEG quality; isConverted is set only when compress
            // reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                bos.flush();
                isConverted = true;
            }

        } catch (IOException e) {
            HCLog.e(TAG, "convertToJpg occurs exception!");
        } finally {
            // The decoded bitmap is recycled on every path once the write has been attempted.
            bitmap.recycle();
            CloseUtils.closeQuietly(bos);
        }

        // The source is deleted only after a successful conversion and when the output path
        // differs, so an in-place conversion keeps the file.
        if (isConverted && !filePath.equals(outputFilePath)) {
            FileUtils.deleteFileByPath(filePath);
        }
    }

    /**
     * 按指定宽高进行加载解码压缩
     *
     * @param imageFile imageFile
     * @param width     width
     * @param height    height
     * @return Bitmap
     * @throws IOException IOException
     */
    public static Bitmap decodeSampledBitmap(File imageFile, float width, float height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds the decode returns null and only fills outWidth and outHeight,
        // so no pixel memory is allocated here.
        options.inJustDecodeBounds = true;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(imageFile.getCanonicalPath(), options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        // Ratios compare the image's shape with the bounds' shape to decide which side limits the
        // scale.
        float actualFileScale = actualWidth / (float) actualHeight;
        float maxFileScale = width / height;

        // WIDTH和HEIGHT进行等比缩放
        if (actualHeight > height || actualWidth > width) {
            // Example: 4000x3000 (ratio 1.33) into 1280x1280 (ratio 1.0) takes the width branch:
            // height = (1280/4000)*3000 = 960 and width = 1280. An image inside both bounds keeps
            // its size.
            if (actualFileScale < maxFileScale) {
                // 按ActualHeight进行缩放
                actualWidth = (int) ((height / actualHeight) * actualWidth);
                actualHeight = (int) height;
            } else {
                if (actualFileScale > maxFileScale) {
                    // 按ActualWidth进行缩放
                    actualHeight = (int) ((width / actualWidth) * actualHeight);
                } else {
                    // Equal ratios scale both sides straight to the bounds.
                    actualHeight = (int) height;
                }
                actualWidth = (int) width;
            }
        }

        // The target size, not the raw bounds, drives sampling; in the 4000x3000 example halves
        // are 2000x1500, 1500/2=750 is below 960, so inSampleSize stays 2 and the decode is
        // 2000x1500.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        // inJustDecodeBounds设置回false
        options.inJustDecodeBounds = false;
        options.inDither = false;

        options.inPurgeable = true;
        options.inInputShareable = true;

        // 用于临时存放解码数据
        options.inTempStorage = new byte[16 * 1024];
        // A failure here leaves scaledBitmap null from the bounds pass, so the method returns
        // null.
        try {
            // 用新的options进行解码操作
            scaledBitmap = BitmapFactory.decodeFile(imageFile.getCanonicalPath(), options);
        } catch (Exception exception) {
            HCLog.e(TAG, "decodeSampledBitmapFromFile occurs exception!");
        }
        if (scaledBitmap == null) {
            return null;
        }
        // Height is passed before width, matching getScaledBitmap's parameter order.
        return getScaledBitmap(imageFile, scaledBitmap, options, actualHeight, actualWidth);
    }

    /**
     * YUV转bitmap
     *
     * @param origYuv   origYuv
     * @param imgWidth  imgWidth
     * @param imgHeight imgHeight
     * @return yuvToBitmap
     */
    public static Bitmap yuvToBitmap(byte[] origYuv, int imgWidth, int imgHeight) {
        // The byte array must be NV21 laid out for imgWidth x imgHeight; null strides let YuvImage
        // use the default row strides.
        YuvImage image = new YuvImage(origYuv, ImageFormat.NV21, imgWidth, imgHeight, null);
        Rect rectangle = new Rect();
        rectangle.left = 0;
        rectangle.top = 0;
        rectangle.right = imgWidth;
        rectangle.bottom = imgHeight;
        // The input length is only the buffer's starting capacity.
        ByteArrayOutputStream byteArrayOStream = new ByteArrayOutputStream(origYuv.length);
        // The frame is encoded to JPEG at quality 100 and decoded back into a Bitmap; a failed
        // encode returns null.
        boolean success = image.compressToJpeg(rectangle, 100, byteArrayOStream);

        if (success) {
            final byte[] jpegBytes = byteArrayOStream.toByteArray();
            return BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        } else {
            return null;
        }
    }

    /**
     * Description: 将一个文件转化为字节
     * 读取前4个字节,将读出来的值转换成16进制,作为文件头
     *
     * @param filePath 文件路径
     * @return 文件头
     */
    public static String getFileHeader(String filePath) {
        FileInputStream fileInputStream = null;
        byte[] header = new byte[4];
        try {

            fileInputStream = new FileInputStream(filePath);
            // A file shorter than four bytes reads fewer bytes and the rest of the array stays
            // zero, so the hex is always eight characters.
            int isRead = fileInputStream.read(header, 0, 4);
            HCLog.d(TAG, "getFileHeader isRead = " + isRead);
            return bytesToHex(header);
        } catch (IOException e) {
            HCLog.e(TAG, "getFileHeader occurs exception! ");
        } finally {
            CloseUtils.closeQuietly(fileInputStream);
        }

        // Null is returned only when opening or reading throws, including a missing file.
        return null;
    }

    /**
     * 根据文件头判断图片类型
     *
     * @param filePath 文件路径
     * @return 文件类型
     */
    public static String getImageType(String filePath) {
        // Null when the file cannot be read or its header is not recognised. A BMP is matched on
        // its first two bytes only, since the next bytes hold the file size.
        String fileHeader = getFileHeader(filePath);
        if (fileHeader != null && fileHeader.startsWith("424D")) {
            return "bmp";
        }
        // An unmatched header, or a null one, gives null from the map lookup.
        return HEADER_TO_TYPE.get(fileHeader);
    }

    /**
     * @param imageFile   imageFile
     * @param tempBitmap  tempBitmap
     * @param options     options
     * @param actualHeight actualHeight
     * @param actualWidth  actualWidth
     * @return scaledBitmap
     */
    public static Bitmap getScaledBitmap(File imageFile, Bitmap tempBitmap, BitmapFactory.Options options,
                                          int actualHeight, int actualWidth) {
        Bitmap scaledBitmap = null;
        // An OutOfMemoryError while allocating the target is caught and turned into a null result.
        try {
            // 图片的大小设置
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            HCLog.e(TAG, "getScaledBitmap occurs exception!");
        }
        if (scaledBitmap == null) {
            return null;
        }
        // After the full decode, options.outWidth and outHeight hold the sampled size, so in the
        // example the ratios are 1280/2000 and 960/1500, both 0.64.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // The sampled bitmap is centred on the target midpoint, then scaled about that point: 2000
        // wide drawn at -360 with scale 0.64 around 640 spans exactly 0 to 1280.
        canvas.drawBitmap(tempBitmap, middleX - (tempBitmap.getWidth() >> 1), middleY
                - (tempBitmap.getHeight() >> 1), paint);

        // The caller's sampled bitmap is consumed here and must not be used afterwards.
        tempBitmap.recycle();

        ExifInterface exif;
        try {
            exif = new ExifInterface(imageFile.getCanonicalPath());
            // Only the three rotation values are handled; mirrored or undefined orientations leave
            // the identity matrix.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) { // 90 degree
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) { // 180 degree
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) { // 270 degree
                matrix.postRotate(270);
            }

            // The filtered copy applies the rotation, swapping width and height for 90 or 270
            // degrees.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                    matrix, true);
        } catch (IOException e) {
            HCLog.e(TAG, "getScaledBitmap occurs exception !");
        }
        return scaledBitmap;
    }

    /**
     * @param fileDir 文件路径
     */
    public static void convertImagesToJpg(File fileDir) {
        // listFiles gives null when the path is not a directory or cannot be read, and subfolders
        // are not descended into.
        File[] files = fileDir.listFiles();
        if (files == null) {
            HCLog.w(TAG, "imgToJPG files is null!");
            return;
        }
        for (File file : files) {
            // The text after the last dot is the extension; a name without a dot is taken whole
            // and fails the list check.
            String suffix = file.getName().substring(file.getName().lastIndexOf('.') + 1);
            if (SUPPORTED_EXTENSIONS.contains(suffix.toLowerCase(Locale.US))) {
                try {
                    String filePath = file.getCanonicalPath();
                    String imageType = getImageType(filePath);

                    // The extension only filters; the header decides. "a.png" holding PNG becomes
                    // "a.jpg" and the source is deleted, while "b.jpg" holding PNG is rewritten in
                    // place; unrecognised headers give null and are skipped.
                    if (!TextUtils.isEmpty(imageType)
                            && !imageType.equals("jpg")) {
                        // 转换为jpg格式
                        String outputFilePath = filePath.substring(0, filePath.lastIndexOf('.') + 1) + "jpg";
                        convertToJpg(filePath, outputFilePath);
                    }
                } catch (IOException e) {
                    HCLog.e(TAG, "imgToJPG occurs IOException!");
                }

            }
        }
    }

    /**
     * bitmap判空
     *
     * @param bitmap 待判空的bitmap
     * @return true 如果bitmap为空或宽高为0；否则返回false
     */
    public static boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    public static boolean saveBitmapToPath(Bitmap bitmap, String savePath, Bitmap.CompressFormat format) {
        // Passes isForce false, so the caller keeps ownership of the bitmap.
        return saveBitmapToFile(bitmap, FileUtils.getFileByPath(savePath), format, false);
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean isForce) {
        // Returns false with nothing written when the bitmap has no pixels or the file cannot be
        // created.
        if (isBitmapEmpty(bitmap) || !FileUtils.createOrExistsFile(file)) {
            return false;
        }
        BufferedOutputStream os = null;
        boolean ret = false;
        try {
            HCLog.d(TAG, "save pic width and height:" + bitmap.getWidth() + ", " + bitmap.getHeight());
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 matters for lossy formats; PNG ignores it.
            ret = bitmap.compress(format, 100, os);
            // With isForce the bitmap is recycled after a completed compress, so callers must not
            // reuse it.
            if (isForce && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException exception) {
            HCLog.e(TAG, "save occurs exception!");
        } finally {
            CloseUtils.closeQuietly(os);
        }
        return ret;
    }
}
