package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Channel util
 *
 */
public class ChannelUtils {
    public static String channel;

    public static String getChannel(Context context) {
        // A non-empty value is kept and returned without reading the manifest again.
        if (!StringUtil.isEmpty(channel)) {
            return channel;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing APP_CHANNEL entry gives the text "null", which is non-empty and so is kept
            // like a real value.
            channel = String.valueOf(appInfo.metaData.get("APP_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            // The channel keeps its previous value, possibly null.
            DbLog.error("ChannelUtils", "getChannel occurs exception! ");
        }
        return channel;
    }
}
