/*
 * Builds and posts one notification per pushed message on the channel with id "1". The channel is
 * created on every call; creating a channel with an existing id does not add a second one. The
 * notification's content intent is a broadcast aimed at PushNotificationClickReceiver.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralrerel.hcmessage.R;
import com.ralrerel.hcmessage.adapters.outbound.adapter.push.receiver.PushNotificationClickReceiver;
import com.ralrerel.hcmessage.domain.model.vo.PushMessageVO;

/**
 * Shows a pushed message in the notification bar; tapping it hands the message's notice
 * ("noticeValue") to PushNotificationClickReceiver, which opens its page.
 */
public class NotificationHelper {
    public static void showNotification(Context context, PushMessageVO message) {
        Intent intent = new Intent(context, PushNotificationClickReceiver.class);
        // Without a notice operation the intent carries no "noticeValue" extra.
        if (message.getNoticeOperate() != null) {
            intent.putExtra("noticeValue", message.getNoticeOperate().getNoticeValue());
        }
        NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // IMPORTANCE_LOW shows the notification without sound.
        manager.createNotificationChannel(
            new NotificationChannel("1", "notification channel", NotificationManager.IMPORTANCE_LOW));
        // The PendingIntent's request code is the current time cast to int. Each notification
        // therefore gets its own PendingIntent and keeps its own extra. With a fixed code,
        // FLAG_UPDATE_CURRENT would overwrite the extra of earlier notifications.
        Notification notification = new Notification.Builder(context, "1")
            .setSmallIcon(R.mipmap.push_notification_logo)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(message.getTitle())
            .setContentText(message.getContent())
            .setContentIntent(PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build();
        // The id is the hash of the current time in milliseconds, so a new notification does not
        // replace an earlier one posted at a different millisecond.
        manager.notify(Long.valueOf(System.currentTimeMillis()).hashCode(), notification);
    }
}
