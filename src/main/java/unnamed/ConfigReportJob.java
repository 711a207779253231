/*
 * Scheduled job that reads the MISC_CONFIG and PLUGIN_CONFIG values for the given context and
 * places them on a new object. It then attaches that object to a message tagged
 * DailyCheckClientConfig and sends it through MessengerService.
 */
package unnamed;

import android.content.Context;

public class ConfigReportJob extends com.xiaomi.push.ai.a {
    public Context context;

    public ConfigReportJob(Context context) {
        this.context = context;
    }

    @Override
    public String a_5() {
        return "2";
    }

    @Override
    public void run() {
        com.xiaomi.push.service.aq cfg = com.xiaomi.push.service.aq.a(context);
        com.xiaomi.push.hx statsConfig = new com.xiaomi.push.hx();
        statsConfig.a(com.xiaomi.push.service.ar.a(cfg, com.xiaomi.push.hl.MISC_CONFIG));
        statsConfig.b(com.xiaomi.push.service.ar.a(cfg, com.xiaomi.push.hl.PLUGIN_CONFIG));
        // The message is created with id "-1" and false, and the collected config is attached
        // before sending.
        com.xiaomi.push.ie visionMsg = new com.xiaomi.push.ie("-1", false);
        visionMsg.c(com.xiaomi.push.hp.DailyCheckClientConfig.a_4);
        visionMsg.a(com.xiaomi.push.ip.a(statsConfig));
        MessengerService.getInstance(context).send(visionMsg, com.xiaomi.push.hf.Notification, null);
    }
}
