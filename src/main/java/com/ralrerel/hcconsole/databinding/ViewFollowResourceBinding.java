/*
 * Binds an already inflated LinearLayout holding a title, a RecyclerView list, an empty-state row
 * with two texts, and a see-more row with a text, an arrow and a plain View. There is no inflate
 * method, so the caller inflates elsewhere and passes the root to bind. bind checks seven children
 * by id in declaration order and throws NullPointerException naming the first missing one; the
 * root itself is never looked up.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewFollowResourceBinding implements ViewBinding {
  /**
   * rootView and consFollowResource always hold the same LinearLayout, since bind passes one
   * variable for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout consFollowResource;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyLeft;

  @NonNull
  public final TextView tvEmptyRight;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vhSeeMore;

  public ViewFollowResourceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRightArrow, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout consFollowResource, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyLeft, @NonNull TextView tvEmptyRight, @NonNull TextView tvSeeMore,
      @NonNull TextView tvTitle, @NonNull View vhSeeMore) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.llEmpty = llEmpty;
    this.consFollowResource = consFollowResource;
    this.recyclerView = recyclerView;
    this.tvEmptyLeft = tvEmptyLeft;
    this.tvEmptyRight = tvEmptyRight;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
    this.vhSeeMore = vhSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root needs no lookup, so this cast sits between checks without touching id; if the
      // root is not a LinearLayout it throws ClassCastException after iv_right_arrow and ll_empty
      // were found but before recycler_view is searched.
      LinearLayout consFollowResource = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_left;
      TextView tvEmptyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyLeft == null) {
        break missingId;
      }

      id = R.id.tv_empty_right;
      TextView tvEmptyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRight == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vh_see_more;
      View vhSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (vhSeeMore == null) {
        break missingId;
      }

      return new ViewFollowResourceBinding(consFollowResource, ivRightArrow, llEmpty,
          consFollowResource, recyclerView, tvEmptyLeft, tvEmptyRight, tvSeeMore, tvTitle,
          vhSeeMore);
    }
    // For example, when every view but vh_see_more exists, id was last set to R.id.vh_see_more, so
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
