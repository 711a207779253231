package com.ralrerel.hcmiddleware.wisetrace.bean;

import java.util.List;

/**
 * 标题：本类用于数据上报的接口组信息.
 */
public class GroupInfo {

    /**
     * 分组编号
     */
    private String groupId;

    /**
     * 一组接口列表
     */
    private List<InterfaceLog> intfLogs;

    /**
     * 获取分组编号
     *
     * @return 编号
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * 获取接口列表
     *
     * @return 接口列表
     */
    public List<InterfaceLog> getIntfLogs() {
        return intfLogs;
    }

    /**
     * 设置分组编号
     *
     * @param groupId 编号
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * 设置数据
     *
     * @param intfLogs 数据
     */
    public void setIntfLogs(List<InterfaceLog> intfLogs) {
        // The list passed in is stored itself, so later changes to it also appear in the
        // serialized request body.
        this.intfLogs = intfLogs;
    }
}
