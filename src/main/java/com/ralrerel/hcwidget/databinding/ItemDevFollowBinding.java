/*
 * Binds a list-item layout rooted in a RelativeLayout to an ImageView, a second image view of type
 * AppCompatImageView and a TextView. inflate builds the tree from R.layout.item_dev_follow,
 * attaches it to parent only when asked, and hands it to bind, which finds each child by id and
 * builds the binding only if all three are present.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

/**
 * HCWidget ItemDevFollowBinding
 */
public final class ItemDevFollowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivForumBg;

    @NonNull
    public final AppCompatImageView ivNew;

    @NonNull
    public final TextView tvName;

    public ItemDevFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivForumBg,
                                @NonNull AppCompatImageView ivNew, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivForumBg = ivForumBg;
        this.ivNew = ivNew;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is fixed at false so inflating and attaching are kept apart: parent
        // supplies layout params, and addView below attaches only on request.
        View root = inflater.inflate(R.layout.item_dev_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevFollowBinding bind(@NonNull View rootView) {
        int id;
        // The three lookups run in the order iv_forum_bg, iv_new, tv_name; the first one that
        // returns null breaks out with id holding its resource id.
        missingId :
        {
            id = R.id.iv_forum_bg;
            ImageView ivForumBg = ViewBindings.findChildViewById(rootView, id);
            if (ivForumBg == null) {
                break missingId;
            }

            id = R.id.iv_new;
            AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemDevFollowBinding((RelativeLayout) rootView, ivForumBg, ivNew, tvName);
        }
        // For example, a layout that lacks iv_new fails on the second lookup, and the exception
        // message ends with the full resource name of iv_new.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
