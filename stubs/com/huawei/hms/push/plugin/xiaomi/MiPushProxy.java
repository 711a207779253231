// Stand-in for the HMS push plugin's Xiaomi proxy (no served package): there is no Xiaomi push
// service on this machine, so init registers nothing.
package com.huawei.hms.push.plugin.xiaomi;

import android.app.Application;
import android.util.Log;

public final class MiPushProxy {
    private MiPushProxy() {
    }

    public static void init(Application application) {
        Log.i("MiPushProxy", "no Xiaomi push service, app id " + MiPushSettings.appId);
    }
}
