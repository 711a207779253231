/*
 * Copies the search VO trees into domain objects field by field. Each entry point checks for null,
 * creates the target, copies scalar values and passes nested objects and lists to helper convert
 * methods. The helpers repeat that pattern down to the leaves, so a null at any level becomes a
 * null in the output. Lists are rebuilt in order, and the hot-keyword array and application params
 * are copied, while strings and other values are assigned as they are. The class holds no fields,
 * so one instance can serve any number of calls.
 */
package com.ralrerel.hcsearch.domain.model.vo.converter;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchAdDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchConfigDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.related.HCSearchRelatedDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCCardElementDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCResultExtendDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultCardDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchAdVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchConfigVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchDocProductVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchSubTabDetailVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchSubTabVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchTabVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchTimeTabDetailVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.config.HCSearchTimeTabVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.related.HCSearchRelatedVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.result.HCCardElementVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.result.HCSearchResultCardVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.result.HCSearchResultItemVO;
import com.ralrerel.hcsearch.domain.model.vo.bean.result.HCSearchResultVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExtendInfo;

/**
 * The public helpers below are not declared on SearchModelMapper, so they are reached only through
 * this class type or through the three entry points.
 */
public class SearchModelMapperImpl implements SearchModelMapper {

    /**
     * Copies the sign, hot keywords, default keyword and color directly, sends the ad through
     * convertAd and sends the tab list through convertTabList.
     */
    @Override
    public HCSearchConfigDO convertConfig(HCSearchConfigVO hcSearchConfigVO) {
        // A null configuration maps to null rather than to an empty DO.
        if ( hcSearchConfigVO == null ) {
            return null;
        }

        HCSearchConfigDO hCSearchConfigDO = new HCSearchConfigDO();

        hCSearchConfigDO.setSign( hcSearchConfigVO.getSign() );
        // The array is copied so that later writes to the VO's array do not reach the DO; for
        // ["a","b"] the DO gets a new array of length 2 holding the same strings. When the array
        // is null, setHotKeywords is not called at all.
        String[] hotKeywords = hcSearchConfigVO.getHotKeywords();
        if ( hotKeywords != null ) {
            hCSearchConfigDO.setHotKeywords( Arrays.copyOf( hotKeywords, hotKeywords.length ) );
        }
        hCSearchConfigDO.setDefaultKeyword( hcSearchConfigVO.getDefaultKeyword() );
        hCSearchConfigDO.setKeywordColor( hcSearchConfigVO.getKeywordColor() );
        hCSearchConfigDO.setSearchAd( convertAd( hcSearchConfigVO.getSearchAd() ) );
        hCSearchConfigDO.setSearchTabs( convertTabList( hcSearchConfigVO.getSearchTabs() ) );

        return hCSearchConfigDO;
    }

    /**
     * Keeps order and size: [a, null, b] becomes [convertRelated(a), null, convertRelated(b)],
     * since convertRelated returns null for a null element. An empty input gives a new empty list.
     */
    @Override
    public List<HCSearchRelatedDO> convertRelatedList(List<HCSearchRelatedVO> hcSearchRelatedVOList) {
        if ( hcSearchRelatedVOList == null ) {
            return null;
        }

        // The list is sized to the input up front, since the output gets exactly one entry per
        // input entry.
        List<HCSearchRelatedDO> list = new ArrayList<HCSearchRelatedDO>( hcSearchRelatedVOList.size() );
        for ( HCSearchRelatedVO hCSearchRelatedVO : hcSearchRelatedVOList ) {
            list.add( convertRelated( hCSearchRelatedVO ) );
        }

        return list;
    }

    /**
     * Copies the paging strings and the suggestion as they are. Items, the product card and
     * extension info each go through their own converter, and each converter gives null for null
     * input.
     */
    @Override
    public HCSearchResultDO convertResult(HCSearchResultVO hcSearchResultVO) {
        if ( hcSearchResultVO == null ) {
            return null;
        }

        HCSearchResultDO hCSearchResultDO = new HCSearchResultDO();

        hCSearchResultDO.setCurPage( hcSearchResultVO.getCurPage() );
        hCSearchResultDO.setPageSize( hcSearchResultVO.getPageSize() );
        hCSearchResultDO.setTotalCount( hcSearchResultVO.getTotalCount() );
        hCSearchResultDO.setItemList( convertItemList( hcSearchResultVO.getItemList() ) );
        hCSearchResultDO.setProductCard( convertProductCard( hcSearchResultVO.getProductCard() ) );
        hCSearchResultDO.setExtendInfo( convertExtendInfo( hcSearchResultVO.getExtendInfo() ) );
        hCSearchResultDO.setSuggestion( hcSearchResultVO.getSuggestion() );

        return hCSearchResultDO;
    }

    /**
     * Shared by convertAd, convertCardElement and convertProductCard to turn a launch target into
     * an HCApplicationInfo with its id and params.
     */
    public HCApplicationInfo convertApplicationInfo(HCApplicationInfoVO hcApplicationInfoVO) {
        if ( hcApplicationInfoVO == null ) {
            return null;
        }

        HCApplicationInfo hCApplicationInfo = new HCApplicationInfo();

        hCApplicationInfo.setId( hcApplicationInfoVO.getId() );
        // params is copied into a new LinkedHashMap, which keeps the source's iteration order, so
        // later changes to the VO's map do not show in the DO. A null map leaves setParams
        // uncalled.
        Map<String, String> params = hcApplicationInfoVO.getParams();
        if ( params != null ) {
            hCApplicationInfo.setParams( new LinkedHashMap<String, String>( params ) );
        }

        return hCApplicationInfo;
    }

    /**
     * Converts each card element in order through convertCardElement. Null input gives null, and
     * an empty list gives an empty list.
     */
    public List<HCCardElementDO> convertCardElementList(List<HCCardElementVO> list) {
        if ( list == null ) {
            return null;
        }

        List<HCCardElementDO> list1 = new ArrayList<HCCardElementDO>( list.size() );
        for ( HCCardElementVO hCCardElementVO : list ) {
            list1.add( convertCardElement( hCCardElementVO ) );
        }

        return list1;
    }

    /**
     * Copies the element's name and converts its launch application.
     */
    public HCCardElementDO convertCardElement(HCCardElementVO hcCardElementVO) {
        if ( hcCardElementVO == null ) {
            return null;
        }

        HCCardElementDO hCCardElementDO = new HCCardElementDO();

        hCCardElementDO.setName( hcCardElementVO.getName() );
        hCCardElementDO.setApplication( convertApplicationInfo( hcCardElementVO.getApplication() ) );

        return hCCardElementDO;
    }

    /**
     * Copies only queryType, typeName and searchAB from the extension info into an
     * HCResultExtendDO.
     */
    public HCResultExtendDO convertExtendInfo(ExtendInfo extendInfo) {
        if ( extendInfo == null ) {
            return null;
        }

        HCResultExtendDO hCResultExtendDO = new HCResultExtendDO();

        hCResultExtendDO.setQueryType( extendInfo.getQueryType() );
        hCResultExtendDO.setTypeName( extendInfo.getTypeName() );
        hCResultExtendDO.setSearchAB( extendInfo.getSearchAB() );

        return hCResultExtendDO;
    }

    /**
     * The VO's applicationInfo, read from the "application" key, becomes the DO's applicationInfo
     * through convertApplicationInfo. The background URL is copied as it is.
     */
    public HCSearchAdDO convertAd(HCSearchAdVO hcSearchAdVO) {
        if ( hcSearchAdVO == null ) {
            return null;
        }

        HCSearchAdDO hCSearchAdDO = new HCSearchAdDO();

        hCSearchAdDO.setBackgroundUrl( hcSearchAdVO.getBackgroundUrl() );
        hCSearchAdDO.setApplicationInfo( convertApplicationInfo( hcSearchAdVO.getApplicationInfo() ) );

        return hCSearchAdDO;
    }

    /**
     * Turns document products into HCSearchSubTabDetailDO entries, one per product in the same
     * order, so products share a type with secondary tab details.
     */
    public List<HCSearchSubTabDetailDO> convertProductList(List<HCSearchDocProductVO> list) {
        if ( list == null ) {
            return null;
        }

        List<HCSearchSubTabDetailDO> list1 = new ArrayList<HCSearchSubTabDetailDO>( list.size() );
        for ( HCSearchDocProductVO hCSearchDocProductVO : list ) {
            list1.add( convertProduct( hCSearchDocProductVO ) );
        }

        return list1;
    }

    /**
     * Sets only name and type; the resulting DO's isTimeRange and products are not set here.
     */
    public HCSearchSubTabDetailDO convertProduct(HCSearchDocProductVO hcSearchDocProductVO) {
        if ( hcSearchDocProductVO == null ) {
            return null;
        }

        HCSearchSubTabDetailDO hCSearchSubTabDetailDO = new HCSearchSubTabDetailDO();

        hCSearchSubTabDetailDO.setName( hcSearchDocProductVO.getName() );
        hCSearchSubTabDetailDO.setType( hcSearchDocProductVO.getType() );

        return hCSearchSubTabDetailDO;
    }

    /**
     * Copies the id, title, content and card type, and converts the launch application and the
     * element list through their helpers.
     */
    public HCSearchResultCardDO convertProductCard(HCSearchResultCardVO hcSearchResultCardVO) {
        if ( hcSearchResultCardVO == null ) {
            return null;
        }

        HCSearchResultCardDO hCSearchResultCardDO = new HCSearchResultCardDO();

        hCSearchResultCardDO.setContent( hcSearchResultCardVO.getContent() );
        hCSearchResultCardDO.setId( hcSearchResultCardVO.getId() );
        hCSearchResultCardDO.setTitle( hcSearchResultCardVO.getTitle() );
        hCSearchResultCardDO.setApplication( convertApplicationInfo( hcSearchResultCardVO.getApplication() ) );
        hCSearchResultCardDO.setCardType( hcSearchResultCardVO.getCardType() );
        hCSearchResultCardDO.setCardElements( convertCardElementList( hcSearchResultCardVO.getCardElements() ) );

        return hCSearchResultCardDO;
    }

    /**
     * Gives one converted item per input item, in order, with null entries kept as null.
     */
    public List<HCSearchResultItemDO> convertItemList(List<HCSearchResultItemVO> list) {
        if ( list == null ) {
            return null;
        }

        List<HCSearchResultItemDO> list1 = new ArrayList<HCSearchResultItemDO>( list.size() );
        for ( HCSearchResultItemVO hCSearchResultItemVO : list ) {
            list1.add( convertItem( hCSearchResultItemVO ) );
        }

        return list1;
    }

    /**
     * Copies id, title, content, url and from without changing them.
     */
    public HCSearchResultItemDO convertItem(HCSearchResultItemVO hcSearchResultItemVO) {
        if ( hcSearchResultItemVO == null ) {
            return null;
        }

        HCSearchResultItemDO hCSearchResultItemDO = new HCSearchResultItemDO();

        hCSearchResultItemDO.setId( hcSearchResultItemVO.getId() );
        hCSearchResultItemDO.setTitle( hcSearchResultItemVO.getTitle() );
        hCSearchResultItemDO.setContent( hcSearchResultItemVO.getContent() );
        hCSearchResultItemDO.setUrl( hcSearchResultItemVO.getUrl() );
        hCSearchResultItemDO.setFrom( hcSearchResultItemVO.getFrom() );

        return hCSearchResultItemDO;
    }

    /**
     * Maps each secondary tab detail, in order, through convertSubTabDetail.
     */
    public List<HCSearchSubTabDetailDO> convertSubTabDetailList(List<HCSearchSubTabDetailVO> list) {
        if ( list == null ) {
            return null;
        }

        List<HCSearchSubTabDetailDO> list1 = new ArrayList<HCSearchSubTabDetailDO>( list.size() );
        for ( HCSearchSubTabDetailVO hCSearchSubTabDetailVO : list ) {
            list1.add( convertSubTabDetail( hCSearchSubTabDetailVO ) );
        }

        return list1;
    }

    /**
     * Copies the name, the type and the string isTimeRange, then converts the products list; each
     * product becomes a detail DO with only a name and a type.
     */
    public HCSearchSubTabDetailDO convertSubTabDetail(HCSearchSubTabDetailVO hcSearchSubTabDetailVO) {
        if ( hcSearchSubTabDetailVO == null ) {
            return null;
        }

        HCSearchSubTabDetailDO hCSearchSubTabDetailDO = new HCSearchSubTabDetailDO();

        hCSearchSubTabDetailDO.setName( hcSearchSubTabDetailVO.getName() );
        hCSearchSubTabDetailDO.setType( hcSearchSubTabDetailVO.getType() );
        hCSearchSubTabDetailDO.setIsTimeRange( hcSearchSubTabDetailVO.getIsTimeRange() );
        hCSearchSubTabDetailDO.setProducts( convertProductList( hcSearchSubTabDetailVO.getProducts() ) );

        return hCSearchSubTabDetailDO;
    }

    /**
     * Copies the group name and converts its detail list. convertTimeTab builds this same DO type
     * from a time tab.
     */
    public HCSearchSubTabDO convertSubTab(HCSearchSubTabVO hcSearchSubTabVO) {
        if ( hcSearchSubTabVO == null ) {
            return null;
        }

        HCSearchSubTabDO hCSearchSubTabDO = new HCSearchSubTabDO();

        hCSearchSubTabDO.setName( hcSearchSubTabVO.getName() );
        hCSearchSubTabDO.setTabs( convertSubTabDetailList( hcSearchSubTabVO.getTabs() ) );

        return hCSearchSubTabDO;
    }

    /**
     * Gives one converted tab per input tab, in order, with null entries kept as null.
     */
    public List<HCSearchTabDO> convertTabList(List<HCSearchTabVO> list) {
        if ( list == null ) {
            return null;
        }

        List<HCSearchTabDO> list1 = new ArrayList<HCSearchTabDO>( list.size() );
        for ( HCSearchTabVO hCSearchTabVO : list ) {
            list1.add( convertTab( hCSearchTabVO ) );
        }

        return list1;
    }

    /**
     * Copies the four string fields, then maps both the sub tab and the time tab to
     * HCSearchSubTabDO. For example, a time tab named time with one option named Past week of type
     * week becomes an HCSearchSubTabDO named time; its tabs hold one detail DO with that name and
     * type.
     */
    public HCSearchTabDO convertTab(HCSearchTabVO hcSearchTabVO) {
        if ( hcSearchTabVO == null ) {
            return null;
        }

        HCSearchTabDO hCSearchTabDO = new HCSearchTabDO();

        hCSearchTabDO.setName( hcSearchTabVO.getName() );
        hCSearchTabDO.setType( hcSearchTabVO.getType() );
        hCSearchTabDO.setTitle( hcSearchTabVO.getTitle() );
        hCSearchTabDO.setDefaultSelectTitle( hcSearchTabVO.getDefaultSelectTitle() );
        hCSearchTabDO.setSubTab( convertSubTab( hcSearchTabVO.getSubTab() ) );
        hCSearchTabDO.setTimeTab( convertTimeTab( hcSearchTabVO.getTimeTab() ) );

        return hCSearchTabDO;
    }

    /**
     * Turns time-range options into detail DOs one for one, keeping their order.
     */
    public List<HCSearchSubTabDetailDO> convertTimeTabDetailList(List<HCSearchTimeTabDetailVO> list) {
        if ( list == null ) {
            return null;
        }

        List<HCSearchSubTabDetailDO> list1 = new ArrayList<HCSearchSubTabDetailDO>( list.size() );
        for ( HCSearchTimeTabDetailVO hCSearchTimeTabDetailVO : list ) {
            list1.add( convertTimeTabDetail( hCSearchTimeTabDetailVO ) );
        }

        return list1;
    }

    /**
     * Copies only the name and the type, as convertProduct does.
     */
    public HCSearchSubTabDetailDO convertTimeTabDetail(HCSearchTimeTabDetailVO hcSearchTimeTabDetailVO) {
        if ( hcSearchTimeTabDetailVO == null ) {
            return null;
        }

        HCSearchSubTabDetailDO hCSearchSubTabDetailDO = new HCSearchSubTabDetailDO();

        hCSearchSubTabDetailDO.setName( hcSearchTimeTabDetailVO.getName() );
        hCSearchSubTabDetailDO.setType( hcSearchTimeTabDetailVO.getType() );

        return hCSearchSubTabDetailDO;
    }

    /**
     * Gives a time tab the same HCSearchSubTabDO shape as a secondary tab, with its name and its
     * converted options.
     */
    public HCSearchSubTabDO convertTimeTab(HCSearchTimeTabVO hcSearchTimeTabVO) {
        if ( hcSearchTimeTabVO == null ) {
            return null;
        }

        HCSearchSubTabDO hCSearchSubTabDO = new HCSearchSubTabDO();

        hCSearchSubTabDO.setName( hcSearchTimeTabVO.getName() );
        hCSearchSubTabDO.setTabs( convertTimeTabDetailList( hcSearchTimeTabVO.getTabs() ) );

        return hCSearchSubTabDO;
    }

    /**
     * Copies all eight related-word fields. The two int codes carry over as plain numbers,
     * including 0 when the JSON lacked them.
     */
    public HCSearchRelatedDO convertRelated(HCSearchRelatedVO hcSearchRelatedVO) {
        if ( hcSearchRelatedVO == null ) {
            return null;
        }

        HCSearchRelatedDO hCSearchRelatedDO = new HCSearchRelatedDO();

        hCSearchRelatedDO.setRewriteResultType( hcSearchRelatedVO.getRewriteResultType() );
        hCSearchRelatedDO.setDataType( hcSearchRelatedVO.getDataType() );
        hCSearchRelatedDO.setLanguage( hcSearchRelatedVO.getLanguage() );
        hCSearchRelatedDO.setSubType( hcSearchRelatedVO.getSubType() );
        hCSearchRelatedDO.setText( hcSearchRelatedVO.getText() );
        hCSearchRelatedDO.setUrl( hcSearchRelatedVO.getUrl() );
        hCSearchRelatedDO.setAppRoute( hcSearchRelatedVO.getAppRoute() );
        hCSearchRelatedDO.setSuggestion( hcSearchRelatedVO.getSuggestion() );

        return hCSearchRelatedDO;
    }
}
