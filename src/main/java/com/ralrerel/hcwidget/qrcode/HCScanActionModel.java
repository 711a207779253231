/*
 * Holds one scan action result as a plain mutable bean that implements SearchResultModel: an
 * execute string, an integer flag, an integer type, a string-to-string metadata map and a list of
 * router entries. Each setter stores the given reference and each getter returns it, with no
 * checks or copies.
 */
package com.ralrerel.hcwidget.qrcode;

import core.app.framework.data.model.SearchResultModel;

import java.util.List;
import java.util.Map;

public class HCScanActionModel implements SearchResultModel
{
    private String actionExecute;
    
    private int actionFlag;

    private int actionType;

    private Map<String, String> metadata;
    
    private List<ListRouterData> routerListData;

    public String getActionExecute()
    {
        return actionExecute;
    }

    public int getActionFlag()
    {
        return actionFlag;
    }

    public int getActionType()
    {
        return actionType;
    }

    public Map<String, String> getMetadata()
    {
        return metadata;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this model; null
     * until setRouterListData is called.
     */
    public List<ListRouterData> getRouterListData() {
        return routerListData;
    }

    public void setActionExecute(String actionExecute)
    {
        this.actionExecute = actionExecute;
    }

    public void setActionFlag(int actionFlag)
    {
        this.actionFlag = actionFlag;
    }

    public void setActionType(int actionType)
    {
        this.actionType = actionType;
    }

    public void setMetadata(Map<String, String> metadata)
    {
        this.metadata = metadata;
    }

    public void setRouterListData(List<ListRouterData> routerListData) {
        this.routerListData = routerListData;
    }

    /**
     * Prints execute, flag, type and metadata only; routerListData is left out of the text.
     */
    @Override
    public String toString()
    {
        return "HCScanActionModel{" +
            "actionExecute='" + actionExecute + '\'' +
            ", actionFlag=" + actionFlag +
            ", actionType=" + actionType +
            ", metadata=" + metadata +
            '}';
    }
}
