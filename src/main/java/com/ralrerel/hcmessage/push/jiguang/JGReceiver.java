/*
 * Logs JPush broadcasts for debugging. onReceive first dumps every extra through bundleToString,
 * then picks a branch by the intent action and logs the fields that action carries. Only custom
 * messages go on to handleMessage. Any exception raised anywhere in this path is swallowed by the
 * catch-all, so the broadcast ends quietly.
 */
package com.ralrerel.hcmessage.push.jiguang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrerel.hcmiddleware.log.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送的接收
 *
 */
public class JGReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Extras can be null; bundleToString then throws on keySet and the catch below ends
            // the method, so nothing at all is logged for that broadcast.
            Bundle bundle = intent.getExtras();
            Logger.info("JIGUANG-Example", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            // The constant is on the left of each equals, so a null action skips every branch and
            // reaches the final else instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.info("JIGUANG-Example", "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.info("JIGUANG-Example", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                handleMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.info("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知");
                Logger.info("JIGUANG-Example", "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.info("JIGUANG-Example", "[MyReceiver] 用户点击打开了通知");

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Falls back to false when the extra is missing, so a missing flag is logged as
                // disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.debug("JIGUANG-Example", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.info("JIGUANG-Example", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception ignored) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        // Builds one line per extra, each starting with a newline. NOTIFICATION_ID is read with
        // getInt and CONNECTION_CHANGE with getBoolean. EXTRA is expanded field by field, and
        // every other key is printed through the generic get.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // TextUtils.isEmpty is true for both null and "", so in either case the key is
                // skipped with only a warning and adds no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.warn("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON field gets its own line, labelled with the outer key. For
                        // example, an EXTRA of {"a":"1","b":2} adds "key:cn.jpush.android.EXTRA,
                        // value: [a - 1]" and "key:cn.jpush.android.EXTRA, value: [b - 2]",
                        // because optString turns the number into "2".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, and it does so before any
                    // field is appended, so malformed EXTRA adds no lines and the loop moves on to
                    // the next key.
                    Logger.error("JIGUANG-Example", "Get message extra JSON error!");
                }

            } else {
                // String concatenation prints a null value as "null" rather than throwing.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void handleMessage(Context context, Bundle bundle) {
    }
}
