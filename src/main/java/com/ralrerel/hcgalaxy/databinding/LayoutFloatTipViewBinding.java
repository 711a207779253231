/*
 * Gives typed access to the views of the float tip layout. inflate builds the view tree, bind
 * looks up the required children by id, and the constructor stores them in final fields. The root
 * view serves as both root and parentLayout, so those two fields refer to the same RelativeLayout.
 * bind throws if a required child is absent, naming the first one not found.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcgalaxy.R;

public final class LayoutFloatTipViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tipContent;

  public LayoutFloatTipViewBinding(@NonNull RelativeLayout root, @NonNull FrameLayout flClose,
      @NonNull RelativeLayout parentLayout, @NonNull TextView tipContent) {
    this.root = root;
    this.flClose = flClose;
    this.parentLayout = parentLayout;
    this.tipContent = tipContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutFloatTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added by hand below; attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_float_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatTipViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so after a break id holds the resource that was not
    // found; for example, if flClose exists but tv_tip_content does not, the message names
    // tv_tip_content.
    missingId: {
      id = R.id.flClose;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // parentLayout is the root itself cast to RelativeLayout, not a looked-up child; a root of
      // any other type throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tv_tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      return new LayoutFloatTipViewBinding((RelativeLayout) rootView, flClose, parentLayout,
          tipContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // runs only when the block is left through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
