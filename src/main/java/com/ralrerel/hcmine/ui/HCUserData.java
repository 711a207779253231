package com.ralrerel.hcmine.ui;

import com.ralrerel.hcmine.ui.model.HCUserInfoModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsoleItem;
import unnamed.PageDataModel;

/**
 * 用户数据
 *
 */
public class HCUserData implements ConsoleItem, PageDataModel {
    private List mList = new ArrayList<>();

    /**
     * This starts non-null, but the setter accepts null, after which getUserInfoModel returns
     * null.
     */
    private HCUserInfoModel userInfoModel = new HCUserInfoModel();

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
     * item数量
     *
     * @return 数量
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
     * 获取userinfo
     *
     * @return userinfo
     */
    public HCUserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    /**
     * 设置用户数据
     *
     * @param userInfoModel 用户数据
     */
    public void setUserInfoModel(HCUserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
    }


}
