/*
 * Receives HMS push callbacks for the app. New tokens from either onNewToken overload go through
 * savePushToken, which caches a non-empty token and dispatches a bindPushToken event if a user is
 * logged in. Data messages are parsed from JSON into PushMessageVO and handed to
 * NotificationHelper to be shown. A null message, an empty payload and JSON that fails to parse
 * are all logged and dropped. The send and error callbacks only log.
 */
package com.ralrerel.hcmessage.adapters.outbound.adapter.push.hms;

import android.os.Bundle;

import com.google.gson.Gson;
import com.huawei.hms.push.BaseException;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.domain.model.vo.PushMessageVO;

import unnamed.CacheManager;
import unnamed.ListenerRegistry2;
import unnamed.NotificationHelper;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * 使用HMS服务接收透传消息,<br/>
 * HCHmsMessageService<br/>
 * 将获取到的PushToken保存在本地
 */
public class HCHmsMessageService extends HmsMessageService {
    public final void savePushToken(String token) {
        HCLog.i("HCHmsMessageService", "savePushToken");
        // An empty token returns before the cache is touched, so an earlier cached token is kept.
        if (StringUtils.isEmpty(token)) {
            HCLog.d("HCHmsMessageService", "HMS Push onNewToken is empty.");
            return;
        }
        CacheManager.getInstance().putString(token, "cachePushTokenEncrypt");
        // With no user logged in, the token is only cached, and no bind event is sent until some
        // other code acts on it.
        if (UserDataCenter.getInstance().isLoggedIn()) {
            ListenerRegistry2.getInstance().dispatchEmptyUpdate("bindPushToken");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        HCLog.i("HCHmsMessageService", "onMessageReceived");
        String errorMessage;
        if (message == null) {
            errorMessage = "Received message entity is null!";
        } else {
            String pushMessage = message.getData();
            // Only a non-empty payload is parsed; an empty one falls through to the warning at the
            // end.
            if (!StringUtils.isEmpty(pushMessage)) {
                PushMessageVO messageObj = null;
                // A parse failure is caught and logged, which leaves messageObj null, so the
                // method returns without showing a notification.
                try {
                    Gson gson = new Gson();
                    messageObj = gson.fromJson(pushMessage, PushMessageVO.class);
                } catch (Exception e) {
                    HCLog.e("HCHmsMessageService", "onMessageReceived occurs exception!");
                }
                if (messageObj == null) {
                    return;
                }
                NotificationHelper.showNotification(this, messageObj);
                // Returning here skips the warning log, which is kept for the null-message and
                // empty-payload cases.
                return;
            } else {
                errorMessage = "pushMessage is empty";
            }
        }
        HCLog.w("HCHmsMessageService", errorMessage);
    }

    @Override
    public void onMessageSent(String msgId) {
        HCLog.i("HCHmsMessageService", "onMessageSent ");
    }

    @Override
    public void onNewToken(String token) {
        savePushToken(token);
    }

    @Override
    public void onNewToken(String token, Bundle bundle) {
        // The bundle is ignored, so both overloads behave the same.
        savePushToken(token);
    }

    @Override
    public void onSendError(String msgId, Exception e) {
        HCLog.i("HCHmsMessageService", "onSendError ");
    }

    @Override
    public void onTokenError(Exception e, Bundle bundle) {
        // The error is cast to BaseException to read its code, and bundle is read without a null
        // check, so another exception type or a null bundle would throw here.
        HCLog.i("HCHmsMessageService", "onTokenError called, errCode:" + ((BaseException) e).getErrorCode()
                +
                ",errInfo=" + e.getMessage() + ",proxyType=" + bundle.getString("proxy_type"));
    }
}
