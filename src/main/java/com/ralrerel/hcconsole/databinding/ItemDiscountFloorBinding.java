/*
 * Binds the discount floor layout. bind finds the image and title children of a LinearLayout root
 * and wraps the three views, failing fast when a child is absent.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

/**
 * 优惠包（特惠）楼层
 */
public final class ItemDiscountFloorBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  public ItemDiscountFloorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image=image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountFloorBinding bind(@NonNull View itemView) {
    // id always holds the last ID looked up, so the exception below names the first missing view.
    // For example, if the image is found but the title is not, it reports tv_title.
    int id=R.id.iv_image;
    AppCompatImageView iv_image = ViewBindings.findChildViewById(itemView, id);
    if (iv_image != null) {
      id = R.id.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(itemView, id);
      if(tv_title!=null){
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ItemDiscountFloorBinding((LinearLayout) itemView, iv_image, tv_title);
      }
    }
    String missingId = itemView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
