/*
 * Singleton, created lazily through a holder class, that supplies the base URL from GarraDorConfig
 * and the live SDK host from a config parser set up by init.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

public final class ServerConfig {
    public ConfigParser configParser;
    public static class InstanceHolder {
        public static final ServerConfig INSTANCE = new ServerConfig();
    }

    public static ServerConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String getBaseUrl() {
        String baseUrl = GarraDorConfig.getInstance().getBaseUrl();
        // An empty base URL is logged and then normalised to the empty string.
        if (StringUtils.isEmpty(baseUrl)) {
            HCLog.e("RealNameAuthConfigManager", "plase set baseUrl in realNameAuth sdk init !!!");
            baseUrl = "";
        }
        return baseUrl;
    }

    /**
     * Calling this before init logs an error and returns an empty string instead of a host.
     */
    public String getLiveSdkHost() {
        if (configParser == null) {
            HCLog.e("RealNameAuthConfigManager", "configParser is null, please init configParser!!!");
            return "";
        }
        return configParser.getValue("liveSdkHost");
    }

    public void init(Context context, String configName) {
        configParser = new ConfigParser(context, configName);
    }
}
