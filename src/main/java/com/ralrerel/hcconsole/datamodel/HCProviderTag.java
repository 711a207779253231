/*
 * Bundles lookup data: a list of Provider entries, a String-to-String regions map, a map from
 * String keys to HCApplicationInfo, and a list of EnterpriseProject entries.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.List;
import java.util.Map;

import unnamed.ConsoleItem;

public class HCProviderTag implements ConsoleItem {
    List<Provider> providers;
    Map<String, String> regions;
    Map<String, HCApplicationInfo> applications;
    @SerializedName("enterprise_projects")
    List<EnterpriseProject> enterpriseProjects;

    public Map<String, HCApplicationInfo> getApplications() {
        return applications;
    }

    public List<EnterpriseProject> getEnterpriseProjects() {
        return enterpriseProjects;
    }

    public List<Provider> getProviders() {
        return providers;
    }

    public Map<String, String> getRegions() {
        return regions;
    }

    public void setApplications(Map<String, HCApplicationInfo> applications) {
        this.applications = applications;
    }

    public void setEnterpriseProjects(List<EnterpriseProject> enterpriseProjects) {
        this.enterpriseProjects = enterpriseProjects;
    }

    public void setProviders(List<Provider> providers) {
        this.providers = providers;
    }

    /**
     * The map reference is stored unchanged and shared with the caller.
     */
    public void setRegions(Map<String, String> regions) {
        this.regions = regions;
    }
}
