/*
 * Shows the verification outcome using extras set by DeveloperInfoActivity: the developer info, a
 * message and a success flag. The info is rendered through the shared DeveloperInfoView, the flag
 * picks the success or failure icon, and the message becomes the title. initData relies on the
 * views bound in initViewAndEventListeners.
 */
package com.ralrerel.hcuserverified.ui

import android.view.View
import com.ralrerel.hcmobileframework.activity.HCBaseActivity
import com.ralrerel.hcuserverified.R
import com.ralrerel.hcuserverified.databinding.ActivityDeveloperVerifyResultBinding
import com.ralrerel.hcuserverified.databinding.LayoutDeveloperInfoBinding
import com.ralrerel.hcuserverified.ui.model.DeveloperVerifyInfo
import shared.core.base.language.ResourceUtils
import shared.core.service.page.stack.ActivityStackManager
import shared.core.verify.view.DeveloperInfoView

/**
 * 认证结果页
 */
class DeveloperVerifyResultActivity : HCBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_developer_verify_result
    }

    override fun getTitleContentText(): String {
        return ResourceUtils.getLanguage("m_developer_verify_result")
    }

    override fun getTAG(): String {
        return "DeveloperVerifyResultActivity"
    }

    private lateinit var resultBinding: ActivityDeveloperVerifyResultBinding
    private lateinit var devInfoBinding: LayoutDeveloperInfoBinding
    private lateinit var devInfoView: DeveloperInfoView

    override fun initData() {
        // The cast requires the "devVerifyInfo" extra to be present, whereas a missing message
        // only leaves the title empty.
        val info = intent.getSerializableExtra("devVerifyInfo") as DeveloperVerifyInfo
        val message = intent.getStringExtra("verifyMessage")
        // If the flag is absent it defaults to false, so the failure icon is shown.
        val result = intent.getBooleanExtra("success", false)
        devInfoView.showInfo(info)
        if (result) {
            resultBinding.statusIcon.setImageResource(R.mipmap.verified_successful)
        } else {
            resultBinding.statusIcon.setImageResource(R.mipmap.verified_fail)
        }
        resultBinding.title.text = message
    }

    override fun initViewAndEventListeners(subView: View?) {
        resultBinding = ActivityDeveloperVerifyResultBinding.bind(subView!!)
        devInfoBinding = LayoutDeveloperInfoBinding.bind(resultBinding.root)
        devInfoView = DeveloperInfoView(devInfoBinding)
    }

    override fun onBackClick() {
        // Back closes whichever activity the stack manager reports as topmost, rather than calling
        // finish on this page.
        ActivityStackManager.getInstance().finishActivity(ActivityStackManager.getInstance().getTopActivity(), true)
    }
}
