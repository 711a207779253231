/*
 * Holds typed references to the views of the message list screen: the root RelativeLayout, an
 * exception panel with its icon and text, and the RecyclerView for the list. bind looks up the
 * four children by ID in a fixed order and builds the binding only if all of them are found.
 * getRoot returns the same view that was passed to bind.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;

public final class ActivityMessageListLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout messageExceptionView;

    @NonNull
    public final ImageView messageExcpIv;

    @NonNull
    public final TextView messageExcpTv;

    @NonNull
    public final RecyclerView rvMessageList;

    /**
     * bind passes the view it searched as relativeLayout, so rootView is the view that contains
     * the other four.
     */
    public ActivityMessageListLayoutBinding(@NonNull RelativeLayout relativeLayout,
                                             @NonNull RelativeLayout messageExceptionView, @NonNull ImageView messageExcpIv,
                                             @NonNull TextView messageExcpTv, @NonNull RecyclerView rvMessageList) {
        this.rootView = relativeLayout;
        this.messageExceptionView = messageExceptionView;
        this.messageExcpIv = messageExcpIv;
        this.messageExcpTv = messageExcpTv;
        this.rvMessageList = rvMessageList;
    }

    @NonNull
    public static ActivityMessageListLayoutBinding bind(@NonNull View view) {
        String missingId;
        // i always holds the ID being looked up; if rv_message_list is missing, for example, i is
        // R.id.rv_message_list when control reaches the throw, so the message names that view.
        int i = R.id.message_exception_view;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.message_excp_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.message_excp_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.rv_message_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        // The cast requires the bound view to be a RelativeLayout; any other view
                        // type throws ClassCastException instead of the missing-view error.
                        return new ActivityMessageListLayoutBinding((RelativeLayout) view, relativeLayout, imageView,
                                textView, recyclerView);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable resource name for the exception
        // message.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
