/*
 * Names the events a change-account flow can report: starting the switch, showing or hiding
 * loading, and updating or redirecting to the login page.
 */
package com.ralrerel.hcmine.next.domain.model.multiaccount.entity;

public enum ChangeAccountResType {

    /**
     * 开始切换帐号
     */
    START_REPLACE_ACCOUNT,

    /**
     * 展示进度框
     */
    SHOW_LOADING,

    /**
     * 隐藏进度框
     */
    HIDE_LOADING,

    /**
     * 通知登录页更新
     */
    NOTICE_LOGIN_UPDATE,

    /**
     * 跳转登录页
     */
    ERROR_TO_LOGIN;

    ChangeAccountResType() {
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller may change it without
     * affecting the enum.
     */
    public static ChangeAccountResType[] allTypes() {
        return new ChangeAccountResType[]{START_REPLACE_ACCOUNT, SHOW_LOADING, HIDE_LOADING, NOTICE_LOGIN_UPDATE, ERROR_TO_LOGIN};
    }

}
