/*
 * Gives typed access to the views of one already inflated layout, so callers avoid repeated
 * lookups. The static bind method takes the root view and looks up each required child by resource
 * id, in the order written. Only when every lookup succeeds does it pass them all to the
 * constructor, which stores them in final fields. getRoot later returns that same root. Nothing
 * here inflates or attaches views, so the caller handles that before calling bind.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.tabbar.CustomTabLayout;
import com.ralrerel.hcconsole.R;
import com.ralrerel.hcconsole.ui.customview.CloudServiceBoothRecycleView;

/**
 * activity_common_product_manager布局绑定类
 *
 */
public final class ActivityCommonProductManagerBinding implements ViewBinding {

    /**
     * The root given to bind, cast to LinearLayout; getRoot returns this same instance, not a copy
     * or a new lookup.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnTopFeedback;

    @NonNull
    public final ImageView ivTabEndMask;

    @NonNull
    public final ImageView ivTabStartMask;

    @NonNull
    public final LinearLayout llEmptyProduct;

    @NonNull
    public final LinearLayout llTopFeedback;

    /**
     * Declared with the module's own CloudServiceBoothRecycleView type rather than a plain
     * RecyclerView. The assignment in bind casts to this type, so a view of another class under
     * this id fails there with a ClassCastException.
     */
    @NonNull
    public final CloudServiceBoothRecycleView rvAllCommonProduct;

    @NonNull
    public final RecyclerView rvCustomizedProduct;

    /**
     * Kept as a plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final CustomTabLayout tabLayout;

    @NonNull
    public final ImageView titleLeftIcon;

    @NonNull
    public final ImageView titleLeftIconClose;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvAddProductDesc;

    @NonNull
    public final TextView tvProductDesc;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvTitleEdit;

    @NonNull
    public final TextView tvTopFeedbackDesc;

    public ActivityCommonProductManagerBinding(@NonNull LinearLayout rootView,
        @NonNull TextView btnTopFeedback, @NonNull ImageView ivTabEndMask,
        @NonNull ImageView ivTabStartMask, @NonNull LinearLayout llEmptyProduct,
        @NonNull LinearLayout llTopFeedback, @NonNull CloudServiceBoothRecycleView rvAllCommonProduct,
        @NonNull RecyclerView rvCustomizedProduct, @NonNull View statusBar,
        @NonNull CustomTabLayout tabLayout, @NonNull ImageView titleLeftIcon,
        @NonNull ImageView titleLeftIconClose, @NonNull TextView titleText,
        @NonNull LinearLayout topLayout, @NonNull TextView tvAddProductDesc,
        @NonNull TextView tvProductDesc, @NonNull TextView tvProductTitle,
        @NonNull TextView tvTitleEdit, @NonNull TextView tvTopFeedbackDesc) {
        this.rootView = rootView;
        this.btnTopFeedback = btnTopFeedback;
        this.ivTabEndMask = ivTabEndMask;
        this.ivTabStartMask = ivTabStartMask;
        this.llEmptyProduct = llEmptyProduct;
        this.llTopFeedback = llTopFeedback;
        this.rvAllCommonProduct = rvAllCommonProduct;
        this.rvCustomizedProduct = rvCustomizedProduct;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.titleLeftIcon = titleLeftIcon;
        this.titleLeftIconClose = titleLeftIconClose;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.tvAddProductDesc = tvAddProductDesc;
        this.tvProductDesc = tvProductDesc;
        this.tvProductTitle = tvProductTitle;
        this.tvTitleEdit = tvTitleEdit;
        this.tvTopFeedbackDesc = tvTopFeedbackDesc;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root's real
     * type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Fails fast: it either returns a binding with every field set or throws, and never returns
     * null or a partial binding.
     */
    @NonNull
    public static ActivityCommonProductManagerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed for the message built below.
        int id;
        // Each step sets id first, then breaks out of this block if the view is null. Only the
        // first missing id in this order is reported, so with btn_top_feedback and title_text both
        // absent the error names btn_top_feedback.
        missingId: {
            id = R.id.btn_top_feedback;
            // ViewBindings.findChildViewById searches the children of rootView rather than
            // rootView itself, so an id placed on the root would not be matched here.
            TextView btnTopFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnTopFeedback == null) {
                break missingId;
            }

            id = R.id.iv_tab_end_mask;
            ImageView ivTabEndMask = ViewBindings.findChildViewById(rootView, id);
            if (ivTabEndMask == null) {
                break missingId;
            }

            id = R.id.iv_tab_start_mask;
            ImageView ivTabStartMask = ViewBindings.findChildViewById(rootView, id);
            if (ivTabStartMask == null) {
                break missingId;
            }

            id = R.id.ll_empty_product;
            LinearLayout llEmptyProduct = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyProduct == null) {
                break missingId;
            }

            id = R.id.ll_top_feedback;
            LinearLayout llTopFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llTopFeedback == null) {
                break missingId;
            }

            id = R.id.rv_all_common_product;
            CloudServiceBoothRecycleView rvAllCommonProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvAllCommonProduct == null) {
                break missingId;
            }

            id = R.id.rv_customized_product;
            RecyclerView rvCustomizedProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomizedProduct == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_left_icon;
            ImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftIcon == null) {
                break missingId;
            }

            id = R.id.title_left_icon_close;
            ImageView titleLeftIconClose = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftIconClose == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_add_product_desc;
            TextView tvAddProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAddProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_edit;
            TextView tvTitleEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEdit == null) {
                break missingId;
            }

            id = R.id.tv_top_feedback_desc;
            TextView tvTopFeedbackDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTopFeedbackDesc == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. It runs only
            // after all lookups, so a missing child is reported before a wrong root type.
            return new ActivityCommonProductManagerBinding((LinearLayout) rootView, btnTopFeedback,
                ivTabEndMask, ivTabStartMask, llEmptyProduct, llTopFeedback, rvAllCommonProduct,
                rvCustomizedProduct, statusBar, tabLayout, titleLeftIcon, titleLeftIconClose,
                titleText, topLayout, tvAddProductDesc, tvProductDesc, tvProductTitle, tvTitleEdit,
                tvTopFeedbackDesc);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, for example one ending in :id/title_text. The local can share
        // the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException that names its resource, rather than
        // handing back a binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
