// Stand-in for the HMS push plugin's Xiaomi message receiver (no served package): the app only
// names it to switch the component off on other devices; no vendor push reaches it.
package com.huawei.hms.push.plugin.xiaomi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MiPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
