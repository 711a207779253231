/*
 * Turns search view objects into domain objects by walking four shapes: the related-search
 * entries, the search config (quick links, hot keywords, ad, tabs with sub tabs and time tabs),
 * the cloud-service tools data (group array, tool lists, application info) and the search result
 * (items, product card with its elements, extend info). Each converter builds a new DO, fills
 * plain fields straight from the matching getters and hands each nested part to the helper for
 * that child type, so the output mirrors the input level by level. Null at any level comes out as
 * null in the same place, and collections keep their size and order.
 */
package com.ralrerel.arkuix.domain.vo.converter;

import com.ralrerel.arkuix.domain.entity.search.config.HCSearchAdDO;
import com.ralrerel.arkuix.domain.entity.search.config.HCSearchConfigDO;
import com.ralrerel.arkuix.domain.entity.search.config.HCSearchQuickLinkDO;
import com.ralrerel.arkuix.domain.entity.search.config.HCSearchSubTabDO;
import com.ralrerel.arkuix.domain.entity.search.config.HCSearchSubTabDetailDO;
import com.ralrerel.arkuix.domain.entity.search.config.HCSearchTabDO;
import com.ralrerel.arkuix.domain.entity.search.related.HCSearchRelatedDO;
import com.ralrerel.arkuix.domain.entity.search.result.CloudServiceToolsDO;
import com.ralrerel.arkuix.domain.entity.search.result.CloudServiceToolsDataDO;
import com.ralrerel.arkuix.domain.entity.search.result.CloudServiceToolsGroupDO;
import com.ralrerel.arkuix.domain.entity.search.result.HCCardElementDO;
import com.ralrerel.arkuix.domain.entity.search.result.HCResultExtendDO;
import com.ralrerel.arkuix.domain.entity.search.result.HCSearchResultCardDO;
import com.ralrerel.arkuix.domain.entity.search.result.HCSearchResultDO;
import com.ralrerel.arkuix.domain.entity.search.result.HCSearchResultItemDO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchAdVO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchConfigVO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchDocProductVO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchQuickLinkVO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchSubTabDetailVO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchSubTabVO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchTabVO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchTimeTabDetailVO;
import com.ralrerel.arkuix.domain.vo.search.config.HCSearchTimeTabVO;
import com.ralrerel.arkuix.domain.vo.search.related.HCSearchRelatedVO;
import com.ralrerel.arkuix.domain.vo.search.result.CloudServiceToolsDataVO;
import com.ralrerel.arkuix.domain.vo.search.result.CloudServiceToolsGroupVO;
import com.ralrerel.arkuix.domain.vo.search.result.CloudServiceToolsVO;
import com.ralrerel.arkuix.domain.vo.search.result.HCCardElementVO;
import com.ralrerel.arkuix.domain.vo.search.result.HCResultExtendVO;
import com.ralrerel.arkuix.domain.vo.search.result.HCSearchResultCardVO;
import com.ralrerel.arkuix.domain.vo.search.result.HCSearchResultItemVO;
import com.ralrerel.arkuix.domain.vo.search.result.HCSearchResultVO;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so every result depends only on the argument and one instance can serve any
 * number of calls. No method calls itself, so the nesting depth of the output is fixed by the VO
 * types.
 */
public class AUXSearchModelMapperImpl implements AUXSearchModelMapper {

    /**
     * Copies the eight related-search fields one to one. There is no nested type here, so this is
     * a leaf of the mapping, called once per element by convertRelatedList.
     */
    public HCSearchRelatedDO convertRelated(HCSearchRelatedVO hCSearchRelatedVO) {
        if (hCSearchRelatedVO == null) {
            return null;
        }

        HCSearchRelatedDO hCSearchRelatedDO = new HCSearchRelatedDO();

        hCSearchRelatedDO.setRewriteResultType(hCSearchRelatedVO.getRewriteResultType());
        hCSearchRelatedDO.setDataType(hCSearchRelatedVO.getDataType());
        hCSearchRelatedDO.setLanguage(hCSearchRelatedVO.getLanguage());
        hCSearchRelatedDO.setSubType(hCSearchRelatedVO.getSubType());
        hCSearchRelatedDO.setText(hCSearchRelatedVO.getText());
        hCSearchRelatedDO.setUrl(hCSearchRelatedVO.getUrl());
        hCSearchRelatedDO.setAppRoute(hCSearchRelatedVO.getAppRoute());
        hCSearchRelatedDO.setSuggestion(hCSearchRelatedVO.getSuggestion());

        return hCSearchRelatedDO;
    }

    @Override
    public List<HCSearchRelatedDO> convertRelatedList(List<HCSearchRelatedVO> list) {
        if (list == null) {
            return null;
        }

        List<HCSearchRelatedDO> list1 = new ArrayList<HCSearchRelatedDO>(list.size());
        for (HCSearchRelatedVO hCSearchRelatedVO : list) {
            list1.add(convertRelated(hCSearchRelatedVO));
        }

        return list1;
    }

    @Override
    public HCSearchConfigDO convertConfig(HCSearchConfigVO hCSearchConfigVO) {
        if (hCSearchConfigVO == null) {
            return null;
        }

        HCSearchConfigDO hCSearchConfigDO = new HCSearchConfigDO();

        hCSearchConfigDO.setQuickLinks(convertQuickLinkList(hCSearchConfigVO.getQuickLinks()));
        hCSearchConfigDO.setSign(hCSearchConfigVO.getSign());
        // The keyword array is copied so that the DO does not share the VO's array: writing into
        // one afterwards leaves the other unchanged. When the VO has no array, the setter is
        // skipped and the DO keeps whatever value its constructor left.
        String[] hotKeywords = hCSearchConfigVO.getHotKeywords();
        if (hotKeywords != null) {
            hCSearchConfigDO.setHotKeywords(Arrays.copyOf(hotKeywords, hotKeywords.length));
        }
        hCSearchConfigDO.setDefaultKeyword(hCSearchConfigVO.getDefaultKeyword());
        hCSearchConfigDO.setKeywordColor(hCSearchConfigVO.getKeywordColor());
        hCSearchConfigDO.setSearchAd(convertSearchAd(hCSearchConfigVO.getSearchAd()));
        hCSearchConfigDO.setSearchTabs(convertTabList(hCSearchConfigVO.getSearchTabs()));

        return hCSearchConfigDO;
    }

    @Override
    public CloudServiceToolsDataDO convertToolsData(CloudServiceToolsDataVO cloudServiceToolsDataVO) {
        if (cloudServiceToolsDataVO == null) {
            return null;
        }

        CloudServiceToolsDataDO cloudServiceToolsDataDO = new CloudServiceToolsDataDO();

        cloudServiceToolsDataDO.setCloudServices(convertCloudServiceGroupArray(cloudServiceToolsDataVO.getCloudServices()));

        return cloudServiceToolsDataDO;
    }

    @Override
    public HCSearchResultDO convertResult(HCSearchResultVO hCSearchResultVO) {
        if (hCSearchResultVO == null) {
            return null;
        }

        HCSearchResultDO hCSearchResultDO = new HCSearchResultDO();

        hCSearchResultDO.setCurrentPage(hCSearchResultVO.getCurrentPage());
        hCSearchResultDO.setPageSize(hCSearchResultVO.getPageSize());
        hCSearchResultDO.setTotalCount(hCSearchResultVO.getTotalCount());
        hCSearchResultDO.setSearchItems(convertResultItemList(hCSearchResultVO.getSearchItems()));
        hCSearchResultDO.setProductCard(convertResultCard(hCSearchResultVO.getProductCard()));
        hCSearchResultDO.setExtendInfo(convertResultExtend(hCSearchResultVO.getExtendInfo()));
        hCSearchResultDO.setSuggestion(hCSearchResultVO.getSuggestion());

        return hCSearchResultDO;
    }

    /**
     * Time-tab details share the HCSearchSubTabDetailDO type with sub-tab details and document
     * products, but only name and type are set here. isTimeRange and products stay at the DO's
     * defaults, which is how a time-tab detail differs from one made by convertSubTabDetail.
     */
    public HCSearchSubTabDetailDO convertTimeTabDetail(HCSearchTimeTabDetailVO hCSearchTimeTabDetailVO) {
        if (hCSearchTimeTabDetailVO == null) {
            return null;
        }

        HCSearchSubTabDetailDO hCSearchSubTabDetailDO = new HCSearchSubTabDetailDO();

        hCSearchSubTabDetailDO.setName(hCSearchTimeTabDetailVO.getName());
        hCSearchSubTabDetailDO.setType(hCSearchTimeTabDetailVO.getType());

        return hCSearchSubTabDetailDO;
    }

    /**
     * Returns the same HCSearchSubTabDO type as convertSubTab, so convertTab can store both its
     * sub tab and its time tab in that type. The only difference is that the details go through
     * convertTimeTabDetailList.
     */
    public HCSearchSubTabDO convertTimeTab(HCSearchTimeTabVO hCSearchTimeTabVO) {
        if (hCSearchTimeTabVO == null) {
            return null;
        }

        HCSearchSubTabDO hCSearchSubTabDO = new HCSearchSubTabDO();

        hCSearchSubTabDO.setName(hCSearchTimeTabVO.getName());
        hCSearchSubTabDO.setTabs(convertTimeTabDetailList(hCSearchTimeTabVO.getTabs()));

        return hCSearchSubTabDO;
    }

    /**
     * Arrays get their own loop because the list helpers do not apply to them. The output is
     * allocated at the input's exact length and filled by a manual index, so slot i of the result
     * always comes from slot i of the input, null slots included.
     */
    public CloudServiceToolsGroupDO[] convertCloudServiceGroupArray(CloudServiceToolsGroupVO[] cloudServiceToolsGroupVOArr) {
        if (cloudServiceToolsGroupVOArr == null) {
            return null;
        }

        CloudServiceToolsGroupDO[] cloudServiceToolsGroupDOArr = new CloudServiceToolsGroupDO[cloudServiceToolsGroupVOArr.length];
        int index = 0;
        for (CloudServiceToolsGroupVO toolsGroupVO : cloudServiceToolsGroupVOArr) {
            cloudServiceToolsGroupDOArr[index] = convertCloudServiceGroup(toolsGroupVO);

            index++;
        }

        return cloudServiceToolsGroupDOArr;
    }

    /**
     * The group title is copied, and the contents list goes through convertCloudServiceList, which
     * converts each tool and, in turn, its application info.
     */
    public CloudServiceToolsGroupDO convertCloudServiceGroup(CloudServiceToolsGroupVO cloudServiceToolsGroupVO) {
        if (cloudServiceToolsGroupVO == null) {
            return null;
        }

        CloudServiceToolsGroupDO cloudServiceToolsGroupDO = new CloudServiceToolsGroupDO();

        cloudServiceToolsGroupDO.setTitle(cloudServiceToolsGroupVO.getTitle());
        cloudServiceToolsGroupDO.setContents(convertCloudServiceList(cloudServiceToolsGroupVO.getContents()));

        return cloudServiceToolsGroupDO;
    }

    public List<CloudServiceToolsDO> convertCloudServiceList(List<CloudServiceToolsVO> list) {
        if (list == null) {
            return null;
        }

        List<CloudServiceToolsDO> list1 = new ArrayList<CloudServiceToolsDO>(list.size());
        for (CloudServiceToolsVO cloudServiceToolsVO : list) {
            list1.add(convertCloudService(cloudServiceToolsVO));
        }

        return list1;
    }

    /**
     * A tool keeps its id, title and icon address, and its application info is rebuilt by
     * convertApplicationInfo. A tool without application info is still converted and gets a null
     * application.
     */
    public CloudServiceToolsDO convertCloudService(CloudServiceToolsVO cloudServiceToolsVO) {
        if (cloudServiceToolsVO == null) {
            return null;
        }

        CloudServiceToolsDO cloudServiceToolsDO = new CloudServiceToolsDO();

        cloudServiceToolsDO.setId(cloudServiceToolsVO.getId());
        cloudServiceToolsDO.setTitle(cloudServiceToolsVO.getTitle());
        cloudServiceToolsDO.setIconUrl(cloudServiceToolsVO.getIconUrl());
        cloudServiceToolsDO.setApplication(convertApplicationInfo(cloudServiceToolsVO.getApplication()));

        return cloudServiceToolsDO;
    }

    /**
     * Shared by tools, card elements, the search ad and the result card, so a change here affects
     * all four. The id is passed through. The params map is copied into a new LinkedHashMap, which
     * keeps the source's iteration order, so a map iterated as {from=x, lang=y} is iterated the
     * same way in the DO, and later edits to the VO's map do not reach it. A null map skips the
     * setter.
     */
    public HCApplicationInfo convertApplicationInfo(HCApplicationInfoVO hCApplicationInfoVO) {
        if (hCApplicationInfoVO == null) {
            return null;
        }

        HCApplicationInfo hCApplicationInfo = new HCApplicationInfo();

        hCApplicationInfo.setId(hCApplicationInfoVO.getId());
        Map<String, String> map = hCApplicationInfoVO.getParams();
        if (map != null) {
            hCApplicationInfo.setParams(new LinkedHashMap<String, String>(map));
        }

        return hCApplicationInfo;
    }

    public List<HCCardElementDO> convertCardElementList(List<HCCardElementVO> list) {
        if (list == null) {
            return null;
        }

        List<HCCardElementDO> list1 = new ArrayList<HCCardElementDO>(list.size());
        for (HCCardElementVO hCCardElementVO : list) {
            list1.add(convertCardElement(hCCardElementVO));
        }

        return list1;
    }

    /**
     * Card elements carry a name and application info. This method is called here only from
     * convertCardElementList for a result card.
     */
    public HCCardElementDO convertCardElement(HCCardElementVO hCCardElementVO) {
        if (hCCardElementVO == null) {
            return null;
        }

        HCCardElementDO hCCardElementDO = new HCCardElementDO();

        hCCardElementDO.setName(hCCardElementVO.getName());
        hCCardElementDO.setApplication(convertApplicationInfo(hCCardElementVO.getApplication()));

        return hCCardElementDO;
    }

    /**
     * Copies three flat values with no nesting. A missing extend block on the result simply leaves
     * extendInfo null.
     */
    public HCResultExtendDO convertResultExtend(HCResultExtendVO hCResultExtendVO) {
        if (hCResultExtendVO == null) {
            return null;
        }

        HCResultExtendDO hCResultExtendDO = new HCResultExtendDO();

        hCResultExtendDO.setQueryType(hCResultExtendVO.getQueryType());
        hCResultExtendDO.setTypeName(hCResultExtendVO.getTypeName());
        hCResultExtendDO.setSearchAB(hCResultExtendVO.getSearchAB());

        return hCResultExtendDO;
    }

    /**
     * The search ad keeps its background address and gets its application info from
     * convertApplicationInfo.
     */
    public HCSearchAdDO convertSearchAd(HCSearchAdVO hCSearchAdVO) {
        if (hCSearchAdVO == null) {
            return null;
        }

        HCSearchAdDO hCSearchAdDO = new HCSearchAdDO();

        hCSearchAdDO.setBackgroundUrl(hCSearchAdVO.getBackgroundUrl());
        hCSearchAdDO.setApplication(convertApplicationInfo(hCSearchAdVO.getApplication()));

        return hCSearchAdDO;
    }

    /**
     * Turns document products into HCSearchSubTabDetailDO entries, the same type as the sub-tab
     * details that own them. A detail's products list therefore holds objects of its own type,
     * with only name and type filled.
     */
    public List<HCSearchSubTabDetailDO> convertDocProductList(List<HCSearchDocProductVO> list) {
        if (list == null) {
            return null;
        }

        List<HCSearchSubTabDetailDO> list1 = new ArrayList<HCSearchSubTabDetailDO>(list.size());
        for (HCSearchDocProductVO hCSearchDocProductVO : list) {
            list1.add(convertDocProduct(hCSearchDocProductVO));
        }

        return list1;
    }

    public HCSearchSubTabDetailDO convertDocProduct(HCSearchDocProductVO hCSearchDocProductVO) {
        if (hCSearchDocProductVO == null) {
            return null;
        }

        HCSearchSubTabDetailDO hCSearchSubTabDetailDO = new HCSearchSubTabDetailDO();

        hCSearchSubTabDetailDO.setName(hCSearchDocProductVO.getName());
        hCSearchSubTabDetailDO.setType(hCSearchDocProductVO.getType());

        return hCSearchSubTabDetailDO;
    }

    public List<HCSearchQuickLinkDO> convertQuickLinkList(List<HCSearchQuickLinkVO> list) {
        if (list == null) {
            return null;
        }

        List<HCSearchQuickLinkDO> list1 = new ArrayList<HCSearchQuickLinkDO>(list.size());
        for (HCSearchQuickLinkVO hCSearchQuickLinkVO : list) {
            list1.add(convertQuickLink(hCSearchQuickLinkVO));
        }

        return list1;
    }

    /**
     * Quick links are leaves: only name and link are copied.
     */
    public HCSearchQuickLinkDO convertQuickLink(HCSearchQuickLinkVO hCSearchQuickLinkVO) {
        if (hCSearchQuickLinkVO == null) {
            return null;
        }

        HCSearchQuickLinkDO hCSearchQuickLinkDO = new HCSearchQuickLinkDO();

        hCSearchQuickLinkDO.setName(hCSearchQuickLinkVO.getName());
        hCSearchQuickLinkDO.setLink(hCSearchQuickLinkVO.getLink());

        return hCSearchQuickLinkDO;
    }

    /**
     * The result card copies its four plain fields and rebuilds two nested parts: its application
     * info and its element list, in which null entries stay null.
     */
    public HCSearchResultCardDO convertResultCard(HCSearchResultCardVO hCSearchResultCardVO) {
        if (hCSearchResultCardVO == null) {
            return null;
        }

        HCSearchResultCardDO hCSearchResultCardDO = new HCSearchResultCardDO();

        hCSearchResultCardDO.setContent(hCSearchResultCardVO.getContent());
        hCSearchResultCardDO.setId(hCSearchResultCardVO.getId());
        hCSearchResultCardDO.setTitle(hCSearchResultCardVO.getTitle());
        hCSearchResultCardDO.setApplication(convertApplicationInfo(hCSearchResultCardVO.getApplication()));
        hCSearchResultCardDO.setCardType(hCSearchResultCardVO.getCardType());
        hCSearchResultCardDO.setCardElements(convertCardElementList(hCSearchResultCardVO.getCardElements()));

        return hCSearchResultCardDO;
    }

    public List<HCSearchResultItemDO> convertResultItemList(List<HCSearchResultItemVO> list) {
        if (list == null) {
            return null;
        }

        List<HCSearchResultItemDO> list1 = new ArrayList<HCSearchResultItemDO>(list.size());
        for (HCSearchResultItemVO hCSearchResultItemVO : list) {
            list1.add(convertResultItem(hCSearchResultItemVO));
        }

        return list1;
    }

    /**
     * Result items are leaves with five copied fields; convertResultItemList calls this once per
     * item.
     */
    public HCSearchResultItemDO convertResultItem(HCSearchResultItemVO hCSearchResultItemVO) {
        if (hCSearchResultItemVO == null) {
            return null;
        }

        HCSearchResultItemDO hCSearchResultItemDO = new HCSearchResultItemDO();

        hCSearchResultItemDO.setId(hCSearchResultItemVO.getId());
        hCSearchResultItemDO.setTitle(hCSearchResultItemVO.getTitle());
        hCSearchResultItemDO.setContent(hCSearchResultItemVO.getContent());
        hCSearchResultItemDO.setUrl(hCSearchResultItemVO.getUrl());
        hCSearchResultItemDO.setFrom(hCSearchResultItemVO.getFrom());

        return hCSearchResultItemDO;
    }

    public List<HCSearchSubTabDetailDO> convertSubTabDetailList(List<HCSearchSubTabDetailVO> list) {
        if (list == null) {
            return null;
        }

        List<HCSearchSubTabDetailDO> list1 = new ArrayList<HCSearchSubTabDetailDO>(list.size());
        for (HCSearchSubTabDetailVO hCSearchSubTabDetailVO : list) {
            list1.add(convertSubTabDetail(hCSearchSubTabDetailVO));
        }

        return list1;
    }

    /**
     * The only detail converter that sets isTimeRange and products. Products go through
     * convertDocProductList, so a null products list stays null rather than becoming empty.
     */
    public HCSearchSubTabDetailDO convertSubTabDetail(HCSearchSubTabDetailVO hCSearchSubTabDetailVO) {
        if (hCSearchSubTabDetailVO == null) {
            return null;
        }

        HCSearchSubTabDetailDO hCSearchSubTabDetailDO = new HCSearchSubTabDetailDO();

        hCSearchSubTabDetailDO.setName(hCSearchSubTabDetailVO.getName());
        hCSearchSubTabDetailDO.setType(hCSearchSubTabDetailVO.getType());
        hCSearchSubTabDetailDO.setIsTimeRange(hCSearchSubTabDetailVO.getIsTimeRange());
        hCSearchSubTabDetailDO.setProducts(convertDocProductList(hCSearchSubTabDetailVO.getProducts()));

        return hCSearchSubTabDetailDO;
    }

    public HCSearchSubTabDO convertSubTab(HCSearchSubTabVO hCSearchSubTabVO) {
        if (hCSearchSubTabVO == null) {
            return null;
        }

        HCSearchSubTabDO hCSearchSubTabDO = new HCSearchSubTabDO();

        hCSearchSubTabDO.setName(hCSearchSubTabVO.getName());
        hCSearchSubTabDO.setTabs(convertSubTabDetailList(hCSearchSubTabVO.getTabs()));

        return hCSearchSubTabDO;
    }

    public List<HCSearchTabDO> convertTabList(List<HCSearchTabVO> list) {
        if (list == null) {
            return null;
        }

        List<HCSearchTabDO> list1 = new ArrayList<HCSearchTabDO>(list.size());
        for (HCSearchTabVO hCSearchTabVO : list) {
            list1.add(convertTab(hCSearchTabVO));
        }

        return list1;
    }

    /**
     * Sub tab and time tab are converted independently, so a tab may end up with either, both or
     * neither, matching what the VO held.
     */
    public HCSearchTabDO convertTab(HCSearchTabVO hCSearchTabVO) {
        if (hCSearchTabVO == null) {
            return null;
        }

        HCSearchTabDO hCSearchTabDO = new HCSearchTabDO();

        hCSearchTabDO.setName(hCSearchTabVO.getName());
        hCSearchTabDO.setType(hCSearchTabVO.getType());
        hCSearchTabDO.setTitle(hCSearchTabVO.getTitle());
        hCSearchTabDO.setDefaultSelectTitle(hCSearchTabVO.getDefaultSelectTitle());
        hCSearchTabDO.setSubTab(convertSubTab(hCSearchTabVO.getSubTab()));
        hCSearchTabDO.setTimeTab(convertTimeTab(hCSearchTabVO.getTimeTab()));

        return hCSearchTabDO;
    }

    /**
     * Called here only by convertTimeTab. It follows the same list rule as the others and converts
     * each entry with convertTimeTabDetail.
     */
    public List<HCSearchSubTabDetailDO> convertTimeTabDetailList(List<HCSearchTimeTabDetailVO> list) {
        if (list == null) {
            return null;
        }

        List<HCSearchSubTabDetailDO> list1 = new ArrayList<HCSearchSubTabDetailDO>(list.size());
        for (HCSearchTimeTabDetailVO hCSearchTimeTabDetailVO : list) {
            list1.add(convertTimeTabDetail(hCSearchTimeTabDetailVO));
        }

        return list1;
    }
}
