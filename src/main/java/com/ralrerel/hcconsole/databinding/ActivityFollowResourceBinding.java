/*
 * Gives typed, final references to the views of one already inflated layout. bind takes the root
 * view and looks up each required child by id, in the order written. Any missing child stops it
 * with an exception that names the resource. Only a complete set reaches the constructor, and
 * getRoot returns the same root afterwards. Inflating the layout stays with the caller.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

/**
 * activity_follow_resource布局绑定类
 *
 */
public final class ActivityFollowResourceBinding implements ViewBinding {

    /**
     * Holds the root passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final ConstraintLayout clUnsubscribe;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * Typed as AppCompatImageView, so bind's implicit cast fails with ClassCastException if a
     * plain ImageView sits under this id.
     */
    @NonNull
    public final AppCompatImageView ivVerticalLine;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBackContainer;

    /**
     * A plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView titleLeftIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvEmptyTitle;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvTitleCancel;

    @NonNull
    public final TextView tvTitleEdit;

    @NonNull
    public final TextView tvUnsubscribe;

    /**
     * Also a plain View, with no narrower type required of the layout.
     */
    @NonNull
    public final View vSelectAll;

    public ActivityFollowResourceBinding(@NonNull LinearLayout rootView,
        @NonNull CheckBox cbSelectAll, @NonNull ConstraintLayout clUnsubscribe,
        @NonNull ImageView ivEmpty, @NonNull AppCompatImageView ivVerticalLine,
        @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerView,
        @NonNull RelativeLayout rlBackContainer, @NonNull View statusBar,
        @NonNull ImageView titleLeftIcon, @NonNull TextView titleText, @NonNull TextView tvEmptyTitle,
        @NonNull TextView tvSelectAll, @NonNull TextView tvTitleCancel,
        @NonNull TextView tvTitleEdit, @NonNull TextView tvUnsubscribe, @NonNull View vSelectAll) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.clUnsubscribe = clUnsubscribe;
        this.ivEmpty = ivEmpty;
        this.ivVerticalLine = ivVerticalLine;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.rlBackContainer = rlBackContainer;
        this.statusBar = statusBar;
        this.titleLeftIcon = titleLeftIcon;
        this.titleText = titleText;
        this.tvEmptyTitle = tvEmptyTitle;
        this.tvSelectAll = tvSelectAll;
        this.tvTitleCancel = tvTitleCancel;
        this.tvTitleEdit = tvTitleEdit;
        this.tvUnsubscribe = tvUnsubscribe;
        this.vSelectAll = vSelectAll;
    }

    /**
     * Returns the root narrowed to LinearLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a fully populated binding or throws; no field is ever left null by this path.
     */
    @NonNull
    public static ActivityFollowResourceBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still names the lookup that
        // failed.
        int id;
        // Each step records its id before the lookup and breaks out on null. Only the first
        // missing view in this order is reported: if both cb_select_all and tv_unsubscribe are
        // absent, the message names cb_select_all.
        missingId: {
            id = R.id.cb_select_all;
            // findChildViewById searches below rootView and does not test rootView itself.
            CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAll == null) {
                break missingId;
            }

            id = R.id.cl_unsubscribe;
            ConstraintLayout clUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (clUnsubscribe == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_vertical_line;
            AppCompatImageView ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (ivVerticalLine == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_back_container;
            RelativeLayout rlBackContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlBackContainer == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title_left_icon;
            ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_empty_title;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_title_cancel;
            TextView tvTitleCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCancel == null) {
                break missingId;
            }

            id = R.id.tv_title_edit;
            TextView tvTitleEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEdit == null) {
                break missingId;
            }

            id = R.id.tv_unsubscribe;
            TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvUnsubscribe == null) {
                break missingId;
            }

            id = R.id.v_select_all;
            View vSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (vSelectAll == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for any other root type. It runs
            // only after every child is found.
            return new ActivityFollowResourceBinding((LinearLayout) rootView, cbSelectAll,
                clUnsubscribe, ivEmpty, ivVerticalLine, llEmpty, recyclerView, rlBackContainer,
                statusBar, titleLeftIcon, titleText, tvEmptyTitle, tvSelectAll, tvTitleCancel,
                tvTitleEdit, tvUnsubscribe, vSelectAll);
        }
        // Reached only by a break. getResourceName gives the package:type/entry form of the
        // failing id, such as one ending in :id/recycler_view. The local may reuse the label's
        // name because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses a NullPointerException carrying the resource name, rather than a null result the
        // caller might not check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
