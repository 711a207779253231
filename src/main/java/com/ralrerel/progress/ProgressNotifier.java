/*
 * Shows one horizontal, non-cancelable progress dialog for an activity, built on the first
 * setProgress and removed by dismiss.
 */
package com.ralrerel.progress;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 在页面上显示下载进度，每个页面一个
 */
public final class ProgressNotifier {
    /**
     * The single held instance; asking for another activity replaces it, so returning to the first
     * activity later yields a new instance with no dialog.
     */
    private static ProgressNotifier current;

    private final Activity activity;
    private ProgressDialog dialog;

    private ProgressNotifier(Activity activity) {
        this.activity = activity;
    }

    /**
     * Synchronized so that concurrent callers for the same activity get the same instance.
     */
    public static synchronized ProgressNotifier get(Activity activity) {
        if (current == null || current.activity != activity) {
            current = new ProgressNotifier(activity);
        }
        return current;
    }

    public void setProgress(final int percent) {
        if (activity == null) {
            return;
        }
        // Work is posted to the UI thread, so setProgress may be called from a download thread.
        activity.runOnUiThread(() -> {
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Percent is out of 100; a value of 45 fills 45 percent of the bar.
                dialog.setMax(100);
                dialog.setCancelable(false);
                dialog.show();
            }
            dialog.setProgress(percent);
        });
    }

    public void dismiss() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
                // Cleared so that the next setProgress builds and shows a fresh dialog.
                dialog = null;
            }
        });
    }
}
