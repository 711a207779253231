// A stand-in for the vendor push kit's message service (com.huawei.hms.push), which has no served
// package: the service the push kit hands new tokens and data messages to. Only the members the
// app's subclass overrides.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onTokenError(Exception exception, Bundle bundle) {
    }
}
