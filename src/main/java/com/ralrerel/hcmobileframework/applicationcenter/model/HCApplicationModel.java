/*
 * Holds one application entry as plain mutable fields with getters and setters, including a nested
 * smart-program configuration and a string-to-string parameter map. It can be written with Java
 * serialization, and toString prints every field for logging or inspection.
 */
package com.ralrerel.hcmobileframework.applicationcenter.model;

import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import java.io.Serializable;
import java.util.Map;

import unnamed.ConsoleItem;

public class HCApplicationModel implements ConsoleItem, Serializable {
    /**
     * Fixed version stamp for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 3279300735936163103L;
    private String id;
    /**
     * Serializing an instance succeeds only when this object, like the params map, is itself
     * serializable or null; otherwise writing throws NotSerializableException.
     */
    private HCSmartProgramModel smartProgramConfig;
    private String schema;
    private String name;
    private String needLogin;
    private String mode;
    private String updatePrompt;
    private String unavailablePrompt;
    private Map<String, String> params;

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    /**
     * Returns the stored map itself, so a caller that mutates it changes this model too; it is
     * null until setParams is called.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public String getSchema() {
        return schema;
    }

    public HCSmartProgramModel getSmartProgramConfig() {
        return smartProgramConfig;
    }

    public String getUnavailablePrompt() {
        return unavailablePrompt;
    }

    public String getUpdatePrompt() {
        return updatePrompt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    /**
     * Keeps the caller's map reference rather than a copy.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setSmartProgramConfig(HCSmartProgramModel smartProgramConfig) {
        this.smartProgramConfig = smartProgramConfig;
    }

    public void setUnavailablePrompt(String unavailablePrompt) {
        this.unavailablePrompt = unavailablePrompt;
    }

    public void setUpdatePrompt(String updatePrompt) {
        this.updatePrompt = updatePrompt;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, and unset fields appear as the text
        // null, so an empty model still produces a string without throwing.
        return "HCApplicationModel{" +
                "id='" + id + '\'' +
                ", smartProgramConfig=" + smartProgramConfig +
                ", schema='" + schema + '\'' +
                ", name='" + name + '\'' +
                ", needLogin='" + needLogin + '\'' +
                ", mode='" + mode + '\'' +
                ", updatePrompt='" + updatePrompt + '\'' +
                ", unavailablePrompt='" + unavailablePrompt + '\'' +
                ", params=" + params +
                '}';
    }
}
