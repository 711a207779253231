/*
 * Binds the item_my_resource layout to typed fields. These cover a renewal button, an inner item
 * container, a bottom bar, dividers, and pairs of hint and value text views for region, service,
 * resource type and enterprise project, plus the title, detail and time-left labels. inflate
 * builds the tree and passes it to bind. bind resolves each child by ID in a fixed order and
 * throws on the first one missing. The content layout is the root itself, so no lookup is done for
 * it and root and contentLayout share one object.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcconsole.R;

public final class ItemMyResourceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HCSubmitButton btnRenewal;

    /**
     * Same object as root, because bind fills it from rootView and does not look up a separate
     * child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Resolved from R.id.cl_item, so the layout's ID and this field's name differ. Renaming either
     * side means updating the lookup in bind.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final RelativeLayout rlBottomView;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvEnterpriseProject;

    @NonNull
    public final TextView tvEnterpriseProjectHint;

    @NonNull
    public final TextView tvRegion;

    @NonNull
    public final TextView tvRegionHint;

    @NonNull
    public final TextView tvResourceType;

    @NonNull
    public final TextView tvResourceTypeHint;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvServiceHint;

    @NonNull
    public final TextView tvTimeLeft;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTopDivider;

    /**
     * Stores the views it is given without checking them. Any caller other than bind must itself
     * supply the non-null views that the annotations promise.
     */
    public ItemMyResourceBinding(@NonNull ConstraintLayout root, @NonNull HCSubmitButton btnRenewal,
        @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout itemLayout,
        @NonNull RelativeLayout rlBottomView, @NonNull TextView tvDetail, @NonNull TextView tvEnterpriseProject,
        @NonNull TextView tvEnterpriseProjectHint, @NonNull TextView tvRegion, @NonNull TextView tvRegionHint,
        @NonNull TextView tvResourceType, @NonNull TextView tvResourceTypeHint, @NonNull TextView tvService,
        @NonNull TextView tvServiceHint, @NonNull TextView tvTimeLeft, @NonNull TextView tvTitle,
        @NonNull View viewLine, @NonNull View viewTopDivider) {
        this.root = root;
        this.btnRenewal = btnRenewal;
        this.contentLayout = contentLayout;
        this.itemLayout = itemLayout;
        this.rlBottomView = rlBottomView;
        this.tvDetail = tvDetail;
        this.tvEnterpriseProject = tvEnterpriseProject;
        this.tvEnterpriseProjectHint = tvEnterpriseProjectHint;
        this.tvRegion = tvRegion;
        this.tvRegionHint = tvRegionHint;
        this.tvResourceType = tvResourceType;
        this.tvResourceTypeHint = tvResourceTypeHint;
        this.tvService = tvService;
        this.tvServiceHint = tvServiceHint;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.viewTopDivider = viewTopDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMyResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // parent is passed only so the root's layout params are computed from it. Attaching is
        // decided by the flag below.
        View root = inflater.inflate(R.layout.item_my_resource, parent, false);
        // addView is called on parent directly, so attachToParent true with a null parent fails at
        // this line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyResourceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks out of the labeled block on null. The exception
        // therefore names the first missing view in this order, starting with btn_renewal and
        // ending with view_top_divider.
        missingId: {
            id = R.id.btn_renewal;
            // The result is typed by assignment, so a view with this ID that is not an
            // HCSubmitButton throws ClassCastException instead of counting as missing.
            HCSubmitButton btnRenewal = ViewBindings.findChildViewById(rootView, id);
            if (btnRenewal == null) {
                break missingId;
            }

            // This cast comes before the other lookups, so a root that is not a ConstraintLayout
            // fails here even when every child exists.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.cl_item;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.rl_bottom_view;
            RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomView == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_project;
            TextView tvEnterpriseProject = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseProject == null) {
                break missingId;
            }

            id = R.id.tv_enterprise_project_hint;
            TextView tvEnterpriseProjectHint = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterpriseProjectHint == null) {
                break missingId;
            }

            id = R.id.tv_region;
            TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvRegion == null) {
                break missingId;
            }

            id = R.id.tv_region_hint;
            TextView tvRegionHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionHint == null) {
                break missingId;
            }

            id = R.id.tv_resource_type;
            TextView tvResourceType = ViewBindings.findChildViewById(rootView, id);
            if (tvResourceType == null) {
                break missingId;
            }

            id = R.id.tv_resource_type_hint;
            TextView tvResourceTypeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvResourceTypeHint == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_service_hint;
            TextView tvServiceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceHint == null) {
                break missingId;
            }

            id = R.id.tv_time_left;
            TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLeft == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Typed as a plain View, so any kind of view with this ID satisfies the lookup.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_top_divider;
            View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTopDivider == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. rootView is cast again for root,
            // giving the same object already held in contentLayout.
            return new ItemMyResourceBinding((ConstraintLayout) rootView, btnRenewal, contentLayout, itemLayout,
                rlBottomView, tvDetail, tvEnterpriseProject, tvEnterpriseProjectHint, tvRegion, tvRegionHint,
                tvResourceType, tvResourceTypeHint, tvService, tvServiceHint, tvTimeLeft, tvTitle, viewLine,
                viewTopDivider);
        }
        // getResourceName returns the full package:type/entry form, for example
        // com.ralrerel.hcconsole:id/tv_time_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
