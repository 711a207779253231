package com.ralrerel.hcmine.ui;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsoleItem;
import unnamed.PageDataModel;

/**
 * 我的界面数据模型
 */
public class HCMineDataModel implements ConsoleItem, PageDataModel {
    private List<Object> mList = new ArrayList<>();

    /**
     * 获取item
     *
     * @param index 索引
     * @return item
     */
    public Object get(int index) {
        // Delegates to ArrayList, so an index outside 0..size()-1 throws
        // IndexOutOfBoundsException.
        return mList.get(index);
    }

    /**
     * 添加item
     *
     * @param object item
     */
    public void add(Object object) {
        mList.add(object);
    }

    /**
     * 集合大小
     *
     * @return item个数
     */
    public int size() {
        return mList.size();
    }

    /**
     * 清空
     */
    public void clear() {
        mList.clear();
    }


    /**
     * 添加多个item
     *
     * @param data items
     */
    public void addAll(List<Object> data) {
        // A null list throws NullPointerException from ArrayList.addAll.
        mList.addAll(data);
    }

}
