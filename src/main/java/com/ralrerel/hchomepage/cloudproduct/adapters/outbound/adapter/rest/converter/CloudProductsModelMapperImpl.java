/*
 * Converts the deserialized cloud-products page into domain objects through nested conversions.
 * toPage maps the group list and the advert, and each group maps its product list. Each product
 * maps its operation list, and adverts and operations both map their target application through
 * mapApplication. Every method returns null for null input. The list methods map element by
 * element, so a null element becomes a null entry at the same index. No state is kept between
 * calls.
 */
package com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.converter;

import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model.AdvertVO;
import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model.CloudProductVO;
import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model.CloudProductsGroupVO;
import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model.CloudProductsPageVO;
import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model.OperationVO;
import com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model.TargetApplicationVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CloudProduct;
import unnamed.CloudProductGroup;
import unnamed.ConfigHolder;
import unnamed.ItemGroup;
import unnamed.KeyParams;
import unnamed.NamedItem;
import unnamed.RouteTarget;

public class CloudProductsModelMapperImpl implements CloudProductsModelMapper {

    @Override
    public ItemGroup toPage(CloudProductsPageVO source) {
        // A null page gives a null result, not an empty ItemGroup.
        if (source == null) {
            return null;
        }

        ItemGroup page = new ItemGroup();

        page.setEntries(mapGroups(source.getCloudProducts()));
        // The advert is stored in the ItemGroup's parent slot as a RouteTarget, and it is null
        // when the response has no advert.
        page.setParent(mapAdvert(source.getAdvert()));

        return page;
    }

    public RouteTarget mapAdvert(AdvertVO advertVO) {
        if (advertVO == null) {
            return null;
        }

        RouteTarget routeTarget = new RouteTarget();

        // The background image URL goes into route and the target application into routeInfo; the
        // activity later loads route as the banner image.
        routeTarget.setRoute(advertVO.getBackgroundUrl());
        routeTarget.setRouteInfo(mapApplication(advertVO.getApplication()));

        return routeTarget;
    }

    public KeyParams mapApplication(TargetApplicationVO applicationVO) {
        if (applicationVO == null) {
            return null;
        }

        KeyParams keyParams = new KeyParams();

        keyParams.setKey(applicationVO.getId());
        // Params are copied into a new LinkedHashMap, so the result does not share the VO's map
        // and keeps its iteration order. When params is null, setParams is not called and the
        // KeyParams default stays.
        Map<String, String> map = applicationVO.getParams();
        if (map != null) {
            keyParams.setParams(new LinkedHashMap<>(map));
        }

        return keyParams;
    }

    public List<CloudProduct> mapProducts(List<CloudProductVO> list) {
        if (list == null) {
            return null;
        }

        // The output list is presized to the input size. For example, three products with a null
        // in the middle give three entries with null at index 1.
        List<CloudProduct> list1 = new ArrayList<>(list.size());
        for (CloudProductVO cloudProductVO : list) {
            list1.add(mapProduct(cloudProductVO));
        }

        return list1;
    }

    public CloudProduct mapProduct(CloudProductVO productVO) {
        if (productVO == null) {
            return null;
        }

        CloudProduct cloudProduct = new CloudProduct();

        cloudProduct.setId(productVO.getId());
        cloudProduct.setTitle(productVO.getTitle());
        cloudProduct.setSubTitle(productVO.getSubTitle());
        cloudProduct.setIconUrl(productVO.getIconUrl());
        cloudProduct.setTag(productVO.getTag());
        cloudProduct.setOperations(mapOperations(productVO.getOperations()));

        return cloudProduct;
    }

    public List<NamedItem> mapGroups(List<CloudProductsGroupVO> list) {
        if (list == null) {
            return null;
        }

        List<NamedItem> list1 = new ArrayList<>(list.size());
        for (CloudProductsGroupVO cloudProductsGroupVO : list) {
            list1.add(mapGroup(cloudProductsGroupVO));
        }

        return list1;
    }

    public NamedItem mapGroup(CloudProductsGroupVO groupVO) {
        if (groupVO == null) {
            return null;
        }

        // A CloudProductGroup is built and returned as its NamedItem supertype.
        CloudProductGroup namedItem = new CloudProductGroup();

        namedItem.setContents(mapProducts(groupVO.getContents()));
        namedItem.setTitle(groupVO.getTitle());

        return namedItem;
    }

    public List<ConfigHolder> mapOperations(List<OperationVO> list) {
        if (list == null) {
            return null;
        }

        List<ConfigHolder> list1 = new ArrayList<>(list.size());
        for (OperationVO operationVO : list) {
            list1.add(mapOperation(operationVO));
        }

        return list1;
    }

    public ConfigHolder mapOperation(OperationVO operationVO) {
        if (operationVO == null) {
            return null;
        }

        ConfigHolder configHolder = new ConfigHolder();

        // The application becomes the state, the operation type becomes the name, and the
        // operation title becomes the subtitle.
        configHolder.setState(mapApplication(operationVO.getApplication()));
        configHolder.setName(operationVO.getType());
        configHolder.setSubtitle(operationVO.getTitle());

        return configHolder;
    }
}
