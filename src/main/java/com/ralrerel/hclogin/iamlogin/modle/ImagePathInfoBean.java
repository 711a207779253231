/*
 * Holds three image path strings keyed big, middle and small with no annotations, so Gson matches
 * the JSON keys by field name. IamUserBean nests one of these as its imagePathInfo.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import unnamed.ConsoleItem;

public class ImagePathInfoBean implements ConsoleItem {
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
