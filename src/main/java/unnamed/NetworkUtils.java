/*
 * Tells whether the device has a network by delegating to DeviceUtils.isNetworkConnect. The other
 * overloads and names are aliases of isNetworkAvailable(Context).
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;

/**
 * 网络状态工具类：有可用（含正在连接的）网络时返回true
 */
public final class NetworkUtils {
    /**
     * The private constructor leaves only the static methods in use.
     */
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return DeviceUtils.isNetworkConnect(context);
    }

    /**
     * 使用应用上下文判断
     */
    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(AppContextHolder.getInstance().getContext());
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
