/*
 * Gson-mapped data model holding one partner type string, read from the JSON key "partner_type".
 */
package com.ralrerel.hclogin.iamlogin.modle;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

public class PartnerInfoBean implements DataModel {

    @SerializedName("partner_type")
    private String partnerType;

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

}
