/*
 * Holds the user's domain, project and user identifiers as a mutable bean, which HCRequestModel
 * nests under user_data and HCRemoteContext also holds. Each field's DynamicName gives its
 * snake_case serialization name.
 */
package com.lormenia.portalapp.nps.http.model;

import com.lormenia.portalapp.nps.http.util.DynamicName;

public class HCUserCommonInfo {
    @DynamicName(value = "domain_id")
    private String domainId;
    @DynamicName(value = "project_id")
    private String projectId;
    @DynamicName(value = "user_id")
    private String userId;

    public String getDomainId() {
        return this.domainId;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public String getUserId() {
        return this.userId;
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
}
