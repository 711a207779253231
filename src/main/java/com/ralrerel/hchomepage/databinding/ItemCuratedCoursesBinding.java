/*
 * Binds the item_curated_courses layout, exposing its LinearLayout root, a cover ImageView, title
 * and subtitle TextViews and a plain View found under view_line. There is no inflate here, so
 * callers inflate the layout themselves and pass the root to bind. bind looks up four child ids in
 * a fixed order and throws a NullPointerException naming the first missing one. layoutAlias is the
 * root itself, so it and rootView are the same object.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class ItemCuratedCoursesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView courseCoverImage;

  @NonNull
  public final TextView courseSubtitle;

  @NonNull
  public final TextView courseTitle;

  /**
   * Set from the root view by a cast rather than a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutAlias;

  @NonNull
  public final View viewLine;

  public ItemCuratedCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseCoverImage, @NonNull TextView courseSubtitle,
      @NonNull TextView courseTitle, @NonNull LinearLayout layoutAlias, @NonNull View viewLine) {
    this.rootView = rootView;
    this.courseCoverImage = courseCoverImage;
    this.courseSubtitle = courseSubtitle;
    this.courseTitle = courseTitle;
    this.layoutAlias = layoutAlias;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuratedCoursesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.course_cover_image;
      ImageView courseCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (courseCoverImage == null) {
        break missingId;
      }

      id = R.id.course_subtitle;
      TextView courseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (courseSubtitle == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // Needs no lookup or null check. The cast only throws if the root is not a LinearLayout, and
      // that failure comes after three lookups have already succeeded.
      LinearLayout layoutAlias = (LinearLayout) rootView;

      // Typed as View, so any widget class under view_line is accepted without a cast.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and layoutAlias both receive the same root.
      return new ItemCuratedCoursesBinding((LinearLayout) rootView, courseCoverImage,
          courseSubtitle, courseTitle, layoutAlias, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
