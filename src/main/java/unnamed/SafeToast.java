package unnamed;

import android.app.Application;
import android.view.WindowManager;

import com.lormenia.portalapp.log.HCLog;

/**
 * Toast for Android 7.1 (API 25), where showing a toast whose window token has expired throws
 * BadTokenException: the failure is logged instead of crashing the app.
 */
public final class SafeToast extends CustomToast {
    public SafeToast(Application application) {
        super(application);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            HCLog.e("SafeToast", "show toast failed, window token expired");
        }
    }
}
