/*
 * Binds a practice-case item whose root is a RelativeLayout, collecting a FrostedGlassView, a
 * background ImageView, a LinearLayout description block and two TextViews. bind is the only
 * factory: it looks up each child under the given root in a fixed order and builds the holder only
 * when all five are present. getRoot hands back the same RelativeLayout for the ViewBinding
 * contract.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.view.FrostedGlassView;

/**
 * Item practice case
 */
public final class ItemPracticeCaseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrostedGlassView frostedGlassView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final LinearLayout description;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    public ItemPracticeCaseBinding(@NonNull RelativeLayout rootView,
        @NonNull FrostedGlassView frostedGlassView, @NonNull ImageView background,
        @NonNull LinearLayout description, @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.frostedGlassView = frostedGlassView;
        this.background = background;
        this.description = description;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return ItemPracticeCaseBinding
     */
    @NonNull
    public static ItemPracticeCaseBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here. On the first null the block is left and this id
        // names the failure, so with both tv_sub_title and tv_title absent, only tv_sub_title is
        // reported.
        int id;
        missingId:
        {
            id = R.id.frosted_glass_view;
            // findChildViewById searches the descendants of rootView and returns the view as the
            // declared local type. A view with this id but of another class fails with
            // ClassCastException rather than the missing-id error.
            FrostedGlassView frostedGlassView = ViewBindings.findChildViewById(rootView, id);
            if (frostedGlassView == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.ll_item_practice_des;
            LinearLayout description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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

            return new ItemPracticeCaseBinding((RelativeLayout) rootView, frostedGlassView, background, description, subTitle,
                title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
