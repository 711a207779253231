/*
 * Sends one notice-list query by filling an HCRemoteContext with the caller's context, the
 * "/noticesService" service name and biz code "13301", packing the five query values into a JSON
 * object, and passing the request and the callback to the shared RestRequestManager. The result
 * comes back through the caller's ResponseCallback, not as a return value.
 */
package com.ralrerel.hcnotice.model;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.ralrerel.hcmobileframework.mvp.BaseModel;
import com.ralrerel.hcnotice.contract.NoticeModel;
import com.ralrerel.hcnotice.model.entity.HCNotice;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResponseCallback;
import unnamed.RestRequestManager;

/**
 * 消息列表
 *
 */
public class HCNoticeFragmentModel extends BaseModel implements NoticeModel {
    @Override
    public void fetchNotices(@Nullable Context context, @Nullable String startTime, @Nullable String type,
                             @Nullable String language, @Nullable String offset, @Nullable String limit,
                             @Nullable ResponseCallback<HCNotice> callback) {
        HCRemoteContext apiRequest = new HCRemoteContext();
        apiRequest.setContext(context);
        apiRequest.setServiceName("/noticesService");
        apiRequest.setBizCode("13301");
        JSONObject queryJson = new JSONObject();
        // Every parameter may be null, and the values are put exactly as the caller passed them,
        // with no paging arithmetic done here.
        try {
            queryJson.put("startTime", startTime);
            queryJson.put("type", type);
            queryJson.put("language", language);
            queryJson.put("offset", offset);
            queryJson.put("limit", limit);
        } catch (JSONException e) {
            HCLog.e("HCNoticeFragmentModel", "getNoticeDataByType occurs exception!");
        }
        apiRequest.setParams(queryJson);
        RestRequestManager.getInstance().request(apiRequest, callback);
    }
}
