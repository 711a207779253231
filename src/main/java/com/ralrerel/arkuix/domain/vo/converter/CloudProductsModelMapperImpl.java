/*
 * Converts a cloud-products page VO into its DO by descending its tree: the page's advert, product
 * groups and banner list, each group's products, and each product's operations. Application info
 * for adverts, banners and operations is rebuilt by a local convertApplicationInfo. Each level
 * builds a new DO, copies plain fields from the matching getters and hands nested parts to the
 * next helper. Null at any level comes out as null in the same spot, and lists keep their size and
 * order, null entries included.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.cloudproduct.AdvertDO;
import com.ralrerel.arkuix.domain.entity.cloudproduct.BannerDO;
import com.ralrerel.arkuix.domain.entity.cloudproduct.CloudProductDO;
import com.ralrerel.arkuix.domain.entity.cloudproduct.CloudProductsGroupDO;
import com.ralrerel.arkuix.domain.entity.cloudproduct.CloudProductsPageDO;
import com.ralrerel.arkuix.domain.entity.cloudproduct.OperationDO;
import com.ralrerel.arkuix.domain.vo.cloudproduct.AdvertVO;
import com.ralrerel.arkuix.domain.vo.cloudproduct.BannerVO;
import com.ralrerel.arkuix.domain.vo.cloudproduct.CloudProductVO;
import com.ralrerel.arkuix.domain.vo.cloudproduct.CloudProductsGroupVO;
import com.ralrerel.arkuix.domain.vo.cloudproduct.CloudProductsPageVO;
import com.ralrerel.arkuix.domain.vo.cloudproduct.OperationVO;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudProductsModelMapperImpl implements CloudProductsModelMapper {

    @Override
    public CloudProductsPageDO convertCloudProductsPage(CloudProductsPageVO cloudProductsPageVO) {
        if (cloudProductsPageVO == null) {
            return null;
        }

        CloudProductsPageDO cloudProductsPageDO = new CloudProductsPageDO();

        cloudProductsPageDO.setAdvert(convertAdvert(cloudProductsPageVO.getAdvert()));
        cloudProductsPageDO.setCloudProducts(convertProductsGroupList(cloudProductsPageVO.getCloudProducts()));
        cloudProductsPageDO.setBanner(convertBannerList(cloudProductsPageVO.getBanner()));

        return cloudProductsPageDO;
    }

    /**
     * The advert, like each banner, holds a background address plus application info; the two
     * converters differ only in their types.
     */
    public AdvertDO convertAdvert(AdvertVO advertVO) {
        if (advertVO == null) {
            return null;
        }

        AdvertDO advertDO = new AdvertDO();

        advertDO.setBackgroundUrl(advertVO.getBackgroundUrl());
        advertDO.setApplication(convertApplicationInfo(advertVO.getApplication()));

        return advertDO;
    }

    /**
     * Follows the same rules as the search mapper's copy of this method. The id is passed through,
     * and the params map is copied into a new LinkedHashMap in its original iteration order, so
     * the DO's map is not the VO's map. A null map leaves the setter uncalled.
     */
    public HCApplicationInfo convertApplicationInfo(HCApplicationInfoVO hCApplicationInfoVO) {
        if (hCApplicationInfoVO == null) {
            return null;
        }

        HCApplicationInfo hCApplicationInfo = new HCApplicationInfo();

        hCApplicationInfo.setId(hCApplicationInfoVO.getId());
        Map<String, String> map = hCApplicationInfoVO.getParams();
        if (map != null) {
            hCApplicationInfo.setParams(new LinkedHashMap<>(map));
        }

        return hCApplicationInfo;
    }

    /**
     * A null list gives null and an empty list gives a new empty list. [b1, null] becomes [B1,
     * null], because convertBanner maps null to null.
     */
    public List<BannerDO> convertBannerList(List<BannerVO> list) {
        if (list == null) {
            return null;
        }

        List<BannerDO> list1 = new ArrayList<>(list.size());
        for (BannerVO bannerVO : list) {
            list1.add(convertBanner(bannerVO));
        }

        return list1;
    }

    public BannerDO convertBanner(BannerVO bannerVO) {
        if (bannerVO == null) {
            return null;
        }

        BannerDO bannerDO = new BannerDO();

        bannerDO.setBackgroundUrl(bannerVO.getBackgroundUrl());
        bannerDO.setApplication(convertApplicationInfo(bannerVO.getApplication()));

        return bannerDO;
    }

    public List<CloudProductDO> convertCloudProductList(List<CloudProductVO> list) {
        if (list == null) {
            return null;
        }

        List<CloudProductDO> list1 = new ArrayList<>(list.size());
        for (CloudProductVO cloudProductVO : list) {
            list1.add(convertCloudProduct(cloudProductVO));
        }

        return list1;
    }

    /**
     * A product copies five plain fields and converts its operations list. A product with a null
     * operations list keeps a null list rather than an empty one.
     */
    public CloudProductDO convertCloudProduct(CloudProductVO cloudProductVO) {
        if (cloudProductVO == null) {
            return null;
        }

        CloudProductDO cloudProductDO = new CloudProductDO();

        cloudProductDO.setId(cloudProductVO.getId());
        cloudProductDO.setTitle(cloudProductVO.getTitle());
        cloudProductDO.setSubTitle(cloudProductVO.getSubTitle());
        cloudProductDO.setIconUrl(cloudProductVO.getIconUrl());
        cloudProductDO.setTag(cloudProductVO.getTag());
        cloudProductDO.setOperations(convertOperationList(cloudProductVO.getOperations()));

        return cloudProductDO;
    }

    public List<CloudProductsGroupDO> convertProductsGroupList(List<CloudProductsGroupVO> list) {
        if (list == null) {
            return null;
        }

        List<CloudProductsGroupDO> list1 = new ArrayList<>(list.size());
        for (CloudProductsGroupVO cloudProductsGroupVO : list) {
            list1.add(convertProductsGroup(cloudProductsGroupVO));
        }

        return list1;
    }

    /**
     * A group's title is copied, and its contents are converted product by product through
     * convertCloudProductList.
     */
    public CloudProductsGroupDO convertProductsGroup(CloudProductsGroupVO cloudProductsGroupVO) {
        if (cloudProductsGroupVO == null) {
            return null;
        }

        CloudProductsGroupDO cloudProductsGroupDO = new CloudProductsGroupDO();

        cloudProductsGroupDO.setTitle(cloudProductsGroupVO.getTitle());
        cloudProductsGroupDO.setContents(convertCloudProductList(cloudProductsGroupVO.getContents()));

        return cloudProductsGroupDO;
    }

    public List<OperationDO> convertOperationList(List<OperationVO> list) {
        if (list == null) {
            return null;
        }

        List<OperationDO> list1 = new ArrayList<>(list.size());
        for (OperationVO operationVO : list) {
            list1.add(convertOperation(operationVO));
        }

        return list1;
    }

    /**
     * Operations are the deepest level: type and title are copied, and the application info is
     * rebuilt by convertApplicationInfo.
     */
    public OperationDO convertOperation(OperationVO operationVO) {
        if (operationVO == null) {
            return null;
        }

        OperationDO operationDO = new OperationDO();

        operationDO.setType(operationVO.getType());
        operationDO.setTitle(operationVO.getTitle());
        operationDO.setApplication(convertApplicationInfo(operationVO.getApplication()));

        return operationDO;
    }
}
