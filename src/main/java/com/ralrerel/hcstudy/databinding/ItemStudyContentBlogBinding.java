/*
 * Holds typed references to one blog list item under a LinearLayout root: the author name, cover
 * image, read count and title text, plus the text container. bind looks up each one under the root
 * in a fixed order and throws on the first one missing, naming its resource. The layout field is
 * the root itself, not a child.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

public final class ItemStudyContentBlogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView blogAuthorName;

    @NonNull
    public final ImageView blogCoverImage;

    @NonNull
    public final TextView blogReadNumbers;

    @NonNull
    public final TextView blogTitle;

    /**
     * Same object as rootView, set from the root in bind.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Looked up by R.id.layout_blog_text_container, whose name differs from this field's name.
     */
    @NonNull
    public final LinearLayout blogTextContainer;

    public ItemStudyContentBlogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView blogAuthorName, @NonNull ImageView blogCoverImage,
            @NonNull TextView blogReadNumbers, @NonNull TextView blogTitle,
            @NonNull LinearLayout layout, @NonNull LinearLayout blogTextContainer) {
        this.rootView = rootView;
        this.blogAuthorName = blogAuthorName;
        this.blogCoverImage = blogCoverImage;
        this.blogReadNumbers = blogReadNumbers;
        this.blogTitle = blogTitle;
        this.layout = layout;
        this.blogTextContainer = blogTextContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyContentBlogBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            // Lookups run in this order: author name, cover image, read count, title, text
            // container. If both the image and the title are missing, only the image's id is
            // reported.
            id = R.id.blog_author_name;
            TextView blogAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (blogAuthorName == null) {
                break missingId;
            }

            id = R.id.blog_cover_image;
            ImageView blogCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (blogCoverImage == null) {
                break missingId;
            }

            id = R.id.blog_read_numbers;
            TextView blogReadNumbers = ViewBindings.findChildViewById(rootView, id);
            if (blogReadNumbers == null) {
                break missingId;
            }

            id = R.id.blog_title;
            TextView blogTitle = ViewBindings.findChildViewById(rootView, id);
            if (blogTitle == null) {
                break missingId;
            }

            // The root is used directly as layout. A root of any other type fails here with
            // ClassCastException before the last lookup runs.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.layout_blog_text_container;
            LinearLayout blogTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (blogTextContainer == null) {
                break missingId;
            }

            return new ItemStudyContentBlogBinding((LinearLayout) rootView, blogAuthorName,
                    blogCoverImage, blogReadNumbers, blogTitle, layout, blogTextContainer);
        }
        // For example, with only the read count absent, id is R.id.blog_read_numbers here, and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
