/*
 * Wraps the view_homepage_top_space layout, whose binding exposes only its LinearLayout root and
 * no child views. inflate builds the view tree and hands it to bind, which only checks for null
 * and casts.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrerel.hchomepage.R;

public final class ViewHomepageTopSpaceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewHomepageTopSpaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageTopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the parent only supplies layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_homepage_top_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageTopSpaceBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would silently hold a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new ViewHomepageTopSpaceBinding((LinearLayout) rootView);
  }
}
