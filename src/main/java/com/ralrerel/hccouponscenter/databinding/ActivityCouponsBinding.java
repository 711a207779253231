/*
 * Wraps an inflated view tree whose root is a RelativeLayout and exposes seven of its descendants
 * as typed final fields. The static bind method finds each descendant by resource id in a fixed
 * order and passes them all to the constructor, and getRoot hands back the root that bind was
 * given. A binding built by bind exists only when every lookup succeeded, so callers can read any
 * field without a null check.
 */
package com.ralrerel.hccouponscenter.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.refresh.header.CloudHeader;
import com.ralrerel.hccouponscenter.R;
import com.ralrerel.hccouponscenter.nested.CouponsNestedControlLayout;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomPlaceholder;

  @NonNull
  public final TextView btnFind;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CloudHeader refreshHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * bind only checks that a view exists at nest_control_layout; if that view is not a
   * CouponsNestedControlLayout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CouponsNestedControlLayout nestControlLayout;

  @NonNull
  public final RelativeLayout titleParent;

  public ActivityCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomPlaceholder, @NonNull TextView btnFind,
      @NonNull RecyclerView recyclerView, @NonNull CloudHeader refreshHeader,
      @NonNull AppCompatImageView ivBack, @NonNull CouponsNestedControlLayout nestControlLayout,
      @NonNull RelativeLayout titleParent) {
    this.rootView = rootView;
    this.bottomPlaceholder = bottomPlaceholder;
    this.btnFind = btnFind;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.ivBack = ivBack;
    this.nestControlLayout = nestControlLayout;
    this.titleParent = titleParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // break missingId leaves the block with id still set to the lookup that failed, which skips
    // the return and falls through to the throw below.
    missingId: {
      id = R.id.bottom_placeholder;
      LinearLayout bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.btn_find;
      TextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      // Several field names differ from their ids: recyclerView, refreshHeader and titleParent
      // come from coupons_main_recycler_view, coupons_refresh_header and rl_title_parent, so
      // renaming an id in the layout means editing the matching line here.
      id = R.id.coupons_main_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.coupons_refresh_header;
      CloudHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nest_control_layout;
      CouponsNestedControlLayout nestControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestControlLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_parent;
      RelativeLayout titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityCouponsBinding((RelativeLayout) rootView, bottomPlaceholder, btnFind,
          recyclerView, refreshHeader, ivBack, nestControlLayout, titleParent);
    }
    // getResourceName returns the package:type/entry form, so a layout lacking btn_find gives a
    // message ending in id/btn_find; because the checks run top to bottom, only the first absent
    // id in this order is named even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
