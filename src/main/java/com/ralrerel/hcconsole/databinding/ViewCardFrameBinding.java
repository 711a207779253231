/*
 * Holds typed references to a card frame laid out in a ConstraintLayout: a title, a help button, a
 * region selector, a top-right icon area, a nested empty-state block and a ViewStub for the card
 * body. bind resolves every child by id in a fixed order. For the empty block it nests a
 * ViewConsoleEmptyDataBinding, so the card and its empty state are checked together. Any missing
 * view ends binding with a NullPointerException that names the first missing id.
 */
package com.ralrerel.hcconsole.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcconsole.R;

public final class ViewCardFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnHelp;

  /**
   * Binding of the included empty-state layout. Its own three children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ViewConsoleEmptyDataBinding emptyLayout;

  @NonNull
  public final AppCompatImageView ivRegionUpDownIcon;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout layoutTopRight;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final TextView tvRegionText;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewStub.inflate replaces the stub in its parent with the inflated layout and returns it. The
   * inflated content therefore comes from that call's return value, not from this field.
   */
  @NonNull
  public final ViewStub viewContent;

  public ViewCardFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnHelp,
      @NonNull ViewConsoleEmptyDataBinding emptyLayout,
      @NonNull AppCompatImageView ivRegionUpDownIcon, @NonNull ImageView ivTopRight,
      @NonNull LinearLayout layoutTopRight, @NonNull LinearLayout llRegion,
      @NonNull TextView tvRegionText, @NonNull TextView tvTitle, @NonNull ViewStub viewContent) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.emptyLayout = emptyLayout;
    this.ivRegionUpDownIcon = ivRegionUpDownIcon;
    this.ivTopRight = ivTopRight;
    this.layoutTopRight = layoutTopRight;
    this.llRegion = llRegion;
    this.tvRegionText = tvRegionText;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_help;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Found as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the empty layout lacks one of its own children, the
      // nested bind throws and names that inner id, and the lookups here do not continue.
      ViewConsoleEmptyDataBinding binding_emptyLayout = ViewConsoleEmptyDataBinding.bind(emptyLayout);

      id = R.id.iv_region_up_down_icon;
      AppCompatImageView ivRegionUpDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionUpDownIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.layout_topright;
      LinearLayout layoutTopRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopRight == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = ViewBindings.findChildViewById(rootView, id);
      if (llRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_text;
      TextView tvRegionText = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      ViewStub viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout. The
      // stored emptyLayout is the nested binding, not the raw view.
      return new ViewCardFrameBinding((ConstraintLayout) rootView, btnHelp, binding_emptyLayout,
          ivRegionUpDownIcon, ivTopRight, layoutTopRight, llRegion, tvRegionText, tvTitle,
          viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
