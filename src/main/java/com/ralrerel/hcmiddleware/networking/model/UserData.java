/*
 * User, project and domain identifiers that Gson maps to the keys user_id, project_id and
 * domain_id. The type fills the user_data part of BizData and the userCommonInfo of
 * HCRequestModel.
 */
package com.ralrerel.hcmiddleware.networking.model;

import com.google.gson.annotations.SerializedName;

import unnamed.BaseModel;

/**
 * user_data用户数据
 */
public class UserData implements BaseModel {
    /**
     * user_data用户标识ID
     */
    @SerializedName("user_id")
    private String userId;
    /**
     * user_data项目标识ID
     */
    @SerializedName("project_id")
    private String projectId;
    /**
     * user_data域标识ID
     */
    @SerializedName("domain_id")
    private String domainId;

    public UserData() {
    }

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
        // The output starts with the label HCUserCommonInfo rather than the class name, so logs
        // show that label for this type.
        return "HCUserCommonInfo{" + "userId='" + userId + '\'' + ", projectId='" + projectId + '\'' + ", domainId='" + domainId + '\'' + '}';
    }
}
