/*
 * Mutable holder of four string identifiers: domain, project, session and user. Each starts null
 * and is set and read independently, with no validation or cross-checks between them.
 */
package com.ralrerel.hcmiddleware.networking.model;

import unnamed.ConsoleItem;

public class HCDeleteAccountCommonInfo implements ConsoleItem {

    /**
     * 用户所属域ID
     */
    private String domainId;

    /**
     * Project的唯一标识
     */
    private String projectId;

    /**
     * 会话ID
     */
    private String sessionId;

    /**
     * 用户ID
     */
    private String userId;

    public String getDomainId() {
        return domainId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
