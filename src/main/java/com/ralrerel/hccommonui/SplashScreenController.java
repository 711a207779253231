package com.ralrerel.hccommonui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * The splash screen a React page shows over its activity while its JS app starts, and hides when
 * the JS side says so (SplashScreenModule): a full-screen, opaque dialog with the app's icon.
 */
public final class SplashScreenController {
    private static WeakReference<Dialog> splash;

    private SplashScreenController() {
    }

    public static void show(final Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
            ImageView icon = new ImageView(activity);
            icon.setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
            icon.setScaleType(ImageView.ScaleType.CENTER);
            icon.setBackgroundColor(Color.WHITE);
            dialog.setContentView(icon);
            dialog.setCancelable(false);
            dialog.show();
            splash = new WeakReference<>(dialog);
        });
    }

    public static void hide(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            Dialog dialog = splash == null ? null : splash.get();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            splash = null;
        });
    }
}
