/*
 * Gson target for face-level risk flags, each stored as the raw string the server sends. Ten of
 * the eleven fields name their JSON key through SerializedName. other has none, so it is read from
 * the key other under Gson's default naming. No value is parsed or validated, and a missing key
 * leaves its field null.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class FaceInfoTags {
    /**
     * Fields are listed in alphabetical order of their JSON keys. Renaming an annotated field like
     * this one leaves its key unchanged.
     */
    @SerializedName("change_face_flag")
    private String changeFaceFlag;
    @SerializedName("eye_close_flag")
    private String eyeCloseFlag;
    @SerializedName("facial_mask_flag")
    private String facialMaskFlag;
    @SerializedName("high_risk_background_flag")
    private String highRiskBackgroundFlag;
    /**
     * Unlike its neighbours, this field has no annotation. Renaming it would also rename its JSON
     * key, and the field would stop being filled.
     */
    private String other;
    @SerializedName("paper_cut_flag")
    private String paperCutFlag;
    @SerializedName("paper_mask_flag")
    private String paperMaskFlag;
    @SerializedName("photo_flag")
    private String photoFlag;
    @SerializedName("screen_remake_flag")
    private String screenRemakeFlag;
    @SerializedName("software_composition_flag")
    private String softwareCompositionFlag;
    /**
     * The JSON key spells out three_dimensional while the Java name uses ThreeDimensional; the
     * annotation links the two.
     */
    @SerializedName("three_dimensional_mask_flag")
    private String threeDimensionalMaskFlag;

    /**
     * Getters return the stored string as is, so a null means the key was absent or null in the
     * JSON.
     */
    public String getChangeFaceFlag() {
        return changeFaceFlag;
    }

    public String getEyeCloseFlag() {
        return eyeCloseFlag;
    }

    public String getFacialMaskFlag() {
        return facialMaskFlag;
    }

    public String getHighRiskBackgroundFlag() {
        return highRiskBackgroundFlag;
    }

    public String getOther() {
        return other;
    }

    public String getPaperCutFlag() {
        return paperCutFlag;
    }

    public String getPaperMaskFlag() {
        return paperMaskFlag;
    }

    public String getPhotoFlag() {
        return photoFlag;
    }

    public String getScreenRemakeFlag() {
        return screenRemakeFlag;
    }

    public String getSoftwareCompositionFlag() {
        return softwareCompositionFlag;
    }

    public String getThreeDimensionalMaskFlag() {
        return threeDimensionalMaskFlag;
    }

    public void setChangeFaceFlag(String changeFaceFlag) {
        this.changeFaceFlag = changeFaceFlag;
    }

    public void setEyeCloseFlag(String eyeCloseFlag) {
        this.eyeCloseFlag = eyeCloseFlag;
    }

    public void setFacialMaskFlag(String facialMaskFlag) {
        this.facialMaskFlag = facialMaskFlag;
    }

    public void setHighRiskBackgroundFlag(String highRiskBackgroundFlag) {
        this.highRiskBackgroundFlag = highRiskBackgroundFlag;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPaperCutFlag(String paperCutFlag) {
        this.paperCutFlag = paperCutFlag;
    }

    public void setPaperMaskFlag(String paperMaskFlag) {
        this.paperMaskFlag = paperMaskFlag;
    }

    public void setPhotoFlag(String photoFlag) {
        this.photoFlag = photoFlag;
    }

    public void setScreenRemakeFlag(String screenRemakeFlag) {
        this.screenRemakeFlag = screenRemakeFlag;
    }

    public void setSoftwareCompositionFlag(String softwareCompositionFlag) {
        this.softwareCompositionFlag = softwareCompositionFlag;
    }

    public void setThreeDimensionalMaskFlag(String threeDimensionalMaskFlag) {
        this.threeDimensionalMaskFlag = threeDimensionalMaskFlag;
    }
}
