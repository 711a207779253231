/*
 * Request body for a quiet detection upload: Gson writes app_id, ticket, type and index, while the
 * image bytes are kept on the object but left out of the JSON.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class DetectQuietlyReqModel {

    @SerializedName("app_id")
    private String appId;
    /**
     * Defaults apply until a setter runs: ticket is "", type is "1" (the same value as
     * GarraDorUploadType.UPLOAD_TYPE_ID_CARD), and index is 0.
     */
    private String ticket = "";
    @SerializedName("type")
    private String uploadType = "1";
    /**
     * Unannotated, so its JSON key is the field name under Gson's default naming.
     */
    private int index;

    /**
     * transient makes Gson and Java serialization skip these bytes; the setter stores the array
     * reference it is given rather than a copy.
     */
    private transient byte[] image;

    public String getAppId() {
        return appId;
    }

    public byte[] getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setImage(byte[] image) {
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
