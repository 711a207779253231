/*
 * Holds typed references to a shortcut entry's image and name under a LinearLayout root. bind
 * finds the image, then the name, by id under the root. If either is absent it throws a
 * NullPointerException naming that resource, and if both are absent, only the image's resource is
 * named.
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

public final class ItemStudyContentFastEntranceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView fastEntranceImage;

    @NonNull
    public final TextView fastEntranceName;

    public ItemStudyContentFastEntranceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView fastEntranceImage, @NonNull TextView fastEntranceName) {
        this.rootView = rootView;
        this.fastEntranceImage = fastEntranceImage;
        this.fastEntranceName = fastEntranceName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyContentFastEntranceBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.fast_entrance_image;
            ImageView fastEntranceImage = ViewBindings.findChildViewById(rootView, id);
            if (fastEntranceImage == null) {
                break missingId;
            }

            id = R.id.fast_entrance_name;
            TextView fastEntranceName = ViewBindings.findChildViewById(rootView, id);
            if (fastEntranceName == null) {
                break missingId;
            }

            // Both children are known to be non-null here. Only the root cast can still fail, with
            // ClassCastException for a root that is not a LinearLayout.
            return new ItemStudyContentFastEntranceBinding((LinearLayout) rootView,
                    fastEntranceImage, fastEntranceName);
        }
        // id is whichever of the two ids was set last before the break, e.g.
        // R.id.fast_entrance_name when only the name is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
