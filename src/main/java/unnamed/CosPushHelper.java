/*
 * Re-registers the COS push channel when the network changes, but only while enabled is true and
 * at most once per throttle window.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.content.Context;
import android.os.SystemClock;

import com.xiaomi.mipush.sdk.e;

public class CosPushHelper {

    public static long lastRegisterTime = 0;
    public static volatile boolean enabled = false;


    public static boolean isEnabled() {
        return enabled;
    }

    public static void onNetworkChanged(Context context) {
        // The window is 5*60*1000 = 300000 ms of elapsedRealtime; a lastRegisterTime of 0 means
        // never registered, so the first call registers immediately.
        long now = SystemClock.elapsedRealtime();
        // 做一个节流限频处理
        if (isEnabled() && (lastRegisterTime <= 0 || (lastRegisterTime + 5*60*1000) <= now)) {
            lastRegisterTime = now;
            registerCos(context);
        }
    }

    public static void registerCos(Context context) {
        Registrable registrable = PushChannelRegistry.getInstance(context).getAssemblePush(e.ASSEMBLE_PUSH_COS);
        // Nothing is registered or logged when the registry has no entry for ASSEMBLE_PUSH_COS.
        if (registrable != null) {
            Logger.log("ASSEMBLE_PUSH :  register cos when network change!");
            registrable.register();
        }
    }

}
