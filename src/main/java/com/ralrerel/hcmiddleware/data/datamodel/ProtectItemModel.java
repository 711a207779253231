package com.ralrerel.hcmiddleware.data.datamodel;

/**
 * One protection method of the account (MFA, phone or email): its channel type, the names it is
 * shown under, the bound value (masked number or address) and whether it is bound.
 */
public class ProtectItemModel
{
    private String type;

    private String name;

    private String checkTitle;

    private String value;

    private boolean bind;

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getCheckTitle()
    {
        return checkTitle;
    }

    public void setCheckTitle(String checkTitle)
    {
        this.checkTitle = checkTitle;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public boolean isBind()
    {
        return bind;
    }

    public void setBind(boolean bind)
    {
        this.bind = bind;
    }
}
