/*
 * Serializable holder for one collected-information entry. It has a display name, an int item
 * type, and string fields for purpose, scene, type, collection need and action, all set through
 * setters and null or 0 until then.
 */
package com.ralrerel.hcmine.next.domain.model.about.entity;

import java.io.Serializable;

import unnamed.ConsoleItem;

/**
 * user collected info
 */
public class ItemCollectedInfoDO implements ConsoleItem, Serializable {
    /**
     * the displayname
     */
    private String displayName;

    /**
     * itemType is an int and defaults to 0 when it is never set.
     */
    private int itemType;

    /**
     * purpose for collect info
     */
    private String purpose;

    /**
     * information collected scene
     */
    private String scene;

    /**
     * information type
     */
    private String type;

    /**
     * needCollection is held as a String, so callers compare text rather than a boolean.
     */
    private String needCollection;

    private String actionType;

    private String actionPage;

    /**
     * A fixed serialVersionUID keeps serialized instances readable across field edits that Java
     * serialization treats as compatible; changing this value makes earlier serialized data fail
     * to load.
     */
    private static final long serialVersionUID = 3012642299666623555L;

    public void setActionPage(String actionPage) {
        this.actionPage = actionPage;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setNeedCollection(String needCollection) {
        this.needCollection = needCollection;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getActionPage() {
        return actionPage;
    }

    public String getActionType() {
        return actionType;
    }

    public String getNeedCollection() {
        return needCollection;
    }
}
