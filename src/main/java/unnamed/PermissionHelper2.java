/*
 * Checks and requests runtime permissions for an activity and reads the grant results.
 * requestPermissions gathers only the permissions not yet held and passes them to a purpose
 * dialog. handleRequestResult pairs each grant code with the permission at the same index and
 * sends the permanently denied ones to a settings prompt.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper2 {

    /**
     * 向用户申请权限
     *
     * @param activity     活动
     * @param requestCode  申请码
     * @param reqPermArray 申请权限数组
     * @return true：已有这些权限，false：有些权限尚未授予
     */
    public static boolean requestPermissions(Activity activity, int requestCode, String[] reqPermArray) {
        List<String> reqPermList = new ArrayList<String>();
        for (String perm : reqPermArray) {
            if (!hasPermission(activity, perm)) {
                reqPermList.add(perm);
            }
        }

        // An empty input array, or one where every permission is already held, returns true
        // without showing anything.
        if (!reqPermList.isEmpty()) {
            PermissionDialogUtils.showPurposeDialog(activity, requestCode, reqPermList);
            return false;
        }
        return true;
    }

    /**
     * 处理权限返回结果
     *
     * @param activity     活动
     * @param reqPermArray 权限数组
     * @param grantArray   授权结果数组
     * @return 是否所有请求的权限都未被拒绝
     */
    public static boolean handleRequestResult(Activity activity, String[] reqPermArray, int[] grantArray) {
        boolean grant = true;
        List<String> permList = new ArrayList<String>();
        // The loop walks grantArray, not reqPermArray, so an empty grant array yields true. With
        // [CAMERA, LOCATION] and [GRANTED, DENIED], only LOCATION is checked for rationale, and
        // the result is false.
        for (int index = 0; index < grantArray.length; index++) {
            if (grantArray[index] != PackageManager.PERMISSION_DENIED) {
                continue;
            }

            grant = false;
            String permission = reqPermArray[index];
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                //选择永久禁止时，会弹出引导框，请用户自行开启权限
                permList.add(permission);
            }
        }
        //至少有一个权限是被拒绝并且禁止询问，需要设置来手动授权
        if (!permList.isEmpty()) {
            PermissionDialogUtils.showSettingPromptDialog(activity, permList);
        }

        return grant;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Either check passing counts as granted. The second check goes through PermissionChecker
        // with this process's pid and uid and a fixed package name.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkPermission(context, permission, Process.myPid(),
                Process.myUid(), "com.lormenia.portalapp.foundation") == PermissionChecker.PERMISSION_GRANTED;
    }

}
