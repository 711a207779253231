/*
 * Builds a ClientInfoUpdate message for the app id held by PushRegistry and sends it through
 * MessengerService as a Notification. Nothing is sent when com.xiaomi.push.l.d() returns true;
 * otherwise a message is sent only if the imei lookup is non-null or the ax instance's a() returns
 * true. The message map may get an imei_md5 entry and a space_id entry before it is sent.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class ClientInfoUploadTask implements Runnable {
  @Override
  public void run() {
    if (com.xiaomi.push.l.d()) {
      return;
    }
    if (com.xiaomi.push.i.f(com.xiaomi.mipush.sdk.b.a()) != null || com.xiaomi.push.ax.a(com.xiaomi.mipush.sdk.b.a())
        .a()) {
      com.xiaomi.push.ie ie = new com.xiaomi.push.ie();
      PushRegistry command = PushRegistry.getInstance(com.xiaomi.mipush.sdk.b.a());
      ie.b(command.getAppId());
      ie.c(com.xiaomi.push.hp.ClientInfoUpdate.a_4);
      ie.a(com.xiaomi.push.service.at.a());
      ie.a(new HashMap<>());
      // put IMEI
      String imei = com.xiaomi.push.i.f(com.xiaomi.mipush.sdk.b.a());
      String imeiMd5 = "";
      if (!TextUtils.isEmpty(imei)) {
        imeiMd5 += com.xiaomi.push.bm.a(imei);
      }
      String secImei = com.xiaomi.push.i.h(com.xiaomi.mipush.sdk.b.a());
      // The second id is added only after a non-empty first part, so a lone secImei is never sent;
      // for example, a first part "x" and a secImei "y" give "x,y".
      if (!TextUtils.isEmpty(imeiMd5) && !TextUtils.isEmpty(secImei)) {
        imeiMd5 += "," + secImei;
      }

      if (!TextUtils.isEmpty(imeiMd5)) {
        ie.a_5().put("imei_md5", imeiMd5);
      }
      com.xiaomi.push.ax.a(com.xiaomi.mipush.sdk.b.a()).a(ie.a_5());
      com.xiaomi.push.i.a(com.xiaomi.mipush.sdk.b.a(), ie.a_9);

      int spaceId = com.xiaomi.push.i.a();
      if (spaceId >= 0) {
        ie.a_5().put("space_id", Integer.toString(spaceId));
      }
      MessengerService.getInstance(com.xiaomi.mipush.sdk.b.a()).sendMessage(ie, com.xiaomi.push.hf.Notification, false, null);
    }
  }

}
