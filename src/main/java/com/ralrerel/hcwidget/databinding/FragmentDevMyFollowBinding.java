/*
 * Binds a layout whose root is a NestedScrollView to a close icon, a drag-tip container, a
 * RecyclerView, a tip TextView and a plain View. Only bind is declared, so callers inflate the
 * layout themselves and pass its root; bind looks up the five children by id in order and either
 * builds the binding or throws for the first id it cannot find.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

/**
 * HCWidget FragmentDevMyFollowBinding
 */
public final class FragmentDevMyFollowBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RelativeLayout rlDragTip;

    @NonNull
    public final RecyclerView rvFollow;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewMargin;

    /**
     * Keeps the references exactly as passed; getRoot returns the same NestedScrollView.
     */
    public FragmentDevMyFollowBinding(@NonNull NestedScrollView rootView,
                                      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout rlDragTip,
                                      @NonNull RecyclerView rvFollow, @NonNull TextView tvTip,
                                      @NonNull View viewMargin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlDragTip = rlDragTip;
        this.rvFollow = rvFollow;
        this.tvTip = tvTip;
        this.viewMargin = viewMargin;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDevMyFollowBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the labeled block, it still
        // identifies the view that was missing.
        int id;
        missingId :
        {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_drag_tip;
            RelativeLayout rlDragTip = ViewBindings.findChildViewById(rootView, id);
            if (rlDragTip == null) {
                break missingId;
            }

            id = R.id.rv_follow;
            RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
            if (rvFollow == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_margin;
            // view_margin is looked up as a plain View, so any view type with that id passes the
            // check.
            View viewMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewMargin == null) {
                break missingId;
            }

            // The cast requires a NestedScrollView root; any other root type throws
            // ClassCastException even when all five children exist.
            return new FragmentDevMyFollowBinding((NestedScrollView) rootView, ivClose, rlDragTip, rvFollow, tvTip,
                    viewMargin);
        }
        // Turns the numeric id into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
