/*
 * Fetches the account balance and user info through IAccountBalanceModel and turns each callback
 * into calls on IAccountBalanceView. queryBalance checks connectivity first, shows a loading state
 * keyed by requestType and hides that same state in onComplete. Successful replies go through
 * handleBalanceResponse and server failures through handleFailStatus. The view receives status 0
 * for network trouble, 1 for bad data and 2 for missing permission. queryUserInfo stores user info
 * in the shared UserInfoHolder, which the activity later reads to sign alarm updates.
 */
package com.ralrerel.hcaccountbalance.presenter;

import android.content.Context;

import unnamed.CollectionUtils;
import unnamed.GsonUtils;
import unnamed.NetworkUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcaccountbalance.model.entity.HCAccountBalance;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmobileframework.mvp.BasePresenter;

import network.RequestCallback;

import contract.IAccountBalanceModel;
import contract.IAccountBalanceView;

import java.util.List;

import language.LanguageHelper;

import report.CacheReportService;

import user.UserInfoHolder;

public class HCAccountBalancePresenter extends BasePresenter<IAccountBalanceModel, IAccountBalanceView> {
    private static final String TAG = "HCAccountBalancePresenter";

    public HCAccountBalancePresenter(IAccountBalanceModel model, IAccountBalanceView view) {
        super(model, view);
    }

    // error status 2: no permission, 1: data error
    public final void handleFailStatus(String errCode) {
        // Returns quietly when no view is attached.
        if (mView == null) {
            return;
        }
        // Only the code "account.0001" maps to no-permission status 2; every other code, null
        // included, shows data error 1.
        if ("account.0001".equals(errCode)) {
            mView.showErrorStatus(2);
        } else {
            mView.showErrorStatus(1);
        }
    }

    public final void handleBalanceResponse(HCResponseModel<List<HCAccountBalance>> response) {
        if (mView == null) {
            return;
        }
        // Only the first list entry is used; when getItem yields null, the view shows data error
        // 1.
        HCAccountBalance accountBalance = CollectionUtils.getItem(response.getData(), 0);
        if (accountBalance != null) {
            HCLog.i(TAG, "getAccountBalanceData is success.");
            // showAccountBalance parses the amount strings into BigDecimal, so a malformed value
            // throws here and is shown as data error 1 instead of escaping the callback.
            try {
                mView.showAccountBalance(accountBalance);
            } catch (Exception e) {
                HCLog.e(TAG, "getAccountBalanceDataSuccess occurs exception!");
                mView.showErrorStatus(1);
            }
        } else {
            mView.showErrorStatus(1);
        }
    }

    public void queryBalance(Context context, String eid, int requestType) {
        // Without a network no request is sent, and status 0 is rendered by the activity as a
        // network error.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            mView.showErrorStatus(0);
            // 4: pull to refresh
            if (requestType == 4) {
                // On a pull-to-refresh the gesture itself started the spinner, and no callback
                // will run to stop it, so it is stopped here.
                mView.hideLoadingStatus(requestType);
            }
            return;
        }
        // The loading style depends on requestType; onComplete passes the same captured value to
        // hideLoadingStatus so the matching indicator is cleared.
        mView.showLoadingStatus(requestType);
        mModel.queryAccountBalance(context, eid, new RequestCallback<List<HCAccountBalance>>() {
            @Override
            public void onSuccess(HCResponseModel<List<HCAccountBalance>> response) {
                handleBalanceResponse(response);
            }

            @Override
            public void onFail(String errCode, String errMsg, String errDetail) {
                HCLog.w(TAG, "getAccountBalanceData is fail");
                // A server failure is mapped by error code to the permission or data error status.
                handleFailStatus(errCode);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                HCLog.w(TAG, "getAccountBalanceData is error");
                // onError is shown as network status 0, the same as having no connection.
                mView.showErrorStatus(0);
            }

            @Override
            public void onComplete() {
                mView.hideLoadingStatus(requestType);
            }
        });
    }

    /**
     * Refreshes the shared user info in the background; failures are only logged and nothing is
     * shown to the user.
     */
    public void queryUserInfo(Context context) {
        mModel.queryUserInfo(context, new RequestCallback<HCIamUserInfoData>() {
            @Override
            public void onSuccess(HCResponseModel<HCIamUserInfoData> response) {
                // An empty payload keeps whatever UserInfoHolder already holds.
                if (response.getData() == null) {
                    return;
                }
                // Stores the data, which the activity's alarm updates read for user id and name,
                // then reports it as JSON under the key "iamUserInfo".
                UserInfoHolder.getInstance().setIamUserInfo(response.getData());
                CacheReportService.getInstance()
                        .report(GsonUtils.toJson(response.getData()), "iamUserInfo");
            }

            @Override
            public void onFail(String errCode, String errMsg, String errDetail) {
                HCLog.w(TAG, "getUserInfo onFail");
            }

            @Override
            public void onError(String errCode, String errMsg) {
                HCLog.w(TAG, "getUserInfo onError");
            }
        });
    }

    /**
     * Sends the alarm switch state and threshold; on success, alarmOpenStatus "1" is shown as on
     * and any other value as off.
     */
    public void updateAlarmSetting(Context context, String actionUserId, String actionUserName, String beId,
                                   String alarmOpenStatus, String alarmAmount) {
        // When offline, the user only gets a toast and no loading overlay is shown.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            String errorMessage = LanguageHelper.getString("errMsg_network_exception");
            mView.showToast(errorMessage);
            return;
        }
        mView.showLoading();
        mModel.updateAlarmSetting(context, actionUserId, actionUserName, beId, alarmOpenStatus, alarmAmount,
                new RequestCallback() {
                    @Override
                    public void onSuccess(HCResponseModel response) {
                        // The view is updated from the submitted values, not from the reply; for
                        // example ("1", "500") switches the alarm on with ¥500.
                        mView.updateAlarmStatus("1".equals(alarmOpenStatus), alarmAmount);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg, String errDetail) {
                        // Shows the server's detail text rather than the code or message.
                        mView.showToast(errDetail);
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        String errorMessage = LanguageHelper.getString("errMsg_network_exception");
                        mView.showToast(errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
