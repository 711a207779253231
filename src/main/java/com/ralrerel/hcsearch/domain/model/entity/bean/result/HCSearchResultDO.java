/*
 * Holds one page of search results: the item list, an optional product card, a suggestion, extend
 * info, and paging values. The page number, page size and total count are kept as strings exactly
 * as set, so the caller must parse them before doing any arithmetic.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.result;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 搜索页结果DO
 */
public class HCSearchResultDO implements ConsoleItem {
    /** 当前页码 */
    private String curPage;
    /** 结果扩展信息 */
    private HCResultExtendDO extendInfo;
    /** 列表信息 */
    private List<HCSearchResultItemDO> itemList;
    /** 每页个数 */
    private String pageSize;
    /** 商品卡片 */
    private HCSearchResultCardDO productCard;
    /** 预测词 */
    private String suggestion;
    /** 总个数 */
    private String totalCount;

    /**
     * Returns the page number as the raw string; no parsing or check is done here, so it may be
     * null or non-numeric.
     */
    public String getCurPage() {
        return curPage;
    }

    public HCResultExtendDO getExtendInfo() {
        return extendInfo;
    }

    /**
     * Returns the stored list reference, or null when never set; a missing list and an empty list
     * are kept distinct.
     */
    public List<HCSearchResultItemDO> getItemList() {
        return itemList;
    }

    public String getPageSize() {
        return pageSize;
    }

    public HCSearchResultCardDO getProductCard() {
        return productCard;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }

    public void setExtendInfo(HCResultExtendDO extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setItemList(List<HCSearchResultItemDO> itemList) {
        this.itemList = itemList;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductCard(HCSearchResultCardDO productCard) {
        this.productCard = productCard;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
