/*
 * Plain holder of five string fields with getters and setters, sent as the identity check request.
 */
package com.ralrerel.hcwidget.modifyphonenumber.facedetect.model;

import unnamed.ConsoleItem;

/**
 * Request for IdentityVerifyManager.verifyIdentity. HCIdentityVerifyActivity fills source and
 * ticket from TokenSession, and faceImage from GarraDorManager5.
 */
public class HCIdentityVerifyReqModel implements ConsoleItem
{
    private String source;

    private String ticket;

    /** 人脸Base64字符串 */
    private String faceImage;

    /**
     * HCIdentityVerifyActivity does not set this field or garraDorResult when it builds its
     * request, so both stay null there.
     */
    private String index;

    private String garraDorResult;

    public String getFaceImage() {
        return faceImage;
    }

    public String getIndex() {
        return index;
    }

    public String getGarraDorResult() {
        return garraDorResult;
    }

    public String getSource() {
        return source;
    }

    public String getTicket() {
        return ticket;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setGarraDorResult(String garraDorResult) {
        this.garraDorResult = garraDorResult;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
