/*
 * Pairs a floor model for a quick entry floor with a beId string. Both are stored and returned as
 * given and stay null until their setters are called.
 */
package com.ralrerel.hcmine.ui.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import unnamed.ConsoleItem;

/**
 * desc: quick entry model
 *
 */
public class HCQuickEntryModel implements ConsoleItem {
    /**
     * floor model
     */
    private HCFloorModel floorModel;

    /**
     * be id
     */
    private String beId;

    public String getBeId() {
        return beId;
    }

    public HCFloorModel getFloorModel() {
        return floorModel;
    }

    public void setBeId(String beId) {
        this.beId = beId;
    }

    public void setFloorModel(HCFloorModel floorModel) {
        this.floorModel = floorModel;
    }
}
