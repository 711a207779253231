/*
 * Inflates or binds a news item layout rooted in a RelativeLayout and keeps its right-hand image,
 * date, tag and title views in final fields. inflate builds the view tree, optionally attaches it
 * to the parent, then hands the root to bind. bind finds each child by id and fails fast with the
 * resource name of the first missing one. The container field and rootLayout both refer to the
 * root view itself, so changes made through either affect the same RelativeLayout.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 * item news info binding
 */
public final class ItemNewsInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView title;

    public ItemNewsInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rightImage,
        @NonNull RelativeLayout container, @NonNull TextView date, @NonNull TextView tag,
        @NonNull TextView title) {
        this.rootLayout = rootView;
        this.rightImage = rightImage;
        this.container = container;
        this.date = date;
        this.tag = tag;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * 返回inflate后的binding
     *
     * @param inflater layout inflater
     * @param parent parent view
     * @param attachToParent is attach to parent
     * @return inflate后的binding
     */
    @NonNull
    public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new item root instead of
        // parent, so bind receives the layout's own root. Attaching is then done by hand, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_news_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return ItemNewsInfoBinding
     */
    @NonNull
    public static ItemNewsInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_right_img;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // No lookup is needed here: container is the root view cast to RelativeLayout, the
            // same object passed as rootLayout below.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemNewsInfoBinding((RelativeLayout) rootView, rightImage, container, date, tag, title);
        }
        // Reached only through break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing tv_tag gives a message ending in id/tv_tag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
