/*
 * Binds the view_authentication_layout resource to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID and returns a binding holding
 * them, or throws an exception naming the first ID it could not find. The binding holds only
 * references into that one tree and no other state.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcmine.R;

public final class ViewAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authenticationLayout;

  @NonNull
  public final TextView textviewAuthentication;

  public ViewAuthenticationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authenticationLayout, @NonNull TextView textviewAuthentication) {
    this.rootView = rootView;
    this.authenticationLayout = authenticationLayout;
    this.textviewAuthentication = textviewAuthentication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params for the root without attaching it. Attachment
    // happens below, so attachToParent true with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.view_authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.authentication_layout;
      RelativeLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.textview_authentication;
      TextView textviewAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (textviewAuthentication == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewAuthenticationLayoutBinding((LinearLayout) rootView, authenticationLayout,
          textviewAuthentication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
