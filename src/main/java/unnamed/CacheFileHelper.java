/*
 * Copies files through NIO channels in chunks, resolves the app's private internal "HCloud"
 * directory and an "HCloud" folder under the external files directory, and sums the sizes of files
 * or whole directory trees. The four volatile static fields memoize the resolved directories and
 * their canonical paths. The File getters fill them on the first call that has a non-null context,
 * and the path getters go through those getters, so once a value is cached every later call
 * returns it and ignores the context. Size lookups go from getFileOrFilesSize to getDirSize, which
 * recurses and calls getFileSize for each non-directory entry.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * 缓存文件操作帮助类。 <br>
 */
public class CacheFileHelper
{
    private static final String TAG = "HCCacheFileHelper";

    private static final String APP_INTERNAL_DIR_NAME = "HCloud";

    private static final String APP_EXTERNAL_DIR_NAME = "HCloud";

    /**
     * Upper bound in bytes (307200) for a single transferTo call in copyFile.
     */
    private static final int BUFFER_SIZE = 300 * 1024;

    /**
     * 内部应用存储的文件
     * 如果需要可以进行修改
     * 目录默认的路径应该是私有路径, 不能设置为globle
     */
    public static volatile File internalDir = null;

    /**
     * 内部应用存储的文件目录(字符串)
     * 如果需要可以进行修改
     * 目录默认的路径应该是私有路径, 不能设置为globle
     */
    public static volatile String internalDirPath = "";

    /**
     * 外部应用存储的文件
     * 如果需要可以进行修改
     * 目录默认的路径应该是私有路径, 不能设置为globle
     */
    public static volatile File externalDir = null;

    /**
     * 外部应用存储的文件目录(字符串)
     * 如果需要可以进行修改
     * 目录默认的路径应该是私有路径, 不能设置为globle
     */
    public static volatile String externalDirPath = "";

    /**
     * 拷贝文件
     *
     * @param sourceFile 源文件
     * @param destFile 目标文件,同时拥有目录和文件
     * @return 是否拷贝成功
     */
    public static boolean copyFile(File sourceFile, File destFile)
    {
        // Null arguments return false before the file system is touched.
        if (anyNull(sourceFile, destFile))
        {
            return false;
        }
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel fileInputChannel = null;
        FileChannel fileOutputChannel = null;
        try
        {
            // A missing destination is created with its parent directories first; an existing one
            // is opened by FileOutputStream below, which truncates it before the copy.
            if (!destFile.exists()) // 如果文件不存在，则创建
            {
                File destParent = destFile.getParentFile();

                // getParentFile is null for a bare relative name, and then only the file itself is
                // created.
                if (null != destParent)
                {
                    // 创建父目录失败
                    if (!destParent.exists() && !destParent.mkdirs())
                    {
                        return false;
                    }
                }

                // 创建文件失败
                if (!destFile.createNewFile())
                {
                    return false;
                }
            }

            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(destFile);
            fileInputChannel = fis.getChannel();
            fileOutputChannel = fos.getChannel();

            int transferLength; //每次传输的长度
            // The channel size is re-read on each pass. For a 700000-byte source the chunks are
            // 307200, 307200 and 85600 bytes.
            while (!(fileInputChannel.position() == fileInputChannel.size()))
            {
                // Takes the smaller of the remaining bytes and BUFFER_SIZE; the int cast only
                // happens when the remainder is below BUFFER_SIZE, so it cannot overflow.
                transferLength = (fileInputChannel.size() - fileInputChannel.position()
                        < BUFFER_SIZE ? (int) (fileInputChannel.size() - fileInputChannel.position())
                        : BUFFER_SIZE);
                // transferTo with an explicit position leaves the channel's own position
                // unchanged, and it may move fewer bytes than requested.
                long transferred = fileInputChannel.transferTo(fileInputChannel.position(), transferLength,
                        fileOutputChannel);
                // Advances the position by the bytes actually moved; without this the loop
                // condition would never change and the loop would not end.
                fileInputChannel.position(fileInputChannel.position() + transferred);
            }

            return true;
        }
        catch (Exception e)
        {
            // Any failure after the destination was created returns false and leaves whatever was
            // already written in place.
            return false;
        }
        finally
        {
            // Runs on every exit path, including the early returns inside the try.
            CloseUtils.closeAll(fis, fos, fileInputChannel, fileOutputChannel);
        }
    }

    /**
     * 获取文件存放的内部存储目录
     *
     * @param context 上下文
     * @return 存放目录的文件目录
     */
    public static File getInternalDir(Context context)
    {
        // A cached directory is returned even when context is null.
        if (null != internalDir)
        {
            return internalDir;
        }
        if (null == context)
        {
            return null;
        }

        // MODE_PRIVATE keeps the directory readable only by this app.
        File dir = context.getDir(APP_INTERNAL_DIR_NAME, Context.MODE_PRIVATE);
        makeSureDirExists(dir);

        internalDir = dir;
        return dir;
    }

    /**
     * 获取文件存放的内部存储路径字符串
     *
     * @param context 上下文
     * @return 文件存放目录路径的全路径
     */
    public static String getInternalDirPath(Context context)
    {
        // An empty string means not yet resolved, so this also retries after an earlier failure.
        if (!StringUtils.isEmpty(internalDirPath))
        {
            return internalDirPath;
        }
        if (null == context)
        {
            return "";
        }
        File dir = getInternalDir(context);

        if (null == dir)
        {
            return "";
        }
        try
        {
            // If getCanonicalPath fails, the field keeps its previous empty value and that empty
            // value is returned below.
            internalDirPath = dir.getCanonicalPath();
        }
        catch (IOException ex)
        {
            HCLog.e(TAG, "getBaseDirStr getCanonicalPath occurs exception!");
        }

        return internalDirPath;
    }

    /**
     * 获取文件存放的外部存储目录
     *
     * @param context 上下文
     * @return 外部存放目录的文件目录
     */
    public static File getExternalDir(Context context)
    {
        if (null != externalDir)
        {
            return externalDir;
        }

        if (null == context)
        {
            return null;
        }

        // getExternalFilesDir can return null when external storage is unavailable; File with a
        // null parent then becomes the relative path "HCloud", which is still cached.
        File dir = new File(context.getExternalFilesDir(null), APP_EXTERNAL_DIR_NAME);
        makeSureDirExists(dir);

        externalDir = dir;
        return dir;
    }

    /**
     * 获取文件存放的外部存储路径字符串
     *
     * @param context 上下文
     * @return 文件存放的路径字符串
     */
    public static String getExternalDirPath(Context context)
    {
        if (!StringUtils.isEmpty(externalDirPath))
        {
            return externalDirPath;
        }
        if (null == context)
        {
            return "";
        }
        File dir = getExternalDir(context);

        if (null == dir)
        {
            return "";
        }
        try
        {
            externalDirPath = dir.getCanonicalPath();
        }
        catch (IOException ex)
        {
            HCLog.e(TAG, "getBaseExternaStr occurs exception!");
            // Unlike the internal variant, the failure returns "" explicitly and leaves the cache
            // empty for a retry.
            return "";
        }

        return externalDirPath;
    }

    /**
     * 获取文件或者目录的存储空间
     *
     * @param file 文件
     * @return 文件的存储空间（单位字节）
     */
    public static long getFileOrFilesSize(File file)
    {
        // Stays 0 when file is null, because the resulting NullPointerException is caught below.
        long size = 0;
        try
        {
            if (file.isDirectory())
            {
                size = getDirSize(file);
            }
            else
            {
                size = getFileSize(file);
            }
        }
        catch (Exception e)
        {
            HCLog.w("getFileOrFilesSize", "getFileOrFilesSize excp");
        }
        return size;
    }

    /**
     * 获取单个文件大小
     *
     * @param file File实例
     * @return long 文件（单文件）大小，单位字节
     */
    public static long getFileSize(File file)
    {
        // A missing file counts as 0 bytes.
        if (!file.exists())
        {
            return 0;
        }

        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(file);
            // The stream's available() count is returned as the file size.
            return fis.available();
        }
        catch (FileNotFoundException e)
        {
            HCLog.w(TAG, "getFileSize occurs fnfe!");
        }
        catch (IOException e)
        {
            HCLog.w(TAG, "getFileSize occurs ioe!");
        }
        finally
        {
            CloseUtils.closeQuietly(fis);
        }
        return 0;
    }

    /**
     * 取得文件夹大小
     *
     * @param dir 文件（夹）实例
     * @return 文件（夹）大小
     */
    public static long getDirSize(File dir)
    {
        long size = 0;
        // listFiles returns null for a non-directory or on an I/O error, and the size then stays
        // 0.
        File files[] = dir.listFiles();
        if (files != null && files.length > 0)
        {
            for (File file : files)
            {
                if (file.isDirectory())
                {
                    // Nested directories are summed recursively, so the result covers the whole
                    // tree.
                    size = size + getDirSize(file);
                }
                else
                {
                    size = size + getFileSize(file);
                }
            }
        }
        return size;
    }

    /**
     * 用以检查一个目录是否已经存在，如果不存在，就创建它相应的目录
     */
    public static void makeSureDirExists(File dir)
    {
        if (!dir.exists())// dir.isFile() == true 时dir.exists() 本身就为true
        {
            // The mkdirs result is only logged, so callers carry on even if creation failed.
            HCLog.d(TAG, "makeSureFullDirExisted success = " + dir.mkdirs());
        }
    }

    /**
     * 判断是否任意一个为空
     *
     * @param obj1 param1
     * @param obj2 param2
     * @return result
     */
    public static boolean anyNull(Object obj1, Object obj2)
    {
        return obj1 == null || obj2 == null;
    }
}
