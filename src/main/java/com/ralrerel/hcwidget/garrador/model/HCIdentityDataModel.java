/*
 * Carries identity data as a mutable DataModel bean: arrays of obs picture and video file names, a
 * GarraDor result string and a face image name. Every field stays null until its setter runs.
 */
package com.ralrerel.hcwidget.garrador.model;

import unnamed.DataModel;

public class HCIdentityDataModel implements DataModel {

    // obs图片的名称
    private String[] obsPicFileUrl;

    // obs视频的名称
    private String[] obsVideoFileUrl;

    // 活体检测的结果
    private String garraDorResult;

    // 人脸图片的名称
    private String faceURI;

    /**
     * Returns the array the model holds, not a copy, so writing into it changes this model;
     * getObsVideoFileUrl and both setters share that array the same way.
     */
    public String[] getObsPicFileUrl() {
        return obsPicFileUrl;
    }

    public void setObsPicFileUrl(String[] obsPicFileUrl) {
        this.obsPicFileUrl = obsPicFileUrl;
    }

    public String[] getObsVideoFileUrl() {
        return obsVideoFileUrl;
    }

    public void setObsVideoFileUrl(String[] obsVideoFileUrl) {
        this.obsVideoFileUrl = obsVideoFileUrl;
    }

    public String getGarraDorResult() {
        return garraDorResult;
    }

    public void setGarraDorResult(String garraDorResult) {
        this.garraDorResult = garraDorResult;
    }

    public String getFaceURI() {
        return faceURI;
    }

    public void setFaceURI(String faceURI) {
        this.faceURI = faceURI;
    }
}
