/*
 * Configures and starts device push channels. configPushSettings writes Xiaomi and OPPO
 * credentials from CloudConfig and disables the Xiaomi receiver component on devices not reporting
 * Xiaomi or Redmi. initPush starts the vendor proxy matching Build.MANUFACTURER, then, unless the
 * user refused the contract, fetches an HMS token on a background thread, caches it and submits it
 * through PushTicketUseCase.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.plugin.oppo.OPushProxy;
import com.huawei.hms.push.plugin.oppo.OPushSettings;
import com.huawei.hms.push.plugin.vivo.VPushProxy;
import com.huawei.hms.push.plugin.xiaomi.MiPushMessageReceiver;
import com.huawei.hms.push.plugin.xiaomi.MiPushProxy;
import com.huawei.hms.push.plugin.xiaomi.MiPushSettings;
import com.lormenia.portalapp.log.HCLog;

/**
 * 终端推送设置
 */
public class PushSettingsClient {
    public final void disablePush(final Context context) {
        try {
            String manufacturer = Build.MANUFACTURER;
            // Xiaomi and Redmi devices keep the receiver; on a null manufacturer both comparisons
            // are false, so the receiver is disabled.
            if ("xiaomi".equalsIgnoreCase(manufacturer) || "Redmi".equalsIgnoreCase(manufacturer)) {
                return;
            }
            // DONT_KILL_APP changes the component state without stopping the running process; any
            // failure is only logged.
            context.getApplicationContext().getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context.getPackageName(), MiPushMessageReceiver.class.getName()),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            HCLog.e("PushSettingsClientImpl", "disablePush occurs exception!");
        }
    }

    public final void initHmsPush(final Application application) {
        // 用户拒绝协议,则不注册hms
        if (UserDataCenter.getInstance().isRefuseContract()) {
            return;
        }
        ThreadUtils.executeAsync(new ThreadUtils.AsyncTaskCallback<Void>() {
            @Override
            public Void doInBackground() {
                String pushToken = "";
                try {
                    // 获取token
                    String appId = ClientRegistry.getInstance(application).getString("client/app_id");
                    pushToken = HmsInstanceId.getInstance(application).getToken(appId, "HCM");
                } catch (ApiException apiException) {
                    HCLog.e("PushSettingsClientImpl", "initHMSPush occurs exception! ");
                }
                // Normalizes a null token to "" so the cache and the ticket request below always
                // get a string.
                if (StringUtils.isEmpty(pushToken)) {
                    pushToken = "";
                }
                // 保存到缓存
                CacheManager.getInstance().put(pushToken, "cachePushTokenEncrypt");
                HCLog.i("PushSettingsClientImpl", "bindPushToken start");
                ServiceRegistry2.getService(PushTicketUseCase.class)
                        .execute(new PushTicketUseCase.PushTicketRequest(pushToken), null);

                return null;
            }

            @Override
            public void onSuccess(Void object) {
                HCLog.i("PushSettingsClientImpl", "initHMSPush success");
            }
        });
    }

    public final void initOppoVivoXiaomiPush(final Application application) {
        String manufacturer = Build.MANUFACTURER;
        HCLog.d("PushSettingsClientImpl", "initOVM | MANUFACTURER = " + manufacturer);
        if (manufacturer == null) {
            return;
        }
        // Only Xiaomi, OPPO and VIVO (ignoring case) start a proxy; other makers, including Redmi,
        // get none here.
        if (manufacturer.equalsIgnoreCase("Xiaomi")) {
            MiPushProxy.init(application);
        } else if (manufacturer.equalsIgnoreCase("OPPO")) {
            OPushProxy.init(application);
        } else if (manufacturer.equalsIgnoreCase("VIVO")) {
            VPushProxy.init(application);
        }
    }

    /**
     * 初始化推送
     *
     * @param application context
     */
    public void initPush(final Application application) {
        // The vendor proxy starts synchronously on the caller's thread; the HMS token work runs
        // asynchronously afterward.
        initOppoVivoXiaomiPush(application);
        initHmsPush(application);
    }

    /**
     * 配置小米和Oppo推送信息
     */
    public void configPushSettings() {
        Application application = AppContextHolder.getInstance().getApplication();
        // 小米配置
        MiPushSettings.setAppId(application, CloudConfig.getInstance().getMiPushId());
        MiPushSettings.setAppKey(application, CloudConfig.getInstance().getMiPushKey());

        // 非小米机型禁用小米推送接收器
        disablePush(application);

        // Oppo配置
        OPushSettings.setAppId(application, CloudConfig.getInstance().getOppoPushId());
        OPushSettings.setAppKey(application, CloudConfig.getInstance().getOppoPushKey());
        OPushSettings.setAppSecret(application, CloudConfig.getInstance().getOppoPushSecret());
    }
}
