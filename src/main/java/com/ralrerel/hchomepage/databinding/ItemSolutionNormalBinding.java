/*
 * Binds a normal solution row rooted in a LinearLayout, keeping its icon, title, subtitle and
 * divider. bind resolves the four children by id in the order iv_icon, tv_sub_title, tv_title,
 * v_divider and returns the holder only if all exist. Otherwise the first absent id is turned into
 * its resource name and thrown in a NullPointerException. getRoot returns the root for the
 * ViewBinding contract.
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
 * item solution normal binding
 */
public final class ItemSolutionNormalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    public ItemSolutionNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull TextView subTitle, @NonNull TextView title, @NonNull View divider) {
        this.rootLayout = rootView;
        this.icon = icon;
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
     * @return ItemSolutionNormalBinding
     */
    @NonNull
    public static ItemSolutionNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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
            // Typed as View, so the divider may be any view class, and only its absence stops the
            // bind.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed. A root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ItemSolutionNormalBinding((LinearLayout) rootView, icon, subTitle, title, divider);
        }
        // getResourceName expands the stored id, so a missing title gives a message ending in
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
