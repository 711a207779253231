/*
 * Requests the arrears list: getArrearsData builds an ApiRequest on /bssService with API code
 * 12025 and puts domainId, projectId and beId in its JSON body. It sends the request through
 * NetworkManager's shared instance, which delivers the HCArrears result to the given callback. No
 * state is kept between calls.
 */
package com.ralrerel.hcaccountbalance.model

import android.content.Context

import network.ApiRequest
import network.NetworkManager
import network.RequestCallback

import com.google.gson.Gson
import com.lormenia.portalapp.log.HCLog
import com.ralrerel.hcaccountbalance.model.entity.HCArrears
import com.ralrerel.hcmobileframework.mvp.BaseModel

import contract.IArrearsListModel

import org.json.JSONException
import org.json.JSONObject

class HCArrearsListModel : BaseModel(), IArrearsListModel {

    companion object {
        private val tag: String? = HCArrearsListModel::class.java.simpleName
    }

    private val gson: Gson = Gson()

    override fun getArrearsData(context: Context?, domainId: String?, projectId: String?, beId: String?,
                                callback: RequestCallback<HCArrears?>?) {
        val request = ApiRequest().apply {
            setContext(context)
            setServicePath("/bssService")
            setApiCode("12025")
        }
        val requestBody = JSONObject()
        try {
            requestBody.run {
                put("domainId", domainId)
                put("projectId", projectId)
                put("beId", beId)
            }
        } catch (error: JSONException) {
            // Failure is logged at warning level only, and the request still goes out with the
            // keys put so far.
            HCLog.w(tag, "getArrearsData occurs !")
        }
        request.setRequestBody(requestBody)
        NetworkManager.getInstance().sendRequest(request, callback)
    }
}
