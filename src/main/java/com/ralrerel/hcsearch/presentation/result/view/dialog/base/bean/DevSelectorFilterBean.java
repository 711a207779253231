/*
 * Pairs a sub-tab with the detail entry chosen inside it, as an item typed as ConsoleItem. The
 * constructor sets both fields, and the setters can later replace either one. Nothing here checks
 * for null, so either field may hold null.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog.base.bean;

import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;

import unnamed.ConsoleItem;

/**
 * 筛选bean
 *
 */
public class DevSelectorFilterBean implements ConsoleItem {
    private HCSearchSubTabDO searchSubTab;
    private HCSearchSubTabDetailDO selectedCategory;

    public DevSelectorFilterBean(HCSearchSubTabDO searchSubTab, HCSearchSubTabDetailDO selectedCategory) {
        this.searchSubTab = searchSubTab;
        this.selectedCategory = selectedCategory;
    }

    public HCSearchSubTabDO getSearchSubTab() {
        return searchSubTab;
    }

    public HCSearchSubTabDetailDO getSelectedCategory() {
        return selectedCategory;
    }

    public void setSearchSubTab(HCSearchSubTabDO searchSubTab) {
        this.searchSubTab = searchSubTab;
    }

    public void setSelectedCategory(HCSearchSubTabDetailDO selectedCategory) {
        this.selectedCategory = selectedCategory;
    }
}
