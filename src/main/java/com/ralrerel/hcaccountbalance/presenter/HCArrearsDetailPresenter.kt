/*
 * Loads one arrears detail record and drives an ArrearsDetailView through the request.
 * loadArrearsDetail checks connectivity, calls loadStart, hands the request to the model, and
 * routes the callback result to showArrears or showError. loadFinished is left to onComplete. The
 * loadFlag passes unchanged to loadStart and loadFinished so the view can pick which progress
 * indicator to show and hide.
 */
package com.ralrerel.hcaccountbalance.presenter

import android.content.Context
import com.lormenia.portalapp.log.HCLog
import com.ralrerel.hcaccountbalance.model.entity.HCArrears
import com.lormenia.portalapp.network.service.model.HCResponseModel
import com.ralrerel.hcmobileframework.mvp.BasePresenter
import callback.RequestCallback
import contract.ArrearsDetailModelApi
import contract.ArrearsDetailView
import network.NetworkUtils

class HCArrearsDetailPresenter : BasePresenter<ArrearsDetailModelApi?, ArrearsDetailView?> {
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * arrears detail info
     * @param context Context
     */
    fun loadArrearsDetail(
        context: Context?,
        userId: String?,
        sessionId: String?,
        actionBeId: String?,
        typeCode: String?,
        loadFlag: Int
    ) {
        // With no network no request is sent and loadStart never runs. Only a pull-to-refresh
        // (flag 4) needs loadFinished, to close the indicator the refresh layout opened before
        // calling in; other flags have nothing showing yet.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view!!.showException()
            // 4: pull-to-refresh
            if (loadFlag == 4) {
                view!!.loadFinished(loadFlag)
            }
            return
        }
        view!!.loadStart(loadFlag)
        // The model takes sessionId before userId, the reverse of this method's parameter order.
        model!!.getArrearsDetailData(context, sessionId, userId, actionBeId, typeCode,
            object : RequestCallback<HCArrears?> {
                override fun onSuccess(responseModel: HCResponseModel<HCArrears?>) {
                    val data = responseModel.data
                    if (data != null) {
                        // An exception thrown while the view renders the data is logged and turned
                        // into showError instead of escaping the callback.
                        try {
                            view!!.showArrears(data)
                        } catch (e: Exception) {
                            HCLog.e(
                                TAG,
                                "getArrearsDetail occurs exception!"
                            )
                            view!!.showError()
                        }
                    } else {
                        // A response without data is treated the same as an error.
                        view!!.showError()
                    }
                }

                override fun onError(errCode: String, msg: String) {
                    HCLog.w(TAG, "getArrearsDetail is error")
                    view!!.showError()
                }

                override fun onFail(
                    returnCode: String,
                    msg: String,
                    responseString: String
                ) {
                    HCLog.w(TAG, "getArrearsDetail is fail")
                    view!!.showError()
                }

                // loadFinished runs here with the caller's flag, not in each result branch, so it
                // pairs with the loadStart call made before the request.
                override fun onComplete() {
                    view!!.loadFinished(loadFlag)
                }
            })
    }

    constructor(model: ArrearsDetailModelApi?, view: ArrearsDetailView?) : super(model, view) {}

    companion object {
        private const val TAG = "HCArrearsDetailPresenter"
    }
}
