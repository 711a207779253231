/*
 * Holds a ConstraintLayout root with one ImageView and two TextViews: iv_no_network,
 * tv_no_network_content and tv_no_network_title. bind looks them up beneath the given root in that
 * order. It either returns a holder whose fields never change or throws NullPointerException
 * naming the first ID that was absent.
 */
package com.ralrerel.hcssh.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcssh.R;

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final TextView tvNoNetworkContent;

  @NonNull
  public final TextView tvNoNetworkTitle;

  public LayoutNoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoNetwork, @NonNull TextView tvNoNetworkContent,
      @NonNull TextView tvNoNetworkTitle) {
    this.rootView = rootView;
    this.ivNoNetwork = ivNoNetwork;
    this.tvNoNetworkContent = tvNoNetworkContent;
    this.tvNoNetworkTitle = tvNoNetworkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the failure path reports the one that was missing; a break
    // skips every later lookup, so only the first absent child is named.
    int id;
    missingId: {
      id = R.id.iv_no_network;
      ImageView ivNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_no_network_content;
      TextView tvNoNetworkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworkContent == null) {
        break missingId;
      }

      id = R.id.tv_no_network_title;
      TextView tvNoNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworkTitle == null) {
        break missingId;
      }

      // All three views are present here; the cast throws ClassCastException when the root is not
      // a ConstraintLayout.
      return new LayoutNoNetworkBinding((ConstraintLayout) rootView, ivNoNetwork,
          tvNoNetworkContent, tvNoNetworkTitle);
    }
    // getResourceName gives the qualified package:type/entry name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
