/*
 * Binds the item_device layout: a LinearLayout root holding name, time and mark texts, two plain
 * views named viewTop and viewBottom, and a RelativeLayout that wraps an AppCompatImageView.
 * inflate creates the tree and passes its root to bind. bind searches below the root for all seven
 * ids in turn and either builds the binding or throws, naming the first id it could not find. The
 * instance only stores references and sets no text or listeners itself.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemDeviceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a RelativeLayout, not a TextView. The view under tv_delete_btn must be that type,
     * or the assignment in bind fails with ClassCastException, because findChildViewById's result
     * is cast to the variable's type.
     */
    @NonNull
    public final RelativeLayout tvDeleteBtn;

    @NonNull
    public final AppCompatImageView tvDeleteImg;

    @NonNull
    public final TextView tvMark;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    /**
     * Stores the eight references unchecked; going through bind is what guarantees that each one
     * was actually found.
     */
    public ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tvDeleteBtn,
            @NonNull AppCompatImageView tvDeleteImg, @NonNull TextView tvMark,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View viewBottom,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.tvDeleteBtn = tvDeleteBtn;
        this.tvDeleteImg = tvDeleteImg;
        this.tvMark = tvMark;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with the parent only for layout params, then adds the root by hand when
     * attachToParent is true; a true flag with a null parent fails at addView.
     */
    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Lookups run in the order of the constructor's parameters, and the first miss ends
            // the search. For example, with tv_mark and view_top both missing, only tv_mark is
            // reported.
            id = R.id.tv_delete_btn;
            RelativeLayout tvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteBtn == null) {
                break missingId;
            }

            id = R.id.tv_delete_img;
            AppCompatImageView tvDeleteImg = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteImg == null) {
                break missingId;
            }

            id = R.id.tv_mark;
            TextView tvMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all seven children were found.
            return new ItemDeviceBinding((LinearLayout) rootView, tvDeleteBtn, tvDeleteImg, tvMark,
                    tvName, tvTime, viewBottom, viewTop);
        }
        // Resolves the failing id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
