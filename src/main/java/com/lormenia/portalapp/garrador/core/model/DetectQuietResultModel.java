/*
 * Gson target for a detection result: the JSON key live_detect fills garraDor and
 * verified_file_url fills verifiedFileUrl, each as a string that stays null when its key is
 * absent.
 */
package com.lormenia.portalapp.garrador.core.model;

import com.google.gson.annotations.SerializedName;

public class DetectQuietResultModel {
    /**
     * Renaming the field does not change the wire key, because the annotation fixes it.
     */
    @SerializedName("live_detect")
    private String garraDor;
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
