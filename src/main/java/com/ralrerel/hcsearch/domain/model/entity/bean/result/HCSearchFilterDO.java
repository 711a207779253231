package com.ralrerel.hcsearch.domain.model.entity.bean.result;

import unnamed.ConsoleItem;

/**
 * The filter row at the top of a result list that has sub filters: shows what is selected.
 */
public class HCSearchFilterDO implements ConsoleItem {
    private String title;

    public HCSearchFilterDO(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
