/*
 * Mutable holder pairing a detection-failure identifier with a result description, both kept as
 * plain strings with no validation and no Gson key mapping.
 */
package com.lormenia.portalapp.garrador.core.model;

public class DefectFailedModel {
    private String hcDetectFailedEnum;      // 检测失败枚举
    private String resultStr;               // 检测结果描述

    public String getHcDetectFailedEnum() {
        return hcDetectFailedEnum;
    }

    public void setHcDetectFailedEnum(String hcDetectFailedEnum) {
        this.hcDetectFailedEnum = hcDetectFailedEnum;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getResultStr() {
        return resultStr;
    }
}
