/*
 * Builds and sends three network requests through NetworkManager's shared instance. Each method
 * fills a new ApiRequest with the given context, a service path and an API code, and adds a
 * JSONObject body where one is needed. It then passes the caller's callback along, so the reply
 * goes straight to it. Nothing is stored between calls, so the methods can be called in any order.
 */
package com.ralrerel.hcaccountbalance.model

import android.content.Context

import network.ApiRequest
import network.NetworkManager
import network.RequestCallback

import com.lormenia.portalapp.log.HCLog
import com.ralrerel.hcaccountbalance.model.entity.HCAccountBalance
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData
import com.ralrerel.hcmobileframework.mvp.BaseModel

import contract.IAccountBalanceModel

import org.json.JSONException
import org.json.JSONObject

class HCAccountBalanceModel : BaseModel(), IAccountBalanceModel {

    companion object {
        private val tag: String? = HCAccountBalanceModel::class.java.simpleName
    }

    override fun modifyQuotaAlarm(context: Context?, domainId: String?, projectId: String?,
                                  beId: String?, alarmOpen: String?, alarmAmount: String?,
                                  callback: RequestCallback<Any>?) {
        val request = ApiRequest().apply {
            setContext(context)
            setServicePath("/bssService")
            setApiCode("12022")
        }
        // Each argument is put under its own key. org.json's put drops a key whose value is null,
        // so null arguments are left out of the body rather than sent as null.
        val requestBody = JSONObject()
        try {
            requestBody.run {
                put("domainId", domainId)
                put("projectId", projectId)
                put("beId", beId)
                put("alarmOpen", alarmOpen)
                put("alarmAmount", alarmAmount)
            }
        } catch (error: JSONException) {
            // On a JSONException the error is only logged, and the request is still sent with the
            // keys put before the failure.
            HCLog.e(tag, "modifyQuotaAlarm occurs exception !")
        }
        request.setRequestBody(requestBody)
        NetworkManager.getInstance().sendRequest(request, callback)
    }

    override fun getIamUserInfo(context: Context, callback: RequestCallback<HCIamUserInfoData>?) {
        // Unlike the other two methods, this request gets no body, and its context parameter is
        // non-null.
        val getIamUserInfoRequest = ApiRequest()
        getIamUserInfoRequest.setContext(context)
        getIamUserInfoRequest.setApiCode("11013")
        getIamUserInfoRequest.setServicePath("/commonService")
        NetworkManager.getInstance().sendRequest(getIamUserInfoRequest, callback)
    }

    override fun getAccountBalanceData(context: Context?, queryType: String?,
                                       callback: RequestCallback<List<HCAccountBalance?>?>?) {
        val request = ApiRequest().apply {
            setContext(context)
            setServicePath("/bssService")
            setApiCode("12023")
        }
        val requestBody = JSONObject()
        try {
            requestBody.put("queryType", queryType)
        } catch (error: JSONException) {
            HCLog.e(tag, "getAccountBalanceData occurs exception !")
        }
        request.setRequestBody(requestBody)
        NetworkManager.getInstance().sendRequest(request, callback)
    }

}
