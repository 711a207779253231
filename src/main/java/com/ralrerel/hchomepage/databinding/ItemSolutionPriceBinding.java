/*
 * Binds a priced solution row: a LinearLayout root with an icon, title, subtitle, current price,
 * original price and divider. It uses the lookup sequence of the plain solution row and adds two
 * price TextViews between the icon and the subtitle, following the alphabetical order of the id
 * names. bind returns the holder only when all six children exist. The first missing one ends the
 * bind with a NullPointerException carrying its resource name.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 * item solution price binding
 */
public final class ItemSolutionPriceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    public ItemSolutionPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull TextView originalPrice, @NonNull TextView price, @NonNull TextView subTitle,
        @NonNull TextView title, @NonNull View divider) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.originalPrice = originalPrice;
        this.price = price;
        this.subTitle = subTitle;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return ItemSolutionPriceBinding
     */
    @NonNull
    public static ItemSolutionPriceBinding bind(@NonNull View rootView) {
        // Each lookup writes its id here first, so if tv_original_price and tv_price are both
        // missing, the message names tv_original_price, the earlier of the two.
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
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

            id = R.id.v_divider;
            // A plain View is enough for the divider, so any view class with this id is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all six lookups succeed, and it fails with
            // ClassCastException for any other root type.
            return new ItemSolutionPriceBinding((LinearLayout) rootView, icon, originalPrice, price, subTitle,
                title, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
