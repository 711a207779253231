/*
 * A Gson-mapped H5 result with a list of sync login URLs and a third-party login URL. The list
 * getter rewrites every stored URL as it hands it out, adding an app_version_code query parameter.
 * The version comes from the top activity in ActivityStack when that activity is alive and reports
 * a code above zero, and otherwise the fixed VERSIONCODE is used. The stored list is never
 * modified, so each call rebuilds the list and reads the current top activity again.
 */
package com.ralrerel.hcmobileframework.galaxy.syncloginstatus;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;
import com.lormenia.portalapp.foundation.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.ActivityUtils;
import unnamed.ConsoleItem;

/**
 * 第三方授权 H5 页面返回结果
 */
public class ThirdAuthResultModel implements ConsoleItem {

    @SerializedName("sync_login_urls")
    private List<String> syncLoginUrls;

    @SerializedName("third_login_url")
    private String thirdLoginUrl;

    // 取不到应用版本号时拼接的默认版本号
    private static final String VERSIONCODE = "165";

    private static final String PARAMS = "?app_version_code=";

    private  String setSyncUrlPrams(final String originUrl) {
        StringBuilder urlParams = new StringBuilder(originUrl);
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        int versionCode;
        urlParams.append(PARAMS);
        // The assignment inside the condition runs only when the activity is alive, so DeviceUtils
        // is never asked about a dead activity. A code of zero or below falls through to the
        // default.
        if (ActivityUtils.isActivityAlive(topActivity)
            && (versionCode = DeviceUtils.getVersionCode(topActivity)) > 0) {
            urlParams.append(versionCode);
        } else {
            urlParams.append(VERSIONCODE);
        }
        return urlParams.toString();
    }

    /**
     * 获取H5返回的拼接后的URL链接
     *
     * @return 拼接版本号后的链接列表
     */
    public List<String> getSyncLoginUrls() {
        // Null stays null. Otherwise a new rewritten list is returned and the field is left as it
        // is, and an empty list becomes a new empty list.
        if (syncLoginUrls != null) {
            List<String> resultList = new ArrayList<>();
            for (String url: syncLoginUrls) {
                url = setSyncUrlPrams(url);
                resultList.add(url);
            }
            return resultList;
        }
        return syncLoginUrls;
    }

    public String getThirdLoginUrl() {
        return thirdLoginUrl;
    }

    public void setSyncLoginUrls(final List<String> retSyncLoginUrls) {
        this.syncLoginUrls = retSyncLoginUrls;
    }

    public void setThirdLoginUrl(final String retThirdLoginUrl) {
        this.thirdLoginUrl = retThirdLoginUrl;
    }

}
