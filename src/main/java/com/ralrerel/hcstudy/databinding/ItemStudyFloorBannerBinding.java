/*
 * Holds typed references to a banner floor: one advert image under a RelativeLayout root, which is
 * also kept as the layout field. bind finds the image by id and throws a NullPointerException
 * naming it if it is absent; otherwise it returns the binding.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

public final class ItemStudyFloorBannerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView advertImageView;

    @NonNull
    public final RelativeLayout layout;

    public ItemStudyFloorBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView advertImageView, @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.advertImageView = advertImageView;
        this.layout = layout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyFloorBannerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.advert_image_view;
            ImageView advertImageView = ViewBindings.findChildViewById(rootView, id);
            if (advertImageView == null) {
                break missingId;
            }

            // Needs no lookup, since the root is the layout. The cast throws ClassCastException
            // for any other root type.
            RelativeLayout layout = (RelativeLayout) rootView;

            return new ItemStudyFloorBannerBinding((RelativeLayout) rootView, advertImageView, layout);
        }
        // Only one lookup can break here, so the message always names the advert_image_view
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
