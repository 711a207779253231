/*
 * Micro-service that restores the IAM user from cache when it starts. start requests the
 * "iamUserInfo" cache entry. handleIamUserInfo turns the returned value into text, parses it with
 * Gson into HCIamUserInfoData and stores the result in UserDataCenter. Null data, a parse
 * exception or a null parse result each leave UserDataCenter unchanged.
 */
package com.ralrerel.hclogin;

import android.content.Context;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;

import java.util.Map;

import unnamed.CacheManager;
import unnamed.MicroService;
import unnamed.UserDataCenter;

/**
 * description: HCLoginMicroService
 */

public class HCLoginMicroService implements MicroService {

    @Override
    public void start() {
        HCLog.i("HCLoginMicroService", "startService");

        // The cached "iamUserInfo" is read asynchronously, so start returns before
        // UserDataCenter is updated. The callback's first argument is what gets parsed.
        CacheManager.getInstance().getAsync("iamUserInfo", (cacheKey, cacheData) -> HCLoginMicroService.handleIamUserInfo(cacheKey, cacheData));
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize(Context applicationContext, Map<String, String> options) {
        HCLog.i("HCLoginMicroService", "serviceDidCreated");
    }

    public static void handleIamUserInfo(Object data, HCCacheMetaData hcCacheMetaData) {
        if (data == null) {
            return;
        }
        // String.valueOf converts any object through toString, so the cached value only needs to
        // render as JSON text.
        String iamUserCache = String.valueOf(data);
        HCIamUserInfoData iamUserInfoData = null;
        // Any parsing exception is logged and swallowed; iamUserInfoData then stays null and the
        // check below returns.
        try {
            Gson gson = new Gson();
            iamUserInfoData = gson.fromJson(iamUserCache, HCIamUserInfoData.class);
        } catch (Exception e) {
            HCLog.e("HCLoginMicroService", "startService occurs exception!");
        }
        if (iamUserInfoData == null) {
            HCLog.d("HCLoginMicroService", "iamUserInfoData is empty ");
            return;
        }

        // Only reached with a parsed object, so UserDataCenter is never overwritten with null from
        // here.
        UserDataCenter.getInstance().setIamUserInfo(iamUserInfoData);
    }
}
