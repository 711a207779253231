/*
 * Holds typed references to a hot-course floor under a LinearLayout root: a title view, a
 * RecyclerView of courses and an indicator view, with the root also filling the layout field. bind
 * casts the root, then finds the header, list and indicator in that order. It throws a
 * NullPointerException naming the first one missing.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.ContentHotIndicatorView;
import com.ralrerel.hcstudy.presentation.view.uiadapter.main.holder.base.FloorTitleView;

public final class ItemStudyFloorHotCourseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    /**
     * Assigned as FloorTitleView, so the view found at that id must be of that type, or the
     * assignment from findChildViewById in bind fails with ClassCastException.
     */
    @NonNull
    public final FloorTitleView hotCourseHeader;

    @NonNull
    public final RecyclerView hotCourseRecyclerView;

    @NonNull
    public final ContentHotIndicatorView hotIndicator;

    public ItemStudyFloorHotCourseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull FloorTitleView hotCourseHeader,
            @NonNull RecyclerView hotCourseRecyclerView,
            @NonNull ContentHotIndicatorView hotIndicator) {
        this.rootView = rootView;
        this.layout = layout;
        this.hotCourseHeader = hotCourseHeader;
        this.hotCourseRecyclerView = hotCourseRecyclerView;
        this.hotIndicator = hotIndicator;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyFloorHotCourseBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            // layout has no lookup. If the root is not a LinearLayout, this cast fails with
            // ClassCastException before any id is set.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.hot_course_header;
            FloorTitleView hotCourseHeader = ViewBindings.findChildViewById(rootView, id);
            if (hotCourseHeader == null) {
                break missingId;
            }

            id = R.id.hot_course_recycler_view;
            RecyclerView hotCourseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (hotCourseRecyclerView == null) {
                break missingId;
            }

            id = R.id.hot_indicator;
            ContentHotIndicatorView hotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (hotIndicator == null) {
                break missingId;
            }

            return new ItemStudyFloorHotCourseBinding((LinearLayout) rootView, layout, hotCourseHeader,
                    hotCourseRecyclerView, hotIndicator);
        }
        // For example, with the header and list present but no indicator, id is R.id.hot_indicator
        // when this runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
