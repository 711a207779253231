package com.ralrerel.hcmine.interestlabel.domain.vo;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 标签类别查询结果
 *
 */
public class QueryLabelCateVO implements ConsoleItem {

    /**
     * data
     */
    private List<InterestLabelCateVO> data;

    /**
     * total
     */
    private String total;

    /**
     * constructor
     *
     * @param data data
     * @param total total
     */
    public QueryLabelCateVO(List<InterestLabelCateVO> data, String total) {
        // The list reference is kept as passed, so later changes to the caller's list show up
        // here. The total stays as text and is not parsed.
        this.data = data;
        this.total = total;
    }

    /**
     * getData
     *
     * @return data
     */
    public List<InterestLabelCateVO> getData() {
        return data;
    }

    /**
     * getTotal
     *
     * @return total
     */
    public String getTotal() {
        return total;
    }
}
