/*
 * Binds the views of a banner layout whose root is a RelativeLayout. bind looks up a background
 * ImageView and two ClipTextView children by id and wraps them, with the root, in a holder whose
 * fields are final, and getRoot returns that root for the ViewBinding contract. There is no
 * inflate method, so the caller must already hold the inflated view tree and pass its root to
 * bind.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;
import com.ralrerel.hchomepage.view.hometab.ClipTextView;

/**
 * 学习路径banner
 */
public final class ItemLearningPathBannerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ClipTextView subTitle;

    @NonNull
    public final ClipTextView title;

    public ItemLearningPathBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backgroundImage,
        @NonNull ClipTextView subTitle, @NonNull ClipTextView title) {
        this.rootLayout = rootView;
        this.backgroundImage = backgroundImage;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * bind
     *
     * @param rootView rootView
     * @return ItemLearningPathBannerBinding
     */
    @NonNull
    public static ItemLearningPathBannerBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so when the labeled block is left early the
        // error names exactly the view that was not found.
        int id;
        missingId:
        {
            id = R.id.iv_bg;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            ClipTextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ClipTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, and it runs
            // only after all three children are found.
            return new ItemLearningPathBannerBinding((RelativeLayout) rootView, backgroundImage, subTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
