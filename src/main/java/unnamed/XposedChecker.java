/*
 * Reports Xposed as present if its installer package is installed or its bridge class can be
 * loaded by this class's loader; either check alone is enough.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检测是否装有Xposed框架：已安装其安装器，或本进程能加载到Xposed的类
 */
public final class XposedChecker {
    private static final String INSTALLER_PACKAGE = "de.robv.android.xposed.installer";

    private static final String BRIDGE_CLASS = "de.robv.android.xposed.XposedBridge";

    private XposedChecker() {
    }

    public static boolean check(Context context) {
        // With a null context the package check is skipped, and only the class lookup decides.
        if (context != null) {
            try {
                context.getPackageManager().getPackageInfo(INSTALLER_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        try {
            // Passing false skips static initialisation, because only whether the class can be
            // found matters.
            Class.forName(BRIDGE_CLASS, false, XposedChecker.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
