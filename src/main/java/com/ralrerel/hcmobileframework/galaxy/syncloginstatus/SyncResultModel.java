/*
 * A holder for three strings, an auth code, a message and a scene, with plain getters and setters
 * and no logic. Each field stays null until it is set or filled by deserialization.
 */
package com.ralrerel.hcmobileframework.galaxy.syncloginstatus;

import unnamed.ConsoleItem;

public class SyncResultModel implements ConsoleItem {
    private String authCode;
    private String authMessage;
    private String authScene;

    public String getAuthCode() {
        return authCode;
    }

    public String getAuthMessage() {
        return authMessage;
    }

    public String getAuthScene() {
        return authScene;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAuthMessage(String authMessage) {
        this.authMessage = authMessage;
    }

    public void setAuthScene(String authScene) {
        this.authScene = authScene;
    }
}
