/*
 * Singleton entry point, kept in a nested holder class, that prepares shared configuration and
 * then opens the detection screen. initConfig must run first: it loads server settings from
 * garrador_config.json, sets up language, copies the request into GarraDorConfig, and initialises
 * density, device info and SpUtils from the request's context. startGarraDor then stores the
 * callback in GarraDorConfig and starts the activity class that callback names.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lormenia.portalapp.log.HCLog;

/**
 * 活体检测管理类
 */
public final class GarraDorManager4 {
    private static final String TAG = "GarraDorManager";

    public GarraDorManager4() {
    }

    /**
     * 获取实例
     *
     * @return GarraDorManager
     */
    public static GarraDorManager4 getInstance() {
        return GarraDorManagerHolder.getInstance();
    }

    /**
     * 进行配置信息初始化
     *
     * @param garraDorSDKConfig 配置信息
     */
    public void initConfig(GarraDorRequest garraDorSDKConfig) {
        if (garraDorSDKConfig == null) {
            HCLog.i(TAG, "initConfig garraDorSDKConfig is null");
            return;
        }
        ServerConfig.getInstance().init(garraDorSDKConfig.getContext(), "garrador_config.json");

        // The default language is given at init, before setLanguage selects the current one.
        LanguageManager2.getInstance()
                .init(garraDorSDKConfig.getContext(), garraDorSDKConfig.getDefaultLanguage());
        LanguageManager2.getInstance().setLanguage(garraDorSDKConfig.getLanguage());

        GarraDorConfig.getInstance().loadFrom(garraDorSDKConfig);

        DensityAdapter.initDensity(garraDorSDKConfig.getContext());
        DeviceInfoManager.init(garraDorSDKConfig.getContext());
        SpUtils.init(garraDorSDKConfig.getContext());
    }

    /**
     * 启动活体检测界面
     *
     * @param activity       context
     * @param detectCallback callback
     */
    public void startGarraDor(Activity activity, DetectCallback detectCallback) {
        if (activity == null) {
            HCLog.i(TAG, "startGarraDor activity is null");
            return;
        }
        GarraDorConfig.getInstance().setDetectCallback(detectCallback);
        // The class is read back through GarraDorConfig, so the activity started is the one named
        // by the callback just stored; with no class, no screen opens.
        Class<?> targetClass = GarraDorConfig.getInstance().getDetectCallback().getTargetClass();
        if (targetClass == null) {
            HCLog.i(TAG, "startGarraDor targetClass is null");
            return;
        }
        activity.startActivity(new Intent(activity, targetClass));

        // Runs after startActivity, so the transition applies to the screen just launched.
        ActivityTransitions.applyOpenAnimation(activity);
    }

    /**
     * 单例类持有者
     */
    public static final class GarraDorManagerHolder {
        public static final GarraDorManager4 INSTANCE = new GarraDorManager4();

        /**
         * 获取实例
         *
         * @return 实例
         */
        public static GarraDorManager4 getInstance() {
            return INSTANCE;
        }
    }
}
