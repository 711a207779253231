/*
 * Gson target for a liveness response. Top-level strings such as biz_no, request_id, result_code
 * and result_message land in String fields. Nested JSON objects become AttackResult,
 * DeviceRiskInfo, FaceData, FaceRiskInfo, ImageData and VisualAttributes instances, and the
 * risk-info objects in turn hold the device and face flag models. Nothing is checked during
 * mapping, so any key the payload omits leaves its field null.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class LiveNessResponseModel {
    @SerializedName("attack_result")
    private AttackResult attackResult;
    @SerializedName("biz_no")
    private String bizNo;
    /**
     * Reaching a device flag means calling getDeviceRiskInfo, then getDeviceInfoTags, then a flag
     * getter, and any of these steps can return null.
     */
    @SerializedName("device_risk_info")
    private DeviceRiskInfo deviceRiskInfo;
    /**
     * error, face and images carry no annotation, so their JSON keys are the field names
     * themselves, and renaming any of them breaks the mapping.
     */
    private String error;
    private FaceData face;
    /**
     * Face flags sit one level deeper, inside FaceRiskInfo and then FaceInfoTags, and each step
     * can likewise return null.
     */
    @SerializedName("face_risk_info")
    private FaceRiskInfo faceRiskInfo;
    private ImageData images;
    @SerializedName("request_id")
    private String requestId;
    /**
     * result_code and result_message are kept as received; this class makes no decision from them.
     */
    @SerializedName("result_code")
    private String resultCode;
    @SerializedName("result_message")
    private String resultMessage;
    /**
     * Time values are held as strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("time_used")
    private String timeUsed;
    @SerializedName("user_faced_time")
    private String userFacedTime;
    @SerializedName("video_key")
    private String videoKey;
    @SerializedName("visual_attributes")
    private VisualAttributes visualAttributes;

    public AttackResult getAttackResult() {
        return attackResult;
    }

    public String getBizNo() {
        return bizNo;
    }

    public DeviceRiskInfo getDeviceRiskInfo() {
        return deviceRiskInfo;
    }

    public String getError() {
        return error;
    }

    public FaceData getFace() {
        return face;
    }

    public FaceRiskInfo getFaceRiskInfo() {
        return faceRiskInfo;
    }

    public ImageData getImages() {
        return images;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getTimeUsed() {
        return timeUsed;
    }

    public String getUserFacedTime() {
        return userFacedTime;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public VisualAttributes getVisualAttributes() {
        return visualAttributes;
    }

    public void setAttackResult(AttackResult attackResult) {
        this.attackResult = attackResult;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public void setDeviceRiskInfo(DeviceRiskInfo deviceRiskInfo) {
        this.deviceRiskInfo = deviceRiskInfo;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setFace(FaceData face) {
        this.face = face;
    }

    public void setFaceRiskInfo(FaceRiskInfo faceRiskInfo) {
        this.faceRiskInfo = faceRiskInfo;
    }

    public void setImages(ImageData images) {
        this.images = images;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setTimeUsed(String timeUsed) {
        this.timeUsed = timeUsed;
    }

    public void setUserFacedTime(String userFacedTime) {
        this.userFacedTime = userFacedTime;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setVisualAttributes(VisualAttributes visualAttributes) {
        this.visualAttributes = visualAttributes;
    }
}
