/*
 * One action on a CloudProductVO: a title, a type string and the application info it refers to,
 * exposed through getters only.
 */
package com.ralrerel.arkuix.domain.vo.cloudproduct;

import com.ralrerel.hcmobileframework.boothcenter.vo.HCApplicationInfoVO;

import unnamed.DataModel;

public class OperationVO implements DataModel {
    private HCApplicationInfoVO application;

    private String title;

    private String type;

    public HCApplicationInfoVO getApplication() {
        return application;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
