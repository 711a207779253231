package com.lormenia.portalapp.garrador.core.model;

/**
 * Version of the SDK that starts a liveness run (name and code), sent with the detect request.
 */
public class GarraDorVersionInfo {
    private final String versionName;

    private final int versionCode;

    public GarraDorVersionInfo(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
