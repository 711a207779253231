/*
 * Gives typed access to a hot-course item layout: a LinearLayout root containing a cover image, a
 * title, a subtitle and a viewer icon. inflate creates the view detached, optionally adds it to
 * the parent, and calls bind. bind looks up the four children by id one after another and builds
 * the binding only when every lookup succeeds; rootLayout and containerLayout hold the same root.
 */
package com.ralrerel.hcstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcstudy.R;

/**
 * Class representing your XML file.
 **/
public final class ViewContentHotCourseItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView courseCoverImage;
    @NonNull
    public final TextView courseSubtitle;
    @NonNull
    public final TextView courseTitle;
    @NonNull
    public final AppCompatImageView courseViewerIcon;
    @NonNull
    public final LinearLayout containerLayout;

    public ViewContentHotCourseItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView courseCoverImage,
                                           @NonNull TextView courseSubtitle, @NonNull TextView courseTitle, @NonNull AppCompatImageView courseViewerIcon,
                                           @NonNull LinearLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.courseCoverImage = courseCoverImage;
        this.courseSubtitle = courseSubtitle;
        this.courseTitle = courseTitle;
        this.courseViewerIcon = courseViewerIcon;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewContentHotCourseItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not parent, comes back because attachToRoot is false; attaching then
        // happens through addView, so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.view_content_hot_course_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewContentHotCourseItemBinding bind(@NonNull View rootView) {
        // Lookups are nested in a fixed order: cover image, subtitle, title, viewer icon. id
        // always holds the id of the lookup just tried, so a failure at any step leaves id
        // pointing at the missing view.
        int id = R.id.course_cover_image;
        ImageView courseCoverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (courseCoverImage != null) {
            id = R.id.course_subtitle;
            TextView courseSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (courseSubtitle != null) {
                id = R.id.course_title;
                TextView courseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (courseTitle != null) {
                    id = R.id.course_viewer_icon;
                    AppCompatImageView courseViewerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (courseViewerIcon != null) {
                        // The root is cast only after all children are found; a root that is not a
                        // LinearLayout fails here with ClassCastException instead of the
                        // missing-view error.
                        LinearLayout rootLayout1 = (LinearLayout) rootView;
                        return new ViewContentHotCourseItemBinding(rootLayout1, courseCoverImage, courseSubtitle, courseTitle,
                                courseViewerIcon, rootLayout1);
                    }
                }
            }
        }

        // Example: if course_cover_image and course_subtitle are found but course_title is not, id
        // equals R.id.course_title and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
