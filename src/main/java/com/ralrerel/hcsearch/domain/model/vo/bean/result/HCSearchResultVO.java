/*
 * Holds one page of search results read from JSON: paging values, result items, an optional
 * product card, extension info and a suggestion. convertResult maps it to an HCSearchResultDO,
 * sending each nested part through its own converter.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;
import unnamed.ExtendInfo;

/**
 * 搜索结果实体
 */
public class HCSearchResultVO implements ConsoleItem {
    // 当前搜索页
    @SerializedName("current_page")
    private String curPage;

    // 搜索扩展信息
    @SerializedName("extend_info")
    private ExtendInfo extendInfo;

    // 搜索结果列表
    @SerializedName("search_items")
    private List<HCSearchResultItemVO> itemList;

    // 每页大小
    @SerializedName("page_size")
    private String pageSize;

    // 产品卡片信息
    @SerializedName("product_card")
    private HCSearchResultCardVO productCard;

    // 推荐词
    private String suggestion;

    // 总结果大小
    @SerializedName("total_count")
    private String totalCount;

    /**
     * The page number, page size and total are kept as strings, for example "1", "20" and "153".
     * convertResult copies them without parsing, so whoever reads them must handle a non-numeric
     * or null value.
     */
    public String getCurPage() {
        return curPage;
    }

    public ExtendInfo getExtendInfo() {
        return extendInfo;
    }

    public List<HCSearchResultItemVO> getItemList() {
        return itemList;
    }

    public String getPageSize() {
        return pageSize;
    }

    public HCSearchResultCardVO getProductCard() {
        return productCard;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
