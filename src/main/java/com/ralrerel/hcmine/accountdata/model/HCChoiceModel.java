package com.ralrerel.hcmine.accountdata.model;

import unnamed.ConsoleItem;

/**
 * One choice of a picker (a position, an industry, an application, a province, city or district):
 * its id, its name and whether it is the one chosen.
 */
public class HCChoiceModel implements ConsoleItem {
    private String id;

    private String name;

    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
