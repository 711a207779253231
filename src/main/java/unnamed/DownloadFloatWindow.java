/*
 * Shows download progress in a view added over an activity's content, with one view for the whole
 * process. updateProgress moves to the UI thread. There, showProgress puts the view into the given
 * activity's content if it isn't there already, then sets the bar and the text. dismiss removes
 * the view from whatever parent holds it.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralrerel.hccommonui.R;

/**
 * 后台下载时显示在页面上的下载进度悬浮框
 */
public class DownloadFloatWindow {
    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile DownloadFloatWindow instance;

    private View floatView;

    public static DownloadFloatWindow getInstance() {
        if (instance == null) {
            synchronized (DownloadFloatWindow.class) {
                if (instance == null) {
                    instance = new DownloadFloatWindow();
                }
            }
        }
        return instance;
    }

    /**
     * Progress may come from the download thread, so the view is touched on the UI thread. The
     * window is added to the activity's content the first time.
     */
    public void updateProgress(int progress, Activity activity) {
        if (!ActivityUtils2.isActivityAlive(activity)) {
            return;
        }
        activity.runOnUiThread(() -> showProgress(progress, activity));
    }

    private void showProgress(int progress, Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // If the view belongs to another activity or has already been removed, it is detached and
        // a fresh one is inflated into this content.
        if (floatView == null || floatView.getParent() != content) {
            dismiss();
            floatView = LayoutInflater.from(activity).inflate(R.layout.layout_download_float_window, content, false);
            content.addView(floatView);
        }
        ((ProgressBar) floatView.findViewById(R.id.download_processbar)).setProgress(progress);
        ((TextView) floatView.findViewById(R.id.download_text)).setText(AppUpdateManager.getProgressText(progress));
    }

    public void dismiss() {
        if (floatView != null && floatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }
}
