/*
 * Binds a curated-courses section: a LinearLayout root with a RecyclerView list and an included
 * title block. inflate builds the tree from its layout and passes it to bind, which finds rv_list
 * and then the title view. bind wraps the title view in a LayoutFloorTitleBinding, so callers
 * reach its parts through titleLayout.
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

public final class ViewCuratedCoursesComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores the nested binding for the included title view rather than the raw view.
   */
  @NonNull
  public final LayoutFloorTitleBinding titleLayout;

  public ViewCuratedCoursesComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull LayoutFloorTitleBinding titleLayout) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ViewCuratedCoursesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_curated_courses_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCuratedCoursesComponentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only the nested binding, not the view itself, is kept.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after both lookups succeed; any exception from this call leaves the method
      // before the outer binding is created.
      LayoutFloorTitleBinding binding_titleLayout = LayoutFloorTitleBinding.bind(titleLayout);

      return new ViewCuratedCoursesComponentBinding((LinearLayout) rootView, rvList,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
