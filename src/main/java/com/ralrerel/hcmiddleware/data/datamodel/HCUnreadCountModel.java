/*
 * Holds unread message counts: a total plus a list of per-category entries, each with an id,
 * count, title and publish time. Both types implement DataModel and expose plain getters and
 * setters. Nothing ties the total to the sum of the category counts.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import unnamed.DataModel;

import java.util.List;

public class HCUnreadCountModel implements DataModel {
    /**
     * Null until set.
     */
    private List<CategoryCountBean> categoryCount;
    private int total;

    public List<CategoryCountBean> getCategoryCount() {
        return categoryCount;
    }

    public int getTotal() {
        return total;
    }

    public void setCategoryCount(List<CategoryCountBean> categoryCount) {
        this.categoryCount = categoryCount;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class CategoryCountBean implements DataModel {
        private int count;
        private int id;
        /**
         * Kept as a raw string; no date parsing happens here.
         */
        private String publishTime;
        private String title;

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getTitle() {
            return title;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
