/*
 * Holds typed references to the two text views of the item_security_score layout, so callers reach
 * them without repeated id lookups. Callers either inflate the layout through inflate, which then
 * calls bind, or pass an already inflated view to bind. Both ways return a binding whose fields
 * stay fixed for its whole life.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralrerel.hcconsole.R;

/**
 * Binds item_security_score: one figure of the security score card, its name and value.
 */
public final class ItemSecurityScoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;

    public ItemSecurityScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecurityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_security_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecurityScoreBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_score_name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_score_value;
        TextView value = ViewBindings.findChildViewById(rootView, id);
        if (value == null) {
            return missing(rootView, id);
        }
        return new ItemSecurityScoreBinding((LinearLayout) rootView, name, value);
    }

    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
