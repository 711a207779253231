/*
 * Holds typed references to the views of one arrears detail list row, whose root is a LinearLayout
 * with an arrow image, a detail container and labelled text pairs. inflate builds the row from
 * item_arrears_detail, optionally adds it to a parent, and then calls bind; bind looks up sixteen
 * child views in a fixed order and builds the binding. The first view that cannot be found stops
 * binding with a NullPointerException naming its id.
 */
package com.ralrerel.haaccountbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.haaccountbalance.R;

public final class ItemArrearsDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llDetailContainer;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvAreaHint;

    @NonNull
    public final TextView tvFreedTime;

    @NonNull
    public final TextView tvFreedTimeHint;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvIdHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuota;

    @NonNull
    public final TextView tvSpecification;

    @NonNull
    public final TextView tvSpecificationHint;

    @NonNull
    public final TextView tvUseTime;

    @NonNull
    public final TextView tvUseTimeHint;

    @NonNull
    public final TextView tvUseType;

    @NonNull
    public final TextView tvUseTypeHint;

    /**
     * Stores the views without validation; bind is the path that ensures each exists and that
     * rootView is the LinearLayout root.
     */
    public ItemArrearsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
        @NonNull LinearLayout llDetailContainer, @NonNull TextView tvArea,
        @NonNull TextView tvAreaHint, @NonNull TextView tvFreedTime,
        @NonNull TextView tvFreedTimeHint, @NonNull TextView tvId, @NonNull TextView tvIdHint,
        @NonNull TextView tvName, @NonNull TextView tvQuota, @NonNull TextView tvSpecification,
        @NonNull TextView tvSpecificationHint, @NonNull TextView tvUseTime,
        @NonNull TextView tvUseTimeHint, @NonNull TextView tvUseType,
        @NonNull TextView tvUseTypeHint) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llDetailContainer = llDetailContainer;
        this.tvArea = tvArea;
        this.tvAreaHint = tvAreaHint;
        this.tvFreedTime = tvFreedTime;
        this.tvFreedTimeHint = tvFreedTimeHint;
        this.tvId = tvId;
        this.tvIdHint = tvIdHint;
        this.tvName = tvName;
        this.tvQuota = tvQuota;
        this.tvSpecification = tvSpecification;
        this.tvSpecificationHint = tvSpecificationHint;
        this.tvUseTime = tvUseTime;
        this.tvUseTimeHint = tvUseTimeHint;
        this.tvUseType = tvUseType;
        this.tvUseTypeHint = tvUseTypeHint;
    }

    /**
     * Returns the row's LinearLayout root, the view that inflate may add to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArrearsDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each id is saved before its lookup, so a break reports the first gap; if tv_area_hint is
        // missing, id holds R.id.tv_area_hint and the twelve lookups after it are skipped.
        missingId: {
            id = R.id.iv_arrow;
            // The lookup result is cast to ImageView, so a view of another type under iv_arrow
            // throws ClassCastException here instead of the missing-view exception.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_detail_container;
            LinearLayout llDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (llDetailContainer == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_area_hint;
            TextView tvAreaHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaHint == null) {
                break missingId;
            }

            id = R.id.tv_freed_time;
            TextView tvFreedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFreedTime == null) {
                break missingId;
            }

            id = R.id.tv_freed_time_hint;
            TextView tvFreedTimeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFreedTimeHint == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_id_hint;
            TextView tvIdHint = ViewBindings.findChildViewById(rootView, id);
            if (tvIdHint == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_quota;
            TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvQuota == null) {
                break missingId;
            }

            id = R.id.tv_specification;
            TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecification == null) {
                break missingId;
            }

            id = R.id.tv_specification_hint;
            TextView tvSpecificationHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecificationHint == null) {
                break missingId;
            }

            id = R.id.tv_use_time;
            TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTime == null) {
                break missingId;
            }

            id = R.id.tv_use_time_hint;
            TextView tvUseTimeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTimeHint == null) {
                break missingId;
            }

            id = R.id.tv_use_type;
            TextView tvUseType = ViewBindings.findChildViewById(rootView, id);
            if (tvUseType == null) {
                break missingId;
            }

            id = R.id.tv_use_type_hint;
            TextView tvUseTypeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUseTypeHint == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all sixteen lookups succeed, so a
            // missing child is always reported before a root of the wrong type throws
            // ClassCastException.
            return new ItemArrearsDetailBinding((LinearLayout) rootView, ivArrow, llDetailContainer,
                tvArea, tvAreaHint, tvFreedTime, tvFreedTimeHint, tvId, tvIdHint, tvName, tvQuota,
                tvSpecification, tvSpecificationHint, tvUseTime, tvUseTimeHint, tvUseType,
                tvUseTypeHint);
        }
        // Turns the saved id into its resource name so the exception names the missing view; an id
        // absent from these resources makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArrearsDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to that parent
        // without attaching the view yet, so a null parent is accepted when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.item_arrears_detail, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly; for rows created inside a list adapter this flag is typically false,
            // because the list attaches rows itself.
            parent.addView(root);
        }
        // Binding runs after any attach, so a layout missing a child view throws only once the row
        // may already sit in its parent.
        return bind(root);
    }
}
