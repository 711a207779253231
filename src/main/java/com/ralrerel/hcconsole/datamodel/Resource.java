/*
 * Holds one resource record. Ids, timestamps, checksum, region, endpoint and project names and
 * ids, provider, type and provisioning state come from JSON through Gson, with the JSON snake_case
 * keys mapped by @SerializedName. Free-form extra attributes land in the properties map. timeLeft,
 * routeShema and textColor carry no @SerializedName, so Gson fills them only from JSON keys
 * spelled exactly like the field names; otherwise they are set through their setters. Every
 * accessor is a plain read or write with no checks.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.Map;

import unnamed.ConsoleItem;

public class Resource implements ConsoleItem {

    String id;
    String name;
    String checksum;
    /**
     * updated and created stay raw strings; no date parsing or ordering is done here, so comparing
     * them as text only works if the server format sorts that way.
     */
    String updated;
    String created;
    @SerializedName("region_id")
    String regionId;

    @SerializedName("ep_name")
    String epName;
    @SerializedName("ep_id")
    String epId;
    @SerializedName("project_name")
    String projectName;
    @SerializedName("project_id")
    String projectId;
    String provider;
    String type;
    @SerializedName("provisioning_state")
    String provisioningState;
    /**
     * Values are typed Object, so their runtime types depend on how Gson decodes untyped JSON;
     * callers should check with instanceof before casting, and the map is null when the key is
     * absent.
     */
    Map<String, Object> properties;


    /**
     * No JSON key mapping is declared here, so the value normally comes from setTimeLeft rather
     * than from the server payload.
     */
    String timeLeft;
    HCApplicationInfo routeShema;

    /**
     * Stays 0 until setTextColor is called, because int fields default to zero and nothing in this
     * class assigns it otherwise.
     */
    int textColor;

    public String getChecksum() {
        return checksum;
    }

    public String getCreated() {
        return created;
    }

    public String getEpId() {
        return epId;
    }

    public String getEpName() {
        return epName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getProvider() {
        return provider;
    }

    public String getProvisioningState() {
        return provisioningState;
    }

    public String getRegionId() {
        return regionId;
    }

    public HCApplicationInfo getRouteShema() {
        return routeShema;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public String getType() {
        return type;
    }

    public String getUpdated() {
        return updated;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public void setEpName(String epName) {
        this.epName = epName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setProvisioningState(String provisioningState) {
        this.provisioningState = provisioningState;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRouteShema(HCApplicationInfo routeShema) {
        this.routeShema = routeShema;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
