/*
 * Models one page of search results: paging values, a total count, a suggestion, an extension
 * object, an optional product card and the list of result items. Paging values and the total count
 * are kept as strings, so any numeric use of them needs parsing by the caller.
 */
package com.ralrerel.arkuix.domain.entity.search.result;

import java.util.List;

import unnamed.DataModel;

/**
 * 搜索结果
 */
public class HCSearchResultDO implements DataModel {

    /**
     * 当前页
     */
    private String currentPage;

    /**
     * 扩展信息
     */
    private HCResultExtendDO extendInfo;

    /**
     * 每页结果数量
     */
    private String pageSize;

    /**
     * 搜索结果
     * 产品服务信息
     */
    private HCSearchResultCardDO productCard;

    /**
     * 搜索结果列表
     */
    private List<HCSearchResultItemDO> searchItems;

    /**
     * 查询建议
     */
    private String suggestion;

    /**
     * 总数
     */
    private String totalCount;

    public String getCurrentPage() {
        return currentPage;
    }

    /**
     * Both this result and the statistics objects in this package can hold an extension;
     * HCResultExtendDO.deepCopy gives a separate instance when one must not be shared.
     */
    public HCResultExtendDO getExtendInfo() {
        return extendInfo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public HCSearchResultCardDO getProductCard() {
        return productCard;
    }

    public List<HCSearchResultItemDO> getSearchItems() {
        return searchItems;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setExtendInfo(HCResultExtendDO extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductCard(HCSearchResultCardDO productCard) {
        this.productCard = productCard;
    }

    /**
     * The list is stored by reference, so items the caller adds to it later appear in this result.
     */
    public void setSearchItems(List<HCSearchResultItemDO> searchItems) {
        this.searchItems = searchItems;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
