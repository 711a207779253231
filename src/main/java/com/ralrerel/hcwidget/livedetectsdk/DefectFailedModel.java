/*
 * A plain holder of two strings with getters and setters, implementing SearchResultModel so that
 * it can be passed wherever that type is expected; both fields start out null.
 */
package com.ralrerel.hcwidget.livedetectsdk;

import appcore.common.data.model.bean.SearchResultModel;

public class DefectFailedModel implements SearchResultModel {
    private String hcDetectFailedEnum;
    private String resultStr;

    public String getHcDetectFailedEnum() {
        return this.hcDetectFailedEnum;
    }

    public void setHcDetectFailedEnum(String hcDetectFailedEnum2) {
        this.hcDetectFailedEnum = hcDetectFailedEnum2;
    }

    public String getResultStr() {
        return this.resultStr;
    }

    public void setResultStr(String resultStr2) {
        this.resultStr = resultStr2;
    }
}
