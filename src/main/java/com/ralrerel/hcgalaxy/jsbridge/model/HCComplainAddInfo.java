/*
 * Plain holder for the data that goes with adding a complaint: app, device, scene and sub-scene
 * identifiers, a flag that disables user upload, and a map of extra context. It has no logic;
 * values pass in and out unchanged, and the map is kept by reference, so edits to the caller's map
 * after setAdditionalContext show through getAdditionalContext.
 */
package com.ralrerel.hcgalaxy.jsbridge.model;

import java.util.Map;

public class HCComplainAddInfo {
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean disableUserUpload;
    private String appId;
    private String deviceId;
    private String sceneId;
    private String subSceneId;

    private Map<String, String> additionalContext;

    public Map<String, String> getAdditionalContext() {
        return this.additionalContext;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getSceneId() {
        return this.sceneId;
    }

    public String getSubSceneId() {
        return this.subSceneId;
    }

    public boolean isDisableUserUpload() {
        return this.disableUserUpload;
    }

    public void setAdditionalContext(Map<String, String> additionalContext) {
        this.additionalContext = additionalContext;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisableUserUpload(boolean disableUserUpload) {
        this.disableUserUpload = disableUserUpload;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSubSceneId(String subSceneId) {
        this.subSceneId = subSceneId;
    }
}
