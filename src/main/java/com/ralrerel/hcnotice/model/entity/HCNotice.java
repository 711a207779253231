/*
 * Holds the response of the notice-list query: count is the total number of notices as a string,
 * which the presenter turns into a page count, and list is one page of entries.
 */
package com.ralrerel.hcnotice.model.entity;

import unnamed.DataModel;

import java.util.List;

/**
 * 加载消息列表接口返回结果的Bean
 *
 */
public class HCNotice implements DataModel {
    public String count = null;
    public String type = null;
    public List<ListBean> list = null;

    /**
     * One notice row, whose typeName, title and time are shown by the list adapter; the whole bean
     * is passed to its click listener.
     */
    public static class ListBean implements DataModel {
        public String id = null;
        public String title = null;
        public String url = null;
        public String time = null;
        public Object content = null;
        public String typeName = null;
    }
}
