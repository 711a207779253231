/*
 * Inflates or binds the item_vertical_list layout and keeps its RelativeLayout root plus fourteen
 * descendants in final fields: three image views, three linear layouts and eight text views.
 * Control runs from inflate to bind to the constructor. inflate creates the tree, bind finds every
 * descendant by id and fails on the first absent one, and the constructor stores the results. A
 * field of an instance built by bind is never null, because bind refuses to build a partial
 * binding.
 */
package com.ralrerel.hccouponscenter.databinding;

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

import com.ralrerel.hccouponscenter.R;

public final class ItemVerticalListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView although its id is btn_coupons, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnCoupons;

  /**
   * The three image fields are AppCompatImageView, so the views at iv_has_get, iv_left and
   * iv_right must be AppCompatImageView instances at run time, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivHasGet;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * couponLayout is read from ll_coupon and leftParent from ll_left_parent; field and id names
   * differ, so searching the layout for the field name finds nothing.
   */
  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout leftParent;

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

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tagData;

  @NonNull
  public final TextView title;

  /**
   * The parameter order mirrors the order in which bind looks the views up; swapping two arguments
   * of the same type, such as any of the eight TextViews, still compiles but wires the wrong view
   * to a field.
   */
  public ItemVerticalListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCoupons,
      @NonNull AppCompatImageView ivHasGet, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayout couponLayout,
      @NonNull LinearLayout leftParent, @NonNull LinearLayout numberParent,
      @NonNull TextView content, @NonNull TextView discount, @NonNull TextView number,
      @NonNull TextView rmb, @NonNull TextView subTitle, @NonNull TextView tagData,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCoupons = btnCoupons;
    this.ivHasGet = ivHasGet;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.couponLayout = couponLayout;
    this.leftParent = leftParent;
    this.numberParent = numberParent;
    this.content = content;
    this.discount = discount;
    this.number = number;
    this.rmb = rmb;
    this.subTitle = subTitle;
    this.tagData = tagData;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate step so that bind
    // always receives the item's own root, whereas inflating with attachToRoot true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.item_vertical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when both iv_left and tv_title are missing, the exception
      // names iv_left.
      id = R.id.btn_coupons;
      TextView btnCoupons = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupons == null) {
        break missingId;
      }

      id = R.id.iv_has_get;
      AppCompatImageView ivHasGet = ViewBindings.findChildViewById(rootView, id);
      if (ivHasGet == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.ll_left_parent;
      LinearLayout leftParent = ViewBindings.findChildViewById(rootView, id);
      if (leftParent == null) {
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

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag_data;
      TextView tagData = ViewBindings.findChildViewById(rootView, id);
      if (tagData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by this point; casting the root to RelativeLayout is
      // the last check and fails with ClassCastException rather than the missing-view message.
      return new ItemVerticalListBinding((RelativeLayout) rootView, btnCoupons, ivHasGet, ivLeft,
          ivRight, couponLayout, leftParent, numberParent, content, discount, number, rmb,
          subTitle, tagData, title);
    }
    // id is the value assigned just before the failed lookup, turned into its package:id/name form
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
