/*
 * Value object for a scan action with the same four fields as HCScanActionDO, exposed only through
 * getters; QRCodeModelMapperImpl reads them to build the entity.
 */
package com.ralrerel.hcqrcode.domain.model.vo;

import java.util.Map;

import unnamed.ConsoleItem;

public class HCScanActionVO implements ConsoleItem {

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

    public Map<String, String> getMetadata() {
        return metadata;
    }
}
