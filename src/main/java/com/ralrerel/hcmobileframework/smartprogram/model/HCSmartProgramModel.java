/*
 * Serializable holder of eleven string fields, with no logic beyond getters and setters. Most
 * fields have both a getter and a setter. downloadUrl and updatePolicy have only getters, so
 * nothing in this class fills them and they stay null unless something writes the fields directly,
 * as reflective deserialization does. Objects travel through Java serialization as part of another
 * model, so the field set is part of the stored form.
 */
package com.ralrerel.hcmobileframework.smartprogram.model;

import java.io.Serializable;

/**
 * The smart-program config of an app list entry (smartProgramConfig in /appmgrService 18004): the
 * package to download and check, and the texts shown for it. Serialized with HCApplicationModel.
 */
public class HCSmartProgramModel implements Serializable {

    /**
     * With the UID held at 1, a stream written before a field was added still reads; any field
     * missing from that stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String version;
    private String sign;
    private String path;
    private String title;
    private String helpLink;
    private String company;
    private String downloadUrl;
    private String updatePolicy;
    private String level;
    private String furionID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHelpLink() {
        return helpLink;
    }

    public void setHelpLink(String helpLink) {
        this.helpLink = helpLink;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * There is no setter, so this reads only a value put into the field directly.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Read-only like downloadUrl: nothing in this class can set it.
     */
    public String getUpdatePolicy() {
        return updatePolicy;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFurionID() {
        return furionID;
    }

    public void setFurionID(String furionID) {
        this.furionID = furionID;
    }
}
