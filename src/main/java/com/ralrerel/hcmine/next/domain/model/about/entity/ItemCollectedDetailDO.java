/*
 * Mutable holder for one collected-item detail row: eight fields set one by one through setters,
 * with no constructor, so each starts null, or false for needCollect.
 */
package com.ralrerel.hcmine.next.domain.model.about.entity;

import unnamed.ConsoleItem;

public class ItemCollectedDetailDO implements ConsoleItem {
    /**
     * title name
     */
    private String title;

    /**
     * information, scene, type and purpose are free strings that this class does not validate.
     */
    private String information;

    private String scene;

    private String type;

    private String purpose;

    /**
     * need collects or not
     */
    private boolean needCollect;

    /**
     * collected status
     */
    private String collectedSate;

    private String actionPage;

    public String getActionPage() {
        return actionPage;
    }

    public String getCollectedSate() {
        return collectedSate;
    }

    public String getInformation() {
        return information;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getScene() {
        return scene;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Here needCollect is a boolean, unlike ItemCollectedInfoDO, where needCollection is a String.
     */
    public boolean isNeedCollect() {
        return needCollect;
    }

    public void setActionPage(String actionPage) {
        this.actionPage = actionPage;
    }

    /**
     * The collected state is kept as a String under the collectedSate spelling, which both
     * accessors use.
     */
    public void setCollectedSate(String collectedSate) {
        this.collectedSate = collectedSate;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    /**
     * Setting needCollect does not change collectedSate; the two fields are independent.
     */
    public void setNeedCollect(boolean needCollect) {
        this.needCollect = needCollect;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
