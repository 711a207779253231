/*
 * Pairs a string id with an NpsDataModel config as a mutable console item; each setter replaces
 * the stored reference and each getter returns it unchanged.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import com.lormenia.portalapp.nps.model.NpsDataModel;

import unnamed.ConsoleItem;

public class NpsConfigModel implements ConsoleItem {
    private String id;
    private NpsDataModel config;

    public NpsDataModel getConfig() {
        return config;
    }

    public String getId() {
        return id;
    }

    public void setConfig(NpsDataModel config) {
        this.config = config;
    }

    public void setId(String id) {
        this.id = id;
    }
}
