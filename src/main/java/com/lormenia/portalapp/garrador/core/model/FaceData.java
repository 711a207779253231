/*
 * Gson target for one detected face. orientation and quality use their field names as JSON keys,
 * quality_threshold maps to qualityThreshold, and rect becomes a nested FaceRect.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class FaceData {
    private String orientation;
    /**
     * Quality and its threshold are both strings, so any comparison between them needs numeric
     * parsing first.
     */
    private String quality;
    @SerializedName("quality_threshold")
    private String qualityThreshold;
    private FaceRect rect;

    public String getOrientation() {
        return orientation;
    }

    public String getQuality() {
        return quality;
    }

    public String getQualityThreshold() {
        return qualityThreshold;
    }

    public FaceRect getRect() {
        return rect;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setQualityThreshold(String qualityThreshold) {
        this.qualityThreshold = qualityThreshold;
    }

    public void setRect(FaceRect rect) {
        this.rect = rect;
    }
}
