/*
 * Carries a list of smart program models as a console item; the list stays null until
 * setSmartProgramList is called and is returned exactly as stored.
 */
package com.ralrerel.hcdebug.smartprogram.model;

import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;
import unnamed.ConsoleItem;

import java.util.List;

public class HCDebugSmartProgramResp implements ConsoleItem {
    private List<HCSmartProgramModel> smartProgramList;

    public List<HCSmartProgramModel> getSmartProgramList() {
        return smartProgramList;
    }

    public void setSmartProgramList(List<HCSmartProgramModel> smartProgramList) {
        this.smartProgramList = smartProgramList;
    }
}
