/*
 * Wraps the item_service_match layout, a LinearLayout root holding a text view and two image
 * views, as final fields. inflate builds the view tree and passes its root to bind, which finds
 * the three children by id and constructs the binding. bind can also be called directly on a view
 * that was inflated elsewhere.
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
 * One provider group of the my-resources service filter: its name and count, the selected mark and the expand arrow.
 */
public final class ItemServiceMatchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView selected;

    @NonNull
    public final ImageView arrow;

    public ItemServiceMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull ImageView selected, @NonNull ImageView arrow) {
        this.rootView = rootView;
        this.content = content;
        this.selected = selected;
        this.arrow = arrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_service_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceMatchBinding bind(@NonNull View rootView) {
        // id is reused for every lookup, so when a view is missing the value passed to missing is
        // the one just tried. For example, a layout lacking iv_service_match_arrow passes the
        // first two checks and then fails naming that id.
        int id;
        id = R.id.tv_service_match_content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_service_match_selected;
        ImageView selected = ViewBindings.findChildViewById(rootView, id);
        if (selected == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_service_match_arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) {
            return missing(rootView, id);
        }
        return new ItemServiceMatchBinding((LinearLayout) rootView, content, selected, arrow);
    }

    /**
     * Always throws, so it never returns. The type parameter only lets callers write return
     * missing(...) in a method whose return type is the binding. The message gives the resource
     * name of the id, taken from the root's Resources.
     */
    private static <T> T missing(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
