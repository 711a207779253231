/*
 * Binds one entry of a scene's sub list: a RelativeLayout root with an icon, a subtitle, a
 * description and a divider view. bind finds the four children by id beneath the given root and
 * builds the holder only when every one is present. Otherwise it throws a NullPointerException
 * naming the first id not found. getRoot returns the root for the ViewBinding contract.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 * item scene sub binding
 */
public final class ItemSceneSubBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final View divider;

    public ItemSceneSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
        @NonNull TextView description, @NonNull TextView subTitle, @NonNull View divider) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.description = description;
        this.subTitle = subTitle;
        this.divider = divider;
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
     * @return ItemSceneSubBinding
     */
    @NonNull
    public static ItemSceneSubBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_sub_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_sub_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // The divider is held as a plain View, so any view class under v_divider is accepted,
            // and the lookup fails only when the id is absent.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ItemSceneSubBinding((RelativeLayout) rootView, icon, description, subTitle, divider);
        }
        // Reached only through break. id still holds the failed lookup, for example
        // tv_sub_description when the description is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
