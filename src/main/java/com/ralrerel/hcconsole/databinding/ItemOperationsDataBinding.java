/*
 * Binds the item_operations_data layout, a LinearLayout with a trend icon and text views for a
 * name, a value and a trend rate, to typed fields. inflate builds the tree and passes it to bind.
 * bind looks each child up by ID, stops at the first one missing, and throws with its resource
 * name.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemOperationsDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * A plain ImageView, unlike the AppCompatImageView fields of the other bindings here. The
     * lookup in bind is typed to match.
     */
    @NonNull
    public final ImageView ivTrend;

    @NonNull
    public final TextView tvOperationsName;

    @NonNull
    public final TextView tvOperationsValue;

    @NonNull
    public final TextView tvTrendRate;

    public ItemOperationsDataBinding(@NonNull LinearLayout root, @NonNull ImageView ivTrend,
        @NonNull TextView tvOperationsName, @NonNull TextView tvOperationsValue, @NonNull TextView tvTrendRate) {
        this.root = root;
        this.ivTrend = ivTrend;
        this.tvOperationsName = tvOperationsName;
        this.tvOperationsValue = tvOperationsValue;
        this.tvTrendRate = tvTrendRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemOperationsDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent without attaching gives the root parent-based layout params. addView runs
        // only on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_operations_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOperationsDataBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before every lookup, the ID reported after a break is the first
        // missing one in the order iv_trend, tv_operations_name, tv_operations_value,
        // tv_trend_rate.
        missingId: {
            id = R.id.iv_trend;
            ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivTrend == null) {
                break missingId;
            }

            id = R.id.tv_operations_name;
            TextView tvOperationsName = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationsName == null) {
                break missingId;
            }

            id = R.id.tv_operations_value;
            TextView tvOperationsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOperationsValue == null) {
                break missingId;
            }

            id = R.id.tv_trend_rate;
            TextView tvTrendRate = ViewBindings.findChildViewById(rootView, id);
            if (tvTrendRate == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemOperationsDataBinding((LinearLayout) rootView, ivTrend, tvOperationsName, tvOperationsValue,
                tvTrendRate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
