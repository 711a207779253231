/*
 * Holds typed references to the views of the network-message layout: its authentication area, its
 * no-network icon and its text. Either inflate creates the layout and hands it to bind, or bind is
 * called on an existing view. bind looks up each child by id and throws if any is absent. The root
 * LinearLayout is exposed twice, as rootView through getRoot and as the root field.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ViewNetworkMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authenticationLayout;

  @NonNull
  public final AppCompatImageView noNetworkIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView authenticationText;

  public ViewNetworkMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authenticationLayout, @NonNull AppCompatImageView noNetworkIcon,
      @NonNull LinearLayout root, @NonNull TextView authenticationText) {
    this.rootView = rootView;
    this.authenticationLayout = authenticationLayout;
    this.noNetworkIcon = noNetworkIcon;
    this.root = root;
    this.authenticationText = authenticationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new layout itself while still
    // using parent for layout parameters. The view is then added by hand, so bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_network_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for, which the code after the block turns into the error message.
    missingId: {
      id = R.id.authentication_layout;
      RelativeLayout authenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLayout == null) {
        break missingId;
      }

      id = R.id.iv_no_network;
      AppCompatImageView noNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkIcon == null) {
        break missingId;
      }

      // The root field is the passed view cast, not a child lookup, so it can never be reported as
      // missing; a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textview_authentication;
      TextView authenticationText = ViewBindings.findChildViewById(rootView, id);
      if (authenticationText == null) {
        break missingId;
      }

      return new ViewNetworkMessageBinding((LinearLayout) rootView, authenticationLayout,
          noNetworkIcon, root, authenticationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
