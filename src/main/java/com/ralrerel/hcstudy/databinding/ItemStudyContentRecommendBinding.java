/*
 * Holds typed references to a recommendation item under a LinearLayout root: an icon and a title,
 * with the root also stored as containerLayout. bind casts the root first, then finds the icon and
 * the title by id. It throws a NullPointerException naming the first of them that is absent.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

public final class ItemStudyContentRecommendBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView recommendIcon;

    @NonNull
    public final TextView recommendTitle;

    public ItemStudyContentRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull ImageView recommendIcon,
            @NonNull TextView recommendTitle) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.recommendIcon = recommendIcon;
        this.recommendTitle = recommendTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyContentRecommendBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            // This cast runs before any lookup and before id is set, so a root of the wrong type
            // throws ClassCastException rather than the missing-view error.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.recommend_icon;
            ImageView recommendIcon = ViewBindings.findChildViewById(rootView, id);
            if (recommendIcon == null) {
                break missingId;
            }

            id = R.id.recommend_title;
            TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (recommendTitle == null) {
                break missingId;
            }

            return new ItemStudyContentRecommendBinding((LinearLayout) rootView, containerLayout,
                    recommendIcon, recommendTitle);
        }
        // Reached only after a failed lookup, so id has always been assigned, e.g.
        // R.id.recommend_title when just the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
