/*
 * Request model for a quiet detection call, serialized by Gson. It carries an app id, an upload
 * type, a ticket and an image index, plus an image field that Gson skips.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class DetectQuietlyReqModel {

    /**
     * app id
     */
    @SerializedName("app_id")
    private String appId;

    /**
     * 上传类型
     */
    @SerializedName("type")
    private String uploadType = "1";

    /**
     * ticket
     */
    private String ticket = "";

    /**
     * 待检测的图片
     */
    private transient byte[] image;
    /**
     * 图片序号
     */
    private int index;


    public String getAppId() {
        return appId;
    }

    /**
     * image is declared transient, so Gson leaves it out of the JSON; its bytes are reached only
     * through this getter and its setter.
     */
    public byte[] getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    /**
     * ticket and index have no SerializedName, so Gson writes them under their field names; ticket
     * starts as an empty string, not null.
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Serialized under the key "type", and holds "1" until it is set.
     */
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
