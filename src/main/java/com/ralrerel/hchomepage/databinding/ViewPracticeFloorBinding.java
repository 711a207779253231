/*
 * Binds the practice floor layout: a LinearLayout root holding a floor title section and a
 * RecyclerView of practice entries. inflate creates the view detached, optionally adds it to the
 * parent, and delegates to bind. bind finds each required child by ID, wraps the title child in
 * its own LayoutFloorTitleBinding, and either returns the full binding or throws with the resource
 * name of the first missing ID.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

/**
 *
 * ViewPracticeFloorBinding class.
 *
 */
public final class ViewPracticeFloorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LayoutFloorTitleBinding title;

    @NonNull
    public final RecyclerView practiceList;

    public ViewPracticeFloorBinding(@NonNull LinearLayout rootView,
                                     @NonNull LayoutFloorTitleBinding title,
                                     @NonNull RecyclerView practiceList) {
        this.root = rootView;
        this.title = title;
        this.practiceList = practiceList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * inflate.
     *
     * @param inflater inflater.
     * @param parent parent.
     * @return ViewPracticeFloorBinding
     */
    @NonNull
    public static ViewPracticeFloorBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_practice_floor, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind.
     *
     * @param rootView rootView.
     * @return ViewPracticeFloorBinding
     */
    @NonNull
    public static ViewPracticeFloorBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every missing-view case one exit: a failed lookup records its ID
        // and breaks out, and only a complete set of views returns from inside the block.
        missingId: {
            View title = ViewBindings.findChildViewById(rootView, R.id.layout_title);
            if (title != null) {
                // The title child is bound before rv_practice is looked up, so any failure inside
                // the nested bind surfaces first, even when the list is also missing.
                LayoutFloorTitleBinding layout_titleBinding = LayoutFloorTitleBinding.bind(title);
                RecyclerView practiceList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_practice);
                if (practiceList != null) {
                    return new ViewPracticeFloorBinding((LinearLayout) rootView, layout_titleBinding, practiceList);
                }
                id = R.id.rv_practice;
                break missingId;
            }
            // Reached only when layout_title is absent; a layout missing both children reports
            // layout_title, because the list is never looked up.
            id = R.id.layout_title;
        }
        // getResourceName turns the numeric ID into its package:type/name form so the exception
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
