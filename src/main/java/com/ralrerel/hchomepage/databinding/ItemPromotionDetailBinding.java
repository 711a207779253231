/*
 * Binds one detail card of a promotion, rooted in a LinearLayout. It holds two tag labels, a
 * ProgressBar, current and original price texts, a title, a percentage text and a start label.
 * There is no inflate method: ItemPromotionBinding.bind calls bind on each nested card view it
 * finds, and this bind resolves eight children by id. The first missing child aborts the whole
 * bind with a NullPointerException that carries its resource name.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 * 首页促销binding
 */

public final class ItemPromotionDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstTag;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView secondTag;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final TextView detailTitle;

    @NonNull
    public final TextView originPrice;

    @NonNull
    public final TextView snapUpPercent;

    @NonNull
    public final TextView startSnapUp;

    public ItemPromotionDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTag,
        @NonNull ProgressBar progressBar, @NonNull TextView secondTag, @NonNull TextView currentPrice,
        @NonNull TextView detailTitle, @NonNull TextView originPrice, @NonNull TextView snapUpPercent,
        @NonNull TextView startSnapUp) {
        this.rootLayout = rootView;
        this.firstTag = firstTag;
        this.progressBar = progressBar;
        this.secondTag = secondTag;
        this.currentPrice = currentPrice;
        this.detailTitle = detailTitle;
        this.originPrice = originPrice;
        this.snapUpPercent = snapUpPercent;
        this.startSnapUp = startSnapUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * 创建方法
     *
     * @param rootView rootView
     * @return ItemPromotionDetailBinding
     */
    @NonNull
    public static ItemPromotionDetailBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the exception after the labeled block names the view
        // that was absent, not the last one found.
        int id;
        missingId:
        {
            // Lookups follow the alphabetical order of the id names, from first_tag to
            // tv_start_snap_up. When several are missing, the earliest in this order is the one
            // reported.
            id = R.id.first_tag;
            TextView firstTag = ViewBindings.findChildViewById(rootView, id);
            if (firstTag == null) {
                break missingId;
            }

            id = R.id.pb_percent;
            // The ProgressBar is the only child that is not a TextView. A view with this id of
            // another class fails with ClassCastException at this assignment instead of the
            // missing-id error.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.second_tag;
            TextView secondTag = ViewBindings.findChildViewById(rootView, id);
            if (secondTag == null) {
                break missingId;
            }

            id = R.id.tv_curr_price;
            TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
            if (currentPrice == null) {
                break missingId;
            }

            id = R.id.tv_detail_title;
            TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView originPrice = ViewBindings.findChildViewById(rootView, id);
            if (originPrice == null) {
                break missingId;
            }

            id = R.id.tv_snap_up_percent;
            TextView snapUpPercent = ViewBindings.findChildViewById(rootView, id);
            if (snapUpPercent == null) {
                break missingId;
            }

            id = R.id.tv_start_snap_up;
            TextView startSnapUp = ViewBindings.findChildViewById(rootView, id);
            if (startSnapUp == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast requires the card's root to be
            // a LinearLayout, which getRoot then returns.
            return new ItemPromotionDetailBinding((LinearLayout) rootView, firstTag, progressBar, secondTag, currentPrice,
                detailTitle, originPrice, snapUpPercent, startSnapUp);
        }
        // getResourceName resolves the stored id to its full name, so the message ends in
        // id/tv_curr_price when the current price view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
