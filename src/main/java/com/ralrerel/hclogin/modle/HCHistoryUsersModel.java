/*
 * Data model keeping previous users in two lists, one of individual and one of enterprise
 * accounts. Each add appends to its list, and the getters return those same lists, so callers'
 * changes affect this model.
 */
package com.ralrerel.hclogin.modle;

import unnamed.DataModel;

import java.util.ArrayList;
import java.util.List;

public class HCHistoryUsersModel implements DataModel {
    private List<HCUserModel> individualHistory = new ArrayList<>();
    private List<HCUserModel> enterpriseHistory = new ArrayList<>();

    public void addIndividualUser(HCUserModel userModel) {
        individualHistory.add(userModel);
    }

    public void addEnterpriseUser(HCUserModel userModel) {
        enterpriseHistory.add(userModel);
    }

    public List<HCUserModel> getIndividualUsers() {
        return individualHistory;
    }

    public List<HCUserModel> getEnterpriseUsers() {
        return enterpriseHistory;
    }
}
