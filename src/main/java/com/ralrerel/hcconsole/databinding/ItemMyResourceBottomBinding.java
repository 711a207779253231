/*
 * Binds the item_my_resource_bottom layout, a RelativeLayout with an icon and a name and count
 * pair of text views, to typed fields. inflate builds the view tree and hands it to bind. bind
 * resolves the three children by ID and throws, naming the first one not found.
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

public final class ItemMyResourceBottomBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView ivResource;

    @NonNull
    public final TextView tvResourceCount;

    @NonNull
    public final TextView tvResourceName;

    public ItemMyResourceBottomBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView ivResource,
        @NonNull TextView tvResourceCount, @NonNull TextView tvResourceName) {
        this.root = root;
        this.ivResource = ivResource;
        this.tvResourceCount = tvResourceCount;
        this.tvResourceName = tvResourceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMyResourceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params. Attaching is a
        // separate step that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_resource_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyResourceBottomBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go icon, count, then name. If tv_resource_count and tv_resource_name are both
        // absent, only tv_resource_count is reported, because id holds it when the block breaks.
        missingId: {
            id = R.id.iv_resource;
            AppCompatImageView ivResource = ViewBindings.findChildViewById(rootView, id);
            if (ivResource == null) {
                break missingId;
            }

            id = R.id.tv_resource_count;
            TextView tvResourceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvResourceCount == null) {
                break missingId;
            }

            id = R.id.tv_resource_name;
            TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
            if (tvResourceName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's outer element is a
            // RelativeLayout.
            return new ItemMyResourceBottomBinding((RelativeLayout) rootView, ivResource, tvResourceCount,
                tvResourceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
