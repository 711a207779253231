/*
 * Holds the UI states the result list moves through. Each state is a thin subclass wrapping one
 * ResultChildInfo snapshot of keyword, result type, count, page, item list and tracking ids.
 * ResultChildViewModel builds a new info and state for each change and reads the previous state
 * back through the getters here to carry values forward. Only LoadMoreSucceededState and
 * LoadMoreFailedState add data of their own: the appended items and the failure message.
 */
package com.ralrerel.hcsearch.presentation.result.model.state;

import com.ralrerel.hcsearch.domain.model.entity.bean.result.HCSearchResultItemDO;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsoleItem;

/**
 * result view ui状态
 */
public abstract class ResultChildState {
    /**
     * May be null; each getter then falls back to "", 0 or a new empty list.
     */
    public ResultChildInfo info;

    public ResultChildState(ResultChildInfo info) {
        this.info = info;
    }

    public String getResultType3() {
        if (info == null) {
            return "";
        }
        return info.getResultType();
    }

    public int getTotalCount2() {
        if (info == null) {
            return 0;
        }
        return info.getTotalCount();
    }

    public String getSubType3() {
        if (info == null) {
            return "";
        }
        return info.getSubType();
    }

    public String getTimeRange3() {
        if (info == null) {
            return "";
        }
        return info.getTimeRange();
    }

    public String getKeyword2() {
        if (info == null) {
            return "";
        }
        return info.getKeyword();
    }

    /**
     * The fallback covers only a null info. An info whose user id was never set returns null here,
     * not "", and the same holds for the other string getters.
     */
    public String getUserId2() {
        if (info == null) {
            return "";
        }
        return info.getUserId();
    }

    public String getNewVisitId2() {
        if (info == null) {
            return "";
        }
        return info.getNewVisitId();
    }

    public int getCurrentPage2() {
        if (info == null) {
            return 0;
        }
        return info.getCurrentPage();
    }

    /**
     * When an info exists, this returns that info's own list rather than a copy, so adding to the
     * result changes that state's list; loadMoreSucceeded copies it before appending.
     */
    public List<ConsoleItem> getResultList2() {
        if (info == null) {
            return new ArrayList<>();
        }
        return info.getResultList();
    }

    /**
     * fetching ui状态
     */
    public static class FetchingState extends ResultChildState {

        public FetchingState(ResultChildInfo info) {
            super(info);
        }

    }

    /**
     * 初始化ui状态
     */
    public static class InitState extends ResultChildState {

        public InitState(ResultChildInfo info) {
            super(info);
        }

    }

    /**
     * clear ui状态
     */
    public static class ClearState extends ResultChildState {

        public ClearState(ResultChildInfo info) {
            super(info);
        }
    }

    /**
     * 显示结果ui状态
     */
    public static class ShowResultState extends ResultChildState {

        public ShowResultState(ResultChildInfo info) {
            super(info);
        }

    }

    /**
     * loadmore ui状态
     */
    public static class LoadMoreState extends ResultChildState {

        public LoadMoreState(ResultChildInfo info) {
            super(info);
        }
    }

    /**
     * loadmore succeeded ui状态
     */
    public static class LoadMoreSucceededState extends ResultChildState {
        /**
         * Only the items from the page just fetched; the info's list holds the earlier items
         * followed by these.
         */
        public List<HCSearchResultItemDO> newItems;

        public LoadMoreSucceededState(ResultChildInfo info, List<HCSearchResultItemDO> newItems) {
            super(info);
            this.newItems = newItems;
        }

        public List<HCSearchResultItemDO> getNewItems() {
            return newItems;
        }
    }

    /**
     * loadmore fail ui状态
     */
    public static class LoadMoreFailedState extends ResultChildState {
        /**
         * Holds the error code that ResultChildViewModel receives in onFailure, not a display
         * text.
         */
        public String message;

        public LoadMoreFailedState(ResultChildInfo info, String message) {
            super(info);
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * result child info
     */
    public static class ResultChildInfo implements ConsoleItem {
        // 结果类型
        private String resultType;

        // 关键词
        private String keyword;

        // 总数
        private int totalCount;

        // 当前页码
        private int currentPage;

        // 结果内容
        private List<ConsoleItem> resultList;

        // 二级tab
        private String subType;

        // 时间范围
        private String timeRange;

        // 用户id
        private String userId;

        // 访问id
        private String newVisitId;

        /**
         * Only these five fields are set here. Sub type, time range, user id and new visit id stay
         * null until their setters run, which ResultChildViewModel does directly or through
         * fillCommonInfo.
         */
        public ResultChildInfo(String keyword, String resultType, int totalCount, int currentPage,
            List<ConsoleItem> resultList) {
            this.keyword = keyword;
            this.resultType = resultType;
            this.totalCount = totalCount;
            this.currentPage = currentPage;
            this.resultList = resultList;
        }

        public String getResultType() {
            return resultType;
        }

        /**
         * For a first page this can exceed the server total by one or two, for a filter header and
         * a product card, as counted in showSuccessResult.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public List<ConsoleItem> getResultList() {
            return resultList;
        }

        public String getSubType() {
            return subType;
        }

        public String getTimeRange() {
            return timeRange;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getUserId() {
            return userId;
        }

        public String getNewVisitId() {
            return newVisitId;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setTimeRange(String timeRange) {
            this.timeRange = timeRange;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setNewVisitId(String newVisitId) {
            this.newVisitId = newVisitId;
        }
    }
}
