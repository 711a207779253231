/*
 * Wraps the views of the item_recently_used layout. inflate builds the layout without attaching
 * it, adds it to the parent only on request, then hands it to bind. bind looks up the name text
 * and the source icon by id and throws on the first id it cannot find. The root is cast to
 * LinearLayout, so the layout's root must be one.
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

/**
 * Binds item_recently_used: a recently used application, marked when it was opened from the console.
 */
public final class ItemRecentlyUsedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView fromIcon;

    public ItemRecentlyUsedBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull ImageView fromIcon) {
        this.rootView = rootView;
        this.name = name;
        this.fromIcon = fromIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item's own root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.item_recently_used, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentlyUsedBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_from_icon;
        ImageView fromIcon = ViewBindings.findChildViewById(rootView, id);
        if (fromIcon == null) {
            return missing(rootView, id);
        }
        return new ItemRecentlyUsedBinding((LinearLayout) rootView, name, fromIcon);
    }

    /**
     * Always throws; the generic return type only lets callers write it as a return statement.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
