/*
 * Holds only the nested face_info_tags object, which Gson turns into a FaceInfoTags instance; it
 * is null when that key is missing.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class FaceRiskInfo {
    @SerializedName("face_info_tags")
    private FaceInfoTags faceInfoTags;

    public FaceInfoTags getFaceInfoTags() {
        return faceInfoTags;
    }

    public void setFaceInfoTags(FaceInfoTags faceInfoTags) {
        this.faceInfoTags = faceInfoTags;
    }
}
