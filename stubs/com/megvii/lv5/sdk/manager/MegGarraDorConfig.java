package com.megvii.lv5.sdk.manager;

/**
 * Stand-in for the MegLive liveness SDK's run settings (the vendor SDK is not served): the biz
 * token the app server handed out for this run and the SDK's host.
 */
public class MegGarraDorConfig {
    private String bizToken;
    private String host;

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public String getBizToken() {
        return bizToken;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
