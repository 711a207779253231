/*
 * Holds one recently used application entry as a serializable bean. It carries a timestamp, a
 * display name, an app id, a schema, a page URL, the originating console and a map of string
 * parameters, each read and written through plain getters and setters with no validation.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;
import java.util.Map;

import unnamed.ConsoleItem;

public class HCRecentApplication implements Serializable, ConsoleItem
{
    /**
     * Fixed serialization id; changing it makes previously serialized instances fail standard Java
     * deserialization.
     */
    private static final long serialVersionUID = 8573631425789548772L;

    private long timestamp = 0;

    private String name = null;

    private String appId = null;

    private String schema = null;

    private String pageUrl = null;

    private String fromConsole = null;

    /**
     * setParams stores the caller's map reference and getParams returns that same reference, so
     * later changes to the map are visible through this object.
     */
    private Map<String, String> params = null;

    public String getAppId()
    {
        return appId;
    }

    public String getFromConsole()
    {
        return fromConsole;
    }

    public String getName()
    {
        return name;
    }

    public String getPageUrl()
    { 
        return pageUrl;
    }

    public Map<String, String> getParams()
    {
        return params;
    }

    public String getSchema()
    {
        return schema;
    }

    public long getTimestamp()
    {
        return timestamp;
    }
    
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public void setFromConsole(String fromConsole)
    {
        this.fromConsole = fromConsole;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setPageUrl(String pageUrl)
    {
        this.pageUrl = pageUrl;
    }

    public void setParams(Map<String, String> params)
    {
        this.params = params;
    }

    public void setSchema(String schema)
    {
        this.schema = schema;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

}
