/*
 * Describes the requests the result list sends to ResultChildViewModel. Each one carries the
 * search keyword and an optional SearchCondition of result type, sub type and time range. The
 * subclasses add only what their handler needs: a Context for fetching and loading more, the page
 * already shown for loading more, and a new visit id for init. ClearIntent adds nothing.
 */
package com.ralrerel.hcsearch.presentation.result.intent;

import android.content.Context;

import unnamed.ConsoleItem;

/**
 * result view交互intent
 */
public abstract class ResultChildIntent {
    public String keyword;

    /**
     * May be null; the getters below then return empty strings instead of throwing.
     */
    public SearchCondition condition;

    public ResultChildIntent(String keyword, SearchCondition condition) {
        this.keyword = keyword;
        this.condition = condition;
    }

    /**
     * Returns "" only when there is no condition; a condition built with a null result type still
     * gives null.
     */
    public String getResultType2() {
        if (condition == null) {
            return "";
        }
        return condition.getResultType();
    }

    public String getSubType2() {
        if (condition == null) {
            return "";
        }
        return condition.getSubType();
    }

    public String getTimeRange2() {
        if (condition == null) {
            return "";
        }
        return condition.getTimeRange();
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * fetch intent
     */
    public static class FetchIntent extends ResultChildIntent {
        public Context context;

        public FetchIntent(Context context, String keyword, SearchCondition condition) {
            super(keyword, condition);

            this.context = context;
        }

        public Context getContext() {
            return context;
        }
    }

    /**
     * clear intent
     */
    public static class ClearIntent extends ResultChildIntent {

        public ClearIntent(String keyword, SearchCondition condition) {
            super(keyword, condition);
        }
    }

    /**
     * load more intent
     */
    public static class LoadMoreIntent extends ResultChildIntent {
        public Context context;
        /**
         * Last page already loaded; the view model requests page + 1, so a value of 2 asks for
         * page 3.
         */
        public int page;

        public LoadMoreIntent(String keyword, SearchCondition condition, Context context,
            int page) {
            super(keyword, condition);
            this.context = context;
            this.page = page;
        }

        public Context getContext() {
            return context;
        }

        public int getPage() {
            return page;
        }
    }

    /**
     * init intent
     */
    public static class InitIntent extends ResultChildIntent {
        /**
         * initState stores it in state, and from there it is sent as new_visit_id with every later
         * fetch and load-more.
         */
        public String newVisitId;

        public InitIntent(String keyword, SearchCondition condition, String newVisitId)  {
            super(keyword, condition);

            this.newVisitId = newVisitId;
        }

        public String getNewVisitId() {
            return newVisitId;
        }
    }

    /**
     * search condition
     */
    public static class SearchCondition implements ConsoleItem {
        private String resultType;

        private String timeRange;

        private String subType;

        /**
         * The arguments are result type, time range, then sub type. The last two are both plain
         * strings, so passing them in the other order still compiles and sends each value under
         * the other's parameter name.
         */
        public SearchCondition(String resultType, String timeRange, String subType) {
            this.resultType = resultType;
            this.timeRange = timeRange;
            this.subType = subType;
        }

        public String getResultType() {
            return resultType;
        }

        public String getTimeRange() {
            return timeRange;
        }

        public String getSubType() {
            return subType;
        }
    }
}
