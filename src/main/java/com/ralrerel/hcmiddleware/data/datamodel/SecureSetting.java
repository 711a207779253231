/*
 * Groups an account's security settings. It holds string enable flags for login protection, admin
 * check and operation protection, a status item list for each protection kind, and whether the
 * user has the operation protection role. The accessors store and return the list references
 * directly, without copying them.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;
import java.util.List;

import unnamed.ConsoleItem;

/**安全设置的一些信息
 */
public class SecureSetting implements ConsoleItem, Serializable
{
    /**
     * The three enable flags are strings rather than booleans, so their accepted values are not
     * checked here.
     */
    String loginProtectEnable;
    String adminCheckEnable;
    String operationProtectEnable;

    /**
     * Two getter and setter pairs read and write this one field: getOperateProtectStatusList and
     * getOperationProtectTypeList with their setters. A list set through either name is therefore
     * returned by both getters.
     */
    List<OperateProtectStatusItem> operationProtectTypeList;
    List<LoginProtectStatusItem> loginProtectTypeList;
    
    /**
     * Defaults to true, so an instance whose setter is never called reports that the role is held.
     */
    boolean hasOperationProtectRole = true;
    
    public boolean isHasOperationProtectRole()
    {
        return hasOperationProtectRole;
    }

    public void setHasOperationProtectRole(boolean hasOperationProtectRole)
    {
        this.hasOperationProtectRole = hasOperationProtectRole;
    }

    public List<OperateProtectStatusItem> getOperateProtectStatusList()
    {
        return operationProtectTypeList;
    }

    public List<LoginProtectStatusItem> getLoginProtectTypeList()
    {
        return loginProtectTypeList;
    }

    public String getOperationProtectEnable()
    {
        return operationProtectEnable;
    }

    public String getAdminCheckEnable()
    {
        return adminCheckEnable;
    }

    public String getLoginProtectEnable()
    {
        return loginProtectEnable;
    }

    public void setLoginProtectEnable(String loginProtectEnable)
    {
        this.loginProtectEnable = loginProtectEnable;
    }

    public void setOperationProtectEnable(String operationProtectEnable)
    {
        this.operationProtectEnable = operationProtectEnable;
    }

    public void setLoginProtectTypeList(List<LoginProtectStatusItem> loginProtectTypeList)
    {
        this.loginProtectTypeList = loginProtectTypeList;
    }

    public void setOperateProtectStatusList(List<OperateProtectStatusItem> operationProtectTypeList)
    {
        this.operationProtectTypeList = operationProtectTypeList;
    }

    public List<OperateProtectStatusItem> getOperationProtectTypeList()
    {
        return operationProtectTypeList;
    }

    public void setOperationProtectTypeList(List<OperateProtectStatusItem> operationProtectTypeList)
    {
        this.operationProtectTypeList = operationProtectTypeList;
    }

    public void setAdminCheckEnable(String adminCheckEnable)
    {
        this.adminCheckEnable = adminCheckEnable;
    }
}
