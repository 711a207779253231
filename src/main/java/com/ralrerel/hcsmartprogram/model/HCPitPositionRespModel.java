/*
 * Carries three separate lists of position items, one for each area named by its field, with plain
 * getters and setters that store and return each list exactly as given.
 */
package com.ralrerel.hcsmartprogram.model;

import com.ralrerel.hcmiddleware.data.dataModel.BaseDataModel;

import java.util.List;

/**
 * 坑位响应model
 */
@SuppressWarnings("PMD.DataClass")
public class HCPitPositionRespModel implements BaseDataModel
{
    /**
     * Each list stays null until its setter is called; nothing here copies, checks or defaults the
     * list, so callers must handle null and share the same instance.
     */
    private List<HCPitPositionItem> homeToolBar;

    private List<HCPitPositionItem> consoleResource;

    private List<HCPitPositionItem> userPlate;

    public List<HCPitPositionItem> getHomeToolBar() {
        return homeToolBar;
    }

    public void setHomeToolBar(List<HCPitPositionItem> homeToolBar) {
        this.homeToolBar = homeToolBar;
    }

    public List<HCPitPositionItem> getConsoleResource() {
        return consoleResource;
    }

    public void setConsoleResource(List<HCPitPositionItem> consoleResource) {
        this.consoleResource = consoleResource;
    }

    public List<HCPitPositionItem> getUserPlate() {
        return userPlate;
    }

    public void setUserPlate(List<HCPitPositionItem> userPlate) {
        this.userPlate = userPlate;
    }
}
