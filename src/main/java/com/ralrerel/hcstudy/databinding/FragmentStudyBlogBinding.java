/*
 * Holds typed references to a RelativeLayout root and the blog list inside it. bind looks up the
 * list by id under the given root, casts the root, and returns the pair. If the list is absent, it
 * throws a NullPointerException that names that id's resource.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

public final class FragmentStudyBlogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView blogRecyclerView;

    public FragmentStudyBlogBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView blogRecyclerView) {
        this.rootView = rootView;
        this.blogRecyclerView = blogRecyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyBlogBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.blog_recycler_view;
            RecyclerView blogRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (blogRecyclerView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root passed in is not a RelativeLayout, a
            // case the null check above does not cover.
            return new FragmentStudyBlogBinding((RelativeLayout) rootView, blogRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
