/*
 * Permission helpers over the AndroidX compat APIs. One checks a set and requests only the missing
 * permissions, one reads the grant results that come back, and one checks a single permission with
 * a PermissionChecker fallback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

public class PermissionUtils {
    /**
     * True when every permission is already granted; otherwise asks for them (the answer comes to
     * the activity's onRequestPermissionsResult with requestCode) and returns false.
     */
    public static boolean checkAndRequest(android.app.Activity activity, int requestCode, String[] permissions) {
        // Only ungranted permissions are collected, so the request shows nothing for those already
        // held.
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        androidx.core.app.ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * An empty permission list counts as all granted. Each index is read from grantResult with
     * PERMISSION_DENIED as the default. So two permissions with grantResult [GRANTED] return
     * false.
     */
    public static boolean allPermissionsGranted(String[] permissions, int[] grantResult) {
        if (ArrayUtils.isEmpty(permissions)) {
            return true;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (ArrayUtils.getOrDefault(grantResult, i, PackageManager.PERMISSION_DENIED) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查权限
     *
     * @param context    上下文
     * @param permission 权限
     * @param op         传给 PermissionChecker 的包名
     * @return true：授予权限；false：拒绝权限
     */
    public static boolean checkPermission(Context context, String permission, String op) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        // Second check through PermissionChecker with this process's pid and uid and the op
        // package name, which also takes app-op state into account.
        final int checkResult = PermissionChecker.checkPermission(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), op);
        return checkResult == PermissionChecker.PERMISSION_GRANTED;
    }
}
