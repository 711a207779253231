/*
 * Binds one row of the floating window list: a RelativeLayout root with a chat icon, a content
 * LinearLayout, a chat title and a divider view. The class has no inflate method, so callers pass
 * in a row root that is already inflated. bind resolves the four children by id and builds the
 * instance.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcgalaxy.R;

public final class LayoutFloatingWindowItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final View divider;

  public LayoutFloatingWindowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatIcon, @NonNull LinearLayout content, @NonNull TextView chatTitle,
      @NonNull View divider) {
    this.rootView = rootView;
    this.chatIcon = chatIcon;
    this.content = content;
    this.chatTitle = chatTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWindowItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order and stop at the first missing view, and id then holds that
    // view's id. Its resource name goes into the exception, so a row without the divider fails on
    // v_divider after the other three views were found.
    missingId: {
      id = R.id.iv_chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout for this cast to succeed.
      return new LayoutFloatingWindowItemBinding((RelativeLayout) rootView, chatIcon, content,
          chatTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
