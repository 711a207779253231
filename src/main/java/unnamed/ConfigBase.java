/*
 * Plain holder for six settings: context, app name, client id, redirect URL, scope and state, set
 * through the constructor and read through getters. The fields are public and mutable, so a direct
 * write changes what the matching getter returns. The two nested subclasses add no fields or
 * behaviour and only give distinct types carrying the same data.
 */
package unnamed;

import android.content.Context;

public class ConfigBase {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 应用名称<br/>
     */
    public String appName;

    /**
     * 应用ID(client_id)
     */
    public String clientId;

    /**
     * 重定向地址
     */
    public String redirectUrl;

    /**
     * 授权范围
     */
    public String scope;

    /**
     * state参数
     */
    public String state;

    /**
     * Stores every argument exactly as given, with no null or format checks.
     */
    public ConfigBase(Context context, String appName, String clientId, String redirectUrl, String scope, String state) {
        this.context = context;
        this.appName = appName;
        this.clientId = clientId;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.state = state;
    }

    public Context getContext() {
        return context;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getState() {
        return state;
    }

    public String getClientId() {
        return clientId;
    }

    public String getScope() {
        return scope;
    }

    public String getAppName() {
        return appName;
    }

    public static class DefaultConfig extends ConfigBase {
        public DefaultConfig(Context context, String appName, String clientId, String redirectUrl, String scope, String state) {
            super(context, appName, clientId, redirectUrl, scope, state);
        }
    }

    public static class AltConfig extends ConfigBase {
        public AltConfig(Context context, String appName, String clientId, String redirectUrl, String scope, String state) {
            super(context, appName, clientId, redirectUrl, scope, state);
        }
    }
}
