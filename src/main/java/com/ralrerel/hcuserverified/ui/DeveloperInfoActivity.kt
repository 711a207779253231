/*
 * Shows the developer info received from DevVerifyContractActivity and submits it when the button
 * is clicked. Either submit outcome opens DeveloperVerifyResultActivity with the same info, a
 * message and a success flag, then finishes this page. Analytics events are tracked on submit and
 * on each result. initData uses the bindings and devInfoView created in initViewAndEventListeners,
 * so that method has to run first. Back is intercepted by a confirmation dialog.
 */
package com.ralrerel.hcuserverified.ui

import android.content.Intent
import android.view.View
import com.lormenia.portalapp.network.service.model.HCResponseModel
import com.ralrerel.hcmobileframework.activity.HCBaseActivity
import com.ralrerel.hcuserverified.R
import com.ralrerel.hcuserverified.databinding.ActivityDeveloperInfoBinding
import com.ralrerel.hcuserverified.databinding.LayoutDeveloperInfoBinding
import com.ralrerel.hcuserverified.ui.model.DeveloperVerifyInfo
import shared.core.base.analytics.AnalyticsEvent
import shared.core.base.analytics.PreferenceStore
import unnamed.ListenerRegistry2
import shared.core.base.language.ResourceUtils
import shared.core.verify.api.DeveloperVerifyApi
import shared.core.verify.view.DeveloperInfoView
import shared.core.widget.dialog.CommonDialog

/**
 * 开发者认证信息确认页
 */
class DeveloperInfoActivity : HCBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_developer_info
    }

    override fun getTitleContentText(): String {
        return ResourceUtils.getLanguage("m_verify_developer_verify")
    }

    override fun getTAG(): String {
        return "DeveloperInfoActivity"
    }

    private lateinit var infoBinding: ActivityDeveloperInfoBinding
    private lateinit var devInfoBinding: LayoutDeveloperInfoBinding
    private var verifyInfo: DeveloperVerifyInfo? = null
    private lateinit var devInfoView: DeveloperInfoView

    override fun initData() {
        infoBinding.title.setText(ResourceUtils.getLanguage("m_develop_confirm_info"))
        // The cast is to a non-null type, so the "devVerifyInfo" extra must be present. A missing
        // extra throws here, before showInfo runs.
        verifyInfo = intent.getSerializableExtra("devVerifyInfo") as DeveloperVerifyInfo
        devInfoView.showInfo(verifyInfo!!)
    }


    override fun initViewAndEventListeners(subView: View?) {
        infoBinding = ActivityDeveloperInfoBinding.bind(subView!!)
        // Both bindings wrap the same root, so the shared info layout's views live inside this
        // activity's layout.
        devInfoBinding = LayoutDeveloperInfoBinding.bind(infoBinding.root)
        devInfoView = DeveloperInfoView(devInfoBinding)
        infoBinding.button.text = "提交"
        // Clicks are routed to this activity's onClick, which filters by view id.
        infoBinding.button.setOnClickListener(this)
    }

    private fun submitDeveloperInfo() {
        val parms = AnalyticsEvent()
        parms.setEventId("DeveloperAuthentication_submit")
        parms.setAction("click")
        PreferenceStore.getInstance().track(parms)
        showLoadingView()
        // onComplete hides the loading view after either outcome. The success body is not
        // inspected.
        DeveloperVerifyApi.submitDeveloperInfo(this, object : DeveloperVerifyApi.RequestCallback<String?> {
            override fun onFail(retCode: String?, msg: String?, returnData: String?) {
                showFailureResult(retCode, msg)
            }

            override fun onSuccess(returnObj: HCResponseModel<String?>?) {
                showSuccessResult()
            }

            override fun onComplete() {
                hideLoadingView()
            }
        })
    }

    /**
     *跳转认证失败结果页
     */
    private fun showFailureResult(retCode: String?, msg: String?) {
        // Without info there is nothing to show on the result page, so the user stays here.
        if (verifyInfo == null) {
            return
        }
        val parms = AnalyticsEvent()
        parms.setEventId("DeveloperAuthentication_result")
        parms.setAction("click")
        // The result string embeds the code, so a retCode of "1001" becomes "failure_1001", and a
        // null code becomes "failure_null".
        parms.setResult("failure_$retCode")
        PreferenceStore.getInstance().track(parms)
        val it = Intent(this, DeveloperVerifyResultActivity::class.java)
        it.putExtra("devVerifyInfo", verifyInfo)
        // A null server message falls back to a localized text. An empty message is passed on as
        // it is.
        it.putExtra("verifyMessage", msg ?: ResourceUtils.getLanguage("m_synchro_developer_info"))
        it.putExtra("success", false)
        startActivity(it)
        finish()
    }

    /**
     *跳转认证成功结果页
     */
    private fun showSuccessResult() {
        if (verifyInfo == null) {
            return
        }
        val parms = AnalyticsEvent()
        parms.setEventId("DeveloperAuthentication_result")
        parms.setAction("click")
        parms.setResult("success")
        PreferenceStore.getInstance().track(parms)
        // An empty update is dispatched under "userAuthorityChange" before leaving, so registered
        // listeners can react to the new verification state.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("userAuthorityChange")
        val it = Intent(this, DeveloperVerifyResultActivity::class.java)
        it.putExtra("devVerifyInfo", verifyInfo)
        it.putExtra("verifyMessage", ResourceUtils.getLanguage("m_verified_certified"))
        it.putExtra("success", true)
        startActivity(it)
        finish()
    }

    /**
     * Back does not close the page directly; it asks for confirmation first.
     */
    override fun onBackClick() {
        showExitDialog()
    }

    private fun showExitDialog() {
        val builder = CommonDialog.Builder(this)
        builder.setTitle(ResourceUtils.getLanguage("m_close_developer_verify"))
        builder.setMessage(ResourceUtils.getLanguage("m_cancel_developer_verify"))
        builder.setNegativeButton("取消"
        ) { dialog, _ -> dialog.dismiss() }
        // Only the positive button finishes the activity, while the negative button just dismisses
        // the dialog.
        builder.setPositiveButton("退出"
        ) { _, _ -> finish() }
        builder.setButtonColor(resources.getColor(R.color.hc_color_c1))
        builder.create()
            .show()
    }

    /**
     * Only a view with id button starts the submit.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // v must be non-null here, or the !! throws.
        when (v!!.id) {
            R.id.button -> {
                submitDeveloperInfo()
            }
        }
    }
}
