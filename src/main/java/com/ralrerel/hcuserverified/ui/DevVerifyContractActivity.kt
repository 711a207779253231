/*
 * Runs the first step of developer verification: a button click fetches an access token, then a
 * public key, encrypts the token and device identifiers as JSON with that key, and routes to an
 * OAuth authorize URL that carries the ciphertext. The outcome arrives later as an event under the
 * key "developer_verify_authorize", which is registered in initData and cleared in onDestroy. On
 * "agree", the activity queries the developer's info and hands it to DeveloperInfoActivity, then
 * finishes. The loading view is shown when the chain starts and is hidden by the failure
 * callbacks, or once the public key request returns.
 */
package com.ralrerel.hcuserverified.ui

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.lormenia.portalapp.network.service.model.HCResponseModel
import com.ralrerel.hcmobileframework.activity.HCBaseActivity
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter
import com.ralrerel.hcmobileframework.commonmodel.AccessToken
import com.ralrerel.hcuserverified.R
import com.ralrerel.hcuserverified.databinding.ActivityDevVerifyContractBinding
import com.ralrerel.hcuserverified.ui.model.DeveloperVerifyInfo
import shared.core.base.callback.ResponseCallback
import shared.core.base.device.DeviceInfoUtils
import unnamed.ListenerRegistry2
import unnamed.EventListener
import shared.core.base.language.ResourceUtils
import shared.core.base.log.Logger
import shared.core.service.route.RouteManager
import shared.core.service.token.AccessTokenHelper
import shared.core.util.common.RsaUtils
import shared.core.util.common.StringUtils
import shared.core.verify.api.DeveloperVerifyApi
import shared.core.widget.toast.ToastUtils
import java.net.URLEncoder

class DevVerifyContractActivity : HCBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_dev_verify_contract
    }

    override fun getTitleContentText(): String {
        return ResourceUtils.getLanguage("m_verify_developer_verify")
    }

    override fun getTAG(): String {
        return "DevVerifyContractActivity"
    }

    private lateinit var contractBinding: ActivityDevVerifyContractBinding
    override fun initData() {
        // The listener is registered before any click so the authorization result can be received.
        // Only the exact value "agree" continues the flow, and any other value, including null, is
        // ignored.
        ListenerRegistry2.getInstance().addListener("developer_verify_authorize", object : EventListener() {
            override fun update(result: String?) {
                if (result == "agree") {
                    onAuthorized()
                }
            }
        })
    }

    override fun initViewAndEventListeners(subView: View?) {
        // The click handler depends on this binding, so the binding has to exist before any click
        // can arrive.
        contractBinding = ActivityDevVerifyContractBinding.bind(subView!!)
        contractBinding.button.setOnClickListener { startDevVerify() }
        contractBinding.description.text =
            ResourceUtils.getLanguage("m_dev_verify_contract_description")
        contractBinding.button.text = ResourceUtils.getLanguage("m_dev_verify_goto_auth")
    }

    /**
     * 组装客户端信息并用公钥加密
     */
    private fun buildEncryptedClientInfo(accessToken: String, pubKey: String) {
        // The map is serialized by Gson into a flat JSON object with the keys AT, AD, ED and TY.
        // TY is always the integer 1, so it serializes as a number rather than a string.
        val info: MutableMap<String, Any> = HashMap()
        info["AT"] = accessToken
        val hwidAppId = DeviceInfoUtils.getHwidAppId(this)
        info["AD"] = hwidAppId
        val deviceId = DeviceInfoUtils.getDeviceInfo(this)
        info["ED"] = deviceId
        info["TY"] = 1
        val clientInfo = Gson().toJson(info)
        // pubKey comes from the getPublicKey callback in requestClientInfo. The resulting
        // ciphertext is sent as the ext_clientInfo query parameter.
        val encryptedClientInfo = RsaUtils.encryptByPublicOnJava(clientInfo, pubKey)
        Logger.d(getTAG(), "extClientInfo:$encryptedClientInfo")
        openAuthorizeUrl(encryptedClientInfo)
    }

    /**
     * 拼接OAuth授权地址并跳转
     */
    private fun openAuthorizeUrl(clientInfo: String) {
        // The URL starts as host + "/oauth2/v3/authorize?response_type=code", and every later
        // parameter is appended with a leading '&'.
        val url = StringBuilder(
            DeveloperVerifyApi.getOauthHost(this)
                    + "/oauth2/v3/authorize?"
                    + "response_type=code"
        )
        // The scope is a space-separated list that ends in a trailing space. URLEncoder's form
        // encoding turns each space into '+', so "openid x" becomes "openid+x".
        val scope = "openid https://www.huawei.com/auth/account/country https://www.huawei.com/auth/account/base.profile "
        // clientInfo is appended as it stands, while scope and redirect_uri go through URLEncoder.
        url.append("&ext_clientInfo=").append(clientInfo)
            .append("&client_id=").append(DeveloperVerifyApi.getClientId(this))
            .append("&scope=").append(URLEncoder.encode(scope))
            .append("&redirect_uri=")
            .append(URLEncoder.encode(DeveloperVerifyApi.getRedirectHost(this) + "/consumer/cn/verified/cloudAppAuthorisation"))
        val galaxyInfo = url.toString()
        Logger.d(getTAG(), "oauthUrl:$galaxyInfo")
        val map = HashMap<String, String>()
        map["requestUrl"] = galaxyInfo
        // The finished URL is passed under "requestUrl" to the route named "galaxy".
        RouteManager.getInstance().route(
            HCApplicationCenter.getInstance()
                .createRoute("galaxy", map)
        )
    }

    private fun requestClientInfo(accessToken: String) {
        // Both outcomes hide the loading view first. If the key is null, nothing further happens
        // and the user stays on this page.
        DeveloperVerifyApi.getPublicKey(this, object :
            DeveloperVerifyApi.PublicKeyCallback {
            override fun onFail(msg: String?) {
                hideLoadingView()
            }

            override fun onSuccess(pubKey: String?) {
                hideLoadingView()
                if (pubKey != null) {
                    buildEncryptedClientInfo(accessToken, pubKey)
                }
            }
        })
    }

    fun onAuthorized() {
        ToastUtils.show("已授权！正在获取认证信息...")
        loadDeveloperInfo()
    }

    private fun loadDeveloperInfo() {
        showLoadingView()
        // onComplete hides the loading view shown just above. onFail shows the server message, or
        // a fallback text when that message is empty.
        DeveloperVerifyApi.queryDeveloperInfo(this, object :
            DeveloperVerifyApi.RequestCallback<DeveloperVerifyInfo> {
            override fun onFail(retCode: String?, msg: String?, returnData: String?) {
                ToastUtils.show(if (StringUtils.isEmpty(msg)) ResourceUtils.getLanguage("m_get_developer_info_fail") else msg)
            }

            override fun onSuccess(returnObj: HCResponseModel<DeveloperVerifyInfo>) {
                // A successful response with no data is treated as a failure, and the user stays
                // on this page.
                if (returnObj.data == null) {
                    ToastUtils.show(ResourceUtils.getLanguage("m_get_developer_info_fail"))
                    return
                }
                val it = Intent(this@DevVerifyContractActivity, DeveloperInfoActivity::class.java)
                // DeveloperInfoActivity reads this extra with getSerializableExtra and casts it,
                // so it must be present under exactly this key.
                it.putExtra("devVerifyInfo", returnObj.data)
                startActivity(it)
                // Finishing here means going back from the info page does not return to this page.
                finish()
            }

            override fun onComplete() {
                hideLoadingView()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ListenerRegistry2.getInstance().clearListeners("developer_verify_authorize")
    }

    private fun startDevVerify() {
        Logger.d(getTAG(), "startDevVerify")
        showLoadingView()
        // Steps run in the order token, public key, encryption, route. On success the loading view
        // stays up until requestClientInfo's callbacks hide it.
        AccessTokenHelper.requestAccessToken(this, object : ResponseCallback<AccessToken> {
            override fun onError(errCode: String, msg: String) {
                hideLoadingView()
            }

            override fun onFail(returnCode: String, msg: String, responseString: String) {
                hideLoadingView()
            }

            override fun onSuccess(responseModel: HCResponseModel<AccessToken>) {
                val data: AccessToken? = responseModel.data
                if (data != null) {
                    requestClientInfo(data.accessToken)
                }
            }
        })
    }
}
