/*
 * Binds an item layout rooted in a LinearLayout to its single TextView, tv_add. inflate builds the
 * tree from R.layout.item_dev_follow_empty, attaches it to parent only when asked, and passes it
 * to bind, which throws a NullPointerException naming tv_add if that child is absent.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

/**
 * HCWidget ItemDevFollowEmptyBinding
 */
public final class ItemDevFollowEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAdd;

    public ItemDevFollowEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevFollowEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent is used only for layout params here; with attachToParent true it must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_dev_follow_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevFollowEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId :
        {
            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException after
            // the child lookup has already succeeded.
            return new ItemDevFollowEmptyBinding((LinearLayout) rootView, tvAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
