/*
 * Holds typed references to a hot-course item: two ContentHotCourseItemView children, one found by
 * the down id and one by the up id, under a LinearLayout root that also serves as the layout
 * field. bind finds the down item before the up item and throws on the first one missing, naming
 * its resource.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;
import com.ralrerel.hcstudy.presentation.view.uiadapter.content.base.ContentHotCourseItemView;

public final class ItemStudyContentHotCourseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ContentHotCourseItemView downCourseItem;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ContentHotCourseItemView upCourseItem;

    public ItemStudyContentHotCourseBinding(@NonNull LinearLayout rootView,
            @NonNull ContentHotCourseItemView downCourseItem, @NonNull LinearLayout layout,
            @NonNull ContentHotCourseItemView upCourseItem) {
        this.rootView = rootView;
        this.downCourseItem = downCourseItem;
        this.layout = layout;
        this.upCourseItem = upCourseItem;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyContentHotCourseBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.down_course_item;
            ContentHotCourseItemView downCourseItem = ViewBindings.findChildViewById(rootView, id);
            if (downCourseItem == null) {
                break missingId;
            }

            // This cast sits between the two lookups. A root of the wrong type throws
            // ClassCastException after the down item is found and before the up item is searched
            // for.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.up_course_item;
            ContentHotCourseItemView upCourseItem = ViewBindings.findChildViewById(rootView, id);
            if (upCourseItem == null) {
                break missingId;
            }

            return new ItemStudyContentHotCourseBinding((LinearLayout) rootView, downCourseItem, layout,
                    upCourseItem);
        }
        // With both items missing, only R.id.down_course_item is named, since its lookup runs
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
