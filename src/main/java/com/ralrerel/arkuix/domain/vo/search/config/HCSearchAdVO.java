/*
 * Holds a search advertisement read from JSON, pairing an application description with a
 * background image URL; each getter returns the stored value unchanged.
 */
package com.ralrerel.arkuix.domain.vo.search.config;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import unnamed.DataModel;

/**
 * 广告
 */
public class HCSearchAdVO implements DataModel {
    private HCApplicationInfoVO application;

    /**
     * The snake_case JSON key maps onto the camelCase field, and the getter returns null when the
     * response omits it.
     */
    @SerializedName("background_url")
    private String backgroundUrl;

    public HCApplicationInfoVO getApplication() {
        return application;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }
}
