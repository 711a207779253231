/*
 * Holds a named element of a result card and the application it launches. convertCardElement
 * copies the name and converts the application through convertApplicationInfo.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.result;

import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import unnamed.ConsoleItem;

/**
 * card element
 */
public class HCCardElementVO implements ConsoleItem {
    // 触发启动应用
    private HCApplicationInfoVO application;

    private String name;

    public HCApplicationInfoVO getApplication() {
        return application;
    }

    public String getName() {
        return name;
    }
}
