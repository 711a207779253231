/*
 * Reads the app's distribution channel from the APP_CHANNEL manifest meta-data and caches it in a
 * static field. Separately, it reads the install referrer handed over by the app market's content
 * provider and routes it through SchemeRouter only when the router accepts it as a channel link.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Channel util
 *
 */
public class ChannelUtils {
    public static String channel;

    public static String getChannel(Context context) {
        // A cached non-empty value skips the lookup; if the lookup throws, the earlier value,
        // possibly null, is returned unchanged.
        if (!StringUtils.isEmpty(channel)) {
            return channel;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text "null", which is non-empty and so
            // stays cached.
            channel = String.valueOf(appInfo.metaData.get("APP_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            DbLog.error("ChannelUtils", "getChannel occurs exception! ");
        }
        return channel;
    }

    /**
     * Channel division after install: the app market hands over the link the app was installed
     * through (its referrer). A channel link there is routed once; anything else is left alone.
     */
    public static void processChannel(ContentResolver resolver) {
        Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
        String packageName = AppContextHolder.getInstance().getContext().getPackageName();
        // The package name is the selection argument; try-with-resources closes the cursor on
        // every path out of the block.
        try (Cursor cursor = resolver.query(uri, null, null, new String[]{packageName}, null)) {
            // No cursor or no first row means there is nothing to route.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            // Only the first column of the first row is read as the referrer.
            String referrer = cursor.getString(0);
            if (SchemeRouter.getInstance().isRouterChannel(referrer)) {
                SchemeRouter.getInstance().route(referrer);
            }
        } catch (RuntimeException e) {
            DbLog.error("ChannelUtils", "processChannel occurs exception! ");
        }
    }
}
