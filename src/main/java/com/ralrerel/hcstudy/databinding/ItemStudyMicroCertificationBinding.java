/*
 * Binds a micro-certification floor item: a RelativeLayout root containing a content container, a
 * price row with two coupon prices, floor title and right-button texts, title and subtitle, and a
 * background image. bind first takes the root as contentLayout, then resolves nine children in a
 * fixed order. On the first miss it leaves the labeled block and throws, naming that child. Only
 * after every lookup succeeds does it call the eleven-argument constructor, so each field of a
 * returned binding is set, and rootLayout and contentLayout are the same view.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

public final class ItemStudyMicroCertificationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout priceContainer;

    /**
     * The two price views are separate fields, so the prices after and before the coupon are
     * reached independently.
     */
    @NonNull
    public final TextView afterCouponPrice;

    @NonNull
    public final TextView beforeCouponPrice;

    @NonNull
    public final TextView floorRightButton;

    @NonNull
    public final TextView floorTitle;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Bound from view_bg and typed ImageView, so the view with that ID must be an ImageView or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * Argument order must match the call in bind exactly. Several adjacent parameters share the
     * TextView type, so a swapped pair would still compile but bind the wrong view.
     */
    public ItemStudyMicroCertificationBinding(@NonNull RelativeLayout rootLayout,
                                               @NonNull RelativeLayout contentLayout, @NonNull LinearLayout contentContainer,
                                               @NonNull LinearLayout priceContainer, @NonNull TextView afterCouponPrice,
                                               @NonNull TextView beforeCouponPrice, @NonNull TextView floorRightButton,
                                               @NonNull TextView floorTitle, @NonNull TextView subTitle, @NonNull TextView title,
                                               @NonNull ImageView backgroundImage) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.contentContainer = contentContainer;
        this.priceContainer = priceContainer;
        this.afterCouponPrice = afterCouponPrice;
        this.beforeCouponPrice = beforeCouponPrice;
        this.floorRightButton = floorRightButton;
        this.floorTitle = floorTitle;
        this.subTitle = subTitle;
        this.title = title;
        this.backgroundImage = backgroundImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyMicroCertificationBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. For example, if ll_content and ll_price are
        // found but tv_after_coupon_price is not, id still equals that ID when the break reaches
        // the error path.
        int id;
        missingId:
        {
            // No lookup: the root view is reused as contentLayout, so this reference can never be
            // the one reported missing.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.ll_content;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.tv_after_coupon_price;
            TextView afterCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (afterCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_before_coupon_price;
            TextView beforeCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (beforeCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_floor_right_button;
            TextView floorRightButton = ViewBindings.findChildViewById(rootView, id);
            if (floorRightButton == null) {
                break missingId;
            }

            id = R.id.tv_floor_title;
            TextView floorTitle = ViewBindings.findChildViewById(rootView, id);
            if (floorTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_bg;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, once all nine children are confirmed
            // present.
            return new ItemStudyMicroCertificationBinding((RelativeLayout) rootView, contentLayout,
                    contentContainer, priceContainer, afterCouponPrice, beforeCouponPrice,
                    floorRightButton, floorTitle, subTitle, title, backgroundImage);
        }
        // Shared failure path for all nine breaks; the message names the resource of whichever
        // lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
