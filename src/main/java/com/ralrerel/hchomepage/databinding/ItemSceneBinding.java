/*
 * Binds a scene item with a LinearLayout root holding a background image, a title, a subtitle and
 * a RecyclerView for nested entries. bind resolves the four children by id in order and throws a
 * NullPointerException naming the first missing one. getRoot returns the root for the ViewBinding
 * contract. The RecyclerView is exposed as found, and nothing here sets its adapter or layout
 * manager.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 * item scene binding
 */
public final class ItemSceneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView background;

    @NonNull
    public final RecyclerView subContent;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    public ItemSceneBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
        @NonNull RecyclerView subContent, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.background = background;
        this.subContent = subContent;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return ItemSceneBinding
     */
    @NonNull
    public static ItemSceneBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the code after the labeled block can name the missing
        // view. Every break leaves it pointing at the failed lookup.
        int id;
        missingId:
        {
            id = R.id.iv_background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.rv_sub_content;
            RecyclerView subContent = ViewBindings.findChildViewById(rootView, id);
            if (subContent == null) {
                break missingId;
            }

            id = R.id.tv_scene_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tv_scene_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and happens only after all four
            // lookups succeed.
            return new ItemSceneBinding((LinearLayout) rootView, background, subContent, subtitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
