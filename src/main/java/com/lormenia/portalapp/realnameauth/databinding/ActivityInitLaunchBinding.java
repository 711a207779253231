/*
 * Wraps the activity_init_launch layout, whose RelativeLayout root holds one required
 * HCLoadingView. inflate builds the tree and bind finds that view by id, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenia.portalapp.garrador.core.view.HCLoadingView;
import com.lormenia.portalapp.realnameauth.R;

public final class ActivityInitLaunchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCLoadingView authLoadingView;

  public ActivityInitLaunchBinding(@NonNull RelativeLayout rootView,
      @NonNull HCLoadingView authLoadingView) {
    this.rootView = rootView;
    this.authLoadingView = authLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, not parent;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_init_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auth_loading_view;
      HCLoadingView authLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (authLoadingView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, otherwise the cast throws ClassCastException.
      return new ActivityInitLaunchBinding((RelativeLayout) rootView, authLoadingView);
    }
    // Only reached when auth_loading_view is missing, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
