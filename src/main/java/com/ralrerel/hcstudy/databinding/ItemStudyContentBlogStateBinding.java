/*
 * Holds typed references to a state view inside a RelativeLayout root: a content layout, an icon
 * and a tip text. bind finds the three by id under the root in that order and throws a
 * NullPointerException naming the first one absent. Otherwise it casts the root and returns the
 * set.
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

public final class ItemStudyContentBlogStateBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView stateIconImage;

    @NonNull
    public final TextView stateTipTextView;

    public ItemStudyContentBlogStateBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ImageView stateIconImage,
            @NonNull TextView stateTipTextView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.stateIconImage = stateIconImage;
        this.stateTipTextView = stateTipTextView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyContentBlogStateBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            // Here contentLayout is a child found by its own id, unlike the bindings where the
            // root doubles as a layout field.
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.state_icon_image;
            ImageView stateIconImage = ViewBindings.findChildViewById(rootView, id);
            if (stateIconImage == null) {
                break missingId;
            }

            id = R.id.state_tip_text_view;
            TextView stateTipTextView = ViewBindings.findChildViewById(rootView, id);
            if (stateTipTextView == null) {
                break missingId;
            }

            // The root cast comes last, after all three lookups, so a wrong root type surfaces as
            // ClassCastException only once every child has been found.
            return new ItemStudyContentBlogStateBinding((RelativeLayout) rootView, contentLayout,
                    stateIconImage, stateTipTextView);
        }
        // For example, with the icon present but the tip text absent, id is
        // R.id.state_tip_text_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
