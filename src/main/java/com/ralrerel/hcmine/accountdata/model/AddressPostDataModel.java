/*
 * Holds the choices for an address and post form: a list of position choices and a nested province
 * map. Both are set and read through plain accessors with no checks or copying.
 */
package com.ralrerel.hcmine.accountdata.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ConsoleItem;

public class AddressPostDataModel implements ConsoleItem {
    List<HCChoiceModel> positionList;
    /**
     * The outer keys map to inner maps whose keys map to string lists. LinkedHashMap keeps
     * insertion order at both levels, so iteration follows the order the entries were put in.
     */
    LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>> provinces;

    public List<HCChoiceModel> getPositionList() {
        return positionList;
    }

    public LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>> getProvinces() {
        return provinces;
    }

    public void setPositionList(List<HCChoiceModel> positionList) {
        this.positionList = positionList;
    }

    public void setProvinces(LinkedHashMap<String, LinkedHashMap<String, ArrayList<String>>> provinces) {
        this.provinces = provinces;
    }
}
