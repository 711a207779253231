/*
 * Binds the exception view layout: a ConstraintLayout root with a status image, a status text and
 * a reload text. There is no inflate method, so callers create or obtain the view themselves and
 * pass its root to bind. bind looks up the three children in order and throws at the first missing
 * id.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.R;

/**
 * 异常控件ExceptionViewLayout
 *
 */

public final class WidgetExceptionViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivNetStatus;

    @NonNull
    public final TextView tvNetStatusContent;

    @NonNull
    public final TextView tvReloadData;

    /**
     * Keeps the given references without checks. bind is the only path here that confirms each
     * view exists.
     */
    public WidgetExceptionViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivNetStatus,
                                            @NonNull TextView tvNetStatusContent, @NonNull TextView tvReloadData) {
        this.rootView = rootView;
        this.ivNetStatus = ivNetStatus;
        this.tvNetStatusContent = tvNetStatusContent;
        this.tvReloadData = tvReloadData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetExceptionViewLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The three lookups run in order: image, status text, reload text. id is overwritten
        // before each search, so if tv_net_status_content is missing, the image passes, the break
        // fires, and tv_reload_data is never searched.
        missingId: {
            id = R.id.iv_net_status;
            AppCompatImageView ivNetStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivNetStatus == null) {
                break missingId;
            }

            id = R.id.tv_net_status_content;
            TextView tvNetStatusContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNetStatusContent == null) {
                break missingId;
            }

            id = R.id.tv_reload_data;
            TextView tvReloadData = ViewBindings.findChildViewById(rootView, id);
            if (tvReloadData == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new WidgetExceptionViewLayoutBinding((ConstraintLayout) rootView, ivNetStatus,
                    tvNetStatusContent, tvReloadData);
        }
        // Converts the failing numeric id into its resource name so the message identifies which
        // child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
