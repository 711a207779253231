/*
 * Gson target for a quiet detection response, holding two strings read from JSON keys.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import com.google.gson.annotations.SerializedName;

public class DetectQuietResultModel {

    /**
     * Filled from the JSON key "live_detect"; the Java field name never appears in the JSON.
     */
    @SerializedName("live_detect")
    private String garraDor;
    /**
     * Filled from "verified_file_url"; if the key is absent, Gson leaves the field null.
     */
    @SerializedName("verified_file_url")
    private String verifiedFileUrl;

    public String getGarraDor() {
        return garraDor;
    }

    public String getVerifiedFileUrl() {
        return verifiedFileUrl;
    }

    public void setGarraDor(String garraDor) {
        this.garraDor = garraDor;
    }

    public void setVerifiedFileUrl(String verifiedFileUrl) {
        this.verifiedFileUrl = verifiedFileUrl;
    }

    @Override
    public String toString() {
        return "BankCheckPhotoResultModel{" +
                "garraDor='" + garraDor + '\'' +
                ", verifiedFileUrl='" + verifiedFileUrl + '\'' +
                '}';
    }
}
