/*
 * Wraps the real-name verification flags for the android platform, read from the JSON key
 * "android".
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * <实名认证配置模型>
 */
public class RealNameAuthConfigModel implements DataModel {

    @SerializedName("android")
    private RealNameSupportTypeModel android;

    public RealNameSupportTypeModel getAndroid() {
        return android;
    }

    public void setAndroid(RealNameSupportTypeModel android) {
        this.android = android;
    }



    @Override
    public String toString() {
        // Embeds the nested model's own toString, for example
        // android=RealNameSupportTypeModel{...}, or android=null when unset.
        return "RealNameAuthConfigModel{"
                + "android=" + android
                + '}';
    }
}
