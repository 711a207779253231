/*
 * Associates a String type with a list of HCCommonProduct entries. The list reference is stored
 * unchanged, so getRanks returns the same order that was set.
 */
package com.ralrerel.hcconsole.datamodel;

import com.ralrerel.hcmobileframework.commonservice.datamodel.HCCommonProduct;

import java.util.List;

import unnamed.ConsoleItem;

public class HCCustomizedInfo implements ConsoleItem {
    private String type;
    private List<HCCommonProduct> ranks;

    public List<HCCommonProduct> getRanks() {
        return ranks;
    }

    public String getType() {
        return type;
    }

    public void setRanks(List<HCCommonProduct> ranks) {
        this.ranks = ranks;
    }

    public void setType(String type) {
        this.type = type;
    }
}
