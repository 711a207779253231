/*
 * Handles Huawei push callbacks: a new token is cached and reported, a message payload becomes a
 * system notification, a tap on a push-kit notification cancels it and reads its JSON payload, and
 * push-state changes are only logged. A message flows from onPushMsg, which decodes the bytes as
 * UTF-8 and parses them into a PushMessage, to showNotification, which posts it with a tap action
 * that broadcasts to PushNotificationClickReceiver. The methods share no fields, and each gets the
 * NotificationManager from the context it is given.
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

import com.huawei.hms.support.api.push.PushReceiver;
import com.ralrerel.hcfoundation.utils.AppUtils;
import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.PushTokenReporter;
import com.ralrerel.hcmessage.parser.PushMessageParser;
import com.ralrerel.hcmessage.model.PushMessage;
import unnamed.CacheManager;
import com.ralrerel.hcmiddleware.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HmsPushRevicer extends PushReceiver {
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        String belongId = extras.getString("belongId");
        Logger.info(HmsPushRevicer.class.getSimpleName(), "HmsPushRevicer | onToken getInstance token and belongId susscess，token = " +
                token + ",belongId = " +
                belongId);
        // 缓存push token
        CacheManager.getInstance().put(token, "cachePushTokenEncrypt");
        // 上报push token
        PushTokenReporter.report(token);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // An unsupported-encoding failure here, like any parse or notification error below,
            // lands in the catch at the end and is only logged.
            String content = new String(msg, "UTF-8");
            Logger.info(HmsPushRevicer.class.getSimpleName(), "onPushMsg | revice a message： " + content);
            PushMessage messageModel = PushMessageParser.parse(content);
            // A payload the parser cannot turn into a model posts nothing and ends the call early.
            if (messageModel == null) {
                Logger.error(HmsPushRevicer.class.getSimpleName(), "onPushMsg | revice a empty message");
                return false;
            }
            Logger.info(HmsPushRevicer.class.getSimpleName(), "onPushMsg, parse push message, model : " + messageModel.toString());
            // Both branches post the same notification, so the app's foreground state only changes
            // which line is logged.
            if (AppUtils.isAppInForeground(context)) {
                Logger.info(HmsPushRevicer.class.getSimpleName(), "onPushMsg, app is front stage");
                showNotification(context, messageModel);
            } else {
                Logger.info(HmsPushRevicer.class.getSimpleName(), "onPushMsg, app is back stage");
                showNotification(context, messageModel);
            }
        } catch (Exception e) {
            Logger.error(HmsPushRevicer.class.getSimpleName(), e.getMessage(), e);
        }
        return false;
    }

    private void showNotification(Context context, PushMessage message) {
        // The tap is routed to PushNotificationClickReceiver, which gets the message's noticeValue
        // as an extra.
        Intent intent = new Intent(context, PushNotificationClickReceiver.class);
        intent.putExtra("noticeValue",message.getNoticeValue());
        Notification.Builder builder = new Notification.Builder(context);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification needs a channel; channel "1" is created on each call,
        // and recreating an existing channel does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", "notification channel", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId("1");
        }
        // The PendingIntent request code comes from the current time, so notifications posted in
        // different milliseconds get separate PendingIntents; with one shared code,
        // FLAG_UPDATE_CURRENT would overwrite the noticeValue of every earlier notification with
        // the newest one.
        builder.setSmallIcon(R.mipmap.push_notification_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.push_notification_logo))
                .setWhen(System.currentTimeMillis())
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setContentIntent(PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000})
                .setLights(Color.RED, 0, 1);
        Notification notification = builder.build();
        // Long.hashCode folds the millisecond timestamp into an int as value ^ (value >>> 32); two
        // messages in the same millisecond get the same id, and the second replaces the first.
        int notificationId = Long.valueOf(System.currentTimeMillis()).hashCode();
        Logger.info(HmsPushRevicer.class.getSimpleName(), "onPushMsg, start notify, notification id:" + notificationId);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // Only opened and button-click events are handled here; every other event goes to the
        // superclass.
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event))
        {
            // An id of 0 stands for a missing extra, and in that case no notification is
            // cancelled.
            int notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }

            String msg = extras.getString("pushMsg");
            Logger.info(HmsPushRevicer.class.getSimpleName(), "onEvent | " + msg);

            try {
                // The payload is expected as a JSON array of objects; a key that is absent leaves
                // its variable empty, and malformed JSON is only logged.
                JSONArray jsonArray = new JSONArray(msg);
                for (int i = 0; i < jsonArray.length(); ++i)
                {
                    JSONObject json = jsonArray.getJSONObject(i);
                    String subCategoryId = "";
                    String actionId = "";
                    if (json.has("subCategoryId")) {
                        subCategoryId = json.getString("subCategoryId");
                    }
                    if (json.has("actionId")) {
                        actionId  = json.getString("actionId");
                    }

                }
            } catch (JSONException e) {
                Logger.error(HmsPushRevicer.class.getSimpleName(), e.getMessage(), e);

            }

            // Returning here keeps handled events from also reaching super.onEvent.
            return;
        }
        super.onEvent(context, event, extras);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        Logger.warn(HmsPushRevicer.class.getSimpleName(), "onPushState | pushState : " + pushState);
    }
}
