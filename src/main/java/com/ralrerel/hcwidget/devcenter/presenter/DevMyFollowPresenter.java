/*
 * Loads the followed list for the follow tab. A non-empty result goes to the view, while an update
 * notice or an empty result only asks the view to refresh. When the result was fetched offline, it
 * dispatches dev_center_forums_offline, and DevCenterActivity answers that by sending the current
 * followed items through DevCenterPresenter.updateFollowed.
 */
package com.ralrerel.hcwidget.devcenter.presenter;

import android.content.Context;

import com.ralrerel.hcmobileframework.mvp.BasePresenter;
import com.ralrerel.hcwidget.devcenter.entity.OverviewItem;

import java.util.List;

import unnamed.OverviewListener;
import unnamed.PermissionDialogListener;
import unnamed.OverviewView3;
import unnamed.ListenerRegistry2;

/**
 * DevMyFollowPresenter
 */
public class DevMyFollowPresenter extends BasePresenter<PermissionDialogListener, OverviewView3> {
    public DevMyFollowPresenter(PermissionDialogListener m, OverviewView3 v) {
        super(m, v);
    }

    public void show(Context context) {
        model.show(context, new OverviewListener() {

            @Override
            public void onInfoUpdated(String code, String msg) {
                view.refreshView();
            }

            @Override
            public void onOverviewLoaded(List<OverviewItem> overviewItems,
                                         boolean fetchOffline) {
                if (overviewItems != null && overviewItems.size() > 0) {
                    view.showOverviewItems(overviewItems);
                } else {
                    view.refreshView();
                }

                // Dispatched after the view has been updated, whether or not the list was empty.
                if (fetchOffline) {
                    ListenerRegistry2.getInstance().dispatchEmptyUpdate("dev_center_forums_offline");
                }
            }
        });
    }
}
