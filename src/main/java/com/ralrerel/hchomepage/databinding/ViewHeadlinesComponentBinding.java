/*
 * Binds a headlines section made of a LinearLayout root, a RecyclerView list and an included title
 * block. inflate builds the tree from view_headlines_component and then calls bind. bind requires
 * rv_list and title_layout, wraps the title view in a LayoutFloorTitleBinding, and throws naming
 * the first id it does not find.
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

public final class ViewHeadlinesComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutFloorTitleBinding titleLayout;

  public ViewHeadlinesComponentBinding(@NonNull LinearLayout rootView,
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
   * The layout is inflated unattached, so the returned root is this layout's own view. It is added
   * to parent afterwards only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ViewHeadlinesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_headlines_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadlinesComponentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutFloorTitleBinding binding_titleLayout = LayoutFloorTitleBinding.bind(titleLayout);

      return new ViewHeadlinesComponentBinding((LinearLayout) rootView, rvList,
          binding_titleLayout);
    }
    // If rv_list is missing, title_layout is never searched and the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
