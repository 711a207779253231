/*
 * Binds a customer-story section: a LinearLayout root with an included title block and a
 * RecyclerView of stories. inflate creates the tree from its layout and calls bind. bind finds the
 * title view first and wraps it in a LayoutFloorTitleBinding, then finds rv_customer_story,
 * throwing for the first id that is absent.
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

public final class ViewCustomerStoryFloorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutFloorTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvCustomerStory;

  public ViewCustomerStoryFloorBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFloorTitleBinding layoutTitle, @NonNull RecyclerView rvCustomerStory) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvCustomerStory = rvCustomerStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calling this with attachToParent true and a null parent fails at parent.addView.
   */
  @NonNull
  public static ViewCustomerStoryFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_customer_story_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomerStoryFloorBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title is bound before the list is looked up, so an exception from this call surfaces
      // even when rv_customer_story is also missing.
      LayoutFloorTitleBinding binding_layoutTitle = LayoutFloorTitleBinding.bind(layoutTitle);

      id = R.id.rv_customer_story;
      RecyclerView rvCustomerStory = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerStory == null) {
        break missingId;
      }

      return new ViewCustomerStoryFloorBinding((LinearLayout) rootView, binding_layoutTitle,
          rvCustomerStory);
    }
    // id holds either R.id.layout_title or R.id.rv_customer_story, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
