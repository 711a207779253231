package com.ralrerel.hcwidget.garrador.model;

import unnamed.DataModel;

/**
 * garraDor and verifiedFileUrl are plain strings that stay null until set. Nothing is parsed or
 * validated here.
 */
public class DetectQuietResultModel implements DataModel {
    private String garraDor;
    private String verifiedFileUrl;

    public String getGarraDor() {
        return this.garraDor;
    }

    public String getVerifiedFileUrl() {
        return this.verifiedFileUrl;
    }

    public void setGarraDor(String garraDor) {
        this.garraDor = garraDor;
    }

    public void setVerifiedFileUrl(String verifiedFileUrl) {
        this.verifiedFileUrl = verifiedFileUrl;
    }

    @Override
    public String toString() {
        return "BankCheckPhotoResultModel{garraDor='" + this.garraDor + '\''
                + ", verifiedFileUrl='" + this.verifiedFileUrl + '\'' + '}';
    }
}
