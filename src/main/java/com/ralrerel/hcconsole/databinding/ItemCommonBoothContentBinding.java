/*
 * Binds the item_common_booth_content layout to typed fields for a product RecyclerView and a
 * title. Its LinearLayout root also serves as the booth container. inflate creates the view for a
 * parent and defers to bind, which resolves the children by id or throws.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemCommonBoothContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout llBooth;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvTitle;

    public ItemCommonBoothContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBooth, @NonNull RecyclerView rvProduct, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llBooth = llBooth;
        this.rvProduct = rvProduct;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonBoothContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_common_booth_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonBoothContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The booth layout is the root itself, and findChildViewById searches only the root's
            // descendants, so the root is cast here instead of looked up. A root that is not a
            // LinearLayout fails here with ClassCastException before any child is checked.
            LinearLayout llBooth = (LinearLayout) rootView;

            // If rv_product is absent, id still holds it at the break, so the message names
            // rv_product even when tv_title is also missing.
            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemCommonBoothContentBinding((LinearLayout) rootView, llBooth, rvProduct,
                tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
