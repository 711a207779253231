/*
 * Binds a blog bottom-state layout: a RelativeLayout root wrapping a LinearLayout with a state
 * icon and a tip text. bind looks up content_layout, state_icon_image and state_tip_text_view in
 * that order. It returns an instance holding all three plus the root, or throws naming the first
 * one it could not find.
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

public final class ItemStudyContentBlogBottomStateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final TextView stateTipText;

    /**
     * All four references are stored as given; bind is the path that guarantees none of them is
     * null.
     */
    public ItemStudyContentBlogBottomStateBinding(@NonNull RelativeLayout rootLayout,
                                                   @NonNull LinearLayout contentLayout, @NonNull ImageView stateIcon, @NonNull TextView stateTipText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.stateIcon = stateIcon;
        this.stateTipText = stateTipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyContentBlogBottomStateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for every failed lookup: any break skips the
        // return and falls through to the shared error below.
        missingId:
        {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.state_icon_image;
            ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }

            id = R.id.state_tip_text_view;
            TextView stateTipText = ViewBindings.findChildViewById(rootView, id);
            if (stateTipText == null) {
                break missingId;
            }

            // The root cast happens last, so a missing child is reported before a wrong root type
            // would surface.
            return new ItemStudyContentBlogBottomStateBinding((RelativeLayout) rootView, contentLayout,
                    stateIcon, stateTipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
