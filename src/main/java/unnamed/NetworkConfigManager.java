/*
 * Process-wide holder of the NetworkConfig from which network code reads its server URL, context,
 * body generator, interceptors and SDK mode. Until setConfig receives a non-null config, every
 * getter logs an error and returns a fallback instead of failing. The fallbacks are an empty URL,
 * a null context or generator, an empty interceptor list and the mode release.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.init.NetworkConfig;

import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

/**
 * NetworkConfigManager
 *
 */
public final class NetworkConfigManager {
    private static final String TAG = "NetworkConfigManager";
    public NetworkConfig config;

    /**
     * The holder class is initialised on the first call to getInstance, so the instance is created
     * lazily and once, under the JVM's class initialisation lock.
     */
    public static final class InstanceHolder {
        public final static NetworkConfigManager INSTANCE = new NetworkConfigManager();

        public static NetworkConfigManager getInstance() {
            return INSTANCE;
        }
    }

    public NetworkConfigManager() {
    }

    public static NetworkConfigManager getInstance() {
        return NetworkConfigManager.InstanceHolder.getInstance();
    }

    /**
     * get app server url
     *
     * @return app server url
     */
    public String getServerUrl() {
        if (config == null) {
            HCLog.e(TAG, "server url, not init config");
            return "";
        }
        return config.getAppServerUrl();
    }

    /**
     * get application context
     *
     * @return application context
     */
    public Context getContext() {
        if (config == null) {
            HCLog.e(TAG, "context, not init config");
            return null;
        }
        return config.getApplicationContext();
    }

    /**
     * get body generator
     *
     * @return body generator
     */
    public RemoteContextNameResolver getBodyGenerator() {
        if (config == null) {
            HCLog.e(TAG, "body generator, not init config");
            return null;
        }
        return config.getBodyGenerator();
    }

    /**
     * get interceptor
     *
     * @return interceptor
     */
    public List<Interceptor> getInterceptors() {
        if (config == null) {
            HCLog.e(TAG, "interceptor, not init config");
            // Collections.emptyList is immutable, so callers must not add to this fallback list.
            return Collections.emptyList();
        }
        return config.getInterceptorList();
    }

    /**
     * get sdk mode
     *
     * @return sdk mode
     */
    public String getSdkMode() {
        if (config == null) {
            HCLog.e(TAG, "sdkMode, not init config");
            return "release";
        }
        return config.getSdkMode();
    }

    /**
     * set network config
     *
     * @param configIn NetworkConfig
     */
    public void setConfig(NetworkConfig configIn) {
        // A null argument is ignored, so an earlier config stays in place.
        if (configIn == null) {
            HCLog.e(TAG, "input nothing.");
            return;
        }
        this.config = configIn;
    }
}
