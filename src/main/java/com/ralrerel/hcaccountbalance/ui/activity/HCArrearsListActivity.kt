/*
 * Shows the user's total arrears and a breakdown by cloud service type, acting as the
 * ArrearsListView for an HCArrearsListPresenter. Each load asks the presenter for data using the
 * user and domain ids from UserInfoHolder, the actionBeId extra and an action code, and the
 * callbacks below react to that code. A RechargeFlagStore flag links this screen to the recharge
 * application: it is set before leaving, and onResume reloads once and clears it. Tapping a
 * service row opens HCArrearsDetailActivity with that row's values.
 */
package com.ralrerel.hcaccountbalance.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrerel.haaccountbalance.R
import com.ralrerel.hcaccountbalance.model.HCArrearsListModel
import com.ralrerel.hcaccountbalance.model.entity.HCArrears
import com.ralrerel.hcaccountbalance.presenter.HCArrearsListPresenter
import com.ralrerel.hcaccountbalance.ui.adapter.HCArrearsListAdapter
import com.ralrerel.hccommonui.recyclerview.divider.HorizontalDividerItemDecoration
import com.ralrerel.hccommonui.refresh.HCRefreshLayout
import unnamed.ActivityUtils2
import com.ralrerel.hcmobileframework.activity.HCBaseActivity
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter
import contract.ArrearsListView
import textutil.TextFormatter
import anim.ActivityTransitionHelper
import router.RechargeRouter
import recharge.RechargeFlagStore
import account.UserInfoHolder
import language.LanguageHelper
import java.math.BigDecimal

class HCArrearsListActivity : HCBaseActivity(), ArrearsListView {

    private lateinit var refreshLayout: HCRefreshLayout
    private lateinit var contentRoot: LinearLayout
    private lateinit var totalArrearsTitle: TextView
    private lateinit var quota: TextView
    private lateinit var arrearsTotalCount: TextView
    private lateinit var arrearsType: TextView
    private lateinit var arrearsQuota: TextView
    private lateinit var arrearsCount: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var repayButton: TextView
    private lateinit var adapter: HCArrearsListAdapter
    /**
     * Nullable so onDestroy can destroy the presenter and drop the reference.
     */
    private var presenter: HCArrearsListPresenter? = null
    /**
     * Read from the intent once; it may be null and is forwarded unchanged to every load and to
     * the detail screen.
     */
    private var actionId: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_hcarrearslist

    override fun initViewAndEventListeners(subView: View) {
        presenter = HCArrearsListPresenter(HCArrearsListModel(), this)

        // These two come from the activity's view tree; the remaining views are looked up inside
        // subView.
        refreshLayout = findViewById(R.id.refresh_layout)
        contentRoot = findViewById(R.id.ll_content_root)

        totalArrearsTitle = subView.findViewById(R.id.tv_total_arrears_title)
        quota = subView.findViewById(R.id.tv_quota)

        arrearsTotalCount = subView.findViewById(R.id.tv_arrears_total_count)

        arrearsType = subView.findViewById(R.id.tv_arrears_type)
        arrearsQuota = subView.findViewById(R.id.tv_arrears_quota)
        arrearsCount = subView.findViewById(R.id.tv_arrears_count)

        recyclerView = subView.findViewById(R.id.recycler_view)
        repayButton = subView.findViewById(R.id.tv_repay)

        // setupRecyclerView must run before bindListeners, because bindListeners calls
        // setOnItemClickListener on the lateinit adapter and would throw
        // UninitializedPropertyAccessException if the adapter were not yet assigned.
        setupLabels()
        setupRecyclerView()
        bindListeners()
    }

    override fun initData() {}

    override fun initData(bundle: Bundle?) {
        val intent = intent
        // Null when the extra is absent.
        actionId = intent.getStringExtra("actionBeId")
        // Action 1 is the code onLoadStart maps to hiding the content and showing the loading
        // view.
        presenter!!.loadArrearsList(this,
                UserInfoHolder.getInstance().getUserId(), UserInfoHolder.getInstance().getDomainId(),
                actionId, 1)
    }

    override fun getTitleContentText(): String {
        return LanguageHelper.getLanguage("m_main_charge")
    }

    override fun hideLoading() {
        hideLoadingView()
    }

    override fun showLoading() {
        showLoadingView()
    }

    // action: 1 initial load, 3 reload on resume, 4 pull-to-refresh
    override fun onLoadStart(action: Int) {
        // Code 3 does nothing, so a reload on resume updates the screen silently; any code not
        // listed shows the loading view.
        when (action) {
            4 -> refreshLayout.showRefreshing()
            3 -> {}
            1 -> {
                // INVISIBLE keeps the layout's space; showArrears makes the content visible again.
                contentRoot.visibility = View.INVISIBLE
                hideExceptionView()
                showLoading()
            }
            else -> showLoading()
        }
    }

    override fun onLoadComplete(action: Int) {
        // Every code except 3 and 4 hides the loading view, so the 1, 2 branch behaves the same as
        // else.
        when (action) {
            4 -> refreshLayout.finishRefresh()
            3 -> {}
            1, 2 -> hideLoading()
            else -> hideLoading()
        }
    }
    /**
     * Retry reuses action 1, which also hides the exception view before loading.
     */
    override fun reloadDataException() {
        presenter!!.loadArrearsList(this,
                UserInfoHolder.getInstance().getUserId(), UserInfoHolder.getInstance().getDomainId(),
                actionId, 1)
    }

    override fun showArrears(data: HCArrears) {
        contentRoot.visibility = View.VISIBLE

        // A null or empty list skips replaceItems, so rows from an earlier load stay in the
        // adapter.
        val list = data.debtInfosForCloudServiceType
        if (list != null) {
            if (list.isNotEmpty()) {
                adapter.replaceItems(list)
            }
        }

        quota.text = TextFormatter.formatAmount(data.totalDebtAmount)

        // The parts are joined without separators, for example the current label, then 3, then the
        // business label.
        arrearsTotalCount.text = java.lang.String.format("%s%s%s",
                LanguageHelper.getLanguage("m_arrears_current"),
                data.totalDebtNumber,
                LanguageHelper.getLanguage("m_arrears_business"))

        // Parsed from the amount string; compareTo ignores scale, so "0.00" counts as zero and
        // hides the button and list, while "12.50" is greater than zero and shows them.
        val arrears = BigDecimal(data.totalDebtAmount)
        val flag = arrears.compareTo(BigDecimal.ZERO) > 0
        if (flag) {
            repayButton.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
        } else {
            repayButton.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }

    override fun showNetworkError() {
        showExceptionView()
    }

    override fun showErrorView() {
        showExceptionView()
    }

    private fun setupLabels() {
        // Two labels are joined directly, followed by the literal "(¥)".
        totalArrearsTitle.text = java.lang.String.format("%s%s(¥)",
                LanguageHelper.getLanguage("m_me_total_assets"),
                LanguageHelper.getLanguage("m_arrears_total_debt"))

        arrearsType.text = LanguageHelper.getLanguage("m_arrears_service_type")
        arrearsQuota.text = LanguageHelper.getLanguage("m_arrears_sum")
        arrearsCount.text = LanguageHelper.getLanguage("m_arrears_service_quantity")
        repayButton.text = LanguageHelper.getLanguage("me_recharge_immediately")
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        val dividerItemDecoration = HorizontalDividerItemDecoration.b_2(this)
                .l(R.color.hc_color_c12).p(R.dimen.divider_height).r()
        recyclerView.addItemDecoration(dividerItemDecoration)
        // Starts with no rows; showArrears fills it.
        adapter = HCArrearsListAdapter(this, null)
        recyclerView.adapter = adapter
    }

    private fun bindListeners() {
        // Action 4 drives the pull-to-refresh spinner instead of the loading view.
        refreshLayout.setOnRefreshListener { refreshLayout ->
            presenter!!.loadArrearsList(this,
                    UserInfoHolder.getInstance().getUserId(), UserInfoHolder.getInstance().getDomainId(),
                    actionId, 4)
        }
        // The activity itself is the listener, so taps arrive in onClick below.
        repayButton.setOnClickListener(this)
        // The row's display name, type code and debt amount travel to the detail screen, with
        // totalQuota carrying the debt amount.
        adapter.setOnItemClickListener{ position, item ->
            val intent = Intent(this, HCArrearsDetailActivity::class.java)
            intent.putExtra("actionBeId", actionId)
            intent.putExtra("typeName", item.cloudServiceShowName)
            intent.putExtra("typeCode", item.cloudServiceTypeCode)
            intent.putExtra("totalQuota", item.debtAmount)
            ActivityUtils2.safeStartActivity(this, intent)
            ActivityTransitionHelper.applyEnterAnimation(this)
        }
    }

    public override fun onClick(v: View) {
        // The base class handling runs first for every clicked view.
        super.onClick(v)
        if (v.id == R.id.tv_repay) {
            val hmoAppId = HCApplicationCenter.getInstance().getAppId("recharge")
            // Set before the recharge application opens, so returning here triggers one reload in
            // onResume.
            RechargeFlagStore.getInstance().setNeedRefresh(true)
            RechargeRouter.getInstance().openApplication(hmoAppId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refresh arrears list when returning with the refresh flag set
        if (RechargeFlagStore.getInstance().isNeedRefresh()) {
            presenter!!.loadArrearsList(this,
                    UserInfoHolder.getInstance().getUserId(), UserInfoHolder.getInstance().getDomainId(),
                    actionId, 3)
            // Cleared after one reload so later resumes do not reload again.
            RechargeFlagStore.getInstance().setNeedRefresh(false)
        }
    }

    override fun onBackClick() {
        // The flag is left true as this screen closes.
        RechargeFlagStore.getInstance().setNeedRefresh(true)
        super.onBackClick()
        ActivityTransitionHelper.applyExitAnimation(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.let{ presenter ->
            presenter.destroy()
        }
        // Dropped after destroy so the presenter is released only once.
        presenter = null
    }

    override fun getTAG(): String {
        return TAG
    }

    companion object {

        private val TAG = HCArrearsListActivity::class.java.simpleName
    }
}
