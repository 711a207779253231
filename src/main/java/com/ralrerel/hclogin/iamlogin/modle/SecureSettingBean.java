/*
 * Groups security settings read through Gson: an admin check flag, login and operation protect
 * flags each paired with a list of ProtectTypeBean entries, and a boolean for the operation
 * protect role. The enable flags are Strings while the role is a boolean. So when its key is
 * absent only the role takes a default, false, while the Strings and lists stay null.
 */
package com.ralrerel.hclogin.iamlogin.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class SecureSettingBean implements ConsoleItem {
    @SerializedName("admin_check_enable")
    private String adminCheckEnable;

    @SerializedName("has_operation_protect_role")
    private boolean hasOperationProtectRole;

    @SerializedName("login_protect_enable")
    private String loginProtectEnable;

    /**
     * Each entry reports through isUsing whether its status is exactly "enable", so the list can
     * hold methods that are present but not in use.
     */
    @SerializedName("login_protect_type_list")
    private List<ProtectTypeBean> loginProtectTypeList;

    @SerializedName("operation_protect_enable")
    private String operationProtectEnable;

    @SerializedName("operation_protect_type_list")
    private List<ProtectTypeBean> operationProtectTypeList;

    public String getAdminCheckEnable() {
        return adminCheckEnable;
    }

    public String getLoginProtectEnable() {
        return loginProtectEnable;
    }

    public List<ProtectTypeBean> getLoginProtectTypeList() {
        return loginProtectTypeList;
    }

    public String getOperationProtectEnable() {
        return operationProtectEnable;
    }

    public List<ProtectTypeBean> getOperationProtectTypeList() {
        return operationProtectTypeList;
    }

    /**
     * The "is" prefix follows the bean convention for boolean getters.
     */
    public boolean isHasOperationProtectRole() {
        return hasOperationProtectRole;
    }

    public void setAdminCheckEnable(String adminCheckEnable) {
        this.adminCheckEnable = adminCheckEnable;
    }

    public void setHasOperationProtectRole(boolean hasOperationProtectRole) {
        this.hasOperationProtectRole = hasOperationProtectRole;
    }

    public void setLoginProtectEnable(String loginProtectEnable) {
        this.loginProtectEnable = loginProtectEnable;
    }

    public void setLoginProtectTypeList(List<ProtectTypeBean> loginProtectTypeList) {
        this.loginProtectTypeList = loginProtectTypeList;
    }

    public void setOperationProtectEnable(String operationProtectEnable) {
        this.operationProtectEnable = operationProtectEnable;
    }

    public void setOperationProtectTypeList(List<ProtectTypeBean> operationProtectTypeList) {
        this.operationProtectTypeList = operationProtectTypeList;
    }
}
