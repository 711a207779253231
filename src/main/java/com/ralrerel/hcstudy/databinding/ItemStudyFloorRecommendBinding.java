/*
 * Binds a recommendation floor layout whose root is a LinearLayout holding a FloorTitleView header
 * and a RecyclerView. bind looks up each child by resource id in turn and builds the binding only
 * when both are found. rootLayout and containerLayout hold the same root object, which getRoot
 * returns.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.FloorTitleView;

/**
 * Class representing your XML file.
 **/
public final class ItemStudyFloorRecommendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final FloorTitleView recommendHeader;
    @NonNull
    public final RecyclerView recommendRecyclerView;

    public ItemStudyFloorRecommendBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout containerLayout,
                                          @NonNull FloorTitleView recommendHeader, @NonNull RecyclerView recommendRecyclerView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.recommendHeader = recommendHeader;
        this.recommendRecyclerView = recommendRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyFloorRecommendBinding bind(@NonNull View rootView) {
        LinearLayout rootLayout1 = (LinearLayout) rootView;

        // id is reassigned before each lookup so that, when a lookup fails, the exception below
        // names the id of the first missing child rather than a later one.
        int id = R.id.recommend_header;
        FloorTitleView recommendHeader = (FloorTitleView) ViewBindings.findChildViewById(rootView, id);
        if (recommendHeader != null) {
            id = R.id.recommend_recycler_view;
            RecyclerView recommendRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recommendRecyclerView != null) {
                return new ItemStudyFloorRecommendBinding(rootLayout1, rootLayout1, recommendHeader, recommendRecyclerView);
            }
        }

        // Reached only when a child lookup returned null; for example, a found header but a
        // missing recycler view reports the resource name of recommend_recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
