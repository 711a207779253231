/*
 * Inflates or binds the hot-course indicator layout, whose root is a LinearLayout. inflate always
 * inflates with attachToRoot false, adds the view to the parent itself when asked, and hands the
 * view to bind. bind casts it and stores the same object as both rootLayout and indicatorLayout.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hcstudy.R;

/**
 * Class representing your XML file.
 **/
public final class ViewContentHotCourseIndicatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout indicatorLayout;

    public ViewContentHotCourseIndicatorBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout indicatorLayout) {
        this.rootLayout = rootLayout;
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewContentHotCourseIndicatorBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater use its layout params, while false keeps the root
        // unattached, so the returned View is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.view_content_hot_course_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewContentHotCourseIndicatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout indicatorLayout1 = (LinearLayout) rootView;

        return new ViewContentHotCourseIndicatorBinding(indicatorLayout1, indicatorLayout1);
    }
}
