/*
 * Resolves app-specific directories: a private internal HCloud directory that is created on
 * demand, the external Downloads directory with its canonical path, and the external files root.
 * The three external lookups return null for a null context, and callers must also expect null
 * when storage is unavailable or a directory cannot be made.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;

/**
 * client file path manager
 *
 */
public class PathManager {
    /**
     * 获取HCloud目录
     *
     * @param context context
     * @return HCloud目录
     */
    public static File getHCloudDir(Context context) {
        File file = context.getDir("HCloud", Context.MODE_PRIVATE);
        // Returns null when the directory is missing and mkdirs fails.
        if (ensureDirectory(file)) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * 获取下载目录
     *
     * @param context ctx
     * @return dir
     */
    public static File getDownloadDir(Context context) {
        if (context == null) {
            return null;
        }
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 获取下载目录根路径
     *
     * @param context ctx
     * @return 下载目录根路径
     */
    public static String getDownloadRootPath(Context context) {
        if (context == null) {
            return null;
        }
        // getCanonicalPath resolves the path fully and can throw IOException, which is logged and
        // turned into null.
        try {
            File downloadDir = getDownloadDir(context);
            if (downloadDir == null) {
                return null;
            }
            return downloadDir.getCanonicalPath();
        } catch (IOException exception) {
            HCLog.d("PathManager", "getDownloadRootPath exception");
        }
        return null;
    }

    public static File getAppFilesDir(Context context) {
        if (context == null) {
            return null;
        }
        // An empty type name asks for the root of the app's external files directory rather than a
        // subdirectory.
        return context.getExternalFilesDir("");
    }

    public static boolean ensureDirectory(File directory) {
        if (!directory.exists()) {
            // A directory that already exists counts as success; otherwise the result of mkdirs
            // decides, and mkdirs also creates any missing parents.
            return directory.mkdirs();
        }
        return true;
    }
}
