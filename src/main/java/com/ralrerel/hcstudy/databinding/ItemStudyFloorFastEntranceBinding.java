/*
 * Holds typed references to a shortcut floor: a RecyclerView of entries under a LinearLayout root,
 * which also fills the layout field. bind casts the root, finds the list by id, and throws a
 * NullPointerException naming the list's resource if it is absent.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

public final class ItemStudyFloorFastEntranceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView fastEntranceRecyclerView;

    public ItemStudyFloorFastEntranceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull RecyclerView fastEntranceRecyclerView) {
        this.rootView = rootView;
        this.layout = layout;
        this.fastEntranceRecyclerView = fastEntranceRecyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyFloorFastEntranceBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            // The root is taken as layout before the lookup. A wrong root type fails here with
            // ClassCastException.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.fast_entrance_recycler_view;
            RecyclerView fastEntranceRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fastEntranceRecyclerView == null) {
                break missingId;
            }

            return new ItemStudyFloorFastEntranceBinding((LinearLayout) rootView, layout,
                    fastEntranceRecyclerView);
        }
        // The list is the only child that is looked up, so a missing one always yields the
        // fast_entrance_recycler_view resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
