/*
 * Binds the item_last_bottom_single_text layout, a RelativeLayout root holding one title TextView.
 * inflate builds the tree and passes the root to bind, which returns the binding when
 * tv_item_title is found below the root and throws otherwise.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemLastBottomSingleTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvItemTitle;

    public ItemLastBottomSingleTextBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent for layout params without attaching, then adds the root itself when
     * attachToParent is true; parent must be non-null in that case.
     */
    @NonNull
    public static ItemLastBottomSingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_last_bottom_single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLastBottomSingleTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the child view if it is missing.
        int id;
        missingId: {
            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so if the layout's root type changes, this line
            // fails with ClassCastException after the title lookup.
            return new ItemLastBottomSingleTextBinding((RelativeLayout) rootView, tvItemTitle);
        }
        // Only one id is ever assigned, so any failure here names tv_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
