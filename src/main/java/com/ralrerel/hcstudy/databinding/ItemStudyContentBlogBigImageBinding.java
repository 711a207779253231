/*
 * Binds a blog entry layout with a large image: a LinearLayout root holding an inner content
 * LinearLayout, a background ImageView and title and subtitle texts. bind resolves the four
 * children in the order content_layout, iv_bg, tv_sub_title, tv_title. On the first miss it throws
 * NullPointerException naming that resource. A binding is returned only when all four were found,
 * and its root is the view passed in, cast to LinearLayout.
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

public final class ItemStudyContentBlogBigImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    public ItemStudyContentBlogBigImageBinding(@NonNull LinearLayout rootLayout,
                                                @NonNull LinearLayout contentLayout, @NonNull ImageView backgroundImage, @NonNull TextView subTitle,
                                                @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyContentBlogBigImageBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the failure path after the block knows which view was
        // missing.
        int id;
        missingId:
        {
            // Here contentLayout is a distinct child found by ID, not the root reused as in the
            // cloud-live and floor bindings, so the layout must contain a view with
            // content_layout.
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemStudyContentBlogBigImageBinding((LinearLayout) rootView, contentLayout,
                    backgroundImage, subTitle, title);
        }
        // Runs only via break. The exception type is NullPointerException even though the cause is
        // a missing view, so a handler must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
