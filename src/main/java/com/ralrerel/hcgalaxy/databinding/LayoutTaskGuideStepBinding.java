/*
 * Gives typed access to the task guide step layout: an image view, a view found by view_next, and
 * the root, which also serves as container. inflate creates the tree and calls bind, which looks
 * up each required child by id and builds the binding, throwing with the first absent id.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcgalaxy.R;

public final class LayoutTaskGuideStepBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View viewNext;

  public LayoutTaskGuideStepBinding(@NonNull RelativeLayout root, @NonNull ImageView ivGuide,
      @NonNull RelativeLayout container, @NonNull View viewNext) {
    this.root = root;
    this.ivGuide = ivGuide;
    this.container = container;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTaskGuideStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskGuideStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when attachToParent is true; that path
    // calls addView on parent, so parent must be non-null there.
    View root = inflater.inflate(R.layout.layout_task_guide_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskGuideStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it naming the child not found; for example,
    // with iv_guide present but view_next absent, the exception names view_next.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // container is the root itself cast to RelativeLayout, not a looked-up child; a root of
      // another type fails with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      return new LayoutTaskGuideStepBinding((RelativeLayout) rootView, ivGuide, container, viewNext
      );
    }
    // getResourceName turns the id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
