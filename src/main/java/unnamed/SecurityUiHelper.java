/*
 * Static helpers for security screens: masking an email or phone number for display, mapping an
 * error code to localized text, checking fingerprint hardware and enrollment through
 * FingerprintManagerCompat, and showing a dialog whose right button opens the settings page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.ralrerel.hccommonui.dialog.dialogbuilder.ThreeButtonDialogBuilder;

public class SecurityUiHelper {

    public static String maskEmail(String email) {
        // Without "@" the result is "". Only the first two parts of the split are used, so "a@b@c"
        // gives "*****@b".
        if (!email.contains("@")) {
            return "";
        }
        String[] splitEmail = email.split("@");
        String preEmail = ArrayUtils.getElementAt(splitEmail, 0);
        String postEmail = ArrayUtils.getElementAt(splitEmail, 1);
        if (StringUtils.isEmpty(preEmail) || StringUtils.isEmpty(postEmail)) {
            return "";
        }
        if (preEmail.length() <= 5) {
            return "*****@" + postEmail;
        } else {
            return preEmail.substring(0, preEmail.length() - 5) + "*****@" + postEmail;
        }
    }

    public static String maskPhone(String rawPhone) {
        String desPhone = rawPhone;
        // Only the part after the first dash is kept: "86-13812345678" becomes "138****8", showing
        // three leading digits and the last one.
        if (rawPhone.contains("-")) {
            desPhone = rawPhone.split("-")[1];
        }
        // Three characters or fewer come back unmasked.
        if (desPhone.length() <= 3) {
            return desPhone;
        }
        return desPhone.substring(0, 3) + "****" + desPhone.substring(desPhone.length() - 1);
    }

    public static String getErrorMessage(String errorCode, String message) {
        String result;
        // Codes -3, -2 and -1 map to fixed network or server texts; any other code shows the
        // message, or a generic error text when the message is empty.
        if ("-3".equals(errorCode)) {
            result = HCLanguage.getString("t_global_network_error");
        } else if ("-2".equals(errorCode)) {
            result = HCLanguage.getString("t_global_network_timeout");
        } else if ("-1".equals(errorCode)) {
            result = HCLanguage.getString("t_global_server_error");
        } else {
            result = StringUtils.isEmpty(message) ? HCLanguage.getString("m_code_error") : message;
        }
        return result;
    }

    /***
     * 返回是否有指纹硬件
     * @param context context
     * @return boolean
     */
    public static boolean isFingerprintHardwareDetected(Context context) {
        return FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprint(Context context) {
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
    }

    public static void showFingerprintSettingDialog(final Activity activity) {
        // The left button has a null listener; the right button forwards the click to
        // openFingerprintSettings.
        new ThreeButtonDialogBuilder(activity)
                .showTitle(false)
                .setContentText(HCLanguage.getString("d_safe_protect_finger_setting_message"))
                .setLeftButton(HCLanguage.getString("oper_global_cancel"), null)
                .setRightButton(HCLanguage.getString("d_safe_protect_finger_setting"), (dialog, which) -> openFingerprintSettings(activity, dialog, which)).create().show();
    }

    /**
     * The parameters mirror the click listener's arguments; only the activity is passed on to
     * SettingsLauncher.
     */
    public static void openFingerprintSettings(Activity activity, DialogInterface dialog, int which) {
        SettingsLauncher.openSettings(activity);
    }

}
