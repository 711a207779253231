/*
 * Receives Huawei push callbacks. A new token is cached and handed to PushTokenStore. A
 * pass-through message is parsed with Gson into HCPushMessageModel and shown as a system
 * notification. A tap on that notification broadcasts to PushNotificationClickReceiver, carrying
 * noticeValue when one exists. Opened or button-click events cancel the matching notification and
 * parse its JSON payload. All other events go to the base class.
 */
package com.ralrerel.hcmessage.push.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import com.google.gson.Gson;
import com.huawei.hms.support.api.push.PushReceiver;
import unnamed.StringUtils;
import com.ralrerel.hcmessage.PushTokenStore;
import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.model.HCPushMessageModel;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华为推送通道的接收
 *
 */
public class HmsPushReceiver extends PushReceiver {
    private static final String TAG = "HmsPushReceiver";

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String belongId = extras.getString("belongId");
        Logger.info(TAG, "HmsPushReceiver | onToken getInstance token and belongId susscess，belongId = "
                + belongId);
        // The token is passed to CacheManager together with the string "cachePushTokenEncrypt" and
        // is then also given to PushTokenStore.
        CacheManager.getInstance().put(token, "cachePushTokenEncrypt");
        PushTokenStore.updateToken(token);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        // Decodes with the platform default charset, which is UTF-8 on Android.
        String pushMessage = new String(msg);
        Logger.info(TAG, "onPushMsg | pushMessage = " + pushMessage);
        if (StringUtils.isEmpty(pushMessage)) {
            return false;
        }

        HCPushMessageModel pushMessageModel = null;
        // If parsing fails, the exception is logged and the model stays null, so the null check
        // below returns before any notification is built.
        try {
            pushMessageModel = new Gson().fromJson(pushMessage, HCPushMessageModel.class);
        } catch (Exception e) {
            Logger.exception(TAG, "onPushMsg | fromJson exception", e);
        }
        Logger.info(TAG, "onPushMsg | pushMessageModel = " + pushMessageModel);
        if (pushMessageModel == null) {
            return false;
        }

        showNotification(context, pushMessageModel);
        // Returns false on every path, including after a notification has been shown.
        return false;
    }

    /**
     * 展示系统通知栏信息
     */
    private void showNotification(Context context, HCPushMessageModel pushMessageModel) {
        // An explicit intent to PushNotificationClickReceiver. noticeValue is attached only when
        // both getNoticeOperate() and its getNoticeValue() are non-null, so the click receiver may
        // get no such extra.
        Intent receIntent = new Intent(context, PushNotificationClickReceiver.class);
        if (pushMessageModel.getNoticeOperate() != null && pushMessageModel.getNoticeOperate().getNoticeValue() != null) {
            receIntent.putExtra("noticeValue", pushMessageModel.getNoticeOperate().getNoticeValue());
        }

        Notification.Builder builder = new Notification.Builder(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8.0 and later need a channel before posting. Creating channel "1" again on later
        // messages leaves the existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", "notification channel", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
            builder.setChannelId("1");
        }
        // The PendingIntent request code is the current time cut to an int, so each message gets
        // its own PendingIntent and FLAG_UPDATE_CURRENT does not overwrite an earlier
        // notification's noticeValue. For example, 1700000000000 ms keeps the low 32 bits, giving
        // -807049216. The vibrate pattern means wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s.
        builder.setSmallIcon(R.mipmap.push_notification_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.push_notification_logo))
                .setWhen(System.currentTimeMillis())
                .setContentTitle(pushMessageModel.getTitle())
                .setContentText(pushMessageModel.getContent())
                .setContentIntent(PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), receIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000})
                .setLights(Color.RED, 0, 1);
        Notification notification = builder.build();
        // Long.hashCode folds the time to an int as (int)(v ^ (v >>> 32)), so notifications posted
        // in different milliseconds usually get different ids and do not replace each other.
        int id = Long.valueOf(System.currentTimeMillis()).hashCode();
        Logger.info(TAG, "onPushMsg, start notify, notification id:" + id);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {

        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // A missing key yields the default 0, which is taken to mean there is nothing to
            // cancel.
            int notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
            String content = extras.getString("pushMsg");

            Logger.info(TAG, "onEvent | " + content);
            // pushMsg is expected to be a JSON array of objects. A parse error is only logged,
            // after the notification has already been cancelled.
            try {
                JSONArray jsonArray = new JSONArray(content);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.has("subCategoryId")) {
                        jsonObject.getString("subCategoryId");
                    }

                    if (jsonObject.has("actionId")) {
                        jsonObject.getString("actionId");
                    }
                }
            } catch (JSONException e) {
                Logger.exception(TAG, e.getMessage(), e);
            }
        } else {
            // Every event other than opened and button-click keeps the base PushReceiver behavior.
            super.onEvent(context, event, extras);
        }
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        // A push state change is only logged as a warning.
        Logger.warn(TAG, "onPushState | pushState : " + pushState);
    }
}
