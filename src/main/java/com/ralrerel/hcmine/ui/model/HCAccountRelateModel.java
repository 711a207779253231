/*
 * Data holder for an account relation entry: a child name, an account name, a floor model, a list
 * of program strings, and two flags for domain ownership and whether the entry may be shown. It
 * only stores and returns values. Setters keep the references passed in, and both flags are false
 * until set.
 */
package com.ralrerel.hcmine.ui.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import java.util.List;

import unnamed.DataModel;

public class HCAccountRelateModel implements DataModel {
    private String childName;
    private String accountName;
    private HCFloorModel floorModel;
    /**
     * Kept as given; it is null until setProgramList is called.
     */
    private List<String> programList;
    private boolean isDomainOwner;

    private boolean allowShow;

    public String getAccountName() {
        return accountName;
    }

    public String getChildName() {
        return childName;
    }

    public HCFloorModel getFloorModel() {
        return floorModel;
    }

    public List<String> getProgramList() {
        return programList;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setFloorModel(HCFloorModel floorModel) {
        this.floorModel = floorModel;
    }

    public void setProgramList(List<String> programList) {
        this.programList = programList;
    }

    public boolean isAllowShow() {
        return allowShow;
    }

    public boolean isDomainOwner() {
        return isDomainOwner;
    }

    public void setAllowShow(boolean allowShow) {
        this.allowShow = allowShow;
    }

    /**
     * The parameter drops the "is" prefix, while the field and its getter keep it.
     */
    public void setDomainOwner(boolean domainOwner) {
        isDomainOwner = domainOwner;
    }
}
