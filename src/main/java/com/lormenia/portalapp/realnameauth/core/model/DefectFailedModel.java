/*
 * Holds a detection failure as two plain strings, one naming the failure kind and one carrying a
 * result text, set and read only through accessors.
 */
package com.lormenia.portalapp.realnameauth.core.model;

public class DefectFailedModel {
    private String hcDetectFailedEnum;
    private String resultStr;

    public String getHcDetectFailedEnum() {
        return hcDetectFailedEnum;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setHcDetectFailedEnum(String hcDetectFailedEnum) {
        this.hcDetectFailedEnum = hcDetectFailedEnum;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

}
