/*
 * Holds one account's details for the multi-account list as a mutable bean: identity and session,
 * display name and avatar, domenName, and UI flags for selection, loading, deletion and closing.
 * Each field is read and written only through its plain getter and setter, with no validation and
 * no rules linking one field to another.
 */
package com.ralrerel.hcmine.next.domain.model.multiaccount.entity;

import com.ralrerel.hcmiddleware.data.datamodel.HCImagePathInfo;

import unnamed.DataModel;

/**
 * 多账号信息实体 DO，用于保存domain层多账号信息
 */
public class MoreAccountDataDO implements DataModel {

    /**
     * 合作商编码
     */
    private String partnerType;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 帐号id
     */
    private String userId;

    /**
     * 用户头像
     */
    private String imageUrl;

    /**
     * 帐号是否选中
     */
    private boolean isChecked;

    /**
     * 会话id
     */
    private String sessionId;

    /**
     * 用户类型
     */
    private int userType;

    /**
     * 用户头像Path信息类
     */
    private HCImagePathInfo hcImagePathInfo;

    /**
     * 租户域名信息
     */
    private String domenName;

    /**
     * 是否加载中
     */
    private boolean isLoading;

    /**
     * 用户登录时间
     */
    private String loginTime = "0";

    /**
     * 帐号是否能删除
     */
    private boolean isCanDelete = true;

    /**
     * 该帐号是否需要关闭
     */
    private boolean isNeedClose;

    /**
     * partnerType is the one field the mapper does not fill, so on mapped objects it stays null
     * unless set here.
     */
    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The boolean setters drop the is prefix (setChecked, setLoading, setCanDelete, setNeedClose),
     * so the bean properties are named checked, loading, canDelete and needClose.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public HCImagePathInfo getHcImagePathInfo() {
        return hcImagePathInfo;
    }

    public void setHcImagePathInfo(HCImagePathInfo hcImagePathInfo) {
        this.hcImagePathInfo = hcImagePathInfo;
    }

    public String getDomenName() {
        return domenName;
    }

    public void setDomenName(String domenName) {
        this.domenName = domenName;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Starts as the string "0" rather than null, so an object whose login time was never set
     * returns "0"; the mapper overwrites it with the source value.
     */
    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * Defaults to true, unlike the other flags, which start false, so an account built by hand
     * counts as deletable until setCanDelete(false) is called.
     */
    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public boolean isNeedClose() {
        return isNeedClose;
    }

    public void setNeedClose(boolean needClose) {
        isNeedClose = needClose;
    }
}
