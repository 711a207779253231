/*
 * One element of a result card, pairing a name with an application description; a result card
 * holds a list of these.
 */
package com.ralrerel.arkuix.domain.vo.search.result;

import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import unnamed.DataModel;

/**
 * 卡片
 */
public class HCCardElementVO implements DataModel {
    private HCApplicationInfoVO application;

    private String name;

    public HCApplicationInfoVO getApplication() {
        return application;
    }

    public String getName() {
        return name;
    }
}
