/*
 * Static helpers for the app's photo, video and download files. They make timestamped image and
 * video files, copy bytes between files and content Uris, add or find entries in MediaStore
 * Downloads, and delete folders recursively. For a picked photo or video, Android Q and later
 * copies the Uri's bytes into an app file and returns that file's path; older versions read the
 * DATA column instead. copyToDownloads first inserts a Downloads row and then fills it through
 * copyFileToUri. Both copy helpers read the whole source into memory with readStreamBytes before
 * writing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.lormenia.portalapp.log.HCLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具类
 *
 */
public final class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Column key for the MIME type of the Downloads row inserted by copyToDownloads.
     */
    private static final String MIME_TYPE = "mime_type";

    private static final String PATH_IMAGE_FILE = "Pictures";

    /**
     * Folder under the app's files directory where createVideoFile puts new video files.
     */
    private static final String PATH_VIDEOS_FILE = "Videos_Temp";

    private static final String IMAGE_FILE_FORMAT_JPG = ".jpg";

    private static final String IMAGE_FILE_NAME_PREFIX = "IMG_";

    private static final String VIDEOS_FILE_NAME_PREFIX = "VIDEOS_";

    /**
     * Names have second precision, so two files made in the same second with the same prefix get
     * the same name and point at the same path.
     */
    private static final String MEDIA_FILE_NAME_FORMAT = "yyyyMMdd_HHmmss";

    /**
     * Generic binary type given to every file added to Downloads, whatever its real content is.
     */
    private static final String MEDIA_FILE_MIME_TYPE = "application/octet-stream";

    /**
     * 创建存放BitMap的文件
     *
     * @param context 上下文
     * @return File BitMap文件
     */
    public static File createImageFile(Context context) {
        // If shared storage is mounted and writable, the file goes to the public Pictures folder.
        // Otherwise it goes to files/Pictures in app storage, or to the files root when that
        // folder cannot be made. Only a File object is returned; nothing is created on disk.
        if (FileUtils.isSdCardAvailable()) {
            return createImageSaveFile();
        }
        String directoryPath = context.getFilesDir() + File.separator + FileUtils.PATH_IMAGE_FILE;
        String fileName = FileUtils.IMAGE_FILE_NAME_PREFIX + new SimpleDateFormat(
            FileUtils.MEDIA_FILE_NAME_FORMAT, Locale.CHINA).format(new Date());
        if (FileUtils.ensureDirPath(directoryPath)) {
            return new File(directoryPath, fileName + FileUtils.IMAGE_FILE_FORMAT_JPG);
        }
        return new File(context.getFilesDir(), fileName + FileUtils.IMAGE_FILE_FORMAT_JPG);
    }

    /**
     * 创建用来裁剪出的存放BitMap的文件
     *
     * @param context 上下文
     * @return File
     */
    public static File createCacheImageFile(@NonNull Context context) {
        String directoryPath = context.getCacheDir() + File.separator + PATH_IMAGE_FILE;
        String fileName =
            FileUtils.IMAGE_FILE_NAME_PREFIX + new SimpleDateFormat(
                FileUtils.MEDIA_FILE_NAME_FORMAT, Locale.CHINA).format(new Date());
        // A failure to make the folder is only logged, so the returned File may point into a
        // folder that does not exist.
        FileUtils.createDirIfNeeded(directoryPath);
        return new File(directoryPath, fileName + FileUtils.IMAGE_FILE_FORMAT_JPG);
    }

    /**
     * 将图片压缩为JPEG字节数组
     *
     * @param bitmap bitmap
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // 压缩图片
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality, which gives the largest output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The bitmap is recycled here, so callers must not draw or reuse it after this call.
        bitmap.recycle();
        byte[] jpegData = baos.toByteArray();
        CloseUtils.closeOutputStream(baos);
        return jpegData;
    }

    /**
     * 复制文件到公共目录
     *
     * @param context    上下文
     * @param srcFile    srcFile
     * @param targetUri  targetUri
     * @return boolean
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static boolean copyFileToUri(Context context, File srcFile, Uri targetUri) {
        // Every argument must be non-null; otherwise the method logs and returns false before any
        // stream is opened.
        if (null == context || null == srcFile || null == targetUri) {
            HCLog.e(TAG, "input invalid");
            return false;
        }

        // 拷贝数据
        FileInputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = new FileInputStream(srcFile);
            // The whole source file is read into memory before the target is opened, so a large
            // file costs its full size in heap.
            byte[] bufFile = FileUtils.readStreamBytes(inputStream);
            if (null == context.getContentResolver()) {
                HCLog.e(TAG, "copy file, invalid resolver");
                return false;
            }
            outputStream = context.getContentResolver().openOutputStream(targetUri);
            outputStream.write(bufFile);
        } catch (FileNotFoundException exception) {
            HCLog.e(TAG, "no file");
            return false;
        } catch (IOException exception) {
            HCLog.e(TAG, "io exception");
            return false;
        } finally {
            // Runs on every exit, including the early return when there is no resolver, so the
            // input stream opened above is still closed.
            CloseUtils.closeAll(inputStream, outputStream);
        }

        return true;
    }

    /**
     * 创建文件夹
     *
     * @param path path
     */
    public static void createDirIfNeeded(String path) {
        File file = new File(path);
        try {
            // Only checks that the path exists, not what kind it is. A regular file at this path
            // is left alone and no folder is made.
            if (!file.exists()) {
                boolean bMkSuccess = file.mkdirs();
                if (!bMkSuccess) {
                    HCLog.w(TAG, "create dir failed.");
                }
            }
        } catch (Exception e) {
            HCLog.w(TAG, "create dir failed excp!");
        }
    }

    /**
     * 创建文件夹
     *
     * @param dir 文件夹
     * @return true:创建成功;否则创建失败
     */
    public static boolean ensureDir(File dir) {
        if (null != dir) {
            // An existing path counts only if it is a folder. A regular file with that name gives
            // false and is not replaced.
            if (dir.exists()) {
                return dir.isDirectory();
            } else {
                // mkdirs also creates any missing parent folders, and returns false if any of them
                // cannot be made.
                return dir.mkdirs();
            }
        }
        return false;
    }

    /**
     * 创建文件夹
     *
     * @param dirPath 文件路径
     * @return true:创建成功;否则创建失败
     */
    public static boolean ensureDirPath(String dirPath) {
        // A blank or null path becomes a null File through getFileByPath, and ensureDir then
        // returns false.
        return ensureDir(getFileByPath(dirPath));
    }

    /**
     * 判断文件是否存在,不存在则在创建后返回true
     *
     * @param file 文件
     * @return true:创建成功;否则创建失败
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        // An existing folder at this path gives false, because only a regular file counts.
        if (file.exists()) {
            return file.isFile();
        }
        // The parent folder must exist first, because createNewFile does not create parents. A
        // bare name with no parent has a null parent File, which makes ensureDir, and so this
        // method, return false.
        if (!ensureDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            HCLog.e(TAG, "createOrExistsFile occurs exception!");
            return false;
        }
    }

    /**
     * 创建存放视频文件
     *
     * @param context 上下文
     * @return MP4FILE
     */
    public static File createVideoFile(Context context) {
        // Video names get no extension, unlike image names, which end in .jpg.
        String directoryPath = context.getFilesDir() + File.separator + FileUtils.PATH_VIDEOS_FILE;
        String fileName = FileUtils.VIDEOS_FILE_NAME_PREFIX + new SimpleDateFormat(
            FileUtils.MEDIA_FILE_NAME_FORMAT, Locale.CHINA).format(new Date());
        if (FileUtils.ensureDirPath(directoryPath)) {
            return new File(directoryPath, fileName);
        }
        // Falls back to the files root when the video folder cannot be made.
        return new File(context.getFilesDir(), fileName);
    }

    /**
     * 删除文件
     */
    public static synchronized boolean deleteRecursively(File filePath) {
        boolean deleteResult = true;
        // A null or missing path counts as already deleted and returns true.
        if (null == filePath || !filePath.exists()) {
            return true;
        }
        if (filePath.isFile()) {
            return filePath.delete();
        }

        if (filePath.isDirectory()) {
            File[] files = filePath.listFiles();

            // listFiles returns null if it cannot list the folder. In that case, as with an empty
            // folder, only the folder itself is deleted.
            if (null == files || files.length == 0) {
                if (!filePath.delete()) {
                    deleteResult = false;
                }
                return deleteResult;
            }
            // Keeps going after a child fails, so as much as possible is removed. The result is
            // false if any single delete failed.
            for (File subFile : files) {
                if (!deleteRecursively(subFile)) {
                    deleteResult = false;
                }
            }
            // The folder is deleted last, because a folder that still has entries cannot be
            // deleted.
            if (!filePath.delete()) {
                deleteResult = false;
            }
        }

        return deleteResult;
    }


    /**
     * 删除文件夹
     *
     * @param dirPath 文件路径
     */
    public static boolean deleteFileByPath(String dirPath) {
        // An empty path means there is nothing to delete, which counts as success.
        if (StringUtils.isEmpty(dirPath)) {
            return true;
        }
        return deleteRecursively(new File(dirPath));
    }

    /**
     * 文件是否存在
     *
     * @param path 文件路径
     * @return true:存在;否则不存在
     */
    public static boolean isFileExists(File path) {
        // path must be non-null; there is no null check.
        return path.exists();
    }

    /**
     * 获取文件Uri
     *
     * @param context  上下文
     * @param filePath 文件路径
     * @param fileName 文件名称
     * @return Uri
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri findDownloadUri(Context context, String filePath, String fileName) {
        if (context == null) {
            HCLog.e(TAG, "input context is null");
            return null;
        }
        if (StringUtils.isEmpty(fileName)) {
            HCLog.e(TAG, "input fileName is null");
            return null;
        }

        String[] data = new String[]{MediaStore.Downloads.DISPLAY_NAME, MediaStore.Downloads._ID, MediaStore.Downloads.RELATIVE_PATH};
        // RELATIVE_PATH is matched as a substring. For example, filePath "Download/app" becomes
        // LIKE '%Download/app%', which also matches deeper folders under it. DISPLAY_NAME must
        // match exactly.
        String selection = "(" + MediaStore.Downloads.RELATIVE_PATH + " LIKE ? AND " + MediaStore.Downloads.DISPLAY_NAME + " = ?)";
        List<String> selectionArgsTmp = new ArrayList<>();
        selectionArgsTmp.add("%" + filePath + "%");
        selectionArgsTmp.add(fileName);
        // With no filePath, the path argument is removed and the selection drops its placeholder,
        // so the number of '?' marks still matches the number of arguments.
        if (StringUtils.isEmpty(filePath)) {
            selectionArgsTmp.remove(0);
            selection = "(" + MediaStore.Downloads.DISPLAY_NAME + " = ?)";
        }
        String[] selectionArgs = selectionArgsTmp.toArray(new String[selectionArgsTmp.size()]);

        // 执行搜索
        if (null == context.getContentResolver()) {
            HCLog.e(TAG, "invalid resolver");
            return null;
        }
        Cursor cursor = context.getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, data, selection, selectionArgs, null);
        if (null == cursor) {
            HCLog.e(TAG, "no cursor");
            return null;
        }

        Uri targetUri = null;
        // If several rows share the name, only the first one the query returns is used.
        if (cursor.moveToFirst()) {
            final int index = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            HCLog.i(TAG, "find, columnIndex:" + index);
            Long id = cursor.getLong(index);
            if (null == id) {
                HCLog.e(TAG, "no fileId");
                CloseUtils.closeQuietly(cursor);
                return null;
            }
            // The row's _ID is appended to the Downloads collection Uri to form that item's
            // content Uri.
            targetUri = Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id.toString());
        }
        CloseUtils.closeQuietly(cursor);
        return targetUri;
    }

    /**
     * 根据路径获取文件对象
     *
     * @param path path
     * @return 文件, 若path为null，返回null;否则返回不null
     */
    public static File getFileByPath(String path) {
        // A path made only of whitespace also counts as blank and gives null.
        return isBlank(path) ? null : new File(path);
    }

    /**
     * 获取文件长度
     *
     * @param filePath 文件路径
     * @return <ul>
     *                     <li>if file, return file's length</li>
     *                     <li>if file not exist, return -1</li>
     *                     </ul>
     */
    public static long getFileLength(File filePath) {
        // Null paths, missing paths and folders all give -1, so the -1 result cannot tell these
        // cases apart.
        if (!isValidFile(filePath)) {
            return -1;
        }
        return filePath.length();
    }

    /**
     * 获取文件路径
     *
     * @param context 上下文
     * @param uri     uri
     * @return 绝对路径
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (null == context || null == uri) {
            HCLog.e(TAG, "input is invalid");
            return "";
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        if (null == context.getContentResolver()) {
            HCLog.e(TAG, "get file path, invalid resolver");
            return "";
        }
        Cursor actualImageCursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (null == actualImageCursor) {
            HCLog.e(TAG, "no cursor");
            return "";
        }
        // An empty cursor and a provider without a DATA column both give an empty string. The
        // cursor is closed before returning in either case.
        if (!actualImageCursor.moveToFirst() || actualImageCursor.getColumnIndex(proj[0]) == -1) {
            HCLog.e(TAG, "no data");
            CloseUtils.closeQuietly(actualImageCursor);
            return "";
        }
        String actualImagePath = actualImageCursor.getString(actualImageCursor.getColumnIndex(proj[0]));
        CloseUtils.closeQuietly(actualImageCursor);
        return actualImagePath;
    }

    /**
     * Android Q适配
     * 获取照片路径
     *
     * @param context context
     * @param uri     uri
     * @return String
     */
    public static String getPhotoPath(Context context, Uri uri) {
        if (context == null) {
            HCLog.e(TAG,"getPhotoPath context is null");
            return "";
        }

        if (uri == null) {
            HCLog.e(TAG,"getPhotoPath uri is null");
            return "";
        }

        //如果API>=Android Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //获取本地安全路径
            File result = FileUtils.createImageFile(context);
            //uri转File
            return FileUtils.copyUriToFile(context, uri, result);
        }

        //API<=Android P
        return FileUtils.getAlbumPath(context, uri);
    }

    /**
     * 获取相册图片地址
     *
     * @param context context
     * @param uri     uri
     * @return String
     */
    public static String getAlbumPath(Context context, Uri uri) {
        String result;
        if (StringUtils.isEmpty(uri.getAuthority())) {
            result = uri.getPath();
        } else {
            Cursor cursor = null;
            try {
                // context must be non-null. A failed query is only logged; the null cursor that
                // follows gives an empty string.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            } catch (Exception e) {
                HCLog.e(TAG, "dealAlbum occurs exception!");
            }

            if (cursor == null) {
                return "";
            }
            int column_index = cursor.moveToFirst() ? cursor.getColumnIndex(MediaStore.Images.Media.DATA) : -1;
            // Returns "" when the cursor is empty or the provider has no DATA column.
            if (column_index == -1) {
                cursor.close();
                return "";
            }
            result = cursor.getString(column_index);
            cursor.close();
        }

        return result;
    }

    /**
     * Android Q适配
     * uri to file
     *
     * @param context  context
     * @param srcUri   srcUri
     * @param saveFile saveFile
     * @return String
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String copyUriToFile(Context context, Uri srcUri, File saveFile) {
        if (saveFile == null) {
            HCLog.e(TAG, "getUriPathTarget30 saveFile is null");
            return "";
        }

        ParcelFileDescriptor iFile = null;
        FileInputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        // Stays empty if opening, reading or writing fails, so callers see "" rather than an
        // exception.
        String result = "";

        try {
            iFile = context.getContentResolver().openFile(srcUri, "r", null);

            //输入流
            inputStream = new FileInputStream(iFile.getFileDescriptor());

            byte[] bufFile = FileUtils.readStreamBytes(inputStream);

            //输出流
            fileOutputStream = new FileOutputStream(saveFile);

            // Any existing file at saveFile is overwritten, because FileOutputStream truncates it.
            fileOutputStream.write(bufFile);

            //返回文件的规范路径名
            result = saveFile.getCanonicalPath();
        } catch (FileNotFoundException e) {
            HCLog.e(TAG, "getUriPathTarget30 file not found exception!!!");
        } catch (IOException e) {
            HCLog.e(TAG, "getUriPathTarget30 IO exception!!!");
        } finally {
            // Closes the descriptor and both streams on success and on failure.
            CloseUtils.closeAll(iFile, inputStream, fileOutputStream);
        }

        return result;
    }

    /**
     * Android Q适配
     * 获取视频路径
     *
     * @param context context
     * @param uri     uri
     * @return String
     */
    public static String getVideoPath(Context context, Uri uri) {
        if (context == null) {
            HCLog.e(TAG,"getVideoPath context is null");
            return "";
        }

        if (uri == null) {
            HCLog.e(TAG,"getVideoPath uri is null");
            return "";
        }

        //如果API>=Android Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //获取本地安全路径
            File result = FileUtils.createVideoFile(context);
            //uri转File
            return FileUtils.copyUriToFile(context, uri, result);
        }

        //API<=Android P
        return UriUtils.getFilePath(context, uri);
    }

    /**
     * 读取输入流到字节数组，注意不关闭流操作
     *
     * @param inputStream 数据来源
     * @return 字节数组
     * @throws IOException 异常
     */
    public static byte[] readStreamBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] readBuffer = new byte[2048];
        int len;
        // Reads up to 2048 bytes at a time until read returns -1. The stream stays open and
        // remains the caller's to close.
        while (-1 != (len = inputStream.read(readBuffer))) {
            byteArrayOutputStream.write(readBuffer, 0, len);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 判断文件是否有效
     *
     * @param filePath filePath
     * @return true:文件存在且为普通文件;否则false
     */
    public static boolean isValidFile(File filePath) {
        return filePath != null && filePath.exists() && filePath.isFile();
    }

    /**
     * isBlank 判断输入字符串是否为空
     *
     * @param cs 输入的字符串
     * @return true：字符串为空，false：字符串不为空
     */
    public static boolean isBlank(String cs) {
        if (cs == null) {
            return true;
        }

        final int strLen = cs.length();
        // Null, empty and whitespace-only strings are all blank. For example, " \t" gives true and
        // " a" gives false.
        if (strLen != 0) {
            for (int i = 0; i < strLen; i++) {
                if (!Character.isWhitespace(cs.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * 从 assets 读取文件内容
     *
     * @param context  上下文
     * @param fileName 配置文件名称
     * @return 文件内容
     */
    public static String readAssetText(Context context, String fileName) {
        // A null context gives null. The close calls run on null streams.
        if (null == context) {
            CloseUtils.closeInputStream(null);
            CloseUtils.closeOutputStream(null);
            return null;
        }

        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
        } catch (Exception ex) {
            HCLog.e(TAG, "loadCfgFromAssets exception");
        }
        // A missing or unreadable asset leaves inputStream null and returns null.
        if (null == inputStream) {
            CloseUtils.closeInputStream(inputStream);
            CloseUtils.closeOutputStream(byteArrayOutputStream);
            return null;
        }

        String result = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[4096];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            // Decodes the bytes with the platform's default charset. A read failure leaves the
            // result null.
            result = byteArrayOutputStream.toString();
        } catch (Exception ex) {
            HCLog.e(TAG, "loadCfgFromAssets exception");
        } finally {
            CloseUtils.closeInputStream(inputStream);
            CloseUtils.closeOutputStream(byteArrayOutputStream);
        }
        return result;
    }

    /**
     * 判断是否有外部存储设备sdcard
     *
     * @return true | false
     */
    public static boolean isSdCardAvailable() {
        // Needs both a mounted state and a writable root folder; a read-only mount gives false.
        if (Environment.getExternalStorageState().equals(
            Environment.MEDIA_MOUNTED)) {
            // 获取根目录
            File sdCardDir;
            sdCardDir = Environment.getExternalStorageDirectory();

            String startPath = null;
            try {
                // The canonical path resolves links in the storage root before the write check.
                startPath = sdCardDir.getCanonicalPath();
            } catch (IOException e) {
                HCLog.e(TAG, "sdCardIsAvailable occurs exception");
                return false;
            }
            File file = new File(startPath);
            return file.canWrite();
        } else {
            return false;
        }
    }

    /**
     * 创建照片保存路径
     *
     * @return file
     */
    private static File createImageSaveFile() {
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is only logged, at error level even on success, and the File is
        // returned either way.
        if (!appDir.exists()) {
            boolean mkSuccess = appDir.mkdirs();
            HCLog.e(TAG, "createImageSaveFile mkSuccess = " + mkSuccess);
        }

        String fileName =
            FileUtils.IMAGE_FILE_NAME_PREFIX + new SimpleDateFormat(
                FileUtils.MEDIA_FILE_NAME_FORMAT, Locale.CHINA).format(new Date());

        return new File(appDir, fileName + FileUtils.IMAGE_FILE_FORMAT_JPG);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static Uri copyToDownloads(Context context, File srcFile, String dstFileName, String dstPath) {
        // A missing destination name or relative path gives null before anything is inserted into
        // MediaStore.
        if (null == context || null == srcFile || StringUtils.isEmpty(dstFileName) || StringUtils.isEmpty(dstPath)) {
            HCLog.e(TAG, "add file to media, invalid input");
            return null;
        }

        // 选择保存到下载目录
        ContentValues insertContentValues = new ContentValues();
        insertContentValues.put(MediaStore.Downloads.DISPLAY_NAME, dstFileName);
        insertContentValues.put(FileUtils.MIME_TYPE, FileUtils.MEDIA_FILE_MIME_TYPE);
        insertContentValues.put(MediaStore.Downloads.RELATIVE_PATH, dstPath);

        if (null == context.getContentResolver()) {
            HCLog.e(TAG, "add file, no resolver");
            return null;
        }
        // If insert gives a null Uri, copyFileToUri rejects it and returns false, so the method
        // returns null.
        Uri targetUri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insertContentValues);
        boolean ret = FileUtils.copyFileToUri(context, srcFile, targetUri);
        HCLog.i(TAG, "copy ret:" + ret);
        return ret ? targetUri : null;
    }
}
