/*
 * Carries the settings of one upload request on top of NetworkContext: service path and version,
 * URL pattern, a flag, a biz code with its payload object, file paths and raw image bytes.
 * Accessors only read or assign fields directly, with no checks or copies. Arrays passed to
 * setFilePaths or setImageData therefore stay shared with the caller, and null is accepted for
 * every reference field.
 */
package com.lormenia.portalapp.network.service.upload;

import com.lormenia.portalapp.network.service.model.NetworkContext;

/**
 * Upload request entity.
 */
public class HCUploadInfo extends NetworkContext {

    /**
     * Primitive flag, so false until setSpecificationInterface(true) is called.
     */
    private boolean isSpecificationInterface;

    private String urlPattern;

    /**
     * Preset so a request built without setVersion still reports version 1.0.
     */
    private String version = "1.0";

    /**
     * Preset path returned by getService unless setService replaces it; null is accepted too.
     */
    private String service = "/v2/rest/cbc/cbcappserver/v1/mservice";

    /**
     * specification interface biz code.
     */
    private String bizCode;

    /**
     * specification interface data.
     */
    private Object data;

    /**
     * paths of the files to upload.
     */
    private String[] filePaths;

    /**
     * image data.
     */
    private byte[] imageData;

    public String getBizCode() {
        return bizCode;
    }

    public Object getData() {
        return data;
    }

    public String[] getFilePaths() {
        return filePaths;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public String getService() {
        return service;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    public String getVersion() {
        return version;
    }

    public boolean isSpecificationInterface() {
        return isSpecificationInterface;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setFilePaths(String[] filePaths) {
        this.filePaths = filePaths;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSpecificationInterface(boolean specificationInterface) {
        isSpecificationInterface = specificationInterface;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
