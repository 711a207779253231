/*
 * Shows the arrears of one type: a header with the type name and total debt, and an expandable
 * list of debt entries. The type code, name, total and actionBeId come from intent extras. The
 * presenter is created in initViewAndEventListeners and must exist before initData(Bundle) starts
 * the first load with flag 1. The presenter calls back into loadStart, showArrears or showError,
 * and loadFinished. There the flag picks full-screen loading, no indicator, or the pull-to-refresh
 * indicator.
 */
package com.ralrerel.hcaccountbalance.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrerel.haaccountbalance.R
import com.ralrerel.hcaccountbalance.model.HCArrearsDetailModel
import com.ralrerel.hcaccountbalance.model.entity.HCArrears
import com.ralrerel.hcaccountbalance.model.entity.HCArrearsDetail
import com.ralrerel.hcaccountbalance.presenter.HCArrearsDetailPresenter
import com.ralrerel.hcaccountbalance.ui.adapter.HCArrearsDetailAdapter
import com.ralrerel.hccommonui.refresh.HCRefreshLayout
import com.ralrerel.hcmobileframework.activity.HCBaseActivity
import contract.ArrearsDetailView
import text.TextFormatter
import transition.ActivityTransitionHelper
import language.LanguageHelper
import user.UserInfoHolder

/**
 * Arrears Detail Info
 */
class HCArrearsDetailActivity : HCBaseActivity(), ArrearsDetailView {
    /**
     * Created in initViewAndEventListeners and set to null in onDestroy; every use dereferences it
     * with !!.
     */
    private var presenter: HCArrearsDetailPresenter? = null
    private var refreshLayout: HCRefreshLayout? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_hcarrearsdetail
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun initData() {}
    override fun initViewAndEventListeners(subView: View) {
        // Passing this as the view lets the presenter call loadStart, showArrears, showError and
        // loadFinished on this activity.
        presenter = HCArrearsDetailPresenter(HCArrearsDetailModel(), this)
        refreshLayout = findViewById(R.id.refresh_layout)
        contentRoot = findViewById(R.id.ll_content_root)
        typeTitle = subView.findViewById(R.id.tv_type_title)
        arrearsQuota = subView.findViewById(R.id.tv_arrears_quota)
        recyclerView = subView.findViewById(R.id.recycler_view)
        // initRecyclerView must run before bindListeners, which dereferences the adapter it
        // creates.
        initRecyclerView()
        bindListeners()
    }

    private fun bindListeners() {
        // A pull gesture repeats the request with flag 4, reading the user ids fresh and reusing
        // the extras stored in initData.
        refreshLayout!!.setOnRefreshListener {
            presenter!!.loadArrearsDetail(
                this@HCArrearsDetailActivity,
                UserInfoHolder.getInstance().userId,
                UserInfoHolder.getInstance().sessionId,
                actionBeId,
                typeCode,
                4
            )
        }
        // Tapping an entry flips its isExpand flag and redraws only that row, so the adapter can
        // show or hide its details.
        adapter!!.setOnItemClickListener(HCArrearsDetailAdapter.OnItemClickListener { position: Int, entity: HCArrearsDetail ->
            entity.isExpand =
                !entity.isExpand
            adapter!!.notifyItemChanged(position)
        })
    }

    override fun getTitleContentText(): String {
        return LanguageHelper.getLanguage("m_account_balance_arrears")
    }

    // arrears type
    private var typeName: String? = null
    private var typeCode: String? = null
    private var totalQuota: String? = null
    private var actionBeId: String? = null

    // arrears list view
    private var recyclerView: RecyclerView? = null
    private var adapter: HCArrearsDetailAdapter? = null

    // arrears total quota
    private var contentRoot: ConstraintLayout? = null
    private var typeTitle: TextView? = null
    private var arrearsQuota: TextView? = null
    override fun showLoading() {
        showLoadingView()
    }

    override fun hideLoading() {
        hideLoadingView()
    }

    /**
     * Makes the content visible again after loadStart(1) hid it. The header comes from the intent
     * extras, not from the response. For example, with the text key resolving to "Debt" and
     * totalQuota "12.50", the quota line reads "Debt：¥12.50".
     */
    override fun showArrears(data: HCArrears) {
        contentRoot!!.visibility = View.VISIBLE
        val debtInfo = data.debtInfosForResourceType
        // Items are replaced only for a non-empty list, so a null or empty result leaves any rows
        // already shown in place.
        if (debtInfo != null && !debtInfo.isEmpty()) {
            adapter!!.replaceItems(debtInfo)
        }
        typeTitle!!.text = TextFormatter.format(typeName)
        arrearsQuota!!.text = String.format(
            "%s：¥%s",
            LanguageHelper.getLanguage("m_arrears_debt"),
            totalQuota
        )
    }

    private fun initRecyclerView() {
        recyclerView!!.layoutManager = LinearLayoutManager(this)
        //设置固定大小
        recyclerView!!.setHasFixedSize(true)
        // The adapter starts with no items and is filled later by showArrears.
        adapter = HCArrearsDetailAdapter(this, null)
        recyclerView!!.adapter = adapter
    }

    override fun showException() {
        showExceptionView()
    }

    /**
     * Failed responses end in the same exception view as the no-network case.
     */
    override fun showError() {
        showExceptionView()
    }

    // 1: first load or reload after an exception, 4: pull-to-refresh
    override fun loadStart(loadFlag: Int) {
        // Flag 1 hides the content and any earlier exception view before showing the loader, and 2
        // shows the loader alone. Flag 3 shows nothing, 4 starts the refresh indicator, and any
        // other value falls back to the loader.
        when (loadFlag) {
            1 -> {
                contentRoot!!.visibility = View.INVISIBLE
                hideExceptionView()
                showLoading()
            }
            2 -> showLoading()
            3 -> {}
            4 -> refreshLayout!!.startRefresh()
            else -> showLoading()
        }
    }

    override fun loadFinished(loadFlag: Int) {
        // Mirrors loadStart, so each flag closes the indicator it opened; for flag 1 the content
        // stays hidden unless showArrears made it visible.
        when (loadFlag) {
            1, 2 -> hideLoading()
            3 -> {}
            4 -> refreshLayout!!.finishRefresh()
            else -> hideLoading()
        }
    }

    /**
     * Retries with flag 1, so the exception view is cleared and the loader shown before the
     * request.
     */
    override fun reloadDataException() {
        presenter!!.loadArrearsDetail(
            this,
            UserInfoHolder.getInstance().userId,
            UserInfoHolder.getInstance().sessionId,
            actionBeId,
            typeCode,
            1
        )
    }

    override fun onBackClick() {
        super.onBackClick()
        // Finishes the activity with the helper's transition after the base back handling.
        ActivityTransitionHelper.finishWithTransition(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its own resources before the reference is dropped.
        if (presenter != null) {
            presenter!!.onDestroy()
        }
        presenter = null
    }

    /**
     * Depends on initViewAndEventListeners having already created the presenter, or the !! below
     * throws. A missing extra is passed on as null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        typeCode = intent.getStringExtra("typeCode")
        typeName = intent.getStringExtra("typeName")
        totalQuota = intent.getStringExtra("totalQuota")
        actionBeId = intent.getStringExtra("actionBeId")
        presenter!!.loadArrearsDetail(
            this, UserInfoHolder.getInstance().userId, UserInfoHolder.getInstance().sessionId,
            actionBeId, typeCode, 1
        )
    }

    companion object {
        private const val TAG = "HCArrearsDetailActivity"
    }
}
