/*
 * Same two fields and JSON keys as AdvertVO, kept as its own type; CloudProductsPageVO holds a
 * list of these beside a single AdvertVO.
 */
package com.ralrerel.arkuix.domain.vo.cloudproduct;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import unnamed.DataModel;

public class BannerVO implements DataModel {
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
