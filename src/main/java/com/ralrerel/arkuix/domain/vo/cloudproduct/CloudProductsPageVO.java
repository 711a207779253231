/*
 * Top of the page model: one AdvertVO, a list of BannerVO and a list of CloudProductsGroupVO, with
 * each group holding CloudProductVO entries.
 */
package com.ralrerel.arkuix.domain.vo.cloudproduct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

public class CloudProductsPageVO implements DataModel {
    private AdvertVO advert;

    private List<BannerVO> banner;

    /**
     * Bound to the JSON key cloud_products.
     */
    @SerializedName("cloud_products")
    private List<CloudProductsGroupVO> cloudProducts;

    public AdvertVO getAdvert() {
        return advert;
    }

    public List<BannerVO> getBanner() {
        return banner;
    }

    public List<CloudProductsGroupVO> getCloudProducts() {
        return cloudProducts;
    }
}
