/*
 * Maps each protection channel to its code: MFA to "vmfa", PHONE to "sms" and EMAIL to "email".
 * getAllChannels returns a new array in that order on each call.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

public enum SafeProtectTypeEnum
{
    MFA("vmfa"),
    PHONE("sms"),
    EMAIL("email");

    public String channelCode;

    SafeProtectTypeEnum(String channelCode){
        this.channelCode=channelCode;
    }

    public static SafeProtectTypeEnum[] getAllChannels(){
        return new SafeProtectTypeEnum[]{
                MFA,PHONE,EMAIL
        };
    }

    public String getChannelCode(){
        return this.channelCode;
    }

}
