/*
 * Binds the item_dialog_image_select layout, a RelativeLayout holding an add icon and a floor
 * image, to typed fields. inflate creates the view tree and delegates to bind, which resolves both
 * images by ID and throws if either one is missing.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemDialogImageSelectBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivFloorImage;

    public ItemDialogImageSelectBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView ivAdd,
        @NonNull AppCompatImageView ivFloorImage) {
        this.root = root;
        this.ivAdd = ivAdd;
        this.ivFloorImage = ivFloorImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDialogImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false, so inflation only borrows parent's layout params. Attaching
        // happens separately, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_dialog_image_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogImageSelectBinding bind(@NonNull View rootView) {
        int id;
        // ivAdd is checked before ivFloorImage, so when both are absent the error names iv_add.
        missingId: {
            id = R.id.iv_add;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_floor_image;
            AppCompatImageView ivFloorImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFloorImage == null) {
                break missingId;
            }

            return new ItemDialogImageSelectBinding((RelativeLayout) rootView, ivAdd, ivFloorImage);
        }
        // The integer ID is turned into its resource name so that the exception message identifies
        // the view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
