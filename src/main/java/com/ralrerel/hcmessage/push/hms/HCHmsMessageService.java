/*
 * Receives events from the HMS push service. A new token is cached and, for a logged-in user,
 * triggers a bindPushToken update. An incoming data message is parsed from JSON into PushMessageVO
 * and shown as a notification. The sent, send-error and token-error callbacks only log.
 */
package com.ralrerel.hcmessage.push.hms;

import android.os.Bundle;

import com.huawei.hms.push.BaseException;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.domain.model.vo.PushMessageVO;

import unnamed.CacheManager;
import unnamed.ListenerRegistry2;
import unnamed.NotificationHelper;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

public class HCHmsMessageService extends HmsMessageService {
    /**
     * A null or empty token only logs, so any earlier cached token stays. The bind update is
     * dispatched only while a user is logged in.
     */
    public final void savePushToken(String token) {
        HCLog.i("HCHmsMessageService", "savePushToken");
        if (!StringUtils.isEmpty(token)) {
            CacheManager.getInstance().putString(token, "cachePushTokenEncrypt");
            if (UserDataCenter.getInstance().isLoggedIn()) {
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("bindPushToken");
            }
        } else {
            HCLog.d("HCHmsMessageService", "HMS Push onNewToken is empty.");
        }
    }

    @Override
    public void onNewToken(String token) {
        savePushToken(token);
    }

    /**
     * Both token callbacks route to savePushToken, so this variant behaves the same and ignores
     * its bundle.
     */
    @Override
    public void onNewToken(String token, Bundle bundle) {
        savePushToken(token);
    }

    /**
     * Drops null messages, empty payloads and payloads that fail to parse or parse to null. Only a
     * parsed model is shown as a notification.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        HCLog.i("HCHmsMessageService", "onMessageReceived");
        if (null == remoteMessage) {
            HCLog.w("HCHmsMessageService", "Received message entity is null!");
            return;
        }
        String pushMessage = remoteMessage.getData();
        if (StringUtils.isEmpty(pushMessage)) {
            HCLog.w("HCHmsMessageService", "pushMessage is empty");
            return;
        }
        PushMessageVO remoteData = null;
        // A parse exception is caught and logged, which leaves remoteData null so the check below
        // ends the call.
        try {
            remoteData = new Gson().fromJson(pushMessage, PushMessageVO.class);
        } catch (Exception exception) {
            HCLog.e("HCHmsMessageService", "onMessageReceived occurs exception!");
        }
        if (remoteData == null) {
            return;
        }
        NotificationHelper.showNotification(this, remoteData);
    }

    @Override
    public void onMessageSent(String msgId ) {
        HCLog.i("HCHmsMessageService", "onMessageSent ");
    }

    @Override
    public void onSendError(String msgId , Exception e ) {
        HCLog.i("HCHmsMessageService", "onSendError ");
    }

    @Override
    public void onTokenError(Exception exception, Bundle bundle ) {
        // Expects exception to be an HMS BaseException and bundle to be non-null; otherwise the
        // cast or getString throws before anything is logged.
        HCLog.i("HCHmsMessageService" , "onTokenError called, errCode:" + ((BaseException) exception).getErrorCode() + ",errInfo=" + exception.getMessage() + ",proxyType=" + bundle.getString("proxy_type"));
    }
}
