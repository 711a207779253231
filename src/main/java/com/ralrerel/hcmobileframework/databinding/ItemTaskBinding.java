/*
 * Binds the task list item layout. inflate creates the item_task view tree, and bind finds its
 * close container, close icon and task label by id, then packages them with the FrameLayout root.
 * Lookups run in a fixed order, and the first missing id stops binding with a NullPointerException
 * that names it.
 */
package com.ralrerel.hcmobileframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmobileframework.R;

public final class ItemTaskBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTask;

    public ItemTaskBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flClose,
        @NonNull ImageView ivClose, @NonNull TextView tvTask) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.ivClose = ivClose;
        this.tvTask = tvTask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is inflated unattached so that bind gets the item root; when attachToParent is
        // true, a non-null parent receives it through addView.
        View root = inflater.inflate(R.layout.item_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view
        int id;
        // Lookups run in the order fl_close, iv_close, tv_task; if both fl_close and tv_task were
        // missing, only fl_close would be reported.
        missingId: {
            id = R.id.fl_close;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_task;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemTaskBinding((FrameLayout) rootView, flClose, ivClose, tvTask);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
