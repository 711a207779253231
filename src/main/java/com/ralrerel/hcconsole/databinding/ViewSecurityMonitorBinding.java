/*
 * Binds an already inflated ConstraintLayout holding a divider image, five title texts, five value
 * texts, one unit text and nine views whose ids start with space, named as a main slot and four
 * corner slots. There is no inflate method, so callers inflate the layout elsewhere and pass its
 * root to bind. bind looks up all twenty-one children in a fixed order, assigning each id before
 * its null check. It either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the first missing child.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewSecurityMonitorBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned by getRoot with its concrete type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  /**
   * Declared as plain View, unlike the four spaceValue fields typed as Space, so any view type
   * under these five ids is accepted by the lookup.
   */
  @NonNull
  public final View spaceBottomLeft;

  @NonNull
  public final View spaceBottomRight;

  @NonNull
  public final View spaceMain;

  @NonNull
  public final View spaceTopLeft;

  @NonNull
  public final View spaceTopRight;

  /**
   * Typed as android.widget.Space; if the layout put another view type under this id, the
   * assignment from the generic lookup in bind would throw ClassCastException.
   */
  @NonNull
  public final Space spaceValueBottomLeft;

  @NonNull
  public final Space spaceValueBottomRight;

  @NonNull
  public final Space spaceValueTopLeft;

  @NonNull
  public final Space spaceValueTopRight;

  @NonNull
  public final TextView tvTitleBottomLeft;

  @NonNull
  public final TextView tvTitleBottomRight;

  /**
   * tvTitleMain, tvValueMain and tvUnitMain are the three text fields for the main slot; each
   * corner has only a title and a value.
   */
  @NonNull
  public final TextView tvTitleMain;

  @NonNull
  public final TextView tvTitleTopLeft;

  @NonNull
  public final TextView tvTitleTopRight;

  @NonNull
  public final TextView tvUnitMain;

  @NonNull
  public final TextView tvValueBottomLeft;

  @NonNull
  public final TextView tvValueBottomRight;

  @NonNull
  public final TextView tvValueMain;

  @NonNull
  public final TextView tvValueTopLeft;

  @NonNull
  public final TextView tvValueTopRight;

  public ViewSecurityMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDivider,
      @NonNull View spaceBottomLeft, @NonNull View spaceBottomRight, @NonNull View spaceMain,
      @NonNull View spaceTopLeft, @NonNull View spaceTopRight,
      @NonNull Space spaceValueBottomLeft, @NonNull Space spaceValueBottomRight,
      @NonNull Space spaceValueTopLeft, @NonNull Space spaceValueTopRight,
      @NonNull TextView tvTitleBottomLeft, @NonNull TextView tvTitleBottomRight,
      @NonNull TextView tvTitleMain, @NonNull TextView tvTitleTopLeft,
      @NonNull TextView tvTitleTopRight, @NonNull TextView tvUnitMain,
      @NonNull TextView tvValueBottomLeft, @NonNull TextView tvValueBottomRight,
      @NonNull TextView tvValueMain, @NonNull TextView tvValueTopLeft,
      @NonNull TextView tvValueTopRight) {
    this.rootView = rootView;
    this.ivDivider = ivDivider;
    this.spaceBottomLeft = spaceBottomLeft;
    this.spaceBottomRight = spaceBottomRight;
    this.spaceMain = spaceMain;
    this.spaceTopLeft = spaceTopLeft;
    this.spaceTopRight = spaceTopRight;
    this.spaceValueBottomLeft = spaceValueBottomLeft;
    this.spaceValueBottomRight = spaceValueBottomRight;
    this.spaceValueTopLeft = spaceValueTopLeft;
    this.spaceValueTopRight = spaceValueTopRight;
    this.tvTitleBottomLeft = tvTitleBottomLeft;
    this.tvTitleBottomRight = tvTitleBottomRight;
    this.tvTitleMain = tvTitleMain;
    this.tvTitleTopLeft = tvTitleTopLeft;
    this.tvTitleTopRight = tvTitleTopRight;
    this.tvUnitMain = tvUnitMain;
    this.tvValueBottomLeft = tvValueBottomLeft;
    this.tvValueBottomRight = tvValueBottomRight;
    this.tvValueMain = tvValueMain;
    this.tvValueTopLeft = tvValueTopLeft;
    this.tvValueTopRight = tvValueTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a root that must already contain every required child; it never inflates or attaches
   * anything, so it can be called on a view from any source.
   */
  @NonNull
  public static ViewSecurityMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in alphabetical order of the id names, which decides which id is reported
    // when several are missing: with both tv_unit_main and tv_value_main absent, tv_unit_main is
    // checked first, so its name appears in the message.
    missingId: {
      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      // The five View-typed space ids come first, then the four Space-typed ones, following the
      // field order.
      id = R.id.space_bottom_left;
      View spaceBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomLeft == null) {
        break missingId;
      }

      id = R.id.space_bottom_right;
      View spaceBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomRight == null) {
        break missingId;
      }

      id = R.id.space_main;
      View spaceMain = ViewBindings.findChildViewById(rootView, id);
      if (spaceMain == null) {
        break missingId;
      }

      id = R.id.space_top_left;
      View spaceTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopLeft == null) {
        break missingId;
      }

      id = R.id.space_top_right;
      View spaceTopRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopRight == null) {
        break missingId;
      }

      id = R.id.space_value_bottom_left;
      Space spaceValueBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceValueBottomLeft == null) {
        break missingId;
      }

      id = R.id.space_value_bottom_right;
      Space spaceValueBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceValueBottomRight == null) {
        break missingId;
      }

      id = R.id.space_value_top_left;
      Space spaceValueTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceValueTopLeft == null) {
        break missingId;
      }

      id = R.id.space_value_top_right;
      Space spaceValueTopRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceValueTopRight == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom_left;
      TextView tvTitleBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_bottom_right;
      TextView tvTitleBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_title_main;
      TextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      id = R.id.tv_title_top_left;
      TextView tvTitleTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_top_right;
      TextView tvTitleTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopRight == null) {
        break missingId;
      }

      id = R.id.tv_unit_main;
      TextView tvUnitMain = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitMain == null) {
        break missingId;
      }

      id = R.id.tv_value_bottom_left;
      TextView tvValueBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_value_bottom_right;
      TextView tvValueBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_value_main;
      TextView tvValueMain = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMain == null) {
        break missingId;
      }

      id = R.id.tv_value_top_left;
      TextView tvValueTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_value_top_right;
      TextView tvValueTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTopRight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view; the root is cast rather than
      // looked up, so a root that is not a ConstraintLayout fails here with ClassCastException
      // after every child was found.
      return new ViewSecurityMonitorBinding((ConstraintLayout) rootView, ivDivider,
          spaceBottomLeft, spaceBottomRight, spaceMain, spaceTopLeft, spaceTopRight,
          spaceValueBottomLeft, spaceValueBottomRight, spaceValueTopLeft, spaceValueTopRight,
          tvTitleBottomLeft, tvTitleBottomRight, tvTitleMain, tvTitleTopLeft, tvTitleTopRight,
          tvUnitMain, tvValueBottomLeft, tvValueBottomRight, tvValueMain, tvValueTopLeft,
          tvValueTopRight);
    }
    // getResourceName turns the integer id into its full resource name, in the form
    // package:id/tv_value_top_right, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
