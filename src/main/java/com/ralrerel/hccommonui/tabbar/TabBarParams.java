/*
 * Holds the settings for one tab as a plain mutable bean: an id, a title, two icon strings, a view
 * binding and a Fragment. Each field has a getter and setter that store and return the value
 * unchanged, with no checks.
 */
package com.ralrerel.hccommonui.tabbar;

import androidx.fragment.app.Fragment;

import com.ralrerel.hccommonui.databinding.ComuiTabViewBinding;

import unnamed.ConsoleItem;

/**
 * tab bar params
 */
public class TabBarParams implements ConsoleItem {
    private String tabBarId;

    private String title;

    /**
     * Both icon strings start as null and accept any value, including null or blank; this class
     * never checks or converts them.
     */
    private String normalIcon;

    private String activeIcon;

    private ComuiTabViewBinding comuiTabViewBinding;

    /**
     * The Fragment is kept as given; nothing here creates, attaches or releases it, so its
     * lifetime rests with the caller.
     */
    private Fragment frameLayoutInstance;

    public String getActiveIcon() {
        return activeIcon;
    }

    public ComuiTabViewBinding getComuiTabViewBinding() {
        return comuiTabViewBinding;
    }

    public Fragment getFrameLayoutInstance() {
        return frameLayoutInstance;
    }

    public String getNormalIcon() {
        return normalIcon;
    }

    public String getTabBarId() {
        return tabBarId;
    }

    public String getTitle() {
        return title;
    }

    public void setActiveIcon(final String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public void setComuiTabViewBinding(final ComuiTabViewBinding comuiTabViewBinding) {
        this.comuiTabViewBinding = comuiTabViewBinding;
    }

    public void setFrameLayoutInstance(final Fragment frameLayoutInstance) {
        this.frameLayoutInstance = frameLayoutInstance;
    }

    public void setNormalIcon(final String normalIcon) {
        this.normalIcon = normalIcon;
    }

    public void setTabBarId(final String tabBarId) {
        this.tabBarId = tabBarId;
    }

    public void setTitle(final String title) {
        this.title = title;
    }
}
