/*
 * Pairs two strings for a tab's icon, one for the normal state and one for the active state; both
 * stay null until set.
 */
package com.ralrerel.hcmobileframework.memorycenter.model.tab;

import unnamed.DataModel;

public class TabIcon implements DataModel {
    private String normal;

    private String active;

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }
}
