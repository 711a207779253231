/*
 * Wraps the inflated news layout, whose root view is itself the RecyclerView, so callers reach the
 * list through a typed field. inflate builds the view without attaching it, adds it to the parent
 * when asked, then hands it to bind. bind looks up no children: it casts the root once and stores
 * that same object in both root and newsRecycler.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hchomepage.R;

/**
 *
 * Binding class for NewsInfo.
 *
 */
public final class ViewNewsInfoBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView newsRecycler;

    public ViewNewsInfoBinding(@NonNull RecyclerView rootView,
                                @NonNull RecyclerView newsRecycler) {
        this.root = rootView;
        this.newsRecycler = newsRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    /**
     * inflate.
     *
     * @param inflater inflater
     * @param parent parent
     * @return ViewNewsInfoBinding
     */
    @NonNull
    public static ViewNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating detached and then calling addView lets bind work on the same root either way;
        // a true attachToParent needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.view_news_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind.
     *
     * @param rootView rootView
     * @return ViewNewsInfoBinding
     */
    @NonNull
    public static ViewNewsInfoBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the argument's name as the message, before the cast
        // can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The list is the root itself, not a child found by ID, so a root of any other type fails
        // here with ClassCastException.
        RecyclerView newsRecycler = (RecyclerView) rootView;

        return new ViewNewsInfoBinding((RecyclerView) rootView, newsRecycler);
    }
}
