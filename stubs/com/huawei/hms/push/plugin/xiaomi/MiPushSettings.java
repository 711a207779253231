// Stand-in for the HMS push plugin's Xiaomi settings (no served package): keeps the app id and key
// the app sets.
package com.huawei.hms.push.plugin.xiaomi;

import android.content.Context;

public final class MiPushSettings {
    static String appId;

    static String appKey;

    private MiPushSettings() {
    }

    public static void setAppId(Context context, String id) {
        appId = id;
    }

    public static void setAppKey(Context context, String key) {
        appKey = key;
    }
}
