/*
 * Confirm-button handler for the single-message delete dialog. It requests deletion of the clicked
 * message's id, reports the click and closes the dialog. Its public fields carry the adapter,
 * message and row position on to DeleteResultCallback.
 */
package com.ralrerel.hcmessage.ui.adapter;

import android.content.DialogInterface;

import common.base.framework.analytics.AnalyticsReporter;
import common.base.message.MessageManager;
import common.base.ui.dialog.DialogBuilder;

import com.ralrerel.hcmessage.model.HCMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * delete confirm click listener
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final HCMessageListAdapter adapter;

    public final HCMessageModel model;

    public final int position;

    public final DialogBuilder.Builder builder;

    public DeleteConfirmListener(HCMessageListAdapter adapter, HCMessageModel model, int position,
                                 DialogBuilder.Builder builder) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.builder = builder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        List<String> messages = new ArrayList<>();
        messages.add(model.getId());
        // The dialog is dismissed right after the request is sent; the list itself only changes
        // later, in DeleteResultCallback.successCallback.
        MessageManager.deleteMessages(messages, new DeleteResultCallback(this));

        AnalyticsReporter.getInstance().report("", "message_delete_confirm", "click", null, null);
        builder.dismiss();
    }
}
