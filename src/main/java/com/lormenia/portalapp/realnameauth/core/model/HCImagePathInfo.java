/*
 * Holds the big, middle and small image path strings that HCIamUserInfoData reads from its
 * img_path object. The class defines no toString, so printing it gives the default form.
 */
package com.lormenia.portalapp.realnameauth.core.model;

public class HCImagePathInfo {
    private String big;

    private String middle;

    private String small;

    public String getBig() {
        return big;
    }

    public String getMiddle() {
        return middle;
    }

    public String getSmall() {
        return small;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setSmall(String small) {
        this.small = small;
    }
}
