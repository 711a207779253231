/*
 * A titled group of CloudProductVO entries; CloudProductsPageVO keeps a list of these groups under
 * cloud_products.
 */
package com.ralrerel.arkuix.domain.vo.cloudproduct;

import java.util.List;

import unnamed.DataModel;

public class CloudProductsGroupVO implements DataModel {
    private List<CloudProductVO> contents;

    private String title;

    public List<CloudProductVO> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }
}
