package com.huawei.hwidauth.api;

/**
 * Assist in creating Huawei Account authorization parameters.
 */

public class HuaweiIdAuthParamsHelper {

    private static final String SPLIT_CHAR = " ";

    public String scopes = null;

    public String redirectUri = null;

    public String extendsParam = null;

    public String url = null;

    public String deviceInfo = null;

    /**
     * Defaults to 0 when setLoginMode is never called, which selects the appId path in
     * checkParams.
     */
    public int loginMode;

    public String grsAppName;


    /**
     * Specify the redirection URI.
     *
     * @param redirectUri Redirection URI.
     */
    public HuaweiIdAuthParamsHelper setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    /**
     * Specify the authorization required for the HUAWEI Account.
     *
     * @param scopes Requested scopes, joined with spaces.
     */
    public HuaweiIdAuthParamsHelper setScopes(String[] scopes) {
        // A null or empty array yields "" rather than null.
        if (scopes == null || scopes.length == 0) {
            this.scopes = "";
        } else {
            StringBuilder scopeBuilder = new StringBuilder();
            // Every scope gets a trailing space, including the last: {"openid", "profile"} gives
            // "openid profile ". A null element appends "null".
            for (String scope : scopes) {
                scopeBuilder.append(scope);
                scopeBuilder.append(SPLIT_CHAR);
            }
            this.scopes = scopeBuilder.toString();
        }
        return this;
    }

    /**
     * Custom extended parameters.
     *
     * @param extendsParam Custom extended parameters.
     */
    public HuaweiIdAuthParamsHelper setExtendsParam(String extendsParam) {
        this.extendsParam = extendsParam;
        return this;
    }

    /**
     * SDK Login Mode.
     *
     * @param loginMode SDK Login Mode.
     */
    public HuaweiIdAuthParamsHelper setLoginMode(int loginMode) {
        this.loginMode = loginMode;
        return this;
    }

    /**
     * URL of the CP login screen.
     *
     * @param url URL of the CP login screen.
     */
    public HuaweiIdAuthParamsHelper setUrl(String url) {
        // Becomes cpLoginUrl, which checkParams requires when loginMode is 1.
        this.url = url;
        return this;
    }

    /**
     * Device information.
     *
     * @param deviceInfo Device information.
     */
    public HuaweiIdAuthParamsHelper setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    /**
     * GRS app.
     *
     * @param gsrAppName GRS app name.
     */
    public HuaweiIdAuthParamsHelper setGrsAppName(String gsrAppName) {
        this.grsAppName = gsrAppName;
        return this;
    }

    /**
     * Create a parameter object.
     *
     * @return Parameter object.
     */
    public HuaweiIdAuthParams createParams() {
        // Fields are passed on as they stand; nothing is validated until checkParams runs.
        return new HuaweiIdAuthParams(scopes, redirectUri, extendsParam, loginMode, url, deviceInfo, grsAppName);
    }

}
