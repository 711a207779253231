/*
 * Maps each scan action kind (web, native, MFA) to a fixed integer code from 1 to 3.
 */
package com.ralrerel.hcwidget.qrcode;

public enum HCScanActionTypeEnum
{
    TYPE_WEB(1),TYPE_NATIVE(2),TYPE_MFA(3);

    public int typeCode;

    HCScanActionTypeEnum(int typeCode)
    {
        this.typeCode = typeCode;
    }

    public int getTypeCode()
    {
        return typeCode;
    }
}
