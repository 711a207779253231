/*
 * Binds the item_console_tools layout to typed fields for thirteen views, among them a ViewPager,
 * an image, three text views, a plain View and several RelativeLayout, LinearLayout and
 * ConstraintLayout containers. Only bind is provided, so the caller must pass in a root that is
 * already inflated. bind looks up twelve children by id in a fixed order and takes the root itself
 * as the llTools container. It either returns the complete holder or throws for the first child
 * absent.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrerel.hcconsole.R;

public final class ItemConsoleToolsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout circleIndicator;

    @NonNull
    public final ConstraintLayout clRoute;

    @NonNull
    public final AppCompatImageView ivRightArrow;

    @NonNull
    public final LinearLayout llEmptyTools;

    @NonNull
    public final LinearLayout llIndicator;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout llTools;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlList;

    /**
     * Found under the id rv_console_banners_list, which differs from the field name, so search the
     * layout by that id; the view itself is a ViewPager.
     */
    @NonNull
    public final ViewPager rvBannersList;

    @NonNull
    public final TextView tvAddToolsDesc;

    @NonNull
    public final TextView tvAllMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so a widget of any type with the id v_all_more satisfies the lookup.
     */
    @NonNull
    public final View vAllMore;

    public ItemConsoleToolsBinding(@NonNull LinearLayout rootView,
        @NonNull RelativeLayout circleIndicator, @NonNull ConstraintLayout clRoute,
        @NonNull AppCompatImageView ivRightArrow, @NonNull LinearLayout llEmptyTools,
        @NonNull LinearLayout llIndicator, @NonNull LinearLayout llTools,
        @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlList,
        @NonNull ViewPager rvBannersList, @NonNull TextView tvAddToolsDesc,
        @NonNull TextView tvAllMore, @NonNull TextView tvTitle, @NonNull View vAllMore) {
        this.rootView = rootView;
        this.circleIndicator = circleIndicator;
        this.clRoute = clRoute;
        this.ivRightArrow = ivRightArrow;
        this.llEmptyTools = llEmptyTools;
        this.llIndicator = llIndicator;
        this.llTools = llTools;
        this.rlEmpty = rlEmpty;
        this.rlList = rlList;
        this.rvBannersList = rvBannersList;
        this.tvAddToolsDesc = tvAddToolsDesc;
        this.tvAllMore = tvAllMore;
        this.tvTitle = tvTitle;
        this.vAllMore = vAllMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order below and stop at the first miss, so the exception names the
     * earliest absent id in that order. A missing v_all_more is reported only after the eleven
     * lookups before it succeed.
     */
    @NonNull
    public static ItemConsoleToolsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is circleIndicator, in camel case unlike the other ids, and the layout must
            // use exactly that name.
            id = R.id.circleIndicator;
            RelativeLayout circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.cl_route;
            ConstraintLayout clRoute = ViewBindings.findChildViewById(rootView, id);
            if (clRoute == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.ll_empty_tools;
            LinearLayout llEmptyTools = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyTools == null) {
                break missingId;
            }

            id = R.id.ll_indicator;
            LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            // The tools container is the root itself, because findChildViewById searches only
            // descendants. A root that is not a LinearLayout throws ClassCastException here, after
            // the first five lookups have passed.
            LinearLayout llTools = (LinearLayout) rootView;

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rl_list;
            RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.rv_console_banners_list;
            ViewPager rvBannersList = ViewBindings.findChildViewById(rootView, id);
            if (rvBannersList == null) {
                break missingId;
            }

            id = R.id.tv_add_tools_desc;
            TextView tvAddToolsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToolsDesc == null) {
                break missingId;
            }

            id = R.id.tv_all_more;
            TextView tvAllMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_all_more;
            View vAllMore = ViewBindings.findChildViewById(rootView, id);
            if (vAllMore == null) {
                break missingId;
            }

            return new ItemConsoleToolsBinding((LinearLayout) rootView, circleIndicator, clRoute,
                ivRightArrow, llEmptyTools, llIndicator, llTools, rlEmpty, rlList, rvBannersList,
                tvAddToolsDesc, tvAllMore, tvTitle, vAllMore);
        }
        // Converts the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
