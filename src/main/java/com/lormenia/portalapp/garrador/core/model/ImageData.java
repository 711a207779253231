package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Images of a liveness check answer: the best face frame, Base64.
 */
public class ImageData {
    @SerializedName("image_best")
    private String imageBest;

    public String getImageBest() {
        return imageBest;
    }
}
