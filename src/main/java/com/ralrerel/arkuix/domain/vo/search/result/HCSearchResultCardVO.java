/*
 * A product card shown with search results. It holds an id, a title, content text, a card type
 * string, an application description and a list of elements. The result page holds at most one of
 * these, under "product_card".
 */
package com.ralrerel.arkuix.domain.vo.search.result;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import java.util.List;

import unnamed.DataModel;

public class HCSearchResultCardVO implements DataModel {
    private HCApplicationInfoVO application;

    /**
     * Read from "card_elements" and left null when absent, so callers should check before
     * iterating.
     */
    @SerializedName("card_elements")
    private List<HCCardElementVO> cardElements;

    @SerializedName("card_type")
    private String cardType;

    private String content;

    private String id;

    private String title;

    public HCApplicationInfoVO getApplication() {
        return application;
    }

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
