/*
 * Carries the signed-in user's domain id, project id, user id, user name and login flag to the
 * page. Callers fill it only through setters, and no getters are shown.
 */
package com.ralrerel.hcgalaxy.jsbridge.model;

/**
 * The signed-in user as the page's user.information call receives it, serialized as JSON.
 */
public class UserInformationModel {
    private String domainId;

    private String projectId;

    private String userId;

    private String userName;

    /**
     * The setter for this field is setLogin, but a serializer that reads fields sees the name
     * isLogin.
     */
    private boolean isLogin;

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
