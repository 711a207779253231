/*
 * Links the developer-center model to its screen. Each method calls the model with a callback and
 * maps the callback onto view methods. saveItems and loadOverviewData drive the loading indicator,
 * while updateFollowed uses the same model save call silently and only logs the outcome. In
 * DevCenterActivity, which implements the view, a successful save lands in showError and a failed
 * one in hideLoading2.
 */
package com.ralrerel.hcwidget.devcenter.presenter;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.mvp.BasePresenter;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

import unnamed.OverviewListener;
import unnamed.OverviewView;
import unnamed.VerifyCallback3;
import unnamed.OverviewView2;
import unnamed.HCLanguage;

/**
 * DevCenterPresenter
 */
public class DevCenterPresenter extends BasePresenter<OverviewView, OverviewView2> {
    public String tag = "DevCenterPresenter";

    public DevCenterPresenter(OverviewView m, OverviewView2 v) {
        super(m, v);
    }

    public void saveItems(Context context, List<OverviewItem> items) {
        // Loading is shown before the request, and each callback branch hides it again before
        // updating the screen.
        view.showLoading();
        model.showOverview(context, items,
                new VerifyCallback3() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        view.hideLoading();
                        view.showToast(HCLanguage.getString(
                                "m_home_develop_center_fail_save"));
                        view.hideLoading2();
                    }

                    @Override
                    public void onSuccess() {
                        view.hideLoading();
                        // On success, showError leaves edit mode in the activity, resets both
                        // fragments and reloads the followed list.
                        view.showError();
                    }
                });
    }

    public void loadOverviewData(Context context) {
        view.showLoading();
        model.showDetail(context, new OverviewListener() {

            @Override
            public void onInfoUpdated(String code, String msg) {
                view.hideLoading();
                view.showLoading2();
            }

            @Override
            public void onOverviewLoaded(List<OverviewItem> overviewItems,
                    boolean fetchOffline) {
                view.hideLoading();
                // A null or empty list is handled like an update notice: only showLoading2 runs,
                // and showOverviewItems is not called.
                if(overviewItems != null && overviewItems.size() > 0){
                    view.showOverviewItems(overviewItems);
                } else {
                    view.showLoading2();
                }
            }
        });
    }

    /**
     * Same model call as saveItems but with no loading view or toast. DevCenterActivity calls it
     * when dev_center_forums_offline fires, so a failure here is only logged.
     */
    public void updateFollowed(Context context, List<OverviewItem> followingItems) {
        model.showOverview(context, followingItems,
                new VerifyCallback3() {

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        HCLog.d(tag,
                                "updateFollowedForums failed: " + "code:" + errorCode + " msg:"
                                        + errorMsg);
                    }

                    @Override
                    public void onSuccess() {
                        HCLog.d(tag, "updateFollowedForums success");
                    }
                });
    }
}
