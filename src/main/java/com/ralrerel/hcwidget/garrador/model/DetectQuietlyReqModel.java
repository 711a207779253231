/*
 * Request holder with an appId, an image string, an integer index, a ticket and an uploadType. It
 * has no toString override, unlike the other models in this document.
 */
package com.ralrerel.hcwidget.garrador.model;

import unnamed.DataModel;

public class DetectQuietlyReqModel implements DataModel {
    private String appId;
    private String image;
    private int index;
    /**
     * ticket starts as an empty string and uploadType as "1", so both are non-null unless a setter
     * passes null. appId and image stay null and index stays 0 until set.
     */
    private String ticket = "";
    private String uploadType = "1";

    public String getAppId() {
        return this.appId;
    }

    public String getImage() {
        return this.image;
    }

    public int getIndex() {
        return this.index;
    }

    public String getTicket() {
        return this.ticket;
    }

    public String getUploadType() {
        return this.uploadType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }
}
