/*
 * Applies the outcome of a delete request started by DeleteConfirmListener. A failure only shows a
 * localized toast. Success posts a messageChange event, removes the model from the adapter's list,
 * notifies the removed row and those after it, refreshes the activity's empty view and shows a
 * toast.
 */
package com.ralrerel.hcmessage.ui.adapter;

import common.base.framework.event.notify.EventNotifier;
import common.base.framework.i18n.Localizer;
import common.base.message.callback.MessageCallback;
import unnamed.ToastHelper;

import com.ralrerel.hcmessage.ui.HCMessageListActivity;

/**
 * delete result
 */
public class DeleteResultCallback implements MessageCallback {

    private final DeleteConfirmListener listener;

    public DeleteResultCallback(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void failureCallback(String errorMsg, String errorCode) {
        ToastHelper.show(Localizer.getString("t_message_news_delete_fail"));
    }

    @Override
    public void successCallback(boolean result, Object object) {
        EventNotifier.getInstance().post("messageChange");
        HCMessageListAdapter.getMessages(listener.adapter).remove(listener.model);
        listener.adapter.notifyItemRemoved(listener.position);
        listener.adapter.notifyItemRangeChanged(listener.position, HCMessageListAdapter.getMessages(listener.adapter).size());
        ((HCMessageListActivity)HCMessageListAdapter.getActivity(listener.adapter)).updateEmptyView(true);
        ToastHelper.show(Localizer.getString("t_message_delete_success"));
    }
}
