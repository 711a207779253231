/*
 * Binds the item_custom_footer layout, whose root must be a LinearLayout holding a TextView with
 * id tv_use_default, exposed as useDefault. inflate always ends in bind, and bind throws
 * NullPointerException naming tv_use_default if that child is absent.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemCustomFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView useDefault;

  public ItemCustomFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView useDefault) {
    this.rootView = rootView;
    this.useDefault = useDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so bind gets the inflated layout root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_custom_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_use_default;
      TextView useDefault = ViewBindings.findChildViewById(rootView, id);
      if (useDefault == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here instead of the NullPointerException below.
      return new ItemCustomFooterBinding((LinearLayout) rootView, useDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
