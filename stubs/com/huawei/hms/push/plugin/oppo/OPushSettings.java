// Stand-in for the HMS push plugin's OPPO settings (no served package): keeps the app id, key and
// secret the app sets.
package com.huawei.hms.push.plugin.oppo;

import android.content.Context;

public final class OPushSettings {
    static String appId;

    static String appKey;

    static String appSecret;

    private OPushSettings() {
    }

    public static void setAppId(Context context, String id) {
        appId = id;
    }

    public static void setAppKey(Context context, String key) {
        appKey = key;
    }

    public static void setAppSecret(Context context, String secret) {
        appSecret = secret;
    }
}
