/*
 * Binds a list-item layout rooted in a RelativeLayout to a background ImageView and two TextViews.
 * inflate builds the tree from R.layout.item_dev_follow_ad and always finishes through bind, which
 * looks up the three children in order and builds the binding, or throws for the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

/**
 * HCWidget ItemDevFollowAdBinding
 */
public final class ItemDevFollowAdBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLiveBg;

    @NonNull
    public final TextView tvLiveContentTime;

    @NonNull
    public final TextView tvLiveTitle;

    public ItemDevFollowAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveBg,
                                  @NonNull TextView tvLiveContentTime, @NonNull TextView tvLiveTitle) {
        this.rootView = rootView;
        this.ivLiveBg = ivLiveBg;
        this.tvLiveContentTime = tvLiveContentTime;
        this.tvLiveTitle = tvLiveTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevFollowAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false while still supplying parent gives the root the
        // parent's layout params; RecyclerView adapters must pass attachToParent false, since
        // RecyclerView attaches item views itself.
        View root = inflater.inflate(R.layout.item_dev_follow_ad, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevFollowAdBinding bind(@NonNull View rootView) {
        // id is updated before every lookup; a missing view breaks out of the labeled block with
        // id still naming it.
        int id;
        missingId :
        {
            id = R.id.iv_live_bg;
            ImageView ivLiveBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveBg == null) {
                break missingId;
            }

            id = R.id.tv_live_content_time;
            TextView tvLiveContentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveContentTime == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            // Only reached when all three children exist; the root must be a RelativeLayout or the
            // cast fails.
            return new ItemDevFollowAdBinding((RelativeLayout) rootView, ivLiveBg, tvLiveContentTime, tvLiveTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
