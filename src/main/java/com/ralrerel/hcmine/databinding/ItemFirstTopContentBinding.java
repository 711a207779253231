/*
 * Binds the item_first_top_content layout, a LinearLayout root with one title TextView below it.
 * inflate builds the tree and passes it to bind, which returns a binding when tv_item_title is
 * found and throws otherwise.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ItemFirstTopContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvItemTitle;

    public ItemFirstTopContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parent is used only for layout params while inflating. The root is attached afterwards only
     * when attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static ItemFirstTopContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_first_top_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFirstTopContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the child view if it is missing.
        int id;
        missingId: {
            id = R.id.tv_item_title;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // The root is cast only after the title lookup has succeeded, so a missing title is
            // reported before a wrong root type.
            return new ItemFirstTopContentBinding((LinearLayout) rootView, tvItemTitle);
        }
        // With only one lookup, id here always holds tv_item_title's id, so the message always
        // concerns that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
