/*
 * Pairs an application info object with a background URL; @SerializedName maps the JSON key
 * background_url to backgroundUrl, while application binds by its own field name.
 */
package com.ralrerel.arkuix.domain.vo.cloudproduct;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import unnamed.DataModel;

public class AdvertVO implements DataModel {
    private HCApplicationInfoVO application;

    @SerializedName("background_url")
    private String backgroundUrl;

    public HCApplicationInfoVO getApplication() {
        return application;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }
}
