/*
 * Holds the user, project and domain ids as strings, each tagged with a snake_case @DynamicName
 * key. HCRequestModel keeps one in its field marked user_data, and HCRemoteContext keeps one as
 * well.
 */
package com.lormenia.portalapp.garrador.http.model;

import com.lormenia.portalapp.garrador.http.util.DynamicName;

public class HCUserCommonInfo {
    @DynamicName("user_id")
    private String userId;
    @DynamicName("project_id")
    private String projectId;
    @DynamicName("domain_id")
    private String domainId;

    public String getDomainId() {
        return domainId;
    }

    public String getProjectId() {
        return projectId;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Quotes each id, so an unset id prints as userId='null'.
        return "HCUserCommonInfo{" +
                "userId='" + userId + '\'' +
                ", projectId='" + projectId + '\'' +
                ", domainId='" + domainId + '\'' +
                '}';
    }
}
