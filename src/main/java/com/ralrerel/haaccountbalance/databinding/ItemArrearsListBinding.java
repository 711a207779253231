/*
 * Holds typed references to the views of one arrears list row: a LinearLayout root with a
 * separator line, an inner container and text views for count, product type and amount. inflate
 * builds the row from item_arrears_list, optionally adds it to a parent and then calls bind, which
 * looks up five child views in a fixed order. A missing view ends binding with a
 * NullPointerException naming its id.
 */
package com.ralrerel.haaccountbalance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.haaccountbalance.R;

public final class ItemArrearsListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View itemLine;

    @NonNull
    public final LinearLayout llItemParent;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvQuota;

    public ItemArrearsListBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
        @NonNull LinearLayout llItemParent, @NonNull TextView tvCount,
        @NonNull TextView tvProductType, @NonNull TextView tvQuota) {
        this.rootView = rootView;
        this.itemLine = itemLine;
        this.llItemParent = llItemParent;
        this.tvCount = tvCount;
        this.tvProductType = tvProductType;
        this.tvQuota = tvQuota;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArrearsListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // If both tv_count and tv_quota are missing, the exception names tv_count, because lookups
        // stop at the first null.
        missingId: {
            id = R.id.item_line;
            // itemLine is typed as plain View, so any view class under item_line is accepted; the
            // later lookups cast to LinearLayout or TextView and throw ClassCastException on a
            // mismatch.
            View itemLine = ViewBindings.findChildViewById(rootView, id);
            if (itemLine == null) {
                break missingId;
            }

            id = R.id.ll_item_parent;
            LinearLayout llItemParent = ViewBindings.findChildViewById(rootView, id);
            if (llItemParent == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_product_type;
            TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
            if (tvProductType == null) {
                break missingId;
            }

            id = R.id.tv_quota;
            TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
            if (tvQuota == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root is then cast to LinearLayout,
            // so a root of another type throws ClassCastException here.
            return new ItemArrearsListBinding((LinearLayout) rootView, itemLine, llItemParent,
                tvCount, tvProductType, tvQuota);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemArrearsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to shape layout params; false keeps the view detached so
        // attaching stays under the attachToParent flag.
        View root = inflater.inflate(R.layout.item_arrears_list, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here, since addView is
            // called without a check.
            parent.addView(root);
        }
        return bind(root);
    }
}
