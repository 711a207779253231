/*
 * Binds an already inflated view whose root is a ConstraintLayout containing an icon and two text
 * views. There is no inflate method, so callers must inflate the layout elsewhere and pass its
 * root to bind. The root is exposed twice, as rootView and clContainer, and bind throws
 * NullPointerException naming the first of iv_icon, tv_sub_title or tv_title that cannot be found.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ItemFollowResourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ItemFollowResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clContainer is the root itself rather than a looked-up child, so no id is assigned or
      // checked for it; a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFollowResourceBinding((ConstraintLayout) rootView, clContainer, ivIcon,
          tvSubTitle, tvTitle);
    }
    // Reached only through a break; id still holds the id whose lookup returned null, for example
    // tv_sub_title when the icon was found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
