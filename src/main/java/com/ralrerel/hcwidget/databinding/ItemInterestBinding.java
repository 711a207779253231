/*
 * Binds the item_interest layout: a LinearLayout root plus one required TextView, with the root
 * exposed twice, as rootView and as container.
 */
package com.ralrerel.hcwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcwidget.R;

public final class ItemInterestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView interest;

  public ItemInterestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView interest) {
    this.rootView = rootView;
    this.container = container;
    this.interest = interest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is not looked up, because findChildViewById searches only below rootView. It is
      // the root itself, so both fields refer to the same LinearLayout, and a root of any other
      // type fails this cast with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      return new ItemInterestBinding((LinearLayout) rootView, container, interest);
    }
    // Reached only through break, when tv_interest is absent; the message carries that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
