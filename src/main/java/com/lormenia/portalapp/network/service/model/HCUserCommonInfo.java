/*
 * Carries the user's project, user and domain ids. HCRequestModel sends it as user_data, and
 * HCRemoteContext also holds it. Each field has an underscored DynamicName, and the accessors are
 * plain.
 */
package com.lormenia.portalapp.network.service.model;

import com.lormenia.portalapp.network.service.model.dynamic.DynamicName;

/**
 * 用户公共参数信息
 */
public class HCUserCommonInfo {
    /**
    * 项目id
    */
    @DynamicName("project_id")
    private String projectId;
    /**
    * 用户id
    */
    @DynamicName("user_id")
    private String userId;
    /**
    * 域id
    */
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
}
