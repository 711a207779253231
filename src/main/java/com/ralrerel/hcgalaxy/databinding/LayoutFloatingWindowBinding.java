/*
 * Binds a floating window layout: a RelativeLayout root with a close icon, a title row, a chat
 * title and a RecyclerView list. It can inflate the layout and then bind it, or bind a root that
 * already exists. Both paths end in bind, which resolves each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ralrerel.hcgalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrerel.hcgalaxy.R;

public final class LayoutFloatingWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout popWindowTitle;

  /**
   * This is the root view itself, so contentRoot and rootView refer to the same object.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView chatTitle;

  public LayoutFloatingWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout popWindowTitle,
      @NonNull RelativeLayout contentRoot, @NonNull RecyclerView contentList,
      @NonNull TextView chatTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.popWindowTitle = popWindowTitle;
    this.contentRoot = contentRoot;
    this.contentList = contentList;
    this.chatTitle = chatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. Attachment is done by addView below so that bind
    // always receives the layout's own root, not the parent that inflate returns when it attaches.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_pop_window_title;
      LinearLayout popWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (popWindowTitle == null) {
        break missingId;
      }

      // No lookup is needed here, because contentRoot is the root cast to RelativeLayout and so
      // cannot be missing.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.rv_content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      return new LayoutFloatingWindowBinding((RelativeLayout) rootView, closeIcon, popWindowTitle,
          contentRoot, contentList, chatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
