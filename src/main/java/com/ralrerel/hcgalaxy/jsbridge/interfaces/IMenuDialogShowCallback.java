package com.ralrerel.hcgalaxy.jsbridge.interfaces;

/**
 * Menu菜单展示监听
 *
 */
public interface IMenuDialogShowCallback {
    /**
     * 菜单展示回调
     */
    void onMenuDialogShow();
}
