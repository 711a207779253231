/*
 * Opens the system security settings through an intent. When no app handles that intent, the error
 * is logged and nothing else happens.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import com.lormenia.portalapp.log.HCLog;

/**
 * Opens the system security settings, where the user enrolls a fingerprint.
 */
public class SettingsLauncher {
    public static void openSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } catch (ActivityNotFoundException e) {
            HCLog.e("SettingsLauncher", "no security settings page");
        }
    }
}
