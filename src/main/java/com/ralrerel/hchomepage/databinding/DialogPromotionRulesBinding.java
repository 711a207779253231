/*
 * Holds typed references to the six views of the dialog_promotion_rules layout under a
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root to bind directly. bind looks up each
 * child by id in a fixed order and builds the binding only when all six are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final and set once in
 * the constructor, so a binding stays tied to the views it was built from.
 */
package com.ralrerel.hchomepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hchomepage.R;

public final class DialogPromotionRulesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomMask;

  @NonNull
  public final ImageView ivTopMask;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSingleButton;

  @NonNull
  public final TextView tvTitle;

  public DialogPromotionRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomMask, @NonNull ImageView ivTopMask, @NonNull ScrollView svContent,
      @NonNull TextView tvContent, @NonNull TextView tvSingleButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBottomMask = ivBottomMask;
    this.ivTopMask = ivTopMask;
    this.svContent = svContent;
    this.tvContent = tvContent;
    this.tvSingleButton = tvSingleButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromotionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, even when requested: the parent, if given, only supplies
    // layout params, and the inflater then returns the inflated root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_promotion_rules, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionRulesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id below.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that was not found.
    // For example, if tv_content is absent, the three earlier lookups succeed and R.id.tv_content
    // is the id reported.
    missingId: {
      id = R.id.iv_bottom_mask;
      ImageView ivBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomMask == null) {
        break missingId;
      }

      id = R.id.iv_top_mask;
      ImageView ivTopMask = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMask == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_single_button;
      TextView tvSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogPromotionRulesBinding((RelativeLayout) rootView, ivBottomMask, ivTopMask,
          svContent, tvContent, tvSingleButton, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
