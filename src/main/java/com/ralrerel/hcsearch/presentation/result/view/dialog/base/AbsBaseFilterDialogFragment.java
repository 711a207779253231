/*
 * Holds what the filter dialogs share: the tab being filtered and the chosen category and time.
 * Each getter returns a fallback when tab is absent, so subclasses can build their content without
 * null checks on tab. Subclasses supply the name and the log tag that these fallbacks log under.
 */
package com.ralrerel.hcsearch.presentation.result.view.dialog.base;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hccommonui.dialog.BaseCloudDialogFragment;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchSubTabDetailDO;
import com.ralrerel.hcsearch.domain.model.entity.bean.config.HCSearchTabDO;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象的基类窗口
 */
public abstract class AbsBaseFilterDialogFragment extends BaseCloudDialogFragment {
    /**
     * 当前fragment的tab
     */
    public HCSearchTabDO tab;

    /**
     * 内容分类过滤
     */
    public HCSearchSubTabDetailDO selectedCategory;

    /**
     * 时间范围
     */
    public HCSearchSubTabDetailDO selectedTime;

    public abstract String getFragmentName();

    /**
     * Tag used by the fallback log lines below.
     */
    public abstract String getLogTag();

    /**
     * 标题
     *
     * @return tab的标题
     */
    public String getDialogTitle() {
        // With no tab the title is an empty string.
        return tab == null ? "" : tab.getTitle();
    }

    /**
     * 获取时间范围数据
     *
     * @return 时间范围
     */
    public HCSearchSubTabDO getTimeSubTab() {
        // With no tab a new empty sub tab is returned. Otherwise the tab's time tab is returned as
        // is.
        if (tab == null) {
            HCLog.i(getLogTag(), "get time, no sub tab");
            return new HCSearchSubTabDO();
        }
        return tab.getTimeTab();
    }

    /**
     * 获取内容过滤
     *
     * @return 内容范围
     */
    public HCSearchSubTabDO getContentSubTab() {
        // Same fallback as the time getter, but for the tab's content sub tab.
        if (tab == null) {
            HCLog.i(getLogTag(), "get content, no sub tab");
            return new HCSearchSubTabDO();
        }
        return tab.getSubTab();
    }

    /**
     * 获取过滤的内容分类
     *
     * @return 分类内容
     */
    public List<HCSearchSubTabDetailDO> getContentTabs() {
        // Both the tab and its sub tab are checked here. When either is null a new empty list is
        // returned, and otherwise the sub tab's list is returned as is.
        if (tab == null || tab.getSubTab() == null) {
            HCLog.i(getLogTag(), "content category, no sub tab");
            return new ArrayList<HCSearchSubTabDetailDO>();
        }
        return tab.getSubTab().getTabs();
    }

    /**
     * 获取选中内容
     *
     * @return 选中的内容过滤条件
     */
    public HCSearchSubTabDetailDO getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * 选中的时间条件
     *
     * @return 时间条件
     */
    public HCSearchSubTabDetailDO getSelectedTime() {
        return selectedTime;
    }
}
