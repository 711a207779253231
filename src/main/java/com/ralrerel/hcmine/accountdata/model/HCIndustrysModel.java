package com.ralrerel.hcmine.accountdata.model;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * An industry the account can belong to, with the applications offered in it.
 */
public class HCIndustrysModel implements ConsoleItem {
    private String id;

    private String name;

    private List<HCChoiceModel> apps;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<HCChoiceModel> getApps() {
        return apps;
    }
}
