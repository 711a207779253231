/*
 * Inflates or binds the item_horizontal_list layout and exposes its RelativeLayout root plus six
 * descendants as final fields. inflate builds the view tree, optionally adds it to a parent, and
 * hands it to bind. bind looks up each descendant by id in a fixed order and throws if any is
 * absent. The constructor only stores what bind found.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccouponscenter.R;

public final class ItemHorizontalListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout numberParent;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView rmb;

  public ItemHorizontalListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull LinearLayout numberParent,
      @NonNull TextView content, @NonNull TextView discount, @NonNull TextView number,
      @NonNull TextView rmb) {
    this.rootView = rootView;
    this.background = background;
    this.numberParent = numberParent;
    this.content = content;
    this.discount = discount;
    this.number = number;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the view is added below only when attachToParent is true, and in
    // both cases bind runs on the inflated item root.
    View root = inflater.inflate(R.layout.item_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The background field comes from iv_bg and numberParent from ll_number_parent; the other
      // four fields match the rest of their tv_ ids.
      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ll_number_parent;
      LinearLayout numberParent = ViewBindings.findChildViewById(rootView, id);
      if (numberParent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all six lookups succeed, so a root of another
      // type raises ClassCastException instead of the missing-view error.
      return new ItemHorizontalListBinding((RelativeLayout) rootView, background, numberParent,
          content, discount, number, rmb);
    }
    // For example, if tv_discount is absent, id still holds R.id.tv_discount when the block is
    // left, and the message ends with the resolved name id/tv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
