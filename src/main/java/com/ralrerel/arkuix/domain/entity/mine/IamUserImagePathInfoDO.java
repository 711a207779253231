/*
 * Holds three size-labelled image link strings; IamUserDO keeps a list of these under the
 * image_path_info key.
 */
package com.ralrerel.arkuix.domain.entity.mine;

import unnamed.DataModel;

/**
 * mine-IAM 用户的头像图片地址信息
 *
 */
public class IamUserImagePathInfoDO implements DataModel {
    private String big;
    private String middle;
    private String small;

    public String getBig() {
        return this.big;
    }

    public String getMiddle() {
        return this.middle;
    }

    public String getSmall() {
        return this.small;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public void setSmall(String small) {
        this.small = small;
    }
}
