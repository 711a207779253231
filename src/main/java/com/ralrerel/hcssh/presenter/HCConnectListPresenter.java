/*
 * Drives the connection list screen from a ConnectionListModel. loadConnections reads every stored
 * connection synchronously and hands only a non-empty list to the view. saveConnections forwards a
 * list and the view's context to the model.
 */
package com.ralrerel.hcssh.presenter;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.mvp.BasePresenter;

import java.util.List;

import unnamed.ConnectionInfo;
import unnamed.ConnectionListModel;
import unnamed.ConnectionListView;

/**
 *  连接列表界面Presenter
 *
 */
public class HCConnectListPresenter extends BasePresenter<ConnectionListModel, ConnectionListView> {
    public HCConnectListPresenter(ConnectionListModel model, ConnectionListView view) {
        super(model, view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * 加载连接信息
     */
    public void loadConnections() {
        // The empty view is shown only for an empty list. showConnections is called only with a non-empty
        // list.
        List<ConnectionInfo> connectionInfoList = model.getConnections();
        // size() is called without a null check, so the model must return a list, even an empty
        // one.
        HCLog.d("HCConnectListPresenter", "connectionList:" + connectionInfoList.size() );
        if (!connectionInfoList.isEmpty()) {
            view.showConnections(connectionInfoList);
        } else {
            view.dismissEmptyView();
        }
    }

    /**
     * 删除连接信息
     */
    public void saveConnections(List<ConnectionInfo> itemList) {
        // The model deletes these connections and lowers the usage count of each certification
        // they referenced.
        model.saveConnections(view.getViewContext(), itemList);
    }
}
