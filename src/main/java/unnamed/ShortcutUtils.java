/*
 * Builds two launcher shortcuts, one for the account authenticator and one for scanning, and
 * registers them as dynamic shortcuts. Each points at the launcher activity by class name and
 * carries a router URI. The appId query parameter selects the page, and fromPage marks the
 * shortcut as the source.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutUtils {

    @SuppressLint("RestrictedApi")
    public static ShortcutInfoCompat createAccountShortcut(Context context) {
        Intent accountIntent = new Intent(Intent.ACTION_VIEW);
        accountIntent.setClassName(context, "com.ralrerel.hclauncher.HCLauncherActivity");
        accountIntent.setData(Uri.parse("hwcloudandroid://router/shortcut?appId=authenticator&fromPage=shortcut"));

        // The id identifies the shortcut, so adding one with an existing dynamic id updates it
        // instead of adding a duplicate. The short and long labels use the same localized string.
        return new ShortcutInfoCompat.Builder(context, "hcapp_mfa")
            .setShortLabel(HCLanguage.getString("m_global_mfa"))
            .setLongLabel(HCLanguage.getString("m_global_mfa"))
            .setIcon(IconCompat.createFromIcon(Icon.createWithResource(context, R.mipmap.ic_shortcut_account)))
            .setIntent(accountIntent)
            .build();
    }

    @SuppressLint("RestrictedApi")
    public static ShortcutInfoCompat createScanShortcut(Context context) {
        Intent scanIntent = new Intent(Intent.ACTION_VIEW);
        scanIntent.setClassName(context, "com.ralrerel.hclauncher.HCLauncherActivity");
        // If the launcher activity is already in the task, the activities above it are closed and
        // it receives this intent instead of a new copy starting; the account intent sets no
        // flags.
        scanIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        scanIntent.setData(Uri.parse("hwcloudandroid://router/shortcut?appId=scan&fromPage=shortcut"));

        return new ShortcutInfoCompat.Builder(context, "hcapp_scan")
            .setShortLabel(HCLanguage.getString("m_scaning_title"))
            .setLongLabel(HCLanguage.getString("m_scaning_title"))
            .setIcon(IconCompat.createFromIcon(Icon.createWithResource(context, R.mipmap.ic_shortcut_scan)))
            .setIntent(scanIntent)
            .build();
    }

    public static void addShortcuts(Context context) {
        ShortcutInfoCompat accountShortcut = ShortcutUtils.createAccountShortcut(context);
        ShortcutInfoCompat scanShortcut = ShortcutUtils.createScanShortcut(context);
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        shortcuts.add(accountShortcut);
        shortcuts.add(scanShortcut);
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts);
    }
}
