/*
 * Loads the arrears summary and drives an ArrearsListView through the request, using the same flow
 * as the detail presenter but with no type code. After a connectivity check it calls loadStart,
 * asks the model for HCArrears data, and sends the result to showArrears or showError.
 * loadFinished comes from onComplete with the caller's loadFlag.
 */
package com.ralrerel.hcaccountbalance.presenter

import android.content.Context
import com.lormenia.portalapp.log.HCLog
import com.ralrerel.hcaccountbalance.model.entity.HCArrears
import com.lormenia.portalapp.network.service.model.HCResponseModel
import com.ralrerel.hcmobileframework.mvp.BasePresenter
import callback.RequestCallback
import contract.ArrearsListModelApi
import contract.ArrearsListView
import network.NetworkUtils

class HCArrearsListPresenter : BasePresenter<ArrearsListModelApi?, ArrearsListView?> {
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * arrears list info
     * @param context Context
     */
    fun loadArrearsList(
        context: Context?,
        userId: String?,
        sessionId: String?,
        actionBeId: String?,
        loadFlag: Int
    ) {
        // Offline, the request is skipped and loadStart never runs. Only flag 4 calls
        // loadFinished, because a pull-to-refresh indicator is opened by the refresh layout itself
        // and would otherwise stay open.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view!!.showException()
            // 4: pull-to-refresh
            if (loadFlag == 4) {
                HCLog.i(TAG, "HCArrearsListPresenter loading")
                view!!.loadFinished(loadFlag)
            }
            return
        }
        view!!.loadStart(loadFlag)
        // As in the detail call, the model receives sessionId before userId.
        model!!.getArrearsData(context, sessionId, userId, actionBeId,
            object : RequestCallback<HCArrears?> {
                override fun onSuccess(responseModel: HCResponseModel<HCArrears?>) {
                    HCLog.i(TAG, "HCArrearsListPresenter getArrearsData is success.")
                    val data = responseModel.data
                    if (data != null) {
                        // Rendering failures inside the view are caught, logged and reported
                        // through showError, so the callback still returns normally.
                        try {
                            view!!.showArrears(data)
                        } catch (e: Exception) {
                            HCLog.e(TAG, "refreshData occurs exception!")
                            view!!.showError()
                        }
                    } else {
                        // A successful response whose data is null still counts as an error for
                        // the view.
                        view!!.showError()
                    }
                }

                override fun onError(errCode: String, msg: String) {
                    HCLog.w(
                        TAG,
                        "HCArrearsListPresenter getArrearsData is error"
                    )
                    view!!.showError()
                }

                override fun onFail(
                    returnCode: String,
                    msg: String,
                    responseString: String
                ) {
                    HCLog.w(TAG, "HCArrearsListPresenter getArrearsData is fail")
                    view!!.showError()
                }

                // Closing the indicator is done here once, with the same flag given to loadStart,
                // rather than in each outcome branch.
                override fun onComplete() {
                    view!!.loadFinished(loadFlag)
                }
            })
    }

    constructor(model: ArrearsListModelApi?, view: ArrearsListView?) : super(model, view) {}

    companion object {
        /**
         * The tag follows the class's simple name, so it changes if the class is renamed.
         */
        private val TAG = HCArrearsListPresenter::class.java.simpleName
    }
}
