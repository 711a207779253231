/*
 * Holds typed references to the views of the message main screen: the root RelativeLayout, an
 * exception panel with its icon and text, and two RecyclerViews, one for top categories and one
 * for other categories. bind looks up the five children by ID in a fixed order and throws on the
 * first one it cannot find. getRoot returns the view that was passed to bind.
 */
package com.ralrerel.hcmessage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmessage.R;

public final class ActivityMessageMainLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMessageExcp;

    @NonNull
    public final RelativeLayout rlMessageException;

    @NonNull
    public final RecyclerView rvOtherCategory;

    @NonNull
    public final RecyclerView rvTopCategory;

    @NonNull
    public final TextView tvMessageExcp;

    /**
     * The two RecyclerView parameters share a type, so the other-category list comes before the
     * top-category list here, and swapping them in a call would still compile.
     */
    public ActivityMessageMainLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView ivMessageExcp,
                                             @NonNull RelativeLayout rlMessageException, @NonNull RecyclerView rvOtherCategory,
                                             @NonNull RecyclerView rvTopCategory, @NonNull TextView tvMessageExcp) {
        this.rootView = relativeLayout;
        this.ivMessageExcp = ivMessageExcp;
        this.rlMessageException = rlMessageException;
        this.rvOtherCategory = rvOtherCategory;
        this.rvTopCategory = rvTopCategory;
        this.tvMessageExcp = tvMessageExcp;
    }

    @NonNull
    public static ActivityMessageMainLayoutBinding bind(@NonNull View view) {
        String missingId;
        // i is updated before each lookup, so when a lookup fails the exception reports the ID
        // that was being searched for.
        int i = R.id.iv_message_excp;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.rl_message_exception;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.rv_other_category;
                // recyclerView holds the other-category list and recyclerView2 the top-category
                // list, and they are passed to the constructor in that order to match its
                // parameters.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.rv_top_category;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = R.id.tv_message_excp;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The cast requires the bound view to be a RelativeLayout; any other
                            // root type throws ClassCastException.
                            return new ActivityMessageMainLayoutBinding((RelativeLayout) view, imageView, relativeLayout,
                                    recyclerView, recyclerView2, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; views after the missing one are never looked
        // up.
        missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
