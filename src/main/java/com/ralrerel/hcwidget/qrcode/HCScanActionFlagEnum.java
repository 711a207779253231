/*
 * Maps each scan action outcome to a fixed integer code from 1 to 4, read through flagCode or
 * getFlagCode().
 */
package com.ralrerel.hcwidget.qrcode;

public enum HCScanActionFlagEnum
{
    //合法、非法、有风险、需要登录
    FLAG_LEGAL(1),FLAG_ILLEGAL(2),FLAG_WARN(3),FLAG_NEED_LOGIN(4);

    public int flagCode;

    HCScanActionFlagEnum(int flagCode)
    {
        this.flagCode = flagCode;
    }

    public int getFlagCode()
    {
        return flagCode;
    }
}
