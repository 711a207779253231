/*
 * Describes the product card shown with search results: its id, title, content and card type, the
 * application it opens and its list of elements. Only card_type and card_elements are renamed; the
 * other JSON keys match the field names. convertProductCard copies it into an
 * HCSearchResultCardDO.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.result;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 搜索结果产品卡片
 */
public class HCSearchResultCardVO implements ConsoleItem {
    // 启动应用
    private HCApplicationInfoVO application;

    // 卡片要素列表
    @SerializedName("card_elements")
    private List<HCCardElementVO> cardElements;

    // 卡片类型
    @SerializedName("card_type")
    private String cardType;

    // 卡片内容
    private String content;

    // 卡片 ID
    private String id;

    // 卡片标题
    private String title;

    public HCApplicationInfoVO getApplication() {
        return application;
    }

    /**
     * Returns the list itself; convertCardElementList builds a new list, so the DO does not share
     * this one.
     */
    public List<HCCardElementVO> getCardElements() {
        return cardElements;
    }

    public String getCardType() {
        return cardType;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
