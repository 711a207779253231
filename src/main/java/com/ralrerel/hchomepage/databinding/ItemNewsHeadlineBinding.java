/*
 * Binds the item_news_headline layout: a RelativeLayout root with a headline icon and three text
 * views for author, title and read count. inflate makes the view and defers to bind, whose lookups
 * run in a fixed order. The first lookup that finds nothing ends the labeled block and becomes a
 * NullPointerException naming that ID, so a returned binding never carries a null view.
 */
package com.ralrerel.hchomepage.databinding;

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

import com.ralrerel.hchomepage.R;

public final class ItemNewsHeadlineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewsHeadlineIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNewsHeadlineTitle;

  @NonNull
  public final TextView tvReadNum;

  public ItemNewsHeadlineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewsHeadlineIcon, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvAuthor, @NonNull TextView tvNewsHeadlineTitle,
      @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.ivNewsHeadlineIcon = ivNewsHeadlineIcon;
    this.rlContainer = rlContainer;
    this.tvAuthor = tvAuthor;
    this.tvNewsHeadlineTitle = tvNewsHeadlineTitle;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHeadlineBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing child view.
    int id;
    // Each lookup first stores its ID in id, which lets the code after the block name the missing
    // view. For example, if tv_author and tv_read_num are both absent, only tv_author is reported
    // because the checks stop there.
    missingId: {
      id = R.id.iv_news_headline_icon;
      ImageView ivNewsHeadlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsHeadlineIcon == null) {
        break missingId;
      }

      // The container field and rootView are the same object; the cast assumes the layout root is
      // a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_news_headline_title;
      TextView tvNewsHeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsHeadlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      return new ItemNewsHeadlineBinding((RelativeLayout) rootView, ivNewsHeadlineIcon,
          rlContainer, tvAuthor, tvNewsHeadlineTitle, tvReadNum);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
