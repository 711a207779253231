/*
 * Entity form of a scan action, holding an execute string, a flag, a type and a string metadata
 * map. Besides the plain getters and setters, three helpers read fixed keys from the metadata
 * through MapUtils.getOrDefaultValue and pass an empty string as the default for a missing key.
 * QRCodeModelMapperImpl fills this entity from an HCScanActionVO.
 */
package com.ralrerel.hcqrcode.domain.model.entity;

import java.util.Map;

import unnamed.ConsoleItem;
import unnamed.MapUtils;

public class HCScanActionDO implements ConsoleItem {
    private static final String META_KEY_SMART_PROGRAM_URL = "smartProgramUrl"; //小程序下载地址key
    private static final String META_KEY_SMART_PROGRAM_SIGN = "smartProgramSign"; //小程序签名
    private static final String META_KEY_ERROR_CODE = "errorCode"; //错误码

    /**
     * Kept by reference as passed to setMetadata, and the getMeta helpers read this same map, so
     * changes the caller makes to the map afterwards show up in their results.
     */
    private Map<String, String> metadata;
    private String actionExecute;
    private int actionFlag;
    private int actionType;

    public String getActionExecute() {
        return actionExecute;
    }

    public int getActionFlag() {
        return actionFlag;
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * 获取小程序下载地址
     *
     * @return url
     */
    public String getMetaDownloadUrl() {
        return MapUtils.getOrDefaultValue(metadata, META_KEY_SMART_PROGRAM_URL, "");
    }

    /**
     * 获取错误码
     *
     * @return errorCode
     */
    public String getMetaErrorCode() {
        return MapUtils.getOrDefaultValue(metadata, META_KEY_ERROR_CODE, "");
    }

    /**
     * 获取小程序签名
     *
     * @return sign
     */
    public String getMetaProgramSign() {
        return MapUtils.getOrDefaultValue(metadata, META_KEY_SMART_PROGRAM_SIGN, "");
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public void setActionExecute(String actionExecute) {
        this.actionExecute = actionExecute;
    }

    public void setActionFlag(int actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }
}
