/*
 * One page of search results: the matched items, an optional product card, a suggestion, extended
 * metadata and the paging figures. All paging fields are strings, so any arithmetic on them needs
 * parsing first.
 */
package com.ralrerel.arkuix.domain.vo.search.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

/**
 * 搜索结果
 */
public class HCSearchResultVO implements DataModel {
    /**
     * Page figures stay as the text sent, so turning "20" into 20 is left to callers; null means
     * the key was absent.
     */
    @SerializedName("current_page")
    private String currentPage;

    @SerializedName("extend_info")
    private HCResultExtendVO extendInfo;

    @SerializedName("page_size")
    private String pageSize;

    @SerializedName("product_card")
    private HCSearchResultCardVO productCard;

    /**
     * The getter returns null when "search_items" is absent and an empty list when the array is
     * empty.
     */
    @SerializedName("search_items")
    private List<HCSearchResultItemVO> searchItems;

    private String suggestion;

    @SerializedName("total_count")
    private String totalCount;

    public String getCurrentPage() {
        return currentPage;
    }

    public HCResultExtendVO getExtendInfo() {
        return extendInfo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public HCSearchResultCardVO getProductCard() {
        return productCard;
    }

    public List<HCSearchResultItemVO> getSearchItems() {
        return searchItems;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
