// Stand-in for the vendor GRS (global route service) kit (no served package): init only keeps the
// base info; there is no route server behind it.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public final class GrsApi {
    private static GrsBaseInfo baseInfo;

    private GrsApi() {
    }

    public static synchronized int grsSdkInit(Context context, GrsBaseInfo info) {
        if (context == null || info == null) {
            return -1;
        }
        baseInfo = info;
        return 0;
    }
}
