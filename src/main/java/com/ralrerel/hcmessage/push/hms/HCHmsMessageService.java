package com.ralrerel.hcmessage.push.hms;

import android.os.Bundle;

import com.huawei.hms.push.BaseException;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.ralrerel.hcmessage.data.HCPushMessageModel;

import unnamed.StringUtils;
import shared.core.middleware.data.storage.SecureStorage;
import shared.core.middleware.data.user.UserManager;
import shared.core.middleware.log.AppLog;
import shared.core.middleware.message.event.EventNotifier;
import shared.core.push.handler.PushMessageHandler;
import shared.lib.json.JsonConverter;

public class HCHmsMessageService extends HmsMessageService {
    /**
     * Stores a non-empty token and posts "bindPushToken" only for a logged-in user; while logged
     * out the token just waits in storage. An empty token is logged and dropped, and the stored
     * one is kept.
     */
    public final void savePushToken(String token) {
        AppLog.info("HCHmsMessageService", "savePushToken");
        if (!StringUtils.isEmpty(token)) {
            SecureStorage.getInstance().put(token, "cachePushTokenEncrypt");
            if (UserManager.getInstance().isLoggedIn()) {
                EventNotifier.getInstance().post("bindPushToken");
            }
        } else {
            AppLog.debug("HCHmsMessageService", "HMS Push onNewToken is empty.");
        }
    }

    @Override
    public void onNewToken(String token) {
        savePushToken(token);
    }

    /**
     * Both token callbacks share savePushToken, so the token is handled whichever overload the
     * push SDK calls.
     */
    @Override
    public void onNewToken(String token, Bundle bundle) {
        savePushToken(token);
    }

    /**
     * Drops null messages, empty payloads and payloads that fail to parse or parse to null. Only a
     * parsed model reaches PushMessageHandler.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AppLog.info("HCHmsMessageService", "onMessageReceived");
        if (null == remoteMessage) {
            AppLog.warn("HCHmsMessageService", "Received message entity is null!");
            return;
        }
        String pushMessage = remoteMessage.getData();
        if (StringUtils.isEmpty(pushMessage)) {
            AppLog.warn("HCHmsMessageService", "pushMessage is empty");
            return;
        }
        HCPushMessageModel remoteData = null;
        try {
            remoteData = new JsonConverter().fromJson(pushMessage, HCPushMessageModel.class);
        } catch (Exception exception) {
            AppLog.error("HCHmsMessageService", "onMessageReceived occurs exception!");
        }
        if (remoteData == null) {
            return;
        }
        PushMessageHandler.handleMessage(this, remoteData);
    }

    /**
     * These callbacks only log and have no other effect.
     */
    @Override
    public void onMessageSent(String s ) {
        AppLog.info("HCHmsMessageService", "onMessageSent ");
    }

    @Override
    public void onSendError(String s , Exception e ) {
        AppLog.info("HCHmsMessageService", "onSendError ");
    }

    @Override
    public void onTokenError(Exception exception, Bundle bundle ) {
        AppLog.info("HCHmsMessageService" , "onTokenError called, errCode:" + ((BaseException) exception).getErrorCode() + ",errInfo=" + exception.getMessage() + ",proxyType=" + bundle.getString("proxy_type"));
    }
}
