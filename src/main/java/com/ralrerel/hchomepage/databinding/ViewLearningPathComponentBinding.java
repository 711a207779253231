/*
 * Binds a learning-path section: a LinearLayout root with a HomeTab, a RecyclerView list and an
 * included title block. inflate creates the tree from view_learning_path_component and passes it
 * to bind. bind finds home_tab, rv_list and title_layout in order and stores the title as a nested
 * LayoutFloorTitleBinding. It then either returns a fully filled binding or throws for the first
 * absent id.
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
import com.ralrerel.hchomepage.view.hometab.HomeTab;

public final class ViewLearningPathComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeTab homeTab;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutFloorTitleBinding titleLayout;

  public ViewLearningPathComponentBinding(@NonNull LinearLayout rootView,
      @NonNull HomeTab homeTab, @NonNull RecyclerView rvList,
      @NonNull LayoutFloorTitleBinding titleLayout) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so that root is this layout's view, then adds it to parent only on
   * request; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ViewLearningPathComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_learning_path_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLearningPathComponentBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // home_tab is checked first, so if it is among several missing ids, it is the one named in
      // the exception.
      id = R.id.home_tab;
      HomeTab homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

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

      return new ViewLearningPathComponentBinding((LinearLayout) rootView, homeTab, rvList,
          binding_titleLayout);
    }
    // getResourceName converts id, still set to the lookup that failed, into an entry name such as
    // package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
