package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 构建类型与功能开关，取自应用清单（debuggable、版本号、渠道）
 */
public final class BuildUtil {
    private BuildUtil() {
    }

    /**
     * A debug build is one whose manifest marks the application debuggable.
     */
    public static boolean isDebug() {
        Context context = AppContextHolder.getInstance().getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugBuild() {
        return isDebug();
    }

    public static boolean isDebuggable() {
        return isDebug();
    }

    /**
     * The launcher's integrity check is always on, in debug and release builds alike.
     */
    public static boolean isLauncherCheckEnabled() {
        return true;
    }

    /**
     * The server-side package check (x-sec-check) is always honoured.
     */
    public static boolean isSecurityCheckEnabled() {
        return true;
    }

    /**
     * Builds talk to the production environment of the mainland site.
     */
    public static boolean isTest() {
        return false;
    }

    public static boolean isTestEnv() {
        return isTest();
    }

    public static boolean isOverseas() {
        return false;
    }

    public static boolean isCookieSupported() {
        return true;
    }

    public static boolean isLoginSupported() {
        return true;
    }

    public static boolean isV3Supported() {
        return true;
    }

    /**
     * The APP_CHANNEL meta-data of the application, or "" when absent.
     */
    public static String getChannel() {
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("APP_CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The manifest's versionName, or "" when it cannot be read.
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getVersion() {
        return getVersionName();
    }

    /**
     * The manifest's versionCode as text, or "" when it cannot be read.
     */
    public static String getBuildVersion() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    private static PackageInfo getPackageInfo() {
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
