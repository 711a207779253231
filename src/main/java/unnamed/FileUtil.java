/*
 * Static helpers for the app's file work: creating directories and files, saving bytes, copying
 * and deleting files and folder trees, reading assets or files into strings, and locating storage
 * roots. The app-private base directory is looked up once and cached in cachedBaseDir and
 * baseDirPath, and later calls return the cached value without using the Context again. Deletion
 * goes through deleteFileOrDir, which dispatches to recursive folder removal or single-file
 * removal, and each deletion result is logged. Most methods turn blank or null input and I/O
 * errors into a neutral return value (empty string, null, false, or true for nothing to delete)
 * rather than throwing.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件操作管理类，提供文件IO，文件读写等方法.
 *
 */
public final class FileUtil {
    private static final String TAG = "FileHelper";

    /**
     * Cache of the private base directory; volatile so a value set on one thread is seen by
     * others.
     */
    public static volatile File cachedBaseDir;

    /**
     * Canonical path of the same directory; empty means not resolved yet.
     */
    public static String baseDirPath = "";

    public static void ensureDirExists(File dir) {
        if (!dir.exists()) {
            // mkdirs also creates missing parents; its result is only logged.
            boolean mkSuccess = dir.mkdirs();
            Logger.debug(TAG, "makeSureFullDirExisted mkSuccess = " + mkSuccess);
        }
    }

    /**
     * 保存文件.
     *
     * @param dirPath 文件所在目录路径
     * @param fileName 文件名称
     * @param data 写入的内容
     * @return 保存文件的路径，失败时返回空字符串
     */
    public static String saveFile(String dirPath, String fileName, byte[] data) {
        // A blank name aborts with an empty string before anything is created.
        if (StringUtils.isBlank(fileName)) {
            return "";
        }
        String filePath = "";
        FileOutputStream outputStream = null;
        // Timestamp used only when no directory is given, to name a fresh folder under external
        // storage.
        String currentTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
        try {
            if (StringUtils.isBlank(dirPath)) {
                dirPath = Environment.getExternalStorageDirectory() + "/cxs/" + currentTime + "/";
            }
            File file = new File(dirPath);
            if (!file.exists()) {
                boolean mkDirSuccess = file.mkdirs();
                Logger.debug(TAG, "saveFile mkDirSuccess = " + mkDirSuccess);
            }
            // The returned path is canonical, with links and "." or ".." parts resolved, while the
            // write goes to the same file.
            filePath = new File(dirPath, "" + fileName).getCanonicalPath();
            outputStream = new FileOutputStream(new File(dirPath, "" + fileName));
            // Overwrites an existing file rather than appending; an IOException here makes the
            // result empty.
            outputStream.write(data);
        } catch (IOException e) {
            Logger.warn(TAG, "saveFile occurs exception.");
            filePath = "";
        } finally {
            CloseUtils.closeOutput(outputStream);
        }
        return filePath;
    }

    /**
     * 文件拷贝.
     *
     * @param fromFile 需要拷贝的文件
     * @param toFile toFile
     */
    public static void copyFile(File fromFile, File toFile) {
        if (fromFile == null || toFile == null) {
            return;
        }
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            // Parent folders and an empty target are created first; if either step fails the copy
            // is abandoned without logging.
            if (!toFile.exists()) {
                File parentFile = toFile.getParentFile();
                if ((parentFile != null && !parentFile.exists() && !parentFile.mkdirs())
                        || !toFile.createNewFile()) {
                    return;
                }
            }
            inputStream = new FileInputStream(fromFile);
            outputStream = new FileOutputStream(toFile);
            inputChannel = inputStream.getChannel();
            outputChannel = outputStream.getChannel();
            // Copies in chunks of at most 300 KB, e.g. a 700 KB file moves as 300, 300 and 100 KB.
            int copyBufferSize = 300 * 1024;
            int copySizeOnce;
            while (true) {
                // The loop ends when the source position reaches its size; an empty source copies
                // nothing and leaves an empty target.
                if (inputChannel.position() == inputChannel.size()) {
                    break;
                }
                if (inputChannel.size() - inputChannel.position() < copyBufferSize) {
                    copySizeOnce = (int) (inputChannel.size() - inputChannel.position());
                } else {
                    copySizeOnce = copyBufferSize;
                }
                // FileChannel.transferTo()返回值为从源Channel中读到目标Channel中的字节总数
                long transferred = inputChannel.transferTo(inputChannel.position(), (long) copySizeOnce,
                        outputChannel);
                // transferTo with an explicit position does not move the channel, so the position
                // is advanced by hand using the count it reports, which may be less than asked.
                inputChannel.position(inputChannel.position() + transferred);
            }
            // Closing here releases the files on the normal path; finally closes them again on
            // every path.
            CloseUtils.closeInput(inputStream);
            CloseUtils.closeOutput(outputStream);
        } catch (IOException e) {
            Logger.error(TAG, "copyFile occurs exception!");
        } finally {
            CloseUtils.closeInput(inputStream);
            CloseUtils.closeOutput(outputStream);
            CloseUtils.closeQuietly(inputChannel);
            CloseUtils.closeQuietly(outputChannel);
        }
    }

    /**
     * 将bitmap转换为byte字节流.
     *
     * @param bitmap Bitmap
     * @return byte[]
     */
    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        byte[] bytes = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 JPEG; the bitmap is recycled right after, so callers must not draw it again.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        bitmap.recycle();
        bytes = baos.toByteArray();
        // 关闭流
        CloseUtils.closeOutput(baos);
        return bytes;
    }

    /**
     * 创建目录.
     *
     * @param path 指定路径全名
     */
    public static void createDirectory(String path) {
        File file = new File(path);
        // A plain file at the path also triggers mkdirs, which then fails and is logged as an
        // error.
        if (!file.exists() || !file.isDirectory()) {
            boolean mkdirStatus = file.mkdirs();
            if (!mkdirStatus) {
                Logger.error(TAG, "create dir failed.");
            }
        }
    }

    /**
     * 判断目录是否存在，不存在则判断是否创建成功.
     *
     * @param file 目录
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    public static boolean createOrExistsDir(final File file) {
        // An existing path passes only if it is a directory; otherwise the result of mkdirs
        // decides.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * 判断目录是否存在，不存在则判断是否创建成功.
     *
     * @param dirPath 目录路径
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    public static boolean createOrExistsDir(final String dirPath) {
        // A blank path becomes null via toFile and so yields false.
        return createOrExistsDir(toFile(dirPath));
    }

    /**
     * 判断文件是否存在，不存在则判断是否创建成功.
     *
     * @param file 文件
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    public static boolean createOrExistsFile(final File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing directory at the path returns false, not true.
            return file.isFile();
        }
        // A path with no parent, such as "a.txt", gives null here and so returns false.
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            Logger.warn(TAG, "createOrExistsFile occurs exception!");
            return false;
        }
    }

    /**
     * 根据文件夹全路径删除其内部的所有文件以及文件夹.
     *
     * @param filePath 文件全路径
     */
    public static boolean deleteFileOrDir(String filePath) {
        // A blank path means nothing to delete and counts as success.
        if (StringUtils.isBlank(filePath)) {
            return true;
        }
        return deleteFileOrDir(new File(filePath));
    }

    /**
     * 根据文件夹全路径删除其内部的所有文件以及文件夹.
     *
     * @param file 文件全路径
     */
    public static boolean deleteFileOrDir(File file) {
        // A missing file is treated as already deleted and returns true.
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            return deleteDirRecursively(file);
        } else {
            return deleteSingleFile(file);
        }
    }

    /**
     * 删除指定文件夹下的文件夹和文件.
     *
     * @param dirFileObj 包含文件路径的File对象, 可以是目录
     */
    public static synchronized boolean deleteDirRecursively(File dirFileObj) {
        // Synchronized on the class, like deleteSingleFile, so deletions through these two methods
        // do not interleave.
        if (dirFileObj == null || !dirFileObj.exists()) {
            return true;
        }
        File[] files = dirFileObj.listFiles();
        if (files != null && files.length != 0) {
            boolean result = true;
            for (File delFile : files) {
                // Deletion recurses through deleteFileOrDir and stops at the first child that
                // fails; the remaining children are left untouched.
                if (!deleteFileOrDir(delFile)) {
                    logDeleteResult(delFile, false);
                    result = false;
                    break;
                }
            }
            // 子文件删除失败时仍尝试删除目录本身
            boolean deleted = dirFileObj.delete() && result;
            logDeleteResult(dirFileObj, deleted);
            return deleted;
        }
        // An empty folder, or one whose listing is null, is deleted directly.
        boolean deleted = dirFileObj.delete();
        logDeleteResult(dirFileObj, deleted);
        return deleted;
    }

    /**
     * 删除单个文件.
     *
     * @param delFile File 文件对象.
     */
    public static synchronized boolean deleteSingleFile(File delFile) {
        boolean deleted = delFile.delete();
        logDeleteResult(delFile, deleted);
        return deleted;
    }

    /**
     * 文件或文件夹是否存在.
     *
     * @param file File
     */
    public static boolean fileExists(File file) {
        // Requires a non-null file; pathExists screens out blank paths before calling it.
        return file.exists();
    }

    /**
     * 文件或文件夹是否存在.
     *
     * @param filePath String
     */
    public static boolean pathExists(String filePath) {
        return !StringUtils.isBlank(filePath)
                && fileExists(new File(filePath));
    }

    /**
     * 获取Cache 根目录
     *
     * @param context Context
     * @return File 根目录, 若目录不存在则自动创建
     */
    public static File getCacheBaseDir(final Context context) {
        // The first successful lookup is cached for the life of the process, so later calls ignore
        // their Context and may pass null.
        if (null != cachedBaseDir) {
            return cachedBaseDir;
        }
        if (context != null) {
            // getDir returns an app-private folder with this name; ensureDirExists creates it if
            // it is still missing.
            File fullDir = context.getDir("HCloud", Context.MODE_PRIVATE);
            ensureDirExists(fullDir);
            cachedBaseDir = fullDir;
            return cachedBaseDir;
        } else {
            return null;
        }
    }

    /**
     * 与getCacheBaseDir 内容相同 , 但返回文件系统内绝对路径
     *
     * @param ctx Context
     * @return String, 若目录不存在则自动创建
     * @see #getCacheBaseDir(Context)
     */
    public static String getBaseDirPath(final Context ctx) {
        // Once resolved the string is reused; if canonical resolution fails it stays empty, is
        // returned as such, and is retried on the next call.
        if (!StringUtils.isBlank(baseDirPath)) {
            return baseDirPath;
        }
        if (ctx == null) {
            return "";
        }
        File fullDir = getCacheBaseDir(ctx);
        if (fullDir == null) {
            return "";
        }
        try {
            baseDirPath = fullDir.getCanonicalPath();
        } catch (IOException e) {
            Logger.warn(TAG, "getBaseDirStr occurs exception!");
        }
        return baseDirPath;
    }

    /**
     * 将路径字符串转换为对应的File对象.
     *
     * @param path String
     * @return File
     */
    public static File toFile(String path) {
        if (StringUtils.isBlank(path)) {
            return null;
        }
        return new File(path);
    }

    /**
     * 获取文件扩展名.
     *
     * @param fileName String
     * @return String 文件扩展名
     */
    public static String getFileExtension(String fileName) {
        if (StringUtils.isBlank(fileName)) {
            return "";
        } else if (fileName.lastIndexOf(".") < 0) {
            return "";
        } else {
            // The result includes the dot, e.g. "a.tar.gz" gives ".gz".
            return fileName.substring(fileName.lastIndexOf("."));
        }
    }

    /**
     * 获取文件储存根目录.
     *
     * @return File
     */
    public static File getStorageRoot() {
        // External storage when it is mounted and writable, else the system data directory.
        return isSdCardAvailable() ? Environment.getExternalStorageDirectory()
                : Environment.getDataDirectory();
    }

    /**
     * 是否是有效目录.
     *
     * @return boolean
     */
    public static boolean isExistingDir(File dir) {
        return dir != null && dir.exists() && dir.isDirectory();
    }

    /**
     * 读取asset文件夹中文件内容.
     *
     * @param context  Context
     * @param fileName 文件名称
     * @return String  文件内容
     */
    public static String readAssetFile(Context context, String fileName) {
        if (context == null || StringUtils.isBlank(fileName)) {
            return "";
        }
        InputStream in = null;
        ByteArrayOutputStream os = null;
        try {
            in = context.getAssets().open(fileName);
            os = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 4];
            int read;
            // Reads 4 KB at a time until end of stream.
            while ((read = in.read(buff)) != -1) {
                os.write(buff, 0, read);
            }
            CloseUtils.closeInput(in);
            CloseUtils.closeOutput(os);
            // Decoded with the platform default charset, unlike readFileToString, which uses
            // UTF-8; an IOException returns null rather than an empty string.
            return os.toString();
        } catch (IOException e) {
            Logger.warn(TAG, "loadCfgFromAssets exception");
        } finally {
            CloseUtils.closeInput(in);
            CloseUtils.closeOutput(os);
        }
        return null;
    }

    /**
     * 日志打印删除信息.
     *
     * @param dirFileObj File
     * @param result     boolean
     */
    public static void logDeleteResult(File dirFileObj, boolean result) {
        // Falls back to the bare name when the canonical path cannot be resolved, so logging never
        // lets an IOException escape.
        try {
            if (!result) {
                Logger.error(TAG, "fail to delete File " + dirFileObj.getCanonicalPath());
            } else {
                Logger.info(TAG, "delete File" + dirFileObj.getCanonicalPath() + " success");
            }
        } catch (IOException e) {
            if (!result) {
                Logger.error(TAG, "fail to delete File " + dirFileObj.getName());
            } else {
                Logger.info(TAG, "delete File" + dirFileObj.getName() + " success");
            }
        }
    }

    /**
     * 判断sd卡是否可用.
     *
     * @return boolean true表示可用，false表示不可用
     */
    public static boolean isSdCardAvailable() {
        String state = Environment.getExternalStorageState();
        // Being mounted is not enough: the canonical root must also be writable.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String sdCardPath;
            try {
                sdCardPath = Environment.getExternalStorageDirectory().getCanonicalPath();
            } catch (IOException e) {
                Logger.warn(TAG, "sdCardIsAvailable occurs exception");
                return false;
            }
            File sdCardDir = new File(sdCardPath);
            return sdCardDir.canWrite();
        }
        return false;
    }

    /**
     * 读取文件内容.
     *
     * @param path path
     * @return path路径下文件的内容，失败时返回空字符串
     */
    public static String readFileToString(String path) {
        if (StringUtils.isBlank(path)) {
            return "";
        }
        File configFile = new File(path);
        FileInputStream fis = null;
        InputStream in = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new FileInputStream(configFile);
            in = new BufferedInputStream(fis);
            bos = new ByteArrayOutputStream();
            byte[] aByte = new byte[1024];
            int len;
            // read returns -1 at end of stream; a zero-length read keeps the loop going.
            while ((len = in.read(aByte)) >= 0) {
                bos.write(aByte, 0, len);
            }
            // Any IOException, including a missing file, returns an empty string.
            return bos.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Logger.error(TAG, "readFile occurs exception");
        } finally {
            CloseUtils.closeInput(in);
            CloseUtils.closeOutput(bos);
            CloseUtils.closeInput(fis);
        }
        return "";
    }
}
