/*
 * Binds the item_mfa_action_sheet layout: a LinearLayout root with five required children, namely
 * a nested LinearLayout, a ProgressBar and three TextViews. inflate creates the tree and bind
 * checks each child in a fixed order. The constructor stores them in final fields, so the holder
 * never changes after binding.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ItemMfaActionSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ProgressBar passBar;

  @NonNull
  public final TextView into;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  public ItemMfaActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull ProgressBar passBar, @NonNull TextView into,
      @NonNull TextView name, @NonNull TextView number) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.passBar = passBar;
    this.into = into;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMfaActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, and addView then
    // attaches the view once; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_mfa_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMfaActionSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves the failing ID behind; if both
    // tv_into and tv_number are absent, tv_into is reported because it is checked first.
    missingId: {
      id = R.id.ll_left;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.pb_pass;
      ProgressBar passBar = ViewBindings.findChildViewById(rootView, id);
      if (passBar == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView into = ViewBindings.findChildViewById(rootView, id);
      if (into == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ItemMfaActionSheetBinding((LinearLayout) rootView, leftLayout, passBar, into, name,
          number);
    }
    // The failing ID is resolved to its full resource name and thrown as a NullPointerException,
    // so no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
