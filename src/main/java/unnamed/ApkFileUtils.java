/*
 * Manages downloaded APK files in the app's private files directory. getBaseDirPath resolves that
 * directory, apkFileName builds the relative name a version is stored under, and deleteOldApks
 * scans the download folder and deletes files whose names fall outside the "hwcloud_<version>.apk"
 * pattern or whose version does not compare above the given one.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.IOException;

public class ApkFileUtils {

    private static final String TAG = "DownLoadUtils";

    /**
     * Removes stale downloads and keeps only files whose version StringUtils.compareVersion ranks
     * as 1 against leaveNewApkVersion. Several early returns end the whole scan, so files after
     * the one that triggered them are left untouched.
     */
    public static void deleteOldApks(Context context, String leaveNewApkVersion) {
        if (context == null) {
            HCLog.e(TAG, "deleteOldApk  context  is null !!!");
            return;
        }

        // If getBaseDirPath fails it returns "", so the path here becomes the relative
        // "/download/".
        String apksPath = getBaseDirPath(context) + "/download/";

        if (StringUtils.isEmpty(apksPath)) {
            HCLog.e(TAG, "apksPath is empty !!");
            return;
        }

        File apksDir = new File(apksPath);

        if (!apksDir.exists()) {
            HCLog.i(TAG, " file is not exists !!!");
            return;
        }

        File[] apkFiles = apksDir.listFiles();

        if (apkFiles == null || apkFiles.length == 0) {
            HCLog.i(TAG, " file not  has apks ");
            return;
        }

        for (File apkFile : apkFiles) {
            String completeApkName = apkFile.getName();
            String completeApkVersion;

            if (StringUtils.isEmpty(completeApkName)) {
                HCLog.i(TAG, "completeApkName " + " is  empty ");
                return;
            }

            // A name lacking either substring is deleted, and the return then stops the loop.
            if (!completeApkName.contains(".apk") || !completeApkName.contains("hwcloud_")) {
                boolean isDelete = FileUtils.deleteRecursively(apkFile);

                HCLog.i(TAG, "completeApkName is error " + "completeApkName = "
                        + completeApkName + ",isDelete =  " + isDelete);
                return;
            }

            // The version is derived by stripping both markers; for example, "hwcloud_3.2.1.apk"
            // becomes "3.2.1".
            completeApkVersion = completeApkName.replace(".apk", "");
            completeApkVersion = completeApkVersion.replace("hwcloud_", "");

            if (StringUtils.isEmpty(completeApkVersion)) {
                boolean isDelete = FileUtils.deleteRecursively(apkFile);

                HCLog.i(TAG, "completeApkName is error " + "completeApkName = "
                        + completeApkName + ",isDelete =  " + isDelete);
                return;
            }

            // Any result other than 1, including an error value from compareVersion, deletes the
            // file.
            if (1 != StringUtils.compareVersion(completeApkVersion, leaveNewApkVersion)) {
                boolean isDelete = FileUtils.deleteRecursively(apkFile);

                HCLog.i(TAG, "isDelete = " + isDelete
                        + ", completeApkName = " + completeApkName);
            }
        }
    }

    /**
     * The result is relative to getBaseDirPath and matches the pattern deleteOldApks parses; for
     * example, "2.0" gives "/download/hwcloud_2.0.apk".
     */
    public static String apkFileName(String version) {
        return "/download/hwcloud_" + version + ".apk";
    }

    /**
     * @param context 上下文
     * @return 安全目录
     */
    public static String getBaseDirPath(Context context) {
        // Returns "" for a null context, a null files directory or an IOException, so callers must
        // handle an empty result.
        if (context == null) {
            return "";
        }

        try {
            File baseFile = context.getFilesDir();

            if (baseFile == null) {
                HCLog.i(TAG, "getBaseDir file is null");
                return "";
            }

            // The canonical form resolves "." and ".." and symbolic links, so the path is
            // absolute.
            return baseFile.getCanonicalPath();
        } catch (IOException e) {
            HCLog.w(TAG, "getPath failed");
            return "";
        }
    }
}
