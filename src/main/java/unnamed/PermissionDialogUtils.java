/*
 * Builds and shows the permission dialogs for camera and microphone. Each dialog's title and
 * message come from the permission list: every permission is mapped to a language key, translated
 * through LanguageManager2, and joined. showPurposeDialog explains why the permissions are needed
 * and requests them on confirm. showSettingPromptDialog shows the rationale texts and opens the
 * app's system settings page on confirm.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lormenia.portalapp.log.HCLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限弹窗工具类
 *
 */
public class PermissionDialogUtils {
    /**
     * Maps each supported permission to the language key for its title fragment. Only CAMERA and
     * RECORD_AUDIO have entries.
     */
    public static final Map<String, String> TITLE_KEYS = new HashMap<String, String>() {
        private static final long serialVersionUID = -5456135581568523312L;
        {
            put(Manifest.permission.CAMERA, "t_permission_title_camera");
            put(Manifest.permission.RECORD_AUDIO, "t_permission_title_mic");
        }
    };

    /**
     * Rationale keys for the settings-prompt dialog message.
     */
    public static final Map<String, String> RATIONALE_KEYS = new HashMap<String, String>() {
        private static final long serialVersionUID = 1000172819215982420L;
        {
            put(Manifest.permission.CAMERA, "d_permission_rationale_camera");
            put(Manifest.permission.RECORD_AUDIO, "d_permission_rationale_mic");
        }
    };

    /**
     * Purpose keys for the message of the request dialog.
     */
    public static final Map<String, String> PURPOSE_KEYS = new HashMap<String, String>() {
        private static final long serialVersionUID = -2534733748176976898L;
        {
            put(Manifest.permission.CAMERA, "t_permission_purpose_camera");
            put(Manifest.permission.RECORD_AUDIO, "t_permission_purpose_mic");
        }
    };

    /**
     * Looks up each permission's key in the given map, translates it, and appends it followed by
     * the splitter. Example with CAMERA, RECORD_AUDIO and "、": the builder becomes "cam、mic、",
     * then the trailing splitter is removed to give "cam、mic".
     */
    public static String joinPermissionText(List<String> permissions, String splitter, Map<String, String> writerKeys) {
        StringBuilder messageBuilder = new StringBuilder();
        for (String permission : permissions) {
            String key = writerKeys.get(permission);
            messageBuilder.append(LanguageManager2.getInstance().getDefault(key)).append(splitter);
        }
        // An empty list leaves the builder empty, lastIndexOf returns -1, and an empty string is
        // returned. deleteCharAt removes one character at the last splitter position.
        int lastSplitterIndex = messageBuilder.lastIndexOf(splitter);
        if (-1 != lastSplitterIndex) {
            messageBuilder.deleteCharAt(lastSplitterIndex);
        }
        return messageBuilder.toString();
    }

    public static CharSequence buildTitle(List<String> permissions) {
        // The title is the translated prefix, then the permission titles joined with "、", then the
        // translated suffix.
        String titlePrefix = LanguageManager2.getInstance().translate("t_permission_title_prefix");
        String titleSuffix = LanguageManager2.getInstance().translate("t_permission_title_suffix");
        String title = joinPermissionText(permissions, "、", TITLE_KEYS);
        return titlePrefix + title + titleSuffix;
    }

    /**
     * 权限统一弹框
     *
     * @param activity    activity
     * @param requestCode requestCode
     * @param permissions 未授予的权限
     */
    public static void showPurposeDialog(Activity activity, int requestCode, final List<String> permissions) {
        // A null activity or a null or empty list only logs an error, and no dialog is shown.
        if (null == activity || null == permissions || permissions.isEmpty()) {
            HCLog.e("PermissionDialogUtils", "showPurposeDialog activity or permissions is null.");
            return;
        }

        // Touching outside this dialog is disabled. Confirm requests the permissions with the
        // caller's requestCode, and cancel only logs.
        new AlertDialogBuilder.Builder(activity)
                .setTitle(buildTitle(permissions))
                .setMessage(joinPermissionText(permissions, System.lineSeparator(), PURPOSE_KEYS))
                .setCancelOutsideDisabled(true)
                .setPositiveButton(LanguageManager2.getInstance().translate("oper_global_confirm"),
                        (dialog, which) -> requestPermissions(activity, permissions, requestCode, dialog, which))
                .setNegativeButton(LanguageManager2.getInstance().translate("oper_global_cancel"),
                        (dialog, which) -> onPurposeDismiss(dialog, which))
                .create()
                .show();
    }

    /**
     * 权限统一设置弹框
     *
     * @param activity    activity
     * @param permissions 未授予的权限
     */
    public static void showSettingPromptDialog(Activity activity, final List<String> permissions) {
        if (null == activity || null == permissions || permissions.isEmpty()) {
            HCLog.e("PermissionDialogUtils", "showSettingPromptDialog activity or permissions is null.");
            return;
        }

        // Uses the rationale texts and does not call setCancelOutsideDisabled. Confirm sends the
        // user to the app's settings page.
        new AlertDialogBuilder.Builder(activity)
                .setTitle(buildTitle(permissions))
                .setMessage(joinPermissionText(permissions, System.lineSeparator(), RATIONALE_KEYS))
                .setPositiveButton(LanguageManager2.getInstance().translate("m_global_goto_open"),
                        (dialog, which) -> openAppSettings(activity, dialog, which))
                .setNegativeButton(LanguageManager2.getInstance().translate("oper_global_cancel"),
                        (dialog, which) -> onSettingPromptDismiss(dialog, which))
                .create()
                .show();
    }

    public static void requestPermissions(Activity activity, List permissions, int requestCode, DialogInterface dialog,
            int which) {
        // Converts the list to a String array for Activity.requestPermissions; Android delivers
        // the result to the activity's onRequestPermissionsResult with the same requestCode.
        activity.requestPermissions((String[]) permissions.toArray(new String[0]), requestCode);
    }

    public static void onPurposeDismiss(DialogInterface dialog, int which) {
        HCLog.d("PermissionDialogUtils", "showPurposeDialog dismiss");
    }

    public static void openAppSettings(Activity activity, DialogInterface dialog, int which) {
        // Builds a "package:<this app's package>" URI so the settings intent opens this app's
        // details screen.
        Uri packageUri = Uri.fromParts("package", activity.getPackageName(), null);
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
    }

    public static void onSettingPromptDismiss(DialogInterface dialog, int which) {
        HCLog.d("PermissionDialogUtils", "showSettingPromptDialog dismiss");
    }
}
