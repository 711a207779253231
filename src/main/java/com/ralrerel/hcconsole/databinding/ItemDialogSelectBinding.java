/*
 * Binds the item_dialog_select layout, a RelativeLayout with a selection icon and a text label, to
 * typed fields. inflate builds the tree from XML and passes it to bind, which resolves both
 * children by ID and throws naming the first one not found.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemDialogSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final TextView tvItem;

    public ItemDialogSelectBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView ivSelected,
        @NonNull TextView tvItem) {
        this.root = root;
        this.ivSelected = ivSelected;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params.
        // addView then runs only when the caller asks for it.
        View root = inflater.inflate(R.layout.item_dialog_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogSelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run iv_selected first and then tv_item. The first lookup that returns null ends
        // the block with id still set to that view's ID.
        missingId: {
            id = R.id.iv_selected;
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // Both children are known to be non-null here. The root cast requires the layout's
            // outer element to be a RelativeLayout.
            return new ItemDialogSelectBinding((RelativeLayout) rootView, ivSelected, tvItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
