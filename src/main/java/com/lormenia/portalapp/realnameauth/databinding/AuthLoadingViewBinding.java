/*
 * Binds the auth_loading_view layout, whose RelativeLayout root holds an HCLoadingView with ID
 * auth_loading_view. inflate creates the hierarchy and passes the root to bind. bind throws a
 * NullPointerException naming the ID if the loading view is absent. Otherwise it returns a binding
 * whose content layout is the root itself.
 */
package com.lormenia.portalapp.realnameauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.view.HCLoadingView;

public final class AuthLoadingViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HCLoadingView authLoadingView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Stores references only; bind passes the same RelativeLayout as both rootView and
   * contentLayout.
   */
  public AuthLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HCLoadingView authLoadingView, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.authLoadingView = authLoadingView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for the
    // manual addView.
    View root = inflater.inflate(R.layout.auth_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth_loading_view;
      // This lookup is the only check bind makes, so auth_loading_view is the only ID that can
      // appear in the exception.
      HCLoadingView authLoadingView = (HCLoadingView) rootView.findViewById(id);
      if (authLoadingView == null) {
        break missingId;
      }

      // the root layout itself serves as the content layout
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // rootView and contentLayout refer to the same object, so changes made through either field
      // affect the same view.
      return new AuthLoadingViewBinding((RelativeLayout) rootView, authLoadingView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
