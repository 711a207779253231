/*
 * Describes the state of one login protection method: whether it is in use, its auth type code,
 * and the email or phone information it uses, all through plain accessors.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class LoginProtectStatusItem implements ConsoleItem, Serializable
{
        /**
         * Defaults to false, so an item built without calling setUsing reads as switched off.
         */
        private boolean using;
        private String authType;
        private String typeInfo;
        /**表示开启还是关闭状态
         */
        public boolean isUsing()
        {
            return using;
        }
        
        /**保护类型，如 vmfa sms email
         */
        public String getAuthType()
        {
            return authType;
        }
        
        /**开启此类型的保护的邮箱或者手机号码信息
         */
        public String getTypeInfo()
        {
            return typeInfo;
        }

        public void setAuthType(String authType)
        {
            this.authType = authType;
        }

        public void setTypeInfo(String typeInfo)
        {
            this.typeInfo = typeInfo;
        }

        public void setUsing(boolean using)
        {
            this.using = using;
        }
}
