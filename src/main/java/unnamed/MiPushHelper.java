/*
 * Keeps a static connected flag and throttles reconnects by storing the last connect time in the
 * "mipush_extra" preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class MiPushHelper {
    public static boolean connected;

    public static boolean isConnected() {
        return connected;
    }

    public static void registerHuaweiPush(Context context) {
        // Registers only if the registry returns a channel for that assemble type; otherwise
        // nothing happens.
        Registrable channel = PushChannelRegistry.getInstance(context).getChannel(com.xiaomi.mipush.sdk.e.ASSEMBLE_PUSH_HUAWEI);
        if (null != channel) {
            channel.register();
        }

    }

    public synchronized static void updateLastConnectTime(Context context) {
        context.getSharedPreferences("mipush_extra", 0).edit().putLong("last_connect_time", System.currentTimeMillis()).commit();

    }

    public synchronized static boolean shouldReconnect(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mipush_extra", 0);
        long now = System.currentTimeMillis();
        long lastConnectTime = prefs.getLong("last_connect_time", -1L);
        // A gap of more than 5000 ms in either direction allows a reconnect. The -1 default used
        // when no time is stored makes the gap large, so the first check allows it.
        boolean expired = Math.abs(now - lastConnectTime) > 5000L;
        return expired;
    }
}
