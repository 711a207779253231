/*
 * Holds typed references to the views of a cloud-live list item whose root is a RelativeLayout, so
 * callers reach the header, the list and the measuring text without repeated lookups. The static
 * bind method looks up each required child by resource ID in a fixed order and either returns a
 * fully populated instance or throws. A returned binding therefore never holds a null field. The
 * root view doubles as contentLayout, so both fields point at the same object.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.floortitleview.FloorTitleView;
import com.ralrerel.hcstudy.R;

public final class ItemStudyCloudLiveBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FloorTitleView hotCourseHeader;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView cloudLiveList;

    @NonNull
    public final TextView measureText;

    public ItemStudyCloudLiveBinding(@NonNull RelativeLayout rootLayout,
                                      @NonNull FloorTitleView hotCourseHeader, @NonNull RelativeLayout contentLayout,
                                      @NonNull RecyclerView cloudLiveList, @NonNull TextView measureText) {
        this.rootLayout = rootLayout;
        this.hotCourseHeader = hotCourseHeader;
        this.contentLayout = contentLayout;
        this.cloudLiveList = cloudLiveList;
        this.measureText = measureText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemStudyCloudLiveBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID of
        // the child that was not found, which the error message then reports.
        int id;
        missingId:
        {
            id = R.id.hot_course_header;
            FloorTitleView hotCourseHeader = ViewBindings.findChildViewById(rootView, id);
            if (hotCourseHeader == null) {
                break missingId;
            }

            // No lookup is made here: contentLayout is the root itself, cast to RelativeLayout. A
            // root of any other type fails with ClassCastException rather than the missing-ID
            // exception.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.rv_cloud_live;
            RecyclerView cloudLiveList = ViewBindings.findChildViewById(rootView, id);
            if (cloudLiveList == null) {
                break missingId;
            }

            id = R.id.tv_measure;
            TextView measureText = ViewBindings.findChildViewById(rootView, id);
            if (measureText == null) {
                break missingId;
            }

            return new ItemStudyCloudLiveBinding((RelativeLayout) rootView, hotCourseHeader,
                    contentLayout, cloudLiveList, measureText);
        }
        // Reached only through a break; getResourceName turns the last tried ID into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
