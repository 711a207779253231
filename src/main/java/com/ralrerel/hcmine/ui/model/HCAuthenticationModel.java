package com.ralrerel.hcmine.ui.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCContentModel;

import unnamed.ConsoleItem;

/**
 * The real-name verification floor of the mine page: the status text and the entry it opens.
 */
public class HCAuthenticationModel implements ConsoleItem {
    private String showText;

    private HCContentModel hcContentModel;

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public HCContentModel getHcContentModel() {
        return hcContentModel;
    }

    public void setHcContentModel(HCContentModel hcContentModel) {
        this.hcContentModel = hcContentModel;
    }
}
