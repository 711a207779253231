/*
 * Top-level page response with an optional advert and the grouped products.
 */
package com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 云服务页面
 */
public class CloudProductsPageVO implements ConsoleItem {

    private AdvertVO advert;
    /**
     * The JSON key cloud_products fills this list, which the mapper turns into the ItemGroup's
     * entries.
     */
    @SerializedName("cloud_products")
    private List<CloudProductsGroupVO> cloudProducts;

    public AdvertVO getAdvert() {
        return advert;
    }

    public List<CloudProductsGroupVO> getCloudProducts() {
        return cloudProducts;
    }
}
