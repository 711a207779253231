/*
 * Holds the search page ad as read from JSON: the application to launch, under the key
 * "application", and a background image URL. convertAd in SearchModelMapperImpl turns it into an
 * HCSearchAdDO.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.config;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import unnamed.ConsoleItem;

/**
 * 搜索页广告信息
 */
public class HCSearchAdVO implements ConsoleItem {
    // 广告跳转
    @SerializedName("application")
    private HCApplicationInfoVO applicationInfo;

    // 背景图 URL
    @SerializedName("background_url")
    private String backgroundUrl;

    /**
     * Returns null when the "application" key was absent, and convertAd then sets a null
     * application on the DO.
     */
    public HCApplicationInfoVO getApplicationInfo() {
        return applicationInfo;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }
}
