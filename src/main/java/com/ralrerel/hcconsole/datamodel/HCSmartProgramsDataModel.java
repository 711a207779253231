/*
 * Holds a list of HCSmartProgram entries behind a getter and setter; the setter keeps the given
 * list reference, and the getter returns null until the setter is called.
 */
package com.ralrerel.hcconsole.datamodel;

import java.util.List;

import unnamed.DataModel;

/**
 * Smart programs data module.
 *
 */
public class HCSmartProgramsDataModel implements DataModel {
    /**
     * The smart program of list.
     */
    private List<HCSmartProgram> HCSmartPrograms;

    public List<HCSmartProgram> getHCSmartPrograms() {
        return HCSmartPrograms;
    }

    public void setHCSmartPrograms(List<HCSmartProgram> HCSmartPrograms) {
        this.HCSmartPrograms = HCSmartPrograms;
    }
}
