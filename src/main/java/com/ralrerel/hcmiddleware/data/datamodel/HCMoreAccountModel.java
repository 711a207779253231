/*
 * Serializable entry for one account in a multi-account list. It holds display data such as
 * avatar, name, domain and type, plus state flags for loading, closing, deletion and selection.
 * Each accessor only stores or returns a field. The defaults are loginTime "0", isCanDelete true
 * and the other flags false.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class HCMoreAccountModel implements Serializable, ConsoleItem {
    private static final long serialVersionUID = 4629962786360775611L;

    /**
     * 用户图标 URL.
     */
    private String imageUrl;

    /**
     * Separate from imageUrl; the two are set independently, and nothing here keeps them in step.
     */
    private HCImagePathInfo hcImagePathInfo;

    /**
     * 用户名.
     */
    private String userName;

    /**
     * 用户 id.
     */
    private String userId;

    /**
     * 用户所属的域名.
     */
    private String domenName;

    /**
     * 用户的类型.
     */
    private int userType;

    /**
     * 上一次登录时间.
     */
    private String loginTime = "0";

    /**
     * 是否处于 loading 状态.
     */
    private boolean isLoading;

    /**
     * 是否需要关闭.
     */
    private boolean isNeedClose;

    /**
     * 当前用户是否可删除.true.可删除；false.不可删除.
     */
    private boolean isCanDelete = true;

    /**
     * 当前用户是否选中.true.选中；false.未选中.
     */
    private boolean isChecked;

    /**
     * sessionId.
     */
    private String sessionId;

    public String getDomenName() {
        return domenName;
    }

    public HCImagePathInfo getHcImagePathInfo() {
        return hcImagePathInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns "0" until a login time is set. The value is a string and is not parsed here.
     */
    public String getLoginTime() {
        return loginTime;
    }

    /**
     * Null until set.
     */
    public String getSessionId() {
        return sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * A plain int with no named constants here; it is 0 until set.
     */
    public int getUserType() {
        return userType;
    }

    /**
     * True by default, so an account can be deleted unless setCanDelete(false) is called.
     */
    public boolean isCanDelete() {
        return isCanDelete;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The state flags are not transient, so they are saved along with the account when it is
     * serialized.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public boolean isNeedClose() {
        return isNeedClose;
    }

    /**
     * Setter names drop the "is" prefix that the fields carry.
     */
    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDomenName(String domenName) {
        this.domenName = domenName;
    }

    public void setHcImagePathInfo(HCImagePathInfo hcImagePathInfo) {
        this.hcImagePathInfo = hcImagePathInfo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setNeedClose(boolean needClose) {
        isNeedClose = needClose;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
