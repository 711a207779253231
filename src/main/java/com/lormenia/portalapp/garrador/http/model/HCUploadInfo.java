/*
 * Bundles the inputs for one upload: business data, image bytes or an image file path, a video
 * file path and name, a biz code, a URL pattern, the Android Context and a version. Plain getters
 * and setters move the values, and nothing here checks which image or video source is set.
 */
package com.lormenia.portalapp.garrador.http.model;

import android.content.Context;

public class HCUploadInfo {

    private Object data;
    /**
     * imageData and imageFilePath may both be set at once, and this class does not choose between
     * them; setImageData keeps the caller's array itself rather than a copy.
     */
    private byte[] imageData;
    private String imageFilePath;
    private String videoFilePath;
    private String bizCode;
    private String urlPattern;
    private Context context;
    /**
     * videoFileName starts as "video" and version as "1.0", so both hold a value even if never
     * set.
     */
    private String videoFileName = "video";
    private String version = "1.0";

    public String getBizCode() {
        return bizCode;
    }

    public Context getContext() {
        return context;
    }

    public Object getData() {
        return data;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    public String getVersion() {
        return version;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }
}
