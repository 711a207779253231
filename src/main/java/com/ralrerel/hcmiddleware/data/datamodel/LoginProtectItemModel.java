/*
 * Extends ProtectItemModel for login protection with a ticket string and a checked flag; the flag
 * starts as false because it is an uninitialised boolean field.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

//登录保护方式
public class LoginProtectItemModel extends ProtectItemModel
{
    private String ticket;
    
    private boolean isChecked;

    public String getTicket()
    {
        return ticket;
    }

    public boolean isChecked()
    {
        return isChecked;
    }

    public void setChecked(boolean isChecked)
    {
        this.isChecked = isChecked;
    }

    public void setTicket(String ticket)
    {
        this.ticket = ticket;
    }
}
