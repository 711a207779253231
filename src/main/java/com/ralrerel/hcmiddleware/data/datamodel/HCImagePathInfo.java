/*
 * Serializable holder for three image paths (big, middle and small), each a plain string stored as
 * given and null until set. It is nested in the other user models, so it must stay Serializable
 * for them to serialize.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class HCImagePathInfo implements ConsoleItem, Serializable {
    private static final long serialVersionUID = -8761135598354957798L;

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
