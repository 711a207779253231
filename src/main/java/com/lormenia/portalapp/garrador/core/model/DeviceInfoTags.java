/*
 * Gson target for a set of device risk flags, each read from its own snake_case JSON key into a
 * String field. Every field carries a SerializedName, so the JSON keys stay fixed even though the
 * Java names mix camelCase and snake_case; renaming a field or its accessors leaves the wire
 * format alone. Flags are not parsed or checked here. Whatever string the server sends is stored
 * as is, and a key missing from the payload leaves its field null, so callers must handle null
 * before comparing.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoTags {
    /**
     * This field and its accessors keep the snake_case spelling, so its getter is
     * getAnomalous_behavior_flag rather than a camelCase name.
     */
    @SerializedName("anomalous_behavior_flag")
    private String anomalous_behavior_flag;
    /**
     * camelCase fields begin here. A field's naming style has no effect on its JSON key, which the
     * annotation alone sets.
     */
    @SerializedName("double_open_flag")
    private String doubleOpenFlag;
    @SerializedName("group_control_risk_flag")
    private String groupControlRiskFlag;
    @SerializedName("hook_flag")
    private String hookFlag;
    @SerializedName("injection_flag")
    private String injectionFlag;
    @SerializedName("location_spoofed_flag")
    private String locationSpoofedFlag;
    @SerializedName("non_system_user_flag")
    private String nonSystemUserFlag;
    /**
     * Like anomalous_behavior_flag, the fields other_risks_flag, screen_casting_flag,
     * usb_inserted_flag, using_agent_flag and using_vpn_flag keep snake_case in both field and
     * accessor names, so calling code must spell them that way.
     */
    @SerializedName("other_risks_flag")
    private String other_risks_flag;
    @SerializedName("root_flag")
    private String rootFlag;
    @SerializedName("screen_casting_flag")
    private String screen_casting_flag;
    @SerializedName("usb_inserted_flag")
    private String usb_inserted_flag;
    @SerializedName("using_agent_flag")
    private String using_agent_flag;
    @SerializedName("using_vpn_flag")
    private String using_vpn_flag;
    /**
     * A new flag follows the same pattern: a field with its own SerializedName plus a getter and a
     * setter.
     */
    @SerializedName("virtual_environment_flag")
    private String virtualEnvironmentFlag;

    /**
     * Getters return the stored string unchanged, null included.
     */
    public String getAnomalous_behavior_flag() {
        return anomalous_behavior_flag;
    }

    public String getDoubleOpenFlag() {
        return doubleOpenFlag;
    }

    public String getGroupControlRiskFlag() {
        return groupControlRiskFlag;
    }

    public String getHookFlag() {
        return hookFlag;
    }

    public String getInjectionFlag() {
        return injectionFlag;
    }

    public String getLocationSpoofedFlag() {
        return locationSpoofedFlag;
    }

    public String getNonSystemUserFlag() {
        return nonSystemUserFlag;
    }

    public String getOther_risks_flag() {
        return other_risks_flag;
    }

    public String getRootFlag() {
        return rootFlag;
    }

    public String getScreen_casting_flag() {
        return screen_casting_flag;
    }

    public String getUsb_inserted_flag() {
        return usb_inserted_flag;
    }

    public String getUsing_agent_flag() {
        return using_agent_flag;
    }

    public String getUsing_vpn_flag() {
        return using_vpn_flag;
    }

    public String getVirtualEnvironmentFlag() {
        return virtualEnvironmentFlag;
    }

    public void setAnomalous_behavior_flag(String anomalous_behavior_flag) {
        this.anomalous_behavior_flag = anomalous_behavior_flag;
    }

    public void setDoubleOpenFlag(String doubleOpenFlag) {
        this.doubleOpenFlag = doubleOpenFlag;
    }

    public void setGroupControlRiskFlag(String groupControlRiskFlag) {
        this.groupControlRiskFlag = groupControlRiskFlag;
    }

    public void setHookFlag(String hookFlag) {
        this.hookFlag = hookFlag;
    }

    public void setInjectionFlag(String injectionFlag) {
        this.injectionFlag = injectionFlag;
    }

    public void setLocationSpoofedFlag(String locationSpoofedFlag) {
        this.locationSpoofedFlag = locationSpoofedFlag;
    }

    public void setNonSystemUserFlag(String nonSystemUserFlag) {
        this.nonSystemUserFlag = nonSystemUserFlag;
    }

    public void setOther_risks_flag(String other_risks_flag) {
        this.other_risks_flag = other_risks_flag;
    }

    public void setRootFlag(String rootFlag) {
        this.rootFlag = rootFlag;
    }

    public void setScreen_casting_flag(String screen_casting_flag) {
        this.screen_casting_flag = screen_casting_flag;
    }

    public void setUsb_inserted_flag(String usb_inserted_flag) {
        this.usb_inserted_flag = usb_inserted_flag;
    }

    public void setUsing_agent_flag(String using_agent_flag) {
        this.using_agent_flag = using_agent_flag;
    }

    public void setUsing_vpn_flag(String using_vpn_flag) {
        this.using_vpn_flag = using_vpn_flag;
    }

    public void setVirtualEnvironmentFlag(String virtualEnvironmentFlag) {
        this.virtualEnvironmentFlag = virtualEnvironmentFlag;
    }
}
