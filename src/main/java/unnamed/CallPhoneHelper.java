/*
 * Opens the phone dialer with a number already filled in, through one lazily created shared
 * instance; the number goes after a "tel:" prefix and the intent is started through
 * ActivityUtils2.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lormenia.portalapp.log.HCLog;

/**
 * 跳转拨号界面
 *
 */
public class CallPhoneHelper {
    public static final Object LOCK = new Object();

    public static volatile CallPhoneHelper instance;

    /**
     * Checks instance both outside and inside the lock, so only early concurrent callers contend
     * for LOCK; the volatile field lets other threads see the finished object.
     */
    public static CallPhoneHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new CallPhoneHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 拨打电话
     */
    public void callPhone(Activity activity, String telNumStr) {
        HCLog.i("CallPhoneHelper", "callPhone");
        Intent intent = new Intent();
        // ACTION_DIAL shows the dialer with the number; the user still places the call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + telNumStr));
        ActivityUtils2.safeStartActivity(activity, intent);
    }
}
