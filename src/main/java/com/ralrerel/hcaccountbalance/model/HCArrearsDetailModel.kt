/*
 * Sends one request for arrears detail: a new ApiRequest on the /bssService path with API code
 * 12025 carries a JSON body of four ids. NetworkManager's shared instance hands the reply, typed
 * as HCArrears, to the caller's callback.
 */
package com.ralrerel.hcaccountbalance.model

import android.content.Context

import network.ApiRequest
import network.NetworkManager
import network.RequestCallback

import com.lormenia.portalapp.log.HCLog
import com.ralrerel.hcaccountbalance.model.entity.HCArrears
import com.ralrerel.hcmobileframework.mvp.BaseModel

import contract.IArrearsDetailModel

import org.json.JSONException
import org.json.JSONObject

class HCArrearsDetailModel : BaseModel(), IArrearsDetailModel {

    override fun getArrearsDetailData(context: Context?, domainId: String?, projectId: String?,
                                      beId: String?, cloudServiceTypeCode: String?,
                                      callback: RequestCallback<HCArrears?>?) {
        val request = ApiRequest().apply {
            setContext(context)
            setServicePath("/bssService")
            setApiCode("12025")
        }
        // The body uses the same API code as HCArrearsListModel plus a cloudServiceTypeCode key.
        // Any null argument drops its key, since org.json's put removes keys set to null.
        val requestBody = JSONObject()
        try {
            requestBody.run {
                put("domainId", domainId)
                put("projectId", projectId)
                put("beId", beId)
                put("cloudServiceTypeCode", cloudServiceTypeCode)
            }
        } catch (error: JSONException) {
            HCLog.e("HCArrearsDetailModel",
                    "getArrearsDetailData occurs exception!")
        }
        request.setRequestBody(requestBody)
        NetworkManager.getInstance().sendRequest(request, callback)
    }
}
