/*
 * Shows a toast's view directly through the window manager and removes it after the toast's
 * duration, handling messages on the main looper. show adds the view and posts message 0 with a
 * delay, and handleMessage then calls cancel, which removes that message and the view. The showing
 * flag guards both paths, so a repeated show, or a cancel before any show, does nothing.
 */
package unnamed;

import android.app.Application;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.lormenia.portalapp.log.HCLog;

public final class ToastHelper extends Handler {
    public final Toast toast;
    public boolean showing;
    public final WindowManagerHolder windowManager;
    public final String packageName;

    public ToastHelper(Toast toast, Application context) {
        super(Looper.getMainLooper());
        this.toast = toast;
        this.packageName = context.getPackageName();
        this.windowManager = new WindowManagerHolder(this, context);
    }

    /**
     * cancel handler message and remove view
     */
    public void cancel() {
        // remove the notification message of close
        this.removeMessages(0);
        if (!this.showing) {
            return;
        }
        // A failing removeView is only logged, and showing still becomes false, so a later show
        // can add the view again.
        try {
            windowManager.getWindowManager().removeView(toast.getView());
        } catch (Exception e) {
            HCLog.e("ToastHelper", "cancel occurs exception!");
        }
        this.showing = false;
    }

    /**
     * show toast content
     */
    public void show() {
        if (this.showing) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.setTitle(Toast.class.getSimpleName());
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.packageName = this.packageName;
        params.gravity = toast.getGravity();
        params.x = toast.getXOffset();
        params.y = toast.getYOffset();
        try {
            windowManager.getWindowManager().addView(toast.getView(), params);
            // showing is set only after addView succeeds, so a failed add queues no close message.
            this.showing = true;
            // add a notification message to close local toast
            long duration = (toast.getDuration() == Toast.LENGTH_LONG) ? 3500 : 2000;
            // Long toasts stay 3500 ms and every other duration 2000 ms before message 0 triggers
            // cancel.
            sendEmptyMessageDelayed(0, duration);
        } catch (Exception e) {
            HCLog.e("ToastHelper", "show occurs exception!");
        }
    }

    @Override
    public void handleMessage(Message msg) {
        this.cancel();
    }
}
