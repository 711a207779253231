/*
 * Binds a RelativeLayout-rooted layout that holds two TextViews, an ImageView and a MaskView.
 * inflate builds the layout from R.layout.dialog_mine_amount_guide, optionally adds it to a
 * parent, and then hands the inflated root to bind. bind resolves the four child views by id and
 * throws with the first unresolved id's name if one is absent.
 */
package com.ralrerel.hcmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hccommonui.widget.MaskView;
import com.ralrerel.hcmine.R;

public final class DialogMineAmountGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final MaskView mvBg;

  @NonNull
  public final TextView tvMessage;

  public DialogMineAmountGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnKnow,
      @NonNull ImageView ivArrow, @NonNull MaskView mvBg, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.ivArrow = ivArrow;
    this.mvBg = mvBg;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogMineAmountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the call returns the new layout root rather than
    // the parent. Passing parent still lets its LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.dialog_mine_amount_guide, parent, false);
    // The root is attached here by hand, so bind always receives the layout root and never the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_know, iv_arrow, mv_bg and tv_message in that order and reports the first one with
   * no view.
   */
  @NonNull
  public static DialogMineAmountGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mv_bg;
      // A MaskView from the hccommonui widget package; any other view class under this id fails at
      // this assignment.
      MaskView mvBg = ViewBindings.findChildViewById(rootView, id);
      if (mvBg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException if the layout's root
      // element is a different class.
      return new DialogMineAmountGuideBinding((RelativeLayout) rootView, btnKnow, ivArrow, mvBg,
          tvMessage);
    }
    // The id here is the one from the failed lookup, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
