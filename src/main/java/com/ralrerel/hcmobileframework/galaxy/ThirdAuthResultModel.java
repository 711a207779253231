/*
 * A Gson-mapped result from an H5 page: a list of sync login URLs under 'sync_login_urls' and one
 * third-party login URL under 'third_login_url'. The getters return the stored values unchanged,
 * and a field stays null when its key is missing from the input.
 */
package com.ralrerel.hcmobileframework.galaxy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 第三方授权 H5 页面返回结果
 */
public class ThirdAuthResultModel implements ConsoleItem {

    @SerializedName("sync_login_urls")
    private List<String> syncLoginUrls;

    @SerializedName("third_login_url")
    private String thirdLoginUrl;

    public List<String> getSyncLoginUrls() {
        return syncLoginUrls;
    }

    public String getThirdLoginUrl() {
        return thirdLoginUrl;
    }

    public void setSyncLoginUrls(List<String> syncLoginUrls) {
        this.syncLoginUrls = syncLoginUrls;
    }

    public void setThirdLoginUrl(String thirdLoginUrl) {
        this.thirdLoginUrl = thirdLoginUrl;
    }

}
