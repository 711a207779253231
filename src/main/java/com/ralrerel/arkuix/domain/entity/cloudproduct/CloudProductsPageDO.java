/*
 * Holds the data for a cloud products page: one advert, a list of banners and a list of product
 * groups. Each group in turn holds its CloudProductDO items. Lists are stored and returned as
 * given, without copying.
 */
package com.ralrerel.arkuix.domain.entity.cloudproduct;

import java.util.List;

import unnamed.BaseModel;

/**
 * desc : 云商品页面信息
 */
public class CloudProductsPageDO implements BaseModel {
    /**
     * 广告信息
     */
    private AdvertDO advert;
    /**
     * 轮播图
     */
    private List<BannerDO> banner;
    /**
     * 商品列表
     */
    private List<CloudProductsGroupDO> cloudProducts;

    public AdvertDO getAdvert() {
        return advert;
    }

    public List<BannerDO> getBanner() {
        return banner;
    }

    public List<CloudProductsGroupDO> getCloudProducts() {
        return cloudProducts;
    }

    public void setAdvert(AdvertDO advert) {
        this.advert = advert;
    }

    public void setBanner(List<BannerDO> banner) {
        this.banner = banner;
    }

    public void setCloudProducts(List<CloudProductsGroupDO> cloudProducts) {
        this.cloudProducts = cloudProducts;
    }
}
